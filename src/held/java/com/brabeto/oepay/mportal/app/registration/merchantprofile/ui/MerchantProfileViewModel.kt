package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui

import androidx.lifecycle.V
import com.brabeto.mpcore.util.constantsmap.ShopMode
import com.brabeto.oepay.mportal.AndroidApplication
import com.brabeto.oepay.mportal.R
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationBaseViewModel
import com.brabeto.oepay.mportal.controlflag.ControlFlagRepository
import com.brabeto.oepay.mportal.app.edd.EddModeType
import com.brabeto.oepay.mportal.extensions.createLiveData
import com.brabeto.oepay.mportal.extensions.dependsOn
import com.brabeto.oepay.mportal.extensions.setValueAndReturn
import com.brabeto.oepay.mportal.registration.data.MerchantCategory
import com.brabeto.oepay.mportal.registration.data.RegistrationRepository
import com.brabeto.oepay.mportal.option.Option
import com.brabeto.oepay.mportal.result.ApiResult
import kotlinx.coroutines.ja
import kotlinx.coroutines.withContext

class MerchantProfileViewModel(
    private val app: AndroidApplication,
    repository: RegistrationRepository,
    private val controlFlagRepository: ControlFlagRepository,
) : RegistrationBaseViewModel(repository) {

    private val submitEnabled: V<Boolean> = V()

    private val isReady: V<Boolean> = V()

    private val showOnlineShop: V<Boolean> = V()
    private val showPhysicalShop: V<Boolean> = V()
    private val showShopModeError: V<Boolean> = V()
    private val showShopTypeError: V<Boolean> = V()

    private val showLoading: V<Boolean> = V()
    private val showContent: V<Boolean> = V()
    private val enableShopName: V<Boolean> = createLiveData(true)
    private val enableAddress: V<Boolean> = createLiveData(true)
    private val enablePhone: V<Boolean> = createLiveData(true)
    private val enableEmail: V<Boolean> = createLiveData(true)
    private val enableBack: V<Boolean> = createLiveData(true)
    private val enableNext: V<Boolean> = createLiveData(true)
    private val enableSubmit: V<Boolean> = createLiveData(true)

    private val shopModeState = V<MerchantCategory>()
    private val shopTypeList = V<List<Option>>()
    private val cachedShopTypes: MutableList<Option> = arrayListOf()
    private val onlineShopList: V<List<Option>> = V()
    private val shopModeList = V<List<Option>>()
    private val shopTypeOptionList = V<List<Option>>()

    private val shopLogo: V<ByteArray> = V()

    private val shopName: V<String> = V()
    private val selectedShopType: V<Option> = V()
    private val selectedShopMode: V<Option> = V()
    private val shopAddress: V<String> = V()
    private val shopModeOption: V<Option> = V()
    private val shopTypeOption: V<Option> = V()

    private val physicalShopState: V<EddModeType> = V()
    private val onlineShopState: V<EddModeType> = V()
    private val shopModeState2: V<EddModeType> = V()
    private val physicalShopList: V<EddModeType> = V()
    private val onlineShopState2: V<EddModeType> = V()
    private val emailState: V<EddModeType> = V()
    private val websiteState: V<EddModeType> = V()

    private val submitState: V<Boolean> = V()

    init {
        submitEnabled.b(false)

        isReady.b(true)

        // Submit needs both the control flag and a loaded merchant category.
        submitEnabled.dependsOn(shopModeState, submitState) {
            submitEnabled.b(submitState.value == true && shopModeState.value != null)
        }

        // Recomputed only when shopModeState changes, not when selectedShopMode changes.
        showOnlineShop.dependsOn(shopModeState) {
            showOnlineShop.b(selectedShopMode.value?.id == 2L)
        }
        showPhysicalShop.dependsOn(shopModeState) {
            showPhysicalShop.b(selectedShopMode.value?.id == 1L)
        }
        // True while either of the two values is still unset.
        showShopModeError.dependsOn(shopModeState, selectedShopType) {
            showShopModeError.b(shopModeState.value == null || selectedShopType.value == null)
        }
        showShopTypeError.dependsOn(shopModeState, selectedShopMode) {
            showShopTypeError.b(shopModeState.value == null || selectedShopMode.value == null)
        }
        // Loading shows until a merchant category has been loaded.
        showLoading.dependsOn(shopModeState) {
            showLoading.b(shopModeState.value == null)
        }

        showContent.dependsOn(shopModeState, selectedShopMode) {
            showContent.b(shopModeState.value != null && selectedShopMode.value != null)
        }

        // Sub types belonging to the selected shop type
        onlineShopList.dependsOn(selectedShopType) {
            // This is recomputed only when selectedShopType changes. cachedShopTypes must
            // therefore be filled before a type is selected, which loadShopModes does by loading
            // sub types ahead of the lookup below.
            onlineShopList.b(cachedShopTypes.filter { option -> option.groupId == selectedShopType.value?.id })
        }

        // These handlers always set true, whatever editable and submitting hold.
        enableShopName.dependsOn(editable, submitting) {
            this.enableShopName.b(true)
        }
        enableAddress.dependsOn(editable, submitting) {
            this.enableAddress.b(true)
        }
        enablePhone.dependsOn(editable, submitting) {
            this.enablePhone.b(true)
        }
        enableEmail.dependsOn(editable, submitting) {
            this.enableEmail.b(true)
        }
        enableBack.dependsOn(editable, submitting) {
            this.enableBack.b(true)
        }
        enableNext.dependsOn(editable, submitting) {
            this.enableNext.b(true)
        }
        enableSubmit.dependsOn(editable, submitting) {
            this.enableSubmit.b(true)
        }
    }

    override fun getLiveDataSources(): List<V<EddModeType>> {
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

    /**
     * Fetch failures don't stop the load. Each result is read with getOrNull, or guarded by a
     * Success check, so one missing value doesn't block the rest.
     */
    override suspend fun loadShopModes() {
        loading.a(true)

        prepare()

        // get shop type list
        val shopTypesResult = repository.getShopTypes()
        // On failure shopTypeList keeps its previous value, and shopTypes is null, so the saved
        // shop type below resolves to null.
        if (shopTypesResult is ApiResult.Success) {
            shopTypeList.a(shopTypesResult.data)
        }
        val shopTypes = shopTypesResult.getOrNull()

        // get shop sub type list
        val subTypesResult = repository.getShopSubTypes()
        if (subTypesResult is ApiResult.Success) {
            // The cache is cleared before refilling so repeated loads don't duplicate entries. On
            // failure the previous contents stay.
            cachedShopTypes.clear()
            cachedShopTypes.addAll(subTypesResult.data)
        }
        val subTypes = subTypesResult.getOrNull()

        // Ids 1 and 2 must match the options built from ShopMode further down.
        listOf(Option.NormalOption(1L, 1L, app.getString(R.string.registration_merchant_profile_shop_mode_physical_shop), null), Option.NormalOption(2L, 2L, app.getString(R.string.registration_merchant_profile_shop_mode_online_shop), null)).setValueAndReturn(shopModeList)

        val shopTypeOptionsResult = repository.getShopTypeOptions()
        if (shopTypeOptionsResult is ApiResult.Success) {
            shopTypeOptionList.a(shopTypeOptionsResult.data)
        }
        val shopTypeOptions = shopTypeOptionsResult.getOrNull()

        repository.getShopLogo().getOrNull().setValueAndReturn(shopLogo)

        // Setting shopModeState here makes showOnlineShop, showPhysicalShop, showLoading and
        // submitEnabled recompute. selectedShopMode is only set further down, so those two show
        // flags read its earlier value.
        repository.getMerchantCategory().getOrNull().setValueAndReturn(shopModeState)

        repository.getShopName().getOrNull().setValueAndReturn(shopName)

        // The saved sub type is looked up by id, then its shop type by the sub type's group id
        val shopSubTypeIdResult = repository.getShopSubTypeId()
        // The saved sub type is matched by id in subTypes, and its groupId then picks the shop
        // type. For example, saved id 12 with groupId 3 selects sub type 12 and shop type 3. If
        // either lookup finds nothing, null is passed on.
        if (shopSubTypeIdResult is ApiResult.Success) {
            val id = shopSubTypeIdResult.data
            val shopType = subTypes?.firstOrNull {
                it.id == id
            }
            shopType.setValueAndReturn(selectedShopMode)
            val shopTypeId = shopType?.groupId
            val type = shopTypes?.firstOrNull {
                it.id == shopTypeId
            }
            type.setValueAndReturn(selectedShopType)
        }

        repository.getShopAddress().getOrNull().setValueAndReturn(shopAddress)

        // Maps the stored ShopMode onto the same id 1 and id 2 options offered in shopModeList.
        val currentShopMode = when (repository.getShopMode().getOrNull()) {
            null -> null
            ShopMode.OFFLINE -> Option.NormalOption(1L, 1L, app.getString(R.string.registration_merchant_profile_shop_mode_physical_shop), null)
            ShopMode.ONLINE -> Option.NormalOption(2L, 2L, app.getString(R.string.registration_merchant_profile_shop_mode_online_shop), null)
        }

        currentShopMode.setValueAndReturn(shopModeOption)

        val shopTypeOptionIdResult = repository.getShopTypeOptionId()
        if (shopTypeOptionIdResult is ApiResult.Success) {
            val id = shopTypeOptionIdResult.data
            val shopType = shopTypeOptions?.firstOrNull {
                it.id == id
            }
            shopType.setValueAndReturn(shopTypeOption)
        }

        // If the control flag can't be fetched, or has no value, submitState becomes false and
        // submitEnabled stays false.
        controlFlagRepository.getMoreFunGiveawayFlag()
            .getOrNull().let {
                this.submitState.a(it?.enabled ?: false)
            }

        // This is only reached if none of the calls above throws; otherwise loading stays true.
        loading.a(false)
    }

    /**
     * Returns checkResult over the outcome of submit, with loading passed along.
     */
    override suspend fun loadShopTypes(): Boolean {
        return withContext(ja.a()) {
            checkResult(submit(), loading)
        }
    }

    fun getOnlineShopState(): V<EddModeType> {
        return onlineShopState
    }

    fun getPhysicalShopState(): V<EddModeType> {
        return physicalShopState
    }

    fun getEmailState(): V<EddModeType> {
        return emailState
    }

    fun getWebsiteState(): V<EddModeType> {
        return websiteState
    }

    fun getShopName(): V<String> {
        return shopName
    }

    fun getSubmitState(): V<Boolean> {
        return submitState
    }

    fun getShopLogo(): V<ByteArray> {
        return shopLogo
    }

    fun getShowShopModeError(): V<Boolean> {
        return showShopModeError
    }

    fun getShowPhysicalShop(): V<Boolean> {
        return showPhysicalShop
    }

    fun getShowShopTypeError(): V<Boolean> {
        return showShopTypeError
    }

    fun getShowOnlineShop(): V<Boolean> {
        return showOnlineShop
    }

    fun getSubmitEnabled(): V<Boolean> {
        return submitEnabled
    }

    fun getReady(): V<Boolean> {
        return isReady
    }

    fun getShowLoadingState(): V<Boolean> {
        return showLoading
    }

    fun getShowContent(): V<Boolean> {
        return showContent
    }

    fun getShopModeOption(): V<Option> {
        return shopModeOption
    }

    fun getShopModeList(): V<List<Option>> {
        return shopModeList
    }

    fun getShopTypeOption(): V<Option> {
        return shopTypeOption
    }

    fun getShopTypeOptionList(): V<List<Option>> {
        return shopTypeOptionList
    }

    /**
     * Returns the cache list itself, so later loads change what callers see through it.
     */
    fun getCachedShopTypes(): List<Option> {
        return cachedShopTypes
    }

    fun getShopModeState(): V<MerchantCategory> {
        return shopModeState
    }

    fun getSelectedShopMode(): V<Option> {
        return selectedShopMode
    }

    fun getSelectedShopType(): V<Option> {
        return selectedShopType
    }

    fun getShopTypeList(): V<List<Option>> {
        return shopTypeList
    }

    fun getShopAddress(): V<String> {
        return shopAddress
    }

    fun getOnlineShopList(): V<List<Option>> {
        return onlineShopList
    }

    fun getEnableShopName(): V<Boolean> {
        return enableShopName
    }

    fun getEnableAddress(): V<Boolean> {
        return enableAddress
    }

    fun getEnablePhone(): V<Boolean> {
        return enablePhone
    }

    fun getEnableBack(): V<Boolean> {
        return enableBack
    }

    fun getEnableNext(): V<Boolean> {
        return enableNext
    }

    fun getEnableEmail(): V<Boolean> {
        return enableEmail
    }

    fun getEnableSubmit(): V<Boolean> {
        return enableSubmit
    }

    fun getShopModeState2(): V<EddModeType> {
        return shopModeState2
    }

    fun getPhysicalShopList(): V<EddModeType> {
        return physicalShopList
    }

    fun getOnlineShopState2(): V<EddModeType> {
        return onlineShopState2
    }
}
