/*
 * Click listener that runs its stored function on each click and ignores the clicked view. Unlike
 * OptionalActionClickListener, it does not check the function for null.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui.view;

import android.view.View;

import kotlin.jvm.functions.Function0;

final class ActionClickListener implements View.OnClickListener {
    final Function0 onClick;

    @Override
    public final void onClick(View it) {
        onClick.invoke();
    }

    ActionClickListener(Function0 action) {
        this.onClick = action;
    }
}
