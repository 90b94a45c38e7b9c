package com.brabeto.oepay.mportal.app.registration.review.ui

import androidx.lifecycle.MutableLiveData
import com.brabeto.mpcore.util.constantsmap.ShopMode
import com.brabeto.oepay.mportal.AndroidApplication
import com.brabeto.oepay.mportal.R
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationBaseViewModel
import com.brabeto.oepay.mportal.app.edd.EddModeType
import com.brabeto.oepay.mportal.extensions.LiveDataExtensionsKt.createLiveData
import com.brabeto.oepay.mportal.extensions.dependsOn
import com.brabeto.oepay.mportal.classification.AccountType
import com.brabeto.oepay.mportal.classification.CompanyType
import com.brabeto.oepay.mportal.classification.Gender
import com.brabeto.oepay.mportal.classification.HawkerRole
import com.brabeto.oepay.mportal.registration.data.BusinessType
import com.brabeto.oepay.mportal.registration.data.MerchantCategory
import com.brabeto.oepay.mportal.registration.data.RegistrationRepository
import com.brabeto.oepay.mportal.option.Option
import com.brabeto.oepay.mportal.result.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.threeten.bp.LocalDate

/**
 * The review page's data: what the steps entered (documents, merchant profile, up to four
 * shareholders, bank account) read back for display, the T&C and listing consent, and the contact
 * person asked for before the application is submitted. Each value stays null where it does not
 * apply, and the page hides its row.
 */
