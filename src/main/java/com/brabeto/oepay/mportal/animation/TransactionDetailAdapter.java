/*
 * Shows a list of transactions as detail cards in a RecyclerView. setTransactions replaces the
 * adapter's own list and redraws it, onCreateViewHolder inflates the detail layout, and
 * onBindViewHolder passes the transaction at each position to the holder's bind, which fills every
 * row. Blank optional fields show a hyphen placeholder. Taps on the reference-number row and the
 * refund button go through the holder to whichever OnTransactionActionListener is set when the tap
 * happens.
 */
package com.brabeto.oepay.mportal.animation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.brabeto.mpcore.base.helper.FormatHelper;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.cashier.data.Transaction;
import com.brabeto.oepay.mportal.extensions.DateTimeExtensionsKt;
import com.brabeto.oepay.mportal.extensions.LongExtensionsKt;
import com.brabeto.oepay.mportal.ui.cashier.view.TransactionDetailAmountRowView;
import com.brabeto.oepay.mportal.ui.cashier.view.TransactionDetailMultilineRowView;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class TransactionDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // ---------- Instance member vars ----------
    private final List<Transaction> transactions = new ArrayList<>();

    /**
     * May be null; both click handlers check it on every tap, so taps before setListener, or after
     * it is cleared to null, are ignored.
     */
    private OnTransactionActionListener listener;


    // ---------- Interface ----------
    public interface OnTransactionActionListener {

        /**
         * Receives the whole bound transaction; the button that triggers it is visible only when
         * isRefundAllowed is true for that transaction.
         */
        void onRefundClicked(final Transaction transaction);

        /**
         * Receives just the bound transaction's reference number string, from a tap on the
         * reference-number row.
         */
        void onReferenceNumberClicked(final String referenceNumber);
    }


    // ---------- ViewHolder ----------
    public final class TransactionDetailViewHolder
        extends RecyclerView.ViewHolder {

        // ---------- Instance member vars ----------
        private Transaction mTransaction;

        /**
         * Every row view is looked up once in the constructor and reused on each bind of this
         * holder.
         */
        private TransactionDetailMultilineRowView referenceNumberRow;

        private TransactionDetailMultilineRowView transactionTimeRow;

        private TransactionDetailAmountRowView totalAmountRow;

        private TransactionDetailAmountRowView billAmountRow;

        private TransactionDetailAmountRowView tipsAmountRow;

        private TransactionDetailMultilineRowView cardIdRow;

        private TransactionDetailMultilineRowView shopNameRow;

        private TransactionDetailMultilineRowView posNameRow;

        private TransactionDetailMultilineRowView remarksRow;

        private TransactionDetailMultilineRowView merchantReferenceRow;

        private TransactionDetailMultilineRowView transactionTypeRow;

        private TransactionDetailMultilineRowView partnerNameRow;

        private TransactionDetailMultilineRowView productDetailsRow;

        /**
         * Its visibility is reset on every bind, so a recycled holder never keeps the previous
         * transaction's state.
         */
        private Button refundButton;

        // ---------- Constructors ----------
        public TransactionDetailViewHolder(View itemView) {
            super(itemView);

            // Each cast assumes the inflated layout holds that id with that view type; a wrong
            // type throws ClassCastException here, and a missing id gives null that fails on first
            // use.
            View view_reference_number = itemView.findViewById(R.id.view_reference_number);
            referenceNumberRow = (TransactionDetailMultilineRowView) view_reference_number;
            View view_transaction_time = itemView.findViewById(R.id.view_transaction_time);
            transactionTimeRow = (TransactionDetailMultilineRowView) view_transaction_time;
            View view_total_amount = itemView.findViewById(R.id.view_total_amount);
            totalAmountRow = (TransactionDetailAmountRowView) view_total_amount;
            View view_bill_amount = itemView.findViewById(R.id.view_bill_amount);
            billAmountRow = (TransactionDetailAmountRowView) view_bill_amount;
            View view_tips_amount = itemView.findViewById(R.id.view_tips_amount);
            tipsAmountRow = (TransactionDetailAmountRowView) view_tips_amount;
            View view_card_id = itemView.findViewById(R.id.view_card_id);
            cardIdRow = (TransactionDetailMultilineRowView) view_card_id;
            View view_shop_name = itemView.findViewById(R.id.view_shop_name);
            shopNameRow = (TransactionDetailMultilineRowView) view_shop_name;
            View view_pos_name = itemView.findViewById(R.id.view_pos_name);
            posNameRow = (TransactionDetailMultilineRowView) view_pos_name;
            View view_remarks = itemView.findViewById(R.id.view_remarks);
            remarksRow = (TransactionDetailMultilineRowView) view_remarks;
            View v = itemView.findViewById(R.id.view_merchant_reference);
            merchantReferenceRow = (TransactionDetailMultilineRowView) v;
            View view_transaction_type = itemView.findViewById(R.id.view_transaction_type);
            transactionTypeRow = (TransactionDetailMultilineRowView) view_transaction_type;
            View view_partner_name = itemView.findViewById(R.id.view_partner_name);
            partnerNameRow = (TransactionDetailMultilineRowView) view_partner_name;
            View view_product_details = itemView.findViewById(R.id.view_product_details);
            productDetailsRow = (TransactionDetailMultilineRowView) view_product_details;
            View button_refund = itemView.findViewById(R.id.button_refund);
            refundButton = (Button) button_refund;
            // The no-op listener makes the whole card clickable, so taps outside the two active
            // controls are taken and ignored.
            itemView.setOnClickListener(EmptyClickListener.INSTANCE);
            // The listeners keep the holder, not a transaction, so after a rebind they act on the
            // new mTransaction without being recreated.
            referenceNumberRow.setOnClickListener(new ReferenceClickListener(this));
            refundButton.setOnClickListener(new RefundClickListener(this));
        }

        // ---------- Accessors for the click listeners ----------
        TransactionDetailAdapter getAdapter() {
            // The qualified this returns the enclosing adapter, which the separate listener
            // classes cannot reach any other way.
            return TransactionDetailAdapter.this;
        }

        Transaction getTransaction() {
            // Null until bind has run at least once.
            return mTransaction;
        }

        // ---------- Method functions ----------
        public final void bind(Transaction transaction) {

            // The context is used only to resolve the placeholder and transaction-type strings.
            Context mContext = itemView.getContext();

            // Assign value
            mTransaction = transaction;

            referenceNumberRow.setValue(mTransaction.getReferenceNumber());

            // All three amount rows get the same flag pair (true, false), so they are formatted
            // alike.
            totalAmountRow.setAmount(
                mTransaction.getAmount(),
                true, false);

            billAmountRow.setAmount(
                mTransaction.getOriginalAmount(),
                true, false);

            tipsAmountRow.setAmount(
                mTransaction.getTipsAmount(),
                true, false);

            // The masked card id is written when the raw card id is neither null nor zero.
            // Otherwise the hyphen placeholder is shown.
            if (!LongExtensionsKt.isNullOrZero(mTransaction.getCardId())) {
                // Only the raw card id decides; for an id of 0 the hyphen is shown even if a
                // masked id exists.
                cardIdRow.setValue(mTransaction.getMaskedCardId());
            } else {
                cardIdRow.setValue(mContext.getString(R.string.general_hyphen));
            }

            transactionTimeRow.setValue(
                FormatHelper.formatDisplayFullDate(
                    DateTimeExtensionsKt.toLegacyDate(
                        mTransaction.getDate())));

            // Shop and POS names are written as given, with no hyphen fallback, unlike remarks and
            // merchant reference.
            shopNameRow.setValue(mTransaction.getShopName());

            posNameRow.setValue(mTransaction.getPosName());

            // Null and empty both give the hyphen; a string of spaces has a length above zero and
            // is shown as it is.
            if (mTransaction.getRemarks() == null
                || mTransaction.getRemarks().length() == 0) {

                remarksRow.setValue(mContext.getString(R.string.general_hyphen));

            } else {

                remarksRow.setValue(mTransaction.getRemarks());
            }

            // Same placeholder rule as remarks: null or length 0 shows the hyphen.
            if (mTransaction.getMerchantReference() == null
                || mTransaction.getMerchantReference().length() == 0) {

                merchantReferenceRow.setValue(mContext.getString(R.string.general_hyphen));

            } else {

                merchantReferenceRow.setValue(mTransaction.getMerchantReference());
            }

            String transactionType;
            // A null type throws NullPointerException before any case is reached; any enum
            // constant without a case here reaches the default and makes binding throw.
            switch (mTransaction.getType()) {
                case NORMAL_PAYMENT:
                    transactionType = mContext
                        .getString(R.string.cashier_transaction_history_transaction_type_normal);
                    break;
                case REVERSE_PAYMENT:
                    transactionType = mContext
                        .getString(R.string.cashier_transaction_history_transaction_type_reverse);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            transactionTypeRow.setValue(transactionType);

            // GONE takes the button out of the layout, so a transaction without refund leaves no
            // empty gap.
            refundButton.setVisibility(
                mTransaction.isRefundAllowed()
                    ? View.VISIBLE
                    : View.GONE);

            // Partner name and product details share the isPartner check, so they are shown or
            // hidden together.
            partnerNameRow.setVisibility(
                mTransaction.isPartner()
                    ? View.VISIBLE
                    : View.GONE);

            // Values are written even when the rows are hidden, so a recycled holder never shows
            // another transaction's text if it becomes visible.
            partnerNameRow.setValue(mTransaction.getPartnerName());

            productDetailsRow.setVisibility(
                mTransaction.isPartner()
                    ? View.VISIBLE
                    : View.GONE);

            productDetailsRow.setValue(mTransaction.getProductDetails());
        }

    } // TransactionDetailViewHolder


    // ---------- Override methods ----------
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder creates only this holder type and there is one
        // view type.
        TransactionDetailViewHolder viewHolder = (TransactionDetailViewHolder) holder;
        // The position indexes the adapter's own list, whose size is what getItemCount reports.
        viewHolder.bind(transactions.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the view itself; the parent only
        // supplies layout parameters.
        View itemView = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.view_transaction_detail, parent, false);

        return new TransactionDetailViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }


    // ---------- Custom methods ----------
    public final void setTransactions(List<Transaction> txnDetails) {

        // Clearing first makes this a full replace rather than an append; an empty argument leaves
        // no rows.
        transactions.clear();
        transactions.addAll(txnDetails);
        // Tells RecyclerView that every item may have changed, so all visible rows rebind from the
        // new list.
        notifyDataSetChanged();
    }


    // ---------- Getters and Setters ----------
    public final OnTransactionActionListener getListener() {
        return listener;
    }

    public final void setListener(OnTransactionActionListener listener) {
        // Replaces any earlier listener; passing null turns off both click actions.
        this.listener = listener;
    }
}
