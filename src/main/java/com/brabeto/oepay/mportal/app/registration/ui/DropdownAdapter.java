/*
 * Adapts Option items to dropdown rows by supplying the item key, comparator, row layout and view
 * holder that GenericAdapter asks for. Each row inflates layout_material_dropdown_menu_item and
 * shows the option's getValue3 text in tv_content. Filtering is handed to a filter that changes
 * nothing.
 */
package com.brabeto.oepay.mportal.app.registration.ui;

import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.app.ui.GenericAdapter;
import com.brabeto.oepay.mportal.option.Option;

import java.util.Comparator;

public final class DropdownAdapter extends GenericAdapter<Option> implements Filterable {
   @Override
   public Filter getFilter() {
      // A new NoOpFilter is returned on every call. It produces empty results and publishes
      // nothing, so filtering never alters the adapter's items.
      return new NoOpFilter();
   }

   @Override
   protected long getItemKey(Option item) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
      // The item's id serves as its key, so two options with the same id share a key.
      return item.getId();
   }

   @Override
   protected Comparator<Option> getComparator() {
      // A fresh comparator is created on each call.
      return new OrderComparator<>();
   }

   @Override
   protected GenericAdapter<Option>.ViewHolder createViewHolder() {
      return new DropdownViewHolder();
   }

   @Override
   protected int getItemLayoutRes() {
      return R.layout.layout_material_dropdown_menu_item;
   }

   private final class DropdownViewHolder extends GenericAdapter<Option>.ViewHolder {
      private TextView textView;

      public DropdownViewHolder() {
         super();
      }

      @Override
      public void initViews(View view) {
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
         // This stays null if the inflated row has no tv_content view; bindItem guards against
         // that.
         this.textView = (TextView)view.findViewById(R.id.tv_content);
      }

      @Override
      public void bindItem(Option item) {
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
         TextView textView = this.textView;
         // Without this check, a row lacking tv_content would throw when bound.
         if (textView != null) {
            textView.setText(item.getValue3());
         }

      }
   }
}
