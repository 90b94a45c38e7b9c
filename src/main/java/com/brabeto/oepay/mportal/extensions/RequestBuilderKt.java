/*
 * Static helpers that fill an okhttp Request.Builder from plain maps. Headers replace whatever the
 * builder already holds, and the URL gets an encoded query string. The body is either a
 * URL-encoded form or a multipart form. Across the URL and both body kinds, entries with null
 * values are skipped and other values are sent as String.valueOf. Each helper mutates the builder
 * passed in and returns nothing, so callers combine setHeaders, setUrl and one of the body helpers
 * before building.
 */
package com.brabeto.oepay.mportal.extensions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class RequestBuilderKt {

    public static final void setHeaders(Request.Builder builder, Map<String, String> headers) {
        // Request.Builder.headers clears every header already on the builder, so a null map leaves
        // the request with no headers at all.
        builder.headers(Headers.of(headers != null ? headers : MapsKt.emptyMap()));
    }

    // Appends the entries with non-null values to the base URL as an encoded query string.
    public static final void setUrl(Request.Builder builder, String baseUrl, Map<String, ? extends Object> params) {
        if (params != null && !params.isEmpty()) {
            Iterable entries = params.entrySet();
            Collection nonNullEntries = new ArrayList();
            Iterator iterator = entries.iterator();

            Object element;
            while (iterator.hasNext()) {
                element = iterator.next();
                Map.Entry entry = (Map.Entry) element;
                // Null values are dropped before encoding, so such keys do not appear in the query
                // at all.
                if (entry.getValue() != null) {
                    nonNullEntries.add(element);
                }
            }

            // The prefix "?" and separator "&" are applied with no limit, so base "base" with
            // {a=1, b=null, c="x y"} yields "base?a=1&c=x+y". When every value is null the list is
            // empty and the URL ends in a bare "?".
            builder.url(baseUrl + CollectionsKt.joinToString(nonNullEntries, "&", "?", "", -1, "...", QueryParamEncoder.instance));
        } else {
            builder.url(baseUrl);
        }

    }

    // Sends the non-null params as a form body.
    public static final void setMethod(Request.Builder builder, String method, Map<String, ? extends Object> params) {
        // A body is always built, empty when params is null or empty, so okhttp rejects methods
        // such as GET that must not carry one.
        FormBody.Builder bodyBuilder = new FormBody.Builder();
        if (params != null) {
            Iterator iterator = params.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                if (entry.getValue() != null) {
                    bodyBuilder.add((String) entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
        }

        builder.method(method, bodyBuilder.build());
    }

    // Sends the non-null params and the binary parts as a multipart form body.
    public static final void setMultipartMethod(Request.Builder builder, String method, Map<String, ? extends Object> params,
            Map<String, Pair<MediaType, byte[]>> parts) {
        MultipartBody.Builder bodyBuilder = new MultipartBody.Builder();
        // FORM gives the multipart/form-data content type that servers expect for form uploads.
        bodyBuilder.setType(MultipartBody.FORM);
        if (params != null) {
            Iterator paramIterator = params.entrySet().iterator();

            while (paramIterator.hasNext()) {
                Map.Entry param = (Map.Entry) paramIterator.next();
                if (param.getValue() != null) {
                    bodyBuilder.addPart(MultipartBody.Part.createFormData((String) param.getKey(), String.valueOf(param.getValue())));
                }
            }
        }

        if (parts != null) {
            Iterator<Map.Entry<String, Pair<MediaType, byte[]>>> partIterator = parts.entrySet().iterator();

            while (partIterator.hasNext()) {
                Map.Entry<String, Pair<MediaType, byte[]>> part = partIterator.next();
                MediaType contentType = part.getValue().getFirst();
                byte[] content = part.getValue().getSecond();
                // The whole byte array is the part body, and each binary part is added with no
                // filename.
                RequestBody body = RequestBody.create(content, contentType, 0, content.length);
                bodyBuilder.addFormDataPart(part.getKey(), null, body);
            }
        }

        // okhttp refuses to build a multipart body with no parts, so at least one non-null param
        // or one binary part is required.
        builder.method(method, bodyBuilder.build());
    }

}
