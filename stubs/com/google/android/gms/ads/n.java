// Stand-in for the mobile ads SDK (an ad service, not rebuilt here): it has no ad to give.
package com.google.android.gms.ads;

import android.content.Context;

/** Initialises the ads service; completion is reported to the listener at once. */
public class n {
    public static void a(Context context, y.c listener) {
        listener.a(new y.b());
    }
}
