/*
 * Click handler for the submit action that hides the soft keyboard first and then asks the
 * fragment's view model to validate the input and close.
 */
package com.brabeto.oepay.mportal.app.owner.accterm;

import android.view.View;

/* package */ final class SubmitClickListener implements View.OnClickListener {

    final AccountTerminationFragment owner;

    SubmitClickListener(AccountTerminationFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.hideKeyboard();
        AccountTerminationFragment.getFragmentViewModel(owner).validateAndClose();
    }

}
