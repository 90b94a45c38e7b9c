/*
 * Accepts a Long only when it is strictly greater than zero, so 0 and negatives fail.
 */
package com.brabeto.oepay.mportal.app.registration.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PositiveLongValidator
		extends Lambda<Boolean> implements Function1<Long, Boolean> {
	
	public static final PositiveLongValidator INSTANCE = new PositiveLongValidator();
	
	/**
	 * Unboxing means a null value throws NullPointerException instead of returning false.
	 */
	@Override
	public Boolean invoke(Long value) {
		return isPositive(value.longValue());
	}
	
	public final boolean isPositive(long value) {
		return value > 0;
	}
	
	PositiveLongValidator() {
		super(1);
	}
}
