package com.brabeto.oepay.mportal.app.registration.banksettlement.ui

import androidx.lifecycle.MutableLiveData
import com.brabeto.oepay.mportal.AndroidApplication
import com.brabeto.oepay.mportal.R
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationBaseViewModel
import com.brabeto.oepay.mportal.app.edd.EddModeType
import com.brabeto.oepay.mportal.classification.AccountType
import com.brabeto.oepay.mportal.classification.HawkerRole
import com.brabeto.oepay.mportal.option.Option
import com.brabeto.oepay.mportal.registration.data.BusinessType
import com.brabeto.oepay.mportal.registration.data.MerchantCategory
import com.brabeto.oepay.mportal.registration.data.RegistrationRepository
import com.brabeto.oepay.mportal.extensions.LiveDataExtensionsKt.createLiveData
import com.brabeto.oepay.mportal.extensions.LiveDataExtensionsKt.dependsOn
import com.brabeto.oepay.mportal.result.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RegistrationBankFragmentViewModel(
    repository: RegistrationRepository,
    private val app: AndroidApplication
) : RegistrationBaseViewModel(repository) {

    val submitEnabled: MutableLiveData<Boolean> = createLiveData(false)
    val nextEnabled: MutableLiveData<Boolean> = createLiveData(true)
    val backEnabled: MutableLiveData<Boolean> = createLiveData(true)

    val formValid: MutableLiveData<Boolean> = createLiveData<Boolean>(true)

    val loadingEnabled: MutableLiveData<Boolean> = createLiveData<Boolean>(true)
    val stepEnabled: MutableLiveData<Boolean> = createLiveData<Boolean>(true)
    val continueEnabled: MutableLiveData<Boolean> = createLiveData<Boolean>(true)
    val loadingFlag : MutableLiveData<Boolean> = createLiveData<Boolean>(true)
    val corporateOptionEnabled: MutableLiveData<Boolean> = createLiveData<Boolean>(true)
    val errorMessage: MutableLiveData<Boolean> = createLiveData<Boolean>(true)

    val formValidFlag: MutableLiveData<Boolean> = createLiveData<Boolean>(true)
    val submitting: MutableLiveData<Boolean> = createLiveData<Boolean>(false)
    val resendEnabled: MutableLiveData<Boolean> = createLiveData<Boolean>(true)

    val personalSelected = MutableLiveData<Boolean>()
    val corporateSelected = MutableLiveData<Boolean>()


    val title = MutableLiveData<String?>()
    val selectedBank = MutableLiveData<Option.BankOption>()
    val headerText = MutableLiveData<String?>()
    val footerText = MutableLiveData<String?>()
    val submitError = MutableLiveData<String?>()
    val bankSettlementRecord = MutableLiveData<MerchantCategory?>()
    val bankSettlementInfo = MutableLiveData<BusinessType?>()
    val settlementState = MutableLiveData<AccountType?>()
    val accountStatus = MutableLiveData<HawkerRole?>()


    val bankList = MutableLiveData<List<Option.BankOption>>()
    val bankName = MutableLiveData<String?>()
    val branchName = MutableLiveData<String?>()
    val accountNumber = MutableLiveData<String?>()

    // Questions
    val question1 = MutableLiveData<EddModeType>()
    val question2 = MutableLiveData<EddModeType>()
    val question3 = MutableLiveData<EddModeType>()
    val question4 = MutableLiveData<EddModeType>()
    val question5 = MutableLiveData<EddModeType>()
    val question6 = MutableLiveData<EddModeType>()


    init {

        observeCheckStates(personalSelected, corporateSelected)

        // The account type's group shows but on the last page (the fields it lets edit are shown there by their own flags).
        dependsOn(submitEnabled, arrayOf(pageModeLiveData)) {
            !IsUnspecifiedModeFlag(this).invoke()
        }

        dependsOn(formValidFlag, arrayOf(pageModeLiveData)) {
            IsSetupModeFlag(this).invoke() == true
        }

        // True only while the settlement state is PERSONAL; CORPORATE or null gives false.
        dependsOn(submitting, arrayOf(settlementState)) {

            IsPersonalAccountFlag(this).invoke() == true
        }

        // Recomputed only when both selection flags are non-null; if either is still null, nothing
        // is written. Personal wins when both are true, and both false gives null.
        dependsOn(settlementState, arrayOf(personalSelected, corporateSelected)) {
            personalSelected.value?.let {
                corporateSelected.value?.let {
                    settlementState.postValue(if(personalSelected.value == true)AccountType.PERSONAL else if(corporateSelected.value == true)AccountType.CORPORATE else null)

                }
            }
            settlementState.value
        }


        dependsOn(headerText, arrayOf(selectedBank)) {
            SelectedBankName(this).invoke()
        }

        dependsOn(loadingEnabled, arrayOf(editableFieldIds, pageModeLiveData)) {
            (AccTypeVisibleFlag(this).invoke() as Boolean)
        }
        dependsOn(stepEnabled, arrayOf(editableFieldIds, settlementState, pageModeLiveData)) {
            BankAccNameRequiredFlag(this).invoke() ?: false
        }
        dependsOn(continueEnabled, arrayOf(editableFieldIds, pageModeLiveData)) {
            BankIdVisibleFlag(this).invoke() as Boolean
        }
        loadingFlag.setValue(false)

        dependsOn(corporateOptionEnabled, arrayOf(editableFieldIds, pageModeLiveData)) {
            BankAccNumberVisibleFlag(this).invoke() as Boolean
        }

        dependsOn(errorMessage, arrayOf(editableFieldIds, pageModeLiveData)) {
            ErrorObserver(this).invoke() as Boolean
        }
        // The holder name: the name typed in, else the one its category defaults to (AccountHolderNameProvider).
        dependsOn(title, arrayOf(bankSettlementRecord,bankSettlementInfo,settlementState,accountStatus,bankName,branchName,accountNumber)) {
            AccountHolderNameProvider(this).invoke()
        }

    }

    /**
     * Only question2 to question6 are listed, so question1 is not part of this page's answers.
     */
    val questions: List<MutableLiveData<EddModeType>>
        get() = listOf(question2, question3, question4, question5, question6)

    override fun getLiveDataSources() = questions

    /**
     * Checks each shown field and sends the account (CollectAnswersLambda).
     */
    override suspend fun collectAnswers(): Boolean = withContext(Dispatchers.Main) {
        CollectAnswersLambda(this@RegistrationBankFragmentViewModel)()
    }

    override suspend fun loadData() {
        resetErrors()

        // Each fetch is independent. A failed result leaves its field with the value it already
        // had, and later steps still run.
        val merchantCategory = repository.getMerchantCategory()
        if (merchantCategory is ApiResult.Success) {
            bankSettlementRecord.postValue(merchantCategory.value)
        }
        val businessType = repository.getBusinessType()
        if (businessType is ApiResult.Success) {
            bankSettlementInfo.postValue(businessType.value)
        }
        val accountTypeResult = repository.getAccountType()
        if (accountTypeResult is ApiResult.Success) {
            settlementState.postValue(accountTypeResult.value)
        }
        // Null when the account type fetch failed. The bank list call below depends on this value.
        val accountType = accountTypeResult.getOrNull()

        val hawkerRole = repository.getHawkerRole()
        if (hawkerRole is ApiResult.Success) {
            accountStatus.postValue(hawkerRole.value)
        }

        // The names the holder name defaults to (the company's, the person's, the hawker assistant's): the applicant's legal name.
        val bankNameResult = ApiResult.Success(repository.getMerchantProfileDraft().legalNameEn)
        if (bankNameResult is ApiResult.Success) {
            bankName.postValue(bankNameResult.value)
        }
        val branchNameResult = ApiResult.Success(repository.getMerchantProfileDraft().legalNameEn)
        if (branchNameResult is ApiResult.Success) {
            branchName.postValue(branchNameResult.value)
        }
        val accountNumberResult = ApiResult.Success(repository.getMerchantProfileDraft().legalNameEn)
        if (accountNumberResult is ApiResult.Success) {
            accountNumber.postValue(accountNumberResult.value)
        }

        // requireNotNull throws IllegalArgumentException when the account type could not be
        // loaded. That ends loadData here, so no later fetch runs.
        val bankListResult = repository.getBankList(requireNotNull(accountType))
        if (bankListResult is ApiResult.Success) {
            bankList.postValue(bankListResult.value as List<Option.BankOption>)
        }
        // Null when the bank list fetch failed. In that case selectedBank is left unchanged below.
        val bankOptions = bankListResult.getOrNull() as List<Option.BankOption>?

        // Only the flag matching the account type is written here. An account type outside
        // PERSONAL and CORPORATE touches neither flag.
        when (accountType) {
            AccountType.PERSONAL -> personalSelected.postValue(true)
            AccountType.CORPORATE -> corporateSelected.postValue(true)
            else -> { }
        }


        // Fetched after the bank details, so a successful result replaces any title already
        // derived from them at this point. The account the server holds: with none yet, the holder name keeps its default.
        val titleResult = repository.downloadBankAccount()
        if (titleResult is ApiResult.Success) {
            titleResult.value.bankAccountName?.let { title.postValue(it) }
        }

        // Pick the bank option whose id matches the stored selection
        val selectedBankId = titleResult.getOrNull()?.bankId?.toLong()
        if (selectedBankId != null) {
            val neededBankId = selectedBankId
            // The first option with a matching id is taken if ids repeat. With no match,
            // selectedBank keeps its previous value.
            bankOptions?.let { options ->

                options.firstOrNull { it.id==neededBankId }
                    ?.let { selectedBank.postValue(it) }

            }
        }

        // The branch code and the account number: the account's number, the branch code its first three digits.
        val footerTextResult = titleResult
        if (footerTextResult is ApiResult.Success) {
            footerText.postValue(footerTextResult.value.bankAccountNumber?.take(3))
        }

        // A failed result leaves the account number unchanged.
        val submitResult = titleResult
        if (submitResult is ApiResult.Success) {
            submitError.postValue(submitResult.value.bankAccountNumber?.drop(3))

        }
    }
}
