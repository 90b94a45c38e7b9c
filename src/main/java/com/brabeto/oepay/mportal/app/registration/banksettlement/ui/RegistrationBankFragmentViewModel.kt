package com.brabeto.oepay.mportal.app.registration.banksettlement.ui

import androidx.lifecycle.MutableLiveData
import com.brabeto.oepay.mportal.AndroidApplication
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationBaseViewModel
import com.brabeto.oepay.mportal.app.edd.EddModeType
import com.brabeto.oepay.mportal.classification.AccountType
import com.brabeto.oepay.mportal.classification.HawkerRole
import com.brabeto.oepay.mportal.option.Option
import com.brabeto.oepay.mportal.registration.data.BusinessType
import com.brabeto.oepay.mportal.registration.data.MerchantCategory
import com.brabeto.oepay.mportal.registration.data.RegistrationRepository
import com.brabeto.oepay.mportal.extensions.LiveDataExtensionsKt.createLiveData
import com.brabeto.oepay.mportal.extensions.dependsOn
import com.brabeto.oepay.mportal.result.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The bank settlement page: account type, holder name (defaulted by the category), bank, bank and
 * branch code and account number, checked and sent by [collectAnswers].
 */
class RegistrationBankFragmentViewModel(
    repository: RegistrationRepository,
    private val app: AndroidApplication
) : RegistrationBaseViewModel(repository) {

    // Each field group's highlight (account type, holder name, bank, account).
    val submitEnabled: MutableLiveData<Boolean> = createLiveData(true)
    val nextEnabled: MutableLiveData<Boolean> = createLiveData(true)
    val backEnabled: MutableLiveData<Boolean> = createLiveData(true)
    val formValid: MutableLiveData<Boolean> = createLiveData(true)

    // Which fields the page shows: account type, holder name, bank, bank code, branch code, account number.
    val loadingEnabled: MutableLiveData<Boolean> = createLiveData(true)
    val stepEnabled: MutableLiveData<Boolean> = createLiveData(true)
    val continueEnabled: MutableLiveData<Boolean> = createLiveData(true)
    val loadingFlag: MutableLiveData<Boolean> = createLiveData(true)
    val corporateOptionEnabled: MutableLiveData<Boolean> = createLiveData(true)
    val errorMessage: MutableLiveData<Boolean> = createLiveData(true)

    // The bank title (always), the remark (while the step is first filled in) and the no-joint-account note (a personal account).
    val formValidFlag: MutableLiveData<Boolean> = createLiveData(true)
    val submitting: MutableLiveData<Boolean> = createLiveData(false)
    val resendEnabled: MutableLiveData<Boolean> = createLiveData(true)
    val personalSelected = MutableLiveData<Boolean>()
    val corporateSelected = MutableLiveData<Boolean>()

    /** The holder name, the bank, its code, the branch code and the account number. */
    val title = MutableLiveData<String>()
    val selectedBank = MutableLiveData<Option.BankOption>()
    val headerText = MutableLiveData<String>()
    val footerText = MutableLiveData<String>()
    val submitError = MutableLiveData<String>()

    /** The draft's category, entity, account type and hawker role. */
    val bankSettlementRecord = MutableLiveData<MerchantCategory?>()
    val bankSettlementInfo = MutableLiveData<BusinessType?>()
    val settlementState = MutableLiveData<AccountType?>()
    val accountStatus = MutableLiveData<HawkerRole?>()

    val bankList = MutableLiveData<List<Option.BankOption>>()

    /** The names the holder name defaults to: the company's legal name, the person's, the hawker assistant's. */
    val bankName = MutableLiveData<String?>()
    val branchName = MutableLiveData<String?>()
    val accountNumber = MutableLiveData<String?>()

    // Each field's error kind: account type, holder name, bank, bank code, branch code, account number.
    val question1 = MutableLiveData<EddModeType>()
    val question2 = MutableLiveData<EddModeType>()
    val question3 = MutableLiveData<EddModeType>()
    val question4 = MutableLiveData<EddModeType>()
    val question5 = MutableLiveData<EddModeType>()
    val question6 = MutableLiveData<EddModeType>()

    init {
        observeCheckStates(personalSelected, corporateSelected)
        settlementState.dependsOn(personalSelected, corporateSelected) { AccountTypeFromFlags(this).invoke() }
        headerText.dependsOn(selectedBank) { SelectedBankName(this).invoke() }
        formValidFlag.dependsOn(pageModeLiveData) { IsSetupModeFlag(this).invoke() == true }
        submitting.dependsOn(settlementState) { IsPersonalAccountFlag(this).invoke() == true }
        loadingEnabled.dependsOn(pageModeLiveData, editableFieldIds) { AccTypeVisibleFlag(this).invoke() as Boolean }
        stepEnabled.dependsOn(pageModeLiveData, editableFieldIds, settlementState) { BankAccNameRequiredFlag(this).invoke() ?: false }
        continueEnabled.dependsOn(pageModeLiveData, editableFieldIds) { BankIdVisibleFlag(this).invoke() as Boolean }
        corporateOptionEnabled.dependsOn(pageModeLiveData, editableFieldIds) { BankAccNumberVisibleFlag(this).invoke() as Boolean }
        errorMessage.dependsOn(pageModeLiveData, editableFieldIds) { ErrorObserver(this).invoke() as Boolean }
        title.dependsOn(bankSettlementRecord, bankSettlementInfo, settlementState, accountStatus, bankName, branchName, accountNumber) {
            AccountHolderNameProvider(this).invoke() ?: ""
        }
    }

    override fun getLiveDataSources(): List<MutableLiveData<EddModeType>> =
        listOf(question1, question2, question3, question4, question5, question6)

    override suspend fun collectAnswers(): Boolean = withContext(Dispatchers.Main) { CollectAnswersLambda(this@RegistrationBankFragmentViewModel)() }

    /** The draft's answers that shape the page, the bank list for the account type, and the account the server holds. */
    override suspend fun loadData() = withContext(Dispatchers.Main) {
        loading.value = true
        bankSettlementRecord.value = repository.getMerchantCategory().getOrNull()
        bankSettlementInfo.value = repository.getBusinessType().getOrNull()
        accountStatus.value = repository.getHawkerRole().getOrNull()
        val profile = repository.getMerchantProfileDraft()
        bankName.value = profile.legalNameEn
        branchName.value = profile.legalNameEn
        val accountType = repository.getAccountType().getOrNull()
        when (accountType) {
            AccountType.PERSONAL -> personalSelected.value = true
            AccountType.CORPORATE -> corporateSelected.value = true
            else -> {}
        }
        if (accountType != null) {
            @Suppress("UNCHECKED_CAST")
            when (val banks = repository.getBankList(accountType)) {
                is ApiResult.Success<*> -> bankList.value = banks.value as List<Option.BankOption>
                is ApiResult.Failure<*> -> error.value = banks.error
            }
        }
        val saved = repository.downloadBankAccount().getOrNull()
        if (saved?.bankId != null) {
            title.value = saved.bankAccountName
            selectedBank.value = bankList.value?.firstOrNull { it.id == saved.bankId.toLong() }
            footerText.value = saved.bankAccountNumber?.take(3)
            submitError.value = saved.bankAccountNumber?.drop(3)
        }
        loading.value = false
    }
}
