/*
 * Abstract view model that walks an ordered list of cached steps, exposing the current step as a
 * selection event plus LiveData for the navigation flag and the back and next labels. getPrevious
 * and getNext locate the current selection in items and return its neighbour or null;
 * selectPrevious and selectNext publish that neighbour and record whether an end was passed.
 * Subclasses fill the list from getItems before navigating.
 */
package com.brabeto.oepay.mportal.app.registration.ui;

import androidx.lifecycle.MutableLiveData;

import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.app.ui.BaseViewModel;
import com.brabeto.oepay.mportal.cache.CacheBase;
import com.brabeto.octopusframework.cardenquiry.SingleLiveEvent;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class RegistrationStepNavigator<P extends CacheBase>
		extends BaseViewModel {
	
	private final List<P> items = new ArrayList<>();
	private final SingleLiveEvent<P> selection = new SingleLiveEvent<>();
	private final MutableLiveData<Boolean> navigationEnabled = new MutableLiveData<>();
	private final MutableLiveData<String> backText = new MutableLiveData<>();
	private final MutableLiveData<String> nextText = new MutableLiveData<>();
	private boolean atFirst;
	/**
	 * Set by selectNext when no next step exists, and also settable through setAtLast.
	 */
	private boolean atLast;
	
	/**
	 * Starts with navigation enabled and the default labels read from the application's string
	 * resources.
	 */
	public RegistrationStepNavigator(AndroidApplication app) {
		navigationEnabled.setValue(true);
		backText.setValue(app.getString(R.string.general_back));
		nextText.setValue(app.getString(R.string.general_next));
	}
	
	public final void setAtLast(boolean atLast) {
		this.atLast = atLast;
	}
	
	public final MutableLiveData<String> getBackText() {
		return backText;
	}
	
	public final MutableLiveData<String> getNextText() {
		return nextText;
	}
	
	public final MutableLiveData<Boolean> getNavigationEnabled() {
		return navigationEnabled;
	}
	
	public final SingleLiveEvent<P> getSelection() {
		return selection;
	}
	
	/**
	 * If the selection is null or not in items, indexOf gives -1, so this returns null while
	 * getNext returns the first item; a duplicated step resolves to its first occurrence.
	 */
	public final P getPrevious() {
		P current = selection.getValue();
		List<P> list = items;
		
		return CollectionsKt.getOrNull(list, CollectionsKt.indexOf(list, current) - 1);
	}
	
	public final P getNext() {
		P current = selection.getValue();
		List<P> list = items;
		
		return CollectionsKt.getOrNull(list, CollectionsKt.indexOf(list, current) + 1);
	}
	
	public final boolean isAtLast() {
		return atLast;
	}
	
	public final List<P> getItems() {
		return items;
	}
	
	/**
	 * Stepping back from the first step publishes null as the selection and sets atFirst.
	 */
	public final void selectPrevious() {
		P previous = getPrevious();
		atFirst = previous == null;
		selection.setValue(previous);
	}
	
	/**
	 * On the last step getNext is null, so atLast becomes true and null is published.
	 */
	public final void selectNext() {
		P next = getNext();
		atLast = next == null;
		selection.setValue(next);
	}
}
