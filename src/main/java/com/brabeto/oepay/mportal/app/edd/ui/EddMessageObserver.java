/*
 * Observes a fragment's selected answer, registered by observeAnswerMessage, and writes the
 * matching prompt string into the fragment's message text view.
 */
package com.brabeto.oepay.mportal.app.edd.ui;

import android.widget.TextView;


import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.app.edd.data.EddMode;

import kotlin.NoWhenBranchMatchedException;

final class EddMessageObserver<T> implements androidx.lifecycle.Observer<EddMode> {
    EddMessageObserver(BaseEddFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(EddMode it) {
        // A null mode leaves the current text unchanged.
        if (it != null) {
            // This getter throws if bindViews has not yet assigned the text view.
            TextView messageView = fragment.getMessageTextView();
            String message;
            // FirstMode and SecondMode share the on-board string, ThirdMode uses the other one,
            // and any other mode throws NoWhenBranchMatchedException.
            if (kotlin.jvm.internal.Intrinsics.areEqual(it, EddMode.FirstMode.INSTANCE)) {
                message = this.fragment.getString(R.string.edd_before_question_message_on_board);
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(it, EddMode.SecondMode.INSTANCE)) {
                message = this.fragment.getString(R.string.edd_before_question_message_on_board);
            } else {
                if (!kotlin.jvm.internal.Intrinsics.areEqual(it, EddMode.ThirdMode.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                message = this.fragment.getString(R.string.edd_before_question_message);
            }

            messageView.setText(message);
        }
    }

    final BaseEddFragment fragment;
}
