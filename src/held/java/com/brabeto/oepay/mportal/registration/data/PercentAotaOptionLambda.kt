/*
 * Suspend function that returns a PortalApi's fetchPercentAotaOptions list of strings.
 */
package com.brabeto.oepay.mportal.registration.data

class PercentAotaOptionLambda : suspend (PortalApi) -> List<String> {
    override suspend operator fun invoke(api: PortalApi) = api.fetchPercentAotaOptions()
}
