// Stand-in for the mobile ads SDK (an ad service, not rebuilt here): it has no ad to give.
package com.google.android.gms.ads.initialization;

/** The status handed to the listener once initialisation is done. */
public class InitializationStatus {
}
