/*
 * Loads page 0 of ACH transactions to start a page-keyed paging source. It sets the loading flag
 * before the request and clears it on both outcomes. Success gives the items to the initial
 * callback, and failure posts any error to the error state.
 */
package com.brabeto.oepay.mportal.achstatus.history

import androidx.paging.PageKeyedDataSource
import com.brabeto.oepay.mportal.bank.data.AchTransaction
import com.brabeto.oepay.mportal.result.ApiResult

internal class AchLoadInitialSuspendLambda(
  private val dataSource: AchTransactionDataSource,
  private val callback: PageKeyedDataSource.LoadInitialCallback<Int, AchTransaction?>
) {
  suspend fun invokeSuspend() {
      dataSource.loadingState.postValue(true)

      val repository = dataSource.repository
      when (val result = repository.getAchPagedTransactions(0)) {
          is ApiResult.Success<List<AchTransaction>> -> {
              // The flag is cleared on each branch so a progress view stops whichever way the
              // request ends.
              dataSource.loadingState.postValue(false)
              val transactions = mutableListOf<AchTransaction?>().apply {
                  addAll(result.value)
                  // An empty page is passed on as a single null item
                  if (isEmpty()) {
                      add(null)
                  }
              }
              // A null previous key means nothing comes before page 0. Next key 1 feeds the first
              // after-load.
              callback.onResult(transactions, null, 1)
          }
          is ApiResult.Failure -> {
              dataSource.loadingState.postValue(false)
              result.error?.let { dataSource.errorState.postValue(it) }
          }
      }
  }
}
