/*
 * A filter whose filtering step returns empty FilterResults and whose publish step does nothing,
 * so applying it never changes what an adapter shows.
 */
package com.brabeto.oepay.mportal.app.registration.ui;

import android.widget.Filter;

public final class NoOpFilter extends Filter {
   NoOpFilter() {
   }

   @Override
   protected Filter.FilterResults performFiltering(CharSequence sequence) {
      return new Filter.FilterResults();
   }

   @Override
   protected void publishResults(CharSequence sequence, Filter.FilterResults results) {
   }
}
