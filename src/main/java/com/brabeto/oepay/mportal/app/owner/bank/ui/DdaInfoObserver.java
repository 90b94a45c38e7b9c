/*
 * Copies a DdaInfo into the summary fragment's bank, auto-settlement and fee views. The bank name,
 * account number, FPS icon and auto-settlement line are always set. The two fee values are set
 * only when present, so a missing one keeps its earlier text.
 */
package com.brabeto.oepay.mportal.app.owner.bank.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import com.brabeto.mpcore.base.helper.FormatHelper;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.bank.data.DdaInfo;

/**
 * Shows the authorised bank account, whether auto settlement is on, and the fee scheme (its rate,
 * minimum and the month's fee-free amount); null leaves the page as it was.
 */
final class DdaInfoObserver<T> implements Observer<DdaInfo> {
    final OwnerAchSummaryFragment fragment;

    DdaInfoObserver(OwnerAchSummaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(DdaInfo info) {
        if (info == null) {
            return;
        }
        OwnerAchSummaryFragment.getBankNameTextView(fragment).setText(info.getBankName());
        OwnerAchSummaryFragment.getBankAccountNumberTextView(fragment).setText(info.getAccountNumber());
        // The FPS icon takes no space unless isFpsAchEffective is true.
        OwnerAchSummaryFragment.getFpsImageView(fragment).setVisibility(info.isFpsAchEffective() ? View.VISIBLE : View.GONE);
        OwnerAchSummaryFragment.getAutoSettlementTextView(fragment).setText(info.isAutoSettlement()
                ? R.string.owner_ach_auto_settlement_on : R.string.auto_settlement_not_set);
        if (info.getMerchantFeePercentage() != null) {
            // toPlainString never uses exponent notation, so a percentage held as 1E+1 prints as
            // 10.
            OwnerAchSummaryFragment.getFeePercentageValueTextView(fragment).setText(fragment.getString(
                    R.string.owner_ach_merchant_fee_standard_fee_percentage_content, info.getMerchantFeePercentage().toPlainString()));
        }
        if (info.getMerchantFeeMinimum() != null) {
            OwnerAchSummaryFragment.getMinimumFeeValueTextView(fragment).setText(FormatHelper.formatHKDDecimal(info.getMerchantFeeMinimum()));
        }
        // Visibility is set from the same null test before the text. A missing limit therefore
        // hides the line even though its old text is not cleared.
        OwnerAchSummaryFragment.getMonthlyWaiverTextView(fragment).setVisibility(info.getMonthlyFeeWaiverLimit() != null ? View.VISIBLE : View.GONE);
        if (info.getMonthlyFeeWaiverLimit() != null) {
            OwnerAchSummaryFragment.getMonthlyWaiverTextView(fragment).setText(fragment.getString(
                    R.string.owner_ach_merchant_fee_scheme_waive_limit_title, FormatHelper.formatHKDDecimal(info.getMonthlyFeeWaiverLimit())));
        }
    }
}
