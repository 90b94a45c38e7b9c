/*
 * Accepts a string only if something other than spaces and zeros remains.
 */
package com.brabeto.oepay.mportal.app.registration.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

final class NotBlankValidator
		extends Lambda<Boolean> implements Function1<String, Boolean> {
	
	public static final NotBlankValidator INSTANCE = new NotBlankValidator();
	
	NotBlankValidator() {
		super(1);
	}
	
	@Override
	public Boolean invoke(String str) {
		return isNotBlank(str);
	}
	
	/**
	 * " 007 " trims to "007", loses its zeros to "7" and passes; "000" and "   " end empty and
	 * fail.
	 */
	public final boolean isNotBlank(String str) {
		// the trimmed text must still contain something once all zeros are removed
		return StringsKt.replace(StringsKt.trim(str).toString(), "0", "", false).length() > 0;
	}
}
