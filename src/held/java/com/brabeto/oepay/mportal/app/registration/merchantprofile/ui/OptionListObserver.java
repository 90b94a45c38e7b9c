/*
 * Turns a list of Option.NormalOption into SelectOption items for the fragment's aats adapter. On
 * the first update only, it moves the aats spinner to the profile's saved option id.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.option.Option;
import com.brabeto.oepay.mportal.registration2.SelectOption;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

final class OptionListObserver<T> implements Observer {
   final MerchantDetailFragment2 fragment;

   @Override
   public void onChanged(Object options) {
      // The argument is cast to List without a check, so a value that is not a List fails here
      // with ClassCastException.
      this.updateOptions((List) options);
   }

   public final void updateOptions(List<Option.NormalOption> options) {
      Collection items;
      if (options != null) {
         items = new ArrayList<>(kotlin.a.k.a((Iterable) options, 10));
         Iterator<Option.NormalOption> iterator = options.iterator();

         while (iterator.hasNext()) {
            Option.NormalOption option = iterator.next();
            long id = option.getId();
            Long orderId = option.getOrderId();
            // A missing order id becomes 0 and a null value3 becomes an empty label. For example,
            // id 7 with no order id and value3 Retail gives SelectOption(7, 0, Retail).
            long order = orderId != null ? orderId.longValue() : 0L;
            String label = option.getValue3();
            if (label == null) {
               label = "";
            }

            items.add(new SelectOption(id, order, label));
         }
      } else {
         // With a null list, items stays null and the adapter receives the result of
         // kotlin.a.k.a() instead.
         items = null;
      }

      List selectItems = kotlin.a.k.c(items == null ? kotlin.a.k.a() : items);
      MerchantDetailFragment2.getAatsAdapter(this.fragment).setItems(selectItems);
      // Restore the saved selection only the first time the options arrive.
      if (!MerchantDetailFragment2.getViewModel(this.fragment).isDataLoaded()) {
         Long selectedOptionId = MerchantDetailFragment2.getProfile(this.fragment).getSelectedOptionId();
         if (selectedOptionId != null) {
            long selectedId = selectedOptionId;
            MerchantDetailFragment2.getAatsSpinner(this.fragment).setSelection((int) MerchantDetailFragment2.getAatsAdapter(this.fragment).getPosition(Long.valueOf(selectedId)));
         }

         // The flag is set even when the profile has no saved id, so later option updates never
         // move the spinner.
         MerchantDetailFragment2.getViewModel(this.fragment).setDataLoaded(true);
      }

   }

   OptionListObserver(MerchantDetailFragment2 fragment) {
      this.fragment = fragment;
   }
}
