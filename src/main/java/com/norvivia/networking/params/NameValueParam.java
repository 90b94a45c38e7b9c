/*
 * Holds one non-null name and text value, feeding Param's URL encoding and building a multipart
 * string part from them.
 */
package com.norvivia.networking.params;

import org.apache.commons.httpclient.methods.multipart.Part;
import org.apache.commons.httpclient.methods.multipart.StringPart;

public class NameValueParam extends Param {
    private String name;
    private CharSequence value;

    public NameValueParam(String name, CharSequence value) {
        // Rejecting null here means later getValue and toString calls on value cannot fail.
        if (name == null || value == null) {
            throw new IllegalArgumentException();
        }
        this.name = name;
        this.value = value;
    }

    @Override
    protected String getValue() {
        return value.toString();
    }

    @Override
    public Part toNameValuePair(String encoding) {
        // Converts the value to text when the part is built.
        return new StringPart(name, value.toString(), "UTF-8");
    }

    @Override
    protected String getName() {
        return name;
    }
}
