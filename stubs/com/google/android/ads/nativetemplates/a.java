// Stand-in for the native ad templates of the mobile ads SDK (an ad service, not rebuilt here).
package com.google.android.ads.nativetemplates;

import android.graphics.drawable.ColorDrawable;

/** A template's style; its builder a.a is inherited, since Java names no member class like its own. */
public class a implements StyleHolder {
}

interface StyleHolder {
    /** Builds a style; the background is not kept, since no ad shows. */
    class a {
        public a b(ColorDrawable background) {
            return this;
        }

        public com.google.android.ads.nativetemplates.a a() {
            return new com.google.android.ads.nativetemplates.a();
        }
    }
}
