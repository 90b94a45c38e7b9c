/*
 * Click listener for the bar's back button: on each click it reads the bar's enabled flag and back
 * action, and runs the action only when the flag is true and the action is set.
 */
package com.brabeto.oepay.mportal.ui.card.views;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class BackButtonClickListener implements View.OnClickListener {
    final BottomNavigationBar bar;

    /**
     * @param it The view that was clicked.
     */
    @Override
    public final void onClick(View it) {
        if (BottomNavigationBar.isBackButtonEnabled(this.bar)) {
            // Read at click time, so an action set after construction still applies.
            Function0<Unit> onBackButtonClick = this.bar.getOnBackButtonClick();
            if (onBackButtonClick != null) {
                onBackButtonClick.invoke();
            }
        }

    }

    BackButtonClickListener(BottomNavigationBar bar) {
        this.bar = bar;
    }
}
