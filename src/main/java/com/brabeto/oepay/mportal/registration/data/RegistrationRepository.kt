/*
 * Coordinates a merchant's registration across two PortalApi sources. Server calls go to remote,
 * and on success the returned values and the next RegistrationStage are written into local, so
 * later reads come from there. Merchant-profile, listed-company, logo and edit-profile drafts live
 * in AppCache instead. Document photos live in a map held by this instance, and shareholder server
 * ids are stored in local by position. Methods return ApiResult and stop at the first Failure,
 * passing its error on. Several steps end with refreshRegistrationState so the local stage follows
 * the server's.
 */
package com.brabeto.oepay.mportal.registration.data

import com.brabeto.mpcore.pojo.merchant.DocInfo
import com.brabeto.mpcore.pojo.controlflag.ApplicationResultExtraVo
import com.brabeto.oepay.mportal.cache.AppCache
import com.brabeto.oepay.mportal.classification.AccountType
import com.brabeto.oepay.mportal.merchant.profile.edit.data.EditMerchantProfileStatusResult
import com.brabeto.oepay.mportal.classification.CompanyType
import com.brabeto.oepay.mportal.classification.HawkerRole
import com.brabeto.oepay.mportal.controlflag.RemoteControlFlagSource
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts
import com.brabeto.oepay.mportal.core.logging.CompositeLogger
import com.brabeto.oepay.mportal.merchant.profile.edit.data.UploadMerchantDocumentResponse
import com.brabeto.oepay.mportal.merchant.profile.edit.data.MerchantRegistrationProfile
import com.brabeto.oepay.mportal.option.Option
import com.brabeto.oepay.mportal.option.OptionData
import com.brabeto.oepay.mportal.enums.RegistrationMerchantProfile
import com.brabeto.mpcore.util.constantsmap.ShopMode
import com.brabeto.oepay.mportal.registration2.RegistrationStage
import com.brabeto.oepay.mportal.result.ApiResult
import kotlinx.coroutines.withContext
import com.brabeto.oepay.mportal.ApplicationData
import com.brabeto.oepay.mportal.registration.ContactInfoParams
import com.brabeto.oepay.mportal.registration.SubmitRegistrationResponse

/**
 * The registration draft: the answers are kept in [local] (the in-memory cache) as they are given,
 * and [remote] (the server) receives them step by step. Saves go to the cache, reads come from it,
 * uploads read the cache and send, downloads fetch and fill the cache.
 */
