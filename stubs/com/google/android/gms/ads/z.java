// Stand-in for the mobile ads SDK (an ad service, not rebuilt here): it has no ad to give.
package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Context;

/** Interstitial ad types. */
public class z {
    /** An interstitial ad. None loads here: every load fails. */
    public abstract static class a {
        public static void a(Context context, String adUnitId, f request, b callback) {
            callback.a(new l("No ad to show."));
        }

        public abstract void b(k callback);

        public abstract void d(Activity activity);
    }

    /** Told how an interstitial load ended: failed (a) or loaded (b). */
    public abstract static class b {
        public abstract void a(l loadAdError);

        public abstract void b(a ad);
    }
}
