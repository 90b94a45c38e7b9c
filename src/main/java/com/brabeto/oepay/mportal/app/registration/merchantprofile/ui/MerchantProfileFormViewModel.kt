/*
 * Keeps each page field as LiveData, with a Boolean LiveData per field that visible() derives from
 * the classification, the editable field ids, the page mode and any extra source its rule reads.
 * loadData sets the classification first, then the option lists and the draft's values, because
 * the switch states and brNotApplicable it fills are computed from that classification.
 * collectAnswers runs validate, which checks only fields whose visibility is true, then writes a
 * copy of the draft in which hidden fields are cleared. The step is submitted only when the page
 * mode lets the page go on.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brabeto.mpcore.base.error.ApplicationError
import com.brabeto.oepay.mportal.app.edd.EddModeType
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationBaseViewModel
import com.brabeto.oepay.mportal.classification.CompanyType
import com.brabeto.oepay.mportal.classification.HawkerRole
import com.brabeto.oepay.mportal.extensions.dependsOn
import com.brabeto.oepay.mportal.option.Option
import com.brabeto.oepay.mportal.registration.data.BusinessType
import com.brabeto.oepay.mportal.registration.data.MerchantCategory
import com.brabeto.oepay.mportal.registration.data.RegistrationListedCompanyInfo
import com.brabeto.oepay.mportal.registration.data.RegistrationRepository
import com.brabeto.oepay.mportal.result.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.threeten.bp.LocalDate

/**
 * The business details page (MerchantDetailFragment): the fields each business category is
 * asked, their checks, and the draft they are read from and kept in. Going on from the page
 * sends the whole step (the profile, the listed company's stock and the logo).
 */
class MerchantProfileFormViewModel(repository: RegistrationRepository) : RegistrationBaseViewModel(repository) {

    /**
     * The classification every visibility rule reads; loadData sets it, and a failed read leaves
     * null, which hides each field whose rule needs a category.
     */
    val merchantCategory = MutableLiveData<MerchantCategory>()
    val businessType = MutableLiveData<BusinessType>()
    val companyType = MutableLiveData<CompanyType>()
    /**
     * Read only when saving, as isHawkerAssistant; no visibility rule uses it.
     */
    val hawkerRole = MutableLiveData<HawkerRole>()

    val legalNameEnglish = MutableLiveData<String>()
    val legalNameChinese = MutableLiveData<String>()
    val taxiDriverNameEnglish = MutableLiveData<String>()
    val taxiDriverNameChinese = MutableLiveData<String>()
    val licenseeNameEnglish = MutableLiveData<String>()
    val licenseeNameChinese = MutableLiveData<String>()
    /**
     * For an SME, true hides the BR number and its expiry, so validate skips them and both are
     * saved as null.
     */
    val brNotApplicable = MutableLiveData<Boolean>()
    val brNumber = MutableLiveData<String>()
    val taxiDriverIdentityNumber = MutableLiveData<String>()
    val hawkerLicenseNumber = MutableLiveData<String>()
    val commencementDate = MutableLiveData<LocalDate>()
    val brExpiry = MutableLiveData<LocalDate>()
    val licenseExpiry = MutableLiveData<LocalDate>()
    val businessAddress1 = MutableLiveData<String>()
    val businessAddress2 = MutableLiveData<String>()
    val businessAddress3 = MutableLiveData<String>()
    /**
     * Each picked Option is one entry of its options list, matched by id in loadData; only its id
     * is saved.
     */
    val businessAddressDistrict = MutableLiveData<Option>()
    val businessAddressDistrictOptions = MutableLiveData<List<Option>>()
    val ciNumber = MutableLiveData<String>()
    val ciIssuePlace = MutableLiveData<Option>()
    val ciIssuePlaceOptions = MutableLiveData<List<Option>>()
    val ciIssueDate = MutableLiveData<LocalDate>()
    /**
     * True means the CI registered address is the business address: its lines are hidden, and a
     * limited company saves the business lines in their place.
     */
    val ciRegisteredAddressSwitchChecked = MutableLiveData<Boolean>()
    val ciRegisteredAddress1 = MutableLiveData<String>()
    val ciRegisteredAddress2 = MutableLiveData<String>()
    val ciRegisteredAddress3 = MutableLiveData<String>()
    val aats = MutableLiveData<Option>()
    val aatsOptions = MutableLiveData<List<Option>>()
    val aaota = MutableLiveData<Option>()
    val aaotaOptions = MutableLiveData<List<Option>>()
    val percentAota = MutableLiveData<Option>()
    val percentAotaOptions = MutableLiveData<List<Option>>()
    val stockMarket = MutableLiveData<Option>()
    val stockMarketOptions = MutableLiveData<List<Option>>()
    val stockCode = MutableLiveData<String>()
    /**
     * True copies the business address and district into the correspondence fields on save, but
     * only while the switch itself is visible.
     */
    val correspondenceAddressSwitchChecked = MutableLiveData<Boolean>()
    val correspondenceAddress1 = MutableLiveData<String>()
    val correspondenceAddress2 = MutableLiveData<String>()
    val correspondenceAddress3 = MutableLiveData<String>()
    val correspondenceAddressDistrict = MutableLiveData<Option>()
    val correspondenceAddressDistrictOptions = MutableLiveData<List<Option>>()

