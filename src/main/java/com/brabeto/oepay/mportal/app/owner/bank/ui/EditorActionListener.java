/*
 * Submits the transfer when the keyboard's Done action fires.
 */
package com.brabeto.oepay.mportal.app.owner.bank.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

final class EditorActionListener implements TextView.OnEditorActionListener {
    final OwnerAchSummaryFragment fragment;

    EditorActionListener(OwnerAchSummaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            OwnerAchSummaryFragment.submitTransfer(this.fragment);
        }
        // Returns true for every action, not only Done, so the keyboard's default handling of any
        // editor action is always consumed.
        return true;
    }
}
