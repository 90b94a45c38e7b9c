/*
 * Packs a card operation result and its context into an Android Bundle for handing to another
 * screen, with key names taken from PrefKeys.helper.
 */
package com.brabeto.octopusframework.cardenquiry;

import android.os.Bundle;

import com.brabeto.cardoperation.core.controller.CardOpService;
import com.brabeto.octopusframework.b.PrefKeys;
import com.brabeto.octopusframework.operation.PaymentRecord;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CardOperationBundles {

    public static final Factory factory=new Factory(null);

    public static final class Factory {
        private Factory() {
        }
        public /* synthetic */ Factory(DefaultConstructorMarker marker) {
            this();
        }
        /**
         * The response and application type must not be null; order id and merchant name may be
         * null. The type is stored by its enum name, so a reader needs valueOf to restore it.
         */
        public final Bundle createBundle(PaymentRecord cardOperationResponseImpl, CardOpService.ApplicationType applicationType, String currentOrderId, String merchantName, int oosType) {
            Intrinsics.checkParameterIsNotNull(cardOperationResponseImpl, "cardOperationResponseImpl");
            Intrinsics.checkParameterIsNotNull(applicationType, "applicationType");
            Bundle bundle = new Bundle();
            bundle.putParcelable(PrefKeys.helper.getCardOperationResponseKey(), cardOperationResponseImpl);
            bundle.putString(PrefKeys.helper.getApplicationTypeKey(), applicationType.name());
            bundle.putString(PrefKeys.helper.getReceiptIdKey(), currentOrderId);
            bundle.putString(PrefKeys.helper.getMerchantNameKey(), merchantName);
            bundle.putInt(PrefKeys.helper.getOosTypeKey(), oosType);
            return bundle;
        }
    }
}
