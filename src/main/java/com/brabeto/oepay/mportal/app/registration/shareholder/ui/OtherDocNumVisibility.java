/*
 * Decides visibility of the "otherDocNum" field from the view model's editable-field names and
 * page mode, evaluated on each invoke.
 */
package com.brabeto.oepay.mportal.app.registration.shareholder.ui;

import java.util.Collection;
import java.util.List;

import com.brabeto.oepay.mportal.cache.PageMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class OtherDocNumVisibility extends Lambda implements Function0 {

    final RegistrationShareholderFragmentViewModel viewModel;

    public final boolean isVisible() {
        Collection collection = (List) this.viewModel.getEditableFields().getValue();
        // A null list and a list without "otherDocNum" both fall through to the page-mode check.
        if (collection == null || !collection.contains("otherDocNum")) {
            // e.g. LastPage with list ["otherDocDate"] gives false; any mode other than LastPage
            // gives true whatever the list holds.
            if (Intrinsics.areEqual((PageMode) this.viewModel.getPageMode().getValue(), PageMode.LastPage.INSTANCE)) {
                return false;
            }
        }
        return true;
    }

    OtherDocNumVisibility(RegistrationShareholderFragmentViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        return Boolean.valueOf(isVisible());
    }
}
