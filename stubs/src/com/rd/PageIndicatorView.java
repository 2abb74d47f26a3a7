// Stand-in for com.rd.PageIndicatorView (com.romandanylyk:pageindicatorview, not served here):
// a plain View; the app only holds it in its bindings, so it draws no dots.
package com.rd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicatorView extends View {
    public PageIndicatorView(Context context) {
        super(context);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
