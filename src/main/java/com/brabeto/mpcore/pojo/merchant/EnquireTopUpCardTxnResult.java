/*
 * Pairs a list of top-up card transaction items with a primitive flag, false by default, that says
 * whether more records exist beyond the list.
 */
package com.brabeto.mpcore.pojo.merchant;

import java.util.List;

public class EnquireTopUpCardTxnResult {

    private boolean hasExtraRecords;

    private List<EnquireTopUpCardTxnResultItem> txnList;

    public List<EnquireTopUpCardTxnResultItem> getTxnList() {
        return txnList;
    }

    /**
     * The name follows the JavaBeans is-prefix rule for a boolean field called hasExtraRecords, so
     * bean tools see the property as hasExtraRecords.
     */
    public boolean isHasExtraRecords() {
        return hasExtraRecords;
    }

    public void setHasExtraRecords(boolean hasExtraRecords) {
        this.hasExtraRecords = hasExtraRecords;
    }

    /**
     * Stores the given list by reference; a null list is kept as null.
     */
    public void setTxnList(List<EnquireTopUpCardTxnResultItem> txnList) {
        this.txnList = txnList;
    }

    @Override
    public String toString() {
        return "EnquireTopUpCardTxnResult{" +
                "hasExtraRecords=" + hasExtraRecords +
                ", txnList=" + txnList +
                '}';
    }
}
