/*
 * Owner screen for looking up transactions. It binds the enquiry card view and registers itself as
 * the card's search listener. On each search, it asks the merchant API for transaction details:
 * TransactionListCallback opens the result list, and TransactionErrorCallback restores the search
 * button and shows the error.
 */
package com.brabeto.oepay.mportal.ui.owner.fragment;

import android.os.Bundle;
import android.view.View;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.ServiceLocator;
import com.brabeto.oepay.mportal.ui.base.BaseFragment;
import com.brabeto.oepay.mportal.ui.cashier.view.CashierTransactionEnquiryCardView;

public class OwnerTransactionEnquiryFragment extends BaseFragment implements CashierTransactionEnquiryCardView.OnSearchListener {
    /**
     * Package-visible so that both callbacks can restore its search button; null until bindViews
     * runs.
     */
    CashierTransactionEnquiryCardView cardView;

    /**
     * The arguments bundle is empty; no parameters are passed.
     */
    public static OwnerTransactionEnquiryFragment newInstance() {
        OwnerTransactionEnquiryFragment ownerTransactionEnquiryFragment = new OwnerTransactionEnquiryFragment();
        ownerTransactionEnquiryFragment.setArguments(new Bundle());
        return ownerTransactionEnquiryFragment;
    }

    private void bindActionListener() {
        // cardView must already be bound, so this depends on bindViews having run before
        // setupViews.
        this.cardView.setActionListener(this);
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        bindActionListener();
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        this.cardView = (CashierTransactionEnquiryCardView) view.findViewById(R.id.view_transaction_enquiry);
    }

    @Override
    public void onSearch(String str) {
        // The search string goes both to the request and to the list callback, which forwards it
        // as the account id for the result screen.
        ServiceLocator.getInstance().getMerchantApiManager().txnDetails(str, new TransactionListCallback(this, str), new TransactionErrorCallback(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_owner_transaction_enquiry;
    }

    @Override
    public String getScreenName() {
        return "OwnerTransactionEnquiryFragment";
    }
}
