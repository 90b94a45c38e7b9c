/*
 * Runs AutoSettleRemoteImpl against a MerchantApiManager built as a dynamic proxy. The proxy
 * answers reads with a stored settings object and records the first four arguments of each update.
 * The first test reads stored JSON settings as a today rule and a later rule, where each rule's
 * single value sets its frequency, and a rule holding two values comes back as a failure. The
 * second test sends a new rule, with the amount going out as a whole number, and checks that a
 * rule given two values throws before anything is sent.
 */
package com.brabeto.oepay.mportal.autosettle.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.manager.MerchantApiManager;
import com.brabeto.mpcore.pojo.merchant.AutoSettleSettingVo;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.result.ApiResult;
import com.google.gson.Gson;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** Auto-settlement: a rule is off, or one of amount, weekday or day of month, never two. */
public class AutoSettleRemoteImplTest {

    /**
     * Holds the arguments of each update call and is shared by the proxy and the assertions. Every
     * test gets a fresh list because JUnit creates a new instance per test.
     */
    private final List<Object[]> sent = new ArrayList<>();

    private AutoSettleRemoteImpl remote(AutoSettleSettingVo stored) {
        MerchantApiManager api = (MerchantApiManager) Proxy.newProxyInstance(
                MerchantApiManager.class.getClassLoader(), new Class<?>[]{MerchantApiManager.class},
                (proxy, method, args) -> {
                    // Callbacks run at once on the calling thread, so each remote call completes
                    // inside runBlocking. Any other API method throws, so an unexpected call shows
                    // up as an exception.
                    if (method.getName().equals("getAutoSettleSettings")) ((CodeBlock) args[0]).run(stored);
                    else if (method.getName().equals("updateAutoSettleSettings")) {
                        // Only the first four arguments are kept; the fifth is the success
                        // callback, which is then run with null.
                        sent.add(Arrays.copyOf(args, 4));
                        ((CodeBlock) args[4]).run(null);
                    } else throw new UnsupportedOperationException(method.getName());
                    return null;
                });
        return new AutoSettleRemoteImpl(new CoroutineContexts(), api);
    }

    private static AutoSettleSettingVo vo(String json) {
        return new Gson().fromJson(json, AutoSettleSettingVo.class);
    }

    @Test
    public void storedRulesAreReadAsTodayAndFromTomorrow_twoValuesInOneRuleAreRefused() throws Exception {
        AutoSettleRemoteImpl remote = remote(vo("{\"todayIsAutoSett\":true,\"todayAutoSettAmount\":500,"
                + "\"laterIsAutoSett\":true,\"laterAutoSettDayOfWeek\":3}"));
        AutoSettlementSettings settings = ((ApiResult.Success<AutoSettlementSettings>) BuildersKt.runBlocking(
                EmptyCoroutineContext.INSTANCE, (scope, c) -> remote.getSettings(c))).getValue();
        // A today rule with only an amount reads as daily, and a later rule with only a weekday
        // reads as weekly.
        assertEquals(AutoSettlementSettings.Frequency.DAILY, settings.getTodayFrequency());
        assertEquals(new BigDecimal(500), settings.getTodayAmount());
        assertEquals(AutoSettlementSettings.Frequency.WEEKLY, settings.getFutureFrequency());

        AutoSettleRemoteImpl mixed = remote(vo("{\"laterIsAutoSett\":true,\"laterAutoSettAmount\":500,\"laterAutoSettDayOfMonth\":1}"));
        ApiResult<?> result = (ApiResult<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> mixed.getSettings(c));
        assertTrue(result instanceof ApiResult.Failure);
    }

    @Test
    public void aNewRuleSendsOneValueInWholeDollars_twoValuesAreNotSent() throws Exception {
        AutoSettleRemoteImpl remote = remote(null);
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> remote.updateSettings(true, new BigDecimal("150.75"), null, null, c));
        assertTrue(result instanceof ApiResult.Success);
        // 150.75 is sent as 150, so the cents are dropped.
        assertEquals(Arrays.asList(true, 150, null, null), Arrays.asList(sent.get(0)));
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> remote.updateSettings(true, new BigDecimal(100), 2, null, c));
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals(1, sent.size());
        }
    }
}
