/*
 * View model for the account-setup activity. It holds a one-shot stage event, a CounterLiveData
 * event queue and a loading flag. loadData launches loadRegistrationState with this view model in
 * a coroutine, and the static getRepository exposes the private repository. Loading is set to true
 * in the constructor, so an observer attached before any load sees the loading state first.
 */
package com.brabeto.oepay.mportal.app.registration.accountsetup.ui;

import androidx.lifecycle.MutableLiveData;

import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.CounterLiveData;
import com.brabeto.oepay.mportal.SingleLiveEvent;
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationStepNavigator;
import com.brabeto.oepay.mportal.registration2.RegistrationStage;
import com.brabeto.oepay.mportal.registration.data.RegistrationRepository;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

public final class AccountSetupViewModel extends RegistrationStepNavigator<RegistrationAccountSetupActivityViewModelV2.AccountSetupPage> {
   private final SingleLiveEvent<RegistrationStage> stateLiveData;
   private final CounterLiveData eventQueue;
   private final MutableLiveData<Boolean> loadingLiveData;
   private final RegistrationRepository repository;

   public final Job loadData() {
      // Runs on the main dispatcher in GlobalScope, so the job is not bound to this view model's
      // lifetime; the returned Job is the handle for cancelling it.
      return BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> RegistrationStateCoroutineKt.loadRegistrationState(this, continuation));
   }

   public final SingleLiveEvent<RegistrationStage> getStateLiveData() {
      return this.stateLiveData;
   }

   public final CounterLiveData getEventQueue() {
      return this.eventQueue;
   }

   public final MutableLiveData<Boolean> getLoadingLiveData() {
      return this.loadingLiveData;
   }

   public static final RegistrationRepository getRepository(AccountSetupViewModel $this) {
      return $this.repository;
   }

   public AccountSetupViewModel(AndroidApplication app, RegistrationRepository repository) {
      super(app);
      Intrinsics.checkParameterIsNotNull(app, "app");
      Intrinsics.checkParameterIsNotNull(repository, "repository");
      this.repository = repository;
      this.stateLiveData = new SingleLiveEvent<>();
      this.eventQueue = new CounterLiveData();
      this.loadingLiveData = new MutableLiveData<>();
      // setValue is used, not postValue, so the value is stored at once; this needs the
      // constructor to run on the main thread.
      this.loadingLiveData.setValue(Boolean.valueOf(true));
   }
}
