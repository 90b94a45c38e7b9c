/*
 * Repository that forwards each point-of-sale call straight to the remote data source and returns
 * its result as is.
 */
package com.brabeto.oepay.mportal.cashier.pos

class CashierPosRepository(private val remoteDataSource: CashierPosApiImpl) {

    suspend fun getShopPosList() = remoteDataSource.getShopPosList()

    suspend fun selectPos(posId: Long) = remoteDataSource.selectPos(posId)

    suspend fun selectPosByCode(posCode: String) = remoteDataSource.selectPosByCode(posCode)
}
