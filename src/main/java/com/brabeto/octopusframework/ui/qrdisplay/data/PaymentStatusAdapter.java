/*
 * Maps a card operation's EnquiryStatus once, at construction, onto the coarser
 * PaymentStatusResult status and stores it. NOT_FOUND, SUCCESS and CANCELED each map to one
 * matching status. TIMEOUT, UNCONFIRMABLE, IN_PROGRESS, RETRY and INITIAL all collapse into
 * PENDING. For example, a RETRY enquiry makes getStatus return PENDING.
 */
package com.brabeto.octopusframework.ui.qrdisplay.data;

import com.brabeto.cardoperation.payment.result.EnquiryStatus;
import com.brabeto.octopusframework.operation.CardOperationInfo;
import com.brabeto.octopusframework.ui.qrdisplay.data.remote.PaymentStatusResult;

import kotlin.NoWhenBranchMatchedException;

public final class PaymentStatusAdapter implements PaymentStatusResult {
    final CardOperationInfo cardOperationInfo;
    private final Status status;

    PaymentStatusAdapter(final CardOperationInfo cardOperationInfo) {
        this.cardOperationInfo = cardOperationInfo;
        final EnquiryStatus status = cardOperationInfo.getStatus();
        Status pending = null;
        // A null status, or an enum constant not listed below, throws
        // NoWhenBranchMatchedException. Construction then fails rather than storing a null status.
        if (status != null) {
            switch (status) {
                default: {
                    throw new NoWhenBranchMatchedException();
                }
                case NOT_FOUND: {
                    pending = Status.NOTFOUND;
                    break;
                }
                case TIMEOUT:
                case UNCONFIRMABLE:
                case IN_PROGRESS:
                case RETRY:
                case INITIAL: {
                    pending = Status.PENDING;
                    break;
                }
                case SUCCESS: {
                    pending = Status.SUCCESS;
                    break;
                }
                case CANCELED: {
                    pending = Status.CANCELLED;
                    break;
                }
            }
        }
        else {
            throw new NoWhenBranchMatchedException();
        }
        this.status = pending;
    }

    @Override
    public Status getStatus() {
        return this.status;
    }
}
