/*
 * Reports whether the form's legal name holds any text.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TextPresenceCheck extends Lambda implements Function0 {
    final MerchantProfileFormViewModel viewModel;

    TextPresenceCheck(MerchantProfileFormViewModel merchantProfileFormViewModel) {
        super(0);
        this.viewModel = merchantProfileFormViewModel;
    }

    @Override
    public Object invoke() {
        return hasText();
    }

    public final boolean hasText() {
        CharSequence legalName = (CharSequence) this.viewModel.getLegalName().a();
        // Null and empty both count as absent; a name made only of spaces has a length above zero
        // and counts as present.
        return !(legalName == null || legalName.length() == 0);
    }
}
