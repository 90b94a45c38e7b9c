/*
 * Backs one owner page of the shareholder step. LiveData holds the answers, which fields are
 * shown, and each field's error. The init block ties every visibility flag through dependsOn to
 * the merchant category, hawker role, page number, page mode, editable field ids, document type
 * and address switch, so each flag recomputes whenever one of its sources changes. Setting
 * shareholderKey starts loadData, which fetches the option lists and the saved person and splits
 * the stored HKID into three boxes. collectAnswers checks only the shown fields, in a fixed order,
 * then builds a RegistrationShareholder and saves it under the same key.
 */
package com.brabeto.oepay.mportal.app.registration.shareholder.ui

import com.brabeto.mpcore.base.helper.ValidationHelper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brabeto.oepay.mportal.app.edd.EddModeType
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationBaseViewModel
import com.brabeto.oepay.mportal.classification.Gender
import com.brabeto.oepay.mportal.classification.HawkerRole
import com.brabeto.oepay.mportal.extensions.LiveDataExtensionsKt.createLiveData
import com.brabeto.oepay.mportal.extensions.dependsOn
import com.brabeto.oepay.mportal.option.Option
import com.brabeto.oepay.mportal.registration.data.MerchantCategory
import com.brabeto.oepay.mportal.registration.data.RegistrationRepository
import com.brabeto.oepay.mportal.registration.data.RegistrationShareholder
import com.brabeto.oepay.mportal.result.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.threeten.bp.LocalDate

/**
 * One owner's page of the owners step (the person at [shareholderKey], 1-4): names in English and
 * Chinese, gender, nationality, identity document (an HKID in three boxes, or another document's
 * number), date of birth, residential address and country (a taxi driver may take the
 * correspondence address), and a hawker assistant's permit. [collectAnswers] checks the fields
 * shown and adds or edits the person on the server.
 */
class RegistrationShareholderFragmentViewModel(repository: RegistrationRepository) : RegistrationBaseViewModel(repository) {

    /** The person's place, set by the page from its "key" argument; the page loads then. */
    var shareholderKey: Int? = null
        set(value) {
            field = value
            pageNumber.value = value
            // Every assignment, even of the same value, publishes the number to pageNumber and
            // launches a fresh load. A load started by an earlier assignment is not cancelled, so
            // two loads can overlap.
            viewModelScope.launch { loadData() }
        }

    /**
     * Filled by loadData through getOrNull, so a failed lookup leaves null here instead of raising
     * an error.
     */
    val merchantCategory = MutableLiveData<MerchantCategory?>()
    val hawkerRole = MutableLiveData<HawkerRole?>()
    val pageNumber = MutableLiveData<Int?>()
    /**
     * The raw document type list from the option data. documentTypeOptions is the filtered list
     * the page offers and the one the saved person is matched against.
     */
    val docTypeOptions = MutableLiveData<List<Option>?>()

    // The names the rule lambdas read them by.
    val shareholderIndex get() = pageNumber
    val pageMode get() = pageModeLiveData
    val editableFields get() = editableFieldIds
    val requiredFieldKeys get() = editableFieldIds
    /**
     * These aliases return the same LiveData objects, not copies, so a value written through
     * either name is seen under both.
     */
    val businessType get() = documentTypeSelection
    val agreed get() = residentialAddressSwitchChecked

