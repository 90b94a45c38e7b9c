/*
 * Base for multipart form requests that reuses FormRequest's parameter handling and reports a
 * multipart/form-data body content type.
 */
package com.norvivia.networking.multipart;

public abstract class MultipartBase extends FormRequest {

    private static final String PROTOCOL_CONTENT_TYPE = "multipart/form-data; boundary=%s";

    @Override
    public String getParamsEncoding() {
        return super.getParamsEncoding();
    }

    @Override
    public String getBodyContentType() {
        return PROTOCOL_CONTENT_TYPE;
    }

    protected MultipartBase() {
        super(Method.GET, null, null, null);
    }
}
