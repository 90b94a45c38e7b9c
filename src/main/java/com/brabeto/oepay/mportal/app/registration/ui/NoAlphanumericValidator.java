/*
 * Accepts a string only when it holds no ASCII letter or digit.
 */
package com.brabeto.oepay.mportal.app.registration.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Regex;

final class NoAlphanumericValidator
		extends Lambda<Boolean> implements Function1<String, Boolean> {
	
	public static final NoAlphanumericValidator INSTANCE = new NoAlphanumericValidator();
	
	@Override
	public Boolean invoke(String str) {
		return hasNoAlphanumeric(str);
	}
	
	/**
	 * Regex.matches must match the whole string, so the surrounding .* let a letter or digit
	 * anywhere count; ^ true inverts it, giving false for "abc" and true for "--".
	 */
	public final boolean hasNoAlphanumeric(String str) {
		return (new Regex(".*[a-zA-Z0-9].*").matches(str) ^ true);
	}
	
	NoAlphanumericValidator() {
		super(1);
	}
}
