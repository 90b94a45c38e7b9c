/*
 * A question view model that has no per-mode controls; it gets its answers from
 * EddTmIntroductionCollectAnswersKt.collectAnswers.
 */
package com.brabeto.oepay.mportal.app.edd.ui;

import androidx.lifecycle.MutableLiveData;

import com.brabeto.oepay.mportal.app.edd.data.EddMode;

import java.util.List;

public final class EddEntertainmentViewModel extends EddQuestionViewModel {

    /**
     * eddMode is never read: every mode, including null, gets the same kotlin.collections.CollectionsKt.emptyList() result.
     */
    @Override
    public List<MutableLiveData<Boolean>> getQuestionControls(EddMode eddMode) {
        return kotlin.collections.CollectionsKt.emptyList();
    }

    /**
     * withContext switches to Dispatchers.Main, runs the collector with this view model and
     * suspends the caller until the Boolean comes back. When called from Java, the return value is
     * either that result or the COROUTINE_SUSPENDED marker.
     */
    @Override
    public Object collectAnswers(kotlin.coroutines.Continuation<? super Boolean> continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getMain(), (scope, c) -> EddTmIntroductionCollectAnswersKt.collectAnswers(this, c), continuation);
    }
}
