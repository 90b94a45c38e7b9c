/*
 * Drives the bank account page of registration by finding its views in fragment_registration_bank
 * and tying them to a RegistrationBankFragmentViewModel. Visibility flags from the view model show
 * or hide single fields and whole groups. Checkboxes, text fields and the bank dropdown are bound
 * to view-model values, and each field gets a validation rule. Loading sets the page mode from the
 * host activity's intent before the view model loads data, and isEnabled is answered by the view
 * model's collectAnswers. The private views are assigned only in bindViews, so every other method
 * and the static accessors need that step to have run first.
 */
package com.brabeto.oepay.mportal.app.registration.banksettlement.ui

import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.lifecycle.LiveData
import com.google.android.material.textfield.TextInputLayout
import com.brabeto.oepay.mportal.R
import com.brabeto.oepay.mportal.app.edd.EddModeType
import com.brabeto.oepay.mportal.cache.PageMode
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationViewModelFragment
import com.brabeto.oepay.mportal.app.ui.CheckBoxViewGroup
import com.brabeto.oepay.mportal.extensions.requireEditText

class RegistrationBankFragment : RegistrationViewModelFragment<RegistrationBankFragmentViewModel>() {
    /**
     * Every observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and
     * does not outlive the bound views.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        // Each observer class gets the fragment itself, so it can reach the views through the
        // static accessors in the companion.
        viewModel.accountType.observe(viewLifecycleOwner, AccountTypeObserver<Any>(this))
        viewModel.accountHolderNameVisible.observe(viewLifecycleOwner, AccountHolderNameEnabledObserver<Any>(this))
        viewModel.remarkVisible.observe(viewLifecycleOwner, RemarkVisibilityObserver<Any>(this))
        viewModel.noJointAccountVisible.observe(viewLifecycleOwner, NoJointAccountVisibilityObserver<Any>(this))
        viewModel.bankTitleVisible.observe(viewLifecycleOwner, BankTitleVisibilityObserver<Any>(this))
        // A null error is skipped, so clearing the error LiveData shows nothing.
        viewModel.error.observe(viewLifecycleOwner) { it?.let { error -> showError(error) } }
        // One accountTypeVisible flag drives the title and both checkbox groups, so the three
        // views always show and hide together.
        observeVisibility(accountTypeTitleTextView, viewModel.accountTypeVisible)
        observeVisibility(accountTypePersonalCheckBoxViewGroup, viewModel.accountTypeVisible)
        observeVisibility(accountTypeCorporateCheckBoxViewGroup, viewModel.accountTypeVisible)
        // accountHolderNameVisible also feeds AccountHolderNameEnabledObserver above, so one value
        // change reaches two observers.
        observeVisibility(accountHolderNameTextInputLayout, viewModel.accountHolderNameVisible)
        observeVisibility(bankNameTextInputLayout, viewModel.bankNameVisible)
        observeVisibility(accountBankCodeTextInputLayout, viewModel.bankCodeVisible)
        observeVisibility(accountBranchCodeTextInputLayout, viewModel.branchCodeVisible)
        observeVisibility(accountNumberTextInputLayout, viewModel.accountNumberVisible)
    }

    override fun setupViews() {
        super.setupViews()
        // Prepares the bank name field, the same one setupObservers binds as a dropdown of
        // bankList.
        bankNameTextInputLayout.setupOptionEntryAdapter()
    }

    /**
     * Lists the two account type checkbox groups, personal and corporate.
     */
    override fun getCheckBoxViewGroups(): List<CheckBoxViewGroup> {
            return listOf(
                accountTypePersonalCheckBoxViewGroup,
                accountTypeCorporateCheckBoxViewGroup
            )
        }

