package com.brabeto.oepay.mportal.app.edd.ui;

import androidx.lifecycle.V;

import com.brabeto.oepay.mportal.app.edd.data.EddMode;

import java.util.List;

public final class EddEntertainmentViewModel extends EddQuestionViewModel {

    /**
     * eddMode is never read: every mode, including null, gets the same kotlin.a.k.a() result.
     */
    @Override
    public List<V<Boolean>> getQuestionControls(EddMode eddMode) {
        return kotlin.a.k.a();
    }

    @Override
    public Object collectAnswers(kotlin.c.e_2<? super Boolean> continuation) {
        return kotlinx.coroutines.h_2.a(kotlinx.coroutines.ja.c(), new EddTmIntroductionCollectAnswers(this, null), continuation);
    }
}
