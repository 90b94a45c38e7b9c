package com.brabeto.oepay.mportal.app.registration.banksettlement.ui;

import com.brabeto.oepay.mportal.cache.PageMode;

import java.util.List;

final class ErrorObserver extends kotlin.e.b.n implements kotlin.e.a.a_2 {
    final RegistrationBankIntroductionFragmentViewModel viewModel;

    @Override
    public Object a() {
        return hasMissingFields();
    }

    /**
     * Checks whether the bank account number is required or the page mode is not the last page.
     *
     * @return true if the bank account number is required or the page mode is not the last page
     */
    public final boolean hasMissingFields() {
        // A null required-field list counts as not containing bankAccNumber, which leaves the page
        // mode to decide.
        List<String> list = (List) viewModel.getRequiredFields().a();
        // Example: without "bankAccNumber" in the list, the LAST page mode gives false and any
        // other mode gives true.
        return list != null && list.contains("bankAccNumber")
            || !kotlin.e.b.m.a((PageMode) viewModel.getPageMode().a(), PageMode.LastPage.LAST);
    }

    ErrorObserver(RegistrationBankIntroductionFragmentViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }
}
