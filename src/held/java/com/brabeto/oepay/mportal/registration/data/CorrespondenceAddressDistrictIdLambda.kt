package com.brabeto.oepay.mportal.registration.data

/**
 * This loads the full address details, the same call businessAddressLine1Lambda makes.
 */
suspend fun correspondenceAddressDistrictIdLambda(repository: RegistrationRepository) = repository.loadAddressDetails()
