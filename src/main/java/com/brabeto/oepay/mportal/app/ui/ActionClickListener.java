/*
 * Adapts a Kotlin no-argument function to a view click listener: every click invokes it and
 * ignores the clicked view.
 */
package com.brabeto.oepay.mportal.app.ui;

import android.view.View;

final class ActionClickListener implements View.OnClickListener {

    final kotlin.jvm.functions.Function0 action;

    ActionClickListener(kotlin.jvm.functions.Function0 action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        this.action.invoke();
    }
}
