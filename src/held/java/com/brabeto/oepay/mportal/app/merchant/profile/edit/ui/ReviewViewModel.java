/*
 * Holds the review screen's state as observable LiveData for the signature bytes, business type,
 * merchant type and the submit flag, with the chosen title kept in plain fields. It builds on the
 * registration base view model and shares its repository. load moves work onto the default
 * dispatcher and runs a coroutine object given this view model. The static access methods give
 * other classes a path to the inherited getRepository and updateValue.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import com.brabeto.oepay.mportal.app.edd.EddModeType;
import com.brabeto.oepay.mportal.localization.LocalizableString;
import com.brabeto.oepay.mportal.registration.data.RegistrationRepository;
import com.brabeto.oepay.mportal.extensions.LiveDataExtensionsKt;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;

/**
 * Holds the review screen's display data.
 */
public final class ReviewViewModel extends com.brabeto.oepay.mportal.app.registration.ui.RegistrationBaseViewModel {

    /**
     * The signature is held as a raw byte array, and it stays empty until a value is posted.
     */
    private final androidx.lifecycle.MutableLiveData<byte[]> signatureBytes;
    private androidx.lifecycle.MutableLiveData<LocalizableString> businessTypeData;
    private final androidx.lifecycle.MutableLiveData<Boolean> submitEnabled;
    private androidx.lifecycle.MutableLiveData<EddModeType> merchantTypeData;
    /**
     * selectedTitle and selectedTitleRes start null until a title is chosen.
     */
    private String selectedTitle;
    private Integer selectedTitleRes;

    public ReviewViewModel(RegistrationRepository repository) {
        super(repository);
        // These LiveData objects are made without an initial value, so observers get nothing until
        // a value is set.
        this.signatureBytes = new androidx.lifecycle.MutableLiveData();
        this.businessTypeData = new androidx.lifecycle.MutableLiveData();
        // Submit starts enabled.
        this.submitEnabled = LiveDataExtensionsKt.liveDataOf(Boolean.valueOf(true));
        this.merchantTypeData = new androidx.lifecycle.MutableLiveData();
    }

    /**
     * Static bridge that exposes the inherited repository to helper classes.
     */
    public static final RegistrationRepository access$getRepository$p(ReviewViewModel $receiver) {
        return $receiver.getRepository();
    }

    /**
     * Forwards the value and target LiveData to the inherited updateValue and passes its boolean
     * result back unchanged.
     */
    public static final boolean access$updateValue(ReviewViewModel $receiver, Object value, androidx.lifecycle.MutableLiveData liveData) {
        return $receiver.updateValue(value, liveData);
    }

    /**
     * This screen reports no error sources, so the base class has nothing to check here.
     */
    @Override
    public List<androidx.lifecycle.MutableLiveData<EddModeType>> getErrorSources() {
        return CollectionsKt.emptyList();
    }

    public final androidx.lifecycle.MutableLiveData<LocalizableString> getBusinessTypeData() {
        return this.businessTypeData;
    }

    public final String getSelectedTitle() {
        return this.selectedTitle;
    }

    public final void setSelectedTitle(String str) {
        this.selectedTitle = str;
    }

    public final Integer getSelectedTitleRes() {
        return this.selectedTitleRes;
    }

    public final void setSelectedTitleRes(Integer num) {
        this.selectedTitleRes = num;
    }

    public final androidx.lifecycle.MutableLiveData<EddModeType> getMerchantTypeData() {
        return this.merchantTypeData;
    }

    public final androidx.lifecycle.MutableLiveData<byte[]> getSignatureBytes() {
        return this.signatureBytes;
    }

    public final androidx.lifecycle.MutableLiveData<Boolean> getSubmitEnabled() {
        return this.submitEnabled;
    }

    /**
     * Runs DocumentCollectAnswersCoroutine in the given context. The Boolean result of that work
     * becomes the result of load.
     */
    @Override
    public Object load(Continuation<? super Boolean> continuation) {
        // withContext suspends the caller until the coroutine finishes on the default dispatcher,
        // so the work runs off the caller's thread. The null argument is the coroutine's own
        // completion, and the caller's continuation is what gets resumed.
        return BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getDefault(), new DocumentCollectAnswersCoroutine(this, null), continuation);
    }
}
