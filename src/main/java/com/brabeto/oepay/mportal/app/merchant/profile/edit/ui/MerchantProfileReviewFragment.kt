/*
 * Binds the review rows to MerchantProfileEditViewModel and hands taps, setup and results to
 * helper classes in the package. bindViews finds every row and keeps the four shareholder blocks
 * in parallel lists indexed 0 to 3. initViewModel fetches the view model, and setupViews attaches
 * the edit and add listeners and launches the setup coroutine. observeViewModel ties each LiveData
 * to its row through observeText or a dedicated observer. The helpers hold only the fragment and
 * reach its private state through the companion's static accessors, and initViewModel must run
 * before observeViewModel, which reads fragmentViewModel.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.brabeto.mpcore.base.error.ApplicationError
import com.brabeto.oepay.mportal.R
import com.brabeto.oepay.mportal.app.registration.review.ui.view.RegistrationReviewItemView
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper
import com.brabeto.oepay.mportal.ui.base.BaseFragment
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.launch

/**
 * The business profile under review in MerchantRegistrationReviewActivity: the profile's sections
 * (merchant profile, up to four shareholders, bank account) as review rows, each with its edit link
 * to the registration's page for it, opened on its last page. The toolbar's done sends the profile
 * as edited; the back-end then lists the documents it needs as proof.
 */
class MerchantProfileReviewFragment : BaseFragment() {
    override val screenName = "MerchantProfileReviewFragment"

    override val layoutId = R.layout.fragment_merchant_profile_review

    /** Set by the page's injector. */
    lateinit var dateTimeParser: DateTimeFormatHelper

    /**
     * Set in initViewModel from a provider keyed to this fragment, so it lasts across
     * configuration changes; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var fragmentViewModel: MerchantProfileEditViewModel

    // merchant profile
    private lateinit var merchantProfileEditButton: MaterialButton
    private lateinit var merchantProfileImageView: ImageView
    private lateinit var merchantNameView: RegistrationReviewItemView
    private lateinit var businessTypeView: RegistrationReviewItemView
    private lateinit var shopModeView: RegistrationReviewItemView
    private lateinit var legalNameEnglishView: RegistrationReviewItemView
    private lateinit var legalNameChineseView: RegistrationReviewItemView
    private lateinit var brView: RegistrationReviewItemView
    private lateinit var brExpiryDateView: RegistrationReviewItemView
    private lateinit var businessAddressView: RegistrationReviewItemView
    private lateinit var correspondenceAddressView: RegistrationReviewItemView

    // shareholders: index 0 to 3 stands for shareholders 1 to 4
    private val shareholderCardViews = mutableListOf<CardView>()
    private val shareholderTitleViews = mutableListOf<TextView>()
    private val shareholderEditButtons = mutableListOf<MaterialButton>()
    private val shareholderNameViews = mutableListOf<RegistrationReviewItemView>()
    private val shareholderDocumentNumberViews = mutableListOf<RegistrationReviewItemView>()
    private val shareholderGenderViews = mutableListOf<RegistrationReviewItemView>()
    private val shareholderNationalityViews = mutableListOf<RegistrationReviewItemView>()
    private val shareholderDateOfBirthViews = mutableListOf<RegistrationReviewItemView>()
    /**
     * The card that starts a new shareholder; its visibility follows canAddShareholder.
     */
    private lateinit var shareholderAddCardView: View

    // bank account
    private lateinit var bankEditButton: MaterialButton
    private lateinit var accountTypeView: RegistrationReviewItemView
    private lateinit var accountHolderNameView: RegistrationReviewItemView
    private lateinit var bankNameView: RegistrationReviewItemView
    private lateinit var accountNumberView: RegistrationReviewItemView

