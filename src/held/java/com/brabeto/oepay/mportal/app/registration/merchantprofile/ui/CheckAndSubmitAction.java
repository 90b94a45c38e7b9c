/*
 * Runs the submit step for a merchant profile. A listed profile first goes to the fragment's
 * fetchDistricts with its stock code and market id, along with a SubmitWithBundleAction. That
 * action hides the fragment's progress and then completes. An unlisted profile completes at once.
 * Both paths give the completion callback a new, empty Bundle.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import android.os.Bundle;
import com.brabeto.oepay.mportal.registration2.RegistrationData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CheckAndSubmitAction extends Lambda implements Function0<Unit> {
    final MerchantDetailFragment2 fragment;
    final RegistrationData profile;
    final Function1<? super Bundle, ?> onComplete;

    CheckAndSubmitAction(MerchantDetailFragment2 merchantDetailFragment2, RegistrationData registrationData, Function1<? super Bundle, ?> completion) {
        // Arity 0 tells the Kotlin Lambda base class that this is a no-argument function.
        super(0);
        fragment = merchantDetailFragment2;
        profile = registrationData;
        onComplete = completion;
    }

    public final void checkAndSubmit() {
        if (profile.isListed()) {
            Long stockMarketId = profile.getStockMarketId();
            // A missing market id becomes 0 and a missing stock code becomes an empty string, so
            // fetchDistricts never receives null for either.
            long marketId = stockMarketId != null ? stockMarketId.longValue() : 0L;
            String stockCode = profile.getStockCode();
            if (stockCode == null) {
                stockCode = "";
            }
            // The callback holds this action, so it later reads the same fragment and onComplete
            // that were given here.
            MerchantDetailFragment2.fetchDistricts(fragment, stockCode, marketId, new SubmitWithBundleAction(this));
        } else {
            onComplete.invoke(new Bundle());
        }
    }

    @Override
    public Unit invoke() {
        checkAndSubmit();
        return Unit.INSTANCE;
    }
}
