/*
 * Owner main-menu screen built on OwnerHomeFragment. It adds a transaction balance card, fills the
 * inherited balance and ACH cards and this card from the owner info, and routes taps on the
 * transaction balance card to the listener. bindViews must run before setupViews and
 * onOwnerInfoLoaded, because both use the card it looks up. updateOwnerInfo lets a caller push new
 * owner info and redraw the cards without a new request.
 */
package com.brabeto.oepay.mportal.ui.owner.fragment.home;

import android.os.Bundle;
import android.view.View;

import com.brabeto.mpcore.pojo.merchant.OwnerInfoVo;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.owner.home.OwnerHomeFragment;
import com.brabeto.oepay.mportal.ui.owner.view.OwnerTransactionBalanceCardView;

public class UploadBankStatementCallback
extends OwnerHomeFragment {
    private OwnerTransactionBalanceCardView transactionBalanceCardView;

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        this.transactionBalanceCardView = (OwnerTransactionBalanceCardView)view.findViewById(R.id.cardview_transaction_balance);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_owner_main_menu;
    }

    @Override
    public String getScreenName() {
        return "OwnerMainMenuFragment";
    }

    @Override
    protected void onOwnerInfoLoaded() {
        // The wallet balance goes to the inherited balance card. The 8-day summary and the
        // current-month income both go to the transaction balance card.
        this.balanceCardView.setAmount(this.getOwnerInfo().getWalletBalance());
        this.transactionBalanceCardView.updateBalances(this.getOwnerInfo().getMerchant8DaySummary(), this.getOwnerInfo().getCurrentMonthIncome());
        this.achCardView.setAmount(this.getOwnerInfo().getTransactionOutUsage());
        this.pauseCards();
    }

    /**
     * Left empty, so refresh and view-all taps do nothing on this screen.
     */
    @Override
    public void onRefreshClicked() {
    }

    @Override
    public void onViewAllClicked() {
    }

    /**
     * The arguments are an empty Bundle because this screen takes no parameters.
     */
    public static UploadBankStatementCallback newInstance() {
        Bundle bundle = new Bundle();
        UploadBankStatementCallback uploadBankStatementCallback = new UploadBankStatementCallback();
        uploadBankStatementCallback.setArguments(bundle);
        return uploadBankStatementCallback;
    }

    private void setupBalanceCardClick() {
        this.transactionBalanceCardView.setOnClickListener(new BrNotApplicableListener(this));
    }

    @Override
    protected void setupViews() {
        // The parent's views are set up first. The click handler is then attached to the card that
        // bindViews bound.
        super.setupViews();
        this.setupBalanceCardClick();
    }

    public void updateOwnerInfo(OwnerInfoVo ownerInfoVo) {
        // The info is stored first so that onOwnerInfoLoaded reads the new value through
        // getOwnerInfo.
        this.setOwnerInfo(ownerInfoVo);
        this.onOwnerInfoLoaded();
    }
}
