package com.brabeto.oepay.mportal.app.ui;

import android.view.View;

/**
 * Calls action on each click. The view argument is not used.
 */
final class ActionClickListener implements View.OnClickListener {

    final kotlin.e.a.a_2 action;

    ActionClickListener(kotlin.e.a.a_2 action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        this.action.a();
    }
}
