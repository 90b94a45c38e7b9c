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

    val accountTypeGroupVisible: MutableLiveData<Boolean> = createLiveData(false)
    val accountHolderNameGroupVisible: MutableLiveData<Boolean> = createLiveData(true)
    val bankNameGroupVisible: MutableLiveData<Boolean> = createLiveData(true)

    val accountGroupVisible: MutableLiveData<Boolean> = createLiveData<Boolean>(true)

    val accountTypeVisible: MutableLiveData<Boolean> = createLiveData<Boolean>(true)
    val accountHolderNameVisible: MutableLiveData<Boolean> = createLiveData<Boolean>(true)
    val bankNameVisible: MutableLiveData<Boolean> = createLiveData<Boolean>(true)
    val bankCodeVisible : MutableLiveData<Boolean> = createLiveData<Boolean>(true)
    val branchCodeVisible: MutableLiveData<Boolean> = createLiveData<Boolean>(true)
    val accountNumberVisible: MutableLiveData<Boolean> = createLiveData<Boolean>(true)

    val remarkVisible: MutableLiveData<Boolean> = createLiveData<Boolean>(true)
    val noJointAccountVisible: MutableLiveData<Boolean> = createLiveData<Boolean>(false)
    val bankTitleVisible: MutableLiveData<Boolean> = createLiveData<Boolean>(true)

    val personalSelected = MutableLiveData<Boolean>()
    val corporateSelected = MutableLiveData<Boolean>()


    val accountHolderName = MutableLiveData<String?>()
    val selectedBank = MutableLiveData<Option.BankOption>()
    val bankCode = MutableLiveData<String?>()
    val branchCode = MutableLiveData<String?>()
    val accountNumber = MutableLiveData<String?>()
    val merchantCategory = MutableLiveData<MerchantCategory?>()
    val businessType = MutableLiveData<BusinessType?>()
    val accountType = MutableLiveData<AccountType?>()
    val hawkerRole = MutableLiveData<HawkerRole?>()


    val bankList = MutableLiveData<List<Option.BankOption>>()
    val companyName = MutableLiveData<String?>()
    val personName = MutableLiveData<String?>()
    val assistantName = MutableLiveData<String?>()

    // Questions
    val accountTypeValidation = MutableLiveData<EddModeType>()
    val accountHolderNameValidation = MutableLiveData<EddModeType>()
    val bankNameValidation = MutableLiveData<EddModeType>()
    val bankCodeValidation = MutableLiveData<EddModeType>()
    val branchCodeValidation = MutableLiveData<EddModeType>()
    val accountNumberValidation = MutableLiveData<EddModeType>()


    init {

        observeCheckStates(personalSelected, corporateSelected)

        // The account type's group shows but on the last page (the fields it lets edit are shown there by their own flags).
        dependsOn(accountTypeGroupVisible, arrayOf(pageModeLiveData)) {
            !IsUnspecifiedModeFlag(this).invoke()
        }

        dependsOn(remarkVisible, arrayOf(pageModeLiveData)) {
            IsSetupModeFlag(this).invoke() == true
        }

        // True only while the settlement state is PERSONAL; CORPORATE or null gives false.
        dependsOn(noJointAccountVisible, arrayOf(accountType)) {

            IsPersonalAccountFlag(this).invoke() == true
        }

        // Recomputed only when both selection flags are non-null; if either is still null, nothing
        // is written. Personal wins when both are true, and both false gives null.
        dependsOn(accountType, arrayOf(personalSelected, corporateSelected)) {
            personalSelected.value?.let {
                corporateSelected.value?.let {
                    accountType.postValue(if(personalSelected.value == true)AccountType.PERSONAL else if(corporateSelected.value == true)AccountType.CORPORATE else null)

                }
            }
            accountType.value
        }


        dependsOn(bankCode, arrayOf(selectedBank)) {
            SelectedBankCode(this).invoke()
        }

        dependsOn(accountTypeVisible, arrayOf(editableFieldIds, pageModeLiveData)) {
            (AccTypeVisibleFlag(this).invoke() as Boolean)
        }
        dependsOn(accountHolderNameVisible, arrayOf(editableFieldIds, accountType, pageModeLiveData)) {
            BankAccNameRequiredFlag(this).invoke() ?: false
        }
        dependsOn(bankNameVisible, arrayOf(editableFieldIds, pageModeLiveData)) {
            BankIdVisibleFlag(this).invoke() as Boolean
        }
        bankCodeVisible.setValue(false)

        dependsOn(branchCodeVisible, arrayOf(editableFieldIds, pageModeLiveData)) {
            BankAccNumberVisibleFlag(this).invoke() as Boolean
        }

        dependsOn(accountNumberVisible, arrayOf(editableFieldIds, pageModeLiveData)) {
            AccountNumberVisibleFlag(this).invoke() as Boolean
        }
        // The holder name: the name typed in, else the one its category defaults to (AccountHolderNameProvider).
        dependsOn(accountHolderName, arrayOf(merchantCategory,businessType,accountType,hawkerRole,companyName,personName,assistantName)) {
            AccountHolderNameProvider(this).invoke()
        }

    }

    /**
     * Only accountHolderNameValidation to accountNumberValidation are listed, so accountTypeValidation is not part of this page's answers.
     */
    val questions: List<MutableLiveData<EddModeType>>
        get() = listOf(accountHolderNameValidation, bankNameValidation, bankCodeValidation, branchCodeValidation, accountNumberValidation)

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
        val merchantCategoryResult = repository.getMerchantCategory()
        if (merchantCategoryResult is ApiResult.Success) {
            merchantCategory.postValue(merchantCategoryResult.value)
        }
        val businessTypeResult = repository.getBusinessType()
        if (businessTypeResult is ApiResult.Success) {
            businessType.postValue(businessTypeResult.value)
        }
        val accountTypeResult = repository.getAccountType()
        if (accountTypeResult is ApiResult.Success) {
            accountType.postValue(accountTypeResult.value)
        }
        // Null when the account type fetch failed. The bank list call below depends on this value.
        val accountType = accountTypeResult.getOrNull()

        val hawkerRoleResult = repository.getHawkerRole()
        if (hawkerRoleResult is ApiResult.Success) {
            hawkerRole.postValue(hawkerRoleResult.value)
        }

        // The names the holder name defaults to (the company's, the person's, the hawker assistant's): the applicant's legal name.
        val companyNameResult = ApiResult.Success(repository.getMerchantProfileDraft().legalNameEn)
        if (companyNameResult is ApiResult.Success) {
            companyName.postValue(companyNameResult.value)
        }
        val personNameResult = ApiResult.Success(repository.getMerchantProfileDraft().legalNameEn)
        if (personNameResult is ApiResult.Success) {
            personName.postValue(personNameResult.value)
        }
        val assistantNameResult = ApiResult.Success(repository.getMerchantProfileDraft().legalNameEn)
        if (assistantNameResult is ApiResult.Success) {
            assistantName.postValue(assistantNameResult.value)
        }

        // The banks for the account type; with no account type there is none, and the later fetches still run.
        val bankListResult = accountType?.let { repository.getBankList(it) }
        if (bankListResult is ApiResult.Success) {
            bankList.postValue(bankListResult.value as List<Option.BankOption>)
        }
        // Null when the bank list fetch failed or was not made. In that case selectedBank is left unchanged below.
        val bankOptions = bankListResult?.getOrNull() as List<Option.BankOption>?

        // Only the flag matching the account type is written here. An account type outside
        // PERSONAL and CORPORATE touches neither flag.
        when (accountType) {
            AccountType.PERSONAL -> personalSelected.postValue(true)
            AccountType.CORPORATE -> corporateSelected.postValue(true)
            else -> { }
        }


        // Fetched after the bank details, so a successful result replaces any name already
        // derived from them at this point. The account the server holds: with none yet, the holder name keeps its default.
        val bankAccountResult = repository.downloadBankAccount()
        if (bankAccountResult is ApiResult.Success) {
            bankAccountResult.value.bankAccountName?.let { accountHolderName.postValue(it) }
        }

        // Pick the bank option whose id matches the stored selection
        val selectedBankId = bankAccountResult.getOrNull()?.bankId?.toLong()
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
        val branchCodeResult = bankAccountResult
        if (branchCodeResult is ApiResult.Success) {
            branchCode.postValue(branchCodeResult.value.bankAccountNumber?.take(3))
        }

        // A failed result leaves the account number unchanged.
        val accountNumberResult = bankAccountResult
        if (accountNumberResult is ApiResult.Success) {
            accountNumber.postValue(accountNumberResult.value.bankAccountNumber?.drop(3))

        }
    }
}
