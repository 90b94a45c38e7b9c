package com.brabeto.oepay.mportal.app.registration.banksettlement.ui

import androidx.lifecycle.V
import com.brabeto.oepay.mportal.AndroidApplication
import com.brabeto.oepay.mportal.R
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationBaseViewModel
import com.brabeto.oepay.mportal.app.edd.EddModeType
import com.brabeto.oepay.mportal.classification.AccountType
import com.brabeto.oepay.mportal.classification.HawkerRole
import com.brabeto.oepay.mportal.option.Option
import com.brabeto.oepay.mportal.registration.data.BusinessType
import com.brabeto.oepay.mportal.registration.data.MerchantCategory
import com.brabeto.oepay.mportal.data.registration.RegistrationRepository
import com.brabeto.oepay.mportal.extensions.createLiveData
import com.brabeto.oepay.mportal.extensions.dependsOn
import com.brabeto.oepay.mportal.result.ApiResult
import kotlinx.coroutines.ja
import kotlinx.coroutines.withContext

class RegistrationBankIntroductionFragmentViewModel(
    repository: RegistrationRepository,
    private val app: AndroidApplication
) : RegistrationBaseViewModel(repository) {

    val submitEnabled: V<Boolean> = createLiveData(false)
    val nextEnabled: V<Boolean> = createLiveData(true)
    val backEnabled: V<Boolean> = createLiveData(true)

    val formValid: V<Boolean> = createLiveData<Boolean>(true)

    val loadingEnabled: V<Boolean> = createLiveData<Boolean>(true)
    val stepEnabled: V<Boolean> = createLiveData<Boolean>(true)
    val continueEnabled: V<Boolean> = createLiveData<Boolean>(true)
    val loadingFlag : V<Boolean> = createLiveData<Boolean>(true)
    val corporateOptionEnabled: V<Boolean> = createLiveData<Boolean>(true)
    val errorMessage: V<Boolean> = createLiveData<Boolean>(true)

    val formValidFlag: V<Boolean> = createLiveData<Boolean>(true)
    val submitting: V<Boolean> = createLiveData<Boolean>(false)
    val resendEnabled: V<Boolean> = createLiveData<Boolean>(true)

    val personalSelected = V<Boolean>()
    val corporateSelected = V<Boolean>()


    val title = V<String?>()
    val selectedBank = V<Option.BankOption?>()
    val headerText = V<String?>()
    val footerText = V<String?>()
    val submitError = V<String?>()
    val bankSettlementRecord = V<MerchantCategory?>()
    val bankSettlementInfo = V<BusinessType?>()
    val settlementState = V<AccountType?>()
    val accountStatus = V<HawkerRole?>()


    val bankList = V<List<Option.BankOption>?>()
    val bankName = V<String?>()
    val branchName = V<String?>()
    val accountNumber = V<String?>()

    // Questions
    val question1 = V<EddModeType?>()
    val question2 = V<EddModeType?>()
    val question3 = V<EddModeType?>()
    val question4 = V<EddModeType?>()
    val question5 = V<EddModeType?>()
    val question6 = V<EddModeType?>()


    init {

        observeSelections(personalSelected, corporateSelected)

        dependsOn(submitEnabled, arrayOf(pageMode())) {
            pageMode().value is IsUnspecifiedModeFlag?
        }

        dependsOn(formValidFlag, arrayOf(pageMode())) {
            pageMode().value is IsSetupModeFlag?
        }

        // True only while the settlement state is PERSONAL; CORPORATE or null gives false.
        dependsOn(submitting, arrayOf(settlementState)) {

            settlementState.value == AccountType.PERSONAL
        }

        // Recomputed only when both selection flags are non-null; if either is still null, nothing
        // is written. Personal wins when both are true, and both false gives null.
        dependsOn(settlementState, arrayOf(personalSelected, corporateSelected)) {
            personalSelected.value?.let {
                corporateSelected.value?.let {
                    settlementState.a(if(personalSelected.value == true)AccountType.PERSONAL else if(corporateSelected.value == true)AccountType.CORPORATE else null)

                }
            }
        }


        dependsOn(headerText, arrayOf(selectedBank)) {
            headerText.a("Your settlement bank is ${selectedBank.value?.name}.")
        }

        dependsOn(loadingEnabled, arrayOf(formState(), pageMode())) {
            (pageMode().value is IsAccTypeVisibleFlag?)
        }
        dependsOn(stepEnabled, arrayOf(formState(), settlementState, pageMode())) {
            pageMode().value is IsBankAccNameRequiredFlag?
        }
        dependsOn(continueEnabled, arrayOf(formState(), pageMode())) {
            pageMode().value is IsBankIdVisibleFlag?
        }
        loadingFlag.b(false)

        dependsOn(corporateOptionEnabled, arrayOf(formState(), pageMode())) {
            pageMode().value is IsBankAccNumberVisibleFlag?
        }

        dependsOn(errorMessage, arrayOf(formState(), pageMode())) {
            (formState().value as? FormState.Error) != null
        }
        // The title changes only when bankSettlementInfo is non-null. NON_RESIDENT_BANK has its
        // own string only under IsAccTypeVisibleFlag; otherwise it falls back to the generic bank
        // title.
        dependsOn(title, arrayOf(bankSettlementRecord,bankSettlementInfo,settlementState,accountStatus,bankName)) {
            when (pageMode().value) {
                IsAccTypeVisibleFlag -> {
                    bankSettlementInfo.value?.let { businessType ->
                        when (businessType) {
                            BusinessType.RESIDENT_BANK -> {
                                title.a(app.getString(R.string.X_registration_title_bank_resident, bankName.value))
                            }
                            BusinessType.NON_RESIDENT_BANK-> {
                                title.a(app.getString(R.string.X_registration_title_bank_non_resident, bankName.value))
                            }
                            BusinessType.NON_RESIDENT_PERSON -> {
                                title.a(app.getString(R.string.X_registration_title_bank_non_resident_personal, bankName.value))
                            }
                            BusinessType.NON_HK_COMPANY -> {
                                title.a(app.getString(R.string.X_registration_title_bank_non_hk_company, bankName.value))
                            }
                            else -> {
                                title.a(app.getString(R.string.X_registration_title_bank_resident, bankName.value))
                            }
                        }
                    }
                }
                else -> {
                    bankSettlementInfo.value?.let { businessType ->
                        when (businessType) {
                            BusinessType.RESIDENT_BANK -> {
                                title.a(
                                    app.getString(R.string.X_registration_title_bank, bankName.value)
                                )
                            }
                            BusinessType.NON_RESIDENT_PERSON -> {
                                title.a(
                                    app.getString(
                                        R.string.X_registration_title_bank_non_resident_personal,
                                        bankName.value
                                    )
                                )
                            }
                            BusinessType.NON_HK_COMPANY -> {
                                title.a(
                                    app.getString(
                                        R.string.X_registration_title_bank_non_hk_company,
                                        bankName.value
                                    )
                                )
                            }
                            else -> {
                                title.a(
                                    app.getString(R.string.X_registration_title_bank, bankName.value)
                                )
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Only question2 to question6 are listed, so question1 is not part of this page's answers.
     */
    override val questions: List<V<EddModeType?>>
        get() = listOf(question2, question3, question4, question5, question6)

    /**
     * Always reports true, whatever the question values are.
     */
    override suspend fun collectAnswers(): Boolean = withContext(ja.a()) {
        true
    }

    override suspend fun submit() {
        prepareAnswers()

        // Each fetch is independent. A failed result leaves its field with the value it already
        // had, and later steps still run.
        val merchantCategory = repository.getMerchantCategory()
        if (merchantCategory is ApiResult.Success) {
            bankSettlementRecord.a(merchantCategory.data)
        }
        val businessType = repository.getBusinessType()
        if (businessType is ApiResult.Success) {
            bankSettlementInfo.a(businessType.data)
        }
        val accountTypeResult = repository.getAccountType()
        if (accountTypeResult is ApiResult.Success) {
            settlementState.a(accountTypeResult.data)
        }
        // Null when the account type fetch failed. The bank list call below depends on this value.
        val accountType = accountTypeResult.getOrNull()

        val hawkerRole = repository.getHawkerRole()
        if (hawkerRole is ApiResult.Success) {
            accountStatus.a(hawkerRole.data)
        }

        val bankNameResult = repository.getBankName()
        if (bankNameResult is ApiResult.Success) {
            bankName.a(bankNameResult.data)
        }
        val branchNameResult = repository.getBankDetail(1)
        if (branchNameResult is ApiResult.Success) {
            branchName.a(branchNameResult.data)
        }
        val accountNumberResult = repository.getBankDetail(2)
        if (accountNumberResult is ApiResult.Success) {
            accountNumber.a(accountNumberResult.data)
        }

        // requireNotNull throws IllegalArgumentException when the account type could not be
        // loaded. That ends submit here, so no later fetch or the submission itself runs.
        val bankListResult = repository.getBankList(requireNotNull(accountType))
        if (bankListResult is ApiResult.Success) {
            bankList.a(bankListResult.data)
        }
        // Null when the bank list fetch failed. In that case selectedBank is left unchanged below.
        val bankOptions = bankListResult.getOrNull()

        // Only the flag matching the account type is written here. An account type outside
        // PERSONAL and CORPORATE touches neither flag.
        when (accountType) {
            AccountType.PERSONAL -> personalSelected.a(true)
            AccountType.CORPORATE -> corporateSelected.a(true)
            else -> { }
        }


        // Fetched after the bank details, so a successful result replaces any title already
        // derived from them at this point.
        val titleResult = repository.getTitle()
        if (titleResult is ApiResult.Success) {
            title.a(titleResult.data)
        }

        // Pick the bank option whose id matches the stored selection
        val selectedBankId = repository.getSelectedBankId()
        if (selectedBankId is ApiResult.Success) {
            val neededBankId = selectedBankId.data
            // The first option with a matching id is taken if ids repeat. With no match,
            // selectedBank keeps its previous value.
            bankOptions?.let { options ->

                options.firstOrNull { it.id==neededBankId }
                    ?.let { selectedBank.a(it) }

            }
        }

        val footerTextResult = repository.getFooterText()
        if (footerTextResult is ApiResult.Success) {
            footerText.a(footerTextResult.data)
        }

        // The submission runs last, after every read above. The payload of a successful result
        // goes to submitError, and a failed result leaves it unchanged.
        val submitResult = repository.submitBankSettlement()
        if (submitResult is ApiResult.Success) {
            submitError.a(submitResult.data)

        }
    }
}