class RegistrationReviewViewModel2(app: AndroidApplication, repository: RegistrationRepository) :
    RegistrationBaseViewModel(repository) {

    // The draft's answers that shape the page.
    val request = MutableLiveData<MerchantCategory>()
    val result = MutableLiveData<BusinessType>()
    val accountTypeValue = MutableLiveData<AccountType>()
    val error2 = MutableLiveData<HawkerRole>()
    val status = MutableLiveData<CompanyType>()

    /**
     * The documents: HKID, BR, taxi licence, hawker licence, the IRD pages, the hawker assistant's
     * registration and authorisation, the bank statement (personal or company account), the logo.
     */
    val frontImage = MutableLiveData<ByteArray>()
    val documentFront = MutableLiveData<ByteArray>()
    val signature = MutableLiveData<ByteArray>()
    val backImage = MutableLiveData<ByteArray>()
    val approvalVisibility = MutableLiveData<Boolean>()
    val thumbnail = MutableLiveData<ByteArray>()
    val avatar = MutableLiveData<ByteArray>()
    val document = MutableLiveData<ByteArray>()
    val selfie = MutableLiveData<ByteArray>()
    val photo = MutableLiveData<ByteArray>()
    val backupImage = MutableLiveData<ByteArray>()
    val scan = MutableLiveData<ByteArray>()
    val editedImage = MutableLiveData<ByteArray>()

    // The merchant profile: name, business type and purpose, shop mode, the names by category.
    val country = MutableLiveData<String>()
    val paymentDetail = MutableLiveData<Option>()
    val detail = MutableLiveData<Option>()
    val shopMode = MutableLiveData<ShopMode>()
    val email = MutableLiveData<String>()
    val phone = MutableLiveData<String>()
    val addressLine = MutableLiveData<String>()
    val postcode = MutableLiveData<String>()
    val address = MutableLiveData<String>()
    val remarks = MutableLiveData<String>()

    // BR, taxi driver's identity and hawker licence numbers with their dates; the CI.
    val brDetail = MutableLiveData<String>()
    val companyName = MutableLiveData<String>()
    val note = MutableLiveData<String>()
    val brExpiry = MutableLiveData<LocalDate>()
    val deadline = MutableLiveData<LocalDate>()
    val cityName = MutableLiveData<String>()
    val paymentSource = MutableLiveData<Option>()
    val createdAt = MutableLiveData<LocalDate>()
    val region = MutableLiveData<String>()
    val expiryDate = MutableLiveData<LocalDate>()

    // Turnover figures, the listed company's stock, the business and correspondence addresses.
    val aats = MutableLiveData<Option>()
    val aaota = MutableLiveData<Option>()
    val payment = MutableLiveData<Option>()
    val bankPayment = MutableLiveData<Option>()
    val remarkText = MutableLiveData<String>()
    val summary = MutableLiveData<String>()
    val reviewText = MutableLiveData<String>()

    /**
     * Each of these lists holds exactly four entries, one per shareholder card, so only indexes 0
     * to 3 are valid.
     */
    val stepList = List(4) { MutableLiveData<Int?>() }
    val nameList = List(4) { MutableLiveData<String>() }
    val expiryDates = List(4) { MutableLiveData<LocalDate>() }
    val names = List(4) { MutableLiveData<String>() }
    val summaryList = List(4) { MutableLiveData<String>() }
    val codeList = List(4) { MutableLiveData<String>() }
    val paymentList = List(4) { MutableLiveData<Option>() }
    val addressList = List(4) { MutableLiveData<String>() }
    val phoneList = List(4) { MutableLiveData<String>() }
    val accountList = List(4) { MutableLiveData<Gender>() }
    val paymentItems = List(4) { MutableLiveData<Option>() }
    val dateList = List(4) { MutableLiveData<LocalDate>() }
    val fieldNames = List(4) { MutableLiveData<String>() }
    val countList = List(4) { MutableLiveData<Long>() }

    /** How many shareholders there are, and whether one more may be added. */
    val shareholderCount = MutableLiveData<Int>()
    val canApprove = MutableLiveData<Boolean>()

    // The bank account: holder name, bank and number.
    val accountHolder = MutableLiveData<String>()
    val bankName = MutableLiveData<Option>()
    val validationMessage = MutableLiveData<String>()

    /** The T&C box (its highlight, its state, its error kind) and the merchant-listing consent. */
    val termsAccepted: MutableLiveData<Boolean> = createLiveData(true)
    val submitted = MutableLiveData<Boolean>()
    val canSubmit = MutableLiveData<Boolean>()
    val pendingRequest = MutableLiveData<EddModeType>()

    /** The contact dialog's name and number, and each one's error kind. */
    val contactNameInput = MutableLiveData<String>()
    val contactNumberInput = MutableLiveData<String>()
    val contactNameValidation = MutableLiveData<EddModeType>()
    val contactNumberValidation = MutableLiveData<EddModeType>()

    init {
        shareholderCount.dependsOn(countList[0], countList[1], countList[2], countList[3]) {
            countList.count { it.value != null }
        }
        // Shareholder 1 and 2 are titled by the category; 3 and 4 exist for an SME only.
        stepList[0].dependsOn(request, error2) { AccountTypeTitleProvider(this).invoke() }
        stepList[1].dependsOn(request, error2) { SecondaryTitleProvider(this).invoke() }
        stepList[2].dependsOn(request) { ShareholderTitle3Supplier(this).invoke() }
        stepList[3].dependsOn(request) { ShareholderTitle4Supplier(this).invoke() }
        canApprove.dependsOn(countList[0], countList[1], countList[2], countList[3], request, result, error2, status) {
            StepCountValidityCheck(this).hasValidStepCount()
        }
        approvalVisibility.dependsOn(thumbnail, avatar, document) { AnyFieldFilledCheck(this).hasAnyFieldFilled() }
    }

    override fun getLiveDataSources(): List<MutableLiveData<EddModeType>> =
        listOf(pendingRequest, contactNameValidation, contactNumberValidation)

    /** Next needs the T&C box ticked; the contact dialog comes after. */
    override suspend fun collectAnswers(): Boolean = withContext(Dispatchers.Main) {
        resetErrors()
        validateSuspending({ submitted.value == true }, pendingRequest)
    }

    /** The contact dialog's OK: the contact person, then the application, go to the server. */
    suspend fun collectContactInfoAnswers(): Boolean = withContext(Dispatchers.Main) { collectContactInfoAnswers(this) }

    /** Everything the steps entered, as the server and the draft hold it. */
    override suspend fun loadData() = withContext(Dispatchers.Main) {
        loading.value = true
        val category = repository.getMerchantCategory().getOrNull()
        request.value = category
        result.value = repository.getBusinessType().getOrNull()
        status.value = repository.getCompanyType().getOrNull()
        error2.value = repository.getHawkerRole().getOrNull()
        val accountType = repository.getAccountType().getOrNull()
        accountTypeValue.value = accountType
        loadDocuments(accountType)
        loadMerchantProfile(category)
        loadShareholders()
        loadBankAccount(accountType)
        loading.value = false
    }

    private suspend fun loadDocuments(accountType: AccountType?) {
        frontImage.value = repository.getLevel1DocumentImage().getOrNull()
        documentFront.value = repository.getLevel2DocumentImage().getOrNull()
        signature.value = repository.getLevel3DocumentImage().getOrNull()
        backImage.value = repository.getLevel4DocumentImage().getOrNull()
        photo.value = repository.getLevel5DocumentImage().getOrNull()
        selfie.value = repository.getLevel6DocumentImage().getOrNull()
        thumbnail.value = repository.getDocumentImage(1).getOrNull()
        avatar.value = repository.getDocumentImage(2).getOrNull()
        document.value = repository.getDocumentImage(3).getOrNull()
        val bankStatement = repository.getLevel10DocumentImage().getOrNull()
        backupImage.value = bankStatement.takeIf { accountType == AccountType.PERSONAL }
        scan.value = bankStatement.takeIf { accountType == AccountType.CORPORATE }
    }

    private suspend fun loadMerchantProfile(category: MerchantCategory?) {
        val downloaded = repository.downloadMerchantProfile()
        if (downloaded is ApiResult.Failure) error.value = downloaded.error
        val profile = repository.getMerchantProfileDraft()
        val options = repository.getOptionData().getOrNull()
        editedImage.value = repository.getShopLogo().getOrNull()
        country.value = profile.merchantName
        paymentDetail.value = options?.businessTypeOptions?.firstOrNull { it.id == profile.businessTypeId }
        detail.value = options?.usagePurposeOptions?.firstOrNull { it.id == profile.purposeOfUsageId }
        shopMode.value = profile.shopMode
        when (category) {
            MerchantCategory.TAXI_DRIVER -> {
                addressLine.value = profile.legalNameEn
                postcode.value = profile.legalNameZh
                companyName.value = profile.brNumber
                deadline.value = profile.idExpireDate
            }
            MerchantCategory.HAWKER -> {
                address.value = profile.legalNameEn
                remarks.value = profile.legalNameZh
                note.value = profile.brNumber
                deadline.value = profile.idExpireDate
            }
            else -> {
                email.value = profile.legalNameEn
                phone.value = profile.legalNameZh
                brDetail.value = profile.brNumber
                brExpiry.value = profile.idExpireDate
            }
        }
        cityName.value = profile.ciNumber
        paymentSource.value = options?.ciIssuePlaceOptions?.firstOrNull { it.id == profile.ciPlaceOfIssueId }
        createdAt.value = profile.ciIssueDate
        region.value = lines(profile.ciRegisteredAddress)
        expiryDate.value = profile.commencementDate
        aats.value = options?.aatsOptions?.firstOrNull { it.id == profile.aatsTypeId }
        aaota.value = options?.aaotaTypeOptions?.firstOrNull { it.id == profile.aaotaTypeId }
        payment.value = options?.percentAotaOptions?.firstOrNull { it.id == profile.percentAotaTypeId }
        val listed = repository.getListedCompanyDraft()
        bankPayment.value = options?.stockMarketOptions?.firstOrNull { it.id == listed?.stockMarketId }
        remarkText.value = listed?.stockCode
        summary.value = lines(profile.businessAddress + options?.locationOptions?.firstOrNull { it.id == profile.businessDistrictId }?.value)
        reviewText.value = lines(profile.correspondenceAddress + options?.locationOptions?.firstOrNull { it.id == profile.correspondenceDistrictId }?.value)
    }

    private suspend fun loadShareholders() {
        val options = repository.getOptionData().getOrNull()
        for (index in 0..3) {
            val shareholder = repository.getShareholder(index + 1).getOrNull()
            countList[index].value = shareholder?.boId
            nameList[index].value = shareholder?.hawkerAssistantPermitNumber
            expiryDates[index].value = shareholder?.hawkerAssistantRegistryDate
            names[index].value = shareholder?.surnameEnglish
            summaryList[index].value = shareholder?.givenNameEnglish
            codeList[index].value = shareholder?.personNameChinese
            paymentList[index].value = options?.idDocTypeOptions?.firstOrNull { it.id == shareholder?.documentTypeId }
            addressList[index].value = shareholder?.hkid
            phoneList[index].value = shareholder?.documentNumber
            accountList[index].value = shareholder?.gender
            paymentItems[index].value = options?.nationalityOptions?.firstOrNull { it.id == shareholder?.nationalityId }
            dateList[index].value = shareholder?.dateOfBirth
            fieldNames[index].value = shareholder?.let {
                lines(listOf(it.residentialAddressLine1, it.residentialAddressLine2, it.residentialAddressLine3,
                    options?.countryOptions?.firstOrNull { country -> country.id == it.residentialCountryId }?.value))
            }
        }
    }

    private suspend fun loadBankAccount(accountType: AccountType?) {
        val account = repository.downloadBankAccount().getOrNull()
        accountHolder.value = account?.bankAccountName
        bankName.value = accountType?.let { type ->
            repository.getBankList(type).getOrNull()?.firstOrNull { it.id == account?.bankId?.toLong() }
        }
        validationMessage.value = account?.bankAccountNumber
    }

    /** An address's given lines, one a line; null when none is given. */
    private fun lines(lines: List<String?>): String? =
        lines.filterNot { it.isNullOrBlank() }.takeIf { it.isNotEmpty() }?.joinToString("\n")
}

/** Shareholder 1's title: the person the category names. */
internal class AccountTypeTitleProvider(private val viewModel: RegistrationReviewViewModel2) : () -> Int? {
    override fun invoke(): Int? = when (viewModel.request.value) {
        MerchantCategory.SME -> R.string.registration_shareholder_information_shareholder_title_1
        MerchantCategory.TAXI_DRIVER -> R.string.registration_shareholder_information_taxi_driver_title
        MerchantCategory.HAWKER -> R.string.registration_shareholder_information_hawker_title
        null -> null
    }
}

/** Shareholder 2's title: an SME's second shareholder, or the hawker's assistant. */
internal class SecondaryTitleProvider(private val viewModel: RegistrationReviewViewModel2) : () -> Int? {
    override fun invoke(): Int? = when (viewModel.request.value) {
        MerchantCategory.SME -> R.string.registration_shareholder_information_shareholder_title_2
        MerchantCategory.HAWKER -> R.string.registration_shareholder_information_hawker_assistant_title.takeIf { viewModel.error2.value == HawkerRole.ASSISTANT }
        else -> null
    }
}
