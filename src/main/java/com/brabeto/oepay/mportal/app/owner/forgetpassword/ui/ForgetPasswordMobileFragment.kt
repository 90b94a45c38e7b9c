/*
 * Collects the mobile number for the reset flow. The text field is bound to
 * activityViewModel.mobileNumber, the Next button hands off to NextActionClickListener, and
 * isEnabled runs checkMobileNumberAsync as Next's back-end step. The top-level
 * observeForgetPasswordState declared here is also used by the OTP page, so every page reacts to
 * the shared loading and error LiveData in the same way.
 */
package com.brabeto.oepay.mportal.app.owner.forgetpassword.ui

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import com.brabeto.oepay.mportal.R
import com.brabeto.oepay.mportal.app.ui.CheckBoxViewGroup
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout

/** First page: the owner's 8-digit mobile number, which asks the back-end to start the reset. */
class ForgetPasswordMobileFragment : ForgetPasswordBaseFragment() {
    override val screenName: String = "ForgetPasswordMobileFragment"
    override val layoutId: Int = R.layout.fragment_forget_password_mobile

    private lateinit var mobileLayout: TextInputLayout
    private lateinit var nextButton: MaterialButton

    override fun bindViews(view: View) {
        super.bindViews(view)
        mobileLayout = view.findViewById(R.id.til_mobile)
        nextButton = view.findViewById(R.id.button_next)
    }

    override fun setupViews() {
        super.setupViews()
        nextButton.setOnClickListener(NextActionClickListener(this))
    }

    override fun setupObservers() {
        bindTextInputLayout(mobileLayout, activityViewModel.mobileNumber)
        observeForgetPasswordState(this, activityViewModel)
        // The error value's content is never read: any non-null value shows one fixed message, and
        // null clears the field's error.
        activityViewModel.mobileInputError.observe(viewLifecycleOwner) {
            mobileLayout.error = it?.let { getString(R.string.reset_password_mobile_page_error) }
        }
    }

    override fun setupInitialState() {}

    override fun getCheckBoxViewGroups(): List<CheckBoxViewGroup> = emptyList()
    override fun getViewGroups(): List<ViewGroup> = emptyList()
    /**
     * Only the mobile field is reported to the base class; there are no checkbox groups, view
     * groups or validation observers on this page.
     */
    override fun getTextInputLayouts(): List<TextInputLayout> = listOf(mobileLayout)
    override fun getValidationObservers(): Map<ViewGroup, LiveData<Boolean>> = emptyMap()

    /**
     * Runs only after isValid returns true, and the flow advances only when this suspend call
     * returns true.
     */
    override suspend fun isEnabled(): Boolean = activityViewModel.checkMobileNumberAsync()
}

/** The loading and error events every page of the flow shows. */
internal fun observeForgetPasswordState(page: ForgetPasswordBaseFragment, viewModel: ForgetPasswordActivityViewModel) {
    // Only true shows the dialog; false and null both dismiss it.
    viewModel.loading.observe(page.viewLifecycleOwner) { if (it == true) page.showProgressDialog(false) else page.dismissProgressDialog() }
    // Both observers use viewLifecycleOwner, so they are removed when the page's view is
    // destroyed. Null errors are skipped.
    viewModel.error.observe(page.viewLifecycleOwner) { it?.let(page::showError) }
}
