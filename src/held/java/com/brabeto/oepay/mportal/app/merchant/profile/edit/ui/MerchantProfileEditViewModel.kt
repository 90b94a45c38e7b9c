package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui

import android.view.View
import androidx.lifecycle.V
import com.brabeto.mpcore.util.constantsmap.ShopMode
import com.brabeto.oepay.mportal.app.edd.ui.EddFormValidator
import com.brabeto.oepay.mportal.app.edd.EddModeType
import com.brabeto.oepay.mportal.common.error.ErrorInfo
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts
import com.brabeto.oepay.mportal.extensions.createLiveData
import com.brabeto.oepay.mportal.extensions.dependsOn
import com.brabeto.oepay.mportal.classification.AccountType
import com.brabeto.oepay.mportal.classification.Gender
import com.brabeto.oepay.mportal.classification.HawkerRole
import com.brabeto.oepay.mportal.registration.data.MerchantCategory
import com.brabeto.oepay.mportal.registration.data.BusinessType
import com.brabeto.oepay.mportal.classification.CompanyType
import com.brabeto.oepay.mportal.registration.data.RegistrationRepository
import com.brabeto.oepay.mportal.option.Option
import org.threeten.bp.k

/**
 * Form state for editing a merchant profile; the init block ties the derived fields (joined
 * addresses, full name, shareholder completion and the submit flag) to the fields they are built
 * from.
 */
