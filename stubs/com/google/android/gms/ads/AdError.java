// Stand-in for the mobile ads SDK (an ad service, not rebuilt here): it has no ad to give.
package com.google.android.gms.ads;

/** An error in showing an ad. */
public class AdError {
}
