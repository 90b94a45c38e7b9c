/*
 * Keeps an insurance page's answers, validation results and section visibility as LiveData. It
 * reports which flags apply for a given mode and collects the answers on the main thread through
 * EddInsuranceCollectAnswers.
 */
package com.brabeto.oepay.mportal.app.edd.ui

import androidx.lifecycle.MutableLiveData
import com.brabeto.oepay.mportal.app.edd.EddModeType
import com.brabeto.oepay.mportal.app.edd.data.EddMode
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Insurance page of the questionnaire, as EddInsuranceCollectAnswers reads it: the licence number
 * and the insurance types sold (licenseNumberError / insuranceTypeError hold the answers), each
 * with its visibility and its error.
 */
class EddInsuranceFragmentViewModel(val dateTimeParser: DateTimeFormatHelper) : EddQuestionViewModel() {
    val licenseNumberError = MutableLiveData<String>()
    val insuranceTypeError = MutableLiveData<String>()
    val licenseNumberValidation = MutableLiveData<EddModeType>()
    val insuranceTypeValidation = MutableLiveData<EddModeType>()
    val licenseNumberVisible = MutableLiveData<Boolean>()
    val insuranceTypeVisible = MutableLiveData<Boolean>()

    /**
     * SecondMode gets an empty list, so no section of this page is controlled in that mode. Every
     * other mode, including null, gets both flags in the order licence, then insurance type.
     */
    override fun getQuestionControls(answer: EddMode?): List<MutableLiveData<Boolean>> =
        if (answer == EddMode.SecondMode.INSTANCE) emptyList() else listOf(licenseNumberVisible, insuranceTypeVisible)

    /**
     * withContext returns the block's Boolean, which is EddInsuranceCollectAnswers' result for
     * this model.
     */
    override suspend fun collectAnswers(): Boolean = withContext(Dispatchers.Main) { EddInsuranceCollectAnswers(this@EddInsuranceFragmentViewModel) }
}
