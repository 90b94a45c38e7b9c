package com.brabeto.oepay.mportal.app.edd.ui;

import android.widget.TextView;

import androidx.lifecycle.W;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.app.edd.data.EddMode;

import kotlin.NoWhenBranchMatchedException;
import kotlin.e.b.m;

/**
 * Sets the intro message for the selected mode. A null mode leaves the text unchanged.
 */
final class EddMessageObserver<T> implements W<EddMode> {
    EddMessageObserver(BaseEddFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(EddMode it) {
        if (it != null) {
            TextView messageView = fragment.getMessageTextView();
            String message;
            // FirstMode and SecondMode share the on-board message and ThirdMode gets the plain
            // one. Any other mode throws.
            if (m.a(it, EddMode.FirstMode.INSTANCE)) {
                message = this.fragment.getString(R.string.edd_before_question_message_on_board);
            } else if (m.a(it, EddMode.SecondMode.INSTANCE)) {
                message = this.fragment.getString(R.string.edd_before_question_message_on_board);
            } else {
                if (!m.a(it, EddMode.ThirdMode.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                message = this.fragment.getString(R.string.edd_before_question_message);
            }

            messageView.setText((CharSequence)message);
        }
    }

    final BaseEddFragment fragment;
}
