/*
 * Orders SelectOption entries by ascending rank, not by id, and serves as the spinner adapter's
 * comparator.
 */
package com.brabeto.oepay.mportal.app.registration.ui.view;

import com.brabeto.oepay.mportal.registration2.SelectOption;

import java.util.Comparator;

final class ItemIdComparator<T>
		implements Comparator<SelectOption> {
	
	public final static ItemIdComparator INSTANCE = new ItemIdComparator();
	
	@Override
	public final int compare(SelectOption selectOption, SelectOption t2) {
		return (int) (selectOption.getRank() - t2.getRank());
	}
}
