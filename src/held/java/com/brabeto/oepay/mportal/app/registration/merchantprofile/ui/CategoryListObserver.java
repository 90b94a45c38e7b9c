/*
 * Reacts to a new list of business type options for the merchant profile fragment. It hides or
 * shows the business type spinner and its title, and fills the spinner adapter with SelectOption
 * rows. It also reports to the view model whether any rows exist. Once per view model, it restores
 * the merchant profile's saved business type as the spinner selection, and the view model's
 * initial-selection flag keeps that restore from repeating.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.option.Option;
import com.brabeto.oepay.mportal.registration2.SelectOption;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

final class CategoryListObserver<T> implements androidx.lifecycle.W<List<? extends Option>> {
    final MerchantProfileFragment fragment;

    CategoryListObserver(MerchantProfileFragment merchantProfileFragment) {
        this.fragment = merchantProfileFragment;
    }

    @Override
    public final void a(List<? extends Option> list) {
        // Both views go GONE (8) for a null or empty list and VISIBLE (0) otherwise; an empty but
        // non-null list still passes through the block below.
        MerchantProfileFragment.getBusinessTypeSpinner(this.fragment).setVisibility((list == null || list.isEmpty()) ? 8 : 0);
        MerchantProfileFragment.getBusinessTypeTitleTextView(this.fragment).setVisibility((list == null || list.isEmpty()) ? 8 : 0);
        if (list != null) {
            Collection arrayList = new ArrayList(kotlin.a.k.a(list, 10));
            Iterator<? extends Option> it = list.iterator();
            while (it.hasNext()) {
                Option next = it.next();
                long id = next.getId();
                Long orderId = next.getOrderId();
                // A missing orderId becomes 0, and a missing value3 becomes an empty label just
                // below.
                long order = orderId != null ? orderId.longValue() : 0;
                String value3 = next.getValue3();
                if (value3 == null) {
                    value3 = "";
                }
                arrayList.add(new SelectOption(id, order, value3));
            }
            MerchantProfileFragment.getBusinessTypeSpinnerAdapter(this.fragment).setItems(kotlin.a.k.c((Iterable) arrayList));
            MerchantProfileFragment.getViewModel(this.fragment).getHasBusinessTypes().b((Boolean) (!arrayList.isEmpty()));
            // Restore the saved business type once, on the first load
            if (!MerchantProfileFragment.getViewModel(this.fragment).isInitialSelectionDone()) {
                Long businessTypeId = MerchantProfileFragment.getMerchantProfile(this.fragment).getBusinessTypeId();
                if (businessTypeId != null) {
                    long selectedId = businessTypeId.longValue();
                    MerchantProfileFragment.getBusinessTypeSpinner(this.fragment).setSelection((int) MerchantProfileFragment.getBusinessTypeSpinnerAdapter(this.fragment).findPositionById(Long.valueOf(selectedId)));
                }
                MerchantProfileFragment.getViewModel(this.fragment).setInitialSelectionDone(true);
            }
        }
    }
}
