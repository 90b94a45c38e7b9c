/*
 * The host activity must implement Listener: onAttach throws ClassCastException otherwise, and
 * onDetach clears the reference. The toolbar's Done item runs submit, which checks the three
 * fields, shows a progress dialog and calls merchantApiManager.addStaff from ServiceLocator with
 * one CodeBlock for success and one for errors. Both callbacks dismiss the dialog before
 * reporting.
 */
package com.brabeto.oepay.mportal.app.owner.staff.ui

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import com.brabeto.mpcore.base.CodeBlock
import com.brabeto.mpcore.base.error.ApplicationError
import com.brabeto.mpcore.pojo.merchant.UserInfo
import com.brabeto.oepay.mportal.R
import com.brabeto.oepay.mportal.ServiceLocator
import com.brabeto.oepay.mportal.ui.base.BaseFragment
import com.brabeto.oepay.mportal.ui.general.view.OctopusTextInputLayout

/**
 * Adds a staff member (a cashier login): display name, login id and passcode, sent with the
 * merchant facade's addStaff; the host hears of the new login through its Listener.
 */
class StaffAddFragment : BaseFragment() {

    private var listener: Listener? = null
    private lateinit var displayNameInput: OctopusTextInputLayout
    private lateinit var loginIdInput: OctopusTextInputLayout
    private lateinit var passcodeInput: OctopusTextInputLayout

    companion object {
        @JvmStatic fun newInstance() = StaffAddFragment()
    }

    interface Listener {
        fun onStaffAdded(userInfo: UserInfo)
    }

    override val layoutId: Int = R.layout.fragment_staff_add

    override val screenName: String = "StaffAddFragment"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Checked at attach time, so a host of the wrong type fails at once rather than at the
        // first successful add.
        listener = activity as? Listener ?: throw ClassCastException(activity.toString() + " must implement Listener")
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so that a callback arriving after detach finds no listener, and the ?. call in
        // submit then does nothing.
        listener = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called and the Done item never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_done, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Other items return false so that other menu handling can take them.
        if (item.itemId != R.id.action_done) return false
        submit()
        return true
    }

    override fun bindViews(view: View) {
        super.bindViews(view)
        displayNameInput = view.findViewById(R.id.textinputlayout_display_name)
        loginIdInput = view.findViewById(R.id.textinputlayout_login_id)
        passcodeInput = view.findViewById(R.id.textinputlayout_passcode)
    }

    /** Each blank field is marked; nothing is sent until all three are filled. */
    private fun submit() {
        hideKeyboard()
        val inputs = listOf(displayNameInput, loginIdInput, passcodeInput)
        // Every field is checked in one pass, so the user sees all blank fields at once, and a
        // field that now has text gets its error cleared. Whitespace-only text counts as blank.
        inputs.forEach { it.error = if (it.text.isBlank()) getString(R.string.general_please_fill_in) else null }
        if (inputs.any { it.text.isBlank() }) return
        showProgressDialog(false)
        // The name and login id are trimmed, while the passcode is sent exactly as typed. For
        // example, " A1 " is sent as "A1" for the login id, but the passcode keeps its spaces.
        ServiceLocator.instance.merchantApiManager.addStaff(displayNameInput.text.trim(), loginIdInput.text.trim(), passcodeInput.text,
            object : CodeBlock<UserInfo>() {
                override fun run(userInfo: UserInfo) {
                    // The dialog is dismissed before the listener runs, and it is also dismissed
                    // on the error path below.
                    dismissProgressDialog()
                    listener?.onStaffAdded(userInfo)
                }
            },
            object : CodeBlock<ApplicationError>() {
                override fun run(error: ApplicationError) {
                    dismissProgressDialog()
                    // The error is shown through BaseFragment.showError, and the fields keep what
                    // was typed.
                    showError(error)
                }
            })
    }
}