    /**
     * The getter reads fragmentTag on each call, so it sees that field even though it is declared
     * further down.
     */
    override val screenName: String
        get() {
            return fragmentTag
        }
    /**
     * Returns the same four groups that getValidationObservers uses as keys.
     */
    override fun getViewGroups(): List<ViewGroup> {
            return listOf(
                bankAccountTypeViewGroup,
                accountHolderNameViewGroup,
                bankNameViewGroup,
                accountViewGroup
            )
        }
    /**
     * Lists all five text fields, including the bank code and branch code fields whose visibility
     * is observed separately.
     */
    override fun getTextInputLayouts(): List<TextInputLayout> {
            return listOf(
                accountHolderNameTextInputLayout,
                bankNameTextInputLayout,
                accountBankCodeTextInputLayout,
                accountBranchCodeTextInputLayout,
                accountNumberTextInputLayout,
            )
        }
    /**
     * Pairs each of the four groups with its own visibility LiveData; keys must match
     * getViewGroups for every group to be covered.
     */
    override fun getValidationObservers(): Map<ViewGroup, LiveData<Boolean>> {
            return mapOf(
                bankAccountTypeViewGroup to viewModel.accountTypeGroupVisible,
                accountHolderNameViewGroup to viewModel.accountHolderNameGroupVisible,
                bankNameViewGroup to viewModel.bankNameGroupVisible,
                accountViewGroup to viewModel.accountGroupVisible
            )
        }

    /**
     * Connects each checkbox group and text field to the view-model value it stands for.
     */
    override fun setupObservers() {
        bindCheckBoxState(
            accountTypePersonalCheckBoxViewGroup,
            viewModel.personalSelected
        )
        bindCheckBoxState(
            accountTypeCorporateCheckBoxViewGroup,
            viewModel.corporateSelected
        )
        bindTextInputLayout(
            accountHolderNameTextInputLayout,
            viewModel.accountHolderName
        )
        // The bank name layout must hold an AutoCompleteTextView, or this cast throws
        // ClassCastException.
        bindDropdownSelection(
            bankNameTextInputLayout.requireEditText() as AutoCompleteTextView,
            viewModel.bankList,
            viewModel.selectedBank
        )
        bindTextInputLayout(
            accountBankCodeTextInputLayout,
            viewModel.bankCode
        )
        bindTextInputLayout(
            accountBranchCodeTextInputLayout,
            viewModel.branchCode
        )
        bindTextInputLayout(
            accountNumberTextInputLayout,
            viewModel.accountNumber
        )
    }

    /**
     * Binds one rule to each of the six validation LiveData values; only the account type rule is
     * written inline here.
     */
    override fun setupInitialState() {
        bindValidation(
            viewModel.accountTypeValidation,
            { registry -> registry.addRule(EddModeType.TmMode.INSTANCE) { it.setErrorView(accountTypeErrorTextView) } }
        )
        bindValidation(
            viewModel.accountHolderNameValidation,
            AccountHolderNameRule(
                this
            )
        )
        bindValidation(
            viewModel.bankNameValidation,
            BankNameRule(this)
        )
        bindValidation(
            viewModel.bankCodeValidation,
            BankCodeRule(
                this
            )
        )
        bindValidation(
            viewModel.branchCodeValidation,
            BranchCodeRule(this)
        )
        bindValidation(
            viewModel.accountNumberValidation,
            AccountNumberRule(this)
        )
    }

    override fun getViewModelClass(): Class<RegistrationBankFragmentViewModel> {
        return RegistrationBankFragmentViewModel::class.java
    }

    /**
     * Used as the screen name.
     */
    private val fragmentTag = "RegistrationBankFragment"