    /**
     * Each test narrows the one before: listed() implies limited(), which implies sme().
     */
    private fun sme() = IsSmeCheck(this).isSme()
    private fun limited() = sme() && businessType.value == BusinessType.LIMITED_COMPANY
    private fun listed() = limited() && companyType.value == CompanyType.LISTED
    /**
     * False for a null category; where false, the business address is hidden and saved as three
     * null lines with no district, and the correspondence switch is hidden.
     */
    private fun hasBusinessAddress() = merchantCategory.value != null && NotTaxiDriverCheck(this).isNotTaxiDriver()

    /**
     * Every rule gets the classification, editableFieldIds and pageModeLiveData as sources; a rule
     * that also reads a field value must pass that field in dependencies, as brNumberVisible does
     * with brNotApplicable, since dependsOn is handed only these sources.
     */
    private fun visible(vararg dependencies: LiveData<*>, rule: () -> Boolean) =
        MutableLiveData<Boolean>().apply { dependsOn(merchantCategory, businessType, companyType, editableFieldIds, pageModeLiveData, *dependencies) { rule() } }

    // Which fields the category asks: an SME its legal names, BR and (a sole proprietorship or
    // partnership) its commencement; a limited company its CI; a listed one its stock; a taxi
    // driver his name and driver's ID; a hawker the licensee's name, licence and its expiry.
    // Opened to edit (the last page), a field is shown only when the server lists it.
    private fun legalNameEn() = LegalNameEnVisibleCheck(this).isLegalNameEnVisible()
    private fun legalNameZh() = LegalNameZhRequiredCheck(this).needsLegalNameZh()
    private fun businessAddressListed() = BusiAddr1RequiredCheck(this).isBusiAddr1Required() || BusiAddr2RequiredCheck(this).isBusiAddr2Required()
        || BusiAddr3RequiredCheck(this).isBusiAddr3Required() || BusiDistrictRequiredCheck(this).isBusiDistrictRequired()
    private fun ciAddressListed() = CiRegAddr1RequiredCheck(this).isCiRegAddr1Required() || CiRegAddr2RequiredCheck(this).isCiRegAddr2Required()
        || CiRegAddr3RequiredCheck(this).isCiRegAddr3Required()
    private fun correspondenceListed() = CoorAddr1VisibilityCheck(this).isCoorAddr1Visible() || CoorAddr2VisibilityCheck(this).isCoorAddr2Visible()
        || CoorAddr3Visibility(this).isCoorAddr3Required() || CoorDistrictIdVisibility(this).isCoorDistrictIdRequired()

