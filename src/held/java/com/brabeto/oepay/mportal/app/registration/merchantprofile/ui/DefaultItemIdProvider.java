/*
 * Works out which option group to preselect. It finds the option whose id equals the cached
 * config's default option id and returns that option's group id, or null if there is none.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import com.brabeto.oepay.mportal.ApplicationData;
import com.brabeto.oepay.mportal.option.Option;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DefaultItemIdProvider extends Lambda<Long> implements Function0<Long> {
    final RegistrationMerchantProfileActivityViewModel viewModel;

    DefaultItemIdProvider(RegistrationMerchantProfileActivityViewModel registrationMerchantProfileActivityViewModel) {
        super(0);
        this.viewModel = registrationMerchantProfileActivityViewModel;
    }

    // Group id of the cached option, looked up only when both lists are filled and preselection is on.
    @Override
    public final Long invoke() {
        Collection groupOptions = (List) this.viewModel.getGroupOptions().getValue();
        List<Option.NormalOption> options = (List) this.viewModel.getOptions().getValue();
        // Preselection counts as on only when the flag holds Boolean true; null or false turns it
        // off.
        boolean isEnabled = Intrinsics.areEqual((Boolean) this.viewModel.getPreselectGroup().getValue(), (Boolean) true);
        ApplicationData instance = ApplicationData.getInstance();
        Long defaultOptionId = instance.getCachedConfig().getDefaultOptionId();
        // The group list is checked only for content; none of its items is compared here.
        if (groupOptions == null || groupOptions.isEmpty() || options == null || options.isEmpty() || defaultOptionId == null || !isEnabled) {
            return null;
        }
        Iterator<Option.NormalOption> it = options.iterator();
        // This is a linear scan in list order. The first option with a matching id wins, so later
        // duplicates are ignored, and no match returns null. Example: ids 5 (group 2) and 7 (group
        // 3) with default 7 give 3.
        while (true) {
            if (!it.hasNext()) {
                return null;
            }
            Object element = it.next();
            Option.NormalOption candidate = (Option.NormalOption) element;
            if (defaultOptionId != null && candidate.getId() == defaultOptionId.longValue()) {
                Option normalOption = (Option.NormalOption) element;
                if (normalOption != null) {
                    return normalOption.getGroupId();
                }
                return null;
            }
        }
    }
}
