/*
 * Orders elements by ascending SelectOption rank via compareValues; elements are cast, so a
 * non-SelectOption throws ClassCastException.
 */
package com.brabeto.oepay.mportal.app.registration.ui.view;

import com.brabeto.oepay.mportal.registration2.SelectOption;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ItemIdOrderComparator<T>
		implements Comparator<T> {
	@Override
	public final int compare(T t, T t2) {
		return ComparisonsKt.compareValues(Long.valueOf(((SelectOption) t).getRank()), Long.valueOf(((SelectOption) t2).getRank()));
	}
}