    val legalNameEnglishVisible = visible { sme() && legalNameEn() }
    val legalNameChineseVisible = visible { SmeAccountCheck2(this).isSmeAccount() && legalNameZh() }
    val taxiDriverNameEnglishVisible = visible { TaxiDriverCheck(this).isTaxiDriver() && legalNameEn() }
    val taxiDriverNameChineseVisible = visible { TaxiDriverCheck2(this).isTaxiDriver() && legalNameZh() }
    val licenseeNameEnglishVisible = visible { HawkerTypeCheck(this).isHawker() && legalNameEn() }
    val licenseeNameChineseVisible = visible { HawkerTypeCheckTwo(this).isHawkerTwo() && legalNameZh() }
    /**
     * The not-applicable box is offered only to an SME that is not a limited company; a limited
     * company never gets it, so its BR number hides only by its own check.
     */
    val brNotApplicableVisible = visible { sme() && !limited() && BrNumberRequirementCheck(this).isBrNumberRequired() }
    /**
     * brNotApplicable is an extra dependency because this rule reads it; ticking the box hides the
     * BR number.
     */
    val brNumberVisible = visible(brNotApplicable) { sme() && brNotApplicable.value != true && BrNumberRequirementCheck(this).isBrNumberRequired() }
    val commencementDateVisible = visible { sme() && !limited() }
    val brExpiryVisible = visible(brNotApplicable) { sme() && brNotApplicable.value != true && IdExpireDateRequirementCheck(this).isIdExpireDateRequired() }
    val taxiDriverIdentityNumberVisible = visible { TaxiDriverCheck3(this).isTaxiDriver() && BrNumberRequirementFallbackCheck(this).isBrNumberFallbackRequired() }
    val hawkerLicenseNumberVisible = visible { HawkerTypeCheckThree(this).isHawkerThree() && BrNumberRequirementFallbackCheck(this).isBrNumberFallbackRequired() }
    val licenseExpiryVisible = visible { HawkerTypeCheckFour(this).isHawkerFour() && IdExpireDateRequirementFallbackCheck(this).isIdExpireDateFallbackRequired() }
    val businessAddressVisible = visible { hasBusinessAddress() && businessAddressListed() }
    val ciNumberVisible = visible { sme() && LimitedCompanyCheck2(this).isLimitedCompany() && CiNumberRequiredCheck(this).isCiNumberRequired() }
    val ciIssuePlaceVisible = visible { sme() && LimitedCompanyCheckB(this).isLimitedCompany() && CiPlaceOfIssueIdRequiredCheck(this).isCiPlaceOfIssueIdRequired() }
    val ciIssueDateVisible = visible { sme() && LimitedCompanyCheckC(this).isLimitedCompany() && CiIssueDateRequiredCheck(this).isCiIssueDateRequired() }
    val ciRegisteredAddressVisible = visible { sme() && LimitedCompanyCheckD(this).isLimitedCompany() && ciAddressListed() }
    val ciRegisteredAddressSwitchVisible = visible { limited() && ciAddressListed() }
    /**
     * The lines hide while the switch is checked, as the business address stands in for them.
     */
    val ciRegisteredAddressLinesVisible = visible(ciRegisteredAddressSwitchChecked) { limited() && ciAddressListed() && ciRegisteredAddressSwitchChecked.value != true }
    val aatsVisible = visible { merchantCategory.value != null && AatsTypeIdRequiredCheck(this).isAatsTypeIdRequired() }
    val aaotaVisible = visible { merchantCategory.value != null && AotaVisibilityCheck(this).isAotaVisible() }
    val percentAotaVisible = visible { merchantCategory.value != null && PercentAotaVisibilityCheck(this).isPercentAotaVisible() }
    val stockMarketVisible = visible { limited() && MerchantListedCheck(this).isMerchantListed() && StockMarketVisibilityCheck(this).isStockMarketVisible() }
    val stockCodeVisible = visible { limited() && ListedMerchantCheck(this).isListedMerchant() && StockCodeVisibilityCheck(this).isStockCodeVisible() }
    val correspondenceAddressVisible = visible { merchantCategory.value != null && correspondenceListed() }
    val correspondenceAddressSwitchVisible = visible { hasBusinessAddress() && correspondenceListed() }
    /**
     * The lines hide only when a business address exists and the switch is checked; for a category
     * with no business address the switch is hidden and the lines stay shown even if its value is
     * true.
     */
    val correspondenceAddressLinesVisible = visible(correspondenceAddressSwitchChecked) {
        merchantCategory.value != null && correspondenceListed() && !(hasBusinessAddress() && correspondenceAddressSwitchChecked.value == true)
    }

    // The section dividers and titles.
    val aotaVisibilityEvent = visible { sme() }
    val stockMarketVisibilityEvent = visible { sme() }
    val percentAotaVisibilityEvent = visible { limited() }
    val correspondenceAddress1VisibilityEvent = visible { merchantCategory.value == MerchantCategory.HAWKER }
    val correspondenceAddress2VisibilityEvent = visible { merchantCategory.value != null }
    val contactInfoVisibilityEvent = visible { listed() }
    val visibilityEvent = visible { merchantCategory.value != null }
    /**
     * A read-only view of error, which loadData and collectAnswers set when an options read or the
     * submission fails.
     */
    val errorEvent: LiveData<ApplicationError> get() = error

