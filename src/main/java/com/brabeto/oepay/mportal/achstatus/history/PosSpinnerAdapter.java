/*
 * Fills a spinner with per-POS transaction summaries, each row showing the POS name and its total
 * transaction value. ArrayAdapter holds the list and supplies getItem. getView builds the row
 * shown in the closed spinner and getDropDownView the rows of the open list. Both inflate the same
 * layout and fill it the same way, and only getView adds padding.
 */
package com.brabeto.oepay.mportal.achstatus.history;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brabeto.mpcore.pojo.merchant.EachPosTxnSummaryInPeriodVo;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.ui.general.view.AmountTextView;

import java.util.List;

/**
 * Adapter for POS spinner
 */
public class PosSpinnerAdapter extends ArrayAdapter<EachPosTxnSummaryInPeriodVo> {
    /**
     * Taken from the activity in the constructor and shared by both view methods.
     */
    LayoutInflater inflater;
    public PosSpinnerAdapter(Activity context, int resource,
            int textViewResourceId, List<EachPosTxnSummaryInPeriodVo> objects) {
        super(context, resource, textViewResourceId, objects);
        this.inflater = context.getLayoutInflater();
    }

    /**
     * Inflates a fresh row on every call and ignores convertView, so no row is reused.
     */
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        EachPosTxnSummaryInPeriodVo pos = getItem(position);

        // inflate view
        View spinnerRow = inflater.inflate(R.layout.adapter_pos_spinner_item,null, true);

        // set texts
        TextView textViewPosName = (TextView) spinnerRow.findViewById(R.id.pos_spinner_pos_name_textview);
        // With a null root, inflate returns the row itself, so its views are looked up directly on
        // it.
        textViewPosName.setText(pos.getPosName());

        AmountTextView amountTextView = (AmountTextView) spinnerRow.findViewById(R.id.pos_spinner_amount_textview);
        amountTextView.setAmount(pos.getTxnTotalValue(), true, false);

        return spinnerRow;
    }

    /**
     * Builds the closed spinner's row, which differs from a drop-down row only by the padding set
     * below.
     */
    @Override
    public View getView(int position,
            View convertView,
            ViewGroup parent) {
        EachPosTxnSummaryInPeriodVo pos = getItem(position);

        // inflate view
        View spinnerRow = inflater.inflate(R.layout.adapter_pos_spinner_item,null, true);

        // set padding
        LinearLayout layout =  (LinearLayout) spinnerRow.findViewById(R.id.pos_spinner_layout);
        // Start and end padding use margin_l and top padding uses margin_m, in pixels for the
        // current screen density; bottom padding is set to zero.
        int paddingStart = getContext().getResources().getDimensionPixelSize(R.dimen.general_layout_margin_l);
        int paddingTop = getContext().getResources().getDimensionPixelSize(R.dimen.general_layout_margin_m);

        layout.setPadding(paddingStart, paddingTop, paddingStart, 0);

        // set texts
        TextView textViewPosName = (TextView) spinnerRow.findViewById(R.id.pos_spinner_pos_name_textview);
        textViewPosName.setText(pos.getPosName());

        AmountTextView amountTextView = (AmountTextView) spinnerRow.findViewById(R.id.pos_spinner_amount_textview);
        // Same amount call as the drop-down row, so both show the total identically.
        amountTextView.setAmount(pos.getTxnTotalValue(), true, false);

        return spinnerRow;
    }

}
