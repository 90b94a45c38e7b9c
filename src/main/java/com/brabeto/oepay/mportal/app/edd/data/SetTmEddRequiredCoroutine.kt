/*
 * Writes the EDD-required flag and the deadline to spManager synchronously and always reports
 * Success, with no network call.
 */
package com.brabeto.oepay.mportal.app.edd.data

import com.brabeto.oepay.mportal.result.ApiResult
import org.threeten.bp.LocalDate

class SetTmEddRequiredCoroutine(
    private val dataSource: EddRepositoryImpl,
    private val required: Boolean,
    private val date: LocalDate?,
) {

    operator fun invoke(): ApiResult.Success<Unit> {
        dataSource.spManager.ownerEddRequired = required
        // A null date is stored as given.
        dataSource.spManager.ownerEddDeadlineDate = date
        return ApiResult.Success(Unit)
    }
}
