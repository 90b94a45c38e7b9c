/*
 * Maps the page mode to a Boolean that is true on the first and middle pages and false on the last
 * page.
 */
package com.brabeto.oepay.mportal.app.registration.banksettlement.ui;

import com.brabeto.oepay.mportal.cache.PageMode;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class IsSetupModeFlag extends Lambda<Boolean> implements kotlin.jvm.functions.Function0<Boolean> {

    final RegistrationBankFragmentViewModel viewModel;
    @Override
    public final Boolean invoke() {
        PageMode pageMode = viewModel.getPageModeLiveData().getValue();

        // Stays null when the page mode is null, so callers get null rather than false before a
        // mode is set; for example MiddlePage gives true and LastPage gives false.
        Boolean isFirstPage = null;
        if (Intrinsics.areEqual(pageMode, PageMode.FirstPage.INSTANCE)) {
            isFirstPage = true;
        } else if (Intrinsics.areEqual(pageMode, PageMode.MiddlePage.INSTANCE)) {
            isFirstPage = true;
        } else if (Intrinsics.areEqual(pageMode, PageMode.LastPage.INSTANCE)) {
            isFirstPage = false;
        } else {
            if (pageMode != null) {
                // Any other PageMode value throws.
                throw new NoWhenBranchMatchedException();
            }
        }

        return isFirstPage;
    }

    IsSetupModeFlag(RegistrationBankFragmentViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }
}
