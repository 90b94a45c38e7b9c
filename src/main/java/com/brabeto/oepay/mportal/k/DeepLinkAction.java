/*
 * Models what handling a deep link resolves to, as a closed set of three cases: a dismissal with
 * no data, an amount with a reference, and a payment-creation request that carries the parsed
 * link.
 */
package com.brabeto.oepay.mportal.k;

import java.math.BigDecimal;

import com.brabeto.oepay.mportal.deeplink.DeepLink.CreatePaymentDeepLink;

import kotlin.jvm.internal.Intrinsics;

public abstract class DeepLinkAction {

    public static final class Dismiss extends DeepLinkAction {

        // No data
    }

    public static final class Amount extends DeepLinkAction {

        private final BigDecimal amount;
        private final String reference;

        public Amount(final BigDecimal amount, final String reference) {
            this.amount = amount;
            this.reference = reference;
        }

        public final BigDecimal getAmount() {
            return amount;
        }

        public final String getReference() {
            return reference;
        }
    }

    public static final class CreatePayment extends DeepLinkAction {

        private final CreatePaymentDeepLink data;

        public CreatePayment(final CreatePaymentDeepLink createPaymentDeepLinkData) {
            // A null link throws at construction, naming the parameter, so getData never returns
            // null.
            Intrinsics.checkNotNullParameter(createPaymentDeepLinkData, "createPaymentDeepLinkData");
            data = createPaymentDeepLinkData;
        }

        public final CreatePaymentDeepLink getData() {
            return data;
        }
    }

    /**
     * Because the constructor is private, only the nested classes can extend this type, and
     * callers can branch over exactly these three cases.
     */
    private DeepLinkAction() {
    }
}
