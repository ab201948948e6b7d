// Stand-in for the native ad templates of the mobile ads SDK (an ad service, not rebuilt here).
package com.google.android.ads.nativetemplates;

import android.graphics.drawable.ColorDrawable;

/** A template's style. */
public class NativeTemplateStyle {
    /** Builds a style; the background is not kept, since no ad shows. */
    public static class Builder {
        public Builder withMainBackgroundColor(ColorDrawable background) {
            return this;
        }

        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
