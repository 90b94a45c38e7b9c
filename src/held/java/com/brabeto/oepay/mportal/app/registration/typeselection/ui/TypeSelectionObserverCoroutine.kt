/*
 * Finds the host activity if it is a RegistrationActivity and calls its onStepChanged; if the host
 * is any other kind of activity, nothing happens.
 */
package com.brabeto.oepay.mportal.app.registration.typeselection.ui

import androidx.fragment.app.Fragment
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationActivity

suspend fun Fragment.notifyActivityStepChanged() {
  val value = (requireActivity() as? RegistrationActivity<*, *>)
  value?.onStepChanged()
}
