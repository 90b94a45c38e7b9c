/*
 * Accepts a string only when its length equals the expectedLength fixed at construction.
 */
package com.brabeto.oepay.mportal.app.registration.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ExactLengthValidator
		extends Lambda<Boolean> implements Function1<String, Boolean> {
	
	final int expectedLength;
	
	ExactLengthValidator(int expectedLength) {
		super(1);
		this.expectedLength = expectedLength;
	}
	
	@Override
	public Boolean invoke(String str) {
		return hasExpectedLength(str);
	}
	
	/**
	 * Length counts UTF-16 chars: with expectedLength 8, "12345678" passes and "1234567" fails.
	 */
	public final boolean hasExpectedLength(String str) {
		return str.length() == expectedLength;
	}
}
