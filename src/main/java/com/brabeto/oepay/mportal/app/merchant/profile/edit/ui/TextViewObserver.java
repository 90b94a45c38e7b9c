/*
 * Shows the latest email string in the verify-new-email fragment's email text view; a null value
 * leaves the current text as it was.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import androidx.lifecycle.Observer;

final class TextViewObserver implements Observer<String> {
    final UpdateContactInfoVerifyNewEmailFragment this$0;

    TextViewObserver(UpdateContactInfoVerifyNewEmailFragment updateContactInfoVerifyNewEmailFragment) {
        this.this$0 = updateContactInfoVerifyNewEmailFragment;
    }

    @Override
    public final void onChanged(String str) {
        if (str != null) {
            this.this$0.getEmailTextView().setText(str);
        }
    }
}
