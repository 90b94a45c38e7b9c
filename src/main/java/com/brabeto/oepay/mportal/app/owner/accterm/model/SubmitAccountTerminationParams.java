/*
 * Immutable value passed when submitting a termination request: the reason items the user checked
 * and an optional free-text reason. Equality and hashing use both fields, and the reason lists are
 * compared element by element in order.
 */
package com.brabeto.oepay.mportal.app.owner.accterm.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * State object representing the params for submitting termination account request
 */
public final class SubmitAccountTerminationParams {

    private final List<TerminationReasonItem> checkedReasons;
    private final String otherReason;

    public SubmitAccountTerminationParams(List<TerminationReasonItem> checkedReasons, String otherReason) {
        // checkedReasons must be non-null but may be empty; otherReason may be null.
        Intrinsics.checkNotNullParameter(checkedReasons, "checkedReasons");
        this.checkedReasons = checkedReasons;
        this.otherReason = otherReason;
    }

    public final List<TerminationReasonItem> getCheckedReasons() {
        return checkedReasons;
    }

    public final String getOtherReason() {
        return otherReason;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SubmitAccountTerminationParams) {
                SubmitAccountTerminationParams vo = (SubmitAccountTerminationParams) obj;
                if (Intrinsics.areEqual(checkedReasons, vo.checkedReasons) && Intrinsics.areEqual(otherReason, vo.otherReason)) {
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
        List<TerminationReasonItem> reasons = checkedReasons;
        // Example: an empty list (hash 1) and a null otherReason give 1 * 31 + 0 = 31.
        int result = (reasons != null ? reasons.hashCode() : 0) * 31;
        String other = otherReason;
        return result + (other != null ? other.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SubmitAccountTerminationParams(checkedReasons=" + checkedReasons + ", otherReason=" + otherReason + ")";
    }

}
