/*
 * Runs the cashier's network requests as suspend functions that can be called from Java. Each
 * public fetch or submit method switches to the network coroutine context with withContext, then
 * creates a request object given this instance and the call's arguments. Each method returns
 * Object under the Kotlin suspend convention: either the finished result or the
 * COROUTINE_SUSPENDED marker, with the value later delivered to cont.
 */
package com.brabeto.oepay.mportal.cashier.data;

import com.brabeto.mpcore.manager.CardPaymentApiManager;
import com.brabeto.mpcore.manager.MerchantApiManager;
import com.brabeto.oepay.mportal.core.account.AccountKeyValueStore;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;
import com.brabeto.oepay.mportal.payment.model.CardPaymentInfo;
import com.brabeto.oepay.mportal.qrpayment.model.QrPaymentInfo;
import com.brabeto.oepay.mportal.result.ApiResult;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

public final class RemoteDataSource implements DataSource {
    private final MerchantApiManager merchantApiManager;
    private final CardPaymentApiManager cardPaymentApiManager;
    private final CoroutineContexts appExecutors;
    private final AccountKeyValueStore accountManager;
    private final DateTimeFormatHelper dateTimeParser;

    /**
     * Requests a card payment token for an amount and a reference. The network context comes from
     * appExecutors, and withContext returns to the caller's context when the block completes.
     */
    public Object fetchCardPaymentToken(final BigDecimal amount, final String reference, final Continuation<? super ApiResult<CardPaymentInfo>> cont) {
        // The lambda creates a new request object on each run, so no request state carries over
        // between calls.
        return BuildersKt.withContext(this.appExecutors.getNetworkContext(), (scope, c) -> new RequestCardPaymentContinuation(this, amount, reference).requestCardPayment(c), cont);
    }

    /**
     * QR code counterpart of fetchCardPaymentToken. It takes the same amount and reference and
     * yields an ApiResult of QrPaymentInfo.
     */
    public Object fetchQrCode(final BigDecimal amount, final String reference, final Continuation<? super ApiResult<QrPaymentInfo>> cont) {
        return BuildersKt.withContext(this.appExecutors.getNetworkContext(), (scope, c) -> new RequestQrPaymentContinuation(this, amount, reference).requestQrPayment(c), cont);
    }

    /**
     * Looks up card payment info by a single code string instead of an amount and a reference.
     */
    public Object fetchCardPaymentTokenByCode(final String code, final Continuation<? super ApiResult<CardPaymentInfo>> cont) {
        return BuildersKt.withContext(this.appExecutors.getNetworkContext(), (scope, c) -> new RequestCardPaymentByReferenceContinuation(this, code).requestCardPaymentByReference(c), cont);
    }

    /**
     * Looks up QR payment info by code, on the same network context as the other requests.
     */
    public Object fetchQrCodeByCode(final String code, final Continuation<? super ApiResult<QrPaymentInfo>> cont) {
        return BuildersKt.withContext(this.appExecutors.getNetworkContext(), (scope, c) -> new RequestQrPaymentByReferenceContinuation(this, code).requestQrPaymentByReference(c), cont);
    }

    /**
     * Sends the card type, masked number and expiry date for payment id. The Success value is
     * Unit, so only the outcome carries information.
     */
    public Object submitPayment(final long id, final String type, final String maskedCardNumber, final String expiryDate, final Continuation<? super ApiResult<Unit>> cont) {
        return BuildersKt.withContext(this.appExecutors.getNetworkContext(), (scope, c) -> new UpdateCardPaymentInfo(this, id, type, maskedCardNumber, expiryDate).invoke(c), cont);
    }

    /**
     * All five dependencies must be non-null; each check throws NullPointerException naming its
     * parameter before any field is set.
     */
    public RemoteDataSource(MerchantApiManager merchantApiManager, CardPaymentApiManager cardPaymentApiManager, CoroutineContexts appExecutors, AccountKeyValueStore accountManager, DateTimeFormatHelper dateTimeParser) {
        Intrinsics.checkNotNullParameter(merchantApiManager, "merchantApiManager");
        Intrinsics.checkNotNullParameter(cardPaymentApiManager, "cardPaymentApiManager");
        Intrinsics.checkNotNullParameter(appExecutors, "appExecutors");
        Intrinsics.checkNotNullParameter(accountManager, "accountManager");
        Intrinsics.checkNotNullParameter(dateTimeParser, "dateTimeParser");
        this.merchantApiManager = merchantApiManager;
        this.cardPaymentApiManager = cardPaymentApiManager;
        this.appExecutors = appExecutors;
        this.accountManager = accountManager;
        this.dateTimeParser = dateTimeParser;
    }

    // Accessors used by the request coroutines to reach the private managers.
    public final CardPaymentApiManager getCardPaymentApiManager() {
        return this.cardPaymentApiManager;
    }

    public final MerchantApiManager getMerchantApiManager() {
        return this.merchantApiManager;
    }
}
