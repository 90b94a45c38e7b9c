/*
 * Negative button handler set on show when the dialog must stay open; it sends the negative result
 * without dismissing.
 */
package com.brabeto.octopusframework.dialog;

import android.view.View;

class NegativeButtonClickListener implements View.OnClickListener {

    final DialogShowListener owner;

    NegativeButtonClickListener(DialogShowListener owner) {
        this.owner = owner;
    }
    @Override
    public void onClick(View v) {
        owner.fragment.sendNegativeResult();
    }
}
