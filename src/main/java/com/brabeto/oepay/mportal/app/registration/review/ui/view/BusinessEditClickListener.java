/*
 * Click listener that runs its stored function on each click and does nothing when that function
 * is null. The clicked view is not used.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui.view;

import android.view.View;

import kotlin.jvm.functions.Function0;

final class BusinessEditClickListener implements View.OnClickListener {
    final Function0 onClick;

    @Override
    public final void onClick(View it) {
        Function0 action = this.onClick;
        if (action != null) {
            action.invoke();
        }
    }

    BusinessEditClickListener(Function0 action) {
        this.onClick = action;
    }
}
