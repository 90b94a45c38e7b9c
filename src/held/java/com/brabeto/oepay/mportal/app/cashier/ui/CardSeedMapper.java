/*
 * Maps an optional Option to an ApiResult. A non-null, non-empty value3 becomes a Success carrying
 * that string, while a null option, a null value3 or a zero-length value3 becomes a Failure. The
 * mapper holds no state, so the single shared INSTANCE can serve every caller.
 */
package com.brabeto.oepay.mportal.app.cashier.ui;

import com.brabeto.oepay.mportal.option.Option;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.NoWhenBranchMatchedException;

final class CardSeedMapper extends kotlin.jvm.internal.Lambda<ApiResult<? extends String>> implements kotlin.jvm.functions.Function1<Option, ApiResult<? extends String>> {
    public static final CardSeedMapper INSTANCE = new CardSeedMapper();

    @Override
    public final ApiResult<String> a(Option option) {
        String value3 = option != null ? option.getValue3() : null;
        // 1 when the option carries a non-empty value, 0 otherwise
        int nonEmpty = (value3 != null && value3.length() != 0 ? 0 : 1) ^ 1;
        ApiResult result;
        if (nonEmpty == 1) {
            result = new ApiResult.Success<>(value3);
        } else {
            if (nonEmpty != 0) {
                throw new NoWhenBranchMatchedException();
            }
            result = new ApiResult.Failure(null, 1, null);
        }
        return result;
    }

    CardSeedMapper() {
        super(1);
    }
}
