/*
 * Adapts a list of SelectOption entries for a registration spinner, optionally placing a synthetic
 * "nothing selected" entry at position 0 ahead of the real items. When that entry is on, getCount,
 * getItem and indexOfItemId all shift by one, so adapter positions and base item indices differ by
 * exactly one. setItems passes the incoming list with an ItemIdOrderComparator to k.a, then
 * replaces the stored items and notifies the spinner. Each row shows an entry's getValue2 text.
 */
package com.brabeto.oepay.mportal.app.registration.ui.view;

import android.view.View;
import android.widget.TextView;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.registration2.SelectOption;
import com.brabeto.oepay.mportal.widget.spinner.adapter.BaseSpinnerAdapter;

import java.util.Comparator;
import java.util.List;

import kotlin.a.k;

public final class RegistrationSpinnerAdapter
		extends BaseSpinnerAdapter<SelectOption> {
	
	/**
	 * When true, position 0 is the placeholder and every real item sits one position later.
	 */
	private boolean hasUnselectedItem;
	/**
	 * Starts empty rather than null.
	 */
	private String unselectedText = "";
	
	@Override
	protected Comparator<SelectOption> getComparator() {
		return ItemIdComparator.INSTANCE;
	}
	
	@Override
	protected BaseSpinnerAdapter<SelectOption>.BaseViewHolder createViewHolder() {
		return new SpinnerItemHolder();
	}
	
	/**
	 * With the placeholder on, three real items give a count of 4.
	 */
	@Override
	public int getCount() {
		boolean z = this.hasUnselectedItem;
		
		if (z) {
			return super.getCount() + 1;
		}
		return super.getCount();
	}
	
	@Override
	public long getItemKey(SelectOption selectOption) {
		return selectOption.getId();
	}
	
	/**
	 * Position 0 returns a placeholder built anew on each call from unselectedText; other
	 * positions read the base item one slot earlier, so position 3 reads base index 2.
	 */
	@Override
	public SelectOption getItem(int i) {
		SelectOption selectOption;
		
		boolean z = this.hasUnselectedItem;
		if (z) {
			// position 0 holds the placeholder entry for "nothing selected"
			if (i != 0) {
				selectOption = (SelectOption) super.getItem(i - 1);
			} else {
				selectOption = new SelectOption(0, 0, unselectedText);
			}
		} else {
			Object item = super.getItem(i);
			selectOption = (SelectOption) item;
		}
		return selectOption;
	}
	
	/**
	 * Only stores both values; getCount and getItem use them from their next call, and setItems
	 * notifies the spinner.
	 */
	public final void setUnselectedItem(boolean hasUnselectedItem, String unselectedText) {
		this.hasUnselectedItem = hasUnselectedItem;
		this.unselectedText = unselectedText;
	}
	
	/**
	 * Searches only the real items for the first matching id. With ids [7, 9] and the placeholder
	 * on, l = 9 is found at index 1 and returned as 2. A null l or an absent id returns 0.
	 */
	public final long indexOfItemId(Long l) {
		List<SelectOption> list = this.items;
		int i = -1;
		int i2 = 0;
		for (SelectOption next : list) {
			int i3 = i2 + 1;
			boolean z = false;

			long itemId = next.getId();
			if (l != null && itemId == l.longValue()) {
				z = true;
			}
			if (z) {
				i = i2;
				break;
			}
			i2 = i3;
		}
		// Only a found index is shifted; -1 stays -1 so the fallback to 0 still applies.
		if (i >= 0 && this.hasUnselectedItem) {
			i++;
		}
		if (i != -1) {
			return (long) i;
		}
		return 0;
	}
	
	/**
	 * Lists of zero or one item skip the k.a call. The stored list is cleared and refilled rather
	 * than replaced, so the base adapter keeps the same list object.
	 */
	@Override
	public void setItems(List<SelectOption> list) {
		if (list.size() > 1) {
			k.a(list, new ItemIdOrderComparator());
		}
		this.items.clear();
		this.items.addAll(list);
		notifyDataSetChanged();
	}
	
	/**
	 * The layout must contain textview_content, which SpinnerItemHolder looks up.
	 */
	@Override
	protected int getLayoutResId() {
		return R.layout.layout_registration_spinner_item;
	}
	
	
	/**
	 * Caches the content TextView in bindViews; bind needs bindViews to have run first, otherwise
	 * contentView is null.
	 */
	private final class SpinnerItemHolder
			extends BaseSpinnerAdapter<SelectOption>.BaseViewHolder {
		private TextView contentView;
		
		@Override
		protected void bindViews(View view) {
			View findViewById = view.findViewById(R.id.textview_content);
			this.contentView = (TextView) findViewById;
		}
		
		@Override
		protected void bind(SelectOption selectOption) {
			TextView textView = this.contentView;
			textView.setText(selectOption.getValue2());
		}
	}
	
}
