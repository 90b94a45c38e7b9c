package com.brabeto.oepay.mportal.cardtap.tutorial;

import android.view.View;

import androidx.lifecycle.Observer;

final class ButtonsVisibilityObserver implements Observer<Boolean> {
    final CardTapTutorialGpsFragment fragment;

    @Override
    public final void onChanged(Boolean visible) {
        // True hides the row but keeps its space; false
        // or null show it.
        CardTapTutorialGpsFragment.access$getButtonsViewGroup$p(this.fragment).setVisibility(visible == null ? View.VISIBLE : (Boolean.TRUE.equals(visible) ? View.INVISIBLE : View.VISIBLE));
    }

    ButtonsVisibilityObserver(CardTapTutorialGpsFragment fragment) {
        this.fragment = fragment;
    }
}
