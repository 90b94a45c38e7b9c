/*
 * Maps the page mode to a Boolean that is true only on the last page, the inverse of
 * IsSetupModeFlag for the known modes.
 */
package com.brabeto.oepay.mportal.app.registration.banksettlement.ui;

import com.brabeto.oepay.mportal.cache.PageMode;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class IsUnspecifiedModeFlag extends Lambda<Boolean> implements kotlin.jvm.functions.Function0<Boolean> {

    final RegistrationBankFragmentViewModel viewModel;

    @Override
    public final Boolean invoke() {
        PageMode pageMode = viewModel.getPageModeLiveData().getValue();

        // Starts as false rather than null, so a null page mode yields false and this flag never
        // returns null, unlike IsSetupModeFlag.
        Boolean isUnspecifiedModeO = false;
        if (Intrinsics.areEqual(pageMode, PageMode.FirstPage.INSTANCE)) {
            isUnspecifiedModeO = false;
        } else if (Intrinsics.areEqual(pageMode, PageMode.MiddlePage.INSTANCE)) {
            isUnspecifiedModeO = false;
        } else if (Intrinsics.areEqual(pageMode, PageMode.LastPage.INSTANCE)) {
            isUnspecifiedModeO = true;
        } else {
            if (pageMode != null) {
                // A non-null PageMode that is none of the three known ones throws.
                throw new NoWhenBranchMatchedException();
            }
        }

        return isUnspecifiedModeO;
    }

    IsUnspecifiedModeFlag(RegistrationBankFragmentViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }
}
