/*
 * Tells whether the "boId" input should show, reading the view model's editable-field list and
 * page mode afresh on every call.
 */
package com.brabeto.oepay.mportal.app.registration.shareholder.ui;

import java.util.Collection;
import java.util.List;

import com.brabeto.oepay.mportal.cache.PageMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BoIdFieldVisibility extends Lambda implements Function0 {

    final RegistrationShareholderFragmentViewModel viewModel;

    public final boolean isVisible() {
        Collection collection = (List) this.viewModel.getEditableFields().getValue();
        // A null list is treated like a list without "boId", so only the page-mode test below can
        // still hide the field.
        if (collection == null || !collection.contains("boId")) {
            // Hidden only here; e.g. LastPage with list ["gender"] gives false, while any other
            // mode gives true.
            if (Intrinsics.areEqual((PageMode) this.viewModel.getPageMode().getValue(), PageMode.LastPage.INSTANCE)) {
                return false;
            }
        }
        return true;
    }

    BoIdFieldVisibility(RegistrationShareholderFragmentViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    /**
     * Boxes the answer because Function0's untyped invoke returns Object.
     */
    @Override
    public Object invoke() {
        return Boolean.valueOf(isVisible());
    }
}
