/*
 * Click handler that forwards a tap to the fragment's listener as setupBalanceCard, and ignores
 * the tap when the listener is null.
 */
package com.brabeto.oepay.mportal.ui.owner.fragment.home;

import android.view.View;

class BrNotApplicableListener
implements View.OnClickListener {
    /**
     * UploadBankStatementCallback installs this on its transaction balance card.
     */
    final UploadBankStatementCallback fragment;

    BrNotApplicableListener(UploadBankStatementCallback uploadBankStatementCallback) {
        this.fragment = uploadBankStatementCallback;
    }

    @Override
    public void onClick(View view) {
        if (this.fragment.getListener() != null) {
            this.fragment.getListener().setupBalanceCard();
        }
    }
}
