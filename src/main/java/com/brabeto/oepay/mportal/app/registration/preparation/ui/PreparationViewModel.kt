/*
 * Holds the resume page's state as LiveData over the injected repository and supplies the password
 * check the page runs before sending. The page writes the typed password and reads the validation
 * message. The view model fires dismissEvent once the application is gone.
 */
package com.brabeto.oepay.mportal.app.registration.preparation.ui

import androidx.lifecycle.MutableLiveData
import com.brabeto.oepay.mportal.SingleLiveEvent
import com.brabeto.oepay.mportal.app.edd.EddModeType
import com.brabeto.oepay.mportal.app.ui.BaseViewModel
import com.brabeto.oepay.mportal.registration.data.RegistrationRepository
import javax.inject.Inject

/**
 * The resume page of a registration kept on the server: the password typed (prefixData), whether
 * it must be checked before it is sent (resumeFromOwnerSignInData), the password field's
 * validation message (activationCodeData), and the event that leaves the page after a discard.
 */
class PreparationViewModel @Inject constructor(val repository: RegistrationRepository) : BaseViewModel() {

    val prefixData = MutableLiveData<String>()

    /**
     * Initialised to true rather than left empty, so an observer gets a value as soon as it
     * subscribes.
     */
    val resumeFromOwnerSignInData = MutableLiveData<Boolean>(true)

    val activationCodeData = MutableLiveData<EddModeType>()

    val dismissEvent = SingleLiveEvent<Unit>()

    fun peekRepository(): RegistrationRepository = repository

    /** The password must be filled in; a blank one shows the field's message and is not sent. */
    fun checkSourceChange(password: String?, validation: MutableLiveData<EddModeType>): Boolean =
        (password?.isNotBlank() == true).also {
            // The message is written on every call, so a passing retry clears an earlier error to
            // null.
            validation.value = if (it) null else EddModeType.TmMode.INSTANCE
        }
}
