/*
 * A registration step view model with no live data to watch. Its validity check is handed to a
 * coroutine helper that runs ShareholderIntroAnswersCoroutine, and its enable hook finishes at
 * once.
 */
package com.brabeto.oepay.mportal.app.registration.shareholder.ui;

import androidx.lifecycle.MutableLiveData;

import com.brabeto.oepay.mportal.app.registration.ui.RegistrationBaseViewModel;
import com.brabeto.oepay.mportal.app.edd.EddModeType;
import com.brabeto.oepay.mportal.registration.data.RegistrationRepository;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

public final class ShareholderStepViewModel extends RegistrationBaseViewModel {

    public ShareholderStepViewModel(RegistrationRepository repository) {
        super(repository);
    }

    @Override
    public Object isValid(Continuation<? super Boolean> continuation) {
        return kotlinx.coroutines.h_2.a(kotlinx.coroutines.ja.a(), new ShareholderIntroAnswersCoroutine(null), continuation);
    }

    @Override
    public List<MutableLiveData<EddModeType>> getLiveDataList() {
        // The list is empty, so this step gives the base class no mode live data to work with.
        return CollectionsKt.emptyList();
    }

    @Override
    public Object isEnabled(Continuation<? super Unit> continuation) {
        // Returns Unit without suspending, so enabling this step does no work.
        return Unit.INSTANCE;
    }
}