    val hawkerAssistantPermitNumber = MutableLiveData<String>()
    val hawkerAssistantRegistryDate = MutableLiveData<LocalDate>()
    val surnameEnglish = MutableLiveData<String>()
    val givenNameEnglish = MutableLiveData<String>()
    val fullNameChinese = MutableLiveData<String>()
    val documentTypeOptions = MutableLiveData<List<Option>>()
    val documentTypeSelection = MutableLiveData<Option>()
    val documentNumber = MutableLiveData<String>()
    /**
     * The HKID is edited in three boxes. loadData fills them from one stored string, and
     * collectAnswers joins them back together.
     */
    val hkidPrefix = MutableLiveData<String>()
    val hkidNumber = MutableLiveData<String>()
    val hkidCheckDigit = MutableLiveData<String>()
    val genderMale = MutableLiveData<Boolean>()
    val genderFemale = MutableLiveData<Boolean>()
    val nationalityOptions = MutableLiveData<List<Option>>()
    val nationalitySelection = MutableLiveData<Option>()
    val dateOfBirth = MutableLiveData<LocalDate>()
    /**
     * Read as the "same address" answer only when shareholderVisibilityEvent is false; otherwise
     * collectAnswers ignores it.
     */
    val residentialAddressSwitchChecked = MutableLiveData<Boolean>()
    val residentialAddress1 = MutableLiveData<String>()
    val residentialAddress2 = MutableLiveData<String>()
    val residentialAddress3 = MutableLiveData<String>()
    val residentialCountryOptions = MutableLiveData<List<Option>>()
    val residentialCountrySelection = MutableLiveData<Option>()

    /** True turns the "same as correspondence address" switch off (a person who is no taxi driver). */
    val shareholderVisibilityEvent = MutableLiveData<Boolean>()
    /** The owner's title, and its number (1 the beneficial owner, 2-4 the others); the note on beneficial owners. */
    val visibilityEvent = MutableLiveData<Boolean>()
    /**
     * Follows pageNumber, and is 0 when no page number is set.
     */
    val shareholderTitle = MutableLiveData<Int>()
    /**
     * Recomputed from the merchant category and the page number through SmeTypeOne.
     */
    val progressVisibility = MutableLiveData<Boolean>()

    // Which fields the page shows.
    val hawkerAssistantPermitNumberVisible: MutableLiveData<Boolean> = createLiveData(false)
    /**
     * These initial values hold until the first recompute: both hawker assistant fields, the
     * document number and the HKID boxes start hidden, and the rest start shown.
     */
    val hawkerAssistantRegistryDateVisible: MutableLiveData<Boolean> = createLiveData(false)
    val surnameEnglishVisible: MutableLiveData<Boolean> = createLiveData(true)
    val givenNameEnglishVisible: MutableLiveData<Boolean> = createLiveData(true)
    val fullNameChineseVisible: MutableLiveData<Boolean> = createLiveData(true)
    val documentTypeVisible: MutableLiveData<Boolean> = createLiveData(true)
    val documentNumberVisible: MutableLiveData<Boolean> = createLiveData(false)
    val hkidPrefixVisible: MutableLiveData<Boolean> = createLiveData(false)
    val hkidNumberVisible: MutableLiveData<Boolean> = createLiveData(false)
    val hkidCheckDigitVisible: MutableLiveData<Boolean> = createLiveData(false)
    val genderMaleVisible: MutableLiveData<Boolean> = createLiveData(true)
    val genderFemaleVisible: MutableLiveData<Boolean> = createLiveData(true)
    val nationalityVisible: MutableLiveData<Boolean> = createLiveData(true)
    val dateOfBirthVisible: MutableLiveData<Boolean> = createLiveData(true)
    val residentialAddress1Visible: MutableLiveData<Boolean> = createLiveData(true)
    val residentialAddress2Visible: MutableLiveData<Boolean> = createLiveData(true)
    val residentialAddress3Visible: MutableLiveData<Boolean> = createLiveData(true)

    // Which field groups the page shows: each as its field, the address switch to a taxi driver,
    // the address lines unless the switch takes the correspondence address.
    val hawkerAssistantPermitNumberValid get() = hawkerAssistantPermitNumberVisible
    val hawkerAssistantRegistryDateValid get() = hawkerAssistantRegistryDateVisible
    val surnameEnglishValid get() = surnameEnglishVisible
    val givenNameEnglishValid get() = givenNameEnglishVisible
    val fullNameChineseValid get() = fullNameChineseVisible
    val documentTypeValid get() = documentTypeVisible
    val documentNumberValid get() = documentNumberVisible
    /**
     * hkidValid follows only the middle HKID box's flag; the prefix and check digit boxes have
     * their own flags, computed from the same sources.
     */
    val hkidValid get() = hkidNumberVisible
    /**
     * genderValid follows the male option's flag. The female option's flag is computed separately
     * and is not read here.
     */
    val genderValid get() = genderMaleVisible
    val nationalityValid get() = nationalityVisible
    val dateOfBirthValid get() = dateOfBirthVisible
    /**
     * Nothing in this class changes this value after construction, so it stays at its initial
     * true.
     */
    val residentialAddressValid: MutableLiveData<Boolean> = createLiveData(true)
    /**
     * Starts false, and from then on follows the taxi driver check set up in init.
     */
    val residentialAddressSwitchValid: MutableLiveData<Boolean> = createLiveData(false)
    val residentialAddressLinesValid: MutableLiveData<Boolean> = createLiveData(true)

