package com.brabeto.oepay.mportal.app.edd.data

import com.brabeto.oepay.mportal.result.ApiResult
import org.threeten.bp.k

class SetTmEddRequiredCoroutine(
    private val dataSource: EddLocalDataSource,
    private val required: Boolean,
    private val date: k,
) {

    /**
     * Runs synchronously and always reports Success; anything the setters throw reaches the caller
     * instead.
     */
    operator fun invoke(): ApiResult.Success<Unit> {
        dataSource.spManager.setTmEddRequired(required)
        dataSource.spManager.setTmEddDeadline(date)
        return ApiResult.Success(Unit)
    }
}
