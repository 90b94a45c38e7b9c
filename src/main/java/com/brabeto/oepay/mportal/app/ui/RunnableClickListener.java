/*
 * Wraps a Kotlin no-argument function as a click listener that invokes it on each click and
 * ignores the view.
 */
package com.brabeto.oepay.mportal.app.ui;

import android.view.View;

final class RunnableClickListener implements View.OnClickListener {

    final kotlin.jvm.functions.Function0 action;

    RunnableClickListener(kotlin.jvm.functions.Function0 action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        this.action.invoke();
    }
}