    // Each field's error kind: permit number, permit date, surname, given name, Chinese name,
    // gender, nationality, document type, document number, HKID, date of birth, address lines, country.
    val shareholderBlockEValidation = MutableLiveData<EddModeType>()
    /**
     * The listed order matches the declaration order. For example, addrLine7Validation carries the
     * permit date's error and addrLine1Validation the date of birth's, as collectAnswers writes
     * them.
     */
    val addrLine7Validation = MutableLiveData<EddModeType>()
    val shareholderBlockTwoValidation = MutableLiveData<EddModeType>()
    val shareholderEventValidation = MutableLiveData<EddModeType>()
    val shareholderPageValidation = MutableLiveData<EddModeType>()
    val shareholderSubmitValidation = MutableLiveData<EddModeType>()
    val shareholderDetailValidation = MutableLiveData<EddModeType>()
    val shareholderRemoveValidation = MutableLiveData<EddModeType>()
    val shareholderLoadValidation = MutableLiveData<EddModeType>()
    val observedFieldsValidation = MutableLiveData<EddModeType>()
    val addrLine1Validation = MutableLiveData<EddModeType>()
    val addrLine3Validation = MutableLiveData<EddModeType>()
    val addrLine4Validation = MutableLiveData<EddModeType>()
    val addrLine5Validation = MutableLiveData<EddModeType>()
    val addrLine6Validation = MutableLiveData<EddModeType>()

