/*
 * A card that inflates a balance layout and fills two amount views, one for today and one for the
 * month. updateBalances orders the given summaries with BalanceDateComparator and takes today's
 * figure from that list. The monthly figure is passed in ready-made and shown as given.
 */
package com.brabeto.oepay.mportal.ui.owner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.brabeto.mpcore.pojo.merchant.MerchantTxnSummaryVo;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.ui.general.view.AmountTextView;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

public class OwnerTransactionBalanceCardView extends CardView {
    private AmountTextView monthlyBalanceView;
    private TextView slashView;
    private AmountTextView todayBalanceView;

    public OwnerTransactionBalanceCardView(Context context) {
        super(context);
        initView();
    }

    public OwnerTransactionBalanceCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public OwnerTransactionBalanceCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.cardview_owner_transaction_balance, this, true);
        todayBalanceView = findViewById(R.id.textview_balance_today);
        slashView = findViewById(R.id.textview_balance_slash);
        monthlyBalanceView = findViewById(R.id.textview_balance_monthly);
    }

    /**
     * Collections.sort reorders the caller's own list in place, so the caller sees the new order
     * afterwards, and a null list throws NullPointerException. The monthly amount in bigDecimal is
     * shown unchanged and has no link to the list contents.
     */
    public void updateBalances(List<MerchantTxnSummaryVo> list, BigDecimal bigDecimal) {
        Collections.sort(list, new BalanceDateComparator(this));
        // Today's amount comes from the element that sorts last. An empty list shows zero.
        BigDecimal txnTotalValue = list.isEmpty() ? BigDecimal.ZERO : list.get(list.size() - 1).getTxnTotalValue();
        todayBalanceView.setAmount(txnTotalValue, true, false);
        monthlyBalanceView.setAmount(bigDecimal, true, false);
    }
}
