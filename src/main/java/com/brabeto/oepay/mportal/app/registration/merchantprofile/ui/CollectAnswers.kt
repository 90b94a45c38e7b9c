/*
 * Validates the merchant profile answers held in the view model, saves them through its repository
 * and, when the page mode allows moving on, submits the registration. All values are read once at
 * the start, so the checks and the saves use the same snapshot. The result is true when the
 * answers are saved without a submission or the submission succeeds. It is false when a check
 * fails or the submission fails.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui

import com.brabeto.mpcore.util.constantsmap.ShopMode
import com.brabeto.oepay.mportal.registration.data.MerchantCategory
import com.brabeto.oepay.mportal.result.ApiResult

internal class CollectAnswers(private val viewModel: MerchantProfileViewModel) {

  suspend operator fun invoke(): Boolean {
    val shopLogo4 = viewModel.shopLogo.value
    val shopName4 = viewModel.shopName.value
    val shopType4 = viewModel.selectedShopType.value
    val shopMode4 = viewModel.selectedShopMode.value
    val addr = viewModel.shopAddress.value
    val modeOpt = viewModel.shopModeOption.value
    val typeOpt = viewModel.shopTypeOption.value

    viewModel.resetErrors()

    // Every shown and enabled field has to pass validation before anything is saved
    if (viewModel.showOnlineShop.value == true && viewModel.enableBack.value == true) {
      val list0 = viewModel.onlineShopState
      // Each check returns early. Saving happens only after every applicable check passes, and a
      // check is skipped when either of its flags is false or null.
      if (!viewModel.validateNotBlank(shopName4, list0)) return false
    }

    if (viewModel.showPhysicalShop.value == true && viewModel.enableAddress.value == true) {
      val list1 = viewModel.physicalShopList
      if (!viewModel.validateNotBlank(shopType4, list1)) return false
    }

    if (viewModel.showLoading.value == true && viewModel.enableShopName.value == true) {
      val list2 = viewModel.shopModeState2
      if (!viewModel.validateNotBlank(shopMode4, list2)) return false
    }

    if (viewModel.showShopTypeError.value == true && viewModel.enablePhone.value == true) {
      val list3 = viewModel.onlineShopState2
      if (!viewModel.validateNotBlank(addr, list3)) return false
    }

    if (viewModel.showLoadingState.value == true && viewModel.enableEmail.value == true) {
      val logo = viewModel.emailState
      if (!viewModel.validateNotBlank(modeOpt, logo)) return false
    }

    if (viewModel.showContent.value == true && viewModel.enableSubmit.value == true) {
      val logo2 = viewModel.websiteState
      if (!viewModel.validateNotBlank(typeOpt, logo2)) return false
    }

    viewModel.repository.saveShopLogo(shopLogo4)
    viewModel.repository.saveShopName(shopName4)

    val shopType = viewModel.shopModeState.value
    // The selected value's id is used only for SME. For example, TAXI_DRIVER saves 67 whatever was
    // selected, and no category saves null.
    val modeState = when (shopType) {
      MerchantCategory.SME -> shopMode4?.id
      MerchantCategory.TAXI_DRIVER -> 67L
      MerchantCategory.HAWKER -> 72L
      null -> null
    }
    viewModel.repository.saveShopType(modeState)
    viewModel.repository.saveShopAddress(addr)

    // Id 2 maps to ONLINE, while id 1, any other id or no option maps to OFFLINE.
    val modeValue = when (modeOpt?.id) {
      1L -> ShopMode.OFFLINE
      2L -> ShopMode.ONLINE
      else -> ShopMode.OFFLINE
    }
    viewModel.repository.saveShopMode(modeValue)

    // A null flag saves null, and false saves 1 instead of the selected option's id.
    val modeValue2 = when (viewModel.showContent.value) {
      true -> typeOpt?.id
      false -> 1L
      else -> null
    }
    viewModel.repository.saveRegisterOption(modeValue2)

    val pageMode = viewModel.pageModeLiveData.value
    // With no page mode, or one that cannot go next, the answers stay saved and the call reports
    // success without submitting.
    if (pageMode == null || !pageMode.canGoNext()) return true

    viewModel.getLoading().setValue(true)
    val phone = viewModel.repository.submitRegistration()
    viewModel.getLoading().setValue(false)

    return when (phone) {
      is ApiResult.Success -> true
      is ApiResult.Failure -> {
        // A failure publishes its error to the view model's error holder before returning false.
        viewModel.error.setValue(phone.error)
        false
      }
    }
  }
}
