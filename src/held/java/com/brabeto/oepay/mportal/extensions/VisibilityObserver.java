package com.brabeto.oepay.mportal.extensions;

import android.view.View;

import androidx.lifecycle.W;

/**
 * Shows the view for true and applies the given hidden visibility for false; null values are
 * ignored.
 */
final class VisibilityObserver implements W<Boolean> {
    final View view;
    final int hiddenVisibility;


    @Override
    public final void a(Boolean it) {
        if (it != null) {
            boolean visible = it;
            this.view.setVisibility(visible ? 0 : this.hiddenVisibility);
        }
    }

    VisibilityObserver(View view, int visibility) {
        this.view = view;
        this.hiddenVisibility = visibility;
    }
}
