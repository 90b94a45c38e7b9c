/*
 * Observes DdaInfo for AchInstructionFragment. On each non-null value it writes the bank name into
 * the bank name text view and picks the message view's submission hint from isFpsAchEffective. A
 * null value leaves both views as they were.
 */
package com.brabeto.oepay.mportal.app.owner.bank.ui;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.bank.data.DdaInfo;

import kotlin.NoWhenBranchMatchedException;

final class SubmissionHintObserver<T> implements Observer<DdaInfo> {
    final AchInstructionFragment fragment;

    @Override
    public final void onChanged(DdaInfo info) {
        if (info != null) {
            String bankName = info.getBankName();
            boolean effective = info.isFpsAchEffective();
            AchInstructionFragment.getBankNameValueTextView$p(this.fragment).setText(bankName);
            TextView messageView = AchInstructionFragment.getAchMessageTextView$p(this.fragment);
            String hint;
            // True selects owner_ach_transfer_submission_hint_fps and false selects
            // owner_ach_transfer_submission_hint. The message view is set only once one of them is
            // chosen.
            if (effective) hint = this.fragment.getString(R.string.owner_ach_transfer_submission_hint_fps);
            else {
                if (!effective) hint = this.fragment.getString(R.string.owner_ach_transfer_submission_hint);
                else {
                    throw (new NoWhenBranchMatchedException());
                }
            }
            messageView.setText(hint);
        }
    }

    SubmissionHintObserver(AchInstructionFragment fragment) {
        this.fragment = fragment;
    }
}
