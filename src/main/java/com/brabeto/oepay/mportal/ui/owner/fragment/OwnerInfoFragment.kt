/*
 * Shows the owner information list and passes taps on its entries to the hosting activity.
 * bindViews looks up every ListItemView, and setupViews then attaches the click handlers, so
 * bindViews must run first or the lateinit fields throw. The listener is taken from the activity
 * in onAttach and cleared in onDetach, so listener-based taps do nothing while detached.
 */
package com.brabeto.oepay.mportal.ui.owner.fragment

import android.content.Context
import android.view.View
import com.brabeto.oepay.mportal.R
import com.brabeto.oepay.mportal.ui.base.BaseFragment
import com.brabeto.oepay.mportal.ui.owner.view.ListItemView

class OwnerInfoFragment : BaseFragment() {

    private lateinit var instructionPdfView: ListItemView
    private lateinit var instructionVideoView: ListItemView
    private lateinit var tncView: ListItemView
    private lateinit var bankFeeView: ListItemView
    private lateinit var contactUsView: ListItemView
    private lateinit var privacyPolicyView: ListItemView
    private lateinit var versionView: ListItemView
    private lateinit var openSourceView: ListItemView

    override val layoutId = R.layout.fragment_owner_info

    override fun bindViews(view: View) {
        super.bindViews(view)
        this.tncView = view.findViewById(R.id.liv_tnc)
        this.contactUsView = view.findViewById(R.id.liv_contact_us)
        this.privacyPolicyView = view.findViewById(R.id.liv_privacy_policy)
        this.instructionVideoView = view.findViewById(R.id.liv_instruction_video)
        this.instructionPdfView = view.findViewById(R.id.liv_instruction_pdf)
        this.openSourceView = view.findViewById(R.id.liv_open_source)
        this.bankFeeView = view.findViewById(R.id.liv_bank_account_transfer_fee)
        this.versionView = view.findViewById(R.id.liv_version)
    }

    override fun setupViews() {
        super.setupViews()
        this.tncView.setOnClick({
            listener?.onTncClicked()
        })
        this.contactUsView.setOnClick({
            listener?.onContactUsClicked()
        })
        this.privacyPolicyView.setOnClick({
            listener?.onPrivacyPolicyClicked()
        })
        this.instructionVideoView.setOnClick({
            listener?.onInstructionVideoClicked()
        })
        this.instructionPdfView.setOnClick({
            listener?.onInstructionPdfClicked()
        })
        // Only this entry is handled by OpenSourceLicensesAction, which receives this fragment,
        // and it does not go through the host listener.
        this.openSourceView.setOnClick(OpenSourceLicensesAction(this))
        this.bankFeeView.setOnClick({
            listener?.onBankFeeClicked()
        })
        // The title formats the version string from a literal argument, and the subtitle is a
        // plain string resource.
        this.versionView.setTitleText(getString(R.string.owner_info_version, "3.4.0"))
        this.versionView.setSubtitleText(getString(R.string.owner_info_svf_licence_number))

    }

    companion object {

        fun newInstance(): OwnerInfoFragment {
            return OwnerInfoFragment()
        }
    }

    /**
     * Callbacks the host activity must provide, one for each clickable entry except open source.
     */
    interface OwnerInfoFragmentListener {

        fun onTncClicked()
        fun onContactUsClicked()
        fun onInstructionVideoClicked()
        fun onInstructionPdfClicked()
        fun onBankFeeClicked()
        fun onPrivacyPolicyClicked()
    }

    /**
     * This is null before onAttach and after onDetach, and the click lambdas use null-checked
     * calls, so they skip it then.
     */
    private var listener: OwnerInfoFragmentListener? = null

    override val screenName = "OwnerInfoFragment"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the hosting activity does not implement the listener, attaching fails with a
        // ClassCastException naming that activity.
        this.listener = try {
            activity as OwnerInfoFragmentListener
        } catch (e: ClassCastException) {
            throw ClassCastException(activity.toString() + " must implement FragmentListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
