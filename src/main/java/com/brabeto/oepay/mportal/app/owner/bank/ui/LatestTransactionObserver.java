/*
 * Fills or hides the summary fragment's latest-transfer card. A null transaction hides the card
 * and stops there. Otherwise the time, status, FPS reference and three amounts are written, with
 * the status text and colour both taken from achTransactionStatusViewStyleResolver for the same
 * status.
 */
package com.brabeto.oepay.mportal.app.owner.bank.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.bank.data.AchTransaction;
import com.brabeto.oepay.mportal.extensions.BigDecimalFormatKt;
import com.brabeto.oepay.mportal.extensions.DateTimeExtensionsKt;

/**
 * Shows the latest transfer as the history rows show one (time, status in its colour, FPS
 * reference when there is one, amounts); the card is hidden while there is none.
 */
final class LatestTransactionObserver<T> implements Observer<AchTransaction> {
    final OwnerAchSummaryFragment fragment;

    LatestTransactionObserver(OwnerAchSummaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(AchTransaction transaction) {
        // Visibility is set before the null return, so a null hides the card instead of leaving
        // the last transfer on show.
        OwnerAchSummaryFragment.getLatestRecordCardView(fragment).setVisibility(transaction != null ? View.VISIBLE : View.GONE);
        if (transaction == null) {
            return;
        }
        // The pattern gives a 24-hour time with seconds, because HH counts from 00 to 23.
        OwnerAchSummaryFragment.getLatestRecordTimeTextView(fragment).setText(
                DateTimeExtensionsKt.format(transaction.getApplyDate(), "yyyy-MM-dd HH:mm:ss"));
        OwnerAchSummaryFragment.getLatestRecordStatusTextView(fragment).setText(
                fragment.achTransactionStatusViewStyleResolver.getStatusText(transaction.getStatus(), fragment.requireContext()));
        OwnerAchSummaryFragment.getLatestRecordStatusTextView(fragment).setTextColor(
                fragment.achTransactionStatusViewStyleResolver.getStatusColor(transaction.getStatus(), fragment.requireContext()));
        // Null and an empty string are treated alike: both hide the reference title and value.
        boolean hasReference = transaction.getFpsReference() != null && transaction.getFpsReference().length() > 0;
        OwnerAchSummaryFragment.getLatestRecordFpsReferenceTitleTextView(fragment).setVisibility(hasReference ? View.VISIBLE : View.GONE);
        OwnerAchSummaryFragment.getLatestRecordFpsReferenceValueTextView(fragment).setVisibility(hasReference ? View.VISIBLE : View.GONE);
        // The text is set even when hidden, so an earlier reference is always replaced.
        OwnerAchSummaryFragment.getLatestRecordFpsReferenceValueTextView(fragment).setText(transaction.getFpsReference());
        OwnerAchSummaryFragment.getLatestRecordTransferAmountValueTextView(fragment).setText(BigDecimalFormatKt.toHkdDecimal(transaction.getTransactionAmount(), false));
        OwnerAchSummaryFragment.getLatestRecordFeeAmountValueTextView(fragment).setText(BigDecimalFormatKt.toHkdDecimal(transaction.getFeeAmount(), false));
        OwnerAchSummaryFragment.getLatestRecordBankInAmountValueTextView(fragment).setText(BigDecimalFormatKt.toHkdDecimal(transaction.getBankInAmount(), false));
    }
}
