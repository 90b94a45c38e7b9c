/*
 * Decides whether the fourth document-number input shows. It tests the same "docNumber" key as
 * DocNumberVisibility, so both give the same answer for the same view model state.
 */
package com.brabeto.oepay.mportal.app.registration.shareholder.ui;

import java.util.Collection;
import java.util.List;

import com.brabeto.oepay.mportal.cache.PageMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class FourthDocNumberVisibility extends Lambda implements Function0 {

    final RegistrationShareholderFragmentViewModel viewModel;

    public final boolean isVisible() {
        Collection collection = (List) this.viewModel.getEditableFields().getValue();
        // Being in the list keeps the field visible on every page; not being in it matters only on
        // the last page.
        if (collection == null || !collection.contains("docNumber")) {
            // e.g. a null list with LastPage gives false; a null list with any other mode gives
            // true.
            if (Intrinsics.areEqual((PageMode) this.viewModel.getPageMode().getValue(), PageMode.LastPage.INSTANCE)) {
                return false;
            }
        }
        return true;
    }

    FourthDocNumberVisibility(RegistrationShareholderFragmentViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        return Boolean.valueOf(isVisible());
    }
}
