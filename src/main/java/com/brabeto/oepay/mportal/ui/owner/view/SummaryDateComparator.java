/*
 * Sorts transaction summaries for the chart by business date, earliest first, by parsing each
 * "yyyy-MM-dd" string; if either date fails to parse the pair is treated as equal.
 */
package com.brabeto.oepay.mportal.ui.owner.view;

import com.brabeto.mpcore.pojo.merchant.MerchantTxnSummaryVo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

class SummaryDateComparator implements Comparator<MerchantTxnSummaryVo> {

    final OwnerTransactionSummaryCardView view;

    SummaryDateComparator(OwnerTransactionSummaryCardView view) {
        this.view = view;
    }

    @Override
    public int compare(MerchantTxnSummaryVo a, MerchantTxnSummaryVo b) {
        // A fresh format per call keeps comparisons independent of any shared parser state.
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date aDate = format.parse(a.getTxnBusinessDate());
            Date bDate = format.parse(b.getTxnBusinessDate());
            return aDate.compareTo(bDate);
        } catch (ParseException e) {
            return 0;
        }
    }

}
