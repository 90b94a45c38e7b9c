/*
 * Tests the cashier's remote data source against two proxied API managers, one per interface. Each
 * proxy answers one method with a fixed reply built from JSON and logs that call's first three
 * arguments. The first test fetches a card token and then a QR code for 12.50 and reference INV-7,
 * then checks the mapped values and the order of the calls. The second test gives the QR call a
 * reply without shop or till fields and expects a failure result rather than an exception. The
 * account store is allocated without running its constructor.
 */
package com.brabeto.oepay.mportal.cashier.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.manager.CardPaymentApiManager;
import com.brabeto.mpcore.manager.MerchantApiManager;
import com.brabeto.mpcore.pojo.card.CardPaymentTokenVo;
import com.brabeto.mpcore.pojo.merchant.QrCodeVo;
import com.brabeto.oepay.mportal.core.account.AccountKeyValueStore;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;
import com.brabeto.oepay.mportal.core.locale.LanguageResolver;
import com.brabeto.oepay.mportal.payment.model.CardPaymentInfo;
import com.brabeto.oepay.mportal.qrpayment.model.QrPaymentInfo;
import com.brabeto.oepay.mportal.result.ApiResult;
import com.google.gson.Gson;

import org.junit.Test;
import org.threeten.bp.ZoneOffset;

import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** Taking a payment: the card token comes from the card-payment API, the QR code from the merchant API. */
public class CashierRemoteDataSourceTest {

    /**
     * Log lines of the form "method arg0 arg1 arg2", shared by both proxies so the order of calls
     * across the two APIs is kept.
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * The unchecked cast holds because the proxy implements exactly the given interface.
     */
    @SuppressWarnings("unchecked")
    private <T> T api(Class<T> type, String name, Object reply) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            // Any other method throws, so a call the data source is not expected to make fails the
            // test.
            if (!method.getName().equals(name)) throw new UnsupportedOperationException(method.getName());
            // The expected lines show "null" for the third argument, so the data source passes
            // nothing there on these paths.
            calls.add(name + " " + args[0] + " " + args[1] + " " + args[2]);
            ((CodeBlock) args[3]).run(reply);
            return null;
        });
    }

    /** The session store is not read on these paths; an instance without its Android wiring stands in. */
    private static AccountKeyValueStore unwiredStore() throws Exception {
        // allocateInstance creates the object without calling any constructor, so its fields keep
        // their default values until something sets them.
        java.lang.reflect.Field f = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
        f.setAccessible(true);
        return (AccountKeyValueStore) ((sun.misc.Unsafe) f.get(null)).allocateInstance(AccountKeyValueStore.class);
    }

    /**
     * Lets each test pass a lambda whose second parameter is the continuation, and returns the
     * suspending call's result.
     */
    private static Object run(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    @Test
    public void anAmountGetsACardTokenAndAQrCodeForTheSameReference() throws Exception {
        CardPaymentTokenVo token = new Gson().fromJson("{\"token\":\"tok-1\",\"ticket\":\"t-1\",\"txnId\":42,\"remainingSeconds\":300}", CardPaymentTokenVo.class);
        QrCodeVo qr = new Gson().fromJson("{\"qrCodeToken\":\"q-1\",\"qrCodeStr\":\"QR-DATA\",\"merchantName\":\"Shop\",\"shopId\":1,\"shopName\":\"Main\",\"posId\":2,\"posName\":\"Till\"}", QrCodeVo.class);
        RemoteDataSource source = new RemoteDataSource(api(MerchantApiManager.class, "generatePaymentQRCode", qr),
                api(CardPaymentApiManager.class, "createPaymentToken", token), new CoroutineContexts(), unwiredStore(),
                new DateTimeFormatHelper(ZoneOffset.UTC, new LanguageResolver()));

        // The amount is built from "12.50", so its scale of 2 is kept and it logs as "12.50"
        // rather than "12.5".
        CardPaymentInfo card = ((ApiResult.Success<CardPaymentInfo>) run((s, c) -> source.fetchCardPaymentToken(new BigDecimal("12.50"), "INV-7", c))).getValue();
        assertEquals("tok-1", card.getToken());
        // The JSON txnId of 42 comes back as a Long.
        assertEquals(Long.valueOf(42), card.getTxnId());
        QrPaymentInfo info = ((ApiResult.Success<QrPaymentInfo>) run((s, c) -> source.fetchQrCode(new BigDecimal("12.50"), "INV-7", c))).getValue();
        assertEquals("QR-DATA", info.getCode());
        // The card token was fetched first, so its line is at index 0 and the QR line at index 1.
        assertEquals("createPaymentToken 12.50 INV-7 null", calls.get(0));
        assertEquals("generatePaymentQRCode 12.50 INV-7 null", calls.get(1));
    }

    @Test
    public void aQrCodeMissingItsShopIsAFailure() throws Exception {
        // This reply has only the token, the code string and the merchant name; shopId, shopName,
        // posId and posName are all absent.
        QrCodeVo qr = new Gson().fromJson("{\"qrCodeToken\":\"q-1\",\"qrCodeStr\":\"QR-DATA\",\"merchantName\":\"Shop\"}", QrCodeVo.class);
        RemoteDataSource source = new RemoteDataSource(api(MerchantApiManager.class, "generatePaymentQRCode", qr),
                api(CardPaymentApiManager.class, "createPaymentToken", null), new CoroutineContexts(), unwiredStore(), new DateTimeFormatHelper(ZoneOffset.UTC, new LanguageResolver()));
        Object result = run((s, c) -> source.fetchQrCode(BigDecimal.TEN, "INV-8", c));
        // The incomplete reply comes back as a Failure value; runBlocking returns normally instead
        // of throwing.
        assertTrue(result instanceof ApiResult.Failure);
    }
}
