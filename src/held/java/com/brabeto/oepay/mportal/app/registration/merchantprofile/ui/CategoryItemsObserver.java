/*
 * Turns a list of Option.NormalOption into SelectOption rows for the merchant profile fragment's
 * business type group spinner. It then flags on the fragment's view model that the groups have
 * loaded. The a callback only casts its argument and passes it to updateCategories, which does all
 * the work.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.option.Option;
import com.brabeto.oepay.mportal.registration2.SelectOption;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

final class CategoryItemsObserver<T> implements androidx.lifecycle.W {
    final MerchantProfileFragment fragment;

    CategoryItemsObserver(MerchantProfileFragment merchantProfileFragment) {
        this.fragment = merchantProfileFragment;
    }

    @Override
    public void a(Object obj) {
        updateCategories((List) obj);
    }

    /**
     * A null list changes nothing, not even the loaded flag. Each option keeps its id, a null
     * orderId becomes 0 and a null value3 becomes an empty label, so an option with id 5 and no
     * order or value3 yields SelectOption(5, 0, "").
     */
    public final void updateCategories(List<Option.NormalOption> list) {
        if (list != null) {
            Collection arrayList = new ArrayList(kotlin.a.k.a(list, 10));
            for (Option.NormalOption normalOption : list) {
                long id = normalOption.getId();
                Long orderId = normalOption.getOrderId();
                String value3 = normalOption.getValue3();
                arrayList.add(new SelectOption(id, orderId != null ? orderId.longValue() : 0, value3 != null ? value3 : ""));
            }
            MerchantProfileFragment.getBusinessTypeGroupSpinnerAdapter(this.fragment).setItems(kotlin.a.k.c((Iterable) arrayList));
            MerchantProfileFragment.getViewModel(this.fragment).getBusinessTypeGroupsLoaded().b(true);
        }
    }
}
