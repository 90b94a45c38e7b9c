/*
 * Handles the submit button. When every masked input is filled, it builds the submission from the
 * optional prefix plus the formatted text and sends it with the sequence number to the view model.
 * Otherwise it shows a notify dialog titled with general_error and the text "Missing input".
 */
package com.brabeto.oepay.mportal.app.merchant.login.ui;

import android.view.View;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.core.dialog.DialogFactory;

final class SubmitClickListener implements View.OnClickListener {
    final DormancyReactivationFragment fragment;

    SubmitClickListener(DormancyReactivationFragment dormancyReactivationFragment) {
        this.fragment = dormancyReactivationFragment;
    }

    @Override
    public final void onClick(View view) {
        if (DormancyReactivationFragment.getPartialMaskInputView(this.fragment).areAllInputsFilled()) {
            String formattedText = DormancyReactivationFragment.getPartialMaskInputView(this.fragment).getFormattedText();
            StringBuilder builder = new StringBuilder();
            String prefix = DormancyReactivationFragment.prefixOf(this.fragment);
            // A missing prefix counts as empty. For example, prefix "A" with formatted text "12"
            // gives "A12", and no prefix gives "12".
            String input = builder.append(prefix == null ? "" : prefix).append(formattedText).toString();
            Long seqNo = DormancyReactivationFragment.seqNoOf(this.fragment);
            // Without a sequence number nothing is submitted and no dialog is shown; the click
            // simply has no effect.
            if (seqNo == null) {
                return;
            }
            long longValue = seqNo;
            DormancyReactivationFragment.getFragmentViewModel(this.fragment).submitReactivation(longValue, input);
        } else {
            // Mask 57 sets bits 0, 3, 4 and 5, so the first, fourth, fifth and sixth arguments
            // take their defaults. Only the title resource and the message text given here are
            // used.
            DialogFactory.DefaultArgs.createNotifyDialog$default(this.fragment.getDialogManager(), null, Integer.valueOf(R.string.general_error),
                    "Missing input", null, null, false, 57, null);
        }
    }
}
