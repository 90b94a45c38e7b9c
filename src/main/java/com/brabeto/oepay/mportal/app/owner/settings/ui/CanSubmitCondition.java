/*
 * Reports whether OwnerSettingsFragmentViewModel currently holds both a merchant setting and owner
 * account terms.
 */
package com.brabeto.oepay.mportal.app.owner.settings.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CanSubmitCondition extends Lambda<Boolean> implements Function0<Boolean> {

    final OwnerSettingsFragmentViewModel viewModel;

    @Override
    public Boolean invoke() {
        return canSubmit();
    }

    /**
     * Both LiveData values must be non-null: a setting present with terms still null yields false,
     * and so does the reverse.
     */
    public final boolean canSubmit() {
        return (viewModel.getMerchantSetting().getValue() != null) && (viewModel.getOwnerAccTerms().getValue() != null);
    }

    CanSubmitCondition(OwnerSettingsFragmentViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }
}
