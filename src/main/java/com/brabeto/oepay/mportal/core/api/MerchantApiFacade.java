/*
 * Adds Kotlin-friendly entry points to MerchantApiManagerImpl. Each public method takes a success
 * lambda and an error lambda, wraps each in its own adapter object, and forwards them with the
 * other arguments unchanged to an inherited request method. Results and errors therefore reach the
 * caller only through the lambdas, at whatever point the inherited method runs the adapters. Only
 * the two statement overrides return data, and they hand back the superclass list as is. The class
 * is final, so no subclass can change this mapping.
 */
package com.brabeto.oepay.mportal.core.api;

import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.mpcore.manager.impl.MerchantApiManagerImpl;
import com.brabeto.mpcore.pojo.authenticate.AppResultPojo;
import com.brabeto.mpcore.pojo.authenticate.ResetPasswordPojo;
import com.brabeto.mpcore.pojo.merchant.AcceptLinkageResultVo;
import com.brabeto.mpcore.pojo.merchant.LinkageRequestInfoVo;
import com.brabeto.mpcore.pojo.merchant.LinkageSummaryVo;
import com.brabeto.mpcore.pojo.merchant.MertAccTokenVo;
import com.brabeto.mpcore.pojo.merchant.QrCodeVo;
import com.brabeto.mpcore.pojo.merchant.SpecPosTxnSummaryInPeriodVo;
import com.brabeto.mpcore.pojo.merchant.StatementMonth;
import com.brabeto.mpcore.pojo.merchant.TxnDetailVoList;
import com.brabeto.mpcore.pojo.merchant.VersionInfoVo;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Exposes the merchant API with Kotlin function callbacks, wrapping each one in a CodeBlock.
 */
public final class MerchantApiFacade extends MerchantApiManagerImpl {

    /**
     * Forwards to loginNewDevice; mobileNumber and password pass through untouched, with no checks
     * here.
     */
    public final void loginFromNewDevice(String mobileNumber,
                            String password,
                            final Function1<? super AppResultPojo, Unit> onSuccess,
                            final Function1<? super ApplicationError, Unit> onError) {
        loginNewDevice(mobileNumber, password, new AppResultCallbackA(onSuccess), new ApplicationErrorCallbackA(onError));
    }

    /** editShop with Kotlin function callbacks; the success lambda receives Unit. */
    public final void updateShop(Long shopId, String shopName, String openHr, String closeHr,
                                 final Function1<? super Unit, Unit> onSuccess,
                                 final Function1<? super ApplicationError, Unit> onError) {
        // Calls the same inherited editShop as editShopDetails below, but with VoidUnitCallback
        // and ErrorCallback as adapters, so the two methods differ only in which wrappers receive
        // the outcome.
        editShop(shopId, shopName, openHr, closeHr, new VoidUnitCallback(onSuccess), new ErrorCallback(onError));
    }

    public final void fetchLinkageSummary(
            final Function1<? super LinkageSummaryVo, Unit> onSuccess,
            final Function1<? super ApplicationError, Unit> onError
    ) {
        // Takes no request arguments; only the adapters are passed to getLinkageSummary.
        getLinkageSummary(new LinkageSummaryVoCallback(onSuccess), new ApplicationErrorCallbackA2(onError));
    }

    public final void loginWithPassword(final String password,
                           final Function1<? super AppResultPojo, Unit> onSuccess,
                           final Function1<? super ApplicationError, Unit> onError) {
        // Uses the login overload that takes only password; loginWithOption below reaches the
        // overload that also takes isConvert.
        login(password, new AppResultCallbackB(onSuccess), new ApplicationErrorCallbackB2(onError));

    }

    public final void requestPasswordReset(String mobileNumber,
                              final Function1<? super ResetPasswordPojo, Unit> onSuccess,
                              final Function1<? super ApplicationError, Unit> onError) {
        requestResetPassword(mobileNumber, new ResetPasswordCallback(onSuccess), new ApplicationErrorCallbackC(onError));
    }

    public final void fetchTxnDetails(String txnRefNum,
                         final Function1<? super TxnDetailVoList, Unit> onSuccess,
                         final Function1<? super ApplicationError, Unit> onError) {
        txnDetails(txnRefNum, new TxnDetailListCallback(onSuccess), new ApplicationErrorCallbackC2(onError));
    }

    /**
     * The override adds nothing: it returns whatever the superclass computes for date, so
     * behaviour matches MerchantApiManagerImpl.
     */
    @Override
    public List<StatementMonth> getAvailableStatementsForDate(Date date) {
        return super.getAvailableStatementsForDate(date);
    }

    /**
     * Likewise delegates straight to the superclass with no extra logic.
     */
    @Override
    public List<StatementMonth> getCurrentAvailableStatements() {
        return super.getCurrentAvailableStatements();
    }

