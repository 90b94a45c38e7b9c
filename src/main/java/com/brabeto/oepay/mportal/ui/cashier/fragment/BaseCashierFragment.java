/*
 * Common base for the cashier fragments. It fulfils ItemListView with a refresh that only logs a
 * screen view and a clearItems that does nothing. It clears its view cache map whenever the view
 * is destroyed.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import java.util.HashMap;

import com.brabeto.oepay.mportal.ui.base.BaseFragment;
import com.brabeto.oepay.mportal.ui.view.ItemListView;

public abstract class BaseCashierFragment extends BaseFragment implements ItemListView {

   /**
    * Private, so a subclass that declares its own cache field holds a separate map.
    */
   private HashMap viewCache;


   @Override
   public void refresh() {
      this.logScreenView();
   }

   @Override
   public void clearItems() {
   }

   @Override
   public void clearViewCache() {
      HashMap cache = this.viewCache;
      if(cache != null) {
         cache.clear();
      }

   }

   /**
    * Subclasses that override clearViewCache have their version called here through dispatch.
    */
   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearViewCache();
   }

}
