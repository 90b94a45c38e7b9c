/*
 * Holds the live state of the registration result screen. enquireResult loads the result into
 * registrationResult, from which registrationState and referenceCode are mapped, and mirrors it
 * into the cached config. In init, pageState is registered through dependsOn with
 * registrationState, showLoading and enableButton as sources and a ResultStateProvider. title is
 * registered the same way with pageState, registrationResult and applicationResultExtra as sources
 * and a ResultMessageProvider. The result extra is requested once at construction.
 */
package com.brabeto.oepay.mportal.app.registration.result.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.brabeto.mpcore.base.error.ApplicationError
import com.brabeto.mpcore.pojo.controlflag.ApplicationResultExtraVo
import com.brabeto.octopusframework.cardenquiry.SingleLiveEvent
import com.brabeto.oepay.mportal.AndroidApplication
import com.brabeto.oepay.mportal.ApplicationData
import com.brabeto.oepay.mportal.app.edd.EddModeType
import com.brabeto.oepay.mportal.app.edd.data.EddMode
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationBaseViewModel
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper
import com.brabeto.oepay.mportal.core.locale.LanguageResolver
import com.brabeto.oepay.mportal.extensions.LiveDataExtensionsKt.createLiveData
import com.brabeto.oepay.mportal.extensions.LiveDataExtensionsKt.dependsOn
import com.brabeto.oepay.mportal.registration.data.RegistrationRepository
import com.brabeto.oepay.mportal.registration.data.RegistrationResult
import com.brabeto.oepay.mportal.result.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class RegistrationResultFragmentViewModelV2 constructor(
  app: AndroidApplication,
  dateTimeParser: DateTimeFormatHelper,
  appLanguageManager: LanguageResolver,
  repository: RegistrationRepository
) : RegistrationBaseViewModel(repository) {

  /**
   * Constructor arguments are kept privately so the companion accessors below can hand them out.
   */
  private val application: AndroidApplication = app
  private val dateTimeParser = dateTimeParser
  private val appLanguageManager = appLanguageManager

  /**
   * Each state is a data-free singleton object, so states compare by identity.
   */
  sealed class PageState {
    object Error : PageState()
    object Empty : PageState()
    object Retry : PageState()
    object Failure : PageState()
    object Idle : PageState()
    object Loading : PageState()
    object Success : PageState()
    object Cancelled : PageState()
  }

  val showLoading = createLiveData(false)
  val enableButton = createLiveData(false)

  val registrationResult = MediatorLiveData<RegistrationResult>()
  /**
   * Both mapped values are derived from each new registrationResult and emit nothing until
   * enquireResult succeeds.
   */
  val registrationState = Transformations.map(registrationResult) { it.registrationState }
  val errorEvent = SingleLiveEvent<ApplicationError>()
  val loadingStatus = MediatorLiveData<Boolean>()
  val navigationEvent = SingleLiveEvent<EddMode>()

  val pageState = MutableLiveData<PageState>()
  val referenceCode = Transformations.map(registrationResult) { it.referenceCode }
  val applicationResultExtra = MutableLiveData<ApplicationResultExtraVo>()

  val title = MutableLiveData<String>()

  /**
   * This screen gathers no answers: it has no live data sources, and collectAnswers always reports
   * success.
   */
  override fun getLiveDataSources(): List<MutableLiveData<EddModeType>> = emptyList()
  override suspend fun collectAnswers(): Boolean = true

  suspend fun invalidateLocalCache() {
    repository.invalidateLocalCache()
  }

  init {
    dependsOn(pageState,
      arrayOf<LiveData<*>>(registrationState, showLoading, enableButton),
      ResultStateProvider(this)
    )
    // observeForever attaches RegistrationStateObserver with no lifecycle owner. This keeps
    // registrationState active, so its mapping runs on every result.
    registrationState.observeForever(RegistrationStateObserver<Any>(this))
    dependsOn(title,
      arrayOf<LiveData<*>>(pageState, registrationResult, applicationResultExtra),
      ResultMessageProvider(this)
    )
    // Called last in init, after all property initializers have run, so applicationResultExtra
    // exists before the request can set it.
    getApplicationResultExtra()
  }

  companion object {
    /**
     * These static accessors let code holding this view model, such as the providers built in
     * init, read its private dependencies.
     */
    @JvmStatic fun getApplication(viewModel: RegistrationResultFragmentViewModelV2) = viewModel.application
    @JvmStatic fun getDateTimeParser(viewModel: RegistrationResultFragmentViewModelV2) = viewModel.dateTimeParser
    @JvmStatic fun getAppLanguageManager(viewModel: RegistrationResultFragmentViewModelV2) = viewModel.appLanguageManager
  }

  /**
   * Launched in GlobalScope on the main dispatcher, so it is not cancelled when the view model is
   * cleared. loadingStatus stays true while the request is pending.
   */
  fun enquireResult() = GlobalScope.launch(Dispatchers.Main) {
    loadingStatus.value = true
    val result = repository.enquireResult()
    if (result is ApiResult.Success) {
      registrationResult.value = result.value
      // The cached config mirrors the fresh result: state, reasons and reference code.
      val registrationData = ApplicationData.getInstance().cachedConfig
      registrationData.registrationState = result.value.registrationState
      registrationData.setRejectedReasons(result.value.additionalInfo)
      registrationData.setRefCode(result.value.referenceCode)
    } else if (result is ApiResult.Failure) {
      // A failure leaves registrationResult, and so the mapped state and reference code,
      // unchanged.
      errorEvent.value = result.error
    }
    loadingStatus.value = false
  }

  /**
   * Launched in viewModelScope, so it is cancelled when the view model is cleared.
   */
  private fun getApplicationResultExtra() = viewModelScope.launch {
    val result = repository.getApplicationResultExtra()
    if (result is ApiResult.Success) {
      applicationResultExtra.value = result.value
    } else if (result is ApiResult.Failure) {
      // A failure stores null rather than keeping any earlier value.
      applicationResultExtra.value = null
    }
  }
}
