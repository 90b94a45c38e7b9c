package com.brabeto.oepay.mportal.app.registration.review.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.V
import com.brabeto.mpcore.util.constantsmap.ShopMode
import com.brabeto.oepay.mportal.AndroidApplication
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationBaseViewModel
import com.brabeto.oepay.mportal.app.edd.EddModeType
import com.brabeto.oepay.mportal.extensions.createLiveData
import com.brabeto.oepay.mportal.extensions.dependsOn
import com.brabeto.oepay.mportal.classification.AccountType
import com.brabeto.oepay.mportal.classification.CompanyType
import com.brabeto.oepay.mportal.classification.Gender
import com.brabeto.oepay.mportal.classification.HawkerRole
import com.brabeto.oepay.mportal.registration.data.BusinessType
import com.brabeto.oepay.mportal.registration.data.MerchantCategory
import com.brabeto.oepay.mportal.registration.data.RegistrationRepository
import com.brabeto.oepay.mportal.option.Option
import org.threeten.bp.k

/**
 * The app argument is used only by the bank account number provider; the repository goes to the
 * base class.
 */
class RegistrationReviewViewModel2(app: AndroidApplication, repository: RegistrationRepository) :
    RegistrationBaseViewModel(repository) {

    private val _merchantCategory = V<MerchantCategory>()
    private val _businessType = V<BusinessType>()
    private val _accountType = V<AccountType>()
    private val _hawkerRole = V<HawkerRole>()
    private val _companyType = V<CompanyType>()
    private val _photo = V<ByteArray>()
    private val _avatar = V<ByteArray>()
    private val _captureFront = V<ByteArray>()
    private val _documentsReady = V<Boolean>()
    private val _documentFront = V<ByteArray>()
    private val _backImage = V<ByteArray>()
    private val _document = V<ByteArray>()
    private val _scan = V<ByteArray>()
    private val _detail = V<Option>()
    private val _name = V<String>()
    private val _shopMode = V<ShopMode>()
    private val _payment = V<Option>()
    private val _nationality = V<String>()
    private val _idNumber = V<String>()
    private val _pinText = V<String>()
    private val _title = V<String>()
    private val _expiryDate = V<k>()
    private val _applicantLine1 = V<String>()
    private val _applicantLine2 = V<String>()
    private val _applicantLine3 = V<String>()
    private val _applicantOption = V<Option>()
    private val _applicantSummary = V<String>()
    private val _contactLine1 = V<String>()
    private val _contactLine2 = V<String>()
    private val _contactLine3 = V<String>()
    private val _contactSummary = V<String>()
    private val _shareholderLine1 = V<String>()
    private val _shareholderLine2 = V<String>()
    private val _shareholderLine3 = V<String>()
    private val _shareholderOption = V<Option>()
    private val _shareholderSummary = V<String>()
    private val _amountCount = V<Int>()
    private val _stepCountValid = V<Boolean>()
    private val _bankCode = V<String>()
    private val _branchCode = V<String>()
    private val _accountNumber = V<String>()
    private val _bankAccountNumber = V<String>()
    /**
     * This is the only field here created with an initial value (true); the others start with no
     * value until set or derived.
     */
    private val _enabled: V<Boolean> = createLiveData(true)
    private val _agreedFlag = V<Boolean>()
    private val _agreed = V<Boolean>()
    private val _eddMode = V<EddModeType>()
    private val _eddRemark = V<String>()
    private val _eddDescription = V<String>()
    private val _secondaryEddMode = V<EddModeType>()
    private val _tertiaryEddMode = V<EddModeType>()

    // Derived values are recomputed whenever one of their sources changes.
    init {
        // Kotlin runs property initializers and init blocks in textual order, so every field wired
        // here must be declared above this block. A field declared below it would still be null
        // when passed to dependsOn.
        dependsOn(_documentsReady, arrayOf<LiveData<*>>(_documentFront, _backImage, _document),
            DocumentsReadyCheck(this))
        dependsOn(_applicantSummary,
            arrayOf<LiveData<*>>(_applicantLine1, _applicantLine2, _applicantLine3, _applicantOption),
            ApplicantSummarySupplier(this))
        dependsOn(_contactSummary, arrayOf<LiveData<*>>(_contactLine1, _contactLine2, _contactLine3),
            ContactSummarySupplier(this))
        dependsOn(_shareholderSummary,
            arrayOf<LiveData<*>>(_shareholderLine1, _shareholderLine2, _shareholderLine3, _shareholderOption),
            ShareholderSummaryProvider(this))
        // Each review entry i reads the address, phone, email and detail entries at the same
        // index. Those four lists must hold at least as many entries as the review list, or
        // construction fails with IndexOutOfBoundsException.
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
        // This is the only use of app. The provider gets it alongside the view model.
        dependsOn(_bankAccountNumber, arrayOf<LiveData<*>>(_bankCode, _branchCode, _accountNumber),
            BankAccountNumberProvider(this, app))
        // Only the first four amount entries feed this count, so any entry past index 3 is
        // ignored. The amount list must hold at least four entries.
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
        // The count list is filled per index rather than in a loop, so it needs at least four
        // entries. Indices 0, 2 and 3 take only the merchant category as a source.
        dependsOn(_countLiveDataList[0], arrayOf<LiveData<*>>(_merchantCategory),
            AccountTypeTitleProvider(this))
        // Index 1 also lists the company type as a source, unlike the other three count entries.
        dependsOn(_countLiveDataList[1], arrayOf<LiveData<*>>(_merchantCategory, _companyType),
            SecondaryTitleProvider(this))
        dependsOn(_countLiveDataList[2], arrayOf<LiveData<*>>(_merchantCategory),
            ShareholderTitle3Supplier(this))
        dependsOn(_countLiveDataList[3], arrayOf<LiveData<*>>(_merchantCategory),
            ShareholderTitle4Supplier(this))
        // This check lists the same four amounts as the count above, plus the category, business
        // type, hawker role and company type. An input the check reads but that is not listed here
        // is not among its wired sources.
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

    /**
     * Each getter returns its backing field itself rather than a copy, so code reading through the
     * getter and code using the private field share one instance.
     */
    val expiryDate: V<k>
        get() = _expiryDate
    val captureFront: V<ByteArray>
        get() = _captureFront
    val eddRemark: V<String>
        get() = _eddRemark
    val agreedFlag: V<Boolean>
        get() = _agreedFlag
    val eddDescription: V<String>
        get() = _eddDescription
    val payment: V<Option>
        get() = _payment
    val scan: V<ByteArray>
        get() = _scan
    val shareholderSummary: V<String>
        get() = _shareholderSummary
    val amountCount: V<Int>
        get() = _amountCount
    val dateValueLiveDataList: List<V<k>>
        get() = _dateValueLiveDataList
    val tokenLiveDataList: List<V<String>>
        get() = _tokenLiveDataList
    val detailLiveDataList: List<V<Option>>
        get() = _detailLiveDataList
    val businessType: V<BusinessType>
        get() = _businessType
    val secondaryEddMode: V<EddModeType>
        get() = _secondaryEddMode
    val tertiaryEddMode: V<EddModeType>
        get() = _tertiaryEddMode
    val eddMode: V<EddModeType>
        get() = _eddMode
    val bankAccountNumber: V<String>
        get() = _bankAccountNumber
    val codeLiveDataList: List<V<String>>
        get() = _codeLiveDataList
    val summaryLiveDataList: List<V<Gender>>
        get() = _summaryLiveDataList
    val hintLiveDataList: List<V<String>>
        get() = _hintLiveDataList
    val documentsReady: V<Boolean>
        get() = _documentsReady
    val addressProofImage: V<ByteArray>
        get() = _addressProofImage
    val textLiveDataList: List<V<String>>
        get() = _textLiveDataList
    val proofImage: V<ByteArray>
        get() = _proofImage
    val dateLiveDataList: List<V<k>>
        get() = _dateLiveDataList
    val avatar: V<ByteArray>
        get() = _avatar
    val referenceText: V<String>
        get() = _referenceText
    val companyType: V<CompanyType>
        get() = _companyType
    val nameLiveDataList: List<V<String>>
        get() = _nameLiveDataList
    val imageFront: V<ByteArray>
        get() = _imageFront
    val documentFront: V<ByteArray>
        get() = _documentFront
    val backImage: V<ByteArray>
        get() = _backImage
    val document: V<ByteArray>
        get() = _document
    val idNumber: V<String>
        get() = _idNumber
    val nationality: V<String>
        get() = _nationality
    val birthDate: V<k>
        get() = _birthDate
    val nationalityText: V<String>
        get() = _nationalityText
    val occupationText: V<String>
        get() = _occupationText
    val hawkerRole: V<HawkerRole>
        get() = _hawkerRole
    val agreed: V<Boolean>
        get() = _agreed
    val nameText: V<String>
        get() = _nameText
    val secondaryDetailLiveDataList: List<V<Option>>
        get() = _secondaryDetailLiveDataList
    val senaryDetail: V<Option>
        get() = _senaryDetail
    val selfieImage: V<ByteArray>
        get() = _selfieImage
    val previewImage: V<ByteArray>
        get() = _previewImage
    val enabled: V<Boolean>
        get() = _enabled
    val reviewLiveDataList: List<V<String>>
        get() = _reviewLiveDataList
    val countLiveDataList: List<V<Int>>
        get() = _countLiveDataList
    val applicantSummary: V<String>
        get() = _applicantSummary
    val shopMode: V<ShopMode>
        get() = _shopMode
    val merchantCategory: V<MerchantCategory>
        get() = _merchantCategory
    val errorText: V<String>
        get() = _errorText
    val detail: V<Option>
        get() = _detail
    val septenaryDetail: V<Option>
        get() = _septenaryDetail
    val expiryDate2: V<k>
        get() = _expiryDate2
    val labelLiveDataList: List<V<String>>
        get() = _labelLiveDataList
    val tertiaryDetail: V<Option>
        get() = _tertiaryDetail
    val registrationNumber: V<String>
        get() = _registrationNumber
    val hintText: V<String>
        get() = _hintText
    val title: V<String>
        get() = _title
    val contactSummary: V<String>
        get() = _contactSummary
    val pinText: V<String>
        get() = _pinText
}
