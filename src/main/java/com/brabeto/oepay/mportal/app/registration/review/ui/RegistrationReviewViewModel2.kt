/*
 * Collects everything the registration steps entered and exposes it as live data for the review
 * page, then checks the terms box before the next step. loadData runs on the main dispatcher and
 * reads the repository in a fixed order: role, business and company type, category, account type,
 * documents, merchant profile, four shareholders and the bank account. Each failed read becomes
 * null. The init block wires derived values (summaries, shareholder titles, counts, the bank
 * number and the step check) to their sources through dependsOn, so they are recomputed as the
 * loaders fill those sources. Per-shareholder data sits in lists of four live data, where slot i
 * holds shareholder i + 1. The provider classes at the end compute some of these derived values by
 * reading the view model's fields.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brabeto.mpcore.util.constantsmap.ShopMode
import com.brabeto.oepay.mportal.AndroidApplication
import com.brabeto.oepay.mportal.R
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationBaseViewModel
import com.brabeto.oepay.mportal.app.edd.EddModeType
import com.brabeto.oepay.mportal.extensions.LiveDataExtensionsKt
import com.brabeto.oepay.mportal.extensions.LiveDataExtensionsKt.dependsOn
import com.brabeto.oepay.mportal.classification.AccountType
import com.brabeto.oepay.mportal.classification.CompanyType
import com.brabeto.oepay.mportal.classification.Gender
import com.brabeto.oepay.mportal.classification.HawkerRole
import com.brabeto.oepay.mportal.registration.data.BusinessType
import com.brabeto.oepay.mportal.registration.data.MerchantCategory
import com.brabeto.oepay.mportal.app.registration.merchantprofile.ui.MerchantProfileViewModel
import com.brabeto.oepay.mportal.registration.data.RegistrationRepository
import com.brabeto.oepay.mportal.model.PartnerType
import com.brabeto.oepay.mportal.option.Option
import com.brabeto.oepay.mportal.result.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.threeten.bp.LocalDate

// Review state of the registration form, held as live data.
class RegistrationReviewViewModel2(app: AndroidApplication, repository: RegistrationRepository) :
    RegistrationBaseViewModel(repository) {
    /**
     * Set by loadData from the repository's account type. loadData passes that same loaded value
     * to loadDocuments and loadBankAccount rather than reading this field back.
     */
    val accountType = MutableLiveData<AccountType>()
    /**
     * This is separate from _merchantCategory. loadData writes the category through request, and
     * only that field drives the shareholder titles and the step check wired in init.
     */
    val merchantCategory = MutableLiveData<MerchantCategory>()

    /**
     * loadDocuments does not write these numbered image fields; it fills the named image getters
     * further down, such as hkidImage and brImage.
     */
    val firstImage = MutableLiveData<ByteArray>()
    val secondImage = MutableLiveData<ByteArray>()
    val thirdImage = MutableLiveData<ByteArray>()
    val fourthImage = MutableLiveData<ByteArray>()
    val hasImages = MutableLiveData<Boolean>()
    val fifthImage = MutableLiveData<ByteArray>()
    val sixthImage = MutableLiveData<ByteArray>()
    val seventhImage = MutableLiveData<ByteArray>()
    val eighthImage = MutableLiveData<ByteArray>()
    val ninthImage = MutableLiveData<ByteArray>()
    val tenthImage = MutableLiveData<ByteArray>()
    val eleventhImage = MutableLiveData<ByteArray>()
    val twelfthImage = MutableLiveData<ByteArray>()

    val hkid = MutableLiveData<String>()
    val idNo = MutableLiveData<String>()
    val serialNo = MutableLiveData<Option>()
    val englishSurname = MutableLiveData<String>()
    val englishGivenNames = MutableLiveData<String>()
    val occupationTitle = MutableLiveData<String>()
    val smsMobile = MutableLiveData<String>()
    val emailAddress = MutableLiveData<String>()
    val contactAddress = MutableLiveData<String?>()
    val sameAsHomeAddress = MutableLiveData<Boolean>()

    val homeAddress = MutableLiveData<String>()
    val doorPlate = MutableLiveData<String>()
    val floor = MutableLiveData<String>()
    val exprTime = MutableLiveData<LocalDate>()
    val issueTime = MutableLiveData<LocalDate>()
    /**
     * Exposed as birthDate. For taxi drivers and hawkers, loadMerchantProfile puts the profile's
     * ID expiry date here; other categories get it in _expiryDate2.
     */
    private val _birthDate = MutableLiveData<LocalDate>()
    val block = MutableLiveData<String>()
    val buildingCode = MutableLiveData<String>()
    val foreignAddress = MutableLiveData<String>()
    val occupationCode = MutableLiveData<Option>()

    val companyName = MutableLiveData<String>()
    val dba = MutableLiveData<String>()
    val nature = MutableLiveData<Option>()
    val rptExp = MutableLiveData<LocalDate>()
    val panNo = MutableLiveData<String>()

    val businessAddressOne = MutableLiveData<String>()
    val businessAddressTwo = MutableLiveData<String>()
    val businessAddressThree = MutableLiveData<String>()

    val smsPhone = MutableLiveData<Option>()
    val district = MutableLiveData<Option>()
    val businessCategory = MutableLiveData<Option>()
    val eddOption = MutableLiveData<Option>()

    val donationText = MutableLiveData<String>()
    val authorizeBox = MutableLiveData<String>()
    val contactEmail = MutableLiveData<String>()
    val companyContactInfoForCoCard = MutableLiveData<String>()

    val detailItem = MutableLiveData<Option>()

    val selectedMCCorBST = MutableLiveData<String>()

    /**
     * Holds the shareholders' boIds, with slot 0 to 3 for shareholders 1 to 4, and a null slot
     * means no shareholder there. The list is aliased as _amountLiveDataList, and init wires these
     * exact objects into amountCount and the step check. Set values on the entries rather than
     * replacing them, or the wiring keeps watching the old objects.
     */
    val countList = mutableListOf<MutableLiveData<Long>>(
        createLiveData(),
        createLiveData(),
        createLiveData(),
        createLiveData()
    )
    val indexLiveDataList = mutableListOf<MutableLiveData<Int>>(
        createLiveData(),
        createLiveData(),
        createLiveData(),
        createLiveData()
    )
    val addressLiveDataList = mutableListOf<MutableLiveData<String>>(
        createLiveData(),
        createLiveData(),
        createLiveData(),
        createLiveData()
    )
    /**
     * Date of birth per shareholder, exposed as dateLiveDataList.
     */
    private val _dateLiveDataList = mutableListOf<MutableLiveData<LocalDate>>(
        createLiveData(),
        createLiveData(),
        createLiveData(),
        createLiveData()
    )
    val phoneLiveDataList = mutableListOf<MutableLiveData<String>>(
        createLiveData(),
        createLiveData(),
        createLiveData(),
        createLiveData()
    )
    val emailLiveDataList = mutableListOf<MutableLiveData<String>>(
        createLiveData(),
        createLiveData(),
        createLiveData(),
        createLiveData()
    )
    /**
     * Derived per slot in init from the address, phone, email and detail item entries of the same
     * index, and exposed as reviewLiveDataList.
     */
    private val _reviewLiveDataList = mutableListOf<MutableLiveData<String>>(
        createLiveData(),
        createLiveData(),
        createLiveData(),
        createLiveData()
    )
    /**
     * Residential country option per shareholder, found by id in the option data's country
     * options.
     */
    val detailItemLiveDataList = mutableListOf<MutableLiveData<Option>>(
        createLiveData(),
        createLiveData(),
        createLiveData(),
        createLiveData()
    )
    /**
     * English surname per shareholder, exposed as nameLiveDataList.
     */
    private val _nameLiveDataList = mutableListOf<MutableLiveData<String>>(
        createLiveData(),
        createLiveData(),
        createLiveData(),
        createLiveData()
    )
    val titleLiveDataList = mutableListOf<MutableLiveData<String>>(
        createLiveData(),
        createLiveData(),
        createLiveData(),
        createLiveData()
    )
    val partnerTypeLiveDataList = mutableListOf<MutableLiveData<PartnerType>>(
        createLiveData(),
        createLiveData(),
        createLiveData(),
        createLiveData()
    )
    val nationalityLiveDataList = mutableListOf<MutableLiveData<Option>>(
        createLiveData(),
        createLiveData(),
        createLiveData(),
        createLiveData()
    )
    val expiryDateLiveDataList = mutableListOf<MutableLiveData<LocalDate>>(
        createLiveData(),
        createLiveData(),
        createLiveData(),
        createLiveData()
    )
    val surnameLiveDataList = mutableListOf<MutableLiveData<String>>(
        createLiveData(),
        createLiveData(),
        createLiveData(),
        createLiveData()
    )
    val givenNamesLiveDataList = mutableListOf<MutableLiveData<String>>(
        createLiveData(),
        createLiveData(),
        createLiveData(),
        createLiveData()
    )
    val idNoLiveDataList = mutableListOf<MutableLiveData<String>>(
        createLiveData(),
        createLiveData(),
        createLiveData(),
        createLiveData()
    )
    val countryLiveDataList = mutableListOf<MutableLiveData<Option>>(
        createLiveData(),
        createLiveData(),
        createLiveData(),
        createLiveData()
    )
    val remarkLiveDataList = mutableListOf<MutableLiveData<String>>(
        createLiveData(),
        createLiveData(),
        createLiveData(),
        createLiveData()
    )

    val step = MutableLiveData<Int>()
    /**
     * This field is separate from agreedFlag, which collectAnswers checks, and from _agreed, which
     * canSubmit reads.
     */
    val agreed = MutableLiveData<Boolean>()

    val requestBankAccountId = MutableLiveData<String?>()

    val bankAccount = MutableLiveData<Option.BankOption?>()

    val bankAccountTitle = MutableLiveData<String?>()

    val bankAccountHint = MutableLiveData<String?>()

    val bankAccountAvailText = MutableLiveData<String?>()

    val edButtonText = MutableLiveData<String?>()

    /**
     * Starts with true, unlike the plain MutableLiveData fields, which start with no value.
     */
    val edEnabled = createLiveData<Boolean>(true)

    val submitHideList = MutableLiveData<Boolean>()

    val enableSubmitBtn = MutableLiveData<Boolean?>()

    private val _edValue = MutableLiveData<EddModeType>()

    val errorMsg = MutableLiveData<String?>()


    /**
     * Exposed as request. loadData sets it after the role, business type and company type, and
     * init makes it a source of all four shareholder titles and of the step check.
     */
    private val _merchantCategory = MutableLiveData<MerchantCategory>()
    private val _businessType = MutableLiveData<BusinessType>()
    private val _accountType = MutableLiveData<AccountType>()
    private val _hawkerRole = MutableLiveData<HawkerRole>()
    private val _companyType = MutableLiveData<CompanyType>()
    private val _photo = MutableLiveData<ByteArray>()
    private val _ird2Image = MutableLiveData<ByteArray>()
    private val _taxiDriverIdentityPlateImage = MutableLiveData<ByteArray>()
    /**
     * Derived in init from the br, hawker licence and ird3 images, so it is recomputed as
     * loadDocuments sets each of them.
     */
    private val _documentsReady = MutableLiveData<Boolean>()
    private val _brImage = MutableLiveData<ByteArray>()
    private val _hawkerLicenseImage = MutableLiveData<ByteArray>()
    private val _ird3Image = MutableLiveData<ByteArray>()
    private val _scan = MutableLiveData<ByteArray>()
    private val _detail = MutableLiveData<Option>()
    private val _name = MutableLiveData<String>()
    private val _shopMode = MutableLiveData<ShopMode>()
    private val _payment = MutableLiveData<Option>()
    private val _nationality = MutableLiveData<String>()
    private val _idNumber = MutableLiveData<String>()
    private val _pinText = MutableLiveData<String>()
    private val _title = MutableLiveData<String>()
    private val _expiryDate = MutableLiveData<LocalDate>()
    val _applicantLine1 = MutableLiveData<String>()
    val _applicantLine2 = MutableLiveData<String>()
    val _applicantLine3 = MutableLiveData<String>()
    val _applicantOption = MutableLiveData<Option>()
    private val _applicantSummary = MutableLiveData<String>()
    /**
     * The CI registered address lines, set by loadMerchantProfile and wired in init as the sources
     * of contactSummary.
     */
    val _contactLine1 = MutableLiveData<String>()
    val _contactLine2 = MutableLiveData<String>()
    val _contactLine3 = MutableLiveData<String>()
    private val _contactSummary = MutableLiveData<String>()
    /**
     * The correspondence address lines. With _shareholderOption they make shareholderSummary
     * through ShareholderSummaryProvider.
     */
    val _shareholderLine1 = MutableLiveData<String>()
    val _shareholderLine2 = MutableLiveData<String>()
    val _shareholderLine3 = MutableLiveData<String>()
    val _shareholderOption = MutableLiveData<Option>()
    private val _shareholderSummary = MutableLiveData<String>()
    /**
     * Number of non-null shareholder boIds, from 0 to 4, exposed as amountCount.
     */
    private val _amountCount = MutableLiveData<Int>()
    /**
     * Exposed as canApprove. It is recomputed from the four boIds, the category, the business
     * type, the hawker role and the company type.
     */
    private val _stepCountValid = MutableLiveData<Boolean>()
    /**
     * Together with _branchCode and _accountNumber, this is a source of bankAccountNumber.
     * loadBankAccount writes only _accountNumber.
     */
    val _bankCode = MutableLiveData<String>()
    val _branchCode = MutableLiveData<String>()
    val _accountNumber = MutableLiveData<String>()
    private val _bankAccountNumber = MutableLiveData<String>()
    private val _enabled: MutableLiveData<Boolean> = createLiveData(true)
    private val _agreedFlag = MutableLiveData<Boolean>()
    private val _agreed = MutableLiveData<Boolean>()
    /**
     * Exposed as pendingRequest. collectAnswers passes it to validateSuspending along with the
     * agreed check, and getLiveDataSources lists it first.
     */
    private val _eddMode = MutableLiveData<EddModeType>()
    /**
     * Exposed as contactNameInput; _eddDescription below is exposed as contactNumberInput.
     */
    private val _eddRemark = MutableLiveData<String>()
    private val _eddDescription = MutableLiveData<String>()
    /**
     * Exposed as contactNameValidation; _tertiaryEddMode below is exposed as
     * contactNumberValidation.
     */
    private val _secondaryEddMode = MutableLiveData<EddModeType>()
    private val _tertiaryEddMode = MutableLiveData<EddModeType>()

    // Fields the getters below and the init block name that neither part declares (the init
    // block's shareholder lists are the first part's).
    private val _dateValueLiveDataList = List(4) { MutableLiveData<LocalDate>() }
    /**
     * Hawker assistant permit number per shareholder. Each List(4) here has four slots indexed
     * like the shareholder lists above.
     */
    private val _tokenLiveDataList = List(4) { MutableLiveData<String>() }
    /**
     * ID document type per shareholder, found by id in idDocTypeOptions.
     */
    private val _detailLiveDataList = List(4) { MutableLiveData<Option>() }
    /**
     * Chinese name per shareholder.
     */
    private val _codeLiveDataList = List(4) { MutableLiveData<String>() }
    /**
     * Gender per shareholder, exposed as summaryLiveDataList.
     */
    private val _summaryLiveDataList = List(4) { MutableLiveData<Gender>() }
    /**
     * HKID per shareholder.
     */
    private val _hintLiveDataList = List(4) { MutableLiveData<String>() }
    /**
     * English given name per shareholder.
     */
    private val _textLiveDataList = List(4) { MutableLiveData<String>() }
    /**
     * Nationality option per shareholder.
     */
    private val _secondaryDetailLiveDataList = List(4) { MutableLiveData<Option>() }
    /**
     * Document number per shareholder.
     */
    private val _labelLiveDataList = List(4) { MutableLiveData<String>() }
    /**
     * These hold string resource ids, not counts. init fills slots 0 to 3 with the shareholder
     * titles for the current category, or with null where no title applies.
     */
    private val _countLiveDataList = List(4) { MutableLiveData<Int>() }
    /**
     * These are plain references to the public lists, not copies, so the wiring in init watches
     * the same entries that loadShareholders writes.
     */
    private val _amountLiveDataList = countList
    private val _addressLiveDataList = addressLiveDataList
    private val _phoneLiveDataList = phoneLiveDataList
    private val _emailLiveDataList = emailLiveDataList
    private val _detailItemLiveDataList = detailItemLiveDataList
    /**
     * The bank statement image, which loadDocuments keeps here only for personal accounts.
     */
    private val _addressProofImage = MutableLiveData<ByteArray>()
    /**
     * Exposed as ird1Image.
     */
    private val _proofImage = MutableLiveData<ByteArray>()
    private val _hkidImage = MutableLiveData<ByteArray>()
    private val _hawkerAssistantRegistrationImage = MutableLiveData<ByteArray>()
    /**
     * The shop logo, set by loadMerchantProfile.
     */
    private val _previewImage = MutableLiveData<ByteArray>()
    /**
     * Stock code from the listed-company draft.
     */
    private val _referenceText = MutableLiveData<String>()
    /**
     * Chinese legal name for categories other than taxi driver and hawker.
     */
    private val _nationalityText = MutableLiveData<String>()
    private val _occupationText = MutableLiveData<String>()
    private val _nameText = MutableLiveData<String>()
    private val _errorText = MutableLiveData<String>()
    private val _registrationNumber = MutableLiveData<String>()
    private val _hintText = MutableLiveData<String>()
    private val _senaryDetail = MutableLiveData<Option>()
    private val _septenaryDetail = MutableLiveData<Option>()
    private val _tertiaryDetail = MutableLiveData<Option>()
    /**
     * ID expiry date for categories other than taxi driver and hawker.
     */
    private val _expiryDate2 = MutableLiveData<LocalDate>()

    // Derived values are recomputed whenever one of their sources changes.
    init {
        // Kotlin runs property initializers and init blocks in textual order. This block must
        // therefore stay below every field it wires, because a field declared after it would still
        // be null here.
        dependsOn(_documentsReady, arrayOf<LiveData<*>>(_brImage, _hawkerLicenseImage, _ird3Image),
            AnyFieldFilledCheck(this))
        dependsOn(_applicantSummary,
            arrayOf<LiveData<*>>(_applicantLine1, _applicantLine2, _applicantLine3, _applicantOption),
            ApplicantSummarySupplier(this))
        dependsOn(_contactSummary, arrayOf<LiveData<*>>(_contactLine1, _contactLine2, _contactLine3),
            ContactSummarySupplier(this))
        dependsOn(_shareholderSummary,
            arrayOf<LiveData<*>>(_shareholderLine1, _shareholderLine2, _shareholderLine3, _shareholderOption),
            ShareholderSummaryProvider(this))
        // Index i ties each review text to the four source entries of the same shareholder slot,
        // and SectionTextSupplier is given i as well.
        _reviewLiveDataList.forEachIndexed { i, target ->
            dependsOn(
                target,
                arrayOf<LiveData<*>>(
                    _addressLiveDataList[i],
                    _phoneLiveDataList[i],
                    _emailLiveDataList[i],
                    _detailItemLiveDataList[i]
                ),
                SectionTextSupplier(i, this)
            )
        }
        // A change to any of the three parts recomputes the joined number through
        // BankAccountNumberProvider.
        dependsOn(_bankAccountNumber, arrayOf<LiveData<*>>(_bankCode, _branchCode, _accountNumber),
            BankAccountNumberProvider(this, app))
        // The four boIds are the only sources, so the count follows loadShareholders slot by slot.
        dependsOn(
            _amountCount,
            arrayOf<LiveData<*>>(
                _amountLiveDataList[0],
                _amountLiveDataList[1],
                _amountLiveDataList[2],
                _amountLiveDataList[3]
            ),
            NonNullCountProvider(this)
        )
        // Slots 0, 2 and 3 of the title list depend only on the category.
        dependsOn(_countLiveDataList[0], arrayOf<LiveData<*>>(_merchantCategory),
            AccountTypeTitleProvider(this))
        // Slot 1 also depends on the company type. SecondaryTitleProvider reads the hawker role
        // too, but the role is not a source, so it is read only when the category or company type
        // changes.
        dependsOn(_countLiveDataList[1], arrayOf<LiveData<*>>(_merchantCategory, _companyType),
            SecondaryTitleProvider(this))
        dependsOn(_countLiveDataList[2], arrayOf<LiveData<*>>(_merchantCategory),
            ShareholderTitle3Supplier(this))
        dependsOn(_countLiveDataList[3], arrayOf<LiveData<*>>(_merchantCategory),
            ShareholderTitle4Supplier(this))
        // There are eight sources: a change to any boId, the category, the business type, the
        // hawker role or the company type reruns StepCountValidityCheck.
        dependsOn(
            _stepCountValid,
            arrayOf<LiveData<*>>(
                _amountLiveDataList[0],
                _amountLiveDataList[1],
                _amountLiveDataList[2],
                _amountLiveDataList[3],
                _merchantCategory,
                _businessType,
                _hawkerRole,
                _companyType
            ),
            StepCountValidityCheck(this)
        )
    }

    val expiryDate: MutableLiveData<LocalDate>
        get() = _expiryDate
    val taxiDriverIdentityPlateImage: MutableLiveData<ByteArray>
        get() = _taxiDriverIdentityPlateImage
    /**
     * contactNameInput and contactNumberInput are stored in _eddRemark and _eddDescription.
     */
    val contactNameInput: MutableLiveData<String>
        get() = _eddRemark
    val agreedFlag: MutableLiveData<Boolean>
        get() = _agreedFlag
    val contactNumberInput: MutableLiveData<String>
        get() = _eddDescription
    val payment: MutableLiveData<Option>
        get() = _payment
    val scan: MutableLiveData<ByteArray>
        get() = _scan
    val shareholderSummary: MutableLiveData<String>
        get() = _shareholderSummary
    val amountCount: MutableLiveData<Int>
        get() = _amountCount
    val dateValueLiveDataList: List<MutableLiveData<LocalDate>>
        get() = _dateValueLiveDataList
    val tokenLiveDataList: List<MutableLiveData<String>>
        get() = _tokenLiveDataList
    val detailLiveDataList: List<MutableLiveData<Option>>
        get() = _detailLiveDataList
    val businessType: MutableLiveData<BusinessType>
        get() = _businessType
    val contactNameValidation: MutableLiveData<EddModeType>
        get() = _secondaryEddMode
    val contactNumberValidation: MutableLiveData<EddModeType>
        get() = _tertiaryEddMode
    val pendingRequest: MutableLiveData<EddModeType>
        get() = _eddMode
    val bankAccountNumber: MutableLiveData<String>
        get() = _bankAccountNumber
    val codeLiveDataList: List<MutableLiveData<String>>
        get() = _codeLiveDataList
    val summaryLiveDataList: List<MutableLiveData<Gender>>
        get() = _summaryLiveDataList
    val hintLiveDataList: List<MutableLiveData<String>>
        get() = _hintLiveDataList
    val documentsReady: MutableLiveData<Boolean>
        get() = _documentsReady
    val addressProofImage: MutableLiveData<ByteArray>
        get() = _addressProofImage
    val textLiveDataList: List<MutableLiveData<String>>
        get() = _textLiveDataList
    /**
     * ird1Image is backed by _proofImage, while ird2Image and ird3Image have fields of their own.
     */
    val ird1Image: MutableLiveData<ByteArray>
        get() = _proofImage
    val dateLiveDataList: List<MutableLiveData<LocalDate>>
        get() = _dateLiveDataList
    val ird2Image: MutableLiveData<ByteArray>
        get() = _ird2Image
    val referenceText: MutableLiveData<String>
        get() = _referenceText
    val companyType: MutableLiveData<CompanyType>
        get() = _companyType
    val nameLiveDataList: List<MutableLiveData<String>>
        get() = _nameLiveDataList
    val hkidImage: MutableLiveData<ByteArray>
        get() = _hkidImage
    val brImage: MutableLiveData<ByteArray>
        get() = _brImage
    val hawkerLicenseImage: MutableLiveData<ByteArray>
        get() = _hawkerLicenseImage
    val ird3Image: MutableLiveData<ByteArray>
        get() = _ird3Image
    val idNumber: MutableLiveData<String>
        get() = _idNumber
    val nationality: MutableLiveData<String>
        get() = _nationality
    val birthDate: MutableLiveData<LocalDate>
        get() = _birthDate
    val nationalityText: MutableLiveData<String>
        get() = _nationalityText
    val occupationText: MutableLiveData<String>
        get() = _occupationText
    val hawkerRole: MutableLiveData<HawkerRole>
        get() = _hawkerRole
    /**
     * canSubmit is backed by _agreed, not by agreed or agreedFlag.
     */
    val canSubmit: MutableLiveData<Boolean>
        get() = _agreed
    val nameText: MutableLiveData<String>
        get() = _nameText
    val secondaryDetailLiveDataList: List<MutableLiveData<Option>>
        get() = _secondaryDetailLiveDataList
    val senaryDetail: MutableLiveData<Option>
        get() = _senaryDetail
    val hawkerAssistantRegistrationImage: MutableLiveData<ByteArray>
        get() = _hawkerAssistantRegistrationImage
    val previewImage: MutableLiveData<ByteArray>
        get() = _previewImage
    val enabled: MutableLiveData<Boolean>
        get() = _enabled
    val reviewLiveDataList: List<MutableLiveData<String>>
        get() = _reviewLiveDataList
    val countLiveDataList: List<MutableLiveData<Int>>
        get() = _countLiveDataList
    val applicantSummary: MutableLiveData<String>
        get() = _applicantSummary
    val shopMode: MutableLiveData<ShopMode>
        get() = _shopMode
    /**
     * request is the merchant category that the titles and the step check depend on.
     */
    val request: MutableLiveData<MerchantCategory>
        get() = _merchantCategory
    val errorText: MutableLiveData<String>
        get() = _errorText
    val detail: MutableLiveData<Option>
        get() = _detail
    val septenaryDetail: MutableLiveData<Option>
        get() = _septenaryDetail
    val expiryDate2: MutableLiveData<LocalDate>
        get() = _expiryDate2
    val labelLiveDataList: List<MutableLiveData<String>>
        get() = _labelLiveDataList
    val tertiaryDetail: MutableLiveData<Option>
        get() = _tertiaryDetail
    val registrationNumber: MutableLiveData<String>
        get() = _registrationNumber
    val hintText: MutableLiveData<String>
        get() = _hintText
    val title: MutableLiveData<String>
        get() = _title
    val contactSummary: MutableLiveData<String>
        get() = _contactSummary
    val pinText: MutableLiveData<String>
        get() = _pinText

    // Getters over the fields the page reads that have no public name above.
    val canApprove: MutableLiveData<Boolean>
        get() = _stepCountValid
    val photo: MutableLiveData<ByteArray>
        get() = _photo

    /**
     * Returns the three EddModeType fields in a fixed order: pending request, then contact name
     * validation, then contact number validation.
     */
    override fun getLiveDataSources(): List<MutableLiveData<EddModeType>> =
        listOf(pendingRequest, contactNameValidation, contactNumberValidation)

    /** Next needs the T&C box ticked; the contact dialog comes after. */
    override suspend fun collectAnswers(): Boolean = withContext(Dispatchers.Main) {
        resetErrors()
        // The lambda passes only when agreedFlag holds true; false, or no value at all, fails.
        validateSuspending({ agreedFlag.value == true }, pendingRequest)
    }

    /** The contact dialog's OK: the contact person, then the application, go to the server. */
    suspend fun collectContactInfoAnswers(): Boolean = withContext(Dispatchers.Main) { collectContactInfoAnswers(this) }

    /**
     * Everything the steps entered, as the server and the draft hold it. The role, business and
     * company type are set before the category, whose change recomputes the shareholder titles.
     */
    override suspend fun loadData() = withContext(Dispatchers.Main) {
        // Set before the first repository call and cleared after the last load.
        loading.value = true
        // Each getOrNull turns a failed result into null, so a failing call leaves that field
        // empty rather than stopping the load.
        hawkerRole.value = repository.getHawkerRole().getOrNull()
        businessType.value = repository.getBusinessType().getOrNull()
        companyType.value = repository.getCompanyType().getOrNull()
        val category = repository.getMerchantCategory().getOrNull()
        // Setting the category here recomputes the titles. SecondaryTitleProvider then reads the
        // hawker role, which is already set above.
        request.value = category
        val type = repository.getAccountType().getOrNull()
        accountType.value = type
        // The account type and category are passed down as the loaded values, not read back from
        // the live data.
        loadDocuments(type)
        loadMerchantProfile(category)
        // Shareholders load after the profile. Each slot's values update that slot's review text,
        // the count and the step check as they are set.
        loadShareholders()
        loadBankAccount(type)
        loading.value = false
    }

    /**
     * Fills each document image field in turn, and a failed fetch leaves its field null.
     */
    private suspend fun loadDocuments(accountType: AccountType?) {
        hkidImage.value = repository.getLevel1DocumentImage().getOrNull()
        brImage.value = repository.getLevel2DocumentImage().getOrNull()
        taxiDriverIdentityPlateImage.value = repository.getLevel3DocumentImage().getOrNull()
        hawkerLicenseImage.value = repository.getLevel4DocumentImage().getOrNull()
        photo.value = repository.getLevel5DocumentImage().getOrNull()
        hawkerAssistantRegistrationImage.value = repository.getLevel6DocumentImage().getOrNull()
        ird1Image.value = repository.getDocumentImage(1).getOrNull()
        ird2Image.value = repository.getDocumentImage(2).getOrNull()
        ird3Image.value = repository.getDocumentImage(3).getOrNull()
        val bankStatement = repository.getLevel10DocumentImage().getOrNull()
        // One bank statement feeds two fields by account type. Personal accounts get it as
        // addressProofImage and corporate accounts as scan. A null or any other type leaves both
        // null.
        addressProofImage.value = bankStatement.takeIf { accountType == AccountType.PERSONAL }
        scan.value = bankStatement.takeIf { accountType == AccountType.CORPORATE }
    }

    private suspend fun loadMerchantProfile(category: MerchantCategory?) {
        // A failed download is reported through error but does not stop the load. The draft read
        // next is used either way.
        val downloaded = repository.downloadMerchantProfile()
        if (downloaded is ApiResult.Failure) error.value = downloaded.error
        val profile = repository.getMerchantProfileDraft()
        val options = repository.getOptionData().getOrNull()
        previewImage.value = repository.getShopLogo().getOrNull()
        title.value = profile.merchantName
        // Options are matched by id. When the option data failed to load, or no option has that
        // id, the field becomes null.
        tertiaryDetail.value = options?.businessTypeOptions?.firstOrNull { it.id == profile.businessTypeId }
        // The purpose of usage and the shop mode where the merchant-profile page asks them (the business types
        // that have a purpose, an SME); elsewhere it keeps its defaults (purpose 1, a physical shop) unasked.
        detail.value = options?.usagePurposeOptions?.firstOrNull { it.id == profile.purposeOfUsageId }?.takeIf { profile.businessTypeId in MerchantProfileViewModel.PURPOSE_BUSINESS_TYPE_IDS }
        // Any category other than SME, including null, sets the shop mode to null.
        shopMode.value = profile.shopMode?.takeIf { category == MerchantCategory.SME }
        // The legal names, BR number and ID expiry date go to different fields per category. SME
        // and a null category take the else branch.
        when (category) {
            MerchantCategory.TAXI_DRIVER -> {
                occupationText.value = profile.legalNameEn
                hintText.value = profile.legalNameZh
                companyName.value = profile.brNumber
                // Taxi drivers and hawkers get the ID expiry date in birthDate.
                birthDate.value = profile.idExpireDate
            }
            MerchantCategory.HAWKER -> {
                errorText.value = profile.legalNameEn
                dba.value = profile.legalNameZh
                pinText.value = profile.brNumber
                birthDate.value = profile.idExpireDate
            }
            else -> {
                nameText.value = profile.legalNameEn
                nationalityText.value = profile.legalNameZh
                registrationNumber.value = profile.brNumber
                expiryDate2.value = profile.idExpireDate
            }
        }
        idNumber.value = profile.ciNumber
        senaryDetail.value = options?.ciIssuePlaceOptions?.firstOrNull { it.id == profile.ciPlaceOfIssueId }
        issueTime.value = profile.ciIssueDate
        // The CI registered address, the business and the correspondence address: their lines
        // (and district), joined by the summaries wired above.
        listOf(_contactLine1, _contactLine2, _contactLine3).forEachIndexed { i, line -> line.value = profile.ciRegisteredAddress.getOrNull(i) }
        // The commencement date goes to expiryDate, which is backed by _expiryDate.
        expiryDate.value = profile.commencementDate
        nature.value = options?.aatsOptions?.firstOrNull { it.id == profile.aatsTypeId }
        businessCategory.value = options?.aaotaTypeOptions?.firstOrNull { it.id == profile.aaotaTypeId }
        payment.value = options?.percentAotaOptions?.firstOrNull { it.id == profile.percentAotaTypeId }
        // The listed-company draft may be null. In that case the stock market is looked up with a
        // null id and the stock code is null.
        val listed = repository.getListedCompanyDraft()
        septenaryDetail.value = options?.stockMarketOptions?.firstOrNull { it.id == listed?.stockMarketId }
        referenceText.value = listed?.stockCode
        // An address list shorter than three leaves the missing lines null. Each assignment reruns
        // the summary wired to that line.
        listOf(_applicantLine1, _applicantLine2, _applicantLine3).forEachIndexed { i, line -> line.value = profile.businessAddress.getOrNull(i) }
        _applicantOption.value = options?.locationOptions?.firstOrNull { it.id == profile.businessDistrictId }
        listOf(_shareholderLine1, _shareholderLine2, _shareholderLine3).forEachIndexed { i, line -> line.value = profile.correspondenceAddress.getOrNull(i) }
        _shareholderOption.value = options?.locationOptions?.firstOrNull { it.id == profile.correspondenceDistrictId }
    }

    /**
     * Loads shareholders 1 to 4 into slots 0 to 3 of each per-shareholder list.
     */
    private suspend fun loadShareholders() {
        // The option data is fetched once for all four slots, and a null result makes every option
        // field null.
        val options = repository.getOptionData().getOrNull()
        for (index in 0..3) {
            // getShareholder is 1-based. A missing or failed shareholder sets every field of its
            // slot to null, so values from an earlier load do not remain.
            val shareholder = repository.getShareholder(index + 1).getOrNull()
            // NonNullCountProvider counts these. For example, with shareholders 1 and 3 present,
            // amountCount is 2.
            countList[index].value = shareholder?.boId
            tokenLiveDataList[index].value = shareholder?.hawkerAssistantPermitNumber
            dateValueLiveDataList[index].value = shareholder?.hawkerAssistantRegistryDate
            nameLiveDataList[index].value = shareholder?.surnameEnglish
            textLiveDataList[index].value = shareholder?.givenNameEnglish
            codeLiveDataList[index].value = shareholder?.personNameChinese
            detailLiveDataList[index].value = options?.idDocTypeOptions?.firstOrNull { it.id == shareholder?.documentTypeId }
            hintLiveDataList[index].value = shareholder?.hkid
            labelLiveDataList[index].value = shareholder?.documentNumber
            summaryLiveDataList[index].value = shareholder?.gender
            secondaryDetailLiveDataList[index].value = options?.nationalityOptions?.firstOrNull { it.id == shareholder?.nationalityId }
            dateLiveDataList[index].value = shareholder?.dateOfBirth
            // The residential address, joined into fieldNames by the section text wired above.
            addressLiveDataList[index].value = shareholder?.residentialAddressLine1
            phoneLiveDataList[index].value = shareholder?.residentialAddressLine2
            emailLiveDataList[index].value = shareholder?.residentialAddressLine3
            detailItemLiveDataList[index].value = options?.countryOptions?.firstOrNull { it.id == shareholder?.residentialCountryId }
        }
    }

    /**
     * Fills the account name, the bank option and the account number from the downloaded account.
     */
    private suspend fun loadBankAccount(accountType: AccountType?) {
        val account = repository.downloadBankAccount().getOrNull()
        // The account holder's name goes to nationality, which is backed by _nationality.
        nationality.value = account?.bankAccountName
        // With no account type, no bank list is requested and the bank option is null. Otherwise
        // the bank is found by id, with bankId compared as a Long.
        detailItem.value = accountType?.let { type ->
            repository.getBankList(type).getOrNull()?.firstOrNull { it.id == account?.bankId?.toLong() }
        }
        // The number as the server keeps it: branch code and account number in one.
        _accountNumber.value = account?.bankAccountNumber
    }
}

