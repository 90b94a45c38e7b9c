/*
 * Forwards each non-null enquiry error to the fragment's enquiry card operation helper. Null
 * values are ignored, so the helper only sees an actual Throwable.
 */
package com.brabeto.octopusframework.tapcard;

import androidx.lifecycle.Observer;

public final class ErrorObserver implements Observer<Throwable> {
    final BaseEnquiryFragment fragment;

    ErrorObserver(BaseEnquiryFragment baseEnquiryFragment) {
        this.fragment = baseEnquiryFragment;
    }

    @Override
    public void onChanged(Throwable th) {
        if (th != null) {
            this.fragment.getEnquiryCardOperationHelper().onEnquiryFailed(th);
        }
    }
}