class RegistrationRepository(
    private val appExecutors: CoroutineContexts,
    private val logger: CompositeLogger,
    private val remote: PortalApi,
    private val local: PortalApi,
    private val controlFlagSource: RemoteControlFlagSource
) {

    /**
     * Unlike the other methods here, this one switches to the background context. On success the
     * mobile, e-mail and activation code are stored locally and the stage becomes VERIFY_PHONE. A
     * failure leaves local untouched and is returned as it came.
     */
    suspend fun registerMobileAndEmail(countryCode: Int, mobile: String, email: String, password: String): ApiResult<RegistrationActivationCode> =
        withContext(appExecutors.backgroundContext) {
            val result = remote.createItem(countryCode, mobile, email, password)
            if (result is ApiResult.Success) {
                local.setContactPhone(mobile)
                local.setEmailAddress(email)
                local.submitActivationCode(result.value)
                local.submitTransfer(RegistrationStage.VERIFY_PHONE)
            }
            result
        }

    /** The applicant's mobile, e-mail and checked channel code, kept in the draft until the application is created. */
    suspend fun saveContact(mobile: String, email: String, channelCode: String): ApiResult<Unit> {
        // The results of the two contact setters are ignored; only the channel-code write decides
        // the returned result.
        local.setContactPhone(mobile)
        local.setEmailAddress(email)
        return local.submitText(channelCode)
    }

    /**
     * The locally stored code is replaced only on success, so after a failed request
     * getActivationCode still returns the previous code.
     */
    suspend fun requestActivationCode(): ApiResult<RegistrationActivationCode> {
        val result = remote.fetchTextVa()
        if (result is ApiResult.Success) {
            local.submitActivationCode(result.value)
        }
        return result
    }

    /**
     * A correct code moves the local stage to VERIFY_EMAIL; a rejected one returns the failure and
     * leaves the stage unchanged.
     */
    suspend fun validateActivationCode(code: String): ApiResult<RegistrationActivationCodeResponse> {
        val result = remote.submitTextN(code)
        if (result is ApiResult.Success) {
            local.submitTransfer(RegistrationStage.VERIFY_EMAIL)
        }
        return result
    }

    /**
     * Pass-through: the result is not stored locally, unlike the activation-code calls above.
     */
    suspend fun requestActivationEmail(): ApiResult<RequestActivationEmailResult> = remote.fetchQrCode()

    suspend fun getEmailVerificationStatus(): ApiResult<Boolean> = remote.fetchFlagEa()

    // The draft's field loaders read each field (their results come back untyped).
    @Suppress("UNCHECKED_CAST")
    suspend fun getActivationCode(): ApiResult<RegistrationActivationCode> = ActivationCodeFunction()(local) as ApiResult<RegistrationActivationCode>

    /**
     * The cast is unchecked, so a payload of another type surfaces only where the caller reads the
     * value, as a ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getMobile(): ApiResult<String> = MobileLoader(local).load() as ApiResult<String>

    @Suppress("UNCHECKED_CAST")
    suspend fun getEmail(): ApiResult<String> = EmailFunction()(local) as ApiResult<String>

    suspend fun getBusinessCategory(): ApiResult<out MerchantCategory> = BusinessCategoryRequest()(local)

    suspend fun getBusinessEntityType(): ApiResult<out BusinessType> = local.businessEntityTypeValue()

    @Suppress("UNCHECKED_CAST")
    suspend fun getBankAccountType(): ApiResult<out AccountType> = BankAccountTypeLoader(local).load() as ApiResult<out AccountType>

    suspend fun getLimitedCompanyType(): ApiResult<out CompanyType> = local.fetchDeviceFa()

    suspend fun getHawkerType(): ApiResult<out HawkerRole> = local.HawkerTypeScopeSuspend()

    /**
     * These overloads are chosen by the static argument type. A bare null literal is ambiguous
     * across the five, so callers must pass a typed value or cast.
     */
    suspend fun save(category: MerchantCategory?): ApiResult<Unit> = local.submitItemsB(category)

    suspend fun save(entityType: BusinessType?): ApiResult<Unit> = local.submitBusinessType(entityType)

    suspend fun save(accountType: AccountType?): ApiResult<Unit> = local.setAccountType(accountType)

    suspend fun save(companyType: CompanyType?): ApiResult<Unit> = local.submitCompanyType(companyType)

    suspend fun save(hawkerRole: HawkerRole?): ApiResult<Unit> = local.submitHawkerRole(hawkerRole)

    /** An empty code skips the server check; anything else must pass it before it is kept. */
    suspend fun setInternalChannelCode(code: String): ApiResult<Unit> {
        if (code.isNotEmpty()) {
            val result = remote.submitTextO(code)
            // Re-wrapped as ApiResult<Unit> with the same error, and nothing is written locally.
            if (result is ApiResult.Failure) {
                return ApiResult.Failure(result.error)
            }
        }
        // Also reached for an empty code, which is stored as the empty string.
        return local.submitText(code)
    }

    suspend fun getChannelCode(): ApiResult<String> = local.fetchTextAa()

    /** Sends the answers of type selection (and the channel code) as the QA info. */
    suspend fun uploadQaInfo(): ApiResult<Unit> {
        // Without a stored category nothing is sent, and a Failure with no error is returned.
        val category = local.fetchShopInfo().getOrNull() ?: return ApiResult.Failure()
        // Entity type comes from fetchPaymentMethod and account type from fetchSettings. When no
        // account type is stored, defaultAccountType supplies it; for example, an SME whose entity
        // type is not sole proprietorship gets CORPORATE.
        val info = RegistrationQaInfo(
            local.fetchTextAa().getOrNull(),
            category,
            local.fetchPaymentMethod().getOrNull(),
            local.fetchSettings().getOrNull() ?: defaultAccountType(category, local.fetchPaymentMethod().getOrNull()),
            local.fetchDeviceFa().getOrNull(),
            local.fetchProfile().getOrNull()
        )
        val result = remote.submitQaInfo(info)
        // Only a successful upload advances the local stage, to UPLOAD_BR.
        if (result is ApiResult.Success) {
            local.submitTransfer(RegistrationStage.UPLOAD_BR)
        }
        return result
    }

    /** Reads the QA info back from the server into the draft. */
    suspend fun downloadQaInfo(): ApiResult<Unit> {
        val result = remote.fetchItemV()
        if (result !is ApiResult.Success) {
            // Copies the failure's error into a Failure typed for Unit; nothing is written
            // locally.
            return ApiResult.Failure((result as ApiResult.Failure).error)
        }
        val info = result.value
        // A missing staff code is stored as the empty string, the same value
        // setInternalChannelCode keeps when no code is given.
        local.submitText(info.staffCode ?: "")
        // Category and account type are written even when null, so they overwrite the draft.
        // Entity, company and hawker types are written only when present and otherwise keep their
        // earlier values.
        local.submitItemsB(info.businessCategory)
        info.businessEntityType?.let { local.submitBusinessType(it) }
        local.setAccountType(info.bankAccountType)
        info.limitedCompanyType?.let { local.submitCompanyType(it) }
        info.hawkerType?.let { local.submitHawkerRole(it) }
        return ApiResult.Success(Unit)
    }

    /**
     * Every call goes to the server and the result is not cached here, so each option getter below
     * costs a full download of all lists.
     */
    suspend fun downloadAllOptionData(): ApiResult<OptionData> = remote.fetchStatusH()

    /** The option lists the registration pages choose from; a page's answers go out only once they load. */
    suspend fun loadOptions(): ApiResult<OptionData> = downloadAllOptionData()

    /** Type selection of an application that exists already: its answers go to the server at once. */
    suspend fun submitSelection(): ApiResult<Unit> = uploadQaInfo()

    /** The stage the server holds for this application; it is kept as the local stage too. */
    suspend fun refreshRegistrationState(): ApiResult<out RegistrationStage> {
        val result = remote.fetchHandleE()
        if (result is ApiResult.Success) {
            local.submitTransfer(result.value)
        }
        return result
    }

    /**
     * Reads only the local stage, which the methods above update after their successful server
     * calls.
     */
    suspend fun getRegistrationState(): ApiResult<out RegistrationStage> = local.fetchHandleE()

    /** Which edit of the merchant profile the owner may start (edit/getUpdateStatus). */
    suspend fun getEditMerchantProfileStatus(): ApiResult<EditMerchantProfileStatusResult> = remote.fetchAccountStatus()
    /** The fields of a returned application that may be changed. */
    suspend fun fetchEditableFieldIds(): ApiResult<out List<String>> = local.fetchTextListB()

    /** Forgets the application on this device: the local data source drops the app token, its keys and the draft. */
    suspend fun invalidateLocalCache() = local.submitEmptyK()

    /** The text the back-end adds to the result page, in both languages. */
    suspend fun getApplicationResultExtra(): ApiResult<out ApplicationResultExtraVo> = controlFlagSource.getControlFlag()

    /**
     * Pass-through; unlike resumeRegistration, it stores no stage.
     */
    suspend fun enquireResult(): ApiResult<RegistrationResult> = remote.fetchRegistrationResult()

    /**
     * Public upload by document type and page. The private uploadDocument(code) below chooses its
     * endpoint from the page code instead.
     */
    suspend fun uploadDocument(docVerType: String, page: Int, image: ByteArray): ApiResult<UploadMerchantDocumentResponse> =
        remote.uploadFile(docVerType, page, image)

    /**
     * Reads the business profile the back-end holds (edit/getMerchantProfile) into the draft that the
     * registration pages, opened on their last page, edit: the merchant profile, the listed company's
     * stock, the logo, the type answers and the fields that may be changed.
     */
    suspend fun downloadEditMerchantProfile(): ApiResult<MerchantRegistrationProfile> {
        val result = remote.fetchOrderDetail()
        // getOrNull is null for a Failure, which is then returned as is, so AppCache is written
        // only on success.
        val profile = result.getOrNull() ?: return result
        // Keeping the fetched profile makes editedProfile() non-null. From then on the
        // bank-account and shareholder methods edit this copy instead of calling the server.
        AppCache.INSTANCE.editedMerchantProfile.setValue(profile)
        AppCache.INSTANCE.merchantCategory.setValue(profile.qaInfo.businessCategory)
        AppCache.INSTANCE.businessType.setValue(profile.qaInfo.businessEntityType)
        AppCache.INSTANCE.companyType.setValue(profile.qaInfo.limitedCompanyType)
        AppCache.INSTANCE.hawkerRole.setValue(profile.qaInfo.hawkerType)
        AppCache.INSTANCE.accountType.setValue(profile.qaInfo.bankAccountType)
        // The editable field ids replace whatever the list held rather than adding to it.
        AppCache.INSTANCE.messages.apply { clear(); addAll(profile.editableIds) }
        // The merchant profile, listed-company info and logo go through the same draft setters the
        // registration pages use. getEditedMerchantProfile reads them back from there.
        saveMerchantProfileDraft(profile.merchantProfile)
        saveListedCompanyDraft(profile.listedCompanyInfo)
        saveShopLogo(profile.profileImage)
        return result
    }

    /** The owner's business profile read for editing, if one is: its shareholders and bank account are edited in it. */
    private fun editedProfile(): MerchantRegistrationProfile? = AppCache.INSTANCE.editedMerchantProfile.toResult().getOrNull()

    /**
     * Overwrites the cached edited profile and always reports Success.
     */
    private fun keepEditedProfile(profile: MerchantRegistrationProfile): ApiResult<Unit> {
        AppCache.INSTANCE.editedMerchantProfile.setValue(profile)
        return ApiResult.Success(Unit)
    }

    /** The business profile being edited: as the back-end gave it, with the draft's answers. */
    fun getEditedMerchantProfile(): MerchantRegistrationProfile? =
        editedProfile()?.let {
            // The merchant profile and logo come from the drafts, overriding the read profile;
            // with no logo kept, profileImage becomes null rather than the profile's own image.
            // Listed-company info falls back to the read profile's when no draft is kept.
            it.copy(merchantProfile = getMerchantProfileDraft(), profileImage = getShopLogo().getOrNull(),
                listedCompanyInfo = getListedCompanyDraft() ?: it.listedCompanyInfo)
        }

    /** Sends the business profile back as edited (as the back-end holds it when no edit was read); the answer lists the documents it needs as proof. */
    suspend fun submitMerchantProfile(): ApiResult<out List<DocInfo>> {
        // Prefers the edited profile. With none, it fetches the server's profile again and sends
        // it unchanged; if that fetch fails, a Failure with no error is returned.
        val profile = getEditedMerchantProfile() ?: remote.fetchOrderDetail().getOrNull() ?: return ApiResult.Failure()
        return remote.fetchDocInfoList(profile)
    }

    suspend fun resumeRegistration(password: String): ApiResult<RegistrationResult> {
        // The stage in the result is stored only when the server returns one.
        val result = remote.setReferral(password)
        if (result is ApiResult.Success) {
            result.value.registrationState?.let { local.submitTransfer(it) }
        }
        return result
    }

    /** Discards the application on the server, then forgets the draft and the app token here. */
    suspend fun discardRegistration(): ApiResult<Unit> {
        val result = remote.submitEmptyK()
        // Local data is cleared only after the server confirms; on failure the draft and token
        // remain.
        if (result is ApiResult.Success) {
            local.submitEmptyK()
        }
        return result
    }

    // The merchant-details step (merchant profile and business details pages): the draft is kept
    // in AppCache as the pages are filled, read back from the server when the step opens, and sent
    // (profile, listed company's stock, logo) when the business details page is done.

    private val profileDraft get() = AppCache.INSTANCE.merchantProfileDraft

    /** The draft profile; an empty one before anything is kept. */
    fun getMerchantProfileDraft(): RegistrationMerchantProfile =
        profileDraft.toResult().getOrNull() ?: RegistrationMerchantProfile(null, null, null, null, null, null, null, null, null,
            listOf(null, null, null), null, listOf(null, null, null), null, null, null, null, null, listOf(null, null, null),
            null, null, null, null, null)

    /**
     * Replaces the whole draft and always returns Success. The single-field savers below read the
     * draft, copy it with one field changed and write it back here.
     */
    fun saveMerchantProfileDraft(profile: RegistrationMerchantProfile): ApiResult<Unit> {
        profileDraft.setValue(profile)
        return ApiResult.Success(Unit)
    }

    /**
     * Null before anything is saved, and also after null is saved.
     */
    fun getListedCompanyDraft(): RegistrationListedCompanyInfo? = AppCache.INSTANCE.listedCompanyDraft.toResult().getOrNull()

    fun saveListedCompanyDraft(info: RegistrationListedCompanyInfo?): ApiResult<Unit> {
        AppCache.INSTANCE.listedCompanyDraft.setValue(info)
        return ApiResult.Success(Unit)
    }

    suspend fun getMerchantCategory(): ApiResult<out MerchantCategory> = getBusinessCategory()

    /**
     * Shop types come from the business-type group list, shop sub-types from the business-type
     * list, and shop-type options from the purpose-of-usage list.
     */
    suspend fun getShopTypes(): ApiResult<List<Option>> = optionList { it.businessTypeGroupOptions }

    suspend fun getShopSubTypes(): ApiResult<List<Option>> = optionList { it.businessTypeOptions }

    suspend fun getShopTypeOptions(): ApiResult<List<Option>> = optionList { it.usagePurposeOptions }

    suspend fun getOptionData(): ApiResult<OptionData> = loadOptions()

    /** The turnover (AATS) choices for a business type. */
    suspend fun getAatsOptions(businessTypeId: Long): ApiResult<out List<Option>> = remote.fetchItemsByTime(businessTypeId)

    /**
     * A Success is mapped by picking one list and a Failure is re-wrapped with its error. The when
     * compiles without else because ApiResult has only these two cases.
     */
    private suspend fun optionList(pick: (OptionData) -> List<Option>): ApiResult<List<Option>> =
        when (val result = loadOptions()) {
            is ApiResult.Success -> ApiResult.Success(pick(result.value))
            is ApiResult.Failure -> ApiResult.Failure(result.error)
        }

    /**
     * Read from the AppCache logo draft, not from the server.
     */
    fun getShopLogo(): ApiResult<ByteArray> = AppCache.INSTANCE.merchantLogoDraft.toResult()

    fun getShopName(): ApiResult<String> = ApiResult.Success(getMerchantProfileDraft().merchantName)

    fun getShopSubTypeId(): ApiResult<Long> = ApiResult.Success(getMerchantProfileDraft().businessTypeId)

    /**
     * The shop address is kept in the draft's businessTypeOther field, both here and in
     * saveShopAddress.
     */
    fun getShopAddress(): ApiResult<String> = ApiResult.Success(getMerchantProfileDraft().businessTypeOther)

    fun getShopMode(): ApiResult<ShopMode> = ApiResult.Success(getMerchantProfileDraft().shopMode)

    /**
     * The shop-type option is purposeOfUsageId, matching getShopTypeOptions, which reads the
     * purpose-of-usage list.
     */
    fun getShopTypeOptionId(): ApiResult<Long> = ApiResult.Success(getMerchantProfileDraft().purposeOfUsageId)

    fun saveShopLogo(logo: ByteArray?): ApiResult<Unit> {
        AppCache.INSTANCE.merchantLogoDraft.setValue(logo)
        return ApiResult.Success(Unit)
    }

    /**
     * Each saver starts from getMerchantProfileDraft, so with nothing kept it fills in one field
     * of an all-empty draft.
     */
    fun saveShopName(name: String?) = saveMerchantProfileDraft(getMerchantProfileDraft().copy(merchantName = name))

    fun saveShopType(businessTypeId: Long?) = saveMerchantProfileDraft(getMerchantProfileDraft().copy(businessTypeId = businessTypeId))

    fun saveShopAddress(businessTypeOther: String?) = saveMerchantProfileDraft(getMerchantProfileDraft().copy(businessTypeOther = businessTypeOther))

    fun saveShopMode(shopMode: ShopMode?) = saveMerchantProfileDraft(getMerchantProfileDraft().copy(shopMode = shopMode))

    /**
     * Writes the same purposeOfUsageId that getShopTypeOptionId reads.
     */
    fun saveRegisterOption(purposeOfUsageId: Long?) = saveMerchantProfileDraft(getMerchantProfileDraft().copy(purposeOfUsageId = purposeOfUsageId))

    /** Reads the step's answers the server holds (profile, listed company's stock, logo) into the draft. */
    suspend fun downloadMerchantProfile(): ApiResult<Unit> {
        // Without a stored category nothing is fetched, and a Failure with no error is returned.
        val category = local.fetchShopInfo().getOrNull() ?: return ApiResult.Failure()
        val entityType = local.fetchPaymentMethod().getOrNull()
        val profile = remote.createRegistrationMerchantProfile(category, entityType, "")
        // On failure the error is passed on. On success the server's profile replaces the whole
        // draft, including any answers kept only locally.
        if (profile is ApiResult.Failure) return ApiResult.Failure(profile.error)
        saveMerchantProfileDraft((profile as ApiResult.Success).value)
        // Listed-company info is fetched only when the stored company type is LISTED; otherwise
        // the listed-company draft keeps whatever it held.
        if (local.fetchDeviceFa().getOrNull() == CompanyType.LISTED) {
            val listed = remote.fetchItemU()
            if (listed is ApiResult.Failure) return ApiResult.Failure(listed.error)
            saveListedCompanyDraft((listed as ApiResult.Success).value)
        }
        // A failed logo fetch is not an error. Both a failure and an empty byte array set the logo
        // draft to null, and the method still succeeds.
        val logo = remote.fetchBytesKa().getOrNull()
        saveShopLogo(logo?.takeIf { it.isNotEmpty() })
        return ApiResult.Success(Unit)
    }

    /** Sends the step's answers: the logo, the profile and, for a listed company, its stock; the server moves the stage on. */
    suspend fun submitRegistration(): ApiResult<Unit> {
        // Without a stored category nothing is sent, and a Failure with no error is returned.
        val category = local.fetchShopInfo().getOrNull() ?: return ApiResult.Failure()
        val logo = getShopLogo().getOrNull()
        // The logo goes first, and its failure stops before the profile is sent; with no logo
        // kept, this upload is skipped.
        if (logo != null) {
            val sent = remote.submitBytesD(logo)
            if (sent is ApiResult.Failure) return sent
        }
        val sent = remote.submitRequest(getMerchantProfileDraft(), category, local.fetchPaymentMethod().getOrNull())
        // Failures return as they came; uploads already made stay on the server.
        if (sent is ApiResult.Failure) return sent
        // The listed company's stock goes once its page has given it.
        val listedInfo = getListedCompanyDraft()
        // For example, a listed company with no stock market chosen sends nothing here and the
        // method still succeeds.
        if (local.fetchDeviceFa().getOrNull() == CompanyType.LISTED && listedInfo?.stockMarketId != null) {
            val listed = remote.submitListedCompanyInfo(listedInfo)
            if (listed is ApiResult.Failure) return listed
        }
        // The refresh result is ignored. Success is returned even when the stage could not be
        // read, and the local stage then stays as before.
        refreshRegistrationState()
        return ApiResult.Success(Unit)
    }

    // The document-proof step: each page's photo (a PageKind: 1 HKID, 2 BR, 3 taxi licence, 4 hawker
    // licence, 5 assistant's authorisation, 6 assistant's registration, 7-9 IRD pages, 10/11 bank
    // statement) is kept here, sent to the server's slot for it, and read back from the server's documents.
    private val documentDrafts = HashMap<Int, ByteArray?>()

    // The review: its contact person and merchant-listing consent are kept here, then sent, then
    // the application is submitted.
    suspend fun checkFirstAnswer(contactName: String?): ApiResult<Unit> = local.submitTextO(contactName)

    /**
     * Kept locally only; nothing is sent until submitContactInfo.
     */
    suspend fun checkSecondAnswer(contactNumber: String?): ApiResult<Unit> = local.submitTextL(contactNumber)

    /**
     * Kept locally only; nothing is sent until submitContactInfo.
     */
    suspend fun updateConsent(agreeMerchantListing: Boolean): ApiResult<Unit> = local.submitFlag(agreeMerchantListing)

    /** The contact person goes to the server, which takes the application to its review. */
    suspend fun submitContactInfo(): ApiResult<Unit> = remote.submitContactParams(
        ContactInfoParams(local.fetchLocale().getOrNull(), local.fetchTextN().getOrNull(), local.fetchFlagZa().getOrNull()))

    /** Submits the application; the stage, reasons and reference number it gets are kept. */
    suspend fun submitDraft(): ApiResult<SubmitRegistrationResponse> {
        // On success the same stage is written both to local and to ApplicationData's
        // cachedConfig, so readers of either see it.
        val result = remote.fetchDetailLa()
        if (result is ApiResult.Success) {
            local.submitTransfer(result.value.registrationState)
            val cachedConfig = ApplicationData.getInstance().cachedConfig
            cachedConfig.registrationState = result.value.registrationState
            // A null list of reasons is passed on as null; otherwise a new mutable copy is stored.
            cachedConfig.setRejectedReasons(result.value.rejectReasons?.toMutableList())
            cachedConfig.setRefCode(result.value.referenceCode)
        }
        return result
    }

    suspend fun getBusinessType(): ApiResult<out BusinessType> = getBusinessEntityType()

    /** The merchant's business type id (the draft's; read from the server when the draft has none), as the EDD pages' lists name it. */
    suspend fun getBusinessTypes(): ApiResult<String?> {
        // Downloads only when the draft has no business type id. The download result is ignored,
        // so after a failure this returns Success(null).
        if (getMerchantProfileDraft().businessTypeId == null) downloadMerchantProfile()
        return ApiResult.Success(getMerchantProfileDraft().businessTypeId?.toString())
    }

    /**
     * Same rule as uploadQaInfo: a stored account type wins, otherwise defaultAccountType decides
     * from category and entity type.
     */
    suspend fun getAccountType(): ApiResult<out AccountType> {
        val category = local.fetchShopInfo().getOrNull() ?: return ApiResult.Failure()
        return ApiResult.Success(local.fetchSettings().getOrNull() ?: defaultAccountType(category, local.fetchPaymentMethod().getOrNull()))
    }

    suspend fun getHawkerRole(): ApiResult<out HawkerRole> = getHawkerType()

    /**
     * Fetches the category's documents from the server on every call and picks one image by page
     * code. Code 10 and any other unlisted code fall to the bank statement, so documentImage(11)
     * also returns it. A null image gives a Failure with no error.
     */
    private suspend fun documentImage(code: Int): ApiResult<ByteArray> {
        val category = local.fetchShopInfo().getOrNull() ?: return ApiResult.Failure()
        val documents = remote.fetchItemsFor(category).getOrNull() ?: return ApiResult.Failure()
        val image = when (code) {
            1 -> documents.hkid
            2 -> documents.br
            3 -> documents.taxiLicense
            4 -> documents.hawkerLicense
            5 -> documents.hawkerAssistantAuthorization
            6 -> documents.hawkerAssistantRegistration
            7 -> documents.ird1
            8 -> documents.ird2
            9 -> documents.ird3
            else -> documents.bankStatement
        }
        return if (image != null) ApiResult.Success(image) else ApiResult.Failure()
    }

    /**
     * Held only in this instance's map; storing null keeps a null entry for the code.
     */
    private fun storeDocument(code: Int, image: ByteArray?): ApiResult<Unit> {
        documentDrafts[code] = image
        return ApiResult.Success(Unit)
    }

    /**
     * remote must be a RegistrationRemoteDataSource, or the cast throws ClassCastException. The
     * photo stored for the code is sent, or null if none was stored. Codes 2-4 use the
     * business-document slot, 1, 6 and 7 page 1, 5 and 8 page 2, 9 page 3, and any other code the
     * bank slot.
     */
    private suspend fun uploadDocument(code: Int): ApiResult<Unit> {
        val source = remote as RegistrationRemoteDataSource
        val image = documentDrafts[code]
        return when (code) {
            2, 3, 4 -> source.uploadBusinessDocument(image)
            1, 6, 7 -> source.uploadDocumentPage(image, 1)
            5, 8 -> source.uploadDocumentPage(image, 2)
            9 -> source.uploadDocumentPage(image, 3)
            else -> source.uploadBankDocument(image)
        }
    }

    suspend fun getLevel1DocumentImage() = documentImage(1)
    suspend fun getLevel2DocumentImage() = documentImage(2)
    suspend fun getLevel3DocumentImage() = documentImage(3)
    suspend fun getLevel4DocumentImage() = documentImage(4)
    suspend fun getLevel5DocumentImage() = documentImage(5)
    suspend fun getLevel6DocumentImage() = documentImage(6)
    /**
     * Page p reads code 6 + p, so pages 1-3 read codes 7-9 and page 4 reads code 10, the bank
     * statement.
     */
    suspend fun getDocumentImage(page: Int) = documentImage(6 + page)
    suspend fun getLevel10DocumentImage() = documentImage(10)
    fun storeLevel1Image(image: ByteArray?) = storeDocument(1, image)
    fun storeLevel2Image(image: ByteArray?) = storeDocument(2, image)
    fun storeLevel3Image(image: ByteArray?) = storeDocument(3, image)
    fun storeLevel4Image(image: ByteArray?) = storeDocument(4, image)
    fun storeLevel5Image(image: ByteArray?) = storeDocument(5, image)
    fun storeLevel6Image(image: ByteArray?) = storeDocument(6, image)
    /**
     * Same 6 + page mapping, for example page 2 stores code 8.
     */
    fun storeNumberedImage(image: ByteArray?, page: Int) = storeDocument(6 + page, image)
    fun storeOtherImage(image: ByteArray?) = storeDocument(10, image)
    suspend fun uploadLevel1Image() = uploadDocument(1)
    suspend fun uploadLevel2Image() = uploadDocument(2)
    suspend fun uploadLevel3Image() = uploadDocument(3)
    suspend fun uploadLevel4Image() = uploadDocument(4)
    suspend fun uploadLevel5Image() = uploadDocument(5)
    suspend fun uploadLevel6Image() = uploadDocument(6)
    /**
     * For example, page 2 is code 8, which is sent through uploadDocumentPage as page 2.
     */
    suspend fun uploadNumberedImage(page: Int) = uploadDocument(6 + page)
    suspend fun uploadOtherImage() = uploadDocument(10)

    // The bank settlement step: the bank list for the account type, the account the server holds,
    // and the account sent (the branch code and the account number travel as one number).
    suspend fun getBankList(accountType: AccountType): ApiResult<out List<Option>> = remote.fetchAccountOptions(accountType)

    /**
     * While an edit profile is kept, its bank info is returned without a server call.
     */
    suspend fun downloadBankAccount(): ApiResult<RegistrationBankInfo> = editedProfile()?.let { ApiResult.Success(it.bankInfo) } ?: remote.fetchFormQ()

    /** The bank page opened to edit keeps the account in the business profile being edited (none else: nothing kept). */
    fun keepBankAccount(accountType: AccountType?, holderName: String?, bankId: Long?, branchCode: String?, accountNumber: String?): ApiResult<Unit> {
        // Outside an edit nothing is stored and Success is returned. Branch code and account
        // number are joined as text, a missing part counting as empty; for example, 012 and
        // 3456789 give 0123456789. Only AccountType.PERSONAL sets the personal flag, so a null
        // type counts as not personal. bankId is converted with toInt().
        val profile = editedProfile() ?: return ApiResult.Success(Unit)
        return keepEditedProfile(profile.copy(bankInfo = RegistrationBankInfo(bankId?.toInt(), (branchCode ?: "") + (accountNumber ?: ""),
            accountType == AccountType.PERSONAL, holderName)))
    }

    /**
     * Same mapping as keepBankAccount, but sent to the server; a failure returns before the stage
     * refresh.
     */
    suspend fun submitBankAccount(accountType: AccountType?, holderName: String?, bankId: Long?, branchCode: String?, accountNumber: String?): ApiResult<Unit> {
        val sent = remote.submitBankInfo(RegistrationBankInfo(bankId?.toInt(), (branchCode ?: "") + (accountNumber ?: ""),
            accountType == AccountType.PERSONAL, holderName))
        if (sent is ApiResult.Failure) return sent
        refreshRegistrationState()
        return ApiResult.Success(Unit)
    }

    // The owners step: the people the server holds, each at its place (1-4) in the server's list;
    // the server's id (boId) of each place is kept in the cache to edit or remove that person.
    suspend fun getCompanyType(): ApiResult<out CompanyType> = getLimitedCompanyType()

    /**
     * The index is 1-based. With an edit profile kept, the answer comes from that profile's list.
     * Otherwise the server list is fetched and the boId of places 1-4 is recorded locally before
     * returning the entry at the index. An index outside the list, such as 0 or 5, gives
     * Success(null).
     */
    suspend fun getShareholder(index: Int): ApiResult<RegistrationShareholder?> {
        editedProfile()?.let { return ApiResult.Success(it.shareholders.getOrNull(index - 1)) }
        val list = remote.fetchOfferInfo()
        if (list is ApiResult.Failure) return ApiResult.Failure(list.error)
        val shareholders = list.getOrNull()?.shareholders.orEmpty()
        // All four places are rewritten on each fetch, with null for empty ones, so stale ids of
        // removed people are cleared.
        for (position in 1..4) local.updateItemAmountD(position, shareholders.getOrNull(position - 1)?.boId)
        return ApiResult.Success(shareholders.getOrNull(index - 1))
    }

    /**
     * In an edit, the person replaces the entry at index - 1 but keeps that entry's boId. The list
     * must have that position, or set throws IndexOutOfBoundsException.
     */
    suspend fun saveShareholder(index: Int, shareholder: RegistrationShareholder): ApiResult<Unit> {
        editedProfile()?.let { profile ->
            val people = profile.shareholders.toMutableList()
            people[index - 1] = shareholder.copy(boId = people[index - 1]?.boId)
            return keepEditedProfile(profile.copy(shareholders = people))
        }
        // A stored boId for the place means an update of that person. No boId means a new person,
        // whose returned boId is then recorded for the place.
        val boId = local.fetchAmountQ(index).getOrNull()
        if (boId != null) {
            val sent = remote.saveShareholder(shareholder.copy(boId = boId))
            if (sent is ApiResult.Failure) return sent
        } else {
            val added = remote.submitShareholder(shareholder)
            if (added is ApiResult.Failure) return ApiResult.Failure(added.error)
            local.updateItemAmountD(index, added.getOrNull()?.boId)
        }
        // The refresh result is ignored, as in submitRegistration.
        refreshRegistrationState()
        return ApiResult.Success(Unit)
    }

    suspend fun removeShareholder(index: Int): ApiResult<Unit> {
        editedProfile()?.let { profile ->
            return keepEditedProfile(profile.copy(shareholders = profile.shareholders.filterIndexed { i, _ -> i != index - 1 } + null))
        }
        // With no stored boId, the list is read from the server; if there is still none, the
        // person counts as already removed and Success is returned.
        val boId = local.fetchAmountQ(index).getOrNull() ?: getShareholder(index).getOrNull()?.boId
            ?: return ApiResult.Success(Unit)
        val removed = remote.fetchItemsByTimeB(boId)
        // After a removal the list is re-read through place 1, so the stored boIds follow the
        // server's new order; that read's own result is ignored.
        if (removed is ApiResult.Success) getShareholder(1)
        return removed
    }

    suspend fun deleteShareholder(index: Int): ApiResult<Unit> = removeShareholder(index)

    /**
     * CORPORATE only for an SME whose entity type is anything but SOLE_PROPRIETORSHIP, including
     * null. So an SME with no entity type stored gets CORPORATE, and every other category gets
     * PERSONAL.
     */
    private fun defaultAccountType(category: MerchantCategory, entityType: BusinessType?): AccountType =
        if (category == MerchantCategory.SME && entityType != BusinessType.SOLE_PROPRIETORSHIP) AccountType.CORPORATE else AccountType.PERSONAL
}
