/*
 * Singleton predicate that checks a string's length against a limit that depends on whether the
 * string contains Han characters.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.extensions.StringExtensionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ProfileLengthValidator extends Lambda implements Function1 {

    public static final ProfileLengthValidator INSTANCE = new ProfileLengthValidator();

    ProfileLengthValidator() {
        super(1);
    }

    @Override
    public Object invoke(Object object) {
        return Boolean.valueOf(isWithinLengthLimit((String) object));
    }

    public final boolean isWithinLengthLimit(String str) {
        Intrinsics.checkParameterIsNotNull(str, "string");
        // Strings with any Han character may have at most 10 chars and all others 25; e.g. a
        // 12-char string fails if it holds one Han character but passes if it has none.
        if (StringExtensionsKt.containsHanCharacter(str)) {
            if (str.length() <= 10) {
                return true;
            }
            return false;
        } else if (str.length() <= 25) {
            return true;
        } else {
            return false;
        }
    }
}
