/*
 * Builds, on each call, a new list of the view model's cached shop types that belong to the
 * currently selected shop type, as a no-argument function.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.option.Option;
import java.util.ArrayList;
import java.util.List;

final class SelectedTypeFilter extends kotlin.jvm.internal.Lambda<List<? extends Option>> implements kotlin.jvm.functions.Function0<List<? extends Option>> {
    final RegistrationMerchantProfileFragmentViewModel viewModel;

    // Keeps the cached types whose group id matches the selected type's id
    @Override
    public final List<Option> a() {
        Iterable<Option> cachedShopTypes = this.viewModel.getCachedShopTypes();
        ArrayList arrayList = new ArrayList();
        for (Option option : cachedShopTypes) {
            Long groupId = option.getGroupId();
            // The selection is read again for each cached option rather than once, so the filter
            // uses whatever the view model holds at that moment. For a selected id of 12 and group
            // ids 12, 5, 12, two options are kept.
            Option selectedType = this.viewModel.getSelectedShopType().a();
            if (kotlin.e.b.m.a(groupId, selectedType != null ? Long.valueOf(selectedType.getId()) : null)) {
                arrayList.add(option);
            }
        }
        return arrayList;
    }

    SelectedTypeFilter(RegistrationMerchantProfileFragmentViewModel registrationMerchantProfileFragmentViewModel) {
        super(0);
        this.viewModel = registrationMerchantProfileFragmentViewModel;
    }
}
