/*
 * Shows a change-password form with old, new and retyped fields, checks all three on submit, and
 * only then asks ChangePasswordViewModel to change the password. The hosting activity must
 * implement FragmentListener, which onAttach enforces; onPasswordChanged is called whenever the
 * view model emits a password change result. Views are bound in bindViews and the button is wired
 * in setupViews, so submit can only run once both have run. The view model's loading and error
 * values are shown as a progress dialog and an error message.
 */
package com.brabeto.oepay.mportal.app.owner.settings.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.brabeto.mpcore.base.error.ApplicationError
import com.brabeto.mpcore.base.helper.StringRule
import com.brabeto.mpcore.base.helper.ValidationHelper
import com.brabeto.oepay.mportal.R
import com.brabeto.oepay.mportal.ui.base.BaseFragment
import com.brabeto.oepay.mportal.ui.general.view.OctopusTextInputLayout

class OwnerChangePasswordFragment : BaseFragment() {

    private lateinit var oldPasswordLayout: OctopusTextInputLayout
    private lateinit var newPasswordLayout: OctopusTextInputLayout
    private lateinit var newPasswordRetypeLayout: OctopusTextInputLayout
    private lateinit var submitButton: Button
    private var listener: FragmentListener? = null
    override val screenName: String = "OwnerChangePasswordFragment"
    override val layoutId: Int = R.layout.fragment_owner_change_password


    private lateinit var viewModel: ChangePasswordViewModel
    /**
     * The same rule checks both the old and the new password.
     */
    private val passwordRule: StringRule = ValidationHelper.getPasswordRule()
    /**
     * Holds the errors from the latest validation of the field, cleared and refilled on each call.
     */
    private val newPasswordErrors = mutableListOf<StringRule.Error>()
    private val oldPasswordErrors = mutableListOf<StringRule.Error>()

    companion object {
        // No parameters are needed, so the arguments bundle stays empty.
        fun newInstance(): OwnerChangePasswordFragment {
            val args = Bundle()
            val fragment = OwnerChangePasswordFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Both validators run before any early return, so every bad field shows its error at once. For
     * example, an empty old password and a mismatched retype are both flagged in one tap.
     */
    private fun submit() {
        val isInvalidOldPassword = !validateOldPassword()
        val isInvalidNewPassword = !validateNewPassword()
        val oldPassword = oldPasswordLayout.text
        val newPassword = newPasswordLayout.text
        val newPasswordRetype = newPasswordRetypeLayout.text

        var hasPasswordError = isInvalidOldPassword || isInvalidNewPassword

        // The retype is checked only for being empty and for exact, case-sensitive equality with
        // the new password, not against the password rule.
        if (newPasswordRetype.isEmpty()) {
            newPasswordRetypeLayout.error =
                getString(R.string.general_please_fill_in)
            hasPasswordError = true
        } else if (!newPasswordRetype.equals(newPassword, ignoreCase = false)) {
            newPasswordRetypeLayout.error =
                getString(R.string.password_not_match)
            hasPasswordError = true
        }
        if (hasPasswordError) {
            return
        }
        viewModel.changePassword(
            oldPassword = oldPassword,
            newPassword = newPassword
        )
    }

    private fun initSubmitButton() {
        submitButton.setOnClickListener { submit() }
    }

    /**
     * Returns true when the rule reports neither REQUIRED nor NOT_MATCH_REGEX. REQUIRED wins, so
     * an empty field shows the fill-in message rather than the regex message. Any other error
     * kinds are ignored and clear the field's error.
     */
    private fun validateNewPassword(): Boolean {
        newPasswordErrors.clear()
        newPasswordErrors.addAll(
            passwordRule.validate(newPasswordLayout.text)
        )
        var error = true
        if (newPasswordErrors.contains(StringRule.Error.REQUIRED)) {
            newPasswordLayout.error =
                getString(R.string.general_please_fill_in)
        } else if (newPasswordErrors.contains(StringRule.Error.NOT_MATCH_REGEX)) {
            newPasswordLayout.error =
                getString(R.string.registration_password_error_regex)
        } else {
            error = false
            newPasswordLayout.error = null
        }
        return !error
    }

    /**
     * Applies the same logic as validateNewPassword to the old-password field.
     */
    private fun validateOldPassword(): Boolean {
        oldPasswordErrors.clear()
        oldPasswordErrors.addAll(
            passwordRule.validate(oldPasswordLayout.text)
        )
        var error = true
        if (oldPasswordErrors.contains(StringRule.Error.REQUIRED)) {
            oldPasswordLayout.error =
                getString(R.string.general_please_fill_in)
        } else if (oldPasswordErrors.contains(StringRule.Error.NOT_MATCH_REGEX)) {
            oldPasswordLayout.error =
                getString(R.string.registration_password_error_regex)
        } else {
            error = false
            oldPasswordLayout.error = null
        }
        return !error
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // A true value shows the progress dialog and a false value dismisses it.
        viewModel.loading.observe(viewLifecycleOwner, Observer {
            if (it) showProgressDialog(false) else dismissProgressDialog()
        })
        // Every emission counts as a completed change, and the emitted value itself is not
        // inspected.
        viewModel.passwordChangeResult.observe(viewLifecycleOwner, Observer {
            hideKeyboard()
            listener?.onPasswordChanged()
        })
        viewModel.error.observe(viewLifecycleOwner, Observer<ApplicationError> {
            showError(it)
        })
    }

    override fun initViewModel() {
        viewModel =
                ViewModelProvider(
                    this,
                    viewModelFactory
                )[ChangePasswordViewModel::class.java]
    }

    override fun setupViews() {
        super.setupViews()
        initSubmitButton()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement FragmentListener fails at attach time with a message
        // naming the activity.
        try {
            listener = activity as FragmentListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$activity must implement FragmentListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // After detach, listener?.onPasswordChanged() does nothing.
        listener = null
    }

    override fun bindViews(view: View) {
        super.bindViews(view)
        oldPasswordLayout = view.findViewById(
            R.id.textinputlayout_old_password
        )
        newPasswordLayout = view.findViewById(
            R.id.textinputlayout_password
        )
        newPasswordRetypeLayout = view.findViewById(
            R.id.textinputlayout_password_retype
        )
        submitButton = view.findViewById(
            R.id.button_submit
        )
    }

    interface FragmentListener {
        fun onPasswordChanged()

    }
}
