package com.brabeto.oepay.mportal.extensions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class RequestBuilderKt {

    /**
     * A null header map is replaced here rather than passed on.
     */
    public static final void setHeaders(h.G.a_2 builder, Map<String, String> headers) {
        builder.a(h.z.a.a(headers != null ? headers : kotlin.a.D.a()));
    }

    // Appends the entries with non-null values to the base URL as an encoded query string.
    public static final void setUrl(h.G.a_2 builder, String baseUrl, Map<String, ? extends Object> params) {
        // A null or empty map leaves the base URL unchanged, with nothing appended.
        if (params != null && !params.isEmpty()) {
            Iterable entries = params.entrySet();
            Collection nonNullEntries = new ArrayList();
            Iterator iterator = entries.iterator();

            Object element;
            while (iterator.hasNext()) {
                element = iterator.next();
                Map.Entry entry = (Map.Entry) element;
                // Null values are dropped here, so the encoder never writes them as "null".
                if (entry.getValue() != null) {
                    nonNullEntries.add(element);
                }
            }

            builder.b(baseUrl + kotlin.a.k.a(nonNullEntries, "&", "?", null, 0, null, QueryParamEncoder.instance, 28, null));
        } else {
            builder.b(baseUrl);
        }

    }

    // Sends the non-null params as a form body.
    public static final void setMethod(h.G.a_2 builder, String method, Map<String, ? extends Object> params) {
        // The body builder is always created and passed on, so a null or empty map still gives the
        // request an empty form body.
        h.v.a_2 bodyBuilder = new h.v.a_2(null, 1, null);
        if (params != null) {
            Iterator iterator = params.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                // Null values are left out; other values are sent as their String.valueOf text.
                if (entry.getValue() != null) {
                    bodyBuilder.a((String) entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
        }

        builder.a(method, bodyBuilder.a());
    }

    // Sends the non-null params and the binary parts as a multipart form body.
    public static final void setMultipartMethod(h.G.a_2 builder, String method, Map<String, ? extends Object> params,
            Map<String, kotlin.j_2<h.C, byte[]>> parts) {
        h.D.a_2 bodyBuilder = new h.D.a_2(null, 1, null);
        bodyBuilder.a(h.D.f);
        if (params != null) {
            Iterator paramIterator = params.entrySet().iterator();

            while (paramIterator.hasNext()) {
                Map.Entry param = (Map.Entry) paramIterator.next();
                // Null param values are skipped, as in the plain form body.
                if (param.getValue() != null) {
                    bodyBuilder.a(h.D.c_2.a.a((String) param.getKey(), String.valueOf(param.getValue())));
                }
            }
        }

        // Each part value must be a non-null pair; its content type and bytes are read without
        // checks.
        if (parts != null) {
            Iterator<Map.Entry<String, kotlin.j_2<h.C, byte[]>>> partIterator = parts.entrySet().iterator();

            while (partIterator.hasNext()) {
                Map.Entry<String, kotlin.j_2<h.C, byte[]>> part = partIterator.next();
                h.C contentType = part.getValue().c();
                byte[] content = part.getValue().d();
                // The whole byte array is used, from offset 0 to its full length.
                h.J body = h.J.a.a(content, contentType, 0, content.length);
                bodyBuilder.a(part.getKey(), null, body);
            }
        }

        builder.a(method, bodyBuilder.a());
    }

}
