/*
 * Checks that a string parses with the pattern yyyy-MM-dd in the default locale, returning false
 * when parsing throws ParseException.
 */
package com.brabeto.oepay.mportal.app.registration.ui;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DateFormatValidator
		extends Lambda<Boolean> implements Function1<String, Boolean> {
	
	public static final DateFormatValidator INSTANCE = new DateFormatValidator();
	
	DateFormatValidator() {
		super(1);
	}
	
	@Override
	public Boolean invoke(String str) {
		return isValidDate(str);
	}
	
	/**
	 * A fresh SimpleDateFormat per call means no formatter instance is shared between callers, as
	 * that class is not thread-safe.
	 */
	public final boolean isValidDate(String str) {
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
		boolean valid = false;
		try {
			f.parse(str);
			valid = true;
		} catch (ParseException e) { }
		
		return valid;
	}
}
