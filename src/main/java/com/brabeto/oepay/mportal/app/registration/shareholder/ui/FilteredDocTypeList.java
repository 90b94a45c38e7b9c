/*
 * Builds the document-type choices for the current merchant category, read fresh on each invoke.
 * SME gets the view model's full option list. Taxi drivers and hawkers get only the options whose
 * id is 1.
 */
package com.brabeto.oepay.mportal.app.registration.shareholder.ui;

import java.util.ArrayList;
import java.util.List;

import com.brabeto.oepay.mportal.registration.data.MerchantCategory;
import com.brabeto.oepay.mportal.option.Option;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FilteredDocTypeList extends Lambda<List<? extends Option>> implements Function0<List<? extends Option>> {

    final RegistrationShareholderFragmentViewModel viewModel;

    @Override
    public final List<Option> invoke() {
        // A null category skips the switch and returns null, not an empty list.
        MerchantCategory merchantCategory = this.viewModel.getMerchantCategory().getValue();
        List list = null;
        if (merchantCategory != null) {
            switch (merchantCategory) {
                case SME:
                    list = this.viewModel.getDocTypeOptions().getValue();
                    break;
                case TAXI_DRIVER:
                case HAWKER: {
                    // Taxi drivers and hawkers only get the option with id 1.
                    Iterable iterable = (List) this.viewModel.getDocTypeOptions().getValue();
                    // If the options are not loaded yet, the result stays null for these
                    // categories too.
                    if (iterable != null) {
                        // The result is a new list, so filtering never changes the view model's
                        // own option list.
                        list = new ArrayList<>();
                        for (Object next : iterable) {
                            // e.g. options with ids 1, 2 and 3 yield a one-element list holding
                            // option 1; options without id 1 yield an empty list.
                            if (((Option) next).getId() == 1L) {
                                list.add(next);
                            }
                        }
                    }
                    break;
                }
                // Reached for any category other than the three handled above, and throws instead
                // of returning a value.
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        return list;
    }

    FilteredDocTypeList(RegistrationShareholderFragmentViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }
}
