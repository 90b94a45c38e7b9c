/*
 * Holds the editable state of a merchant profile form as MutableLiveData holders that views
 * observe, and fills them from the registration repository. Property initializers and the two init
 * blocks run in textual order. The first block binds derived holders (joined address strings, the
 * full name, shareholder row visibility, per-slot completion, the completed count and the submit
 * flag) to their sources with dependsOn. The second block does the same for the shareholder count,
 * the add-shareholder flag and the last two card titles. submit() then writes the source holders,
 * optionally after a fresh download. Every per-slot list holds exactly four holders, so one index
 * means the same slot in every list.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui

import android.view.View
import androidx.lifecycle.MutableLiveData as V
import com.brabeto.mpcore.base.error.ApplicationError
import com.brabeto.mpcore.util.constantsmap.ShopMode
import com.brabeto.oepay.mportal.app.edd.ui.EddFormValidator
import com.brabeto.oepay.mportal.app.edd.EddModeType
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts
import com.brabeto.oepay.mportal.extensions.dependsOn
import com.brabeto.oepay.mportal.classification.AccountType
import com.brabeto.oepay.mportal.classification.Gender
import com.brabeto.oepay.mportal.classification.HawkerRole
import com.brabeto.oepay.mportal.registration.data.MerchantCategory
import com.brabeto.oepay.mportal.registration.data.BusinessType
import com.brabeto.oepay.mportal.classification.CompanyType
import com.brabeto.oepay.mportal.registration.data.RegistrationRepository
import com.brabeto.oepay.mportal.option.Option
import com.brabeto.oepay.mportal.R
import org.threeten.bp.LocalDate as k
import com.brabeto.oepay.mportal.result.ApiResult

/**
 * Form state for editing a merchant profile, built on EddFormValidator; submit() reads the stored
 * profile, the option data and, when asked, a fresh download through repository.
 */
