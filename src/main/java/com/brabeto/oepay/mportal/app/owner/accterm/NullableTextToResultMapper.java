/*
 * Wraps a string in ApiResult.Success, turning null into "", so it never fails. bindTextField uses
 * it to turn the LiveData value back into field text.
 */
package com.brabeto.oepay.mportal.app.owner.accterm;

import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NullableTextToResultMapper extends Lambda<ApiResult.Success<? extends String>>
        implements Function1<String, ApiResult.Success<? extends String>> {
    public static final NullableTextToResultMapper INSTANCE = new NullableTextToResultMapper();

    NullableTextToResultMapper() {
        // The arity passed to Lambda is 1, matching Function1.
        super(1);
    }

    @Override
    public final ApiResult.Success<String> invoke(String str) {
        if (str == null) {
            str = "";
        }
        return new ApiResult.Success<>(str);
    }
}
