/*
 * Kotlin one-argument function that accepts any input, including null, by always returning true;
 * INSTANCE is a shared singleton and super(1) records the arity.
 */
package com.brabeto.oepay.mportal.app.registration.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class AlwaysTrueValidator
		extends Lambda<Boolean> implements Function1<Object, Boolean> {
	
	public static final AlwaysTrueValidator INSTANCE = new AlwaysTrueValidator();

	AlwaysTrueValidator() {
		super(1);
	}

	@Override
	public Boolean invoke(Object str) {
		return alwaysValid(str);
	}

	public final boolean alwaysValid(Object str) {
		return true;
	}
}
