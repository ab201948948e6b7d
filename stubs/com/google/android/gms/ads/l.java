// Stand-in for the mobile ads SDK (an ad service, not rebuilt here): it has no ad to give.
package com.google.android.gms.ads;

/** An error in loading an ad; c() gives its message. */
public class l {
    private final String message;

    public l(String message) {
        this.message = message;
    }

    public String c() {
        return message;
    }
}
