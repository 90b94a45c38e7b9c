/*
 * Result page shown after a card payment, built on CardOperationResultFragment, that supplies the
 * values the base fragment asks for. The merchant name comes from the current session, and the
 * reference number comes from the card payment info of the accept-payment screen set as its target
 * fragment. Receipt id and reference number are always null, and the curtain is never shown.
 * Companion.show creates the page with arguments and a target and adds it to a container.
 */
package com.brabeto.oepay.mportal.app.payment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.brabeto.octopusframework.tapcard.CardOperationResultFragment;
import com.brabeto.octopusframework.util.FragmentUtil;
import com.brabeto.oepay.mportal.payment.model.CardPaymentInfo;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.ServiceLocator;
import com.brabeto.oepay.mportal.cashier.viewmodel.CashierLocationViewModel;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PaymentSuccessDialogHelper extends CardOperationResultFragment {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private CashierLocationViewModel locationViewModel;
    private HashMap viewCache;

    @Override
    public void clearViewCache() {
        // If the cache was never created there is nothing to clear, so this is a no-op.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public String getMerchantName2() {
        // Read from the ServiceLocator's current session on every call, not cached.
        return ServiceLocator.getInstance().getCurrentSession().getMerchantName();
    }

    @Override
    public String getOemReferenceNumber() {
        // The target fragment must be an AcceptPaymentFragment2. Any other type throws
        // ClassCastException in bindPayment, and a missing target leads to a NullPointerException.
        CardPaymentInfo cardPaymentInfo = bindPayment().getCardPaymentInfo().getValue();
        // With no card payment info this returns null. Otherwise the transaction id is turned into
        // a string, and a null id stays null because of the default passed to Objects.toString.
        return cardPaymentInfo != null ? java.util.Objects.toString(cardPaymentInfo.getTxnId(), null) : null;
    }

    /** The payment this page reports: the accept-payment screen that opened it. */
    private AcceptPaymentFragmentViewModel bindPayment() {
        return ((AcceptPaymentFragment2) getTargetFragment()).getViewModel();
    }

    @Override
    public String getReceiptId() {
        return null;
    }

    @Override
    public String getReferenceNo() {
        return null;
    }

    @Override
    public boolean isCurtainVisible() {
        return false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Scoped to the activity, so this CashierLocationViewModel is the same instance other
        // fragments get when they ask the activity's ViewModelProvider for it.
        ViewModel viewModel = new ViewModelProvider(requireActivity()).get(CashierLocationViewModel.class);
        this.locationViewModel = (CashierLocationViewModel) viewModel;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base class tears down the view, so no cached view from the old layout is
        // kept.
        clearViewCache();
    }

    public static final class Companion {
        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Sets the target fragment with request code i, so the page can read the accept-payment
         * screen's view model, and adds the page to the container with id i2.
         */
        public final void show(FragmentManager c, Bundle bundle, Fragment fragment, int i, int i2) {
            PaymentSuccessDialogHelper paymentSuccessDialogHelper = new PaymentSuccessDialogHelper();
            paymentSuccessDialogHelper.setArguments(bundle);
            paymentSuccessDialogHelper.setTargetFragment(fragment, i);
            FragmentUtil.addFragment(c, paymentSuccessDialogHelper, i2, true);
        }

        /** Uses {@code R.id.fragment_container} as the container when bit 0x10 of the mask is set. */
        public static /* synthetic */ void show$default(Companion companion, FragmentManager c, Bundle bundle, Fragment fragment, int i, int i2, int mask, Object obj) {
            // Example: a mask of 0x10 ignores i2 and uses R.id.fragment_container, while a mask of
            // 0 keeps i2. No other bit of the mask is read here.
            companion.show(c, bundle, fragment, i, (mask & 16) != 0 ? R.id.fragment_container : i2);
        }
    }
}
