/*
 * Shows paged ACH transactions in a RecyclerView, with rows not yet loaded shown as an empty
 * placeholder. getItemViewType picks the row kind from whether the item is null,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills transaction rows
 * through AchTransactionViewHolder.bind. The status resolver passed in is shared by every row
 * holder for status labels and colors. Row changes are computed with AchTransactionDiffCallback.
 */
package com.brabeto.oepay.mportal.achstatus.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.paging.PagedListAdapter;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.bank.data.AchTransaction;
import com.brabeto.oepay.mportal.extensions.BigDecimalFormatKt;
import com.brabeto.oepay.mportal.extensions.DateTimeExtensionsKt;
import com.brabeto.oepay.mportal.achstatus.AchTransactionStatusStyleResolver;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AchTransactionListAdapter extends PagedListAdapter<AchTransaction, RecyclerView.ViewHolder> {

    public static final Companion Companion = new Companion(null);
    /**
     * A single diff callback instance is shared by all adapters of this class.
     */
    private static final AchTransactionDiffCallback DIFF_CALLBACK = new AchTransactionDiffCallback();
    private final AchTransactionStatusStyleResolver statusResolver;
    private static final int VIEW_TYPE_ITEM = 1;
    private static final int VIEW_TYPE_EMPTY = 0;

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public AchTransactionListAdapter(AchTransactionStatusStyleResolver achTransactionStatusViewStyleResolver) {
        // Passing the diff callback lets PagedListAdapter work out which rows changed when a new
        // paged list arrives.
        super(DIFF_CALLBACK);
        this.statusResolver = achTransactionStatusViewStyleResolver;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Only VIEW_TYPE_ITEM gets a transaction row; VIEW_TYPE_EMPTY and any other value both get
        // the empty layout. attachToRoot is false because RecyclerView adds the view itself.
        return viewType != VIEW_TYPE_ITEM ? viewType != VIEW_TYPE_EMPTY ? new EmptyViewHolder(inflater.inflate(R.layout.view_ach_history_item_empty, parent, false)) : new EmptyViewHolder(inflater.inflate(R.layout.view_ach_history_item_empty, parent, false)) : new AchTransactionViewHolder(inflater.inflate(R.layout.view_ach_history_item, parent, false), this.statusResolver);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AchTransactionListAdapter.AchTransactionViewHolder) {
            // getItem also tells the paged list which position is in use, which can start loading
            // nearby pages. A null here is a placeholder and is left unbound.
            AchTransaction ddaTransaction = getItem(position);
            if (ddaTransaction != null) {
                ((AchTransactionViewHolder) holder).bind(ddaTransaction);
            }
        } else if (holder instanceof AchTransactionListAdapter.EmptyViewHolder) {
            // no setup needed
        }
    }

    @Override
    public int getItemViewType(int position) {
        AchTransaction ddaTransaction = getItem(position);
        // A null item is a placeholder that has not loaded yet, so it gets the empty layout until
        // its page arrives.
        return ddaTransaction == null ? VIEW_TYPE_EMPTY : VIEW_TYPE_ITEM;
    }

    public static final class AchTransactionViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the last bound transaction; each bind replaces it.
         */
        private AchTransaction achTransaction;
        private final AchTransactionStatusStyleResolver statusResolver;

        private final ViewGroup container;
        private final TextView timeView;
        private final TextView statusView;
        private final TextView fpsReferenceTitleView;
        private final TextView fpsReferenceValueView;
        private final TextView transactionAmountView;
        private final TextView feeView;
        private final TextView bankInAmountView;

        public AchTransactionViewHolder(View itemView,
                                        AchTransactionStatusStyleResolver vsr) {
            super(itemView);
            statusResolver = vsr;

            // Views are looked up once per holder and reused on every bind. Each cast fails at
            // once if the layout's view has a different type.
            View findViewById = itemView.findViewById(R.id.viewgroup_container);
            container = (ViewGroup) findViewById;
            View findViewById2 = itemView.findViewById(R.id.textview_time);
            timeView = (TextView) findViewById2;
            View findViewById3 = itemView.findViewById(R.id.textview_status);
            statusView = (TextView) findViewById3;
            View findViewById4 = itemView.findViewById(R.id.textview_fps_reference_title);
            fpsReferenceTitleView = (TextView) findViewById4;
            View findViewById5 = itemView.findViewById(R.id.textview_fps_reference_value);
            fpsReferenceValueView = (TextView) findViewById5;
            View findViewById6 = itemView.findViewById(R.id.textview_transaction_amount_value);
            transactionAmountView = (TextView) findViewById6;
            View findViewById7 = itemView.findViewById(R.id.textview_fee_value);
            feeView = (TextView) findViewById7;
            View findViewById8 = itemView.findViewById(R.id.textview_bank_in_amount_value);
            bankInAmountView = (TextView) findViewById8;
        }

        private final int getStatusTextRes(AchTransaction.Status status) {
            return statusResolver.getTextStringRes(status);
        }

        public final void bind(AchTransaction achTransaction) {
            this.achTransaction = achTransaction;
            Context context = container.getContext();

            // The pattern gives a 24-hour timestamp with seconds, year first.
            timeView.setText(DateTimeExtensionsKt.format(achTransaction.getApplyDate(), "yyyy-MM-dd HH:mm:ss"));
            statusView.setText(context.getString(getStatusTextRes(achTransaction.getStatus())));
            // The color resource is resolved against the row's own context.
            statusView.setTextColor(ContextCompat.getColor(context, getStatusColorRes(achTransaction.getStatus())));

            fpsReferenceValueView.setText(achTransaction.getFpsReference());

            // Each amount is formatted separately from its own field; the bank-in value is not
            // computed from the other two here.
            transactionAmountView.setText(BigDecimalFormatKt.toHkdDecimal(achTransaction.getTransactionAmount(), false));
            feeView.setText(BigDecimalFormatKt.toHkdDecimal(achTransaction.getFeeAmount(), false));
            bankInAmountView.setText(BigDecimalFormatKt.toHkdDecimal(achTransaction.getBankInAmount(), false));

            // Title and value are hidden together when the reference is null or empty, so a row
            // never shows a label without a value. Visibility is set on every bind, so a recycled
            // holder that last showed a reference is reset.
            fpsReferenceTitleView.setVisibility(achTransaction.getFpsReference() == null ||
                    achTransaction.getFpsReference().length() == 0 ? View.GONE : View.VISIBLE);
            fpsReferenceValueView.setVisibility(achTransaction.getFpsReference() == null ||
                    achTransaction.getFpsReference().length() == 0 ? View.GONE : View.VISIBLE);
        }

        /**
         * Delegates to the resolver, so an unmapped status throws here just as it does there.
         */
        private final int getStatusColorRes(AchTransaction.Status status) {
            return statusResolver.getStatusColorRes(status);
        }
    }

    /**
     * Holder for placeholder rows; binding leaves it untouched.
     */
    public static final class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
