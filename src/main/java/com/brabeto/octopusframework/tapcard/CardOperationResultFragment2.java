/*
 * Shows a completed payment by adapting a PaymentRecord, passed in the fragment arguments, to the
 * display getters of PaymentSuccessFragment. onCreate must run before any getter, because the
 * getters dereference the record without null checks, and onCreate throws when the record is
 * missing. When the screen is closed, refreshPaymentState copies the record's key values into a
 * result Intent and finishes the host activity. The nested factory builds instances with an
 * argument Bundle and either adds them to fragment_container or returns them for the caller to
 * attach.
 */
package com.brabeto.octopusframework.tapcard;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brabeto.octopusframework.ViewResourceIds;
import com.brabeto.octopusframework.cardenquiry.FormatUtils;
import com.brabeto.octopusframework.cardenquiry.LocaleUtils;
import com.brabeto.octopusframework.b.PrefKeys;
import com.brabeto.octopusframework.operation.PaymentRecord;
import com.brabeto.octopusframework.util.FragmentUtil;
import octopus.card.util.AppLog;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * Fragment to show payment result.
 */
public final class CardOperationResultFragment2 extends PaymentSuccessFragment {

    /**
     * Factory object for creating instance with arguments
     */
    public static final CardOperationResultFactory factory = new CardOperationResultFactory (
    );

    /**
     * Assigned once in onCreate and guaranteed non-null afterwards, because a missing record makes
     * onCreate throw.
     */
    private PaymentRecord cardOperationResponse;

    /**
     * Comes from the same arguments Bundle but is optional; it is null when the Bundle has no
     * transaction id key.
     */
    private String transactionId;

    private HashMap cachedViews;

    @Override
    public String getAccountId() {
        // Supplies the record's transaction reference as the account id shown by the base
        // fragment.
        return cardOperationResponse.getTransactionRef();
    }

    @Override
    public BigDecimal getAmountDeducted() {
        return cardOperationResponse.getAmount();
    }

    @Override
    public String getMerchantName2() {
        // LocaleUtils chooses between the English and traditional Chinese card names; an empty
        // choice such as "" falls through to the default name below.
        String localizedName = LocaleUtils.localize(cardOperationResponse.getCardDetails().getEnglishName(),
                                                    cardOperationResponse.getCardDetails().getTraditionalChineseName());

        // falls back to the default name when no localized name is available
        if (localizedName == null || localizedName.length() == 0) {
            return cardOperationResponse.getCardDetails().getDefaultName();
        } else {
            return localizedName;
        }
    }

    @Override
    public String getReferenceNo() {
        return cardOperationResponse.getOosRefNo();
    }

    @Override
    public String getReceiptId() {
        // Returns the argument transaction id, not a value from the record, so it can be null.
        return transactionId;
    }

    @Override
    public String getPaymentTime() {
        // Logs the raw time before formatting, which shows the input whenever the formatted text
        // looks wrong.
        AppLog.info("transactionTime=" + cardOperationResponse.getTransactionTime());
        return FormatUtils.formatDateTime(cardOperationResponse.getTransactionTime());
    }

    @Override
    public BigDecimal getRemainingValue() {
        // This flow reports no remaining value, Octopus number or OEM reference, so the base
        // fragment receives null for each of them.
        return null;
    }

    @Override
    public String getOctopusNo() {
        return null;
    }

    @Override
    public String getOemReferenceNumber() {
        return null;
    }

    @Override
    public void refreshPaymentState() {
        Intent intent = new Intent();

        intent.putExtra(PrefKeys.helper.getTransactionIdKey(),
                        transactionId);
        intent.putExtra(PrefKeys.helper.getOosRefNoKey(),
                        cardOperationResponse.getOosRefNo());
        intent.putExtra(PrefKeys.helper.getTransactionRefKey(),
                        cardOperationResponse.getTransactionRef());
        // toPlainString avoids exponent notation, so an amount held as 1E+1 is written as "10".
        intent.putExtra(PrefKeys.helper.getAmountKey(),
                        cardOperationResponse.getAmount().toPlainString());

        // Uses the same formatter as getPaymentTime, so the returned time matches the displayed
        // one.
        intent.putExtra(PrefKeys.helper.getTransactionTimeKey(),
                        FormatUtils.formatDateTime(cardOperationResponse.getTransactionTime()));

        // setResult comes before finish so that the extras are part of the result the activity
        // returns.
        requireActivity().setResult(PrefKeys.helper.getResultCode(),
                                    intent);
        requireActivity().finish();
    }

    @Override
    public boolean isCurtainVisible() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the record only after super.onCreate, then fails fast so that the getters can use
        // it unguarded.
        initialize();
        Bundle arguments = getArguments();
        cardOperationResponse = (arguments != null ?
                                 arguments.getParcelable(PrefKeys.helper.getCardOperationResponseKey()) :
                                 null);
        if (cardOperationResponse == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        else {
            Bundle args = getArguments();
            transactionId = (args != null ?
                             args.getString(PrefKeys.helper.getTransactionIdKey()) :
                             null);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the cache after super.onDestroyView, so no view references outlive the destroyed
        // view hierarchy.
        clearViewCache();
    }

    private final void initialize() {}

    @Override
    public void clearViewCache() {
        if (cachedViews != null) {
            cachedViews.clear();
        }
    }

    /**
     * Class to initialize instance
     */
    public static final class CardOperationResultFactory {

        /**
         * Private, so the static factory field is the only instance.
         */
        private CardOperationResultFactory() {
        }

        /**
         * Function to show a new instance with the given arguments in the fragment container
         */

        public final void show(FragmentManager fragmentManager,
                               Bundle cardOperationResponse) {
            Fragment dialogFragment = new CardOperationResultFragment2();
            // The Bundle becomes the fragment arguments that onCreate reads, so it must contain
            // the card operation response under the key from PrefKeys.
            dialogFragment.setArguments(cardOperationResponse);

            FragmentUtil.addFragment(fragmentManager,
                                     dialogFragment,
                                     ViewResourceIds.fragment_container,
                                     true);
        }

        /**
         * Builds the same fragment as show but does not attach it; the fragmentManager parameter
         * is not used.
         */
        public final CardOperationResultFragment2 newInstance(FragmentManager fragmentManager,
                                                              Bundle cardOperationResponse) {
            CardOperationResultFragment2 dialogFragment = new CardOperationResultFragment2();
            dialogFragment.setArguments(cardOperationResponse);
            return dialogFragment;
        }

    }

}
