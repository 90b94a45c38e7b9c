/*
 * Returns the result of fetchRegistrationInfo untouched, the same call that shopModeFetch and
 * businessTypeIdFetch make.
 */
package com.brabeto.oepay.mportal.registration.data

suspend fun RegistrationRepository.licenseeChineseNameFetch() =
    fetchRegistrationInfo()
