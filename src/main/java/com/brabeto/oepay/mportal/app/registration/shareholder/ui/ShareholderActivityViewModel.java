/*
 * Backs the shareholder registration activity. It holds the merchant category as live data,
 * optional string resource ids for the header, title and subtitle, and a page mode that must be
 * set before it is read. The constructor launches the fetch coroutine at once, fetchData launches
 * page initialisation, and submitInformation launches the remove coroutine. Every job runs in the
 * view model scope, so it is cancelled when the view model is cleared.
 */
package com.brabeto.oepay.mportal.app.registration.shareholder.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationStepNavigator;
import com.brabeto.oepay.mportal.cache.CacheBase;
import com.brabeto.oepay.mportal.cache.PageMode;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.registration.data.MerchantCategory;
import com.brabeto.oepay.mportal.registration.data.RegistrationRepository;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ShareholderActivityViewModel extends RegistrationStepNavigator<ShareholderActivityViewModel.ShareholderPageEvent> {

    /**
     * Gives the UI dispatcher to submitInformation; the other launches pass an empty context and
     * so run on the scope's default dispatcher.
     */
    private final CoroutineContexts appExecutors;

    private final RegistrationRepository repository;

    private final MutableLiveData<MerchantCategory> accountType;

    /**
     * These ids stay null until a caller sets them, and the getters return null rather than a
     * default.
     */
    private Integer headerResId;

    private Integer subtitleResId;

    private Integer titleResId;

    public PageMode pageMode;

    public ShareholderActivityViewModel(AndroidApplication app, CoroutineContexts appExecutors, RegistrationRepository repository) {
        super(app);
        this.appExecutors = appExecutors;
        this.repository = repository;
        this.accountType = new MutableLiveData<>();
        // Fetching starts as soon as the view model is built, so no caller has to trigger it. The
        // job is not kept, so only clearing the scope can stop it.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> ShareholdersFetchCoroutineKt.fetchData(this, cont));
    }

    public final MutableLiveData<MerchantCategory> getAccountType() {
        return this.accountType;
    }

    public final Integer getHeaderResId() {
        return this.headerResId;
    }

    public final Integer getSubtitleResId() {
        return this.subtitleResId;
    }

    public final Integer getTitleResId() {
        return this.titleResId;
    }

    public final void setHeaderResId(Integer headerResId) {
        this.headerResId = headerResId;
    }

    public final void setSubtitleResId(Integer subtitleResId) {
        this.subtitleResId = subtitleResId;
    }

    public final void setTitleResId(Integer titleResId) {
        this.titleResId = titleResId;
    }

    /**
     * Reading the page mode before setPageMode throws UninitializedPropertyAccessException; the
     * throw null after it is never reached.
     */
    public final PageMode getPageMode() {
        PageMode pageMode = this.pageMode;
        if (pageMode == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pageMode");
            throw null;
        }

        return pageMode;
    }

    /**
     * Accepts null, which makes the next getPageMode call throw again.
     */
    public final void setPageMode(PageMode pageMode) {
        this.pageMode = pageMode;
    }

    /**
     * Runs ShareholderRemoveCoroutine on the UI context (it sets the page list and live data; the
     * repository's calls go to the network on their own) and returns its job at once. Each call
     * starts a separate job.
     */
    public final kotlinx.coroutines.Job submitInformation() {
        return kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), this.appExecutors.getUiContext(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> ShareholderRemoveCoroutineKt.removeShareholder(this, cont));
    }

    /**
     * The constructor does not call this; it launches ShareholdersFetchCoroutineKt.fetchData
     * instead. Each call here starts a separate page initialising job.
     */
    public void fetchData() {
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> ShareholdersInitPagesCoroutineKt.initPages(this, cont));
    }

    public static abstract class ShareholderPageEvent extends CacheBase {

        /**
         * Integer payload; for AddShareholderEvent it is the index passed at construction.
         */
        private final int value;

        public final int getValue() {
            return this.value;
        }

        private ShareholderPageEvent(int value) {
            this.value = value;
        }

        /**
         * The marker argument is ignored, and callers pass null.
         */
        public ShareholderPageEvent(int value, DefaultConstructorMarker marker) {
            this(value);
        }

        public static final class AddShareholderEvent extends ShareholderPageEvent {

            public AddShareholderEvent(int index) {
                super(index, null);
            }
        }
    }

    public final RegistrationRepository getRepository() {
        return this.repository;
    }
}
