/*
 * Observer that shows the view only for Boolean true; false and null both hide it.
 */
package com.brabeto.oepay.mportal.ui.base;

import android.view.View;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

final class VisibilityObserver<T> implements Observer<Boolean> {
    final View view;

    @Override
    public final void onChanged(Boolean it) {
        // 0 and 8 are View.VISIBLE and View.GONE, so a hidden view takes no layout space.
        int vis = Intrinsics.areEqual(it, Boolean.valueOf(true)) ? 0 : 8;
        view.setVisibility(vis);
    }

    VisibilityObserver(View view) {
        this.view = view;
    }
}
