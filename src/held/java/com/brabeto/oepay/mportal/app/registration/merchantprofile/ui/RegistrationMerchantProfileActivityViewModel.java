/*
 * Holds option lists, selected ids and on/off states as LiveData around one
 * RegistrationRepository, plus two plain boolean flags. Each of the three load methods hands a
 * loader built with this view model to h_2.b and returns its Fa result. The constructor ties
 * optionList, defaultItemEvent and selectedOptionEvent to other holders through dependsOn, using
 * provider objects that receive this instance. The getters return the holders themselves, so
 * callers both observe and post through them.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.SingleLiveEvent;
import com.brabeto.oepay.mportal.extensions.LiveDataExtensionsKt;
import com.brabeto.oepay.mportal.registration.data.RegistrationRepository;
import com.brabeto.oepay.mportal.option.Option;

import java.util.List;

import kotlinx.coroutines.Fa;
import kotlinx.coroutines.h_2;
import kotlinx.coroutines.ja;
import kotlinx.coroutines.ya;

public final class RegistrationMerchantProfileActivityViewModel extends ViewModel {
   private final MutableLiveData<Boolean> enableBack;
   private final MutableLiveData<List<Option.NormalOption>> businessTypes;
   private final MutableLiveData<List<Option.NormalOption>> categoryOptions;
   private final MutableLiveData<List<Option>> optionList;
   private final MutableLiveData<Boolean> enableNext;
   private final MutableLiveData<List<Option.NormalOption>> normalOptions;
   private final SingleLiveEvent<ApplicationError> errorEvent;
   private final MutableLiveData<Boolean> hasSelection;
   /**
    * dataLoaded and loadRequested are plain booleans rather than LiveData. They start false,
    * change only through their setters, and nothing observes them.
    */
   private boolean dataLoaded;
   private final RegistrationRepository repository;
   private boolean loadRequested;
   private final MutableLiveData<Boolean> submitEnabled;
   private final SingleLiveEvent<Long> selectedOptionEvent;
   private final SingleLiveEvent<Long> defaultItemEvent;
   private final MutableLiveData<Long> selectedId;

   public RegistrationMerchantProfileActivityViewModel(RegistrationRepository repository) {
      super();
      this.repository = repository;
      this.enableBack = new MutableLiveData<>();
      this.businessTypes = new MutableLiveData<>();
      this.categoryOptions = new MutableLiveData<>();
      this.optionList = new MutableLiveData<>();
      this.enableNext = new MutableLiveData<>();
      this.normalOptions = new MutableLiveData<>();
      this.errorEvent = new SingleLiveEvent<>();
      // hasSelection and submitEnabled are the only holders built through createLiveData, both
      // given false; every other holder starts without a value.
      this.hasSelection = LiveDataExtensionsKt.createLiveData(false);
      this.submitEnabled = LiveDataExtensionsKt.createLiveData(false);
      this.selectedOptionEvent = new SingleLiveEvent<>();
      this.defaultItemEvent = new SingleLiveEvent<>();
      this.selectedId = new MutableLiveData<>();
      // Recompute the derived values whenever one of their sources changes.
      LiveDataExtensionsKt.dependsOn(this.optionList, new LiveData[]{this.categoryOptions, this.selectedId}, new MatchingItemsProvider(this));
      // Unlike the optionList wiring, this one also reads businessTypes, so a change to the
      // business type list on its own also reaches DefaultItemIdProvider.
      LiveDataExtensionsKt.dependsOn(this.defaultItemEvent, new LiveData[]{this.businessTypes, this.categoryOptions, this.hasSelection}, new DefaultItemIdProvider(this));
      // submitEnabled is the single source for selectedOptionEvent. UserIdIfEnabledProvider
      // receives the whole view model, not just that source.
      LiveDataExtensionsKt.dependsOn(this.selectedOptionEvent, new LiveData[]{this.submitEnabled}, new UserIdIfEnabledProvider(this));
   }

   /**
    * Static accessor for the private repository and the only route shown for other classes to
    * reach it. It always returns the instance set at construction, because the field is final.
    */
   public static final RegistrationRepository access$getRepository$p(RegistrationMerchantProfileActivityViewModel viewModel) {
      return viewModel.repository;
   }

   public final void setLoadRequested(boolean loadRequested) {
      this.loadRequested = loadRequested;
   }

   /**
    * Each call builds a new AatsOptionDataLoader and passes ja.a() as the second argument, in the
    * same shape as loadBusinessTypeOptions.
    */
   public final Fa loadAatsOptions() {
      return h_2.b(ya.a, ja.a(), null, new AatsOptionDataLoader(this, null), 2, null);
   }

   public final MutableLiveData<List<Option.NormalOption>> getNormalOptions() {
      return this.normalOptions;
   }

   public final MutableLiveData<List<Option>> getOptionList() {
      return this.optionList;
   }

   public final MutableLiveData<Long> getSelectedId() {
      return this.selectedId;
   }

   /**
    * Differs from the other two load methods: the second argument is null and the trailing int is
    * 3 rather than 2.
    */
   public final Fa loadBusinessTypeGroupOptions() {
      return h_2.b(ya.a, null, null, new BusinessTypeGroupOptionLoader(this, null), 3, null);
   }

   public final MutableLiveData<List<Option.NormalOption>> getBusinessTypes() {
      return this.businessTypes;
   }

   public final Fa loadBusinessTypeOptions() {
      return h_2.b(ya.a, ja.a(), null, new BusinessTypeOptionLoader(this, null), 2, null);
   }

   public final MutableLiveData<List<Option.NormalOption>> getCategoryOptions() {
      return this.categoryOptions;
   }

   public final SingleLiveEvent<ApplicationError> getErrorEvent() {
      return this.errorEvent;
   }

   public final boolean isDataLoaded() {
      return this.dataLoaded;
   }

   public final boolean isLoadRequested() {
      return this.loadRequested;
   }

   public final SingleLiveEvent<Long> getDefaultItemEvent() {
      return this.defaultItemEvent;
   }

   public final MutableLiveData<Boolean> getHasSelection() {
      return this.hasSelection;
   }

   public final SingleLiveEvent<Long> getSelectedOptionEvent() {
      return this.selectedOptionEvent;
   }

   public final MutableLiveData<Boolean> getSubmitEnabled() {
      return this.submitEnabled;
   }

   public final MutableLiveData<Boolean> getEnableNext() {
      return this.enableNext;
   }

   public final MutableLiveData<Boolean> getEnableBack() {
      return this.enableBack;
   }

   public final void setDataLoaded(boolean dataLoaded) {
      this.dataLoaded = dataLoaded;
   }
}
