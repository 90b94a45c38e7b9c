/*
 * Bridges item clicks in an AutoCompleteTextView to a MutableLiveData, so a chosen suggestion
 * reaches observers as the adapter object. The adapter is looked up at click time rather than at
 * construction, so an adapter set later still counts.
 */
package com.brabeto.oepay.mportal.app.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;

import androidx.lifecycle.MutableLiveData;

/**
 * Stores the clicked adapter item through selection.setValue, not the text that is shown.
 */
final class AutoCompleteItemClickListener implements AdapterView.OnItemClickListener {
   @Override
   public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      ListAdapter adapter = this.autoCompleteView.getAdapter();
      GenericAdapter genericAdapter;
      // Only a GenericAdapter is read. With any other adapter, or none, the click leaves selection
      // unchanged.
      if(adapter instanceof GenericAdapter) {
         genericAdapter = (GenericAdapter)adapter;
      } else {
         genericAdapter = null;
      }

      if(genericAdapter != null) {
         // position indexes the adapter's current items; for example, clicking the third row
         // passes 2.
         Object item = genericAdapter.getItem(position);
         this.selection.setValue(item);
      }

   }

   final AutoCompleteTextView autoCompleteView;
   final MutableLiveData selection;

   AutoCompleteItemClickListener(AutoCompleteTextView autoCompleteView, MutableLiveData selection) {
      this.autoCompleteView = autoCompleteView;
      this.selection = selection;
   }
}
