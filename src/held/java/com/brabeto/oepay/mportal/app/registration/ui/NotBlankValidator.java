package com.brabeto.oepay.mportal.app.registration.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.l.t;

final class NotBlankValidator
		extends Lambda implements Function1<String, Boolean> {
	
	public static final NotBlankValidator INSTANCE = new NotBlankValidator();
	
	NotBlankValidator() {
		super(1);
	}
	
	@Override
	public Boolean invoke(String str) {
		return isNotBlank(str);
	}
	
	/**
	 * A null argument is not handled here, so callers must pass a non-null string.
	 */
	public final boolean isNotBlank(String str) {
		// the trimmed text must still contain something once all zeros are removed
		return t.a(t.f(str).toString(), "0", "", false, 4, null).length() > 0;
	}
}
