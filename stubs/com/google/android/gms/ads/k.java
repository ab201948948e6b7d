// Stand-in for the mobile ads SDK (an ad service, not rebuilt here): it has no ad to give.
package com.google.android.gms.ads;

/** Told when a full-screen ad is dismissed (a), fails to show (b) or is shown (d). */
public abstract class k {
    public abstract void a();

    public abstract void b(a adError);

    public abstract void d();
}
