/*
 * Last page of the flow. The code, password and confirm fields are bound to the shared view model,
 * and each error LiveData is mapped to a fixed message. Next goes through onEditorDone, the resend
 * button calls checkPasswordAsync, and a ResendCountdownCoroutine runs on appExecutors.uiContext
 * for as long as the view lives. isEnabled returns checkOtpCodeAsync's answer, which decides
 * whether Next advances.
 */
package com.brabeto.oepay.mportal.app.owner.forgetpassword.ui

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import com.brabeto.oepay.mportal.R
import com.brabeto.oepay.mportal.app.ui.CheckBoxViewGroup
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Last page: the 6-digit code sent by SMS and the new password, typed twice. The code can be sent
 * again once the wait the back-end gave has passed.
 */
class ForgetPasswordVerifyOtpFragment : ForgetPasswordBaseFragment() {
    override val screenName: String = "ForgetPasswordVerifyOtpFragment"
    override val layoutId: Int = R.layout.fragment_forget_password_verify_otp

    /**
     * Injected, and read in setupViews for uiContext, so injection must finish before the view is
     * set up.
     */
    @Inject
    lateinit var appExecutors: CoroutineContexts

    private lateinit var otpLayout: TextInputLayout
    private lateinit var passwordLayout: TextInputLayout
    private lateinit var confirmPasswordLayout: TextInputLayout
    private lateinit var nextButton: MaterialButton
    /**
     * Not private, unlike the other views. It is a lateinit, so reading it before bindViews
     * throws.
     */
    lateinit var resendOtpButton: MaterialButton

    override fun bindViews(view: View) {
        super.bindViews(view)
        otpLayout = view.findViewById(R.id.til_auth_code)
        passwordLayout = view.findViewById(R.id.til_password)
        confirmPasswordLayout = view.findViewById(R.id.til_password_retype)
        nextButton = view.findViewById(R.id.button_next)
        resendOtpButton = view.findViewById(R.id.button_resend)
    }

    override fun setupViews() {
        super.setupViews()
        // The Next button and keyboard Done share onEditorDone, so both take one path.
        nextButton.setOnClickListener { onEditorDone() }
        // Each tap launches its own coroutine in the view's scope. Taps are not merged, and
        // leaving the view cancels any call still running.
        resendOtpButton.setOnClickListener { viewLifecycleOwner.lifecycleScope.launch { activityViewModel.checkPasswordAsync() } }
        // Tied to viewLifecycleOwner, so the countdown is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(appExecutors.uiContext) { ResendCountdownCoroutine(this@ForgetPasswordVerifyOtpFragment).run() }
    }

    override fun setupObservers() {
        bindTextInputLayout(otpLayout, activityViewModel.otpCode)
        bindTextInputLayout(passwordLayout, activityViewModel.password)
        bindTextInputLayout(confirmPasswordLayout, activityViewModel.confirmPassword)
        observeForgetPasswordState(this, activityViewModel)
        // Only whether the value is null matters: non-null shows the fixed OTP message, and null
        // clears it.
        activityViewModel.otpError.observe(viewLifecycleOwner) { otpLayout.error = it?.let { getString(R.string.reset_password_otp_page_error) } }
        // Non-null shows the registration password-rule message; the confirm field below shows the
        // not-matching message in the same way.
        activityViewModel.passwordError.observe(viewLifecycleOwner) { passwordLayout.error = it?.let { getString(R.string.registration_password_error_regex) } }
        activityViewModel.confirmPasswordError.observe(viewLifecycleOwner) { confirmPasswordLayout.error = it?.let { getString(R.string.password_not_match) } }
    }

    /** Coming straight from the mobile page (no e-mail step), the SMS code is requested here. */
    override fun setupInitialState() {
        // Runs in the view's scope, so leaving the page cancels a request that is still in
        // progress.
        viewLifecycleOwner.lifecycleScope.launch { activityViewModel.resendActivationCodeIfNeeded() }
    }

    override fun getCheckBoxViewGroups(): List<CheckBoxViewGroup> = emptyList()
    override fun getViewGroups(): List<ViewGroup> = emptyList()
    /**
     * All three fields are reported to the base class.
     */
    override fun getTextInputLayouts(): List<TextInputLayout> = listOf(otpLayout, passwordLayout, confirmPasswordLayout)
    override fun getValidationObservers(): Map<ViewGroup, LiveData<Boolean>> = emptyMap()

    /**
     * Called only after isValid returns true; Next advances only when this returns true.
     */
    override suspend fun isEnabled(): Boolean = activityViewModel.checkOtpCodeAsync()
}
