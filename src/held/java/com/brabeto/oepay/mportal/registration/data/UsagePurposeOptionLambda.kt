/*
 * Suspend function that returns the string list from a PortalApi's fetchMerchantList.
 */
package com.brabeto.oepay.mportal.registration.data

class UsagePurposeOptionLambda : suspend (PortalApi) -> List<String> {
    override suspend operator fun invoke(api: PortalApi) = api.fetchMerchantList()
}
