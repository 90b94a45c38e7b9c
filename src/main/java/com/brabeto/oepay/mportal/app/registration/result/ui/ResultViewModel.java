/*
 * View model behind RegistrationResultActivityV2 that drives registration steps over Page2 values.
 * invalidateLocalCache starts page setup in a coroutine on the view model scope, so that work is
 * cancelled when the view model is cleared.
 */
package com.brabeto.oepay.mportal.app.registration.result.ui;

import androidx.lifecycle.ViewModelKt;

import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationStepNavigator;
import com.brabeto.oepay.mportal.cache.CacheBase;
import com.brabeto.oepay.mportal.registration.data.RegistrationRepository;

public final class ResultViewModel extends RegistrationStepNavigator<ResultViewModel.Page2> {
    private final RegistrationRepository repository;

    /**
     * Each page carries a fixed int value, and Finished uses 1. The public constructor with a
     * DefaultConstructorMarker only forwards to the private one.
     */
    public static abstract class Page2 extends CacheBase {
        private final int value;

        public static final class Finished extends Page2 {
            public static final Finished instance = new Finished();

            private Finished() {
                super(1, null);
            }
        }

        private Page2(int value) {
            this.value = value;
        }

        public Page2(int value, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this(value);
        }
    }

    public ResultViewModel(AndroidApplication app, RegistrationRepository repository) {
        super(app);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(app, "app");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public void invalidateLocalCache() {
        // Returns right away; the block from initPages runs later with the default start mode and
        // no extra context.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, InitPagesSuspendLambdaKt.initPages(this));
    }
}
