/*
 * Fetches the next page of ACH transactions for a page-keyed paging source, taking the page number
 * from the load key and using the data source's repository. On success, the items and the next key
 * go to the paging callback. On failure, any error is posted to the data source's error state and
 * the callback receives nothing.
 */
package com.brabeto.oepay.mportal.achstatus.history

import androidx.paging.PageKeyedDataSource
import com.brabeto.oepay.mportal.bank.data.AchTransaction
import com.brabeto.oepay.mportal.result.ApiResult

internal class AchLoadAfterSuspendLambda(
  private val dataSource: AchTransactionDataSource,
  private val params: PageKeyedDataSource.LoadParams<Int>,
  private val callback: PageKeyedDataSource.LoadCallback<Int, AchTransaction?>
) {
  suspend fun invokeSuspend() {
      // Each later load needs a page key, so a missing key throws.
      val page = params.key ?: throw IllegalStateException("Required value was null.")
      val repository = dataSource.repository

      when (val result = repository.getAchPagedTransactions(page)) {
          is ApiResult.Success<List<AchTransaction>> -> {
              // Paging stops once page 3 has been loaded
              val next = if (page >= 3) null else page + 1
              val transactions = mutableListOf<AchTransaction?>().apply {
                  addAll(result.value)
                  // An empty page is passed on as a single null item
                  if (isEmpty()) {
                      add(null)
                  }
              }
              // Loading page 2 passes next key 3. Loading page 3 passes a null key, so no page is
              // requested after it.
              callback.onResult(transactions, next)
          }
          is ApiResult.Failure -> {
              // Only a non-null error is posted.
              result.error?.let { dataSource.errorState.postValue(it) }
          }
      }
  }
}
