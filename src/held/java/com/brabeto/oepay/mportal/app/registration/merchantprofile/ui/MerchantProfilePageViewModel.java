/*
 * Registration page view model whose only real work is validation. isValid switches to the
 * coroutine context returned by kotlinx.coroutines.ja.a() and runs a CollectAnswersCoroutine
 * there. Loading does nothing, and no validation observers are exposed.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.app.registration.ui.RegistrationBaseViewModel;
import com.brabeto.oepay.mportal.app.edd.EddModeType;
import com.brabeto.oepay.mportal.registration.data.RegistrationRepository;

import java.util.List;

import androidx.lifecycle.LiveData;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;

public final class MerchantProfilePageViewModel extends RegistrationBaseViewModel {

    public MerchantProfilePageViewModel(RegistrationRepository registrationRepository) {
        super(registrationRepository);
    }

    @Override
    public Object isValid(Continuation<? super Boolean> continuation) {
        // withContext suspends the caller until the coroutine finishes, then hands its Boolean
        // back through the continuation.
        return BuildersKt.withContext(kotlinx.coroutines.ja.a(), new CollectAnswersCoroutine(null), continuation);
    }

    @Override
    public Object loadData(Continuation<? super Unit> continuation) {
        // Returns Unit at once without suspending, so this page loads no data of its own.
        return Unit.INSTANCE;
    }

    @Override
    public List<LiveData<EddModeType>> getValidationObservers() {
        return CollectionsKt.emptyList();
    }
}
