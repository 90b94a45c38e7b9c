/*
 * Shows transaction rows of several kinds in one RecyclerView layout, each with a title and an
 * amount, plus a reference number for history and detail records. onBindViewHolder picks the
 * fields by the item's runtime type, stores the row's position in its view tag and attaches an
 * ItemClickRelay, which reads the tag back and calls this adapter's listener. Items live in the
 * list passed to the constructor, which replaceAll refills in place. findLatestTxnDate scans that
 * same list for TxnDetailVo dates.
 */
package com.brabeto.oepay.mportal.achstatus.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brabeto.mpcore.pojo.merchant.EachShopTxnSummaryVo;
import com.brabeto.mpcore.pojo.merchant.MerchantTxnSummaryVo;
import com.brabeto.mpcore.pojo.merchant.TxnDetailVo;
import com.brabeto.mpcore.pojo.merchant.TxnHistoryVo;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.model.TxnSummary;
import com.brabeto.oepay.mportal.ui.general.view.AmountTextView;

import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * Adapter for transaction detail summary
 */
public class TxnDetailAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface TxnDetailItemClickListener {
        void onItemClick(int itemPosition);
    }

    private Context context;
    protected List<T> items;
    /**
     * Package-private so ItemClickRelay can reach it; it receives the bound position of a clicked
     * row.
     */
    TxnDetailItemClickListener listener;

    public TxnDetailAdapter(Context context, List<T> items, TxnDetailItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_transaction_detail, parent, false);
        return new TxnDetailViewHolder(view);
    }

    // Returns the earliest transaction date among the TxnDetailVo items, or null if there are none
    public Date findLatestTxnDate() {
        // Items of other types are skipped. The first TxnDetailVo date is kept and replaced only
        // by a date strictly before it: for dates on the 5th, 3rd and 3rd, the 3rd is kept from
        // the second item.
        Date latest = null;
        for (T item : items) {
            if (item instanceof TxnDetailVo) {
                TxnDetailVo vo = (TxnDetailVo) item;
                if (latest == null || vo.getTransactionDate().before(latest)) {
                    latest = vo.getTransactionDate();
                }
            }
        }
        return latest;
    }

    /**
     * Refills the list object the constructor received and sends no change notification.
     */
    public void replaceAll(Collection<T> items) {
        this.items.clear();
        this.items.addAll(items);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TxnDetailViewHolder txnHolder = (TxnDetailViewHolder) holder;

        // Branches are tested in this order, so an item matching more than one type is shown by
        // the first branch that applies.
        if (items.get(position) instanceof TxnSummary) {
            // TxnSummary is assignable to MerchantTxnSummaryVo, and its business date becomes the
            // title.
            MerchantTxnSummaryVo vo = (TxnSummary) items.get(position);
            txnHolder.titleView.setText(vo.getTxnBusinessDate());
            txnHolder.amountView.setAmount(vo.getTxnTotalValue(), true, false);

        } else if (items.get(position) instanceof EachShopTxnSummaryVo) {
            EachShopTxnSummaryVo vo = (EachShopTxnSummaryVo) items.get(position);
            txnHolder.titleView.setText(vo.getShopName());
            txnHolder.amountView.setAmount(vo.getTxnTotalValue(), true, false);

        } else if (items.get(position) instanceof TxnHistoryVo) {
            TxnHistoryVo vo = (TxnHistoryVo) items.get(position);
            txnHolder.titleView.setText(vo.getTxnDate());
            txnHolder.amountView.setAmount(vo.getTxnAmt(), true, false);
            // Only history and detail records set the reference number, and they also make it
            // visible.
            txnHolder.refNumView.setVisibility(View.VISIBLE);
            txnHolder.refNumView.setText(vo.getRefNum());

        } else if (items.get(position) instanceof TxnDetailVo) {
            TxnDetailVo vo = (TxnDetailVo) items.get(position);
            txnHolder.titleView.setText(vo.getTxnDate());
            txnHolder.amountView.setAmount(vo.getTxnAmt(), true, false);
            txnHolder.refNumView.setVisibility(View.VISIBLE);
            txnHolder.refNumView.setText(vo.getRefNum());

        }

        // The tag holds the position at bind time, and ItemClickRelay casts it back to int; a new
        // relay is attached on each bind.
        txnHolder.itemView.setTag(position);
        txnHolder.itemView.setOnClickListener(new ItemClickRelay(this));
    }

    // View holder
    public class TxnDetailViewHolder extends RecyclerView.ViewHolder{
        /**
         * Looked up once in the constructor so each bind reuses them instead of searching the view
         * tree again.
         */
        private TextView titleView;
        private AmountTextView amountView;
        private TextView refNumView;


        public TxnDetailViewHolder(View itemView) {
            super(itemView);
            // bind views
            titleView = (TextView) itemView.findViewById(R.id.trnsaction_detail_title_name_textview);
            amountView = (AmountTextView) itemView.findViewById(R.id.transaction_detail_amount_textview);
            refNumView = (TextView) itemView.findViewById(R.id.transaction_detail_ref_num_textview);
        }
    }
}
