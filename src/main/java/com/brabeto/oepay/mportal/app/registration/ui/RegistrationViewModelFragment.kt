package com.brabeto.oepay.mportal.app.registration.ui

import com.brabeto.oepay.mportal.ui.base.BaseFragment

/**
 * A page of a registration screen over its view model VM. RegistrationActivity asks the page
 * shown before it moves back.
 */
abstract class RegistrationViewModelFragment<VM> : BaseFragment() {

    /** false keeps the screen on this page. */
    open suspend fun isValid(): Boolean = true
}