/** A live data with no value yet, or with [value]. */
@Suppress("UNCHECKED_CAST")
private fun <T> createLiveData(value: T? = null): MutableLiveData<T> = LiveDataExtensionsKt.createLiveData(value) as MutableLiveData<T>

/** An address's given lines, one a line; null when none is given. */
private fun lines(lines: List<String?>): String? =
    lines.filterNot { it.isNullOrBlank() }.takeIf { it.isNotEmpty() }?.joinToString("\n")

/** Shareholder 1's title: the person the category names. */
internal class AccountTypeTitleProvider(private val viewModel: RegistrationReviewViewModel2) : () -> Int? {
    // Returns a string resource id that init stores in countLiveDataList[0]. The when has no else
    // branch, so a new category must be listed here before this compiles.
    override fun invoke(): Int? = when (viewModel.request.value) {
        MerchantCategory.SME -> R.string.registration_shareholder_information_shareholder_title_1
        MerchantCategory.TAXI_DRIVER -> R.string.registration_shareholder_information_taxi_driver_title
        MerchantCategory.HAWKER -> R.string.registration_shareholder_information_hawker_title
        null -> null
    }
}

/** Shareholder 2's title: an SME's second shareholder, or the hawker's assistant. */
internal class SecondaryTitleProvider(private val viewModel: RegistrationReviewViewModel2) : () -> Int? {
    /**
     * Taxi drivers and a null category take the else branch and get no second title.
     */
    override fun invoke(): Int? = when (viewModel.request.value) {
        MerchantCategory.SME -> R.string.registration_shareholder_information_shareholder_title_2
        // A hawker gets the assistant title only when the hawker role is ASSISTANT; any other
        // role, or no role, gives null.
        MerchantCategory.HAWKER -> R.string.registration_shareholder_information_hawker_assistant_title.takeIf { viewModel.hawkerRole.value == HawkerRole.ASSISTANT }
        else -> null
    }
}

