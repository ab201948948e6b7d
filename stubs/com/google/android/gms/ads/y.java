// Stand-in for the mobile ads SDK (an ad service, not rebuilt here): it has no ad to give.
package com.google.android.gms.ads;

/** Initialisation types. */
public class y {
    /** The status handed to the listener once initialisation is done. */
    public static class b {
    }

    /** Told when initialisation is done. */
    public interface c {
        void a(b initializationStatus);
    }
}
