/*
 * Checks how the remote data source turns the API's device list into Device values and how it
 * removes one. A reflective proxy implements the merchant API. It hands getDeviceList's callback a
 * list parsed from JSON, and for deauthorizeOtherDevice it records the token id in removed before
 * reporting success. The suspend calls are made from Java by passing runBlocking's continuation
 * straight to them.
 */
package com.brabeto.oepay.mportal.devicemanagement.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.manager.MerchantApiManager;
import com.brabeto.mpcore.pojo.merchant.DeviceInfoVoList;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;
import com.brabeto.oepay.mportal.core.locale.LanguageResolver;
import com.brabeto.oepay.mportal.devicemanagement.Device;
import com.brabeto.oepay.mportal.devicemanagement.LoginToken;
import com.brabeto.oepay.mportal.result.ApiResult;
import com.google.gson.Gson;

import org.junit.Test;
import org.threeten.bp.ZoneOffset;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** Authorised devices: the list the owner sees, and removing one by its token id. */
public class DeviceRemoteDataSourceTest {

    /**
     * Token ids in the order deauthorizeOtherDevice received them. This is an instance field and
     * JUnit makes a new instance per test, so each test starts with it empty.
     */
    private final List<Object> removed = new ArrayList<>();

    private RemoteDataSource source(DeviceInfoVoList devices) {
        MerchantApiManager api = (MerchantApiManager) Proxy.newProxyInstance(
                MerchantApiManager.class.getClassLoader(), new Class<?>[]{MerchantApiManager.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("getDeviceList")) ((CodeBlock) args[0]).run(devices);
                    else if (method.getName().equals("deauthorizeOtherDevice")) {
                        removed.add(args[0]);
                        ((CodeBlock) args[1]).run(null);
                    } else throw new UnsupportedOperationException(method.getName());
                    return null;
                });
        // The date helper gets a UTC offset here, which is what lets the login time written as
        // 10:00:00 be expected back with hour 10.
        return new RemoteDataSource(new CoroutineContexts(), api, new DateTimeFormatHelper(ZoneOffset.UTC, new LanguageResolver()));
    }

    @Test
    public void devicesComeInServerOrder_anUnreadableEntryIsLeftOut_removalSendsTheTokenId() throws Exception {
        // The middle entry's token type UNKNOWN matches no login token, so it is the one expected
        // to be left out. Only the third entry carries a lastLoginTime.
        DeviceInfoVoList list = new Gson().fromJson("{\"resultList\":["
                + "{\"userTokenId\":11,\"deviceDesc\":\"Pixel\",\"deviceTokenType\":\"OWNER LOGIN TOKEN\",\"regTime\":\"2024-01-02 03:04:05\"},"
                + "{\"userTokenId\":12,\"deviceDesc\":\"Old\",\"deviceTokenType\":\"UNKNOWN\",\"regTime\":\"2024-01-02 03:04:05\"},"
                + "{\"userTokenId\":13,\"deviceDesc\":\"Till\",\"deviceTokenType\":\"CASHIER LOGIN TOKEN\",\"regTime\":\"2024-02-03 04:05:06\",\"lastLoginTime\":\"2024-03-01 10:00:00\"}]}",
                DeviceInfoVoList.class);
        RemoteDataSource source = source(list);
        // The cast assumes a Success. A failure result would end the test here with a
        // ClassCastException rather than an assertion message.
        List<Device> devices = ((ApiResult.Success<List<Device>>) BuildersKt.runBlocking(
                EmptyCoroutineContext.INSTANCE, (scope, c) -> source.fetchDevices(c))).getValue();
        // The two remaining entries must keep the server's order: id 11 first, then id 13.
        assertEquals(2, devices.size());
        assertEquals(11L, devices.get(0).getUserTokenId());
        assertSame(LoginToken.OwnerLoginToken.INSTANCE, devices.get(0).getDeviceTokenType());
        assertEquals("Till", devices.get(1).getDeviceDescription());
        assertEquals(10, devices.get(1).getLastLoginTime().getHour());

        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> source.saveDevice(devices.get(1), c));
        assertTrue(result instanceof ApiResult.Success);
        // The literal 13L boxes to Long, so this holds only if the id reaches the API as a Long
        // and not as an Integer.
        assertEquals(13L, removed.get(0));
    }
}
