/*
 * A value object holding the document list from an EditDocListPojo, created through
 * Companion.fromPojo. It has no getter, so its contents show only through equals, hashCode and
 * toString, which compare, hash and print the list.
 */
package com.brabeto.oepay.mportal.merchant.profile.edit.data;

import com.brabeto.mpcore.pojo.merchant.DocInfo;
import com.brabeto.mpcore.pojo.merchant.EditDocListPojo;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UploadMerchantDocumentResponse {
    public static final Companion Companion = new Companion(null);
    
    private final List<DocInfo> requiredMerchantDocuments;
    
    public UploadMerchantDocumentResponse(List<? extends DocInfo> requiredMerchantDocuments) {
        super();
        
        // Stored without copying, so later changes to the caller's list show through here.
        this.requiredMerchantDocuments = (List<DocInfo>) requiredMerchantDocuments;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (other instanceof UploadMerchantDocumentResponse) {
            UploadMerchantDocumentResponse otr = (UploadMerchantDocumentResponse) other;
            // List equality goes element by element, so two responses with equal documents in the
            // same order are equal.
            return Intrinsics.areEqual(this.requiredMerchantDocuments, otr.requiredMerchantDocuments);
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        // A null list hashes to 0.
        return this.requiredMerchantDocuments != null ? this.requiredMerchantDocuments.hashCode() : 0;
    }
    
    @Override
    public String toString() {
        return "UploadMerchantDocumentResponse(requiredMerchantDocuments=" + this.requiredMerchantDocuments + ")";
    }
    
    public static final class Companion {
        private Companion() {
            super();
        }
        
        public final UploadMerchantDocumentResponse fromPojo(EditDocListPojo pojo) {
            // A missing list is treated as empty
            List it = pojo.getUpdateDocList();
            // Null entries inside the list are kept, unlike the filtering in
            // EditMerchantProfileStatusResult.fromPojo.
            List docList = it;
            List list = docList != null ? docList : CollectionsKt.emptyList();
            return new UploadMerchantDocumentResponse(list);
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
