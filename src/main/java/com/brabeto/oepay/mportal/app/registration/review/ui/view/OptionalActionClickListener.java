/*
 * Click listener that calls its stored function on click when the function is non-null, and
 * otherwise does nothing. The view argument is not used.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui.view;

import android.view.View;

import kotlin.jvm.functions.Function0;

final class OptionalActionClickListener implements View.OnClickListener {
    final Function0 onClick;

    @Override
    public final void onClick(View it) {
        if (onClick != null) {
            onClick.invoke();
        }
    }

    OptionalActionClickListener(Function0 action) {
        this.onClick = action;
    }
}
