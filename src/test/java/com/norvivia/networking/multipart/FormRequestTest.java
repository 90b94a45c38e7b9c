/*
 * Checks where FormRequest puts its form parameters: in the body for POST and appended to the URL
 * for GET, URL-encoded either way.
 */
package com.norvivia.networking.multipart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.android.volley.Request;
import com.norvivia.networking.params.NameValueParam;
import com.norvivia.networking.params.Param;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FormRequestTest {

    /**
     * The values hold a space and an ampersand so that the encoding shows: a b becomes a+b and
     * 10&1 becomes 10%261.
     */
    private final List<Param> params = Arrays.asList(new NameValueParam("token", "a b"), new NameValueParam("amt", "10&1"));

    @Test
    public void postSendsTheParamsAsAFormBody() {
        FormRequest request = new FormRequest(Request.Method.POST, "https://host/pay", null, null);
        request.setParams(params);
        assertEquals("https://host/pay", request.getUrl());
        // Each pair is followed by an ampersand, the last pair included.
        assertEquals("token=a+b&amt=10%261&", new String(request.getBody(), StandardCharsets.UTF_8));
    }

    @Test
    public void getCarriesTheParamsInTheUrl() {
        FormRequest request = new FormRequest(Request.Method.GET, "https://host/status", null, null);
        request.setParams(params);
        assertEquals("https://host/status?token=a+b&amt=10%261&", request.getUrl());
        // A GET has no form body, so asking for one is expected to throw IllegalStateException.
        assertThrows(IllegalStateException.class, request::getBody);
    }
}
