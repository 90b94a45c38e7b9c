/*
 * Base for registration page view models, which adds a repository, page mode and editable field
 * list to the form checks it inherits. Subclasses provide the per-field error LiveData and the
 * answer collection. resetErrors clears those error values on the main thread, and loadData is an
 * empty hook for subclasses.
 */
package com.brabeto.oepay.mportal.app.registration.ui

import androidx.lifecycle.MutableLiveData
import com.brabeto.oepay.mportal.app.edd.ui.EddFormValidator
import com.brabeto.oepay.mportal.registration.data.RegistrationRepository
import com.brabeto.oepay.mportal.extensions.LiveDataExtensionsKt.setValueAndReturn
import com.brabeto.oepay.mportal.app.edd.EddModeType
import com.brabeto.oepay.mportal.cache.PageMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class RegistrationBaseViewModel(
        val repository: RegistrationRepository
) : EddFormValidator() {

    val pageModeLiveData = MutableLiveData<PageMode>()

    val editableFieldIds = MutableLiveData<List<String>>()

    abstract fun getLiveDataSources(): List<MutableLiveData<EddModeType>>

    /**
     * Suspends while a page gathers its answers. The returned Boolean tells the caller whether to
     * go on.
     */
    abstract suspend fun collectAnswers(): Boolean

    protected suspend fun loadEditableFieldIds() {
        val result = repository.fetchEditableFieldIds()

        // The fetched ids are stored in editableFieldIds. When the fetch fails, getOrNull gives
        // null and that null is stored.
        setValueAndReturn(result.getOrNull(), editableFieldIds)
    }

    suspend fun resetErrors() {
        // LiveData.value may only be set on the main thread, so the clearing switches there.
        withContext(Dispatchers.Main) {
            getLiveDataSources().forEach {
                // Sources that are already null are skipped, so their observers get no extra null
                // update.
                if (it.value != null) {
                    it.value = null
                }
            }
        }
    }

    open suspend fun loadData() {
    }
}
