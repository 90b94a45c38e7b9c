/*
 * Validates a string's length against one of two inclusive ranges, chosen by whether
 * StringExtensionsKt.containsHanCharacter reports true for it.
 */
package com.brabeto.oepay.mportal.app.registration.ui;

import com.brabeto.oepay.mportal.extensions.StringExtensionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;

final class ConditionalLengthValidator
		extends Lambda<Boolean> implements Function1<String, Boolean> {
	
	final IntRange matchedValidator;
	final IntRange unmatchedValidator;
	
	ConditionalLengthValidator(IntRange matchedValidator,
							   IntRange unmatchedValidator) {
		super(1);
		this.matchedValidator = matchedValidator;
		this.unmatchedValidator = unmatchedValidator;
	}
	
	@Override
	public Boolean invoke(String str) {
		return isValid(str);
	}
	
	/**
	 * With matchedValidator 2..10 and unmatchedValidator 4..20, a 3-char string passes only when
	 * containsHanCharacter is true; length counts UTF-16 chars.
	 */
	public final boolean isValid(String str) {
		return StringExtensionsKt.containsHanCharacter(str) ?
				this.matchedValidator.contains(str.length()) : this.unmatchedValidator.contains(str.length());
	}
}
