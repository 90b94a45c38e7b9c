package com.brabeto.oepay.mportal.app.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;

import androidx.lifecycle.V;

/**
 * Stores the clicked adapter item through selection.b, not the text that is shown.
 */
final class AutoCompleteItemClickListener implements AdapterView.OnItemClickListener {
   @Override
   public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      // The adapter is fetched on each click, so a replaced adapter is used. With any adapter
      // other than a GenericAdapter, the click does nothing.
      ListAdapter adapter = this.autoCompleteView.getAdapter();
      GenericAdapter genericAdapter;
      if(adapter instanceof GenericAdapter) {
         genericAdapter = (GenericAdapter)adapter;
      } else {
         genericAdapter = null;
      }

      if(genericAdapter != null) {
         Object item = genericAdapter.getItem(position);
         this.selection.b(item);
      }

   }

   final AutoCompleteTextView autoCompleteView;
   final V selection;

   AutoCompleteItemClickListener(AutoCompleteTextView autoCompleteView, V selection) {
      this.autoCompleteView = autoCompleteView;
      this.selection = selection;
   }
}
