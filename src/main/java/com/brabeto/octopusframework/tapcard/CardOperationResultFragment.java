/*
 * Shows the result page of a completed card operation, built from a PaymentRecord passed in the
 * fragment's arguments. The companion's launch method adds the fragment to the fragment container
 * with a target fragment and a request code. onCreate then requires the record, and the display
 * getters read the card id, reference number, merchant name, time and amounts from it.
 * refreshPaymentState copies these values and the receipt id into an Intent, sets it as the
 * activity's success result and finishes the activity.
 */
package com.brabeto.octopusframework.tapcard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brabeto.octopusframework.IdResources;
import com.brabeto.octopusframework.cardenquiry.FormatUtils;
import com.brabeto.octopusframework.cardenquiry.LocaleUtils;
import com.brabeto.octopusframework.b.PrefKeys;
import com.brabeto.octopusframework.constants.Constants;
import com.brabeto.octopusframework.operation.PaymentRecord;
import com.brabeto.octopusframework.util.FragmentUtil;

import java.math.BigDecimal;
import java.util.HashMap;

import c.l.format.NumberPadding;
import octopus.card.util.AppLog;

public class CardOperationResultFragment extends PaymentSuccessFragment {
    public static final Companion Companion = new Companion();
    private HashMap cache;
    /**
     * Set in onCreate from the arguments and dereferenced without checks by the getters below,
     * which therefore rely on onCreate having completed.
     */
    protected PaymentRecord cardOperationResponse;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Creates a new fragment on each call; the bundle must hold a PaymentRecord under the
         * card-operation-response key, or onCreate throws.
         */
        public final void launch(FragmentManager fragmentManager, Bundle bundle, Fragment targetFragment, int requestCode) {
            Fragment cardOperationResultFragment = new CardOperationResultFragment();
            cardOperationResultFragment.setArguments(bundle);
            cardOperationResultFragment.setTargetFragment(targetFragment, requestCode);
            FragmentUtil.addFragment(fragmentManager, cardOperationResultFragment, IdResources.fragment_container, true);
        }
    }

    public static void launch(FragmentManager fragmentManager, Bundle bundle, Fragment targetFragment, int requestCode) {
        Companion.launch(fragmentManager, bundle, targetFragment, requestCode);
    }

    protected final PaymentRecord getCardOperationResponse() {
        return this.cardOperationResponse;
    }

    @Override
    public boolean isCurtainVisible() {
        return true;
    }

    @Override
    public String getOctopusNo() {
        return this.cardOperationResponse.getCardId();
    }

    /**
     * This result page supplies no account id and no OEM reference number, so both of these
     * getters return null.
     */
    @Override
    public String getAccountId() {
        return null;
    }

    @Override
    public String getOemReferenceNumber() {
        return null;
    }

    @Override
    public String getReferenceNo() {
        return this.cardOperationResponse.getOosRefNo();
    }

    /**
     * A merchant name from the arguments is used unless it is null or empty, or getDisplayMode()
     * returns 2. In those cases the record's English and Traditional Chinese names are localized,
     * with the default name as the fallback if that yields nothing.
     */
    @Override
    public String getMerchantName2() {
        String str = null;
        Bundle arguments = getArguments();
        if (arguments != null) {
            str = arguments.getString(PrefKeys.helper.getMerchantNameKey());
        }
        // For example, a merchant name from the arguments with display mode 1 is returned as it
        // is, while display mode 2 ignores it and uses the record's names.
        if (getDisplayMode() == 2 || str == null || str.length() == 0) {
            String englishName = this.cardOperationResponse.getCardDetails().getEnglishName();
            str = LocaleUtils.localize(englishName, this.cardOperationResponse.getCardDetails().getTraditionalChineseName());
            if (str == null || str.length() == 0) {
                str = this.cardOperationResponse.getCardDetails().getDefaultName();
            }
        }
        return str;
    }

    @Override
    public String getPaymentTime() {
        // getPaymentTime and refreshPaymentState both format the transaction time through
        // FormatUtils.formatDateTime, so the time shown on the page matches the returned extra.
        return FormatUtils.formatDateTime(this.cardOperationResponse.getTransactionTime());
    }

    @Override
    public BigDecimal getRemainingValue() {
        return this.cardOperationResponse.getRemainingValue();
    }

    @Override
    public BigDecimal getAmountDeducted() {
        return this.cardOperationResponse.getAmount();
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.cache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Fails with IllegalArgumentException when there are no arguments or they carry no record
        // under the card-operation-response key, so the getters can rely on the record being set.
        Bundle arguments = getArguments();
        PaymentRecord paymentRecord = null;
        if (arguments != null) {
            paymentRecord = arguments.getParcelable(PrefKeys.helper.getCardOperationResponseKey());
        }
        if (paymentRecord != null) {
            this.cardOperationResponse = paymentRecord;
            return;
        }
        throw new IllegalArgumentException("Required value was null.");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is cleared each time the view is destroyed, so a recreated view starts with it
        // empty.
        clearViewCache();
    }

    @Override
    public String getReceiptId() {
        // Returns null when the fragment has no arguments or no receipt id was supplied, and that
        // null is then put into the result intent as it is.
        Bundle arguments = getArguments();
        if (arguments != null) {
            return arguments.getString(PrefKeys.helper.getReceiptIdKey());
        }
        return null;
    }

    @Override
    public void refreshPaymentState() {
        Intent intent = new Intent();
        intent.putExtra(PrefKeys.helper.getReceiptIdKey(), getReceiptId());
        String merchantIdKey = PrefKeys.helper.getMerchantIdKey();
        intent.putExtra(merchantIdKey, this.cardOperationResponse.getOosRefNo());
        StringBuilder sb = new StringBuilder();
        sb.append("Card success page cardOperationResopnse=");
        sb.append(this.cardOperationResponse.getCardId());
        AppLog.info(sb.toString());
        String octopusNoKey = PrefKeys.helper.getOctopusNoKey();
        intent.putExtra(octopusNoKey, NumberPadding.padToEightDigits(this.cardOperationResponse.getCardId()));
        String remainingValueKey = PrefKeys.helper.getRemainingValueKey();
        // toPlainString avoids exponent notation: a BigDecimal of 1E+1 is written as "10", and
        // 12.50 as "12.50".
        intent.putExtra(remainingValueKey, this.cardOperationResponse.getRemainingValue().toPlainString());
        String remainingTimeKey = PrefKeys.helper.getRemainingTimeKey();
        String str;
        // A null amount is stored as an empty string rather than left out, so this key is always
        // present in the result intent.
        if (this.cardOperationResponse.getAmount() != null) {
            str = this.cardOperationResponse.getAmount().toPlainString();
        } else {
            str = "";
        }
        intent.putExtra(remainingTimeKey, str);
        String paymentTimeKey = PrefKeys.helper.getPaymentTimeKey();
        intent.putExtra(paymentTimeKey, FormatUtils.formatDateTime(this.cardOperationResponse.getTransactionTime()));
        String operationType = this.cardOperationResponse.getOperationType();
        intent.putExtra(PrefKeys.helper.getTicketKey(), NumberPadding.padToEightDigits(operationType));
        Activity activity = getActivity();
        // The result is set before finish so it is delivered with Constants.successResultCode; the
        // fragment must be attached, since the activity is used without a null check.
        activity.setResult(Constants.successResultCode, intent);
        Activity activity2 = getActivity();
        activity2.finish();
    }
}
