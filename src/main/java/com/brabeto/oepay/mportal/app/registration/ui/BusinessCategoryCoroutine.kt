/*
 * Loads the merchant's business category from the repository, raising loading for the call's
 * duration, then publishes either the category or the failure's error.
 */
package com.brabeto.oepay.mportal.app.registration.ui

import com.brabeto.oepay.mportal.registration.data.MerchantCategory
import com.brabeto.oepay.mportal.registration2.RegistrationStage
import com.brabeto.oepay.mportal.result.ApiResult

internal suspend fun RegistrationViewModel.businessCategoryCoroutine(){
    loading.value = true
    val result = RegistrationViewModel.getRepository(this).getBusinessCategory()
    loading.value = false

    // Any other result changes neither field.
    if (result is ApiResult.Success<*>){
        businessCategory.value = result.value as MerchantCategory?
    }else if (result is ApiResult.Failure<*>){
        error.value = result.error
    }
}