    /**
     * All of these views stay unset until bindViews runs, and reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var remarkTextView: TextView
    private lateinit var bankAccountTypeViewGroup: ViewGroup
    private lateinit var accountHolderNameViewGroup: ViewGroup
    private lateinit var bankNameViewGroup: ViewGroup
    private lateinit var accountViewGroup: ViewGroup
    private lateinit var accountTypePersonalCheckBoxViewGroup: CheckBoxViewGroup
    private lateinit var accountTypeCorporateCheckBoxViewGroup: CheckBoxViewGroup
    private lateinit var accountHolderNameTextInputLayout: TextInputLayout
    private lateinit var bankNameTextInputLayout: TextInputLayout
    private lateinit var accountBankCodeTextInputLayout: TextInputLayout
    private lateinit var accountBranchCodeTextInputLayout: TextInputLayout
    private lateinit var accountNumberTextInputLayout: TextInputLayout
    private lateinit var bankTitleTextView: TextView
    private lateinit var accountTypeTitleTextView: TextView
    private lateinit var accountTypeErrorTextView: TextView
    private lateinit var noJointAccountTextView: TextView

    /**
     * super.bindViews runs first, then each ID is looked up; every ID must name a view of the
     * declared type, or the assignment throws ClassCastException.
     */
    override fun bindViews(view: View) {
        super.bindViews(view)
        bankTitleTextView = view.findViewById(R.id.tv_title_bank)
        accountTypeTitleTextView = view.findViewById(R.id.tv_bank_account_type_title)
        accountTypeErrorTextView = view.findViewById(R.id.tv_error_bank_account_type)
        noJointAccountTextView = view.findViewById(R.id.tv_no_joint_account)
        remarkTextView = view.findViewById(R.id.tv_remark)
        bankAccountTypeViewGroup = view.findViewById(R.id.vg_bank_account_type)
        accountHolderNameViewGroup = view.findViewById(R.id.vg_account_holder_name)
        bankNameViewGroup = view.findViewById(R.id.vg_bank_name)
        accountViewGroup = view.findViewById(R.id.vg_account)
        // The two checkbox groups are the views that getCheckBoxViewGroups returns.
        accountTypePersonalCheckBoxViewGroup =
            view.findViewById(R.id.cbvg_bank_account_type_personal)
        accountTypeCorporateCheckBoxViewGroup =
            view.findViewById(R.id.cbvg_bank_account_type_corporate)
        accountHolderNameTextInputLayout = view.findViewById(R.id.til_account_holder_name)
        bankNameTextInputLayout = view.findViewById(R.id.til_bank_name)
        accountBankCodeTextInputLayout = view.findViewById(R.id.til_account_bank_code)
        accountBranchCodeTextInputLayout = view.findViewById(R.id.til_account_branch_code)
        accountNumberTextInputLayout = view.findViewById(R.id.til_account_number)
    }

    /**
     * Names the layout that holds all the IDs looked up in bindViews.
     */
    override val layoutId: Int = R.layout.fragment_registration_bank

    override suspend fun loadData() {
        // The fields shown follow the screen's page mode.
        viewModel.pageModeLiveData.value = PageMode.FACTORY.fromCode(requireActivity().intent.getIntExtra("pageMode", 1))
        // This runs after the page mode is set, so the view model's load can already see it.
        viewModel.loadData()
    }

    /** Next checks and sends the page. */
    override suspend fun isEnabled(): Boolean = viewModel.collectAnswers()

    companion object {
        // Takes no arguments; the page mode comes from the activity's intent in loadData, not from
        // fragment arguments.
        fun newInstance(): RegistrationBankFragment {
            return RegistrationBankFragment()
        }

        // These @JvmStatic accessors let Java and other classes read the private views, and each
        // throws if bindViews has not run yet.
        @JvmStatic fun getAccountViewGroup(fragment: RegistrationBankFragment) = fragment.accountViewGroup
        @JvmStatic fun getAccountBankCodeTextInputLayout(fragment: RegistrationBankFragment) = fragment.accountBankCodeTextInputLayout
        @JvmStatic fun getAccountBranchCodeTextInputLayout(fragment: RegistrationBankFragment) = fragment.accountBranchCodeTextInputLayout
        @JvmStatic fun getAccountNumberTextInputLayout(fragment: RegistrationBankFragment) = fragment.accountNumberTextInputLayout
        @JvmStatic fun getBankNameViewGroup(fragment: RegistrationBankFragment) = fragment.bankNameViewGroup
        @JvmStatic fun getBankNameTextInputLayout(fragment: RegistrationBankFragment) = fragment.bankNameTextInputLayout
        @JvmStatic fun getAccountHolderNameViewGroup(fragment: RegistrationBankFragment) = fragment.accountHolderNameViewGroup
        @JvmStatic fun getAccountHolderNameTextInputLayout(fragment: RegistrationBankFragment) = fragment.accountHolderNameTextInputLayout
        @JvmStatic fun getBankTitleTextView(fragment: RegistrationBankFragment) = fragment.bankTitleTextView
        @JvmStatic fun getRemarkTextView(fragment: RegistrationBankFragment) = fragment.remarkTextView
        @JvmStatic fun getNoJointAccountTextView(fragment: RegistrationBankFragment) = fragment.noJointAccountTextView
    }
}
