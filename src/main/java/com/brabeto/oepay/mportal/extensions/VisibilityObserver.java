/*
 * LiveData observer that sets the view VISIBLE on true and the stored hidden visibility on false.
 * A null value leaves the visibility unchanged.
 */
package com.brabeto.oepay.mportal.extensions;

import android.view.View;

import androidx.lifecycle.Observer;

final class VisibilityObserver implements Observer<Boolean> {
    final View view;
    final int hiddenVisibility;


    @Override
    public final void onChanged(Boolean it) {
        if (it != null) {
            boolean visible = it;
            this.view.setVisibility(visible ? View.VISIBLE : this.hiddenVisibility);
        }
    }

    VisibilityObserver(View view, int visibility) {
        this.view = view;
        this.hiddenVisibility = visibility;
    }
}
