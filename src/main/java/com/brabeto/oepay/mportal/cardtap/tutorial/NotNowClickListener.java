/*
 * Holds the tutorial fragment and, on click, hides its buttons group through the fragment's static
 * accessor. It uses INVISIBLE rather than GONE, so the group keeps its space in the layout.
 */
package com.brabeto.oepay.mportal.cardtap.tutorial;

import android.view.View;

/**
 * "Not now" on the location page: the cashier goes on without giving the permission, so the
 * buttons asking for it are put away.
 */
final class NotNowClickListener implements View.OnClickListener {
    final CardTapTutorialGpsFragment fragment;

    NotNowClickListener(CardTapTutorialGpsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CardTapTutorialGpsFragment.access$getButtonsViewGroup$p(this.fragment).setVisibility(View.INVISIBLE);
    }
}
