// Stand-in for the mobile ads SDK (an ad service, not rebuilt here): it has no ad to give.
package com.google.android.gms.ads;

/** An ad request, made by its builder's c(). */
public class f {
    public static class a {
        public f c() {
            return new f();
        }
    }
}
