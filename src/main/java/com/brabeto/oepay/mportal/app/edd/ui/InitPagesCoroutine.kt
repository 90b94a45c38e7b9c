/*
 * Builds the ordered list of EDD pages for a given mode, then moves to the first step. The mode is
 * stored on the view model first, because the page filters read eddMode rather than the argument.
 * FirstMode chooses pages locally. SecondMode and ThirdMode fetch question data from eddRepo, turn
 * loading on around the call and report a failure through error. Pages are appended to steps, and
 * tailor questions are copied into summaryItems along with an AlwaysTypeB page.
 */
package com.brabeto.oepay.mportal.app.edd.ui

import com.brabeto.oepay.mportal.app.edd.data.EddMode
import com.brabeto.oepay.mportal.app.edd.data.EddPage
import com.brabeto.oepay.mportal.app.edd.data.PageType
import com.brabeto.oepay.mportal.result.ApiResult

internal suspend fun EddActivityViewModel.initPages(stage: EddMode) {
    // Must come before the filters below, which test stepItem.accepts(eddMode).
    eddMode = stage

    if (stage == EddMode.FirstMode.INSTANCE) {
        // A page is kept only when submitInsuranceTypeAsync returns exactly true, so null or false
        // drops it, and the page accepts the current mode; the order follows PageType.all().
        val eligibleSteps = PageType.all().filter { stepItem -> submitInsuranceTypeAsync(stepItem) == true && stepItem.accepts(eddMode) }
        eligibleSteps.forEach { steps.add(EddPage(it, eddMode)) }
    } else if (stage == EddMode.SecondMode.INSTANCE) {
        loading.value = true
        when (val result = eddRepo.fetchTailorQa()) {
            is ApiResult.Success -> {
                loading.value = false
                val hasStandardQuestions = result.value.hasStandardQuestions
                val hasTailorQuestions = result.value.hasTailorQuestions
                val rawTailorQuestions = result.value.tailorQuestions
                    if (hasStandardQuestions == true) {
                        val eligibleSteps = PageType.all()
                            .filter {
                                    stepItem ->
                                submitInsuranceTypeAsync(stepItem) == true && stepItem.accepts(eddMode)
                            }
                        eligibleSteps.forEach { steps.add(EddPage(it, eddMode)) }
                    }
                    // The tailor page is added only when the flag is true and the list is
                    // non-empty; summaryItems is cleared first so it holds only this response's
                    // questions.
                    if (hasTailorQuestions == true && rawTailorQuestions.isNotEmpty()) {
                        summaryItems.clear()
                        summaryItems.addAll(rawTailorQuestions)
                        steps.add(EddPage(PageType.AlwaysTypeB.INSTANCE, eddMode))
                    }
            }
            is ApiResult.Failure -> {
                loading.value = false
                error.value = (result.error)
            }
        }
    } else if (stage == EddMode.ThirdMode.INSTANCE) {
        loading.value = true
        when (val result = eddRepo.fetchTmQa()) {
            is ApiResult.Success -> {
                loading.value = false
                summaryItems.clear()
                selectedDate.value = (result.value.deadlineDate)

                // In this mode the plain page always comes first, ahead of the server-listed
                // standard types and the tailor page.
                steps.add(EddPage(PageType.PlainType.INSTANCE, eddMode))

                // A null flag counts as false.
                val hasStandardQuestions = result.value.hasStandardQuestions ?: false
                val eddTailorQuestionsTypes = result.value.standardQuestionTypes
                val eddTailorQuestions = result.value.eddTailorQuestions
                    ?: emptyList()
                val hasTailorQuestions = result.value.hasTailorQuestions

                if (hasStandardQuestions && eddTailorQuestionsTypes?.isNotEmpty() == true) {
                    eddTailorQuestionsTypes.forEach { steps.add(EddPage(it, eddMode)) }
                }
                if (hasTailorQuestions == true && eddTailorQuestions.isNotEmpty()) {
                    summaryItems.addAll(eddTailorQuestions)
                    steps.add(EddPage(PageType.AlwaysTypeB.INSTANCE, eddMode))
                }
            }
            is ApiResult.Failure -> {
                loading.value = false
                error.value = (result.error)
            }
        }
    }

    // Runs after every branch, including a failed fetch or a mode that added no pages.
    goToNextStep()
}
