/*
 * Immutable value that says whether the account can be terminated, with a message in two languages
 * and the list of selectable reasons. The companion's fromStatus converts a TerminationStatusVo
 * into this model. equals, hashCode and toString compare and print all three fields.
 */
package com.brabeto.oepay.mportal.app.owner.accterm.model;

import com.brabeto.mpcore.pojo.merchant.TerminationReason;
import com.brabeto.mpcore.pojo.merchant.TerminationStatusVo;
import com.brabeto.oepay.mportal.localization.Localizable;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Model built from the termination status
 */
public final class AccountTerminationAvailability {

    private final boolean canTerminate;
    private final Localizable message;
    /**
     * Never null: the constructor rejects a null list, and fromStatus substitutes an empty one.
     */
    private final List<TerminationReasonItem> reasons;

    public AccountTerminationAvailability(boolean canTerminate, Localizable message, List<TerminationReasonItem> reasonItems) {
        // Throws if reasonItems is null; message, by contrast, may be null.
        Intrinsics.checkNotNullParameter(reasonItems, "reasons");
        this.canTerminate = canTerminate;
        this.message = message;
        this.reasons = reasonItems;
    }

    public final boolean isCanTerminate() {
        return canTerminate;
    }

    public final Localizable getMessage() {
        return message;
    }

    public final List<TerminationReasonItem> getReasons() {
        return reasons;
    }

    public static final Companion Companion = new Companion(null);

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AccountTerminationAvailability) {
                AccountTerminationAvailability vo = (AccountTerminationAvailability) obj;
                if (canTerminate == vo.canTerminate && Intrinsics.areEqual(message, vo.message) && Intrinsics.areEqual(reasons, vo.reasons)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Hash example: canTerminate true, message null and reasons empty give 1 * 31 = 31, then
        // (31 + 0) * 31 = 961, plus the empty list's hash of 1, for 962.
        int flag = canTerminate ? 1 : 0;
        int result = flag * 31;
        Localizable message = this.message;
        result = (result + (message != null ? message.hashCode() : 0)) * 31;
        List<TerminationReasonItem> reasons = this.reasons;
        return result + (reasons != null ? reasons.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "AccountTerminationAvailability(canTerminate=" + canTerminate + ", message=" + message + ", reasons=" + reasons + ")";
    }

    public static final class Companion {
        private Companion() {}

        public final AccountTerminationAvailability fromStatus(TerminationStatusVo vo) {
            Intrinsics.checkNotNullParameter(vo, "vo");
            boolean canTerminate = vo.isTerminationEnabled();
            String messageEn = vo.getMessageEn();
            String eng = messageEn != null ? messageEn : null;
            String messageZh = vo.getMessageZh();
            // The message object is always created, even when both language strings are null; the
            // Chinese text goes first in the constructor.
            Localizable message = new LocalizedMessage(messageZh != null ? messageZh : null, eng);


            List<TerminationReason> terminationReasonList = vo.getTerminationReasonList();
            List<TerminationReasonItem> reasonItems = null;

            if (terminationReasonList != null) {
                reasonItems = new ArrayList<>();


                // Each reason is converted by fromReason, which returns null for a reason with no
                // code, and those nulls are skipped, so the result can be shorter than the input
                // list. Example: three reasons, one of them without a code, yield two items.
                for (TerminationReason it : terminationReasonList) {
                    TerminationReasonItem.Companion reasonFactory = TerminationReasonItem.Companion;
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    TerminationReasonItem item = reasonFactory.fromReason(it);
                    if (item != null) {
                        reasonItems.add(item);
                    }
                }
            }


            // A missing reason list becomes an empty list, so the constructor's non-null check
            // holds.
            if (reasonItems == null) {
                reasonItems = CollectionsKt.emptyList();
            }

            return new AccountTerminationAvailability(canTerminate, message, reasonItems);
        }

        /**
         * The marker argument is ignored; this constructor only delegates to the private one and
         * backs the static Companion field.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