    // A field's own message; the rule checks below mark the field instead.
    val legalNameEnglishError = MutableLiveData<String>()
    val legalNameChineseError = MutableLiveData<String>()
    val taxiDriverNameEnglishError = MutableLiveData<String>()
    val taxiDriverNameChineseError = MutableLiveData<String>()
    val licenseeNameEnglishError = MutableLiveData<String>()
    val licenseeNameChineseError = MutableLiveData<String>()
    val brNotApplicableError = MutableLiveData<String>()
    val brNumberError = MutableLiveData<String>()
    val taxiDriverIdentityNumberError = MutableLiveData<String>()
    val hawkerLicenseNumberError = MutableLiveData<String>()
    val commencementDateError = MutableLiveData<String>()
    val brExpiryError = MutableLiveData<String>()
    val licenseExpiryError = MutableLiveData<String>()
    val businessAddress1Error = MutableLiveData<String>()
    val businessAddress2Error = MutableLiveData<String>()
    val businessAddress3Error = MutableLiveData<String>()
    val businessAddressDistrictError = MutableLiveData<String>()
    val ciNumberError = MutableLiveData<String>()
    val ciIssuePlaceError = MutableLiveData<String>()
    val ciIssueDateError = MutableLiveData<String>()
    val ciRegisteredAddress1Error = MutableLiveData<String>()
    val ciRegisteredAddress2Error = MutableLiveData<String>()
    val ciRegisteredAddress3Error = MutableLiveData<String>()
    val aatsError = MutableLiveData<String>()
    val aaotaError = MutableLiveData<String>()
    val percentAotaError = MutableLiveData<String>()
    val stockMarketError = MutableLiveData<String>()
    val stockCodeError = MutableLiveData<String>()
    val correspondenceAddress1Error = MutableLiveData<String>()
    val correspondenceAddress2Error = MutableLiveData<String>()
    val correspondenceAddress3Error = MutableLiveData<String>()
    val correspondenceAddressDistrictError = MutableLiveData<String>()

    // The failed rule of each field, for the page's rule bindings.
    val legalNameEnglishValidation = MutableLiveData<EddModeType>()
    val legalNameChineseValidation = MutableLiveData<EddModeType>()
    val taxiDriverNameEnglishValidation = MutableLiveData<EddModeType>()
    val taxiDriverNameChineseValidation = MutableLiveData<EddModeType>()
    val licenseeNameEnglishValidation = MutableLiveData<EddModeType>()
    val licenseeNameChineseValidation = MutableLiveData<EddModeType>()
    val brNumberValidation = MutableLiveData<EddModeType>()
    val taxiDriverIdentityNumberValidation = MutableLiveData<EddModeType>()
    val hawkerLicenseNumberValidation = MutableLiveData<EddModeType>()
    val commencementDateValidation = MutableLiveData<EddModeType>()
    val brExpiryValidation = MutableLiveData<EddModeType>()
    val licenseExpiryValidation = MutableLiveData<EddModeType>()
    val businessAddress1Validation = MutableLiveData<EddModeType>()
    val businessAddress2Validation = MutableLiveData<EddModeType>()
    val businessAddress3Validation = MutableLiveData<EddModeType>()
    val businessAddressDistrictValidation = MutableLiveData<EddModeType>()
    val ciNumberValidation = MutableLiveData<EddModeType>()
    val ciIssuePlaceValidation = MutableLiveData<EddModeType>()
    val ciIssueDateValidation = MutableLiveData<EddModeType>()
    val ciRegisteredAddress1Validation = MutableLiveData<EddModeType>()
    val ciRegisteredAddress2Validation = MutableLiveData<EddModeType>()
    val ciRegisteredAddress3Validation = MutableLiveData<EddModeType>()
    val aatsValidation = MutableLiveData<EddModeType>()
    val aaotaValidation = MutableLiveData<EddModeType>()
    val percentAotaValidation = MutableLiveData<EddModeType>()
    val stockMarketValidation = MutableLiveData<EddModeType>()
    val stockCodeValidation = MutableLiveData<EddModeType>()
    val correspondenceAddress1Validation = MutableLiveData<EddModeType>()
    val correspondenceAddress2Validation = MutableLiveData<EddModeType>()
    val correspondenceAddress3Validation = MutableLiveData<EddModeType>()
    val correspondenceAddressDistrictValidation = MutableLiveData<EddModeType>()

