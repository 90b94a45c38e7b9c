package com.norvivia.networking.multipart;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.norvivia.networking.PageDisplayState;
import com.norvivia.networking.RequestHolder;
import com.norvivia.networking.StatusListener;
import com.norvivia.networking.params.Param;

import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.List;

/**
 * Request that wraps the network response in a RequestHolder.
 *
 */
public class MultipartRequest extends Request<RequestHolder> {
    private List<Param> params = null;
    private String url;
    private StatusListener delegate;
    private Response.Listener<RequestHolder> listener = null;

    public MultipartRequest(int method, String url, Response.Listener<RequestHolder> listener, Response.ErrorListener errorListener) {
        this(method, url, listener, errorListener, null);
    }

    public MultipartRequest(int method, String url, Response.Listener<RequestHolder> listener, Response.ErrorListener errorListener, StatusListener delegate) {
        super(method, url, errorListener);
        // 30 second timeout, zero retries and no backoff, so a failed request is sent only once.
        DefaultRetryPolicy policy = new DefaultRetryPolicy(30000, 0, 0.0F);
        setRetryPolicy(policy);
        this.delegate = delegate;
        this.listener = listener;
        this.url = url;
    }

    public void setParams(List<Param> params) {
        this.params = params;
    }

    @Override
    protected Response<RequestHolder> parseNetworkResponse(NetworkResponse response) {
        // The entity is read at parse time, so setEntity must be called before the response
        // arrives, or the holder gets null.
        return Response.success(new RequestHolder(response, entity), null);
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
                // A param that fails to encode is dropped and the rest are still appended, each
                // followed by '&'.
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
    public byte[] b() {
        // z() here always returns the bare url, so GET and DELETE params are never sent.
        if (g() == Method.GET || g() == Method.DELETE) {
            throw new IllegalStateException("Add the body for GET or DELETE methods in the url");
        }

        // Null or empty params give a null body.
        if (params != null && params.size() > 0)
            return encodeBody(params, i());

        return null;
    }

    /**
     * Encode a list of parameters in a byte array for use as the request body
     */
    private byte[] encodeBody(List<Param> params, String encoding) {
        try {
            // The charset used for percent-encoding is also used for the bytes, and an unknown one
            // fails the request.
            return encodeParams(params, encoding).getBytes(encoding);
        } catch (UnsupportedEncodingException uee) {
            throw new RuntimeException("Encoding not supported: " + encoding, uee);
        }
    }

    /**
     * Deliver the response on listener
     */
    @Override
    protected void deliverResponse(RequestHolder response) {
        // With a null listener the response is dropped silently.
        if (listener != null) {
            listener.onResponse(response);
        }
    }

    @Override
    public String z() {
        // No query params are ever appended, whatever the method.
        return url;
    }

    private PageDisplayState.PageObserverLambda entity;
    public void setEntity(PageDisplayState.PageObserverLambda entity) {
        this.entity = entity;
    }
}
