/*
 * Keeps the page list with an index into it and posts the page to show through currentStep;
 * answers gather in fieldValues and summaryItems across pages. Page loading and submitting run in
 * viewModelScope, and the business-type checks delegate to step coroutine objects built with this
 * view model.
 */
package com.brabeto.oepay.mportal.app.edd.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brabeto.oepay.mportal.SingleLiveEvent
import com.brabeto.oepay.mportal.app.edd.data.EddMode
import com.brabeto.oepay.mportal.app.edd.data.EddPage
import com.brabeto.oepay.mportal.app.edd.data.EddRepository
import com.brabeto.oepay.mportal.app.edd.data.PageType
import com.brabeto.oepay.mportal.app.edd.data.TailorQuestion
import com.brabeto.oepay.mportal.app.ui.BaseViewModel
import com.brabeto.oepay.mportal.registration.data.MerchantCategory
import com.brabeto.oepay.mportal.registration.data.RegistrationRepository
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate

/**
 * The EDD questionnaire shared by EddActivity and its pages: the pages of the mode in order, the
 * page shown, the answers each page hands in, the deadline, and the submit of all answers.
 */
class EddActivityViewModel(val regisRepo: RegistrationRepository, val eddRepo: EddRepository) : BaseViewModel() {
    lateinit var eddMode: EddMode
    val steps: MutableList<EddPage> = mutableListOf()
    val summaryItems: MutableList<TailorQuestion> = mutableListOf()
    /**
     * A linked map, so answers keep the order they were entered in.
     */
    val fieldValues: MutableMap<String, String> = linkedMapOf()
    val selectedDate = MutableLiveData<LocalDate>()
    val currentStep = MutableLiveData<EddPage>()
    val finishEvents = SingleLiveEvent<Unit>()
    /**
     * -1 means no page yet; the first goToNextStep moves the index to 0.
     */
    private var stepIndex = -1

    /**
     * Example: with three pages and index 2, nextStep is null and previousStep is the second page.
     */
    val nextStep: EddPage? get() = steps.getOrNull(stepIndex + 1)
    val previousStep: EddPage? get() = steps.getOrNull(stepIndex - 1)

    fun getItems(): List<TailorQuestion> = summaryItems

    /** Loads the pages of the mode once; the activity asks again after each re-creation. */
    fun loadPages(mode: EddMode) {
        // The check reads eddMode, not steps, so whether a later call loads again depends on
        // initPages assigning eddMode.
        if (!::eddMode.isInitialized) viewModelScope.launch { initPages(mode) }
    }

    /** With no pages (their load was refused) there is none to go to: the screen stays for the error. */
    fun goToNextStep() {
        if (steps.isEmpty()) return
        stepIndex++
        currentStep.value = steps.getOrNull(stepIndex)
    }

    fun goToPreviousStep() {
        // There is no lower bound: from index 0 this moves to -1 and posts null as the current
        // page.
        stepIndex--
        currentStep.value = steps.getOrNull(stepIndex)
    }

    /** After the last page: sends every page's answers. */
    fun loadEddData() {
        viewModelScope.launch { submitAnswers() }
    }

    suspend fun submitInsuranceTypeAsync(pageType: PageType): Boolean? = checkForEddType(pageType)

    /**
     * Each check builds a new coroutine object with this view model (and, for validateIdsAsync,
     * the ids) and invokes it.
     */
    suspend fun validateIdsAsync(ids: List<String>) = CheckParticularBusinessTypeIdsCoroutine(this, ids)()

    suspend fun checkMobilePhones() = CheckShortTermEventsCoroutine(this)()

    suspend fun checkJustEat() = CheckServicePropertiesCoroutine(this)()

    suspend fun checkZomato() = CheckTaxiCoroutine(this)()

    companion object {
        val defaultUserType = MerchantCategory.TAXI_DRIVER
        val defaultPeriod = MerchantCategory.SME
        // The business types (their ids in the back-end's business type list, getAllListData2's
        // businessTypeList) whose merchants answer a page of registration modes 1 and 2: the
        // short-term event page, the online shop page, the insurance page, the entertainment page.
        val licenseIdsA = listOf("81")
        val licenseIdsB = listOf("7")
        val insuranceTypeIdsA = listOf("82")
        val insuranceTypeIdsB = listOf("83")
    }
}
