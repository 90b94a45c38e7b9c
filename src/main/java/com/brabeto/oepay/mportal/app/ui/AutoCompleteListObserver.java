/*
 * Pushes each list emitted by a LiveData into the AutoCompleteTextView's GenericAdapter, so the
 * suggestions follow the data source.
 */
package com.brabeto.oepay.mportal.app.ui;

import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;

import androidx.lifecycle.Observer;

import java.util.List;

import kotlin.collections.CollectionsKt;

final class AutoCompleteListObserver<T> implements Observer<List<? extends T>> {
   @Override
   public final void onChanged(List<? extends T> items) {
      // A null emission becomes an empty list, which clears the suggestions instead of leaving
      // stale ones shown.
      if(items == null) {
         items = CollectionsKt.emptyList();
      }

      ListAdapter adapter = this.autoCompleteView.getAdapter();
      GenericAdapter genericAdapter;
      // If the adapter is not a GenericAdapter, the list is dropped and nothing changes.
      if(adapter instanceof GenericAdapter) {
         genericAdapter = (GenericAdapter)adapter;
      } else {
         genericAdapter = null;
      }

      if(genericAdapter != null) {
         genericAdapter.setItems(items);
      }

   }

   final AutoCompleteTextView autoCompleteView;

   AutoCompleteListObserver(AutoCompleteTextView autoCompleteView) {
      this.autoCompleteView = autoCompleteView;
   }
}
