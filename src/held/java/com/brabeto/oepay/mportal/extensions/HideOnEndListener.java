package com.brabeto.oepay.mportal.extensions;

import android.view.View;

/**
 * On end, uses GONE (8) when hideOnEnd is set, otherwise INVISIBLE (4), which keeps the view's
 * layout space.
 */
final class HideOnEndListener implements b.j.a.r.b_2 {
    final View view;
    final boolean hideOnEnd;


    @Override
    public final void a(b.j.a.r<b.j.a.r<?>> animation, boolean canceled, float value, float velocity) {
        this.view.setVisibility(this.hideOnEnd ? 8 : 4);
    }

    HideOnEndListener(View view, boolean hide) {
        this.view = view;
        this.hideOnEnd = hide;
    }
}
