// Stand-in for the mobile ads SDK (an ad service, not rebuilt here): it has no ad to give.
package com.google.android.gms.ads;

/** An ad request, made by its builder. */
public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
