/*
 * Shows a list of card transaction history entries in a RecyclerView, one row per entry. The
 * adapter keeps the context and the list handed to its constructor. onCreateViewHolder inflates
 * one row layout and wraps it in TransactionViewHolder, which looks up the amount and time text
 * views once. onBindViewHolder passes the entry at each position to bind, which picks the amount
 * text and its green or red colour from the transaction type, then sets the date text.
 */
package com.brabeto.octopusframework.transactionhistory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brabeto.cardoperation.enquiry.pojo.TxnHistoryItem;
import com.brabeto.cardoperation.enquiry.pojo.TxnHistoryItem.TransactionType;

import com.brabeto.octopusframework.ColorRes;
import com.brabeto.octopusframework.cardenquiry.FormatUtils;
import com.brabeto.octopusframework.ViewResourceIds;
import com.brabeto.octopusframework.LayoutRes;
import com.brabeto.octopusframework.StringResourceIds;

import java.math.BigDecimal;
import java.util.ArrayList;

public final class TransactionHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept only so bind can reach string and colour resources for each row.
     */
    private Context context;
    /**
     * The caller's list reference is stored, not copied, so the row count and bound entries follow
     * later changes to that list once the RecyclerView is told of them.
     */
    private ArrayList<TxnHistoryItem> items;

    public TransactionHistoryAdapter(final Context context, final ArrayList<TxnHistoryItem> displayList) {
        this.context = context;
        this.items = displayList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup p0, int p1) {

        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params, while the RecyclerView adds the view itself later.
        View view = LayoutInflater.from(p0.getContext()).inflate(LayoutRes.enquiry_success_list_item, p0, false);
        // The view type in p1 is not read, since every row uses the same layout and holder.
        return new TransactionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder p0, int p1) {
        // The cast holds because onCreateViewHolder only ever creates TransactionViewHolder
        // instances.
        TransactionViewHolder transactionHolder = (TransactionViewHolder) p0;
        // The shared context is passed in on each bind because the static holder keeps no
        // reference to it.
        transactionHolder.bind(context, items.get(p1));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class TransactionViewHolder extends RecyclerView.ViewHolder {
        /**
         * Both views are found once here so each bind does not search the row's view tree again.
         */
        private TextView amountTextView;
        private TextView timeTextView;

        public TransactionViewHolder(View itemView) {
            super(itemView);
            amountTextView = (TextView) itemView.findViewById(ViewResourceIds.transaction_amount_textview);
            timeTextView = (TextView) itemView.findViewById(ViewResourceIds.transaction_time_textview);
        }

        // Shows the amount text and colour for the transaction type, then the transaction time.
        public final void bind(Context context, TxnHistoryItem txnHistoryItem) {
            // Each typed branch sets amountStr before it is shown; the text view receives the
            // value that exists at its setText call.
            String amountStr;
            // Enum constants are compared by identity; a null type matches none of these and
            // reaches the final else.
            if (txnHistoryItem.getTransactionType() == TransactionType.SAVS) {
                // compareTo is used because BigDecimal.equals also compares scale, so 0.00 would
                // not equal ZERO. For 12.50 the text is "+" followed by the formatted amount; for
                // 0 or 0.00 no "+" is added.
                if (txnHistoryItem.getAmount().compareTo(BigDecimal.ZERO) != 0) {
                    amountStr = " " + context.getResources().getString(StringResourceIds.preset_topup);
                    amountStr = "+" + FormatUtils.formatAmount(txnHistoryItem.getAmount());
                } else {
                    amountStr = FormatUtils.formatAmount(txnHistoryItem.getAmount());
                }
                amountTextView.setText(amountStr);
                amountTextView.setTextColor(context.getResources().getColor(ColorRes.green));
            } else if (txnHistoryItem.getTransactionType() == TransactionType.AAVS) {
                // This overload takes a string resource id, so the row shows that fixed text
                // instead of any amount.
                amountTextView.setText(StringResourceIds.aavs);
                amountTextView.setTextColor(context.getResources().getColor(ColorRes.green));
            } else if (txnHistoryItem.getTransactionType() == TransactionType.CASH_RELOAD) {
                // Same rule as above: a nonzero amount gets a leading "+", zero is shown as
                // formatted with no sign.
                if (txnHistoryItem.getAmount().compareTo(BigDecimal.ZERO) != 0) {
                    amountStr = "+" + FormatUtils.formatAmount(txnHistoryItem.getAmount());
                } else {
                    amountStr = FormatUtils.formatAmount(txnHistoryItem.getAmount());
                }
                amountTextView.setText(amountStr);
                amountTextView.setTextColor(context.getResources().getColor(ColorRes.green));
                amountStr = " " + context.getResources().getString(StringResourceIds.reload_cash);
            } else if (txnHistoryItem.getTransactionType() == TransactionType.DEDUCT) {
                // No "+" is added here; any minus sign comes from formatAmount, and the text is
                // always red.
                amountTextView.setText(FormatUtils.formatAmount(txnHistoryItem.getAmount()));
                amountTextView.setTextColor(context.getResources().getColor(ColorRes.red));
            } else if (txnHistoryItem.getTransactionType() == TransactionType.REBATE) {
                if (txnHistoryItem.getAmount().compareTo(BigDecimal.ZERO) != 0) {
                    amountStr = " " + context.getResources().getString(StringResourceIds.rebate);
                    amountStr = "+" + FormatUtils.formatAmount(txnHistoryItem.getAmount());
                } else {
                    amountStr = FormatUtils.formatAmount(txnHistoryItem.getAmount());
                }
                amountTextView.setText(amountStr);
                amountTextView.setTextColor(context.getResources().getColor(ColorRes.green));
            } else if (txnHistoryItem.getTransactionType() == TransactionType.PROMOTION) {
                amountStr = " " + context.getResources().getString(StringResourceIds.bonus);
                // These typed branches call compareTo on the amount directly, so they expect a
                // non-null amount.
                if (txnHistoryItem.getAmount().compareTo(BigDecimal.ZERO) != 0) {
                    amountStr = "+" + FormatUtils.formatAmount(txnHistoryItem.getAmount());
                } else {
                    amountStr = FormatUtils.formatAmount(txnHistoryItem.getAmount());
                }
                amountTextView.setText(amountStr);
                amountTextView.setTextColor(context.getResources().getColor(ColorRes.green));
            } else if (txnHistoryItem.getTransactionType() == TransactionType.PROACTIVE_REFUND) {
                if (txnHistoryItem.getAmount().compareTo(BigDecimal.ZERO) != 0) {
                    amountStr = "+" + FormatUtils.formatAmount(txnHistoryItem.getAmount());
                } else {
                    amountStr = FormatUtils.formatAmount(txnHistoryItem.getAmount());
                }
                amountTextView.setText(amountStr);
                amountTextView.setTextColor(context.getResources().getColor(ColorRes.green));
            } else if (txnHistoryItem.getTransactionType() == TransactionType.REFUND) {
                amountStr = " " + context.getResources().getString(StringResourceIds.refund);
                if (txnHistoryItem.getAmount().compareTo(BigDecimal.ZERO) != 0) {
                    amountStr = "+" + FormatUtils.formatAmount(txnHistoryItem.getAmount());
                } else {
                    amountStr = FormatUtils.formatAmount(txnHistoryItem.getAmount());
                }
                amountTextView.setText(amountStr);
                amountTextView.setTextColor(context.getResources().getColor(ColorRes.green));
            } else if (txnHistoryItem.getTransactionType() == TransactionType.CARD_ACTIVATION) {
                // Like the AAVS branch, a fixed string resource replaces the amount.
                amountTextView.setText(StringResourceIds.baymax_card_history);
                amountTextView.setTextColor(context.getResources().getColor(ColorRes.green));
            } else {
                // Fallback for any other or null type; an exception thrown while formatting or
                // styling is printed and the row keeps whatever amount text the view already had.
                try {
                  
                        // With a null amount nothing is set, so a recycled view keeps the text and
                        // colour of the entry it last showed.
                        if (txnHistoryItem.getAmount() != null) {
                            // The sign picks the style: -3.50 shows as formatted in red, 0 as
                            // formatted in green, and 7.00 as "+" plus the formatted value in
                            // green.
                            if (txnHistoryItem.getAmount().compareTo(BigDecimal.ZERO) < 0) {
                                amountTextView.setText(FormatUtils.formatAmount(txnHistoryItem.getAmount()));
                                amountTextView.setTextColor(context.getResources().getColor(ColorRes.red));
                            } else if (txnHistoryItem.getAmount().compareTo(BigDecimal.ZERO) == 0) {
                                amountTextView.setText(FormatUtils.formatAmount(txnHistoryItem.getAmount()));
                                amountTextView.setTextColor(context.getResources().getColor(ColorRes.green));
                            } else {
                                amountTextView.setText("+" + FormatUtils.formatAmount(txnHistoryItem.getAmount()));
                                amountTextView.setTextColor(context.getResources().getColor(ColorRes.green));
                            }
                        }
                 
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The time is set after the type branches, so every row gets its date even when the
            // amount text was left unchanged.
            timeTextView.setText(txnHistoryItem.getTxnDate());
        }
    }
}
