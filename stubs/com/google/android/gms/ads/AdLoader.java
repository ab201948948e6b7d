// Stand-in for the mobile ads SDK (an ad service, not rebuilt here): it has no ad to give.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

/** Loads native ads; here a load never gives one. */
public class AdLoader {
    public void loadAd(AdRequest request) {
    }

    /** Builds the loader for an ad unit. */
    public static class Builder {
        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader();
        }
    }
}
