/*
 * Renders an ACH fee quote on the transfer page. With a quote, it reads the amount from the view
 * model, writes the six quote figures as HKD text, shows the calculation views, hides the loading
 * views and enables transfer. Without one, it does the reverse. As a result, the transfer button
 * is enabled only while a full breakdown is on screen.
 */
package com.brabeto.oepay.mportal.app.owner.bank.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.bank.data.AchFeeInfo;
import com.brabeto.oepay.mportal.extensions.BigDecimalFormatKt;
import com.brabeto.oepay.mportal.extensions.ViewAnimationsKt;

import java.math.BigDecimal;

/**
 * Renders fee info into the fragment's views. A non-null value shows the breakdown and enables
 * transfer. A null value switches back to the loading state with transfer disabled.
 */
final class FeeQuoteObserver implements Observer<AchFeeInfo> {

   final AchInstructionFragment fragment;

   @Override
   public final void onChanged(AchFeeInfo feeInfo) {
      if(feeInfo != null) {
         // The transfer amount comes from the view model, not from the quote. If it is null, the
         // observer throws before any view changes.
         OwnerAchHistoryViewModel model = AchInstructionFragment.access$getViewModel$p(fragment);
         BigDecimal amount = model.getAmount();
         if(amount == null) {
            throw new IllegalArgumentException("Required value was null.");
         }

         BigDecimal feeWaivedAmount = feeInfo.getFeeWaivedAmount();
         BigDecimal feeChargedAmount = feeInfo.getFeeChargedAmount();
         BigDecimal feeRate = feeInfo.getFeePercentage();
         BigDecimal feeAmount = feeInfo.getFeeAmount();
         BigDecimal bankInAmount = feeInfo.getBankInAmount();
         BigDecimal minimumFeeAmount = feeInfo.getMinimumFee();
         // Every money figure goes through toHkdDecimal with the same arguments, so they all share
         // one format.
         AchInstructionFragment.getTransactionAmountValueTextView$p(fragment).setText(BigDecimalFormatKt.toHkdDecimal(amount, false, 1, null));
         AchInstructionFragment.getFeeWaivedAmountValueTextView$p(fragment).setText(BigDecimalFormatKt.toHkdDecimal(feeWaivedAmount, false, 1, null));
         AchInstructionFragment.getFeeChargedAmountValueTextView$p(fragment).setText(BigDecimalFormatKt.toHkdDecimal(feeChargedAmount, false, 1, null));
         // The rate is printed as its plain decimal string with a percent sign appended and is not
         // scaled. For example, a rate of 1.50 shows as "1.50%".
         AchInstructionFragment.getFeeRateValueTextView$p(fragment).setText(feeRate + "%");
         AchInstructionFragment.getFeeValueTextView$p(fragment).setText(BigDecimalFormatKt.toHkdDecimal(feeAmount, false, 1, null));
         AchInstructionFragment.getBankInAmountValueTextView$p(fragment).setText(BigDecimalFormatKt.toHkdDecimal(bankInAmount, false, 1, null));
         TextView minimumFeeTextView = AchInstructionFragment.getMinimumFeeAmountValueTextView$p(fragment);
         // The minimum fee is optional. When it is null, the text is cleared and its group is
         // hidden.
         if(minimumFeeAmount != null) {
            minimumFeeTextView.setText(BigDecimalFormatKt.toHkdDecimal(minimumFeeAmount, false, 1, null));
         } else {
            // Clearing the text stops a minimum from an earlier quote from showing through when
            // the group is shown again.
            minimumFeeTextView.setText((CharSequence)null);
         }

         Group minimumFeeGroup = AchInstructionFragment.getMinimumFeeConstraintGroup$p(fragment);
         // View.VISIBLE is 0 and View.GONE is 8, so a byte can hold either constant.
         byte visibility;
         if(minimumFeeAmount != null) {
            // The group takes no space when there is no
            // minimum fee.
            visibility = View.VISIBLE;
         } else {
            visibility = View.GONE;
         }

         minimumFeeGroup.setVisibility(visibility);
         // The results appear and the loading views go, which is the reverse of the null branch
         // below.
         ViewAnimationsKt.appear(AchInstructionFragment.getCalculationViews$p(fragment), false, 1, null);
         ViewAnimationsKt.disappear(AchInstructionFragment.getLoadingViews$p(fragment), false, false, 3, null);
         Button transferButton = AchInstructionFragment.getTransferButton$p(fragment);
         // Transfer is enabled only after the whole breakdown, minimum included, has been written.
         transferButton.setEnabled(true);
      } else {
         // A null quote hides the figures again and shows loading, so the old breakdown is not
         // left visible.
         ViewAnimationsKt.disappear(AchInstructionFragment.getCalculationViews$p(fragment), false, false, 2, null);
         ViewAnimationsKt.appear(AchInstructionFragment.getLoadingViews$p(fragment), false);
         Button transferButton = AchInstructionFragment.getTransferButton$p(fragment);
         // Disabling the button stops a transfer from starting while no quote is shown.
         transferButton.setEnabled(false);
      }
   }

   FeeQuoteObserver(AchInstructionFragment fragment) {
      this.fragment = fragment;
   }
}
