/*
 * Loads a merchant's saved profile draft and the choice lists for the profile page, and derives
 * the page's visibility, error and enable flags from them. loadData fetches shop types, sub types,
 * shop type options, logo, category, name, address, shop mode and the giveaway control flag from
 * the repositories, then puts each into its own LiveData. The flags are declared in init through
 * dependsOn and read the same LiveData that loadData fills. The loaded sub types also go into
 * cachedShopTypes, which onlineShopList filters. collectAnswers later hands the view model to
 * CollectAnswers on the main thread, and saveLogo replaces the logo bytes from a file.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui

import androidx.lifecycle.MutableLiveData
import com.brabeto.mpcore.util.constantsmap.ShopMode
import com.brabeto.oepay.mportal.AndroidApplication
import com.brabeto.oepay.mportal.R
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationBaseViewModel
import com.brabeto.oepay.mportal.controlflag.ControlFlagRepository
import com.brabeto.oepay.mportal.app.edd.EddModeType
import com.brabeto.oepay.mportal.extensions.LiveDataExtensionsKt.createLiveData
import com.brabeto.oepay.mportal.extensions.dependsOn
import com.brabeto.oepay.mportal.extensions.setValueAndReturn
import com.brabeto.oepay.mportal.registration.data.MerchantCategory
import com.brabeto.oepay.mportal.registration.data.RegistrationRepository
import com.brabeto.oepay.mportal.option.Option
import com.brabeto.oepay.mportal.result.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MerchantProfileViewModel(
    val app: AndroidApplication,
    repository: RegistrationRepository,
    val controlFlagRepository: ControlFlagRepository,
) : RegistrationBaseViewModel(repository) {

    /**
     * Starts false in init and is then derived from the merchant category and the giveaway flag
     * that loadData stores in submitState.
     */
    val submitEnabled: MutableLiveData<Boolean> = MutableLiveData()

    val isReady: MutableLiveData<Boolean> = MutableLiveData()

    val showOnlineShop: MutableLiveData<Boolean> = MutableLiveData()
    val showPhysicalShop: MutableLiveData<Boolean> = MutableLiveData()
    val showShopModeError: MutableLiveData<Boolean> = MutableLiveData()
    val showShopTypeError: MutableLiveData<Boolean> = MutableLiveData()

    val showLoading: MutableLiveData<Boolean> = MutableLiveData()
    val showContent: MutableLiveData<Boolean> = MutableLiveData()
    val enableShopName: MutableLiveData<Boolean> = createLiveData(true)
    val enableAddress: MutableLiveData<Boolean> = createLiveData(true)
    val enablePhone: MutableLiveData<Boolean> = createLiveData(true)
    val enableEmail: MutableLiveData<Boolean> = createLiveData(true)
    val enableBack: MutableLiveData<Boolean> = createLiveData(true)
    val enableNext: MutableLiveData<Boolean> = createLiveData(true)
    val enableSubmit: MutableLiveData<Boolean> = createLiveData(true)

    val shopModeState = MutableLiveData<MerchantCategory>()
    val shopTypeList = MutableLiveData<List<Option>>()
    /**
     * A plain list that nothing observes. loadData refills it only when the sub type call
     * succeeds, and onlineShopList reads it only when it recomputes.
     */
    val cachedShopTypes: MutableList<Option> = arrayListOf()
    val onlineShopList: MutableLiveData<List<Option>> = MutableLiveData()
    val shopModeList = MutableLiveData<List<Option>>()
    val shopTypeOptionList = MutableLiveData<List<Option>>()

    val shopLogo: MutableLiveData<ByteArray> = MutableLiveData()

    val shopName: MutableLiveData<String> = MutableLiveData()
    /**
     * Set by loadData to the shop type whose id equals the saved sub type's groupId, or to null
     * when no match is found.
     */
    val selectedShopType: MutableLiveData<Option> = MutableLiveData()
    /**
     * Set by loadData to the saved sub type matched by id in the sub type list.
     */
    val selectedShopMode: MutableLiveData<Option> = MutableLiveData()
    val shopAddress: MutableLiveData<String> = MutableLiveData()
    /**
     * Holds one of the two shop mode options built in loadData: id 1 for OFFLINE, id 2 for ONLINE.
     */
    val shopModeOption: MutableLiveData<Option> = MutableLiveData()
    val shopTypeOption: MutableLiveData<Option> = MutableLiveData()

    val physicalShopState: MutableLiveData<EddModeType> = MutableLiveData()
    val onlineShopState: MutableLiveData<EddModeType> = MutableLiveData()
    val shopModeState2: MutableLiveData<EddModeType> = MutableLiveData()
    val physicalShopList: MutableLiveData<EddModeType> = MutableLiveData()
    val onlineShopState2: MutableLiveData<EddModeType> = MutableLiveData()
    val emailState: MutableLiveData<EddModeType> = MutableLiveData()
    val websiteState: MutableLiveData<EddModeType> = MutableLiveData()

    val submitState: MutableLiveData<Boolean> = MutableLiveData()

    init {
        submitEnabled.setValue(false)

        isReady.setValue(true)

        // The giveaway message needs both the control flag and a loaded merchant category.
        submitEnabled.dependsOn(shopModeState, submitState) {
            // Example: flag enabled and category SME gives true. Flag disabled, or no category
            // loaded, gives false.
            submitState.value == true && shopModeState.value != null
        }

        // The merchant name is asked of every category; the business type group and type of an
        // SME only (a taxi driver's and a hawker's types are fixed).
        showOnlineShop.dependsOn(shopModeState) {
            shopModeState.value != null
        }
        showPhysicalShop.dependsOn(shopModeState) {
            shopModeState.value == MerchantCategory.SME
        }
        showShopModeError.dependsOn(shopModeState, selectedShopType) {
            // True whenever either value is missing. Example: category SME with no shop type
            // selected gives true.
            shopModeState.value == null || selectedShopType.value == null
        }
        // The "other" business types take their own words.
        showShopTypeError.dependsOn(shopModeState, selectedShopMode) {
            // Example: SME with sub type id 49 gives true. SME with id 7, or any other category
            // with id 49, gives false.
            shopModeState.value == MerchantCategory.SME && selectedShopMode.value?.id in OTHER_BUSINESS_TYPE_IDS
        }
        // The business type, and the shop mode read through showLoadingState, are an SME's.
        showLoading.dependsOn(shopModeState) {
            shopModeState.value == MerchantCategory.SME
        }

        // The purpose of usage is asked for the business types that have one.
        showContent.dependsOn(shopModeState, selectedShopMode) {
            // Example: SME with sub type id 37 gives true. SME with id 36 gives false.
            shopModeState.value == MerchantCategory.SME && selectedShopMode.value?.id in PURPOSE_BUSINESS_TYPE_IDS
        }

        // Sub types belonging to the selected shop type
        onlineShopList.dependsOn(selectedShopType) {
            // Keeps the NormalOption entries whose groupId equals the selected type's id. Example:
            // selected type id 3 keeps every sub type with groupId 3. With no type selected the
            // right side is null, so only entries whose left side is also null survive.
            cachedShopTypes.filter { option -> (option as? Option.NormalOption)?.groupId == selectedShopType.value?.id }
        }

        // These always give true, whatever editable and submitting hold.
        enableShopName.dependsOn(editableFieldIds, pageModeLiveData) { true }
        enableAddress.dependsOn(editableFieldIds, pageModeLiveData) { true }
        enablePhone.dependsOn(editableFieldIds, pageModeLiveData) { true }
        enableEmail.dependsOn(editableFieldIds, pageModeLiveData) { true }
        enableBack.dependsOn(editableFieldIds, pageModeLiveData) { true }
        enableNext.dependsOn(editableFieldIds, pageModeLiveData) { true }
        enableSubmit.dependsOn(editableFieldIds, pageModeLiveData) { true }
    }

    /**
     * Returns the seven EddModeType holders in this fixed order.
     */
    override fun getLiveDataSources(): List<MutableLiveData<EddModeType>> {
        return listOf(
            physicalShopState,
            onlineShopState,
            shopModeState2,
            physicalShopList,
            onlineShopState2,
            emailState,
            websiteState,
        )
    }

    override suspend fun loadData() {
        // Stays true until the last line. Every repository call in between runs in sequence inside
        // this one suspend call.
        loading.setValue(true)

        loadEditableFieldIds()

        // get shop type list
        val shopTypesResult = repository.getShopTypes()
        // When the call fails, shopTypeList keeps its previous value. The local shopTypes is still
        // used for the saved-selection lookup below.
        if (shopTypesResult is ApiResult.Success) {
            shopTypeList.setValue(shopTypesResult.value)
        }
        val shopTypes = shopTypesResult.getOrNull()

        // get shop sub type list
        val subTypesResult = repository.getShopSubTypes()
        if (subTypesResult is ApiResult.Success) {
            // Clearing before adding means a successful reload replaces the cache instead of
            // appending duplicates.
            cachedShopTypes.clear()
            cachedShopTypes.addAll(subTypesResult.value)
        }
        val subTypes = subTypesResult.getOrNull()

        // The two shop modes are fixed here and never fetched: id 1 for the physical shop, id 2
        // for the online shop.
        listOf(Option.NormalOption(1L, 1L, app.getString(R.string.registration_merchant_profile_shop_mode_physical_shop), null), Option.NormalOption(2L, 2L, app.getString(R.string.registration_merchant_profile_shop_mode_online_shop), null)).setValueAndReturn(shopModeList)

        val shopTypeOptionsResult = repository.getShopTypeOptions()
        if (shopTypeOptionsResult is ApiResult.Success) {
            shopTypeOptionList.setValue(shopTypeOptionsResult.value)
        }
        val shopTypeOptions = shopTypeOptionsResult.getOrNull()

        repository.getShopLogo().getOrNull().setValueAndReturn(shopLogo)

        // Setting the category here drives most of the flags declared in init.
        repository.getMerchantCategory().getOrNull().setValueAndReturn(shopModeState)

        repository.getShopName().getOrNull().setValueAndReturn(shopName)

        // The saved sub type is looked up by id, then its shop type by the sub type's group id
        val shopSubTypeIdResult = repository.getShopSubTypeId()
        if (shopSubTypeIdResult is ApiResult.Success) {
            val id = shopSubTypeIdResult.value
            // Example: saved sub type id 12 with groupId 3 selects sub type 12, then shop type 3.
            // If the sub type list failed to load, both selections become null.
            val shopType = subTypes?.firstOrNull {
                it.id == id
            }
            shopType.setValueAndReturn(selectedShopMode)
            val shopTypeId = (shopType as? Option.NormalOption)?.groupId
            val type = shopTypes?.firstOrNull {
                it.id == shopTypeId
            }
            type.setValueAndReturn(selectedShopType)
        }

        repository.getShopAddress().getOrNull().setValueAndReturn(shopAddress)

        // Maps the stored mode onto a freshly built option with the same id and label as in
        // shopModeList.
        val currentShopMode = when (repository.getShopMode().getOrNull()) {
            null -> null
            ShopMode.OFFLINE -> Option.NormalOption(1L, 1L, app.getString(R.string.registration_merchant_profile_shop_mode_physical_shop), null)
            ShopMode.ONLINE -> Option.NormalOption(2L, 2L, app.getString(R.string.registration_merchant_profile_shop_mode_online_shop), null)
        }

        currentShopMode.setValueAndReturn(shopModeOption)

        val shopTypeOptionIdResult = repository.getShopTypeOptionId()
        if (shopTypeOptionIdResult is ApiResult.Success) {
            val id = shopTypeOptionIdResult.value
            // Matched against the options fetched above, so a failed options call leaves
            // shopTypeOption null.
            val shopType = shopTypeOptions?.firstOrNull {
                it.id == id
            }
            shopType.setValueAndReturn(shopTypeOption)
        }

        controlFlagRepository.getMoreFunGiveawayFlag()
            .getOrNull().let {
                // A missing flag counts as disabled.
                this.submitState.setValue(it?.enabled ?: false)
            }

        loading.setValue(false)
    }

    /**
     * Checks the fields shown and keeps the answers in the draft (CollectAnswers), on the main
     * thread as its LiveData reads and writes need.
     */
    override suspend fun collectAnswers(): Boolean {
        return withContext(Dispatchers.Main) {
            // CollectAnswers is built with this view model and invoked; its Boolean becomes the
            // result of collectAnswers.
            CollectAnswers(this@MerchantProfileViewModel)()
        }
    }

    /** The logo as the image screen left it at [path], kept in the draft and shown. */
    suspend fun saveLogo(path: String) {
        // The file is read on the caller's dispatcher. Only the assignment switches to Main,
        // because LiveData.value may only be set on the main thread.
        val bytes = java.io.File(path).readBytes()
        withContext(Dispatchers.Main) { shopLogo.value = bytes }
    }

    /**
     * Returns the same object as showLoading, not a copy.
     */
    val showLoadingState: MutableLiveData<Boolean> get() = showLoading

    /** The giveaway's terms, opened from the remark under the logo. */
    val linkUri: android.net.Uri get() = android.net.Uri.parse(app.getString(R.string.registration_merchant_profile_morefun_giveaway_link))

    /**
     * Returns the same object as isReady, which init sets to true.
     */
    val ready: MutableLiveData<Boolean> get() = isReady

    companion object {
        /**
         * Both sets are matched against the selected sub type's id by showShopTypeError and
         * showContent.
         */
        private val OTHER_BUSINESS_TYPE_IDS = setOf(36L, 49L, 74L, 75L, 92L)
        val PURPOSE_BUSINESS_TYPE_IDS = setOf(7L, 37L)
    }
}
