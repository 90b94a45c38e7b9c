package com.norvivia.networking.params;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public abstract class Param {

    /**
     * Get the name-value pair
     */
    public abstract org.apache.commons.httpclient.methods.multipart.Part toNameValuePair(String encoding);

    /**
     * Get the value
     */
    protected abstract String getValue();

    /**
     * Get the name
     */
    protected abstract String getName();

    /**
     * Add the encoded param to the string builder provided, followed by '&amp;'
     * @throws UnsupportedEncodingException if the encoding is not supported
     */
    public void appendEncoded(StringBuilder stringBuilder, String encoding) throws UnsupportedEncodingException {
        // Name and value are encoded separately so any '=' or '&' inside them is escaped and
        // cannot split the pair.
        stringBuilder.append(URLEncoder.encode(getName(), encoding));
        stringBuilder.append('=');
        stringBuilder.append(URLEncoder.encode(getValue(), encoding));
        // Every pair ends with '&', so for pairs a=1 and b=2 the builder ends up holding
        // "a=1&b=2&".
        stringBuilder.append('&');
    }

}
