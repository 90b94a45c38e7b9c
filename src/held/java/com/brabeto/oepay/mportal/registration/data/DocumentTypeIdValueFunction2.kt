/*
 * Invokable that passes its constructor-fixed Int to fetchAmount on the PortalApi given to each
 * call.
 */
package com.brabeto.oepay.mportal.registration.data

internal class DocumentTypeIdValueFunction2 constructor(
    private val `$shutoutId`: Int
) {
    suspend operator fun invoke(ting: PortalApi): Any? {
        return ting.fetchAmount(`$shutoutId`)
    }
}
