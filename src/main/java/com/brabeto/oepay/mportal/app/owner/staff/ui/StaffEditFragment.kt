/*
 * Edits a staff member using the same layout as the add screen. newInstance packs the user id,
 * display name and login name into the arguments; setupViews fills the fields from them and
 * disables the login id; and Done runs submit, which sends the trimmed display name, the user id
 * and the passcode to editStaff. The host must implement Listener, and it hears onStaffEdited only
 * when the edit succeeds.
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
import com.brabeto.mpcore.pojo.merchant.StaffInfoVo
import com.brabeto.oepay.mportal.R
import com.brabeto.oepay.mportal.ServiceLocator
import com.brabeto.oepay.mportal.ui.base.BaseFragment
import com.brabeto.oepay.mportal.ui.general.view.OctopusTextInputLayout

/**
 * Edits a staff member given to newInstance: the login id is shown, the display name and a new
 * passcode are sent with the merchant facade's editStaff.
 */
class StaffEditFragment : BaseFragment() {

    private var listener: Listener? = null
    /**
     * Read from the arguments in setupViews and holds 0 until then.
     */
    private var userId: Long = 0
    private lateinit var displayNameInput: OctopusTextInputLayout
    private lateinit var loginIdInput: OctopusTextInputLayout
    private lateinit var passcodeInput: OctopusTextInputLayout

    companion object {
        @JvmStatic fun newInstance(staffInfo: StaffInfoVo): StaffEditFragment {
            val args = Bundle()
            // A null userId is stored as 0L, so the edit is then sent with user id 0.
            args.putLong("USER_ID", staffInfo.userId ?: 0L)
            args.putString("DISPLAY_NAME", staffInfo.displayName)
            args.putString("USER_NAME", staffInfo.userName)
            val fragment = StaffEditFragment()
            fragment.arguments = args
            return fragment
        }
    }

    interface Listener {
        fun onStaffEdited()
    }

    /**
     * Same layout as StaffAddFragment, so the three field ids in bindViews match it.
     */
    override val layoutId: Int = R.layout.fragment_staff_add

    override val screenName: String = "StaffEditFragment"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Checked at attach time, so a host that does not implement Listener fails at once.
        listener = activity as? Listener ?: throw ClassCastException(activity.toString() + " must implement Listener")
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so that a result arriving after detach reaches no listener.
        listener = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for onCreateOptionsMenu to run and show the Done item.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_done, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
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

    override fun setupViews() {
        super.setupViews()
        // requireArguments throws IllegalStateException when the fragment was built without
        // newInstance.
        val args = requireArguments()
        userId = args.getLong("USER_ID")
        displayNameInput.setText(args.getString("DISPLAY_NAME"))
        loginIdInput.setText(args.getString("USER_NAME"))
        // Only the inner EditText is disabled: the login id is shown but can't be changed, and
        // submit never sends it.
        loginIdInput.editText?.isEnabled = false
    }

    private fun submit() {
        hideKeyboard()
        // The login id is left out of the blank check because it is not sent.
        val inputs = listOf(displayNameInput, passcodeInput)
        // The passcode must be non-blank, so every edit sends a passcode along with the name.
        inputs.forEach { it.error = if (it.text.isBlank()) getString(R.string.general_please_fill_in) else null }
        if (inputs.any { it.text.isBlank() }) return
        showProgressDialog(false)
        // The display name is trimmed; the passcode is sent as typed, spaces included.
        ServiceLocator.instance.merchantApiManager.editStaff(displayNameInput.text.trim(), userId, passcodeInput.text,
            object : CodeBlock<Void>() {
                // The success result is Void and may be null; it carries no data, so only the call
                // matters.
                override fun run(result: Void?) {
                    dismissProgressDialog()
                    listener?.onStaffEdited()
                }
            },
            object : CodeBlock<ApplicationError>() {
                override fun run(error: ApplicationError) {
                    dismissProgressDialog()
                    // On failure the dialog closes and the error is shown, leaving the fields as
                    // typed so the user can retry.
                    showError(error)
                }
            })
    }
}
