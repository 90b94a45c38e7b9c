/*
 * Plugs this step into BaseContactInfoFragment. The two flags come from the arguments, the
 * continue and discard buttons get their listener classes, and the view model's error and
 * navigation events drive ButtonStateObserver and DiscardSuccessObserver. The step has no inputs,
 * so every list hook is empty, the editor and setup hooks do nothing, and navigation is allowed in
 * both directions.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui

import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import com.brabeto.oepay.mportal.R
import com.brabeto.oepay.mportal.app.ui.CheckBoxViewGroup
import com.brabeto.oepay.mportal.l.a.ArgumentDelegate.BooleanArgument
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout

/**
 * The first step of a contact change. With no change pending it moves straight on to the new
 * e-mail or new mobile step; with one pending it offers to continue it or to cancel it.
 */
class UpdateContactInfoResumeFragment : BaseContactInfoFragment<UpdateContactInfoViewModel>() {
    /**
     * The keys must match those written in newInstance.
     */
    val emailFlow: Boolean? by BooleanArgument("email-flow")
    val mobileFlow: Boolean? by BooleanArgument("mobile-flow")

    private lateinit var actionsViewGroup: ViewGroup
    private lateinit var continueButton: MaterialButton
    private lateinit var discardButton: MaterialButton

    override val screenName = "UpdateContactInfoResumeFragment"

    override val layoutId = R.layout.fragment_update_contact_info_resume

    override fun getViewModelClass() = UpdateContactInfoViewModel::class.java

    override fun bindViews(view: View) {
        super.bindViews(view)
        actionsViewGroup = view.findViewById(R.id.viewgroup_actions)
        continueButton = view.findViewById(R.id.button_continue)
        discardButton = view.findViewById(R.id.button_discard)
    }

    override fun setupViews() {
        super.setupViews()
        continueButton.setOnClickListener(PrimaryActionClickListener(this))
        discardButton.setOnClickListener(ReviewSubmitClickListener(this))
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.errorEvent.observe(viewLifecycleOwner, ButtonStateObserver(this))
        viewModel.navigateEvent.observe(viewLifecycleOwner, DiscardSuccessObserver(this))
    }

    /**
     * The actions group is tied to phoneEnabled, the only validation input this step has.
     */
    override fun getValidationObservers(): Map<ViewGroup, LiveData<Boolean>> = mapOf(actionsViewGroup to viewModel.phoneEnabled)

    override fun getCheckBoxViewGroups(): List<CheckBoxViewGroup> = emptyList()

    override fun getViewGroups(): List<ViewGroup> = emptyList()

    override fun getTextInputLayouts(): List<TextInputLayout> = emptyList()

    override fun onEditorDone() {}

    override fun setupInitialState() {}

    override fun setupObservers() {}

    /**
     * Both directions return true without checks, so this step never blocks moving on or back.
     */
    override suspend fun requestForwardNavigation() = true

    override suspend fun requestBackwardNavigation() = true

    companion object {
        /**
         * Both flags go into the arguments bundle, so they are read back after the fragment is
         * recreated.
         */
        fun newInstance(emailFlow: Boolean, mobileFlow: Boolean) = UpdateContactInfoResumeFragment().apply {
            arguments = bundleOf("email-flow" to emailFlow, "mobile-flow" to mobileFlow)
        }
    }
}
