/*
 * Lets the owner set a refund password from two text fields and a submit button. bindViews finds
 * the views, setupViews attaches a SubmitClickListener, and attemptChangePassword validates both
 * fields before passing the new password to the merchant API manager with success and error blocks
 * built around this fragment. The companion's static accessors let other classes of the package
 * reach the private listener, the private submit attempt, and the inherited progress and error
 * helpers. The hosting activity must implement FragmentListener: onAttach enforces that, and
 * onDetach drops the reference.
 */
package com.brabeto.oepay.mportal.app.owner.settings.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import com.brabeto.mpcore.base.error.ApplicationError
import com.brabeto.mpcore.base.helper.StringRule
import com.brabeto.mpcore.base.helper.ValidationHelper
import com.brabeto.oepay.mportal.R
import com.brabeto.oepay.mportal.ServiceLocator
import com.brabeto.oepay.mportal.ui.base.BaseFragment
import com.brabeto.oepay.mportal.ui.general.view.OctopusTextInputLayout

class OwnerSetRefundPasswordFragment : BaseFragment() {
    private lateinit var passwordTextInputLayout: OctopusTextInputLayout
    private lateinit var passwordRetypeTextInputLayout: OctopusTextInputLayout
    private lateinit var submitButton: Button

    /**
     * Set in onAttach and reset to null in onDetach, so getListener returns null outside that
     * window.
     */
    private var listener: FragmentListener? = null

    /**
     * validatePassword maps only two of this rule's errors to messages, REQUIRED and
     * NOT_MATCH_REGEX; any other error counts as valid.
     */
    private val passwordRule: StringRule = ValidationHelper.getPasswordRule()

    /**
     * Holds the errors from the latest validatePassword run; it is cleared at the start of each
     * run, so errors from an earlier input never carry over.
     */
    private val passwordErrors = mutableListOf<StringRule.Error>()

    companion object {
        fun newInstance(): OwnerSetRefundPasswordFragment {
            val args = Bundle()
            val fragment = OwnerSetRefundPasswordFragment()
            fragment.arguments = args
            return fragment
        }

        // For the callback classes of this package.
        @JvmStatic fun getListener(fragment: OwnerSetRefundPasswordFragment) = fragment.listener
        @JvmStatic fun dismissProgress(fragment: OwnerSetRefundPasswordFragment) = fragment.dismissProgressDialog()
        @JvmStatic fun showError(fragment: OwnerSetRefundPasswordFragment, error: ApplicationError) = fragment.showError(error)
        @JvmStatic fun triggerAttemptChangePassword(fragment: OwnerSetRefundPasswordFragment) = fragment.attemptChangePassword()
    }

    /**
     * Example: the first field passes the rule, the retype field holds "abc1" and the first holds
     * "abd1"; isMatch is false, the retype field shows password_not_match, hasError is true, and
     * no request or progress dialog follows.
     */
    private fun attemptChangePassword() {
        val newPassword = passwordTextInputLayout.text
        val retypePassword = passwordRetypeTextInputLayout.text
        // Runs before the retype checks and unconditionally, so the first field's error text is
        // refreshed on every attempt, even when only the retype field fails.
        val hasInputError: Boolean = !validatePassword()
        val isMatch = retypePassword == newPassword
        val hasError = retypePassword.isEmpty() || !isMatch || hasInputError
        // An empty retype field gets the fill-in message instead of the mismatch message, even
        // though an empty value also fails to match.
        if (retypePassword.isEmpty()) {
            passwordRetypeTextInputLayout.error = getString(R.string.general_please_fill_in)
        } else if (!isMatch) {
            passwordRetypeTextInputLayout.error = getString(R.string.password_not_match)
        }
        if (hasError) {
            return
        }
        // Reached only when both fields passed every check above.
        showProgressDialog(false)
        //Refund Password
        ServiceLocator.getInstance().merchantApiManager.changeRefundPassword(
            newPassword,
            RefundPasswordSuccessBlock(this),
            RefundPasswordErrorBlock(this)
        )
    }

    private fun bindSubmitButton() {
        submitButton.setOnClickListener(SubmitClickListener(this))
    }

    private fun setupPasswordRule() {}

    private fun setupTextWatchers() {}

    /**
     * Returns true when the input is valid. REQUIRED is tested before NOT_MATCH_REGEX, so empty
     * input shows the fill-in message even if the rule also reports a regex error; when neither
     * error is present, the field's error is cleared.
     */
    private fun validatePassword(): Boolean {
        passwordErrors.clear()
        val inputError = passwordRule.validate(passwordTextInputLayout.text)
        passwordErrors.addAll(inputError)
        val isError: Boolean = when {
            passwordErrors.contains(StringRule.Error.REQUIRED) -> {
                passwordTextInputLayout.error = getString(R.string.general_please_fill_in)
                true
            }
            passwordErrors.contains(StringRule.Error.NOT_MATCH_REGEX) -> {
                passwordTextInputLayout.error = getString(R.string.registration_password_error_regex)
                true
            }
            else -> {
                passwordTextInputLayout.error = null
                false
            }
        }
        return !isError
    }

    override val screenName: String = "OwnerSetRefundPasswordFragment"

    /**
     * Reads submitButton, which is lateinit, so bindViews must have assigned it before this runs
     * or the access throws.
     */
    override fun setupViews() {
        super.setupViews()
        setupPasswordRule()
        setupTextWatchers()
        bindSubmitButton()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A failed cast is rethrown as a new ClassCastException whose message names the
            // activity, so the setup error says which class is missing the interface.
            listener = activity as FragmentListener
        } catch (e: ClassCastException) {
            throw ClassCastException(
                "$activity must implement FragmentListener"
            )
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun bindViews(view: View) {
        super.bindViews(view)
        passwordTextInputLayout = view.findViewById(R.id.textinputlayout_password)
        passwordRetypeTextInputLayout = view.findViewById(R.id.textinputlayout_password_retype)
        submitButton = view.findViewById(R.id.button_submit)
    }

    override val layoutId: Int = R.layout.fragment_owner_set_refund_password

    interface FragmentListener {

        fun onPasswordChanged2()
    }
}
