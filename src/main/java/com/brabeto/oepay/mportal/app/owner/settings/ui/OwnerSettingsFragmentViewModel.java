/*
 * Keeps the settings page's data in LiveData: the merchant setting, the account termination
 * availability, a derived canSubmit, and one-shot error and dialog events. The constructor wires
 * canSubmitData to both sources through dependsOn and CanSubmitCondition, then calls refresh,
 * which starts two independent GlobalScope coroutines on Main. The coroutine classes receive this
 * view model and reach the repositories and LiveData through its public getters.
 * saveMerchantSetting launches its coroutine in the same way.
 */
package com.brabeto.oepay.mportal.app.owner.settings.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.SingleLiveEvent;
import com.brabeto.oepay.mportal.app.owner.accterm.model.AccountTerminationAvailability;
import com.brabeto.oepay.mportal.app.ui.BaseViewModel;
import com.brabeto.oepay.mportal.merchant.profile.data.AccountTermRepository;
import com.brabeto.oepay.mportal.app.owner.settings.data.MerchantSetting;
import com.brabeto.oepay.mportal.app.owner.settings.data.MerchantSettingRepository;
import com.brabeto.oepay.mportal.extensions.LiveDataExtensionsKt;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

/**
 * Loads the merchant setting and the owner's account termination availability. canSubmit becomes
 * true once both have arrived.
 */
public final class OwnerSettingsFragmentViewModel extends BaseViewModel {

    /**
     * Holds null until a loading coroutine sets it through getMerchantSetting.
     */
    private final MutableLiveData<MerchantSetting> merchantSettingData;

    /**
     * Holds null until the availability check sets it through getOwnerAccTerms.
     */
    private final MutableLiveData<AccountTerminationAvailability> ownerAccTermData;

    private final SingleLiveEvent<ApplicationError> errorEvent;

    private final SingleLiveEvent<Unit> dialogEvent;

    /**
     * Derived from the two LiveData above; it is wired once, in the constructor.
     */
    private final MediatorLiveData<Boolean> canSubmitData;

    private final MerchantSettingRepository ownerSettingRepository;

    private final AccountTermRepository merchantProfileRepository;

    /**
     * Runs on GlobalScope and starts at once. The returned Job is the only handle for cancelling
     * it.
     */
    private final Job loadMerchantSetting() {
        // Starts AccountTerminationAvailabilityCheck.checkAccountTerminationAvailability with this
        // view model, and the lambda passes the coroutine's continuation c through to it.
        return BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, c) -> AccountTerminationAvailabilityCheck.checkAccountTerminationAvailability(
                        this,
                        c));
    }

    /**
     * Starts a new GetMerchantSettingCoroutine for this view model on every call, handing it the
     * continuation c.
     */
    private final Job loadOwnerAccTerms() {
        return BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, c) -> new GetMerchantSettingCoroutine(
                        this).execute(
                        c));
    }

    public final MediatorLiveData<Boolean> getCanSubmit() {
        return canSubmitData;
    }

    public final SingleLiveEvent<ApplicationError> getErrorEvent() {
        return errorEvent;
    }

    public final MutableLiveData<MerchantSetting> getMerchantSetting() {
        return merchantSettingData;
    }

    public final SingleLiveEvent<Unit> getDialogEvent() {
        return dialogEvent;
    }

    public final MutableLiveData<AccountTerminationAvailability> getOwnerAccTerms() {
        return ownerAccTermData;
    }

    /**
     * Both loads run at the same time and may finish in either order, which is why canSubmit waits
     * for both.
     */
    public final void refresh() {
        // The returned Jobs are dropped, so calling refresh again starts two more loads without
        // stopping any that are still running.
        loadOwnerAccTerms();
        loadMerchantSetting();
    }

    /**
     * Uses the same launch pattern as the loads. The caller can join or cancel the returned Job.
     */
    public final Job saveMerchantSetting(MerchantSetting merchantSetting) {
        // merchantSetting is captured by the lambda and handed to a new
        // SaveMerchantSettingCoroutine.
        return BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, c) -> new SaveMerchantSettingCoroutine(
                        this,
                        merchantSetting).execute(
                        c));
    }

    /**
     * These accessors let the coroutine classes reach the private repositories.
     */
    public final MerchantSettingRepository getOwnerSettingRepository() {
        return ownerSettingRepository;
    }

    public final AccountTermRepository getMerchantProfileRepository() {
        return merchantProfileRepository;
    }

    public OwnerSettingsFragmentViewModel(MerchantSettingRepository ownerSettingRepository, AccountTermRepository merchantProfileRepository) {
        super();
        // All fields are assigned before refresh runs, so the launched coroutines find every
        // getter returning a set value.
        this.ownerSettingRepository = ownerSettingRepository;
        this.merchantProfileRepository = merchantProfileRepository;
        this.merchantSettingData = new MutableLiveData<>();
        this.ownerAccTermData = new MutableLiveData<>();
        this.errorEvent = new SingleLiveEvent<>();
        this.dialogEvent = new SingleLiveEvent<>();
        // Created before dependsOn, which receives it together with both source LiveData.
        this.canSubmitData = new MediatorLiveData<>();
        // canSubmit is recomputed through CanSubmitCondition whenever either source changes.
        LiveDataExtensionsKt.dependsOn(
                canSubmitData,
                new LiveData[]{merchantSettingData, ownerAccTermData},
                new CanSubmitCondition(this)
                );
        // Loading starts from the constructor, as soon as the factory builds the view model.
        refresh();
    }
}
