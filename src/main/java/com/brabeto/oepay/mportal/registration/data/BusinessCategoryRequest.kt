/*
 * Invoking it with a PortalApi returns that API's fetchShopInfo result.
 */
package com.brabeto.oepay.mportal.registration.data

class BusinessCategoryRequest {
    suspend operator fun invoke(portalApi: PortalApi) = portalApi.fetchShopInfo()
}