    /**
     * All 31 rule holders in field order; brNotApplicable has an error text but no rule holder, so
     * it has no entry here.
     */
    override fun getLiveDataSources(): List<MutableLiveData<EddModeType>> = listOf(
        legalNameEnglishValidation, legalNameChineseValidation, taxiDriverNameEnglishValidation, taxiDriverNameChineseValidation,
        licenseeNameEnglishValidation, licenseeNameChineseValidation, brNumberValidation, taxiDriverIdentityNumberValidation,
        hawkerLicenseNumberValidation, commencementDateValidation, brExpiryValidation, licenseExpiryValidation,
        businessAddress1Validation, businessAddress2Validation, businessAddress3Validation, businessAddressDistrictValidation,
        ciNumberValidation, ciIssuePlaceValidation, ciIssueDateValidation, ciRegisteredAddress1Validation,
        ciRegisteredAddress2Validation, ciRegisteredAddress3Validation, aatsValidation, aaotaValidation, percentAotaValidation,
        stockMarketValidation, stockCodeValidation, correspondenceAddress1Validation, correspondenceAddress2Validation,
        correspondenceAddress3Validation, correspondenceAddressDistrictValidation
    )

    /** The category's answers, the option lists, and the draft's values into the fields. */
    override suspend fun loadData() {
        // Editable field ids load before the classification, so they are in place when the rules
        // first see a category.
        loading.value = true
        loadEditableFieldIds()
        // getOrNull turns a failed read into null with no error shown; only the option data's
        // failure below reaches error.
        merchantCategory.value = repository.getBusinessCategory().getOrNull()
        businessType.value = repository.getBusinessEntityType().getOrNull()
        companyType.value = repository.getLimitedCompanyType().getOrNull()
        hawkerRole.value = repository.getHawkerType().getOrNull()

        val options = repository.getOptionData()
        val profile = repository.getMerchantProfileDraft()
        if (options is ApiResult.Success) {
            businessAddressDistrictOptions.value = options.value.locationOptions
            // Both district pickers share the one location list.
            correspondenceAddressDistrictOptions.value = options.value.locationOptions
            ciIssuePlaceOptions.value = options.value.ciIssuePlaceOptions
            aaotaOptions.value = options.value.aaotaTypeOptions
            percentAotaOptions.value = options.value.percentAotaOptions
            stockMarketOptions.value = options.value.stockMarketOptions
        } else if (options is ApiResult.Failure) {
            error.value = options.error
        }
        // Taxi drivers and hawkers use the fixed ids from the companion; any other category uses
        // the draft's businessTypeId.
        val businessTypeId = when (merchantCategory.value) {
            MerchantCategory.TAXI_DRIVER -> TAXI_BUSINESS_TYPE_ID
            MerchantCategory.HAWKER -> HAWKER_BUSINESS_TYPE_ID
            else -> profile.businessTypeId
        }
        // Without an id, aatsOptions is never set and aats below stays null; a failed read gives
        // null the same way.
        if (businessTypeId != null) {
            aatsOptions.value = repository.getAatsOptions(businessTypeId).getOrNull()
        }

        // The draft keeps one set of name, number and expiry values, which go to whichever fields
        // the category uses.
        when (merchantCategory.value) {
            MerchantCategory.TAXI_DRIVER -> {
                taxiDriverNameEnglish.value = profile.legalNameEn
                taxiDriverNameChinese.value = profile.legalNameZh
                taxiDriverIdentityNumber.value = profile.brNumber
            }
            MerchantCategory.HAWKER -> {
                licenseeNameEnglish.value = profile.legalNameEn
                licenseeNameChinese.value = profile.legalNameZh
                hawkerLicenseNumber.value = profile.brNumber
                licenseExpiry.value = profile.idExpireDate
            }
            else -> {
                legalNameEnglish.value = profile.legalNameEn
                legalNameChinese.value = profile.legalNameZh
                brNumber.value = profile.brNumber
                brExpiry.value = profile.idExpireDate
                // A draft saved with a name but no BR number reopens ticked, e.g. a sole
                // proprietorship with legalNameEn "Chan Trading" and brNumber null; a fresh draft
                // with no name starts unticked, and a limited company is never ticked.
                brNotApplicable.value = !limited() && profile.legalNameEn != null && profile.brNumber == null
            }
        }
        // Filled for every category; it is saved back only while its field is visible.
        commencementDate.value = profile.commencementDate
        businessAddress1.value = profile.businessAddress.getOrNull(0)
        businessAddress2.value = profile.businessAddress.getOrNull(1)
        businessAddress3.value = profile.businessAddress.getOrNull(2)
        // A district id with no matching option, or failed option data, leaves the picker null.
        businessAddressDistrict.value = options.getOrNull()?.locationOptions?.firstOrNull { it.id == profile.businessDistrictId }
        ciNumber.value = profile.ciNumber
        ciIssuePlace.value = options.getOrNull()?.ciIssuePlaceOptions?.firstOrNull { it.id == profile.ciPlaceOfIssueId }
        ciIssueDate.value = profile.ciIssueDate
        ciRegisteredAddressSwitchChecked.value = profile.ciRegisteredAddress.getOrNull(0) != null && profile.ciRegisteredAddress == profile.businessAddress
        ciRegisteredAddress1.value = profile.ciRegisteredAddress.getOrNull(0)
        ciRegisteredAddress2.value = profile.ciRegisteredAddress.getOrNull(1)
        ciRegisteredAddress3.value = profile.ciRegisteredAddress.getOrNull(2)
        aats.value = aatsOptions.value?.firstOrNull { it.id == profile.aatsTypeId }
        aaota.value = aaotaOptions.value?.firstOrNull { it.id == profile.aaotaTypeId }
        percentAota.value = percentAotaOptions.value?.firstOrNull { it.id == profile.percentAotaTypeId }
        // A null listed company draft leaves the stock code empty.
        val listedInfo = repository.getListedCompanyDraft()
        stockMarket.value = stockMarketOptions.value?.firstOrNull { it.id == listedInfo?.stockMarketId }
        stockCode.value = listedInfo?.stockCode
        // Unlike the CI switch, this also needs equal district ids and a business address, so a
        // taxi driver's switch always loads unchecked.
        correspondenceAddressSwitchChecked.value = hasBusinessAddress() && profile.correspondenceAddress.getOrNull(0) != null &&
            profile.correspondenceAddress == profile.businessAddress && profile.correspondenceDistrictId == profile.businessDistrictId
        correspondenceAddress1.value = profile.correspondenceAddress.getOrNull(0)
        correspondenceAddress2.value = profile.correspondenceAddress.getOrNull(1)
        correspondenceAddress3.value = profile.correspondenceAddress.getOrNull(2)
        correspondenceAddressDistrict.value = options.getOrNull()?.locationOptions?.firstOrNull { it.id == profile.correspondenceDistrictId }
        loading.value = false
    }