/** How many of the four shareholder slots hold a shareholder. */
internal class NonNullCountProvider(private val viewModel: RegistrationReviewViewModel2) : () -> Int {
    /**
     * For example, boIds 5, null, 7 and null give 2. take(4) limits the count to the first four
     * slots.
     */
    override fun invoke(): Int = viewModel.countList.take(4).count { it.value != null }
}

/** The correspondence address: its lines and district, one a line; null when none is given. */
internal class ShareholderSummaryProvider(private val viewModel: RegistrationReviewViewModel2) : () -> String? {
    override fun invoke(): String? = with(viewModel) {
        // Blank parts are dropped: lines "Flat A", "" and null, with a district option whose
        // value3 is "X", join to "Flat A\nX". If all parts are blank, the result is null.
        lines(listOf(_shareholderLine1.value, _shareholderLine2.value, _shareholderLine3.value, _shareholderOption.value?.value3))
    }
}

/** The settlement account's number: bank code, branch code and account number as one number. */
internal class BankAccountNumberProvider(private val viewModel: RegistrationReviewViewModel2, app: AndroidApplication) : () -> String? {
    override fun invoke(): String? = with(viewModel) {
        // Blank parts are skipped and the rest are joined with no separator: "004", null and
        // "123456" give "004123456". If all three are blank, the result is null.
        listOf(_bankCode.value, _branchCode.value, _accountNumber.value).filterNot { it.isNullOrBlank() }
            .takeIf { it.isNotEmpty() }?.joinToString("")
    }
}