    init {
        // Hands both gender flags to the base class's observeCheckStates.
        observeCheckStates(genderMale, genderFemale)
        // These are the shared source sets. Every field's flag recomputes on page mode and
        // editable field ids; the HKID and document number flags also recompute on the document
        // type, and the address flags on the switch.
        val page = arrayOf(pageModeLiveData, editableFieldIds)
        val hkid = arrayOf(pageModeLiveData, editableFieldIds, documentTypeSelection)
        val address = arrayOf(pageModeLiveData, editableFieldIds, residentialAddressSwitchChecked)
        // Re-filtered whenever either the category or the raw list arrives, so the order in which
        // they load does not matter. A null filter result becomes an empty list.
        documentTypeOptions.dependsOn(merchantCategory, docTypeOptions) { FilteredDocTypeList(this).invoke() ?: emptyList() }
        // This flag and the switch flag on the next line are exact opposites. For a taxi driver
        // the switch is offered and this is false; for anyone else the switch is hidden and this
        // is true.
        shareholderVisibilityEvent.dependsOn(merchantCategory) { !TaxiDriverCheck(this).isTaxiDriver() }
        residentialAddressSwitchValid.dependsOn(merchantCategory) { TaxiDriverCheck(this).isTaxiDriver() }
        // The address lines are wanted only while NotAgreed holds, and that is re-evaluated each
        // time the switch changes.
        residentialAddressLinesValid.dependsOn(residentialAddressSwitchChecked) { NotAgreed(this).isNotAgreed() }
        visibilityEvent.dependsOn(merchantCategory) { SmeCheck(this).isSme() }
        shareholderTitle.dependsOn(pageNumber) { pageNumber.value ?: 0 }
        progressVisibility.dependsOn(merchantCategory, pageNumber) { SmeTypeOne(this).isSmeTypeOne() }
        // Each hawker assistant field needs both its role check and its field rule. Both flags
        // also track the page number, so moving to another owner recomputes them.
        hawkerAssistantPermitNumberVisible.dependsOn(merchantCategory, hawkerRole, pageNumber, *page) {
            HawkerAssistantCheck(this).isRequired() && OtherDocNumVisibility(this).invoke() == true
        }
        hawkerAssistantRegistryDateVisible.dependsOn(merchantCategory, hawkerRole, pageNumber, *page) {
            HawkerAssistantTwo(this).isHawkerAssistantTwo() && OtherDocDateVisibility(this).invoke() == true
        }
        surnameEnglishVisible.dependsOn(*page) { SurnameEnVisibility(this).invoke() == true }
        givenNameEnglishVisible.dependsOn(*page) { GivenNameEnVisibility(this).invoke() == true }
        fullNameChineseVisible.dependsOn(*page) { PersonNameZhVisibility(this).invoke() == true }
        documentTypeVisible.dependsOn(*page) { DocTypeIdVisibility(this).invoke() == true }
        // The free-form document number needs NotSingleBusiness, and each HKID box needs
        // SingleBusiness, in addition to its own field rule. A null from invoke() counts as
        // hidden.
        documentNumberVisible.dependsOn(*hkid) { DocNumberVisibility(this).isVisible() && NotSingleBusiness(this).invoke() == true }
        hkidPrefixVisible.dependsOn(*hkid) { SecondDocNumberVisibility(this).isVisible() && SingleBusiness(this).isSingleBusiness() }
        hkidNumberVisible.dependsOn(*hkid) { ThirdDocNumberVisibility(this).isVisible() && SingleBusiness(this).isSingleBusiness() }
        hkidCheckDigitVisible.dependsOn(*hkid) { FourthDocNumberVisibility(this).isVisible() && SingleBusiness(this).isSingleBusiness() }
        // Each gender option has its own rule, but collectAnswers decides whether gender is
        // required from the male flag alone.
        genderMaleVisible.dependsOn(*page) { GenderVisibility(this).invoke() == true }
        genderFemaleVisible.dependsOn(*page) { SecondGenderVisibility(this).invoke() == true }
        nationalityVisible.dependsOn(*page) { NationalityVisibility(this).isVisible() }
        dateOfBirthVisible.dependsOn(*page) { DateOfBirthVisibility(this).invoke() == true }
        // residentialAddress1 uses a Boolean check, while residentialAddress2 and 3 compare
        // invoke() to true, so a null from those rules hides the field.
        residentialAddress1Visible.dependsOn(*address) { AddrLine1Required(this).isAddrLine1Required() && NotAgreed(this).isNotAgreed() }
        residentialAddress2Visible.dependsOn(*address) { AddrLine2Required(this).invoke() == true && NotAgreed(this).isNotAgreed() }
        residentialAddress3Visible.dependsOn(*address) { AddrLine3Required(this).invoke() == true && NotAgreed(this).isNotAgreed() }
    }

    /**
     * Lists all fifteen error LiveData, in declaration order, for the base class.
     */
    override fun getLiveDataSources(): List<MutableLiveData<EddModeType>> = listOf(
        shareholderBlockEValidation, addrLine7Validation, shareholderBlockTwoValidation, shareholderEventValidation,
        shareholderPageValidation, shareholderSubmitValidation, shareholderDetailValidation, shareholderRemoveValidation,
        shareholderLoadValidation, observedFieldsValidation, addrLine1Validation, addrLine3Validation, addrLine4Validation,
        addrLine5Validation, addrLine6Validation
    )

