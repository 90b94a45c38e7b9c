package com.brabeto.oepay.mportal.app.registration.ui

import com.brabeto.oepay.mportal.ui.general.activity.GeneralToolbarActivity

/**
 * Base of the older registration screens, each holding the view model VM; like every
 * registration screen it stays in portrait (GeneralActivity's orientation policy).
 */
abstract class RegistrationBaseActivity<VM> : GeneralToolbarActivity()
