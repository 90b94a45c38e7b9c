/*
 * LiveData observer that shows the fragment's irdTitleTextView when the value is true and hides it
 * otherwise.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

final class ApprovalVisibilityObserver implements Observer<Boolean> {
    final RegistrationReviewFragment this$0;

    ApprovalVisibilityObserver(RegistrationReviewFragment registrationReviewFragment) {
        this.this$0 = registrationReviewFragment;
    }

    @Override
    public final void onChanged(Boolean visible) {
        TextView irdTitleTextView = this.this$0.getIrdTitleTextView();
        // areEqual treats null as not true, so a null value also hides the title; GONE also
        // removes it from the layout.
        irdTitleTextView.setVisibility(Intrinsics.areEqual(visible, Boolean.valueOf(true)) ? View.VISIBLE : View.GONE);
    }
}
