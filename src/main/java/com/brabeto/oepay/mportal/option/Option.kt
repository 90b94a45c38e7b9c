package com.brabeto.oepay.mportal.option

/**
 * A choice in one of the registration forms' option lists, as the back-end lists it: its id, its
 * place in the list and its text.
 */
sealed class Option {

    data class NormalOption(val id: Long, val orderId: Long?, val value: String?) : Option()

    data class BankOption(val id: Long, val orderId: Long?, val value: String?) : Option()
}
