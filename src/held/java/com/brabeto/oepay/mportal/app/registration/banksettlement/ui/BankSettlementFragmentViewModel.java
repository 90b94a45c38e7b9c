/*
 * Holds the state of the bank settlement registration page. The fields are live data for an
 * account name and a bank option list, a CounterLiveData, a one-shot ApplicationError event and a
 * loaded flag. All of them are created empty in the constructor. loadAccountName and
 * loadBankOptions each hand a new coroutine object to kotlinx.coroutines and return the resulting
 * handle. Nothing here throttles repeated calls, so each call starts another one.
 */
package com.brabeto.oepay.mportal.app.registration.banksettlement.ui;

import androidx.lifecycle.la;

import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.CounterLiveData;
import com.brabeto.oepay.mportal.SingleLiveEvent;
import com.brabeto.oepay.mportal.registration.data.RegistrationRepository;
import com.brabeto.oepay.mportal.option.Option;

import java.util.List;

import kotlinx.coroutines.Fa;
import kotlinx.coroutines.ya;

/**
 * View model for the bank settlement registration page.
 */
public final class BankSettlementFragmentViewModel extends la {
    /**
     * Starts false and changes only through setLoaded; no method in this class sets it itself.
     */
    private boolean loaded;

    /**
     * The name live data
     */
    private final androidx.lifecycle.V<String> nameLiveData;

    /**
     * Bank options live data
     */
    private final androidx.lifecycle.V<List<Option.BankOption>> optionsLiveData;

    /**
     * The live data counter
     */
    private final CounterLiveData counter;

    /**
     * Error events
     */
    private final SingleLiveEvent<ApplicationError> errorEvent;

    private final RegistrationRepository repository;

    /**
     * The repository is required, and all four holders exist before any load can start, so a
     * coroutine can write into them at once.
     */
    public BankSettlementFragmentViewModel(RegistrationRepository repository) {
        super();
        kotlin.e.b.m.d(repository, "repository");
        this.repository = repository;
        nameLiveData = new androidx.lifecycle.V<>();
        optionsLiveData = new androidx.lifecycle.V<>();
        counter = new CounterLiveData();
        errorEvent = new SingleLiveEvent<>();
    }

    /**
     * Static access to the private repository of a given view model, for code outside the
     * instance.
     */
    public static final RegistrationRepository repositoryOf(BankSettlementFragmentViewModel viewModel) {
        return viewModel.repository;
    }

    public final androidx.lifecycle.V<String> getNameLiveData() {
        return nameLiveData;
    }

    /**
     * Each call builds a fresh BankAccountNameCoroutine and returns the handle from
     * kotlinx.coroutines, so a caller can keep it.
     */
    public final Fa loadAccountName() {
        Fa job = kotlinx.coroutines.h_2
            .b(ya.a, kotlinx.coroutines.ja.a(), null, new BankAccountNameCoroutine(null), 2, null);
        return job;
    }

    /**
     * The coroutine object here is built with this view model, unlike the one in loadAccountName.
     */
    public final Fa loadBankOptions() {
        Fa job = kotlinx.coroutines.h_2
            .b(ya.a, kotlinx.coroutines.ja.a(), null, new BankOptionDataCoroutine(this, null), 2, null);
        return job;
    }

    public final androidx.lifecycle.V<List<Option.BankOption>> getOptionsLiveData() {
        return optionsLiveData;
    }

    public final SingleLiveEvent<ApplicationError> getErrorEvent() {
        return errorEvent;
    }

    public final boolean isLoaded() {
        return loaded;
    }

    public final CounterLiveData getCounter() {
        return counter;
    }

    public final void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }
}
