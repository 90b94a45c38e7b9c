/*
 * Drives the owner password login screen: bindViews finds the views, initViewModel creates the
 * view model, and setupViews fills in the merchant name and attaches the click listeners.
 * observeViewModel connects the view model's loading, error, status and success streams to helper
 * observers, each given this fragment. The host activity must implement FragmentListener. onAttach
 * checks this and stores the activity in listener, and onDetach clears it again.
 */
package com.brabeto.oepay.mportal.app.merchant.login.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.brabeto.mpcore.base.error.ApplicationError
import com.brabeto.mpcore.base.error.payload.TwoFactorAuthRequiredErrorPayload
import com.brabeto.oepay.mportal.app.callback.LoginOwnerResponse
import com.brabeto.oepay.mportal.R
import com.brabeto.oepay.mportal.ServiceLocator
import com.brabeto.oepay.mportal.ui.base.BaseFragment

internal class OwnerLoginFragment :
    BaseFragment() {

    /**
     * Not private, so code outside this class can reach it; it is assigned in initViewModel.
     */
    lateinit var fragmentViewModel: OwnerLoginViewModel

    private lateinit var merchantNameTextView: TextView
    /**
     * Not private, so code outside this class can read the password input once bindViews has set
     * it.
     */
    lateinit var passwordTextInputLayout: TextInputLayout
    private lateinit var signInButton: Button
    private lateinit var forgetDeviceButton: MaterialButton
    private lateinit var forgetPasswordButton: MaterialButton
    private lateinit var mTimeoutMessageTextView: TextView

    override val layoutId: Int
        get() = R.layout.fragment_owner_resume_login

    override val screenName: String
        get() = "OwnerLoginFragment"

    override fun observeViewModel() {
        super.observeViewModel()
        with(fragmentViewModel) {
            // Each observer gets this fragment and is tied to the view lifecycle, so updates stop
            // when the view is destroyed.
            loading.observe(viewLifecycleOwner, LoadingObserver<Boolean>(this@OwnerLoginFragment))
            errorEvent.observe(viewLifecycleOwner, ErrorObserver<ApplicationError>(this@OwnerLoginFragment))
            statusLiveData.observe(
                viewLifecycleOwner,
                RegistrationStatusObserver<LoginOwnerResponse>(this@OwnerLoginFragment)
            )
            successEvent.observe(
                viewLifecycleOwner,
                MainNavigationObserver<Unit>(this@OwnerLoginFragment)
            )
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        fragmentViewModel = ViewModelProvider(this, viewModelFactory)[OwnerLoginViewModel::class.java]
    }

    override fun setupViews() {
        super.setupViews()
        // Reads the merchant name from the current session each time views are set up; the views
        // used here must already be bound by bindViews.
        merchantNameTextView.text = ServiceLocator.getInstance().getCurrentSession().merchantName
        merchantNameTextView.visibility = View.VISIBLE
        mTimeoutMessageTextView.visibility = View.VISIBLE
        setupForgetPasswordButton()
        setupForgetDeviceButton()
        setupSignInButton()
    }

    private fun setupForgetDeviceButton() {
        forgetDeviceButton.setOnClickListener(ForgetDeviceClickListener(this))
    }

    private fun setupForgetPasswordButton() {
        forgetPasswordButton.setOnClickListener(ForgotPasswordClickListener(this))
    }

    private fun setupSignInButton() {
        signInButton.setOnClickListener(PasswordSubmitClickListener(this))
    }

    /**
     * Holds the host activity only between onAttach and onDetach and is null outside that span, so
     * callers must handle null.
     */
    var listener: FragmentListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // Fails at attach time, with the activity named in the message, when the host does not
            // implement FragmentListener, instead of failing later on first use.
            listener = activity as FragmentListener
        } catch (e: ClassCastException) {
            throw ClassCastException(activity.toString() + " must implement FragmentListener")
        }
    }

    override fun onDetach() {
        // Cleared so the fragment keeps no reference to the detached activity.
        listener = null
        super.onDetach()
    }

    override fun bindViews(view: View) {
        super.bindViews(view)

        merchantNameTextView = view.findViewById(R.id.merchant_name_textview)
        passwordTextInputLayout = view.findViewById(R.id.til_password)
        signInButton = view.findViewById(R.id.button_next)
        forgetPasswordButton = view.findViewById(R.id.owner_forget_password)
        forgetDeviceButton = view.findViewById(R.id.button_forget_device)
        mTimeoutMessageTextView = view.findViewById(R.id.owner_login_timeout_textview)
    }

    /**
     * Contract that the host activity must implement; onAttach checks it and the fragment reaches
     * it through listener.
     */
    interface FragmentListener {
        fun onSignInSuccess()
        fun onTwoFactorAuthRequired(payload: TwoFactorAuthRequiredErrorPayload)
        fun onForgetPassword()
        fun onForgetDevice()
    }

    companion object {
        fun newInstance(): OwnerLoginFragment {
            val fragment = OwnerLoginFragment()
            val bundle = Bundle()
            // An empty bundle is set, so arguments is non-null from creation.
            fragment.arguments = bundle
            return fragment
        }
    }
}
