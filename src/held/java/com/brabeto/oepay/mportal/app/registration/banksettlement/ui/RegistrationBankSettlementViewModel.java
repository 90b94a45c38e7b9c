/*
 * Binds the bank settlement step to the registration repository through the base view model.
 * fetchFlag delegates to CollectAnswersCoroutine, while refreshData does no work and no live data
 * sources are built.
 */
package com.brabeto.oepay.mportal.app.registration.banksettlement.ui;

import com.brabeto.oepay.mportal.app.registration.ui.RegistrationBaseViewModel;
import com.brabeto.oepay.mportal.app.edd.EddModeType;
import com.brabeto.oepay.mportal.registration.data.RegistrationRepository;

import java.util.List;

import kotlin.e.b.m;

public final class RegistrationBankSettlementViewModel extends RegistrationBaseViewModel {

    public RegistrationBankSettlementViewModel(RegistrationRepository repository) {
        super(repository);
        m.d((Object)repository, "repository");
    }

    @Override
    public Object fetchFlag(kotlin.c.e_2<? super Boolean> completion) {

        // A new CollectAnswersCoroutine is made on every call.
        final Object result = kotlinx.coroutines.h_2.a(kotlinx.coroutines.ja.a(), new CollectAnswersCoroutine(null), completion);
        return result;
    }

    @Override
    public Object refreshData(kotlin.c.e_2<? super kotlin.p> completion) {
        // Returns at once without suspending or touching the repository.
        kotlin.p unit = kotlin.p.a;
        return unit;
    }

    @Override
    public List<androidx.lifecycle.V<EddModeType>> getLiveDataSources() {
        return (List)kotlin.a.k.a();
    }
}