class MerchantProfileEditViewModel(
    private val appExecutors: CoroutineContexts,
    private val repository: RegistrationRepository
) : EddFormValidator() {

    private val businessType = V<BusinessType>()

    private val companyType = V<CompanyType>()

    private val accountType = V<AccountType>()

    private val hawkerRole = V<HawkerRole>()

    private val merchantCategory = V<MerchantCategory>()

    private val logoImage = V<ByteArray>()

    private val merchantName = V<String>()

    private val industry = V<Option>()

    private val shopName = V<String>()

    private val shopMode = V<ShopMode>()

    private val shopCategory = V<Option>()

    private val businessRegistrationNumber = V<String>()

    private val companyNameEnglish = V<String>()

    private val companyNameChinese = V<String>()

    private val website = V<String>()

    private val email = V<String>()

    private val phone = V<String>()

    private val consentGiven = V<Boolean>()

    private val faxNumber = V<String>()

    private val contactPerson = V<String>()

    private val contactTitle = V<String>()

    private val establishedDate = V<k>()

    private val businessRegistrationExpiryDate = V<k>()

    private val licenceExpiryDate = V<k>()

    private val businessAddressLine1 = V<String>()

    private val businessAddressLine2 = V<String>()

    private val businessAddressLine3 = V<String>()

    private val businessAddressDistrict = V<Option>()

    private val businessAddress = V<String>()

    private val contactEmail = V<String>()

    private val nationality = V<Option>()

    private val contactBirthDate = V<k>()

    private val contactAddressLine1 = V<String>()

    private val contactAddressLine2 = V<String>()

    private val contactAddressLine3 = V<String>()

    private val contactAddress = V<String>()

    private val idType = V<Option>()

    private val issuingCountry = V<Option>()

    private val occupation = V<Option>()

    private val relationship = V<Option>()

    private val idNumber = V<String>()

    private val correspondenceAddressLine1 = V<String>()

    private val correspondenceAddressLine2 = V<String>()

    private val correspondenceAddressLine3 = V<String>()

    private val correspondenceAddressDistrict = V<Option>()

    private val correspondenceAddress = V<String>()

    // Per-shareholder state, one entry for each of the four shareholder slots.
    private val shareholderTouched: List<V<Boolean>> =
        listOf(createLiveData(), createLiveData(), createLiveData(), createLiveData())

    private val shareholderCompleted: List<V<Boolean>> =
        listOf(createLiveData(), createLiveData(), createLiveData(), createLiveData())

    private val shareholderShares: List<V<Long>> =
        listOf(createLiveData(), createLiveData(), createLiveData(), createLiveData())

    private val shareholderRowVisibility: List<V<Int>> =
        listOf(createLiveData(), createLiveData(), createLiveData(), createLiveData())

    private val shareholderPositions: List<V<String>> =
        listOf(createLiveData(), createLiveData(), createLiveData(), createLiveData())

    private val shareholderBirthDates: List<V<k>> =
        listOf(createLiveData(), createLiveData(), createLiveData(), createLiveData())

    private val shareholderPhones: List<V<String>> =
        listOf(createLiveData(), createLiveData(), createLiveData(), createLiveData())

    private val shareholderEmails: List<V<String>> =
        listOf(createLiveData(), createLiveData(), createLiveData(), createLiveData())

    private val shareholderNationalities: List<V<String>> =
        listOf(createLiveData(), createLiveData(), createLiveData(), createLiveData())

    private val shareholderIdTypes: List<V<Option>> =
        listOf(createLiveData(), createLiveData(), createLiveData(), createLiveData())

    private val shareholderIdNumbers: List<V<String>> =
        listOf(createLiveData(), createLiveData(), createLiveData(), createLiveData())

    private val shareholderNames: List<V<String>> =
        listOf(createLiveData(), createLiveData(), createLiveData(), createLiveData())

    private val shareholderGenders: List<V<Gender>> =
        listOf(createLiveData(), createLiveData(), createLiveData(), createLiveData())

    private val shareholderCountries: List<V<Option>> =
        listOf(createLiveData(), createLiveData(), createLiveData(), createLiveData())

    private val shareholderIdExpiryDates: List<V<k>> =
        listOf(createLiveData(), createLiveData(), createLiveData(), createLiveData())

    private val shareholderAddressLine1: List<V<String>> =
        listOf(createLiveData(), createLiveData(), createLiveData(), createLiveData())

    private val shareholderAddressLine2: List<V<String>> =
        listOf(createLiveData(), createLiveData(), createLiveData(), createLiveData())

    private val shareholderAddressLine3: List<V<String>> =
        listOf(createLiveData(), createLiveData(), createLiveData(), createLiveData())

    private val shareholderAddressDistrict: List<V<Option>> =
        listOf(createLiveData(), createLiveData(), createLiveData(), createLiveData())

    private val shareholderAddress: List<V<String>> =
        listOf(createLiveData(), createLiveData(), createLiveData(), createLiveData())

    /**
     * Ranges 0..4, one for each shareholder slot whose completed flag is true.
     */
    private val completedShareholderCount = V<Int>()

    /**
     * True only when at least one shareholder is complete and business type, company type, hawker
     * role and merchant category are all set.
     */
    private val canSubmit = V<Boolean>()

    private val remarks = V<String>()

    private val optionGroup = V<Option.Group>()

    private val surname = V<String>()

    private val givenName = V<String>()

    private val otherName = V<String>()

    private val fullName = V<String>()

    private val bankName = V<String>()

    private val bankAccountNumber = V<String>()

    private val loadError = V<ErrorInfo>()

    private val serverError = V<ErrorInfo>()

    private val shopTags = V<List<String>>()

    val logoBytes: V<ByteArray>
    val logoUrl: V<String>
    private val shopTypeOption: V<Option>
    val shopDisplayName: V<String>
    val shopIntro: V<String>
    val shopDescription: V<String>
    val shopPhone: V<String>
    val shopEmail: V<String>
    private val isEditable: V<Boolean>
    private val shopWebsite: V<String>
    val shopFacebook: V<String>
    val shopInstagram: V<String>
    private val createdDate: V<k>
    val lastUpdated: V<k>
    private val addressLine1: V<String>
    private val addressLine2: V<String>
    private val addressLine3: V<String>
    private val district: V<Option>
    private val buildingName: V<String>
    val floorUnit: V<String>
    val region: V<Option>
    private val registrationDate: V<k>
    private val ownerName: V<String>
    private val ownerPhone: V<String>
    private val ownerEmail: V<String>
    val ownerTitle: V<String>
    private val areaOption: V<Option>
    private val cuisineOption: V<Option>
    val paymentOption: V<Option>
    val settlementOption: V<Option>
    private val bankCode: V<String>
    private val bankAccountName: V<String>
    private val bankOption: V<Option>

    // Per-branch entries, one LiveData per branch at the same index in each list
    val branchSelected: List<V<Boolean>>
    /**
     * The same index rule covers branchSelected and branchEditable. Every branch list must be
     * added to or removed from together, or index i would mix fields of different branches.
     */
    val branchEditable: List<V<Boolean>>
    /**
     * Private, so code outside this class can't read a branch's id. Callers reach a branch only by
     * its index across these lists.
     */
    private val branchIds: List<V<Long>>
    val branchStatuses: List<V<Int>>
    val branchNames: List<V<String>>
    val branchOpenDates: List<V<k>>
    val branchAddresses: List<V<String>>
    val branchPhones: List<V<String>>
    val branchEmails: List<V<String>>
    val branchDistricts: List<V<Option>>

    // Per-person entries, one LiveData per person at the same index in each list
    val personNames: List<V<String>>
    val personIdNumbers: List<V<String>>
    val personGenders: List<V<Gender>>
    val personRoles: List<V<Option>>
    /**
     * A person's gender, role and birth date are found at that person's index in personNames, so
     * removing one person means removing that index from all five lists.
     */
    val personBirthDates: List<V<k>>

    // Per-contact entries, one LiveData per contact at the same index in each list
    private val contactNames: List<V<String>>
    private val contactPhones: List<V<String>>
    private val contactEmails: List<V<String>>
    private val contactTitles: List<V<Option>>
    val contactRemarks: List<V<String>>

    private val addressSearchText: V<String>
    private val districtSearchText: V<String>
    private val regionSearchText: V<String>
    val errorMessage: V<String>
    val currentEddMode: V<EddModeType>
    /**
     * Kept apart from currentEddMode, so a requested mode can be held while the current one stays
     * unchanged.
     */
    val requestedEddMode: V<EddModeType>

    /**
     * Callers reach openTime2 only under the name getOpeningTime.
     */
    fun getOpeningTime(): V<k> = openTime2

    fun getTaglineText(): V<String> = shopTagline

    fun getLanguageCode(): V<String> = shopLanguage

    fun getSelectedShopModeCode(): V<Int> = shopModeCode

    init {
        businessAddress.dependsOn(businessAddressLine1, businessAddressLine2, businessAddressLine3, businessAddressDistrict) {
            listOf(
                businessAddressLine1.value,
                businessAddressLine2.value,
                businessAddressLine3.value,
                businessAddressDistrict.value?.toString()
            ).filterNot { it.isNullOrBlank() }.joinToString(" ")
        }
        // Same joining rule as the business address, but there is no district part.
        contactAddress.dependsOn(contactAddressLine1, contactAddressLine2, contactAddressLine3) {
            listOf(contactAddressLine1.value, contactAddressLine2.value, contactAddressLine3.value)
                .filterNot { it.isNullOrBlank() }.joinToString(" ")
        }
        // Same joining rule and part order as the business address.
        correspondenceAddress.dependsOn(
            correspondenceAddressLine1,
            correspondenceAddressLine2,
            correspondenceAddressLine3,
            correspondenceAddressDistrict
        ) {
            listOf(
                correspondenceAddressLine1.value,
                correspondenceAddressLine2.value,
                correspondenceAddressLine3.value,
                correspondenceAddressDistrict.value?.toString()
            ).filterNot { it.isNullOrBlank() }.joinToString(" ")
        }
        // Each slot's address is built only from the line and district entries at its own index.
        shareholderAddress.forEachIndexed { index, address ->
            address.dependsOn(
                shareholderAddressLine1[index],
                shareholderAddressLine2[index],
                shareholderAddressLine3[index],
                shareholderAddressDistrict[index]
            ) {
                listOf(
                    shareholderAddressLine1[index].value,
                    shareholderAddressLine2[index].value,
                    shareholderAddressLine3[index].value,
                    shareholderAddressDistrict[index].value?.toString()
                ).filterNot { it.isNullOrBlank() }.joinToString(" ")
            }
        }
        // Order is surname, given name, other name, with blanks skipped. With "Chan", "Tai Man"
        // and null, the result is "Chan Tai Man".
        fullName.dependsOn(surname, givenName, otherName) {
            listOf(surname.value, givenName.value, otherName.value)
                .filterNot { it.isNullOrBlank() }.joinToString(" ")
        }
        // Slots 0, 2 and 3 depend only on a business type being set. Slot 1 also needs a merchant
        // category.
        shareholderRowVisibility[0].dependsOn(businessType) {
            if (businessType.value != null) View.VISIBLE else View.GONE
        }
        shareholderRowVisibility[1].dependsOn(businessType, merchantCategory) {
            if (businessType.value != null && merchantCategory.value != null) View.VISIBLE else View.GONE
        }
        shareholderRowVisibility[2].dependsOn(businessType) {
            if (businessType.value != null) View.VISIBLE else View.GONE
        }
        shareholderRowVisibility[3].dependsOn(businessType) {
            if (businessType.value != null) View.VISIBLE else View.GONE
        }
        // Slots are numbered 1..4; the lists are indexed from 0.
        (1..4).forEach { number ->
            val index = number - 1
            // A slot counts as complete when shares is non-null (zero still counts), and both the
            // ID number and the name are non-blank.
            shareholderCompleted[index].dependsOn(shareholderShares[index], shareholderIdNumbers[index], shareholderNames[index]) {
                // Holds the same value as index, worked out again inside the block.
                val slot = number - 1
                shareholderShares[slot].value != null &&
                    !shareholderIdNumbers[slot].value.isNullOrBlank() &&
                    !shareholderNames[slot].value.isNullOrBlank()
            }
            // The block returns true whatever the completed flag holds, whether false or true.
            shareholderTouched[index].dependsOn(shareholderCompleted[index]) { true }
        }
        completedShareholderCount.dependsOn(
            shareholderCompleted[0],
            shareholderCompleted[1],
            shareholderCompleted[2],
            shareholderCompleted[3]
        ) {
            // A null flag counts the same as false here.
            shareholderCompleted.count { it.value == true }
        }
        // A null count is treated as 0 and so blocks submission.
        canSubmit.dependsOn(completedShareholderCount, businessType, companyType, hawkerRole, merchantCategory) {
            (completedShareholderCount.value ?: 0) > 0 &&
                businessType.value != null &&
                companyType.value != null &&
                hawkerRole.value != null &&
                merchantCategory.value != null
        }
    }
}