    /** Checks each field shown; with all passing, keeps them in the draft and sends the step. */
    override suspend fun collectAnswers(): Boolean = withContext(Dispatchers.Main) {
        resetErrors()
        if (!validate()) return@withContext false

        // A null category cannot be saved, since each when below branches on it; false keeps the
        // user on the page.
        val category = merchantCategory.value ?: return@withContext false
        // Categories without a business address save three null lines, which the correspondence
        // and CI copies below then reuse.
        val businessAddress = listOf(businessAddress1.value, businessAddress2.value, businessAddress3.value).takeIf { hasBusinessAddress() }
            ?: listOf(null, null, null)
        // The switch counts only while visible, so a stale checked value for a category with no
        // business address has no effect.
        val sameCorrespondence = correspondenceAddressSwitchVisible.value == true && correspondenceAddressSwitchChecked.value == true
        val sameCiAddress = ciRegisteredAddressSwitchChecked.value == true
        // copy keeps every draft field not named here.
        val profile = repository.getMerchantProfileDraft()
        repository.saveMerchantProfileDraft(profile.copy(
            legalNameEn = when (category) {
                MerchantCategory.TAXI_DRIVER -> taxiDriverNameEnglish.value
                MerchantCategory.HAWKER -> licenseeNameEnglish.value
                MerchantCategory.SME -> legalNameEnglish.value
            },
            legalNameZh = when (category) {
                MerchantCategory.TAXI_DRIVER -> taxiDriverNameChinese.value
                MerchantCategory.HAWKER -> licenseeNameChinese.value
                MerchantCategory.SME -> legalNameChinese.value
            },
            brNumber = when (category) {
                MerchantCategory.TAXI_DRIVER -> taxiDriverIdentityNumber.value
                MerchantCategory.HAWKER -> hawkerLicenseNumber.value
                // takeIf drops the number when the field is hidden, e.g. when the box is ticked,
                // so a number typed earlier is not saved.
                MerchantCategory.SME -> brNumber.value.takeIf { brNumberVisible.value == true }
            },
            idExpireDate = when (category) {
                // A taxi driver has no expiry date, so any stored one is cleared.
                MerchantCategory.TAXI_DRIVER -> null
                MerchantCategory.HAWKER -> licenseExpiry.value
                MerchantCategory.SME -> brExpiry.value.takeIf { brExpiryVisible.value == true }
            },
            isHawkerAssistant = hawkerRole.value == HawkerRole.ASSISTANT,
            commencementDate = commencementDate.value.takeIf { commencementDateVisible.value == true },
            businessAddress = businessAddress,
            businessDistrictId = businessAddressDistrict.value?.id.takeIf { hasBusinessAddress() },
            correspondenceAddress = if (sameCorrespondence) businessAddress
                else listOf(correspondenceAddress1.value, correspondenceAddress2.value, correspondenceAddress3.value),
            correspondenceDistrictId = if (sameCorrespondence) businessAddressDistrict.value?.id else correspondenceAddressDistrict.value?.id,
            ciNumber = ciNumber.value.takeIf { limited() },
            ciIssueDate = ciIssueDate.value.takeIf { limited() },
            ciPlaceOfIssueId = ciIssuePlace.value?.id.takeIf { limited() },
            ciRegisteredAddress = when {
                !limited() -> listOf(null, null, null)
                sameCiAddress -> businessAddress
                else -> listOf(ciRegisteredAddress1.value, ciRegisteredAddress2.value, ciRegisteredAddress3.value)
            },
            aatsTypeId = aats.value?.id,
            aaotaTypeId = aaota.value?.id,
            percentAotaTypeId = percentAota.value?.id
        ))
        // Null clears any stock details kept while the company was listed.
        repository.saveListedCompanyDraft(if (listed()) RegistrationListedCompanyInfo(stockCode.value, stockMarket.value?.id) else null)

        // Opened to edit (the last page), the answers are kept and not sent, as the profile page does.
        if (pageModeLiveData.value?.canGoNext() == false) return@withContext true
        // loading spans only the submission, so the view shows progress during the network call.
        loading.value = true
        val result = repository.submitRegistration()
        loading.value = false
        // A failed submission keeps the saved draft but returns false, so the page stays and shows
        // the error.
        if (result is ApiResult.Failure) {
            error.value = result.error
            return@withContext false
        }
        true
    }