class MerchantProfileEditViewModel(
    private val appExecutors: CoroutineContexts,
    private val repository: RegistrationRepository
) : EddFormValidator() {

    /**
     * businessType, together with companyType, hawkerRole and merchantCategory, gates canSubmit,
     * and businessType also gates the visibility of every shareholder row.
     */
    private val businessType = V<BusinessType>()

    private val companyType = V<CompanyType>()

    val accountType = V<AccountType>()

    private val hawkerRole = V<HawkerRole>()

    val merchantCategory = V<MerchantCategory>()

    private val logoImage = V<ByteArray>()

    val merchantName = V<String>()

    val industry = V<Option>()

    private val shopName = V<String>()

    val shopMode = V<ShopMode>()

    private val shopCategory = V<Option>()

    val businessRegistrationNumber = V<String>()

    val companyNameEnglish = V<String>()

    val companyNameChinese = V<String>()

    private val website = V<String>()

    private val email = V<String>()

    private val phone = V<String>()

    private val consentGiven = V<Boolean>()

    private val faxNumber = V<String>()

    private val contactPerson = V<String>()

    private val contactTitle = V<String>()

    private val establishedDate = V<k>()

    val businessRegistrationExpiryDate = V<k>()

    private val licenceExpiryDate = V<k>()

    private val businessAddressLine1 = V<String>()

    private val businessAddressLine2 = V<String>()

    private val businessAddressLine3 = V<String>()

    private val businessAddressDistrict = V<Option>()

    /**
     * Derived in init: the three business address lines and the district option's value are joined
     * with single spaces, and null or blank parts are skipped.
     */
    val businessAddress = V<String>()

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

    /**
     * Derived the same way from the three correspondence lines and the correspondence district.
     */
    val correspondenceAddress = V<String>()

    // Per-shareholder state, one entry for each of the four shareholder slots.
    private val shareholderTouched: List<V<Boolean>> =
        listOf(V(), V(), V(), V())

    /**
     * True for a slot once its shares, ID number and name are all present; feeds
     * completedShareholderCount.
     */
    private val shareholderCompleted: List<V<Boolean>> =
        listOf(V(), V(), V(), V())

    private val shareholderShares: List<V<Long>> =
        listOf(V(), V(), V(), V())

    /**
     * Holds View.VISIBLE or View.GONE per shareholder row, computed in init from the
     * classification holders.
     */
    private val shareholderRowVisibility: List<V<Int>> =
        listOf(V(), V(), V(), V())

    private val shareholderPositions: List<V<String>> =
        listOf(V(), V(), V(), V())

    val shareholderBirthDates: List<V<k>> =
        listOf(V(), V(), V(), V())

    private val shareholderPhones: List<V<String>> =
        listOf(V(), V(), V(), V())

    private val shareholderEmails: List<V<String>> =
        listOf(V(), V(), V(), V())

    val shareholderNationalities: List<V<String>> =
        listOf(V(), V(), V(), V())

    private val shareholderIdTypes: List<V<Option>> =
        listOf(V(), V(), V(), V())

    val shareholderIdNumbers: List<V<String>> =
        listOf(V(), V(), V(), V())

    val shareholderNames: List<V<String>> =
        listOf(V(), V(), V(), V())

    val shareholderGenders: List<V<Gender>> =
        listOf(V(), V(), V(), V())

    private val shareholderCountries: List<V<Option>> =
        listOf(V(), V(), V(), V())

    private val shareholderIdExpiryDates: List<V<k>> =
        listOf(V(), V(), V(), V())

    private val shareholderAddressLine1: List<V<String>> =
        listOf(V(), V(), V(), V())

    private val shareholderAddressLine2: List<V<String>> =
        listOf(V(), V(), V(), V())

    private val shareholderAddressLine3: List<V<String>> =
        listOf(V(), V(), V(), V())

    private val shareholderAddressDistrict: List<V<Option>> =
        listOf(V(), V(), V(), V())

    private val shareholderAddress: List<V<String>> =
        listOf(V(), V(), V(), V())

    /**
     * Number of slots whose completion flag is true; canSubmit needs it to be above zero.
     */
    private val completedShareholderCount = V<Int>()

    private val canSubmit = V<Boolean>()

    private val remarks = V<String>()

    private val optionGroup = V<Option.GroupOption>()

    private val surname = V<String>()

    private val givenName = V<String>()

    private val otherName = V<String>()

    private val fullName = V<String>()

    val bankName = V<String>()

    val bankAccountNumber = V<String>()

    private val loadError = V<ApplicationError>()

    private val serverError = V<ApplicationError>()

    private val shopTags = V<List<String>>()

    /**
     * Receives the profile image bytes in submit().
     */
    val logoBytes: V<ByteArray> = V()
    val logoUrl: V<String> = V()
    private val shopTypeOption: V<Option> = V()
    val shopDisplayName: V<String> = V()
    val shopIntro: V<String> = V()
    val shopDescription: V<String> = V()
    val shopPhone: V<String> = V()
    val shopEmail: V<String> = V()
    private val isEditable: V<Boolean> = V()
    private val shopWebsite: V<String> = V()
    val shopFacebook: V<String> = V()
    val shopInstagram: V<String> = V()
    private val createdDate: V<k> = V()
    val lastUpdated: V<k> = V()
    private val addressLine1: V<String> = V()
    private val addressLine2: V<String> = V()
    private val addressLine3: V<String> = V()
    private val district: V<Option> = V()
    private val buildingName: V<String> = V()
    val floorUnit: V<String> = V()
    val region: V<Option> = V()
    private val registrationDate: V<k> = V()
    private val ownerName: V<String> = V()
    private val ownerPhone: V<String> = V()
    private val ownerEmail: V<String> = V()
    val ownerTitle: V<String> = V()
    private val areaOption: V<Option> = V()
    private val cuisineOption: V<Option> = V()
    val paymentOption: V<Option> = V()
    val settlementOption: V<Option> = V()
    private val bankCode: V<String> = V()
    val bankAccountName: V<String> = V()
    private val bankOption: V<Option> = V()

    // Per-branch entries, one LiveData per branch at the same index in each list
    val branchSelected: List<V<Boolean>> = listOf(V(), V(), V(), V())
    val branchEditable: List<V<Boolean>> = listOf(V(), V(), V(), V())
    private val branchIds: List<V<Long>> = listOf(V(), V(), V(), V())
    val branchStatuses: List<V<Int>> = listOf(V(), V(), V(), V())
    val branchNames: List<V<String>> = listOf(V(), V(), V(), V())
    val branchOpenDates: List<V<k>> = listOf(V(), V(), V(), V())
    val branchAddresses: List<V<String>> = listOf(V(), V(), V(), V())
    val branchPhones: List<V<String>> = listOf(V(), V(), V(), V())
    val branchEmails: List<V<String>> = listOf(V(), V(), V(), V())
    val branchDistricts: List<V<Option>> = listOf(V(), V(), V(), V())

    // Per-person entries, one LiveData per person at the same index in each list
    val personNames: List<V<String>> = listOf(V(), V(), V(), V())
    val personIdNumbers: List<V<String>> = listOf(V(), V(), V(), V())
    val personGenders: List<V<Gender>> = listOf(V(), V(), V(), V())
    val personRoles: List<V<Option>> = listOf(V(), V(), V(), V())
    val personBirthDates: List<V<k>> = listOf(V(), V(), V(), V())

    // Per-contact entries, one LiveData per contact at the same index in each list
    private val contactNames: List<V<String>> = listOf(V(), V(), V(), V())
    private val contactPhones: List<V<String>> = listOf(V(), V(), V(), V())
    private val contactEmails: List<V<String>> = listOf(V(), V(), V(), V())
    private val contactTitles: List<V<Option>> = listOf(V(), V(), V(), V())
    val contactRemarks: List<V<String>> = listOf(V(), V(), V(), V())

    private val addressSearchText: V<String> = V()
    private val districtSearchText: V<String> = V()
    private val regionSearchText: V<String> = V()
    val errorMessage: V<String> = V()
    val currentEddMode: V<EddModeType> = V()
    val requestedEddMode: V<EddModeType> = V()

    private val openTime2 = V<k>()
    private val shopTagline = V<String>()
    private val shopLanguage = V<String>()
    private val shopModeCode = V<Int>()

    /**
     * These getters return the private holders themselves, so callers can both observe them and
     * set them.
     */
    fun getOpeningTime(): V<k> = openTime2

    fun getTaglineText(): V<String> = shopTagline

    fun getLanguageCode(): V<String> = shopLanguage

    fun getSelectedShopModeCode(): V<Int> = shopModeCode

    init {
        // Example: lines "Flat A", null and "  " with a district whose value is "Central" give
        // "Flat A Central"; skipped parts never leave double spaces.
        businessAddress.dependsOn(businessAddressLine1, businessAddressLine2, businessAddressLine3, businessAddressDistrict) {
            listOf(
                businessAddressLine1.value,
                businessAddressLine2.value,
                businessAddressLine3.value,
                businessAddressDistrict.value?.value
            ).filterNot { it.isNullOrBlank() }.joinToString(" ")
        }
        // Same joining as the business address, but there is no district part.
        contactAddress.dependsOn(contactAddressLine1, contactAddressLine2, contactAddressLine3) {
            listOf(contactAddressLine1.value, contactAddressLine2.value, contactAddressLine3.value)
                .filterNot { it.isNullOrBlank() }.joinToString(" ")
        }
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
                correspondenceAddressDistrict.value?.value
            ).filterNot { it.isNullOrBlank() }.joinToString(" ")
        }
        // One derived address per shareholder slot, each bound only to the line and district
        // holders at its own index.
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
                    shareholderAddressDistrict[index].value?.value
                ).filterNot { it.isNullOrBlank() }.joinToString(" ")
            }
        }
        // Example: surname "Chan", given name "Tai Man" and other name null give "Chan Tai Man";
        // all three null give an empty string, not null.
        fullName.dependsOn(surname, givenName, otherName) {
            listOf(surname.value, givenName.value, otherName.value)
                .filterNot { it.isNullOrBlank() }.joinToString(" ")
        }
        // Rows 0, 2 and 3 show once any business type is set. Row 1 also needs a merchant
        // category, so with a business type but no category only three rows show.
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
            // A slot counts as completed only when shares is non-null and both the ID number and
            // the name are non-blank; a share count of 0 still passes, since only null is checked.
            shareholderCompleted[index].dependsOn(shareholderShares[index], shareholderIdNumbers[index], shareholderNames[index]) {
                val slot = number - 1
                shareholderShares[slot].value != null &&
                    !shareholderIdNumbers[slot].value.isNullOrBlank() &&
                    !shareholderNames[slot].value.isNullOrBlank()
            }
            // Marks the slot as touched whenever its completion flag is recomputed, whatever the
            // new flag value is.
            shareholderTouched[index].dependsOn(shareholderCompleted[index]) { true }
        }
        completedShareholderCount.dependsOn(
            shareholderCompleted[0],
            shareholderCompleted[1],
            shareholderCompleted[2],
            shareholderCompleted[3]
        ) {
            // Null flags count as not completed; for example, flags true, null, false and true
            // give 2.
            shareholderCompleted.count { it.value == true }
        }
        // Stays false until at least one slot is completed and all four classification holders are
        // non-null; a null count is read as 0.
        canSubmit.dependsOn(completedShareholderCount, businessType, companyType, hawkerRole, merchantCategory) {
            (completedShareholderCount.value ?: 0) > 0 &&
                businessType.value != null &&
                companyType.value != null &&
                hawkerRole.value != null &&
                merchantCategory.value != null
        }
    }

    // The form's rows: the business profile as the back-end gave it, with the edits that its section
    // pages (the registration's pages, opened on their last page) left in the draft.

    /** Whether each shareholder slot holds one of the profile's shareholders. */
    val shareholderFilled: List<V<Boolean>> = listOf(V(), V(), V(), V())

    /** How many shareholders the profile has; a new one takes the next position. */
    val shareholderCount = V<Int>()

    /**
     * True while fewer than all four shareholder slots are filled.
     */
    val canAddShareholder = V<Boolean>()

    /** Each shareholder card's title; the third and fourth are an SME's only. */
    val shareholderTitles: List<V<Int>> = listOf(
        V(R.string.registration_shareholder_information_shareholder_title_1),
        V(R.string.registration_shareholder_information_shareholder_title_2), V(), V())

    /**
     * This block must come after the declarations above it. Kotlin runs initializers in textual
     * order, so placing it before shareholderFilled, shareholderCount, canAddShareholder or
     * shareholderTitles would read them before they are assigned.
     */
    init {
        // Counts the filled slots. A profile with shareholders in slots 0 and 1 and null entries
        // after them gives 2, and flags never set are not counted.
        shareholderCount.dependsOn(*shareholderFilled.toTypedArray()) { shareholderFilled.count { it.value == true } }
        // Example: a count of 2 gives true, and a count of 4 gives false because there are four
        // slots; a null count is treated as 0.
        canAddShareholder.dependsOn(shareholderCount) { (shareholderCount.value ?: 0) < shareholderFilled.size }
        // Only the third and fourth titles are recomputed, each time merchantCategory changes, by
        // providers given this view model; the first two keep their fixed string resources.
        shareholderTitles[2].dependsOn(merchantCategory) { SmeShareholderTitleThreeProvider(this).invoke() }
        shareholderTitles[3].dependsOn(merchantCategory) { SmeShareholderTitleFourProvider(this).invoke() }
    }

    /**
     * Puts the profile into the form: read from the back-end first when [registration] is true (the
     * page's set-up), else as the section pages left the draft (back from one of them).
     */
    suspend fun submit(registration: Boolean) {
        // With registration true, the profile is downloaded first. loading is cleared before the
        // result is checked, so it ends false for both success and failure results.
        if (registration) {
            loading.value = true
            val result = repository.downloadEditMerchantProfile()
            loading.value = false
            // On failure the error is published and the form is left untouched; the local read
            // below is skipped.
            if (result is ApiResult.Failure) {
                error.value = result.error
                return
            }
        }
        // Returns without touching any field when no edited profile is stored, whether or not a
        // download ran.
        val profile = repository.getEditedMerchantProfile() ?: return
        // If the option data cannot be read, options is null and every option lookup below becomes
        // null instead of failing. This covers industry, the districts, the nationalities and the
        // bank name.
        val options = repository.getOptionData().getOrNull()
        val draft = profile.merchantProfile
        // These four writes drive canSubmit, the shareholder row visibility and the last two card
        // titles through the bindings set up in init.
        merchantCategory.value = profile.qaInfo.businessCategory
        businessType.value = profile.qaInfo.businessEntityType
        companyType.value = profile.qaInfo.limitedCompanyType
        hawkerRole.value = profile.qaInfo.hawkerType
        logoBytes.value = profile.profileImage
        merchantName.value = draft.merchantName
        // Looked up by id in the option list; an id with no match also gives null.
        industry.value = options?.businessTypeOptions?.find { it.id == draft.businessTypeId }
        shopMode.value = draft.shopMode
        companyNameEnglish.value = draft.legalNameEn
        companyNameChinese.value = draft.legalNameZh
        businessRegistrationNumber.value = draft.brNumber
        // The draft's idExpireDate fills the business registration expiry date.
        businessRegistrationExpiryDate.value = draft.idExpireDate
        businessAddressDistrict.value = options?.locationOptions?.find { it.id == draft.businessDistrictId }
        // getOrNull tolerates a short address list: with two stored lines, the third line becomes
        // null and the joined address leaves it out.
        businessAddressLine1.value = draft.businessAddress.getOrNull(0)
        businessAddressLine2.value = draft.businessAddress.getOrNull(1)
        businessAddressLine3.value = draft.businessAddress.getOrNull(2)
        correspondenceAddressDistrict.value = options?.locationOptions?.find { it.id == draft.correspondenceDistrictId }
        correspondenceAddressLine1.value = draft.correspondenceAddress.getOrNull(0)
        correspondenceAddressLine2.value = draft.correspondenceAddress.getOrNull(1)
        correspondenceAddressLine3.value = draft.correspondenceAddress.getOrNull(2)
        // Each shareholder goes into the slot with the same index, so the profile's list must have
        // at most four entries. A null entry clears that slot's name, ID, gender, birth date and
        // nationality and marks the slot unfilled.
        profile.shareholders.forEachIndexed { index, holder ->
            shareholderNames[index].value = holder?.personNameEnglish
                ?: listOfNotNull(holder?.surnameEnglish, holder?.givenNameEnglish).joinToString(" ").ifBlank { null }
            // documentNumber wins over hkid when both are present.
            shareholderIdNumbers[index].value = holder?.documentNumber ?: holder?.hkid
            shareholderGenders[index].value = holder?.gender
            shareholderBirthDates[index].value = holder?.dateOfBirth
            // Stores the nationality option's display value, not the option itself; missing
            // options or an unmatched id give null.
            shareholderNationalities[index].value = options?.nationalityOptions?.find { it.id == holder?.nationalityId }?.value
            // These flags drive shareholderCount and canAddShareholder.
            shareholderFilled[index].value = holder != null
        }
        // isPersonal has three values: true or false picks the account type directly, and only
        // null falls back to the type in the Q&A info.
        accountType.value = when (profile.bankInfo.isPersonal) {
            true -> AccountType.PERSONAL
            false -> AccountType.CORPORATE
            null -> profile.qaInfo.bankAccountType
        }
        // bankId is converted with toLong() before it is compared with the bank option ids; the
        // matching option's value becomes the shown bank name.
        bankName.value = options?.bankOptions?.find { it.id == profile.bankInfo.bankId?.toLong() }?.value
        bankAccountName.value = profile.bankInfo.bankAccountName
        bankAccountNumber.value = profile.bankInfo.bankAccountNumber
    }
}
