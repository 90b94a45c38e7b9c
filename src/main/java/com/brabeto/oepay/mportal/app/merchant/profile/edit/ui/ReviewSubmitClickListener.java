/*
 * Click handler for UpdateContactInfoResumeFragment that starts submitContactInfo on the
 * fragment's view model. The returned Job is dropped, so the click does not wait for it.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import android.view.View;

final class ReviewSubmitClickListener implements View.OnClickListener {
    final UpdateContactInfoResumeFragment owner;

    @Override
    public final void onClick(View view) {
        this.owner.getViewModel().submitContactInfo();
    }

    ReviewSubmitClickListener(UpdateContactInfoResumeFragment updateContactInfoResumeFragment) {
        this.owner = updateContactInfoResumeFragment;
    }
}
