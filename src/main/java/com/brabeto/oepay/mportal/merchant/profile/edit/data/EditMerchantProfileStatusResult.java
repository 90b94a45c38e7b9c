/*
 * An immutable value that pairs an UpdateProfileStatus with a list of ReturnDoc entries, built
 * from an UpdateStatePojo by Companion.fromPojo. Equality and hashing cover both fields, so two
 * results with the same status and equal document lists compare equal.
 */
package com.brabeto.oepay.mportal.merchant.profile.edit.data;

import com.brabeto.mpcore.pojo.merchant.UpdateStatePojo;
import com.brabeto.mpcore.pojo.merchant.profile.ReturnDoc;
import com.brabeto.mpcore.util.constantsmap.UpdateProfileStatus;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EditMerchantProfileStatusResult {
    public static final Companion Companion = new Companion(null);
    
    private final UpdateProfileStatus status;
    
    private final List<ReturnDoc> docs;
    
    public EditMerchantProfileStatusResult(UpdateProfileStatus status, List<? extends ReturnDoc> docs) {
        super();
        
        this.status = status;
        // The cast only widens the element type for reading; the list is stored as given, not
        // copied.
        this.docs = (List<ReturnDoc>) docs;
    }
    
    public final List<ReturnDoc> getDocs() {
        return this.docs;
    }
    
    public final UpdateProfileStatus getStatus() {
        return this.status;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (other instanceof EditMerchantProfileStatusResult) {
            EditMerchantProfileStatusResult otr = (EditMerchantProfileStatusResult) other;
            return Intrinsics.areEqual(this.status, otr.status)
                && Intrinsics.areEqual(this.docs, otr.docs);
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        // Null fields hash as 0. For example, a status hash of 3 and a docs hash of 5 give 3*31+5
        // = 98.
        return (this.status != null ? this.status.hashCode() : 0) * 31
            + (this.docs != null ? this.docs.hashCode() : 0);
    }
    
    @Override
    public String toString() {
        return "GetEditMerchantProfileStatusResult(status=" + this.status + ", docs=" + this.docs + ")";
    }
    
    public static final class Companion {
        private Companion() {
            super();
        }
        
        public final EditMerchantProfileStatusResult fromPojo(UpdateStatePojo pojo) {
            // The state string is compared to each enum constant name exactly and
            // case-sensitively. A null state, or one that differs only in casing, therefore ends
            // at NO_SUBMISSION.
            String state = pojo.getState();
            UpdateProfileStatus status = UpdateProfileStatus.NO_SUBMISSION;

            // Falls back to NO_SUBMISSION when no status name matches the state
            for (UpdateProfileStatus updateProfileStatus : UpdateProfileStatus.values()) {
                if (Intrinsics.areEqual(updateProfileStatus.name(), state)) {
                    status = updateProfileStatus;
                    break;
                }
            }
            UpdateProfileStatus state1 = status;
            // Null entries are dropped and a null list becomes empty, so fromPojo never yields
            // null docs. For example, [a, null, b] becomes [a, b].
            List it = pojo.getDocList();
            List docs = it != null ? CollectionsKt.filterNotNull(it): null;
            List list = docs != null ? docs : CollectionsKt.emptyList();
            return new EditMerchantProfileStatusResult(state1, list);
        }

        /**
         * Takes a placeholder marker and delegates to the private constructor; it is used to build
         * the static Companion field.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
