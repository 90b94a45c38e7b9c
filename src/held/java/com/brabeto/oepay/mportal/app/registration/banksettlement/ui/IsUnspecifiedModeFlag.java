package com.brabeto.oepay.mportal.app.registration.banksettlement.ui;

import com.brabeto.oepay.mportal.cache.PageMode;

import kotlin.NoWhenBranchMatchedException;
import kotlin.e.b.m;
import kotlin.e.b.n;

/**
 * Flag is true only on the last page. It is false on first and middle pages, and also false when
 * no page mode is set yet.
 */
final class IsUnspecifiedModeFlag extends n<Boolean> implements kotlin.e.a.a_2<Boolean> {

    final RegistrationBankFragmentViewModel viewModel;

    @Override
    public final Boolean a() {
        PageMode pageMode = (PageMode)viewModel.getPageMode().a();

        Boolean isUnspecifiedModeO = false;
        if (m.a(pageMode, PageMode.FirstPage.INSTANCE)) {
            isUnspecifiedModeO = false;
        } else if (m.a(pageMode, PageMode.MiddlePage.INSTANCE)) {
            isUnspecifiedModeO = false;
        } else if (m.a(pageMode, PageMode.LastPage.INSTANCE)) {
            isUnspecifiedModeO = true;
        } else {
            // A null page mode falls through and keeps false. Any other non-null mode throws.
            if (pageMode != null) {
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
