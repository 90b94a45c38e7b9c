/*
 * Base for the reset-password pages: it fetches the shared view model from the activity and
 * declares the two checks that ForwardButtonClickCoroutine runs before advancing.
 */
package com.brabeto.oepay.mportal.app.owner.forgetpassword.ui

import androidx.lifecycle.ViewModelProvider
import com.brabeto.oepay.mportal.app.ui.BaseDateFragment

/**
 * A page of [ForgetPasswordActivity]. Every page shares the activity's view model. Next moves on
 * only when the page is valid (its own inputs) and enabled (the back-end took the step).
 */
abstract class ForgetPasswordBaseFragment : BaseDateFragment() {

    /**
     * Set in initViewModel; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var activityViewModel: ForgetPasswordActivityViewModel

    override fun initViewModel() {
        super.initViewModel()
        // Scoped to requireActivity(), so every page gets the same instance, and values held there
        // outlive the page that set them.
        activityViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(ForgetPasswordActivityViewModel::class.java)
    }

    open suspend fun isValid(): Boolean = true

    abstract suspend fun isEnabled(): Boolean

    /** Done on the keyboard takes the same path as Next. */
    override fun onEditorDone() {
        (activity as? ForgetPasswordActivity)?.hasSearchView()
    }
}
