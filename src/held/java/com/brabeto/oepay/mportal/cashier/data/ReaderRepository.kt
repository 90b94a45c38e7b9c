package com.brabeto.oepay.mportal.cashier.data

/**
 * The cashier's payment-request data, over the stored copy and the server. The screens that take
 * it call nothing on it yet.
 */
class ReaderRepository(private val local: LocalDataSource, private val remote: RemoteDataSource)
