/*
 * Lets the user answer the registration-type card questions and hands each answer to
 * TypeSelectionViewModel. bindViews pairs every question's group with its cards, and setupViews
 * needs that done first because groups is lateinit. A card's check change goes to the view model
 * through checkedData. Then updateQuestions works out which follow-up groups show and records that
 * in the view model too. Next runs collectAnswers in the view's coroutine scope, then either tells
 * the host to go on or shows a toast.
 */
package com.brabeto.oepay.mportal.app.registration.typeselection.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.brabeto.oepay.mportal.R
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationViewModelFragment
import kotlinx.coroutines.launch

/**
 * The registration type questions: the merchant category, then the question its answer opens
 * (an SME's business type, a sole proprietor's account type, a limited company's type, a
 * hawker's role). Each question takes one answer; Next keeps the answers in the draft (and sends
 * them for an application that exists already), then the screen showing it moves on through
 * [RegistrationTypeSelectionListener].
 */
class RegistrationTypeSelectionFragmentV2 : RegistrationViewModelFragment<TypeSelectionViewModel>() {

    /** The host's step after the type is chosen. */
    interface RegistrationTypeSelectionListener {
        fun openNextStep()
    }

    override val screenName: String = "RegistrationTypeSelectionFragmentV2"

    override val layoutId: Int = R.layout.fragment_registration_type_selection

    /** Questions in order, each with its cards. */
    private lateinit var groups: List<Pair<ViewGroup, List<RegistrationTypeCardView>>>

    override fun getViewModelClass() = TypeSelectionViewModel::class.java

    override fun initViewModel() {
        super.initViewModel()
        // A new application only keeps the answers; it sends them once it exists.
        viewModel.isFormValid.value = arguments?.getBoolean(KEY_NEW_APPLICATION) ?: false
    }

    /** Each card's checked state, where collectAnswers reads it. */
    private fun checkedData(card: Int): MutableLiveData<Boolean> = when (card) {
        // Card ids and field names do not match: checking the SME card sets showSoleProprietor to
        // true. The else branch takes any other id, and among the bound cards that is only
        // cardview_assistant.
        R.id.cardview_sme -> viewModel.showSoleProprietor
        R.id.cardview_taxi -> viewModel.showCorporate
        R.id.cardview_hawker -> viewModel.showPartnership
        R.id.cardview_sole_proprietorship -> viewModel.showLimitedCompany
        R.id.cardview_partnership -> viewModel.showListedCompany
        R.id.cardview_limited_company -> viewModel.showPrivateCompany
        R.id.cardview_personal -> viewModel.showSmeOption
        R.id.cardview_corporate -> viewModel.showTaxiDriverOption
        R.id.cardview_private -> viewModel.showHawkerOption
        R.id.cardview_listed -> viewModel.showNextButton
        R.id.cardview_licensee -> viewModel.showBackButton
        else -> viewModel.showSubmitButton
    }

    override fun bindViews(view: View) {
        // Each question's index here is the index updateQuestions uses in shown and shownData, so
        // a question added or moved here needs the same place in both lists.
        groups = listOf(
            R.id.viewgroup_merchant_category to listOf(R.id.cardview_sme, R.id.cardview_taxi, R.id.cardview_hawker),
            R.id.viewgroup_business_type to listOf(R.id.cardview_sole_proprietorship, R.id.cardview_partnership, R.id.cardview_limited_company),
            R.id.viewgroup_account_type to listOf(R.id.cardview_personal, R.id.cardview_corporate),
            R.id.viewgroup_company_type to listOf(R.id.cardview_private, R.id.cardview_listed),
            R.id.viewgroup_hawker_role to listOf(R.id.cardview_licensee, R.id.cardview_assistant)
        ).map { (group, cards) -> view.findViewById<ViewGroup>(group) to cards.map { view.findViewById<RegistrationTypeCardView>(it) } }
    }

    override fun setupViews() {
        groups.forEach { (_, cards) ->
            cards.forEach { card ->
                card.setOnCheckStateChangedListener { checked ->
                    // One answer a question: checking a card unchecks the others of its question.
                    if (checked) cards.filter { it !== card }.forEach { it.isChecked = false }
                    // The other cards are unchecked before this value is stored, so
                    // updateQuestions sees at most one checked card per question.
                    checkedData(card.id).value = checked
                    updateQuestions()
                }
            }
        }
        // Runs once at setup so that follow-ups whose opening answer is unchecked start hidden.
        updateQuestions()
        requireView().findViewById<View>(R.id.button_next).setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch {
                // The coroutine is cancelled along with the view. If the activity is not a
                // listener, a true result does nothing; a false result only shows a toast and
                // keeps the answers.
                if (viewModel.collectAnswers()) {
                    (activity as? RegistrationTypeSelectionListener)?.openNextStep()
                } else {
                    Toast.makeText(requireContext(), R.string.registration_type_selection_error, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun checked(id: Int) = requireView().findViewById<RegistrationTypeCardView>(id).isChecked

    /** Shows each follow-up question only while the answer that opens it is chosen. */
    private fun updateQuestions() {
        // Example: with SME and limited company checked this gives [true, true, false, true,
        // false], so the category, business type and company type questions show.
        val shown = listOf(true, checked(R.id.cardview_sme),
            checked(R.id.cardview_sme) && checked(R.id.cardview_sole_proprietorship),
            checked(R.id.cardview_sme) && checked(R.id.cardview_limited_company),
            checked(R.id.cardview_hawker))
        val shownData = listOf(viewModel.showMerchantCategory, viewModel.showError, viewModel.showEmptyState, viewModel.showRetry, viewModel.showContent)
        groups.forEachIndexed { i, (group, cards) ->
            shownData[i].value = shown[i]
            group.visibility = if (shown[i]) View.VISIBLE else View.GONE
            // Hiding a question unchecks its cards, so switching from SME to taxi leaves no
            // business type or account type checked.
            if (!shown[i]) cards.forEach { it.isChecked = false }
        }
    }

    companion object factory {
        private const val KEY_NEW_APPLICATION = "newApplication"

        @JvmStatic
        fun newInstance(newApplication: Boolean) = RegistrationTypeSelectionFragmentV2().apply {
            // The system keeps the arguments when it recreates the fragment, and initViewModel
            // reads the flag back with false as the default.
            arguments = Bundle().apply { putBoolean(KEY_NEW_APPLICATION, newApplication) }
        }
    }
}
