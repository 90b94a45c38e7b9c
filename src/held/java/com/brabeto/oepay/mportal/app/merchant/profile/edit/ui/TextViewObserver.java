package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import androidx.lifecycle.Observer;

final class TextViewObserver<T> implements Observer<String> {
    final UpdateContactInfoVerifyNewEmailFragment this$0;

    TextViewObserver(UpdateContactInfoVerifyNewEmailFragment updateContactInfoVerifyNewEmailFragment) {
        this.this$0 = updateContactInfoVerifyNewEmailFragment;
    }

    @Override
    public final void a(String str) {
        // Null values are ignored, so the text view keeps the last text it showed.
        if (str != null) {
            UpdateContactInfoVerifyNewEmailFragment.access$getTextView$p(this.this$0).setText(str);
        }
    }
}
