// Stand-in for the mobile ads SDK (an ad service, not rebuilt here): it has no ad to give.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.b;

/** Loads native ads; here a load never gives one. */
public class e {
    public void a(f request) {
    }

    /** Builds the loader for an ad unit. */
    public static class a {
        public a(Context context, String adUnitId) {
        }

        public a c(b.c listener) {
            return this;
        }

        public e a() {
            return new e();
        }
    }
}
