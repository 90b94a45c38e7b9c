package com.brabeto.oepay.mportal.cardtap.tutorial;

import androidx.lifecycle.Observer;

final class ButtonsVisibilityObserver implements Observer<Boolean> {
    final CardTapTutorialGpsFragment fragment;

    @Override
    public final void onChanged(Boolean visible) {
        // 0 is View.VISIBLE and 4 is View.INVISIBLE. True hides the row but keeps its space; false
        // or null show it.
        CardTapTutorialGpsFragment.access$getButtonsViewGroup$p(this.fragment).setVisibility(visible == null ? 0 : (Boolean.TRUE.equals(visible) ? 4 : 0));
    }

    ButtonsVisibilityObserver(CardTapTutorialGpsFragment fragment) {
        this.fragment = fragment;
    }
}
