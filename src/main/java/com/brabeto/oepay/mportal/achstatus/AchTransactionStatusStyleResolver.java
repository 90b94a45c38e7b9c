/*
 * Maps each ACH transaction status to a color resource and a label string resource, and turns
 * those ids into a color int or text through a Context. The two id methods switch over the same
 * five statuses, so a new status has to be added to both switches. The Context methods only wrap
 * the id methods.
 */
package com.brabeto.oepay.mportal.achstatus;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.bank.data.AchTransaction;

import kotlin.NoWhenBranchMatchedException;

public final class AchTransactionStatusStyleResolver {

    /**
     * Returns a color resource id, not a color, so pass it through ContextCompat or use
     * getStatusColor. A null status throws NullPointerException from the switch, and any status
     * beyond the five listed throws NoWhenBranchMatchedException.
     */
    public final int getStatusColorRes(AchTransaction.Status status) {
        int res;
        switch (status) {
            case SETUP:
                res = R.color.ach_transaction_status_setup;
                break;
            case ACCEPT:
                res = R.color.ach_transaction_status_accept;
                break;
            case REJECTED:
                res = R.color.ach_transaction_status_reject;
                break;
            case ERROR:
                res = R.color.ach_transaction_status_error;
                break;
            case REVERSE:
                res = R.color.ach_transaction_status_reverse;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return res;
    }

    /**
     * Follows the same mapping rules as getStatusColorRes, but returns label strings; for example,
     * REJECTED gives owner_ach_transaction_status_reject.
     */
    public final int getTextStringRes(AchTransaction.Status status) {
        int res;
        switch (status) {
            case SETUP:
                res = R.string.owner_ach_transaction_status_setup;
                break;
            case ACCEPT:
                res = R.string.owner_ach_transaction_status_accept;
                break;
            case REJECTED:
                res = R.string.owner_ach_transaction_status_reject;
                break;
            case ERROR:
                res = R.string.owner_ach_transaction_status_error;
                break;
            case REVERSE:
                res = R.string.owner_ach_transaction_status_reverse;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return res;
    }

    public final int getStatusColor(AchTransaction.Status status,
                                    Context context) {
        // ContextCompat.getColor resolves the id to a packed color int using the given context's
        // resources.
        return ContextCompat.getColor(context, getStatusColorRes(status));
    }

    public final String getStatusText(AchTransaction.Status status,
                                      Context context) {
        return context.getString(getTextStringRes(status));
    }
}