    /** The lists, the draft's answers that shape the page, and the person the server holds at this place. */
    override suspend fun loadData() = withContext(Dispatchers.Main) {
        // Runs on the main dispatcher because it sets LiveData.value, which must be called on the
        // main thread.
        loading.value = true
        // The category and role are set first, so the flags that depend on them recompute before
        // the lists and the person arrive.
        merchantCategory.value = repository.getMerchantCategory().getOrNull()
        hawkerRole.value = repository.getHawkerRole().getOrNull()
        loadEditableFieldIds()
        // Only a failure to fetch the options reaches error. A Success that carries null sets no
        // lists.
        when (val options = repository.getOptionData()) {
            is ApiResult.Success<*> -> options.getOrNull()?.let {
                docTypeOptions.value = it.idDocTypeOptions
                nationalityOptions.value = it.nationalityOptions
                residentialCountryOptions.value = it.countryOptions
            }
            is ApiResult.Failure<*> -> error.value = options.error
        }
        // With no key set, the first owner is loaded. A failed or empty result leaves every field
        // as it was.
        repository.getShareholder(shareholderKey ?: 1).getOrNull()?.let { person ->
            hawkerAssistantPermitNumber.value = person.hawkerAssistantPermitNumber
            hawkerAssistantRegistryDate.value = person.hawkerAssistantRegistryDate
            surnameEnglish.value = person.surnameEnglish
            givenNameEnglish.value = person.givenNameEnglish
            fullNameChinese.value = person.personNameChinese
            // Matched against the filtered documentTypeOptions, so a stored type that is missing
            // from that list leaves the selection null.
            documentTypeSelection.value = documentTypeOptions.value?.firstOrNull { it.id == person.documentTypeId }
            documentNumber.value = person.documentNumber
            person.hkid?.let { hkid ->
                // The check digit is the last character; the prefix the one or two letters before the six digits.
                hkidPrefix.value = hkid.dropLast(7)
                // For example, "AB1234567" gives prefix "AB", number "123456" and check digit "7",
                // and "A1234567" gives "A", "123456" and "7". Strings of seven characters or fewer
                // give an empty prefix.
                hkidNumber.value = hkid.dropLast(1).takeLast(6)
                hkidCheckDigit.value = hkid.takeLast(1)
            }
            // Exactly one flag is true for a stored male or female gender; any other value,
            // including null, leaves both false.
            genderMale.value = person.gender == Gender.MALE
            genderFemale.value = person.gender == Gender.FEMALE
            // Nationality and country are matched by id against lists set earlier in this load; no
            // match gives null.
            nationalitySelection.value = nationalityOptions.value?.firstOrNull { it.id == person.nationalityId }
            dateOfBirth.value = person.dateOfBirth
            residentialAddress1.value = person.residentialAddressLine1
            residentialAddress2.value = person.residentialAddressLine2
            residentialAddress3.value = person.residentialAddressLine3
            residentialCountrySelection.value = residentialCountryOptions.value?.firstOrNull { it.id == person.residentialCountryId }
        }
        loading.value = false
    }

