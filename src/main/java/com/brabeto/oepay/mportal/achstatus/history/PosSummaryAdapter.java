/*
 * Lists POS transaction totals in a RecyclerView, one row per item, each with an icon, the shop
 * and POS names and an amount. Items may be PosTxnSummary objects or PosTxnSummaryByDateVo
 * records; getItemViewType picks type 1 or 0 from the item's class, and onCreateViewHolder
 * inflates the matching layout. onBindViewHolder wraps a by-date record in a PosTxnSummary, so
 * both kinds are shown through one code path. replaceAll swaps the items in place without
 * notifying the RecyclerView.
 */
package com.brabeto.oepay.mportal.achstatus.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brabeto.mpcore.pojo.merchant.PosTxnSummaryByDateVo;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.model.PosTxnSummary;
import com.brabeto.oepay.mportal.ui.general.view.AmountTextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for POS transaction summary rows
 */
public class PosSummaryAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * With the first constructor this is the caller's own list, so changes made by replaceAll and
     * changes made by the caller affect each other.
     */
    protected List<T> items;

    public PosSummaryAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    public PosSummaryAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }


    /**
     * Clears and refills the same list object; no change notification is sent here, so the
     * RecyclerView shows the new items only after a notify call.
     */
    public void replaceAll(List<? extends T> items) {
        this.items.clear();
        this.items.addAll(items);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = null;

        // Type 0 is the by-date layout and type 1 the detail layout, matching getItemViewType.
        if (viewType == 0) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_pos_status_item, parent, false);
        } else if (viewType == 1) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_pos_status_detail_item, parent, false);
        }

        return new PosSummaryViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        if (items.get(position) instanceof PosTxnSummary) {
            return 1;
        } else  if (items.get(position) instanceof PosTxnSummaryByDateVo) {
            return 0;
        }

        // Any other item type falls back to RecyclerView's default view type, 0, the by-date
        // layout.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PosSummaryViewHolder posSummaryHolder = (PosSummaryViewHolder) holder;

        PosTxnSummary posTxnSummary;
        if (items.get(position) instanceof PosTxnSummaryByDateVo) {
            // A new wrapper is built on every bind, and nothing is cached between binds.
            posTxnSummary = new PosTxnSummary((PosTxnSummaryByDateVo) items.get(position));
        } else {
            posTxnSummary = (PosTxnSummary) items.get(position);
        }

        Context context = posSummaryHolder.icon.getContext();

        // Only a total above zero gets the check icon; zero or negative totals get the remove
        // icon. compareTo treats 0.00 and 0 as equal, which BigDecimal.equals would not.
        if (posTxnSummary.getTxnTotalValue().compareTo(BigDecimal.ZERO) > 0) {
            posSummaryHolder.icon.setImageResource(R.drawable.ic_check_circle_24dp);
        } else {
            posSummaryHolder.icon.setImageResource(R.drawable.ic_remove_circle_24dp);
        }

        // For example, shop "Central" and POS "P1" show as "Central P1".
        posSummaryHolder.nameView.setText(posTxnSummary.getShopName() + " " + posTxnSummary.getPosName());
        posSummaryHolder.amountView.setAmount(posTxnSummary.getTxnTotalValue(), true, false);
    }

    // View holder
    public class PosSummaryViewHolder extends RecyclerView.ViewHolder{
        private ImageView icon;
        private TextView nameView;
        private AmountTextView amountView;


        public PosSummaryViewHolder(View itemView) {
            super(itemView);
            // bind views
            icon = (ImageView) itemView.findViewById(R.id.pos_status_icon_imageview);
            nameView = (TextView) itemView.findViewById(R.id.pos_status_name_textview);
            amountView = (AmountTextView) itemView.findViewById(R.id.pos_status_amount_textview);

        }
    }

}
