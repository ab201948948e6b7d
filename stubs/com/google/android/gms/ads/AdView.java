// Stand-in for the mobile ads SDK (an ad service, not rebuilt here): it has no ad to give.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A banner view that stays empty: load (b), destroy (a), pause (c) and resume (d) do nothing. */
public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a() {
    }

    public void b(f request) {
    }

    public void c() {
    }

    public void d() {
    }
}