    /**
     * Must run before setupViews and observeViewModel, which read every lateinit view and list set
     * here.
     */
    override fun bindViews(view: View) {
        merchantProfileEditButton = view.findViewById(R.id.button_edit_merchant_profile)
        merchantProfileImageView = view.findViewById(R.id.imageview_merchant_profile_picture)
        merchantNameView = view.findViewById(R.id.reviewitem_merchant_name)
        businessTypeView = view.findViewById(R.id.reviewitem_business_type)
        shopModeView = view.findViewById(R.id.reviewitem_shop_mode)
        legalNameEnglishView = view.findViewById(R.id.reviewitem_english_name)
        legalNameChineseView = view.findViewById(R.id.reviewitem_chinese_name)
        brView = view.findViewById(R.id.reviewitem_br)
        brExpiryDateView = view.findViewById(R.id.reviewitem_br_expiry_date)
        businessAddressView = view.findViewById(R.id.reviewitem_business_address)
        correspondenceAddressView = view.findViewById(R.id.reviewitem_correspondence_address)
        // The lists live on the fragment while its views come and go, so without this a second
        // bindViews would grow them to eight entries and leave the old views at indices 0 to 3.
        listOf(shareholderCardViews, shareholderTitleViews, shareholderEditButtons, shareholderNameViews,
            shareholderDocumentNumberViews, shareholderGenderViews, shareholderNationalityViews, shareholderDateOfBirthViews).forEach { it.clear() }
        // Every array keeps the same order (card, title, edit button, name, document number,
        // gender, nationality, birth date), and the positions 0 to 7 below rely on it.
        listOf(
            intArrayOf(R.id.cardview_shareholder_1, R.id.textview_shareholder_title_1, R.id.button_edit_shareholder_1,
                R.id.reviewitem_shareholder_1_name, R.id.reviewitem_shareholder_1_document_number, R.id.reviewitem_shareholder_1_gender,
                R.id.reviewitem_shareholder_1_nationality, R.id.reviewitem_shareholder_1_date_of_birth),
            intArrayOf(R.id.cardview_shareholder_2, R.id.textview_shareholder_title_2, R.id.button_edit_shareholder_2,
                R.id.reviewitem_shareholder_2_name, R.id.reviewitem_shareholder_2_document_number, R.id.reviewitem_shareholder_2_gender,
                R.id.reviewitem_shareholder_2_nationality, R.id.reviewitem_shareholder_2_date_of_birth),
            intArrayOf(R.id.cardview_shareholder_3, R.id.textview_shareholder_title_3, R.id.button_edit_shareholder_3,
                R.id.reviewitem_shareholder_3_name, R.id.reviewitem_shareholder_3_document_number, R.id.reviewitem_shareholder_3_gender,
                R.id.reviewitem_shareholder_3_nationality, R.id.reviewitem_shareholder_3_date_of_birth),
            intArrayOf(R.id.cardview_shareholder_4, R.id.textview_shareholder_title_4, R.id.button_edit_shareholder_4,
                R.id.reviewitem_shareholder_4_name, R.id.reviewitem_shareholder_4_document_number, R.id.reviewitem_shareholder_4_gender,
                R.id.reviewitem_shareholder_4_nationality, R.id.reviewitem_shareholder_4_date_of_birth)
        ).forEach { ids ->
            shareholderCardViews += view.findViewById<CardView>(ids[0])
            shareholderTitleViews += view.findViewById<TextView>(ids[1])
            shareholderEditButtons += view.findViewById<MaterialButton>(ids[2])
            shareholderNameViews += view.findViewById<RegistrationReviewItemView>(ids[3])
            shareholderDocumentNumberViews += view.findViewById<RegistrationReviewItemView>(ids[4])
            shareholderGenderViews += view.findViewById<RegistrationReviewItemView>(ids[5])
            shareholderNationalityViews += view.findViewById<RegistrationReviewItemView>(ids[6])
            shareholderDateOfBirthViews += view.findViewById<RegistrationReviewItemView>(ids[7])
        }
        shareholderAddCardView = view.findViewById(R.id.cardview_add_shareholder)
        bankEditButton = view.findViewById(R.id.button_edit_bank)
        accountTypeView = view.findViewById(R.id.reviewitem_account_type)
        accountHolderNameView = view.findViewById(R.id.reviewitem_account_holder_name)
        bankNameView = view.findViewById(R.id.reviewitem_bank_name)
        accountNumberView = view.findViewById(R.id.reviewitem_account_number)
    }

    override fun initViewModel() {
        fragmentViewModel = ViewModelProvider(this, viewModelFactory).get(MerchantProfileEditViewModel::class.java)
    }

    /**
     * All listener classes take the fragment and reach back into it through the companion
     * accessors.
     */
    override fun setupViews() {
        merchantProfileEditButton.setOnClickListener(MerchantRegistrationClickListener(this))
        // The button itself goes to the listener, so one listener class serves all four edit
        // buttons.
        shareholderEditButtons.forEach { it.setOnClickListener(ShareholderEditClickListener(it, this)) }
        shareholderAddCardView.setOnClickListener(ShareholderAddClickListener(this))
        bankEditButton.setOnClickListener(RegistrationBankClickListener(this))
        // Runs in the fragment's lifecycleScope, so it is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch { MerchantRegistrationReviewSetupCoroutine(this@MerchantProfileReviewFragment)() }
    }

