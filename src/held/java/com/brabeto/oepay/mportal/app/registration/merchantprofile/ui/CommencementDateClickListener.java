package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import android.view.View;

import com.brabeto.oepay.mportal.R;

import java.util.Calendar;
import java.util.List;

/**
 * Opens a date picker for the commencement date when clicked. The picker is preset from the
 * profile's stored commencement date and shown through the fragment's child fragment manager.
 */
final class CommencementDateClickListener implements View.OnClickListener {
   final MerchantDetailFragment2 fragment;

   @Override
   public final void onClick(View target) {
      // A null stored date leaves year, month and day null, and all three are then passed to the
      // picker as null.
      String date = MerchantDetailFragment2.getProfile(this.fragment).getCommencementDate();
      // Pre-fill the picker with the year, month and day parts of the stored date.
      Integer day = null;
      List parts;
      String part;
      Integer year;
      if (date != null && (parts = kotlin.l.t.a(date, new String[]{"-"}, false, 0, 6, null)) != null
            && (part = (String) parts.get(0)) != null) {
         // kotlin.l.t.a is run on the date with a "-" separator once for each part, and indices 0,
         // 1 and 2 feed year, month and day. Integer.parseInt throws NumberFormatException when a
         // part is not numeric.
         year = Integer.parseInt(part);
      } else {
         year = null;
      }

      Integer month;
      if (date != null && (parts = kotlin.l.t.a(date, new String[]{"-"}, false, 0, 6, null)) != null
            && (part = (String) parts.get(1)) != null) {
         month = Integer.parseInt(part);
      } else {
         month = null;
      }

      if (date != null) {
         parts = kotlin.l.t.a(date, new String[]{"-"}, false, 0, 6, null);
         if (parts != null) {
            part = (String) parts.get(2);
            if (part != null) {
               day = Integer.parseInt(part);
            }
         }
      }

      String title = this.fragment.getString(R.string.registration_merchant_detail_commencement_date_title);
      // Calendar.getInstance() gives a new calendar at the current moment on each click. A new
      // FirstDatePickedFormatter that holds this listener is passed last.
      MerchantDetailFragment2.access$createDatePicker(this.fragment, title, year, month, day, null, Calendar.getInstance(), new FirstDatePickedFormatter(this))
            .show(this.fragment.getChildFragmentManager(), "");
   }

   CommencementDateClickListener(MerchantDetailFragment2 fragment) {
      this.fragment = fragment;
   }
}