    /** Checks each field shown (the first failing one stops it), then adds or edits the person. */
    override suspend fun collectAnswers(): Boolean = withContext(Dispatchers.Main) {
        // Clears earlier errors first, so only this attempt's failures are shown.
        resetErrors()
        // Male wins if both flags are set, and neither flag gives null.
        val gender = if (genderMale.value == true) Gender.MALE else if (genderFemale.value == true) Gender.FEMALE else null
        // Empty boxes join as nothing. For example, "A", null and "7" give "A7".
        val hkid = listOf(hkidPrefix, hkidNumber, hkidCheckDigit).joinToString("") { it.value.orEmpty() }
        // The correspondence address is used only when the switch is on and the switch applies to
        // this person (shareholderVisibilityEvent false). A checked switch on any other person is
        // ignored.
        val sameAddress = residentialAddressSwitchChecked.value == true && shareholderVisibilityEvent.value == false
        // && short-circuits, so the checks run top to bottom and stop at the first failure,
        // leaving one error shown. A clause passes when its field's flag is not true. The regex
        // check on a name runs only after the blank check passes. The country is checked unless
        // sameAddress holds, whatever the visibility flags say.
        val valid = (hawkerAssistantPermitNumberVisible.value != true || validateNotBlank(hawkerAssistantPermitNumber.value, shareholderBlockEValidation)) &&
            (hawkerAssistantRegistryDateVisible.value != true || validateNotBlank(hawkerAssistantRegistryDate.value, addrLine7Validation)) &&
            (surnameEnglishVisible.value != true || validateNotBlank(surnameEnglish.value, shareholderBlockTwoValidation) &&
                validateMatchesRegex(surnameEnglish.value, ENGLISH_NAME, shareholderBlockTwoValidation)) &&
            (givenNameEnglishVisible.value != true || validateNotBlank(givenNameEnglish.value, shareholderEventValidation) &&
                validateMatchesRegex(givenNameEnglish.value, ENGLISH_NAME, shareholderEventValidation)) &&
            (fullNameChineseVisible.value != true || validateNotBlank(fullNameChinese.value, shareholderPageValidation) &&
                validateMatchesRegex(fullNameChinese.value, CHINESE_NAME, shareholderPageValidation)) &&
            (genderMaleVisible.value != true || validateNotBlank(gender, shareholderSubmitValidation)) &&
            (nationalityVisible.value != true || validateNotNull(true.takeIf { nationalitySelection.value != null }, shareholderDetailValidation)) &&
            (documentTypeVisible.value != true || validateNotBlank(documentTypeSelection.value?.value, shareholderRemoveValidation)) &&
            (documentNumberVisible.value != true || validateNotBlank(documentNumber.value, shareholderLoadValidation)) &&
            (hkidNumberVisible.value != true || validateNotBlank(hkid, observedFieldsValidation) &&
                validateSuspending({ validateHkid(hkidPrefix.value.orEmpty(), hkidNumber.value.orEmpty(), hkidCheckDigit.value.orEmpty()) }, observedFieldsValidation)) &&
            (dateOfBirthVisible.value != true || validateNotBlank(dateOfBirth.value, addrLine1Validation)) &&
            (residentialAddress1Visible.value != true || validateNotBlank(residentialAddress1.value, addrLine3Validation)) &&
            (sameAddress || validateNotBlank(residentialCountrySelection.value?.value, addrLine6Validation))
        if (!valid) return@withContext false
        // With sameAddress, the three lines come from the profile draft's correspondence address.
        // getOrNull below sets any line missing from a shorter list to null.
        val address = if (sameAddress) repository.getMerchantProfileDraft().correspondenceAddress
            else listOf(residentialAddress1.value, residentialAddress2.value, residentialAddress3.value)
        // Hidden hawker fields are sent as null through takeIf. The full English name joins the
        // non-null surname and given name with a space: "Chan" and "Tai Man" give "Chan Tai Man",
        // and a lone surname gives just the surname.
        val person = RegistrationShareholder(
            null, hawkerAssistantPermitNumber.value.takeIf { hawkerAssistantPermitNumberVisible.value == true },
            hawkerAssistantRegistryDate.value.takeIf { hawkerAssistantRegistryDateVisible.value == true },
            listOfNotNull(surnameEnglish.value, givenNameEnglish.value).joinToString(" "), surnameEnglish.value,
            givenNameEnglish.value, fullNameChinese.value, gender, nationalitySelection.value?.id, documentTypeSelection.value?.id,
            documentNumber.value, hkid, dateOfBirth.value, address.getOrNull(0), address.getOrNull(1), address.getOrNull(2),
            // The correspondence address is in one of Hong Kong's districts: the country list's first.
            (if (sameAddress) residentialCountryOptions.value?.firstOrNull() else residentialCountrySelection.value)?.id, SmeTypeOneAlt(this@RegistrationShareholderFragmentViewModel).isSmeTypeOneAlt()
        )
        // loading covers only the save; the checks above run without it.
        loading.value = true
        val result = repository.saveShareholder(shareholderKey ?: 1, person)
        loading.value = false
        if (result is ApiResult.Failure<*>) error.value = result.error
        // Returns true only for a Success; a Failure also reports its error.
        result is ApiResult.Success<*>
    }

    companion object {
        // The app's own name rules (ValidationHelper): English from a capital, Chinese 1-30 with no Latin letters or signs.
        private val ENGLISH_NAME = Regex(ValidationHelper.getNameEnRule().regexPattern)
        /**
         * Both patterns are compiled once, when the companion object is initialised, and reused on
         * every check.
         */
        private val CHINESE_NAME = Regex(ValidationHelper.getNameZhRule().regexPattern)
    }
}