    override fun observeViewModel() {
        // Kept as fragment because inside with the receiver is the view model.
        val fragment = this
        with(fragmentViewModel) {
            loading.observe(fragment, ActivityLoadingObserver<Boolean>(fragment))
            error.observe(fragment, ActivityErrorObserver<ApplicationError>(fragment))

            // The logo bytes are not a text row, so they go to an observer holding the image view.
            logoBytes.observe(fragment, ImageVisibilityObserver<ByteArray>(fragment, merchantProfileImageView))
            // Identity transform: the string is shown unchanged.
            observeText(merchantNameView, merchantName) { it }
            // Non-string values (industry, shop mode, dates, gender and account type) go through
            // mapper objects before display, which is why observeText takes a transform.
            observeText(businessTypeView, industry, DisplayNameMapper.INSTANCE)
            observeText(shopModeView, shopMode, ShopModeToStringMapper(fragment))
            observeText(legalNameEnglishView, companyNameEnglish) { it }
            observeText(legalNameChineseView, companyNameChinese) { it }
            observeText(brView, businessRegistrationNumber) { it }
            observeText(brExpiryDateView, businessRegistrationExpiryDate, LocalDateFormatter(fragment))
            // An empty address becomes null and hides the row instead of showing a blank value;
            // any non-empty string passes through.
            observeText(businessAddressView, businessAddress) { it.ifEmpty { null } }
            observeText(correspondenceAddressView, correspondenceAddress) { it.ifEmpty { null } }

            // 0..3 is inclusive, so there are four passes; each view model list must hold at least
            // four LiveData, or indexing throws IndexOutOfBoundsException.
            for (index in 0..3) {
                // These observers receive only the index and the fragment, not a view.
                shareholderFilled[index].observe(fragment, CardVisibilityObserver<Boolean>(index, fragment))
                shareholderTitles[index].observe(fragment, TextResourceObserver<Int>(index, fragment))
                observeText(shareholderNameViews[index], shareholderNames[index]) { it }
                observeText(shareholderDocumentNumberViews[index], shareholderIdNumbers[index]) { it }
                observeText(shareholderGenderViews[index], shareholderGenders[index], GenderToStringMapper(fragment))
                observeText(shareholderNationalityViews[index], shareholderNationalities[index]) { it }
                // Birth dates use LocalDateFormatter like the registration expiry date, with a new
                // instance per shareholder.
                observeText(shareholderDateOfBirthViews[index], shareholderBirthDates[index], LocalDateFormatter(fragment))
            }
            canAddShareholder.observe(fragment, ShareholderAddCardVisibilityObserver<Boolean>(fragment))

            observeText(accountTypeView, accountType, AccountTypeTitleLambda(fragment))
            observeText(accountHolderNameView, bankAccountName) { it }
            observeText(bankNameView, bankName) { it }
            observeText(accountNumberView, bankAccountNumber) { it }
        }
    }

    /** The row shows the value as [transform] words it, and hides while there is none. */
    private fun <T> observeText(view: RegistrationReviewItemView, data: LiveData<T>, transform: (T) -> String?) {
        data.observe(this, ReviewItemObserver<T>(view, transform))
    }

    /**
     * BitmapFactory.decodeByteArray returns null for bytes it cannot decode, and a null bitmap
     * leaves the view with no image.
     */
    private fun loadProfileImage(view: ImageView, image: ByteArray) {
        view.setImageBitmap(BitmapFactory.decodeByteArray(image, 0, image.size))
    }

    /** Back from a section's page with its edits kept: the rows show the draft again. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            lifecycleScope.launch { ReviewActivityResultCoroutine(this@MerchantProfileReviewFragment)() }
        }
    }

    /**
     * The keyboard always hides. uploadDocumentProof runs only when the host is
     * MerchantRegistrationReviewActivity and its viewModel is non-null; as? gives null otherwise,
     * including when the fragment is detached.
     */
    fun focusRootIfNeeded() {
        hideKeyboard()
        (activity as? MerchantRegistrationReviewActivity)?.viewModel?.uploadDocumentProof()
    }

    /**
     * These accessors let package classes that hold only the fragment reach its private members
     * and BaseFragment calls.
     */
    companion object {
        /**
         * Takes no arguments; all data comes from the view model.
         */
        fun newInstance() = MerchantProfileReviewFragment()

        // Accessors used by the observers and listeners of this page.
        @JvmStatic fun handleError(fragment: MerchantProfileReviewFragment, error: ApplicationError) = fragment.showError(error)
        @JvmStatic fun setBusy(fragment: MerchantProfileReviewFragment, cancelable: Boolean) = fragment.showProgressDialog(cancelable)
        /**
         * Only dismisses the progress dialog; nothing is reloaded.
         */
        @JvmStatic fun refreshContent(fragment: MerchantProfileReviewFragment) = fragment.dismissProgressDialog()
        @JvmStatic fun getFragmentViewModel(fragment: MerchantProfileReviewFragment) = fragment.fragmentViewModel
        /**
         * These return the live lists, not copies, so they are empty before bindViews and follow
         * any later rebinding.
         */
        @JvmStatic fun getShareholderCardViews(fragment: MerchantProfileReviewFragment): List<CardView> = fragment.shareholderCardViews
        @JvmStatic fun getShareholderTitleViews(fragment: MerchantProfileReviewFragment): List<TextView> = fragment.shareholderTitleViews
        @JvmStatic fun getShareholderEditButtons(fragment: MerchantProfileReviewFragment): List<MaterialButton> = fragment.shareholderEditButtons
        @JvmStatic fun getShareholderAddCardView(fragment: MerchantProfileReviewFragment) = fragment.shareholderAddCardView
        /**
         * Public route to the private decoder, for classes outside the fragment.
         */
        @JvmStatic fun loadProfileImage(fragment: MerchantProfileReviewFragment, view: ImageView, image: ByteArray) = fragment.loadProfileImage(view, image)
    }
}
