/*
 * Builds a DeviceViewModel over the real repository and remote source, replacing only the merchant
 * API with a reflective proxy that answers the two device calls at once through their callbacks.
 * The test never asks for a load. It waits for the devices value to become non-null after
 * construction, then removes one entry and waits for the list to shrink. The view model's results
 * reach the test through the main looper, so every wait drives that looper by hand.
 */
package com.brabeto.oepay.mportal.devicemanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.manager.MerchantApiManager;
import com.brabeto.mpcore.pojo.merchant.DeviceInfoVoList;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;
import com.brabeto.oepay.mportal.core.locale.LanguageResolver;
import com.brabeto.oepay.mportal.devicemanagement.data.DeviceRepository;
import com.brabeto.oepay.mportal.devicemanagement.data.RemoteDataSource;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.threeten.bp.ZoneOffset;

import java.lang.reflect.Proxy;
import java.util.List;

/** The owner's device list screen state: loaded when the view model is made, shorter after a removal. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DeviceViewModelTest {

    /**
     * Polls for up to 30 seconds, idling the paused main looper and sleeping 10 ms between checks
     * so posted work can run. On timeout it returns quietly and leaves the next assertion to fail.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end && !done.getAsBoolean(); ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void theListLoadsOnOpening_andARemovedDeviceLeavesIt() throws Exception {
        DeviceInfoVoList list = new Gson().fromJson("{\"resultList\":["
                + "{\"userTokenId\":11,\"deviceDesc\":\"Pixel\",\"deviceTokenType\":\"OWNER LOGIN TOKEN\",\"regTime\":\"2024-01-02 03:04:05\"},"
                + "{\"userTokenId\":13,\"deviceDesc\":\"Till\",\"deviceTokenType\":\"CASHIER LOGIN TOKEN\",\"regTime\":\"2024-02-03 04:05:06\"}]}",
                DeviceInfoVoList.class);
        MerchantApiManager api = (MerchantApiManager) Proxy.newProxyInstance(
                MerchantApiManager.class.getClassLoader(), new Class<?>[]{MerchantApiManager.class},
                (proxy, method, args) -> {
                    // The list callback is getDeviceList's first argument and the completion
                    // callback is deauthorizeOtherDevice's second. Any other API method throws
                    // with its own name, so an unexpected call is never answered with a silent
                    // null.
                    if (method.getName().equals("getDeviceList")) ((CodeBlock) args[0]).run(list);
                    else if (method.getName().equals("deauthorizeOtherDevice")) ((CodeBlock) args[1]).run(null);
                    else throw new UnsupportedOperationException(method.getName());
                    // The returned value is ignored for the void API methods handled above.
                    return null;
                });
        DeviceViewModel viewModel = new DeviceViewModel(new DeviceRepository(new RemoteDataSource(new CoroutineContexts(), api,
                new DateTimeFormatHelper(ZoneOffset.ofHours(8), new LanguageResolver()))));
        waitFor(() -> viewModel.getDevices().getValue() != null);
        List<Device> devices = viewModel.getDevices().getValue();
        assertNotNull(devices);
        assertEquals(2, devices.size());

        // The proxy answers only the two device calls, so this change can complete only through
        // deauthorizeOtherDevice. Removing token id 13 should leave just id 11.
        viewModel.registerDevice(devices.get(1));
        waitFor(() -> viewModel.getDevices().getValue().size() == 1);
        assertEquals(11L, viewModel.getDevices().getValue().get(0).getUserTokenId());
    }
}
