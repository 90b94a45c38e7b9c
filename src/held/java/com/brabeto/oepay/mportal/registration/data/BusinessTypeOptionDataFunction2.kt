/*
 * Invokable that returns fetchCategoryList from the PortalApi passed to each call.
 */
package com.brabeto.oepay.mportal.registration.data

internal class BusinessTypeOptionDataFunction2 constructor() {
    suspend operator fun invoke(ting: PortalApi): Any? {
        return ting.fetchCategoryList()
    }
}
