package com.norvivia.networking.multipart;

import octopus.card.util.AppLog;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.norvivia.networking.StatusListener;
import com.norvivia.networking.params.Param;

import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.List;

/**
 * Request that sends a list of parameters and delivers the raw network response.
 *
 */
public class FormRequest extends Request {
    /**
     * Null until setParams is called; null and an empty list both mean no body and a bare URL.
     */
    private List<Param> params = null;
    private String url;
    private StatusListener delegate;
    private Response.Listener<NetworkResponse> listener = null;

    public FormRequest(int method, String url, Response.Listener<NetworkResponse> listener, Response.ErrorListener errorListener) {
        this(method, url, listener, errorListener, null);
    }

    public List<Param> getParamList() {
        return params;
    }

    public StatusListener getDelegate() {
        return delegate;
    }

    public FormRequest(int method, String url, Response.Listener<NetworkResponse> listener, Response.ErrorListener errorListener, StatusListener delegate) {
        super(method, url, errorListener);
        // 30 second timeout, zero retries and a 0 backoff multiplier, so a failed request is never
        // resent.
        DefaultRetryPolicy policy = new DefaultRetryPolicy(30000, 0, 0.0F);
        setRetryPolicy(policy);
        this.delegate = delegate;
        this.listener = listener;
        this.url = url;
    }

    @Override
    protected Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        // The raw response is delivered unparsed, and the null cache entry means nothing is
        // cached.
        return Response.success(response, null);
    }

    /**
     * Sets the parameters, sent as the body or, for GET and DELETE, as query parameters.
     */
    public void setParams(List<Param> params) {
        // The list is kept by reference, so later edits change the body or URL built from it.
        this.params = params;
    }

    /**
     * Encode parameters as a URL-encoded string of name=value pairs
     *
     * @param params list of parameters
     * @param encoding charset used for URL encoding
     */
    protected String encodeParams(List<Param> params, String encoding) {
        StringBuilder stringBuilder = new StringBuilder();
        Iterator<Param> it = params.iterator();

        while (it.hasNext()) {
            Param param = it.next();
            try {
                // A param that fails to encode is dropped and the rest are still appended.
                param.appendEncoded(stringBuilder, encoding);
            } catch (UnsupportedEncodingException e) {
                // skip this parameter
            } catch (UnsupportedOperationException e) {
                // skip this parameter
            }
        }

        return stringBuilder.toString();
    }

    /**
     * Returns the request body built from the parameters, or null when there are none.
     *
     * @throws java.lang.IllegalStateException for GET and DELETE requests
     */
    @Override
    public byte[] getBody() {
        // GET and DELETE carry their params in the query string built by getUrl(), so asking them for a
        // body is an error.
        if (getMethod() == Method.GET || getMethod() == Method.DELETE) {
            throw new IllegalStateException("Add the body for GET or DELETE methods in the url");
        }

        // With no params the result is null, which means no body is sent.
        if (params != null && params.size() > 0)
            return encodeBody(params, getParamsEncoding());

        return null;
    }

    /**
     * Encode a list of parameters in a byte array for use as the request body
     */
    private byte[] encodeBody(List<Param> params, String encoding) {
        try {
            // The same charset is used for percent-encoding and for the bytes.
            return encodeParams(params, encoding).getBytes(encoding);
        } catch (UnsupportedEncodingException uee) {
            // With an unknown charset every param is skipped in encodeParams, and getBytes then
            // fails here.
            throw new RuntimeException("Encoding not supported: " + encoding, uee);
        }
    }

    /**
     * Deliver the response on listener
     */
    protected void deliverTypedResponse(NetworkResponse response) {
        // For GET and DELETE the logged URL includes the query params.
        AppLog.info("deliverResponse " + getUrl());
        if (listener != null) {
            listener.onResponse(response);
        }
    }

    @Override
    protected void deliverResponse(Object obj) {
        // parseNetworkResponse always yields a NetworkResponse, and this cast depends on that.
        deliverTypedResponse((NetworkResponse) obj);
    }

    /**
     * Returns the request URL with parameters applied as query params.
     * Query params are added only for GET and DELETE methods, for the other methods URL is the one with
     * no query params added.
     */
    @Override
    public String getUrl() {
        if (getMethod() == Method.GET || getMethod() == Method.DELETE) {
            if (params != null && params.size() > 0) {
                Iterator<Param> it = params.iterator();
                // For url "/p" with params a=1 and b=2 the result is "/p?a=1&b=2&".
                StringBuilder stringBuilder = new StringBuilder(url + "?");
                while (it.hasNext()) {
                    Param param = it.next();
                    try {
                        // Only UnsupportedEncodingException is caught here, so an
                        // UnsupportedOperationException from a param propagates.
                        param.appendEncoded(stringBuilder, getParamsEncoding());
                    } catch (UnsupportedEncodingException e) {
                        // skip this parameter
                    }
                }

                return stringBuilder.toString();
            } else {
                return url;
            }
        }

        // Other methods send their params in the body, so the URL stays bare.
        return url;
    }
}