    public final void loginWithOption(String password, boolean isConvert,
                         final Function1<? super AppResultPojo, Unit> onSuccess,
                         final Function1<? super ApplicationError, Unit> onError) {
        // isConvert selects the two-argument login overload; its meaning is set by the superclass,
        // not here.
        login(password, isConvert, new AppResultCallbackC(onSuccess), new ApplicationErrorCallbackD2(onError));
    }

    public final void fetchLinkageInfo(String linkageRequestUri,
                          final Function1<? super LinkageRequestInfoVo, Unit> onSuccess,
                          final Function1<? super ApplicationError, Unit> onError) {
        // linkageRequestUri goes to getLinkageInfo unparsed and unchecked.
        getLinkageInfo(linkageRequestUri, new LinkageRequestInfoVoCallback(onSuccess), new ApplicationErrorCallbackE(onError));
    }

    public final void fetchMertAccToken(final Function1<? super MertAccTokenVo, Unit> onSuccess,
                           final Function1<? super ApplicationError, Unit> onError) {
        getMertAccToken(new MertAccTokenVoCallback(onSuccess), new ApplicationErrorCallbackE2(onError));
    }

    public final void logoutSession(final Function1<? super Unit, Unit> onSuccess,
                       final Function1<? super ApplicationError, Unit> onError) {
        // Ends the session through invalidateSession; success carries no value, so onSuccess is
        // typed on Unit.
        invalidateSession(new VoidDefaultCallback2(onSuccess), new ApplicationErrorCallbackF2(onError));
    }

    /**
     * startDate and endDate are strings passed to specPostxnSummary as given. Nothing here parses
     * them or checks their order.
     */
    public final void fetchSpecPosTxnSummary(long shopId,
                                long posId,
                                String startDate,
                                String endDate,
                                final Function1<? super SpecPosTxnSummaryInPeriodVo, Unit> onSuccess,
                                final Function1<? super ApplicationError, Unit> onError) {
        // shopId and posId are primitives here, so callers cannot pass null for them, unlike the
        // boxed shopId of editShopDetails.
        specPostxnSummary(shopId, posId, startDate, endDate, new TxnSummaryCallback(onSuccess), new ApplicationErrorCallbackG(onError));
    }

    public final void generateQrCode(BigDecimal value,
                        String items,
                        String ref,
                        final Function1<? super QrCodeVo, Unit> onSuccess,
                        final Function1<? super ApplicationError, Unit> onError) {

        // value is a BigDecimal handed on unchanged, so this method does no rounding or scale
        // change; items and ref are also passed through as strings.
        generatePaymentQRCode(value, items, ref, new QrCodeVoCallback(onSuccess), new ApplicationErrorCallbackG2(onError));
    }

    public final void editShopDetails(Long shopId,
                         String shopName,
                         String openHr,
                         String closeHr,
                         final Function1<? super Unit, Unit> onSuccess,
                         final Function1<? super ApplicationError, Unit> onError) {

        // Same editShop call as updateShop but wrapped in VoidDefaultCallback and
        // ApplicationErrorCallbackI. shopId is a boxed Long, so null is not rejected here.
        editShop(shopId, shopName, openHr, closeHr, new VoidDefaultCallback(onSuccess), new ApplicationErrorCallbackI(onError));
    }

    public final void downloadStatement(StatementMonth month,
                           final Function1<? super byte[], Unit> onSuccess,
                           final Function1<? super ApplicationError, Unit> onError) {
        // The statement content for month reaches onSuccess as a raw byte array; this method does
        // not decode or store it.
        statement(month, new ByteArrayCallback(onSuccess), new ApplicationErrorCallbackK(onError));
    }

    public final void checkVersion(final Function1<? super VersionInfoVo, Unit> onSuccess,
                      final Function1<? super ApplicationError, Unit> onError) {
        // checkVersionInfo takes no request data; only the two adapters are supplied.
        checkVersionInfo(new VersionInfoCallback(onSuccess), new ErrorListener(onError));
    }

    public final void revokeLinkage(long linkageId,
                       final Function1<? super Unit, Unit> onSuccess,
                       final Function1<? super ApplicationError, Unit> onError) {
        // linkageId is a primitive long passed to deauthorizeLinkage; success carries no value.
        deauthorizeLinkage(linkageId, new VoidUnitResultCallback(onSuccess), new ApplicationErrorCallbackM(onError));
    }

    public final void acceptLinkageRequest(String linkageRequestUri,
                              final Function1<? super AcceptLinkageResultVo, Unit> onSuccess,
                              final Function1<? super ApplicationError, Unit> onError) {
        // Hands linkageRequestUri to acceptLinkage unchanged; the outcome comes back as an
        // AcceptLinkageResultVo through onSuccess.
        acceptLinkage(linkageRequestUri, new AcceptLinkageResultCallback(onSuccess), new ErrorResultCallback(onError));
    }
}
