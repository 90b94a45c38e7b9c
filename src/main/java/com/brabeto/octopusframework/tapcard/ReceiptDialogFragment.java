/*
 * Reuses the PaymentSuccessFragment layout with no payment data: every display getter returns
 * null, and onViewCreated hides the eReceipt reveal button and the curtain amount. Closing goes
 * through refreshPaymentState, which finishes the host activity with the cancel result code and no
 * data Intent. The nested factory links the new fragment to a target fragment through the shared
 * request code and then adds it to fragment_container.
 */
package com.brabeto.octopusframework.tapcard;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brabeto.octopusframework.ViewResourceIds;
import com.brabeto.octopusframework.b.PrefKeys;
import com.brabeto.octopusframework.util.FragmentUtil;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * Dialog fragment without payment details; closing it cancels the activity.
 */
public final class ReceiptDialogFragment extends PaymentSuccessFragment {

    /**
     * Factory object for creating instance with arguments
     */
    public static final ReceiptFragmentFactory factory = new ReceiptFragmentFactory();;

    /**
     * Assigned in onViewCreated from the dialog background view, and used only to hide the button.
     */
    private View eReceiptButton;

    /**
     * Overrided function to refresh payment state
     */
    @Override
    public void refreshPaymentState() {
        // Only a cancel code is returned, with no extras, and it is set before finish so the
        // activity delivers it.
        requireActivity().setResult(PrefKeys.helper.getCancelResultCode());
        requireActivity().finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialize();
    }



    @Override
    public void onViewCreated(View view,
                              Bundle savedInstanceState) {
        super.onViewCreated(view,
                            savedInstanceState);
        // The reveal button is looked up inside the dialog background view rather than the
        // fragment's root view.
        View revealButton = (View) this.getDialogBackgroundView().findViewById(ViewResourceIds.button_curtain_reveal);
        this.eReceiptButton = revealButton;
        View button = this.eReceiptButton;
        // hide the eReceipt button and the curtain amount
        button.setVisibility(View.GONE);
        this.getCurtainAmountTextView().setVisibility(View.GONE);
    }

    private final void initialize() {
    }

    private HashMap cachedViews;

    @Override
    public void clearViewCache() {
      if (cachedViews!=null){
          cachedViews.clear();
      }
    }

    @Override
    public String getAccountId() {
        // This variant carries no payment details, so each display getter here returns null.
        return null;
    }

    @Override
    public BigDecimal getAmountDeducted() {
        return null;
    }

    @Override
    public String getMerchantName2() {
        return null;
    }

    @Override
    public String getReferenceNo() {
       return null;
    }

    @Override
    public String getReceiptId() {
       return null;
    }

    @Override
    public String getPaymentTime() {
     return null;
    }

    @Override
    public BigDecimal getRemainingValue() {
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

    /**
     * A flag to indicate the curtain of the eReceipt UI
     */
    @Override
    public boolean isCurtainVisible() {
        // The curtain stays visible even though its amount text is hidden in onViewCreated.
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * The factory of ReceiptDialogFragment.
     */
    public static final class ReceiptFragmentFactory {
        /**
         * Private, so the static factory field is the only instance.
         */
        private ReceiptFragmentFactory() {
        }

        /**
         * Function to show a new instance in the fragment container
         *
         * @param fragmentManager
         * @param fragment target fragment of the new instance
         */
        public final void show(FragmentManager fragmentManager,
                               Fragment fragment) {
            // No arguments are set, so this fragment has no Bundle to read from.
            Fragment dialogFragment = new ReceiptDialogFragment();
            // Registers the given fragment as the target, with the request code from PrefKeys,
            // before the new fragment is added.
            dialogFragment.setTargetFragment(fragment,
                                             PrefKeys.helper.getRequestCode());
            FragmentUtil.addFragment(fragmentManager,
                                     dialogFragment,
                                     ViewResourceIds.fragment_container,
                                     true);
        }


    }
}
