/*
 * Feeds hand-built OkHttp responses straight into HttpWebServiceManager.handleJsonResponse, with
 * no network call. It checks that the success and error callbacks both get the response headers
 * alongside the parsed JSON or the error.
 */
package com.brabeto.oepay.mportal.core.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brabeto.mpcore.NetworkCallProperties;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.mpcore.base.error.JsonError;
import com.brabeto.oepay.mportal.core.crypto.RsaAesEncryptor;
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;
import com.brabeto.oepay.mportal.core.locale.LanguageResolver;
import com.brabeto.oepay.mportal.core.logging.CompositeLogger;
import com.brabeto.oepay.mportal.core.logging.FirebaseCrashlyticsLogger;
import com.brabeto.oepay.mportal.core.logging.TimberLogger;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.threeten.bp.ZoneOffset;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HttpWebServiceManagerTest {

    /**
     * The client, connectivity checker, encryptor and call properties are there only to construct
     * the manager; these tests never send a request.
     */
    private HttpWebServiceManager manager() {
        DateTimeFormatHelper dates = new DateTimeFormatHelper(ZoneOffset.ofHours(8), new LanguageResolver());
        CompositeLogger logger = new CompositeLogger(new TimberLogger(), new FirebaseCrashlyticsLogger(dates));
        return new HttpWebServiceManager(new OkHttpClient(), new NetworkConnectivityChecker(RuntimeEnvironment.getApplication(), logger),
                new RsaAesEncryptor(), new NetworkCallProperties());
    }

    private static Response response(String body) {
        // OkHttp's Response.Builder requires a request, protocol, code and message, so each is
        // set, though only the headers and body are read; every response carries the SKEY and
        // TIME_REMAINING headers.
        return new Response.Builder()
                .request(new Request.Builder().url("https://app.portal.example/merchantP_ws/rest/merchant/1/keepalive").build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .header("SKEY", "short-key").header("TIME_REMAINING", "900")
                .body(ResponseBody.create(MediaType.parse("application/json"), body))
                .build();
    }

    @Test
    public void sessionHeadersReachTheCallbackUnderTheirOwnNames() throws Exception {
        AtomicReference<JSONObject> json = new AtomicReference<>();
        AtomicReference<Map<String, String>> headers = new AtomicReference<>();
        // Only the success callback is given; a JSON body must reach it together with the header
        // map.
        manager().handleJsonResponse(response("{\"result\":\"0\"}"), (value, h) -> { json.set(value); headers.set(h); }, null);

        assertEquals("0", json.get().getString("result"));
        // The session keys are read back as "SKEY" and "TIME_REMAINING" by the session layer.
        assertEquals("short-key", headers.get().get("SKEY"));
        assertEquals("900", headers.get().get("TIME_REMAINING"));
    }

    @Test
    public void aBodyThatIsNotJsonFailsWithItsHeaders() {
        AtomicReference<ApplicationError> error = new AtomicReference<>();
        AtomicReference<Map<String, String>> headers = new AtomicReference<>();
        // Only the error callback is given; "<html>" cannot parse as JSON, so it must receive a
        // JsonError.
        manager().handleJsonResponse(response("<html>"), null, (value, h) -> { error.set(value); headers.set(h); });

        assertTrue(error.get() instanceof JsonError);
        // The headers still come with the error, so the session key is not lost when the body is
        // bad.
        assertEquals("short-key", headers.get().get("SKEY"));
    }
}
