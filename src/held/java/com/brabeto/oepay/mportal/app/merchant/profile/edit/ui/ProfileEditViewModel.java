/*
 * View model whose two operations each move work onto the background context from AppExecutors and
 * run a coroutine created with this view model, resuming the caller's continuation with a Boolean;
 * both constructor dependencies go to BaseViewModel.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import com.brabeto.oepay.mportal.core.executor.AppExecutors;
import com.brabeto.oepay.mportal.merchant.profile.data.AccountTermRepository;

import kotlin.coroutines.Continuation;

/**
 * Both operations pass AppExecutors' background context together with a new coroutine object for
 * each call. The caller's continuation is handed through unchanged.
 */
public final class ProfileEditViewModel extends BaseViewModel {
    public Object validateInput(Continuation<? super Boolean> continuation) {
        AppExecutors app = getAppExecutors();
        // Returns either the Boolean result or the suspension marker, as withContext does for Java
        // callers; the scope argument goes unused.
        return kotlinx.coroutines.BuildersKt.withContext(app.getBackgroundContext(), (scope, c) -> new CollectAnswersCoroutine(this).invoke(c), continuation);
    }

    public final Object submitInput(Continuation<? super Boolean> continuation) {
        AppExecutors app = getAppExecutors();
        // The work itself is done by ResendEmailCoroutine.
        return kotlinx.coroutines.BuildersKt.withContext(app.getBackgroundContext(), (scope, c) -> new ResendEmailCoroutine(this).invoke(c), continuation);
    }

    public ProfileEditViewModel(AppExecutors appExecutors, AccountTermRepository accountTermRepository) {
        super(appExecutors, accountTermRepository);
    }
}
