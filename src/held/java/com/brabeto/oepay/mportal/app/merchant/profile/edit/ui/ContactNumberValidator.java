/*
 * Reports whether the shop entry at one position in MerchantProfileEditViewModel holds any data.
 * The selection list is checked first; the category and name lists are read only when there is no
 * selection.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ContactNumberValidator extends Lambda<Boolean> implements Function0<Boolean> {
    final int $index;
    final MerchantProfileEditViewModel viewModel;

    // Filled in when a selection exists or either text field is non-empty.
    @Override
    public final Boolean invoke() {
        // $index counts from one: an index of 1 reads position 0 of every list. It must therefore
        // be at least 1 and no larger than the list size.
        Object selection = ((MutableLiveData) this.viewModel.getShopSelectionList().get(this.$index - 1)).a();
        boolean defaultResult = false;
        boolean hasSelection = selection != null;
        Boolean result;
        if (hasSelection) {
            result = hasSelection;
        } else {
            CharSequence charSequence = (String) ((MutableLiveData) this.viewModel.getShopCategories().get(this.$index - 1)).a();
            CharSequence charSequence2 = (String) ((MutableLiveData) this.viewModel.getShopNameList().get(this.$index - 1)).a();
            // Example: a null selection, an empty category and a name of "A" give true. If both
            // the category and the name are null or empty, the result is false.
            result = (charSequence != null && charSequence.length() != 0)
                    || (charSequence2 != null && charSequence2.length() != 0) ? true : defaultResult;
        }
        return result;
    }

    ContactNumberValidator(int i, MerchantProfileEditViewModel merchantProfileEditViewModel) {
        super(0);
        this.$index = i;
        this.viewModel = merchantProfileEditViewModel;
    }
}
