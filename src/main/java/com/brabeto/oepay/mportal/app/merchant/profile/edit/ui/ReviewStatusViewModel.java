/*
 * View model over AccountTermRepository whose two suspend checks each hand their work to a
 * coroutine object built around this instance and return that object's Boolean result.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.merchant.profile.data.AccountTermRepository;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;

/**
 * Both checks run on the UI context and suspend the caller until the Boolean result is
 * ready.
 */
public final class ReviewStatusViewModel extends BaseViewModel {
    public ReviewStatusViewModel(CoroutineContexts appExecutors, AccountTermRepository merchantProfileRepository) {
        super(appExecutors, merchantProfileRepository);
    }

    public final Object checkRegistrationComplete(Continuation<? super Boolean> continuation) {
        // A new ResendEmailCoroutine2 is built inside the block on every call, so its own fields
        // never carry state from one check to the next.
        return BuildersKt.withContext(getAppExecutors().getUiContext(), (scope, c) -> new ResendEmailCoroutine2(this).invokeSuspend(c), continuation);
    }

    public Object checkEligibility(Continuation<? super Boolean> $completion) {
        // Works the same way as checkRegistrationComplete but delegates to
        // CollectAnswersCoroutine2, again creating a fresh instance on each call.
        return BuildersKt.withContext(getAppExecutors().getUiContext(), (scope, c) -> new CollectAnswersCoroutine2(this).invokeSuspend(c), $completion);
    }
}
