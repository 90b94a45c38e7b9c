/*
 * Turns a Volley response to a payment status request into a QrDisplayStatusInfo result and
 * resumes the waiting coroutine with it. The body is decoded as UTF-8, logged, parsed as JSON and
 * handed to CardOperationJsonParser, which returns operations in a map keyed by token. Only the
 * entry under the request's token is used. A null response, a null body, malformed JSON, a missing
 * token key or a null factory result each resume with Failure(null).
 */
package com.brabeto.octopusframework.ui.qrdisplay.data;

import java.nio.charset.Charset;
import java.util.HashMap;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.Charsets;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.brabeto.octopusframework.cardenquiry.CardOperationJsonParser;
import com.brabeto.octopusframework.operation.CardOperationInfo;
import com.brabeto.octopusframework.result.Result;

import octopus.card.util.AppLog;

final class CardOperationResponseListener<T> implements Response.Listener<NetworkResponse> {
    /**
     * The continuation of the suspended status fetch. Each branch below resumes it with a Result,
     * except the branch where the map holds null under the token.
     */
    final Continuation $continuation;
    /**
     * requestRef is the status request the response answers; its token picks the entry below
     */
    final QrStatusRequest requestRef;

    CardOperationResponseListener(final QrStatusRequest requestRef, final Continuation $continuation) {
        this.requestRef = requestRef;
        this.$continuation = $continuation;
    }

    @Override
    public final void onResponse(final NetworkResponse response) {
        if (response != null) {
            final byte[] data = response.data;
            if (data != null) {
                // The charset is fixed to UTF-8; it is not taken from the response headers.
                final Charset charset = Charsets.UTF_8;
                Intrinsics.checkExpressionValueIsNotNull(data, "response.data");
                final String s = new String(data, charset);
                AppLog.logLong("responseString" + s);
                try {
                    final JSONObject jsonObject = new JSONObject(s);
                    // The parser also receives the request token, and the map lookups below use
                    // that same token as their key.
                    final HashMap<String, CardOperationInfo> parse = CardOperationJsonParser.parser.parseOperationMap(this.requestRef.getToken(), jsonObject);
                    // A map without the request's token is reported as a failed status rather than
                    // thrown as an error.
                    if (parse.containsKey(this.requestRef.getToken())) {
                        final QrDisplayStatusInfo.Factory factory = QrDisplayStatusInfo.FACTORY;
                        final Object value = parse.get(this.requestRef.getToken());
                        // containsKey can be true while the stored value is null. In that case
                        // throwNpe throws a NullPointerException and the continuation is never
                        // resumed.
                        if (value != null) {
                            Intrinsics.checkExpressionValueIsNotNull(value, "cardOperationInfo.get(qr\u2026ymentResultParam.token)!!");
                            final QrDisplayStatusInfo create = factory.create((CardOperationInfo)value);
                            Result item;
                            // The factory returns null only when PaymentStatusAdapter throws
                            // IllegalArgumentException, and that null becomes Failure(null) here.
                            if (create == null) {
                                item = new Result.Failure(null);
                            }
                            else {
                                item = new Result.Success<QrDisplayStatusInfo>(create);
                            }
                            final Continuation continuation = this.$continuation;
                            continuation.resumeWith(item);
                        }
                        else {
                            Intrinsics.throwNpe();
                        }
                    }
                    else {
                        final Continuation continuation = this.$continuation;
                        final Result.Failure failure = new Result.Failure(null);
                        continuation.resumeWith(failure);
                    }
                }
                catch (JSONException ex) {
                    final Continuation continuation = this.$continuation;
                    final Result.Failure failure = new Result.Failure(null);
                    continuation.resumeWith(failure);
                }
            }
            else {
                final Continuation continuation = this.$continuation;
                final Result.Failure failure = new Result.Failure(null);
                continuation.resumeWith(failure);
            }
        }
        else {
            final Continuation continuation = this.$continuation;
            final Result.Failure failure = new Result.Failure(null);
            continuation.resumeWith(failure);
        }
    }
}
