/*
 * Focus listener attached by setupViewGroup to a fragment's root view group. When that group
 * itself gains focus, it asks the fragment to schedule its delayed action after 2000 ms.
 */
package com.brabeto.oepay.mportal.app.edd.ui;

import android.view.View;
import android.view.ViewGroup;


final class FocusChangeAction implements View.OnFocusChangeListener {
    FocusChangeAction(BaseEddFragment fragment, ViewGroup container) {
        this.fragment = fragment;
        this.container = container;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Focus loss and focus events from any other view are ignored.
        if (kotlin.jvm.internal.Intrinsics.areEqual(view, this.container) && hasFocus) {
            this.fragment.scheduleDelayedAction(2000L, this.container);
        }

    }

    final BaseEddFragment fragment;
    final ViewGroup container;
}
