package com.brabeto.oepay.mportal.app.registration.ui

import android.content.Context
import android.content.Intent
import com.brabeto.oepay.mportal.R
import com.brabeto.oepay.mportal.cache.PageMode
import com.brabeto.oepay.mportal.ui.general.activity.GeneralToolbarActivity

/**
 * The registration steps screen, opened once the type is chosen. Its step list comes with the
 * registration view model (RegistrationViewModel) and its repository.
 */
class RegistrationStepsActivityV2 : GeneralToolbarActivity() {

    override val screenName: String = "RegistrationStepsActivityV2"

    override val toolbarTitle: String?
        get() = getString(R.string.registration_title)

    override fun showHomeAsUp(): Boolean = false

    companion object {
        fun newIntent(context: Context, pageMode: PageMode): Intent =
            Intent(context, RegistrationStepsActivityV2::class.java).putExtra("pageMode", pageMode.code)
    }
}