    /** Each field shown must pass; all are checked, so every failing field is marked at once. */
    private fun validate(): Boolean {
        // One entry per check run; fields that are not shown add nothing, and an empty list
        // passes.
        val checks = mutableListOf<Boolean>()
        fun required(shown: LiveData<Boolean>, value: Any?, rule: MutableLiveData<EddModeType>) {
            if (shown.value == true) checks += validateNotBlank(value, rule)
        }
        // With optional set, an empty value is skipped and passes; a non-empty one must still
        // match.
        fun pattern(shown: LiveData<Boolean>, value: String?, regex: Regex, rule: MutableLiveData<EddModeType>, optional: Boolean = false) {
            if (shown.value == true && !(optional && value.isNullOrEmpty())) checks += validateMatchesRegex(value, regex, rule)
        }
        // A shown name adds two entries: the blank check, then the pattern, which runs only when
        // the name is not blank.
        fun nameEnglish(shown: LiveData<Boolean>, value: String?, rule: MutableLiveData<EddModeType>) {
            if (shown.value == true && validateNotBlank(value, rule).also { checks += it }) pattern(shown, value, ENGLISH_NAME, rule)
        }
        fun nameChinese(shown: LiveData<Boolean>, value: String?, rule: MutableLiveData<EddModeType>) {
            if (shown.value == true && validateNotBlank(value, rule).also { checks += it }) pattern(shown, value, CHINESE_NAME, rule)
        }

        // Handled inline: null or a mismatch sets UnsupportedMode, and a pass sets null to clear
        // an earlier mark; a blank name fails the pattern, so no separate blank check is needed.
        if (legalNameEnglishVisible.value == true) {
            val name = legalNameEnglish.value
            checks += (name != null && ENGLISH_NAME.matches(name)).also {
                legalNameEnglishValidation.value = if (it) null else EddModeType.UnsupportedMode.INSTANCE
            }
        }
        // The Chinese legal name is optional: empty passes, anything typed must match
        // CHINESE_NAME.
        pattern(legalNameChineseVisible, legalNameChinese.value, CHINESE_NAME, legalNameChineseValidation, optional = true)
        nameEnglish(taxiDriverNameEnglishVisible, taxiDriverNameEnglish.value, taxiDriverNameEnglishValidation)
        nameChinese(taxiDriverNameChineseVisible, taxiDriverNameChinese.value, taxiDriverNameChineseValidation)
        nameEnglish(licenseeNameEnglishVisible, licenseeNameEnglish.value, licenseeNameEnglishValidation)
        nameChinese(licenseeNameChineseVisible, licenseeNameChinese.value, licenseeNameChineseValidation)
        // A blank BR number fails once here; only a filled one goes on to BR_NUMBER.
        if (brNumberVisible.value == true && validateNotBlank(brNumber.value, brNumberValidation).also { checks += it }) {
            pattern(brNumberVisible, brNumber.value, BR_NUMBER, brNumberValidation)
        }
        required(taxiDriverIdentityNumberVisible, taxiDriverIdentityNumber.value, taxiDriverIdentityNumberValidation)
        required(hawkerLicenseNumberVisible, hawkerLicenseNumber.value, hawkerLicenseNumberValidation)
        required(commencementDateVisible, commencementDate.value, commencementDateValidation)
        required(brExpiryVisible, brExpiry.value, brExpiryValidation)
        required(licenseExpiryVisible, licenseExpiry.value, licenseExpiryValidation)
        required(businessAddressVisible, businessAddress1.value, businessAddress1Validation)
        required(businessAddressVisible, businessAddressDistrict.value, businessAddressDistrictValidation)
        required(ciNumberVisible, ciNumber.value, ciNumberValidation)
        required(ciIssuePlaceVisible, ciIssuePlace.value, ciIssuePlaceValidation)
        required(ciIssueDateVisible, ciIssueDate.value, ciIssueDateValidation)
        required(ciRegisteredAddressLinesVisible, ciRegisteredAddress1.value, ciRegisteredAddress1Validation)
        required(aatsVisible, aats.value, aatsValidation)
        required(aaotaVisible, aaota.value, aaotaValidation)
        required(percentAotaVisible, percentAota.value, percentAotaValidation)
        required(stockMarketVisible, stockMarket.value, stockMarketValidation)
        required(stockCodeVisible, stockCode.value, stockCodeValidation)
        required(correspondenceAddressLinesVisible, correspondenceAddress1.value, correspondenceAddress1Validation)
        required(correspondenceAddressLinesVisible, correspondenceAddressDistrict.value, correspondenceAddressDistrictValidation)
        // Every check above has already run, so all failing fields are marked together.
        return checks.all { it }
    }

    companion object {
        /**
         * Used in place of the draft's businessTypeId to load AATS options for taxi drivers and
         * hawkers.
         */
        private const val TAXI_BUSINESS_TYPE_ID = 67L
        private const val HAWKER_BUSINESS_TYPE_ID = 72L
        /**
         * A capital letter, then letters, spaces or underscores: "Chan Tai Man" passes, "chan" and
         * "O'Brien" fail.
         */
        private val ENGLISH_NAME = Regex("^[A-Z][a-zA-Z _]*$")
        /**
         * 1 to 30 characters with no ASCII letter, digit or punctuation: "陳大文" passes, "陳 Tai"
         * fails, as does 31 characters.
         */
        private val CHINESE_NAME = Regex("^[^A-Za-z0-9!-/:-@\\[-`{-~]{1,30}$")
        /**
         * Exactly eight digits: "12345678" passes, "1234567" and "1234-5678" fail.
         */
        private val BR_NUMBER = Regex("^[0-9]{8}$")
    }
}
