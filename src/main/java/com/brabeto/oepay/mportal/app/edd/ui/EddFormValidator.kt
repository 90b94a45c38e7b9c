/*
 * Base view model offering validators that each compute a boolean and post a fixed EddMode to the
 * given LiveData on failure, or null on success. Because success also posts null, one call both
 * checks a field and clears its earlier error. Callers chain these and stop at the first false.
 */
package com.brabeto.oepay.mportal.app.edd.ui

import androidx.lifecycle.MutableLiveData
import com.brabeto.oepay.mportal.app.ui.BaseViewModel
import com.brabeto.oepay.mportal.app.edd.EddModeType as EddMode

abstract class EddFormValidator : BaseViewModel() {

    // Every other check state observes each one through an InverseBooleanObserver.
    fun observeCheckStates(vararg checkStates: MutableLiveData<Boolean>) {
        // observeForever registers observers never removed here; with three states each gets two
        // observers, six in total.
        val checkStateList = checkStates.toList()
        checkStateList.forEach { checkState ->
            val otherLiveData = checkStateList - checkState
            otherLiveData.forEach {
                it.observeForever(InverseBooleanObserver<Boolean>(checkState))
            }
        }
    }

    fun <T> validateAnyNotBlank(
        inputFields: List<T?>,
        errorLiveData: MutableLiveData<EddMode>
    ): Boolean {
        // Passes if any field's toString is non-blank; an empty list or all nulls fails and posts
        // NaMode.
        return (inputFields.firstOrNull { it?.toString()?.isNotBlank() == true } != null).also {
            errorLiveData.postValue(EddMode.NaMode.INSTANCE.takeIf { _ -> !it })
        }
    }

    fun validateExactlyOneChecked(
        inputFields: List<Boolean?>,
        errorLiveData: MutableLiveData<EddMode>
    ): Boolean {
        // Two checked or none fails: for example [true, null, true] counts 2 and posts OtherMode.
        return (inputFields.count { it == true } == 1).also {
            errorLiveData.postValue(EddMode.OtherMode.INSTANCE.takeIf { _ -> !it })
        }
    }

    fun <T> validateNotBlank(
        field: T?,
        errorLiveData: MutableLiveData<EddMode>
    ): Boolean {
        return (field?.toString()?.isNotBlank() == true).also {
            errorLiveData.postValue(EddMode.TmMode.INSTANCE.takeIf { _ -> !it })
        }
    }

    fun validateNotNull(
        field: Boolean?,
        errorLiveData: MutableLiveData<EddMode>
    ): Boolean {
        // Only null fails; false still counts as an answer.
        return (field != null).also {
            errorLiveData.postValue(EddMode.OtherMode.INSTANCE.takeIf { _ -> !it })
        }
    }

    fun validateContainsTrue(
        inputFields: List<Boolean?>,
        errorLiveData: MutableLiveData<EddMode>
    ): Boolean {
        return (inputFields.any { it == true }).also {
            errorLiveData.postValue(EddMode.SpecialMode.INSTANCE.takeIf { _ -> !it })
        }
    }

    fun validateMatchesRegex(
        field: String?,
        regex: Regex,
        errorLiveData: MutableLiveData<EddMode>
    ): Boolean {
        // matches needs the whole string to match, and null fails without calling the regex.
        return (field != null && regex.matches(field)).also {
            errorLiveData.postValue(EddMode.ExtraMode.INSTANCE.takeIf { _ -> !it })
        }
    }

    suspend fun validateSuspending(
        validate: suspend () -> Boolean,
        errorLiveData: MutableLiveData<EddMode>
    ): Boolean {
        // postValue hands the value to the main thread later, so observers may see the error after
        // this returns.
        return (validate()).also {
            errorLiveData.postValue(EddMode.UnsupportedMode.INSTANCE.takeIf { _ -> !it })
        }
    }

}
