/*
 * Filters the view model's options down to those in the currently selected group, keeping their
 * order. A null option list gives null, and no matches give an empty list.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import java.util.ArrayList;
import java.util.List;

import com.brabeto.oepay.mportal.option.Option;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MatchingItemsProvider extends Lambda<List<? extends Option.NormalOption>> implements Function0<List<? extends Option.NormalOption>> {
    final RegistrationMerchantProfileActivityViewModel viewModel;

    MatchingItemsProvider(RegistrationMerchantProfileActivityViewModel registrationMerchantProfileActivityViewModel) {
        super(0);
        this.viewModel = registrationMerchantProfileActivityViewModel;
    }

    @Override
    public final List<Option.NormalOption> invoke() {
        Iterable<Option.NormalOption> iterable = (Iterable) this.viewModel.getOptions().getValue();
        if (iterable != null) {
            ArrayList matching = new ArrayList();
            for (Object element : iterable) {
                Option.NormalOption it = (Option.NormalOption) element;
                // The selected group id is read again for every option. The null-safe comparison
                // lets a null selection match options whose group id is also null. Example: groups
                // 1, 2, 1 with selection 1 keep the first and third.
                if (Intrinsics.areEqual(it.getGroupId(), (Long) this.viewModel.getSelectedGroupId().getValue())) {
                    matching.add(element);
                }
            }
            return (List) matching;
        }
        return null;
    }
}
