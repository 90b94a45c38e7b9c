package com.brabeto.oepay.mportal.app.registration.review.ui

import androidx.lifecycle.MutableLiveData
import com.brabeto.mpcore.util.constantsmap.ShopMode
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationBaseViewModel
import com.brabeto.oepay.mportal.app.edd.EddModeType
import com.brabeto.oepay.mportal.extensions.createLiveData
import com.brabeto.oepay.mportal.registration.data.BusinessType
import com.brabeto.oepay.mportal.classification.CompanyType
import com.brabeto.oepay.mportal.registration.data.MerchantCategory
import com.brabeto.oepay.mportal.model.PartnerType
import com.brabeto.oepay.mportal.classification.AccountType
import com.brabeto.oepay.mportal.classification.HawkerRole
import com.brabeto.oepay.mportal.option.Option
import org.threeten.bp.k

// Review state of the registration form, held as live data.
class RegistrationReviewViewModel : RegistrationBaseViewModel() {
    /**
     * Fields made with MutableLiveData() have no value until first set, so reading value returns
     * null even where the type argument is non-null.
     */
    val hawkerRole = MutableLiveData<HawkerRole>()
    val accountType = MutableLiveData<AccountType>()
    val businessType = MutableLiveData<BusinessType>()
    val merchantCategory = MutableLiveData<MerchantCategory>()
    val companyType = MutableLiveData<CompanyType>()

    /**
     * Each field holds a reference to its array. Changing bytes inside a stored array does not
     * notify observers, so set a new array to publish a change.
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
    val nationality = MutableLiveData<Option>()
    val idNo = MutableLiveData<String>()
    val shopMode = MutableLiveData<ShopMode>()
    val serialNo = MutableLiveData<Option>()
    val englishSurname = MutableLiveData<String>()
    val englishGivenNames = MutableLiveData<String>()
    val occupationTitle = MutableLiveData<String>()
    val smsMobile = MutableLiveData<String>()
    val emailAddress = MutableLiveData<String>()
    /**
     * This field is nullable, unlike its neighbours, so null may be set here on purpose. Observers
     * must handle that case.
     */
    val contactAddress = MutableLiveData<String?>()
    val sameAsHomeAddress = MutableLiveData<Boolean>()

    val homeAddress = MutableLiveData<String>()
    val doorPlate = MutableLiveData<String>()
    val floor = MutableLiveData<String>()
    val exprTime = MutableLiveData<k>()
    val issueTime = MutableLiveData<k>()
    val birthDate = MutableLiveData<k>()
    val block = MutableLiveData<String>()
    val buildingCode = MutableLiveData<String>()
    val foreignAddress = MutableLiveData<String>()
    val occupationCode = MutableLiveData<Option>()

    val companyName = MutableLiveData<String>()
    val dba = MutableLiveData<String>()
    val nature = MutableLiveData<Option>()
    val rptExp = MutableLiveData<k>()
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
     * Each of these lists is built with exactly four entries, so only indexes 0 to 3 are valid and
     * any other index throws IndexOutOfBoundsException. Every list below has the same four-entry
     * size, so one index in that range is valid in all of them. The lists are mutable, and adding
     * to or removing from one list breaks that equal size.
     */
    val idLiveDataList = mutableListOf<MutableLiveData<Long>>(
        createLiveData(),
        createLiveData(),
        createLiveData(),
        createLiveData()
    )
    /**
     * Holds Int values in four slots, so reading a slot before it is set gives null rather than 0.
     */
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
    val dateLiveDataList = mutableListOf<MutableLiveData<k>>(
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
    val reviewLiveDataList = mutableListOf<MutableLiveData<String>>(
        createLiveData(),
        createLiveData(),
        createLiveData(),
        createLiveData()
    )
    val detailItemLiveDataList = mutableListOf<MutableLiveData<Option>>(
        createLiveData(),
        createLiveData(),
        createLiveData(),
        createLiveData()
    )
    val nameLiveDataList = mutableListOf<MutableLiveData<String>>(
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
    val expiryDateLiveDataList = mutableListOf<MutableLiveData<k>>(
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
    val agreed = MutableLiveData<Boolean>()

    /**
     * These fields take a nullable type, so null can be set on purpose as a real value. Observers
     * cannot tell that apart from the null read before the first set.
     */
    val requestBankAccountId = MutableLiveData<String?>()

    val bankAccount = MutableLiveData<Option.BankOption?>()

    val bankAccountTitle = MutableLiveData<String?>()

    val bankAccountHint = MutableLiveData<String?>()

    val bankAccountAvailText = MutableLiveData<String?>()

    val edButtonText = MutableLiveData<String?>()

    /**
     * Unlike the other fields, this one starts with a value of true, so observers get true at once
     * and it stays true until something sets false.
     */
    val edEnabled = createLiveData<Boolean>(true)

    val submitHideList = MutableLiveData<Boolean>()

    val enableSubmitBtn = MutableLiveData<Boolean?>()

    private val _edValue = MutableLiveData<EddModeType>()

    val errorMsg = MutableLiveData<String?>()
}
