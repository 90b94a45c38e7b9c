/*
 * Shows a read-only summary of a registration: document pictures, merchant profile fields, up to
 * four shareholder cards and bank settlement details, plus a terms check box and a contact-info
 * dialog that decide whether the user may go on. bindViews finds every view and copies the four
 * shareholders' views into per-field lists, where index 0 to 3 stands for shareholder 1 to 4.
 * observeViewModel then pairs each view model LiveData with a view and a mapper that turns the
 * value into display text, and setupViews adds click listeners and builds the dialog. isEnabled
 * first asks the view model to collect answers, then suspends on a stored continuation while the
 * dialog is open. The small observer and mapper classes after the fragment hold the per-value
 * show, hide and label rules.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.mikhaellopez.circularimageview.CircularImageView
import com.brabeto.oepay.mportal.R
import com.brabeto.oepay.mportal.app.registration.review.ui.view.RegistrationReviewItemView
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationViewModelFragment
import com.brabeto.oepay.mportal.app.ui.CheckBoxViewGroup
import com.brabeto.oepay.mportal.extensions.TextViewExtensionsKt.setClickableText
import com.brabeto.oepay.mportal.option.Option
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.threeten.bp.LocalDate
import com.afollestad.materialdialogs.MaterialDialog
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.brabeto.oepay.mportal.app.edd.EddModeType
import com.brabeto.oepay.mportal.core.validation.RuleRegistry
import com.brabeto.mpcore.util.constantsmap.ShopMode
import com.brabeto.oepay.mportal.classification.AccountType
import com.brabeto.oepay.mportal.classification.Gender
import kotlin.coroutines.resume

/**
 * getViewModelClass returns RegistrationReviewViewModel2, the same class given as the type
 * argument here, so the two must be changed together.
 */
class RegistrationReviewFragment : RegistrationViewModelFragment<RegistrationReviewViewModel2>() {

    // document proof
    lateinit var documentProofCardView: CardView
    /**
     * All fields from here down to the dialog are lateinit and set in bindViews; any observer or
     * listener that reads one before bindViews has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var documentProofEditButton: MaterialButton
    lateinit var hkidTitleTextView: TextView
    lateinit var hkidImageView: ImageView
    lateinit var brTitleTextView: TextView
    lateinit var brImageView: ImageView
    lateinit var taxiDriverIdentityPlateTitleTextView: TextView
    lateinit var taxiDriverIdentityPlateImageView: ImageView
    lateinit var hawkerLicenseTitleTextView: TextView
    lateinit var hawkerLicenseImageView: ImageView
    lateinit var irdTitleTextView: TextView
    lateinit var ird1ImageView: ImageView
    lateinit var ird2ImageView: ImageView
    lateinit var ird3ImageView: ImageView
    lateinit var hawkerAssistantRegistrationTitleTextView: TextView
    lateinit var hawkerAssistantRegistrationImageView: ImageView
    lateinit var hawkerAssistantAuthorizationTitleTextView: TextView
    lateinit var hawkerAssistantAuthorizationImageView: ImageView
    /**
     * The personal and corporate bank statement pairs, like the hawker assistant authorisation
     * pair, are shown or hidden as a unit by a DocumentImageObserver subclass at the end of this
     * file.
     */
    lateinit var personalBankStatementTitleTextView: TextView
    lateinit var personalBankStatementImageView: ImageView
    lateinit var corporateBankStatementTitleTextView: TextView
    lateinit var corporateBankStatementImageView: ImageView

    // merchant profile
    lateinit var merchantProfileCardView: CardView
    /**
     * Each item view below gets its LiveData and text mapper in observeViewModel, and its text
     * changes whenever that LiveData emits. The pairing is decided there, not by the field names.
     */
    lateinit var merchantProfileEditButton: MaterialButton
    lateinit var merchantProfileImageView: CircularImageView
    lateinit var merchantNameView: RegistrationReviewItemView
    lateinit var businessTypeView: RegistrationReviewItemView
    lateinit var shopModeView: RegistrationReviewItemView
    lateinit var businessPurposeView: RegistrationReviewItemView
    lateinit var legalNameEnglishView: RegistrationReviewItemView
    lateinit var legalNameChineseView: RegistrationReviewItemView
    lateinit var taxiDriverNameEnglishView: RegistrationReviewItemView
    lateinit var taxiDriverNameChineseView: RegistrationReviewItemView
    lateinit var hawkerNameEnglishView: RegistrationReviewItemView
    lateinit var hawkerNameChineseView: RegistrationReviewItemView
    lateinit var brView: RegistrationReviewItemView
    lateinit var taxiDriverIdentityNumberView: RegistrationReviewItemView
    lateinit var hawkerLicenseNumberView: RegistrationReviewItemView
    lateinit var brExpiryDateView: RegistrationReviewItemView
    lateinit var licenseExpiryDateView: RegistrationReviewItemView
    lateinit var ciNumberView: RegistrationReviewItemView
    lateinit var ciIssuePlaceView: RegistrationReviewItemView
    lateinit var ciIssueDateView: RegistrationReviewItemView
    lateinit var ciRegisteredAddressView: RegistrationReviewItemView
    lateinit var commencementDateView: RegistrationReviewItemView
    lateinit var aatsView: RegistrationReviewItemView
    lateinit var aaotaView: RegistrationReviewItemView
    lateinit var percentAotaView: RegistrationReviewItemView
    lateinit var stockMarketView: RegistrationReviewItemView
    lateinit var stockCodeView: RegistrationReviewItemView
    lateinit var businessAddressView: RegistrationReviewItemView
    lateinit var correspondenceAddressView: RegistrationReviewItemView

    // shareholder
    lateinit var shareholder1CardView: CardView
    /**
     * Shareholders 1 to 4 have the same set of fields. Binding and listeners use only the index
     * lists that bindViews fills from them, so a new per-shareholder field needs four fields here,
     * a list, and a line in the loop in observeViewModel.
     */
    lateinit var shareholder1TitleTextView: TextView
    lateinit var shareholder1EditButton: MaterialButton
    lateinit var shareholder1HawkerAssistantPermitNumberView: RegistrationReviewItemView
    lateinit var shareholder1HawkerAssistantRegistryDateView: RegistrationReviewItemView
    lateinit var shareholder1SurnameEnglishView: RegistrationReviewItemView
    lateinit var shareholder1GivenNameEnglishView: RegistrationReviewItemView
    lateinit var shareholder1FullNameChineseView: RegistrationReviewItemView
    lateinit var shareholder1DocumentTypeView: RegistrationReviewItemView
    lateinit var shareholder1HkidView: RegistrationReviewItemView
    lateinit var shareholder1DocumentNumberView: RegistrationReviewItemView
    lateinit var shareholder1GenderView: RegistrationReviewItemView
    lateinit var shareholder1NationalityView: RegistrationReviewItemView
    lateinit var shareholder1DateOfBirthView: RegistrationReviewItemView
    lateinit var shareholder1ResidentialAddressView: RegistrationReviewItemView

    lateinit var shareholder2CardView: CardView
    lateinit var shareholder2TitleTextView: TextView
    lateinit var shareholder2EditButton: MaterialButton
    lateinit var shareholder2HawkerAssistantPermitNumberView: RegistrationReviewItemView
    lateinit var shareholder2HawkerAssistantRegistryDateView: RegistrationReviewItemView
    lateinit var shareholder2SurnameEnglishView: RegistrationReviewItemView
    lateinit var shareholder2GivenNameEnglishView: RegistrationReviewItemView
    lateinit var shareholder2FullNameChineseView: RegistrationReviewItemView
    lateinit var shareholder2DocumentTypeView: RegistrationReviewItemView
    lateinit var shareholder2HkidView: RegistrationReviewItemView
    lateinit var shareholder2DocumentNumberView: RegistrationReviewItemView
    lateinit var shareholder2GenderView: RegistrationReviewItemView
    lateinit var shareholder2NationalityView: RegistrationReviewItemView
    lateinit var shareholder2DateOfBirthView: RegistrationReviewItemView
    lateinit var shareholder2ResidentialAddressView: RegistrationReviewItemView

    lateinit var shareholder3CardView: CardView
    lateinit var shareholder3TitleTextView: TextView
    lateinit var shareholder3EditButton: MaterialButton
    lateinit var shareholder3HawkerAssistantPermitNumberView: RegistrationReviewItemView
    lateinit var shareholder3HawkerAssistantRegistryDateView: RegistrationReviewItemView
    lateinit var shareholder3SurnameEnglishView: RegistrationReviewItemView
    lateinit var shareholder3GivenNameEnglishView: RegistrationReviewItemView
    lateinit var shareholder3FullNameChineseView: RegistrationReviewItemView
    lateinit var shareholder3DocumentTypeView: RegistrationReviewItemView
    lateinit var shareholder3HkidView: RegistrationReviewItemView
    lateinit var shareholder3DocumentNumberView: RegistrationReviewItemView
    lateinit var shareholder3GenderView: RegistrationReviewItemView
    lateinit var shareholder3NationalityView: RegistrationReviewItemView
    lateinit var shareholder3DateOfBirthView: RegistrationReviewItemView
    lateinit var shareholder3ResidentialAddressView: RegistrationReviewItemView

    lateinit var shareholder4CardView: CardView
    lateinit var shareholder4TitleTextView: TextView
    lateinit var shareholder4EditButton: MaterialButton
    lateinit var shareholder4HawkerAssistantPermitNumberView: RegistrationReviewItemView
    lateinit var shareholder4HawkerAssistantRegistryDateView: RegistrationReviewItemView
    lateinit var shareholder4SurnameEnglishView: RegistrationReviewItemView
    lateinit var shareholder4GivenNameEnglishView: RegistrationReviewItemView
    lateinit var shareholder4FullNameChineseView: RegistrationReviewItemView
    lateinit var shareholder4DocumentTypeView: RegistrationReviewItemView
    lateinit var shareholder4HkidView: RegistrationReviewItemView
    lateinit var shareholder4DocumentNumberView: RegistrationReviewItemView
    lateinit var shareholder4GenderView: RegistrationReviewItemView
    lateinit var shareholder4NationalityView: RegistrationReviewItemView
    lateinit var shareholder4DateOfBirthView: RegistrationReviewItemView
    lateinit var shareholder4ResidentialAddressView: RegistrationReviewItemView


    /**
     * Shown only while canApprove emits true (see BooleanVisibilityObserver). Its inner content
     * group, not the card itself, gets the click listener in setupViews.
     */
    lateinit var shareholderAddCardView: CardView
    lateinit var shareholderAddContentViewGroup: ViewGroup
    lateinit var bankEditButton: TextView
    lateinit var accountTypeView: RegistrationReviewItemView
    lateinit var accountHolderNameView: RegistrationReviewItemView
    lateinit var bankNameView: RegistrationReviewItemView
    lateinit var accountNumberView: RegistrationReviewItemView
    /**
     * The only group returned by getViewGroups and the only key in getValidationObservers, where
     * it is paired with viewModel.enabled.
     */
    lateinit var tncViewGroup: ViewGroup
    lateinit var tncCheckBoxViewGroup: CheckBoxViewGroup
    lateinit var listingCheckBoxViewGroup: CheckBoxViewGroup
    lateinit var contactNameViewGroup: ViewGroup
    lateinit var contactNameTextInputLayout: TextInputLayout
    lateinit var contactNumberViewGroup: ViewGroup
    lateinit var contactNumberTextInputLayout: TextInputLayout

    /**
     * Built in setupViews and dismissed straight away; isEnabled shows it again. It stays null
     * until setupViews has run.
     */
    var dialog: Dialog? = null
    /**
     * Set by isEnabled to the waiting caller's continuation. The caller stays suspended until
     * something calls resume on it, and resuming the same continuation twice throws
     * IllegalStateException, so whatever answers the dialog must resume it exactly once.
     */
    var continuation: Continuation<Boolean>? = null

    /**
     * Index lists for the four shareholder cards: entry i always belongs to shareholder i + 1. The
     * first three are public because the top-level observers and listeners built with this
     * fragment read them. The rest are read only in observeViewModel.
     */
    val shareholderCardViews = mutableListOf<CardView>()
    val shareholderTitleViews = mutableListOf<TextView>()
    val shareholderEditButtons = mutableListOf<MaterialButton>()
    private val shareholderPermitNumberViews = mutableListOf<RegistrationReviewItemView>()
    private val shareholderRegistryDateViews = mutableListOf<RegistrationReviewItemView>()
    private val shareholderSurnameEnglishViews = mutableListOf<RegistrationReviewItemView>()
    private val shareholderGivenNameEnglishViews = mutableListOf<RegistrationReviewItemView>()
    private val shareholderFullNameChineseViews = mutableListOf<RegistrationReviewItemView>()
    private val shareholderGenderViews = mutableListOf<RegistrationReviewItemView>()
    private val shareholderDocumentTypeViews = mutableListOf<RegistrationReviewItemView>()
    private val shareholderDocumentNumberViews = mutableListOf<RegistrationReviewItemView>()
    private val shareholderHkidViews = mutableListOf<RegistrationReviewItemView>()
    private val shareholderNationalityViews = mutableListOf<RegistrationReviewItemView>()
    private val shareholderDateOfBirthViews = mutableListOf<RegistrationReviewItemView>()
    private val shareholderResidentialAddressViews = mutableListOf<RegistrationReviewItemView>()

    /**
     * Returned as screenName. It is a plain constant, so renaming the class does not change it.
     */
    private val fragmentTag = "RegistrationReviewFragment"

    override val screenName: String
        get() = fragmentTag

    /**
     * Every observer uses the fragment as its LifecycleOwner, so values are delivered only while
     * the fragment is at least started. The shareholder loop indexes the lists filled in
     * bindViews, so bindViews must have run first, or the first list access throws
     * IndexOutOfBoundsException.
     */
    override fun observeViewModel() {
        super.observeViewModel()

        with(viewModel) {
            // document proof

            hkidImage.observe(this@RegistrationReviewFragment,HkidImageObserver(this@RegistrationReviewFragment))

            // Each document LiveData gets its own observer object built with this fragment. The
            // observer, not this method, decides what a new value does to the views.
            brImage.observe(this@RegistrationReviewFragment,BrImageObserver(this@RegistrationReviewFragment))

            taxiDriverIdentityPlateImage.observe(this@RegistrationReviewFragment,TaxiDriverIdentityPlateImageObserver(this@RegistrationReviewFragment))

            hawkerLicenseImage.observe(this@RegistrationReviewFragment,HawkerLicenseImageObserver(this@RegistrationReviewFragment))

            documentsReady.observe(this@RegistrationReviewFragment,ApprovalVisibilityObserver(this@RegistrationReviewFragment))

            ird1Image.observe(this@RegistrationReviewFragment,Ird1ImageObserver(this@RegistrationReviewFragment))

            ird2Image.observe(this@RegistrationReviewFragment,Ird2ImageObserver(this@RegistrationReviewFragment))

            ird3Image.observe(this@RegistrationReviewFragment,Ird3ImageObserver(this@RegistrationReviewFragment))

            hawkerAssistantRegistrationImage.observe(this@RegistrationReviewFragment,HawkerAssistantRegistrationImageObserver(this@RegistrationReviewFragment))

            // photo, addressProofImage and scan feed the three DocumentImageObserver subclasses at
            // the end of the file. In order, they drive the hawker assistant authorisation,
            // personal bank statement and corporate bank statement pairs.
            photo.observe(this@RegistrationReviewFragment,FirstImageObserver(this@RegistrationReviewFragment))

            addressProofImage.observe(this@RegistrationReviewFragment,SecondImageObserver(this@RegistrationReviewFragment))

            scan.observe(this@RegistrationReviewFragment,ThirdImageObserver(this@RegistrationReviewFragment))



            observeImage(merchantProfileImageView, previewImage)
            // Views and view model fields are paired only by these calls; the LiveData names do
            // not follow the view names. legalNameChineseView reads nationalityText, for example,
            // and brExpiryDateView reads expiryDate2. Check this block before renaming either
            // side.
            bindStringView(merchantNameView, title)

            // businessTypeView and the other bindAmountView items take LiveData of an Option
            // subtype, so their text comes from ToDisplayTextMapper and not from a raw string.
            bindAmountView(businessTypeView, tertiaryDetail)
            bindAmountView(businessPurposeView, detail)
            // shopMode goes through ShopModeLabelMapper, so the item shows a localised label
            // instead of the enum's name.
            observeText(shopModeView, shopMode, ShopModeLabelMapper(this@RegistrationReviewFragment))
            bindStringView(legalNameEnglishView, nameText)
            bindStringView(legalNameChineseView, nationalityText)
            bindStringView(taxiDriverNameEnglishView, occupationText)
            bindStringView(taxiDriverNameChineseView, hintText)
            bindStringView(hawkerNameEnglishView, errorText)
            bindStringView(hawkerNameChineseView, dba)
            bindStringView(brView, registrationNumber)
            bindStringView(taxiDriverIdentityNumberView, companyName)
            bindStringView(hawkerLicenseNumberView, pinText)
            bindDateView(brExpiryDateView, expiryDate2)
            bindDateView(licenseExpiryDateView, birthDate)
            bindStringView(ciNumberView, idNumber)
            bindAmountView(ciIssuePlaceView, senaryDetail)
            bindDateView(ciIssueDateView, issueTime)
            bindStringView(ciRegisteredAddressView, contactSummary)
            bindDateView(commencementDateView, expiryDate)
            bindAmountView(aatsView, nature)
            bindAmountView(aaotaView, businessCategory)
            bindAmountView(percentAotaView, payment)
            bindAmountView(stockMarketView, septenaryDetail)
            bindStringView(stockCodeView, referenceText)
            bindStringView(businessAddressView, applicantSummary)
            bindStringView(correspondenceAddressView, shareholderSummary)

            // 0..3 is inclusive, so the loop runs four times, once per shareholder. Each view
            // model list used here must hold at least four entries. Example for index 2:
            // countList[2] emitting a non-null id shows shareholder3CardView, and
            // countLiveDataList[2] emitting a string resource id sets shareholder3TitleTextView to
            // that string.
            for (index in 0..3) {
                countLiveDataList[index].observe(this@RegistrationReviewFragment,FieldTextObserver(index, this@RegistrationReviewFragment))
                bindStringView(shareholderPermitNumberViews[index], tokenLiveDataList[index])
                bindDateView(shareholderRegistryDateViews[index], dateValueLiveDataList[index])
                bindStringView(shareholderSurnameEnglishViews[index], nameLiveDataList[index])
                bindStringView(shareholderGivenNameEnglishViews[index], textLiveDataList[index])
                bindStringView(shareholderFullNameChineseViews[index], codeLiveDataList[index])
                bindAmountView(shareholderDocumentTypeViews[index], detailLiveDataList[index])
                bindStringView(shareholderHkidViews[index], hintLiveDataList[index])
                bindStringView(shareholderDocumentNumberViews[index], labelLiveDataList[index])
                // Gender values are turned into localised labels by GenderLabelMapper, one mapper
                // per shareholder row.
                observeText(shareholderGenderViews[index], summaryLiveDataList[index], GenderLabelMapper(this@RegistrationReviewFragment))
                bindAmountView(shareholderNationalityViews[index], secondaryDetailLiveDataList[index])
                bindDateView(shareholderDateOfBirthViews[index], dateLiveDataList[index])
                bindStringView(shareholderResidentialAddressViews[index], reviewLiveDataList[index])
                countList[index].observe(this@RegistrationReviewFragment,LongVisibilityObserver(index, this@RegistrationReviewFragment))
            }

            // Only true shows the add-shareholder card; false or null hides it.
            canApprove.observe(this@RegistrationReviewFragment,BooleanVisibilityObserver(this@RegistrationReviewFragment))

            // The account type shows through AccountTypeLabelMapper. The next lines follow the
            // same positional pairing as above, so accountHolderNameView reads nationality.
            observeText(accountTypeView, accountType, AccountTypeLabelMapper(this@RegistrationReviewFragment))
            bindStringView(accountHolderNameView, nationality)
            bindAmountView(bankNameView, detailItem)
            bindStringView(accountNumberView, bankAccountNumber)
        }
    }

    /**
     * Passes IdentityStringMapper.INSTANCE as the mapper, one shared instance for every string
     * field.
     */
    private fun bindStringView(view: RegistrationReviewItemView, data: LiveData<String>) {
        observeText(view, data, IdentityStringMapper.INSTANCE)
    }

    /**
     * The out projection lets LiveData of any Option subtype use this helper.
     * ToDisplayTextMapper.INSTANCE supplies the text for all of them.
     */
    private fun bindAmountView(view: RegistrationReviewItemView, data: LiveData<out Option>) {
        observeText(view, data, ToDisplayTextMapper.INSTANCE)
    }

    /**
     * A new DateToStringMapper holding this fragment is made for each date field.
     */
    private fun bindDateView(view: RegistrationReviewItemView, data: LiveData<LocalDate>) {
        observeText(view, data, DateToStringMapper(this@RegistrationReviewFragment))
    }

    /**
     * Generic over the LiveData's value type. The TextObserver calls block on each emitted value
     * and puts the returned String into view. Each call adds a new observer, so calling it twice
     * for one LiveData and view binds it twice.
     */
    fun <T> observeText(view: RegistrationReviewItemView, liveData: LiveData<T>, block: (T) -> String) {
        liveData.observe(this, TextObserver(view, block))
    }

    /**
     * Unlike the other document images, the profile picture has no title view to hide. The
     * ImageBytesObserver gets both this fragment and the target view.
     */
    fun observeImage(view: ImageView, data: LiveData<ByteArray>) {
        data.observe(this@RegistrationReviewFragment,ImageBytesObserver(this@RegistrationReviewFragment, view))
    }

    /**
     * Glide first shows a thumbnail at 0.1 of full size, then the full image, cropped from the
     * centre to fill the view. Glide.with(this) ties the request to the fragment's lifecycle, so
     * loads are paused and cleared with it.
     */
    fun bindImage(view: ImageView, image: ByteArray) {
        Glide.with(this)
            .load(image)
            .thumbnail(0.1f)
            .apply(RequestOptions().centerCrop())
            .into(view)
    }

    /**
     * Uses views found in bindViews, including shareholderEditButtons, so it must run after
     * bindViews. If that list were empty, no shareholder edit button would get a listener.
     */
    override fun setupViews() {
        super.setupViews()

        // Each image or button gets a listener object built with this fragment. What a tap does
        // lives in that listener class.
        with(documentProofEditButton) {
            setOnClickListener(DocumentProofClickListener(this@RegistrationReviewFragment))
        }

        with(brImageView) {
            setOnClickListener(BrcClickListener(this@RegistrationReviewFragment))
        }

        with(taxiDriverIdentityPlateImageView) {
            setOnClickListener(TaxiLicenseClickListener(this@RegistrationReviewFragment))
        }

        with(hawkerLicenseImageView) {
            setOnClickListener(HawkerAuthorisationClickListener(this@RegistrationReviewFragment))
        }

        with(hkidImageView) {
            setOnClickListener(HkidClickListener(this@RegistrationReviewFragment))
        }

        with(hawkerAssistantRegistrationImageView) {
            setOnClickListener(HawkerRegistrationClickListener(this@RegistrationReviewFragment))
        }

        with(hawkerAssistantAuthorizationImageView) {
            setOnClickListener(HawkerAssistantClickListener(this@RegistrationReviewFragment))
        }

        with(ird1ImageView) {
            setOnClickListener(Ird1ClickListener(this@RegistrationReviewFragment))
        }

        with(ird2ImageView) {
            setOnClickListener(Ird2ClickListener(this@RegistrationReviewFragment))
        }

        with(ird3ImageView) {
            setOnClickListener(DocumentViewerClickListener(this@RegistrationReviewFragment))
        }

        with(personalBankStatementImageView) {
            setOnClickListener(BankStatementViewListener(this@RegistrationReviewFragment))
        }

        with(corporateBankStatementImageView) {
            setOnClickListener(BankStatementPreviewListener(this@RegistrationReviewFragment))
        }

        with(merchantProfileEditButton) {
            setOnClickListener(MerchantProfileClickListener(this@RegistrationReviewFragment))
        }

        // Each listener is given the very button it is set on, so one listener class serves all
        // four shareholder cards.
        shareholderEditButtons.forEach {
            it.setOnClickListener(ShareholderButtonListener(it, this@RegistrationReviewFragment))
        }

        // The listener is set on the content group inside shareholderAddCardView, so taps are
        // caught by the inner group.
        with(shareholderAddContentViewGroup) {
            setOnClickListener(ShareholderCountClickListener(this@RegistrationReviewFragment))
        }

        with(bankEditButton) {
            setOnClickListener(BankActivityClickListener(this@RegistrationReviewFragment))
        }

        with(tncCheckBoxViewGroup) {
            // Touches on the text are not passed on to the check box. The text then gets a
            // clickable part: within registration_review_tnc_2, the part given by
            // registration_review_tnc_clickable runs OpenPdfAction.
            setAllowDispatchTouchEventFromTextToCheckBox(false)
            with(checkBoxTextView) {
                // setup clickable tnc
                setClickableText(
                    checkBoxTextView, getString(R.string.registration_review_tnc_2),
                    getString(R.string.registration_review_tnc_clickable),
                    OpenPdfAction(this@RegistrationReviewFragment)
                )
            }
        }

        // The dialog uses the fragment_registration_contact_info layout. Its OK button is bound to
        // LoadReviewAction, its cancel button to ReviewDismissHandler, and ContactInfoLayoutBinder
        // receives the layout. The instance is kept in dialog so isEnabled can show it later.
        dialog = dialogManager.createCustomLayoutDialog(null, null, null,
            R.layout.fragment_registration_contact_info,
            null, R.string.general_ok,
            LoadReviewAction(this@RegistrationReviewFragment),
            null, R.string.general_cancel,
            ReviewDismissHandler(this@RegistrationReviewFragment),
            null, null, null, false, false, false,
            ContactInfoLayoutBinder(this@RegistrationReviewFragment),
            true
        )
        // The dialog factory shows what it makes; this one waits for Next.
        dialog?.dismiss()
    }

    /**
     * Both check box groups go to the base class, but only the terms group's container is listed
     * in getViewGroups and validated.
     */
    override fun getCheckBoxViewGroups(): List<CheckBoxViewGroup> {
        return listOf(tncCheckBoxViewGroup, listingCheckBoxViewGroup)
    }

    override fun getViewGroups(): List<ViewGroup> {
        return listOf(tncViewGroup)
    }

    /**
     * Empty: this page passes no TextInputLayout of its own to the base class.
     */
    override fun getTextInputLayouts(): List<TextInputLayout> {
        return emptyList()
    }

    /**
     * The single entry ties tncViewGroup's validation state to viewModel.enabled.
     */
    override fun getValidationObservers(): Map<ViewGroup, LiveData<Boolean>> {
        return mapOf(
            tncViewGroup to viewModel.enabled
        )
    }

    /**
     * The terms check box state follows viewModel.agreedFlag, and the listing check box follows
     * viewModel.canSubmit.
     */
    override fun setupObservers() {
        bindCheckBoxState(tncCheckBoxViewGroup, viewModel.agreedFlag)
        bindCheckBoxState(listingCheckBoxViewGroup, viewModel.canSubmit)
    }

    override fun setupInitialState() {
        // pendingRequest is bound with ReviewActionReceiver as the builder that gets the
        // RuleRegistry.
        bindValidation(viewModel.pendingRequest, ReviewActionReceiver(this@RegistrationReviewFragment))
    }

    override fun getViewModelClass(): Class<RegistrationReviewViewModel2> {
        return RegistrationReviewViewModel2::class.java
    }

    /**
     * If collectAnswers returns false, this returns false at once and shows no dialog. Otherwise
     * the Boolean it returns is whatever value is later passed to continuation.resume.
     */
    override suspend fun isEnabled(): Boolean {
        val enabled = viewModel.collectAnswers()
        if (!enabled) {
            return false
        }
        // Dialog.show must run on the main thread, so this switches to Dispatchers.Main whatever
        // dispatcher the caller is on.
        return withContext(Dispatchers.Main) {
            // wait for the contact info dialog to be answered
            suspendCoroutine<Boolean> {
                // Stored before show, so the continuation is already in place when any dialog
                // callback runs.
                continuation = it
                dialog?.show()
            }
        }
    }

    /**
     * Calls super first, then finds every view by id in the layout given by layoutId. It fills the
     * shareholder index lists in shareholder order.
     */
    override fun bindViews(view: View) {
        super.bindViews(view)

        // The ids below must all exist in fragment_registration_review_v3, and each must name a
        // view of the declared field type, or the assignment fails at runtime.
        documentProofCardView = view.findViewById(R.id.cv_document_proof)
        documentProofEditButton = view.findViewById(R.id.button_document_proof_edit)

        hkidTitleTextView = view.findViewById(R.id.tv_hkid)
        hkidImageView = view.findViewById(R.id.iv_hkid)

        brTitleTextView = view.findViewById(R.id.tv_br)
        brImageView = view.findViewById(R.id.iv_br)

        taxiDriverIdentityPlateTitleTextView = view.findViewById(R.id.tv_taxi_driver_identity_plate)
        taxiDriverIdentityPlateImageView = view.findViewById(R.id.iv_taxi_driver_identity_plate)

        hawkerLicenseTitleTextView = view.findViewById(R.id.tv_hawker_license)
        hawkerLicenseImageView = view.findViewById(R.id.iv_hawker_license)

        irdTitleTextView = view.findViewById(R.id.tv_ird)
        ird1ImageView = view.findViewById(R.id.iv_ird1)
        ird2ImageView = view.findViewById(R.id.iv_ird2)
        ird3ImageView = view.findViewById(R.id.iv_ird3)

        hawkerAssistantRegistrationTitleTextView = view.findViewById(R.id.tv_hawker_assistant_registration)
        hawkerAssistantRegistrationImageView = view.findViewById(R.id.iv_hawker_assistant_registration)

        hawkerAssistantAuthorizationTitleTextView = view.findViewById(R.id.tv_hawker_assistant_authorization)
        hawkerAssistantAuthorizationImageView = view.findViewById(R.id.iv_hawker_assistant_authorization)

        personalBankStatementTitleTextView = view.findViewById(R.id.tv_bank_statement_personal)
        personalBankStatementImageView = view.findViewById(R.id.iv_bank_statement_personal)

        corporateBankStatementTitleTextView = view.findViewById(R.id.tv_bank_statement_corporate)
        corporateBankStatementImageView = view.findViewById(R.id.iv_bank_statement_corporate)

        merchantProfileCardView = view.findViewById(R.id.cv_merchant_profile)
        merchantProfileEditButton = view.findViewById(R.id.button_merchant_profile_edit)
        merchantProfileImageView = view.findViewById(R.id.imageview_merchant_profile_picture)
        merchantNameView = view.findViewById(R.id.ri_merchant_name)

        businessTypeView = view.findViewById(R.id.ri_business_type)
        shopModeView = view.findViewById(R.id.ri_shop_mode)
        businessPurposeView = view.findViewById(R.id.ri_business_purpose)
        legalNameEnglishView = view.findViewById(R.id.ri_legal_name_english)
        legalNameChineseView = view.findViewById(R.id.ri_legal_name_chinese)
        taxiDriverNameEnglishView = view.findViewById(R.id.ri_taxi_driver_name_english)
        taxiDriverNameChineseView = view.findViewById(R.id.ri_taxi_driver_name_chinese)
        hawkerNameEnglishView = view.findViewById(R.id.ri_hawker_name_english)
        hawkerNameChineseView = view.findViewById(R.id.ri_hawker_name_chinese)
        brView = view.findViewById(R.id.ri_br)
        taxiDriverIdentityNumberView = view.findViewById(R.id.ri_taxi_driver_identity_number)
        hawkerLicenseNumberView = view.findViewById(R.id.ri_hawker_license_number)

        commencementDateView = view.findViewById(R.id.ri_commencement_date)
        brExpiryDateView = view.findViewById(R.id.ri_br_expiry_date)
        licenseExpiryDateView = view.findViewById(R.id.ri_license_expiry_date)

        ciNumberView = view.findViewById(R.id.ri_ci_number)
        ciIssuePlaceView = view.findViewById(R.id.ri_ci_issue_place)
        ciIssueDateView = view.findViewById(R.id.ri_ci_issue_date)
        ciRegisteredAddressView = view.findViewById(R.id.ri_ci_address)

        aatsView = view.findViewById(R.id.ri_aats)
        aaotaView = view.findViewById(R.id.ri_aaota)
        percentAotaView = view.findViewById(R.id.ri_percent_aota)
        stockMarketView = view.findViewById(R.id.ri_stock_market)
        stockCodeView = view.findViewById(R.id.ri_stock_code)
        businessAddressView = view.findViewById(R.id.ri_business_address)
        correspondenceAddressView = view.findViewById(R.id.ri_correspondence_address)

        shareholder1CardView = view.findViewById(R.id.cv_shareholder_1)
        shareholder1TitleTextView = view.findViewById(R.id.tv_shareholder_1_title)
        shareholder1EditButton = view.findViewById(R.id.button_shareholder_1_edit)
        shareholder1HawkerAssistantPermitNumberView = view.findViewById(R.id.ri_shareholder_1_hawker_assistant_permit_number)
        shareholder1HawkerAssistantRegistryDateView = view.findViewById(R.id.ri_shareholder_1_hawker_assistant_registry_date)
        shareholder1SurnameEnglishView = view.findViewById(R.id.ri_shareholder_1_english_surname)
        shareholder1GivenNameEnglishView = view.findViewById(R.id.ri_shareholder_1_english_given_name)
        shareholder1FullNameChineseView = view.findViewById(R.id.ri_shareholder_1_chinese_full_name)
        shareholder1DocumentTypeView = view.findViewById(R.id.ri_shareholder_1_document_type)
        shareholder1HkidView = view.findViewById(R.id.ri_shareholder_1_hkid)
        shareholder1DocumentNumberView = view.findViewById(R.id.ri_shareholder_1_document_number)
        shareholder1GenderView = view.findViewById(R.id.ri_shareholder_1_gender)
        shareholder1NationalityView = view.findViewById(R.id.ri_shareholder_1_nationality)
        shareholder1DateOfBirthView = view.findViewById(R.id.ri_shareholder_1_date_of_birth)
        shareholder1ResidentialAddressView = view.findViewById(R.id.ri_shareholder_1_residential_address)

        shareholder2CardView = view.findViewById(R.id.cv_shareholder_2)
        shareholder2TitleTextView = view.findViewById(R.id.tv_shareholder_2_title)
        shareholder2EditButton = view.findViewById(R.id.button_shareholder_2_edit)
        shareholder2HawkerAssistantPermitNumberView = view.findViewById(R.id.ri_shareholder_2_hawker_assistant_permit_number)
        shareholder2HawkerAssistantRegistryDateView = view.findViewById(R.id.ri_shareholder_2_hawker_assistant_registry_date)
        shareholder2SurnameEnglishView = view.findViewById(R.id.ri_shareholder_2_english_surname)
        shareholder2GivenNameEnglishView = view.findViewById(R.id.ri_shareholder_2_english_given_name)
        shareholder2FullNameChineseView = view.findViewById(R.id.ri_shareholder_2_chinese_full_name)
        shareholder2DocumentTypeView = view.findViewById(R.id.ri_shareholder_2_document_type)
        shareholder2HkidView = view.findViewById(R.id.ri_shareholder_2_hkid)
        shareholder2DocumentNumberView = view.findViewById(R.id.ri_shareholder_2_document_number)
        shareholder2GenderView = view.findViewById(R.id.ri_shareholder_2_gender)
        shareholder2NationalityView = view.findViewById(R.id.ri_shareholder_2_nationality)
        shareholder2DateOfBirthView = view.findViewById(R.id.ri_shareholder_2_date_of_birth)
        shareholder2ResidentialAddressView = view.findViewById(R.id.ri_shareholder_2_residential_address)

        shareholder3CardView = view.findViewById(R.id.cv_shareholder_3)
        shareholder3TitleTextView = view.findViewById(R.id.tv_shareholder_3_title)
        shareholder3EditButton = view.findViewById(R.id.button_shareholder_3_edit)
        shareholder3HawkerAssistantPermitNumberView = view.findViewById(R.id.ri_shareholder_3_hawker_assistant_permit_number)
        shareholder3HawkerAssistantRegistryDateView = view.findViewById(R.id.ri_shareholder_3_hawker_assistant_registry_date)
        shareholder3SurnameEnglishView = view.findViewById(R.id.ri_shareholder_3_english_surname)
        shareholder3GivenNameEnglishView = view.findViewById(R.id.ri_shareholder_3_english_given_name)
        shareholder3FullNameChineseView = view.findViewById(R.id.ri_shareholder_3_chinese_full_name)
        shareholder3DocumentTypeView = view.findViewById(R.id.ri_shareholder_3_document_type)
        shareholder3HkidView = view.findViewById(R.id.ri_shareholder_3_hkid)
        shareholder3DocumentNumberView = view.findViewById(R.id.ri_shareholder_3_document_number)
        shareholder3GenderView = view.findViewById(R.id.ri_shareholder_3_gender)
        shareholder3NationalityView = view.findViewById(R.id.ri_shareholder_3_nationality)
        shareholder3DateOfBirthView = view.findViewById(R.id.ri_shareholder_3_date_of_birth)
        shareholder3ResidentialAddressView = view.findViewById(R.id.ri_shareholder_3_residential_address)

        shareholder4CardView = view.findViewById(R.id.cv_shareholder_4)
        shareholder4TitleTextView = view.findViewById(R.id.tv_shareholder_4_title)
        shareholder4EditButton = view.findViewById(R.id.button_shareholder_4_edit)
        shareholder4HawkerAssistantPermitNumberView = view.findViewById(R.id.ri_shareholder_4_hawker_assistant_permit_number)
        shareholder4HawkerAssistantRegistryDateView = view.findViewById(R.id.ri_shareholder_4_hawker_assistant_registry_date)
        shareholder4SurnameEnglishView = view.findViewById(R.id.ri_shareholder_4_english_surname)
        shareholder4GivenNameEnglishView = view.findViewById(R.id.ri_shareholder_4_english_given_name)
        shareholder4FullNameChineseView = view.findViewById(R.id.ri_shareholder_4_chinese_full_name)
        shareholder4DocumentTypeView = view.findViewById(R.id.ri_shareholder_4_document_type)
        shareholder4HkidView = view.findViewById(R.id.ri_shareholder_4_hkid)
        shareholder4DocumentNumberView = view.findViewById(R.id.ri_shareholder_4_document_number)
        shareholder4GenderView = view.findViewById(R.id.ri_shareholder_4_gender)
        shareholder4NationalityView = view.findViewById(R.id.ri_shareholder_4_nationality)
        shareholder4DateOfBirthView = view.findViewById(R.id.ri_shareholder_4_date_of_birth)
        shareholder4ResidentialAddressView = view.findViewById(R.id.ri_shareholder_4_residential_address)

        // Order matters here. Index 0 to 3 of each list must be shareholder 1 to 4, because
        // observeViewModel binds each view model list entry to the view at the same index. addAll
        // appends, so the lists are emptied first: a recreated view must not leave the old views there.
        listOf(shareholderCardViews, shareholderTitleViews, shareholderEditButtons, shareholderPermitNumberViews,
            shareholderRegistryDateViews, shareholderSurnameEnglishViews, shareholderGivenNameEnglishViews,
            shareholderFullNameChineseViews, shareholderDocumentTypeViews, shareholderHkidViews, shareholderDocumentNumberViews,
            shareholderGenderViews, shareholderNationalityViews, shareholderDateOfBirthViews, shareholderResidentialAddressViews).forEach { it.clear() }
        shareholderCardViews.addAll(listOf(shareholder1CardView, shareholder2CardView, shareholder3CardView, shareholder4CardView))
        shareholderTitleViews.addAll(listOf(shareholder1TitleTextView, shareholder2TitleTextView, shareholder3TitleTextView, shareholder4TitleTextView))
        shareholderEditButtons.addAll(listOf(shareholder1EditButton, shareholder2EditButton, shareholder3EditButton, shareholder4EditButton))
        shareholderPermitNumberViews.addAll(listOf(shareholder1HawkerAssistantPermitNumberView, shareholder2HawkerAssistantPermitNumberView, shareholder3HawkerAssistantPermitNumberView, shareholder4HawkerAssistantPermitNumberView))
        shareholderRegistryDateViews.addAll(listOf(shareholder1HawkerAssistantRegistryDateView, shareholder2HawkerAssistantRegistryDateView, shareholder3HawkerAssistantRegistryDateView, shareholder4HawkerAssistantRegistryDateView))
        shareholderSurnameEnglishViews.addAll(listOf(shareholder1SurnameEnglishView, shareholder2SurnameEnglishView, shareholder3SurnameEnglishView, shareholder4SurnameEnglishView))
        shareholderGivenNameEnglishViews.addAll(listOf(shareholder1GivenNameEnglishView, shareholder2GivenNameEnglishView, shareholder3GivenNameEnglishView, shareholder4GivenNameEnglishView))
        shareholderFullNameChineseViews.addAll(listOf(shareholder1FullNameChineseView, shareholder2FullNameChineseView, shareholder3FullNameChineseView, shareholder4FullNameChineseView))
        shareholderDocumentTypeViews.addAll(listOf(shareholder1DocumentTypeView, shareholder2DocumentTypeView, shareholder3DocumentTypeView, shareholder4DocumentTypeView))
        shareholderHkidViews.addAll(listOf(shareholder1HkidView, shareholder2HkidView, shareholder3HkidView, shareholder4HkidView))
        shareholderDocumentNumberViews.addAll(listOf(shareholder1DocumentNumberView, shareholder2DocumentNumberView, shareholder3DocumentNumberView, shareholder4DocumentNumberView))
        shareholderGenderViews.addAll(listOf(shareholder1GenderView, shareholder2GenderView, shareholder3GenderView, shareholder4GenderView))
        shareholderNationalityViews.addAll(listOf(shareholder1NationalityView, shareholder2NationalityView, shareholder3NationalityView, shareholder4NationalityView))
        shareholderDateOfBirthViews.addAll(listOf(shareholder1DateOfBirthView, shareholder2DateOfBirthView, shareholder3DateOfBirthView, shareholder4DateOfBirthView))
        shareholderResidentialAddressViews.addAll(listOf(shareholder1ResidentialAddressView, shareholder2ResidentialAddressView, shareholder3ResidentialAddressView, shareholder4ResidentialAddressView))

        // The add-shareholder views are found after the index lists are built. They are not part
        // of any list, since only one add card exists.
        shareholderAddCardView = view.findViewById(R.id.cv_shareholder_add)
        shareholderAddContentViewGroup = view.findViewById(R.id.vg_shareholder_add)

        bankEditButton = view.findViewById(R.id.button_bank_edit)
        accountTypeView = view.findViewById(R.id.ri_account_type)
        accountHolderNameView = view.findViewById(R.id.ri_account_holder_name)
        bankNameView = view.findViewById(R.id.ri_bank_name)
        accountNumberView = view.findViewById(R.id.ri_account_number)

        // The two check box groups found here are the ones returned by getCheckBoxViewGroups and
        // bound in setupObservers.
        tncViewGroup = view.findViewById(R.id.vg_tnc)
        tncCheckBoxViewGroup = view.findViewById(R.id.cbvg_tnc)
        listingCheckBoxViewGroup = view.findViewById(R.id.cbvg_listing)
    }

    /**
     * Every view id used in bindViews is looked up in this layout.
     */
    override val layoutId: Int = R.layout.fragment_registration_review_v3

    /**
     * requestCode is not checked, so a RESULT_OK from any activity this fragment started refreshes
     * the review. Any other result code does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Launched in lifecycleScope on Main, so the refresh is cancelled if the fragment is
            // destroyed first.
            lifecycleScope.launch(Dispatchers.Main) {
                refreshReviewAfterActivityResult(this@RegistrationReviewFragment)
            }
        }
    }

    /** The review's own data, as the page opens. */
    override suspend fun loadData() = viewModel.loadData()

    /** The contact dialog's fields follow the view model, and light up by their rules. */
    fun observeLayout(til: TextInputLayout, data: MutableLiveData<String>) = bindTextInputLayout(til, data)

    /**
     * A public wrapper that passes data and builder straight to bindValidation, so code that holds
     * this fragment can bind validation rules.
     */
    fun observeStrings(data: LiveData<EddModeType>, builder: (RuleRegistry) -> Unit) = bindValidation(data, builder)

    /**
     * Holds four distinct request codes and the factory method. onActivityResult in this class
     * does not tell the codes apart.
     */
    companion object companion {

        val documentProofRequestCode = 1111

        val merchantProfileRequestCode = 2222

        val shareholderRequestCode = 3333

        val bankSettlementRequestCode = 4444

        // Takes no arguments and sets none; the screen's data comes from the view model through
        // loadData and the observers.
        fun newInstance() = RegistrationReviewFragment()
    }
}

/** Shows the title and picture of one document only while there is a picture. */
private open class DocumentImageObserver(
    private val fragment: RegistrationReviewFragment,
    private val title: () -> TextView,
    private val image: () -> ImageView
) : Observer<ByteArray?> {
    /**
     * A null value hides both views. Any non-null array, even an empty one, shows them and starts
     * a Glide load. The views are read through the lambdas on each change, so the fragment's
     * lateinit fields only need to be set by the time a value arrives, not when the observer is
     * built.
     */
    override fun onChanged(value: ByteArray?) {
        title().visibility = if (value == null) View.GONE else View.VISIBLE
        image().visibility = if (value == null) View.GONE else View.VISIBLE
        if (value != null) fragment.bindImage(image(), value)
    }
}

/** The hawker assistant's authorisation. */
private class FirstImageObserver(fragment: RegistrationReviewFragment) : DocumentImageObserver(fragment,
    { fragment.hawkerAssistantAuthorizationTitleTextView }, { fragment.hawkerAssistantAuthorizationImageView })

/** A personal account's bank statement. */
private class SecondImageObserver(fragment: RegistrationReviewFragment) : DocumentImageObserver(fragment,
    { fragment.personalBankStatementTitleTextView }, { fragment.personalBankStatementImageView })

/** A company account's bank statement. */
private class ThirdImageObserver(fragment: RegistrationReviewFragment) : DocumentImageObserver(fragment,
    { fragment.corporateBankStatementTitleTextView }, { fragment.corporateBankStatementImageView })

/** A shareholder card's title, from its string resource. */
private class FieldTextObserver(private val index: Int, private val fragment: RegistrationReviewFragment) : Observer<Int?> {
    override fun onChanged(value: Int?) {
        // A null resource id clears the title. Otherwise getString looks the id up, and an id that
        // is not a string resource throws Resources.NotFoundException.
        fragment.shareholderTitleViews[index].text = value?.let { fragment.getString(it) }
    }
}

/** A shareholder card shows while the shareholder has a server id. */
private class LongVisibilityObserver(private val index: Int, private val fragment: RegistrationReviewFragment) : Observer<Long?> {
    override fun onChanged(value: Long?) {
        // Only null hides the card; any id value, zero included, shows it.
        fragment.shareholderCardViews[index].visibility = if (value == null) View.GONE else View.VISIBLE
    }
}

/** The add-shareholder card shows while one more may be added. */
private class BooleanVisibilityObserver(private val fragment: RegistrationReviewFragment) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        // false and null are treated alike: the card is hidden unless the value is exactly true.
        fragment.shareholderAddCardView.visibility = if (value == true) View.VISIBLE else View.GONE
    }
}

private class ShopModeLabelMapper(private val fragment: RegistrationReviewFragment) : (ShopMode) -> String {
    /**
     * Only ONLINE gives the online-shop label; every other ShopMode value falls to the
     * physical-shop label.
     */
    override fun invoke(shopMode: ShopMode): String = fragment.getString(
        if (shopMode == ShopMode.ONLINE) R.string.registration_merchant_profile_shop_mode_online_shop
        else R.string.registration_merchant_profile_shop_mode_physical_shop)
}

private class GenderLabelMapper(private val fragment: RegistrationReviewFragment) : (Gender) -> String {
    /**
     * Only FEMALE gives the female label; every other Gender value, including any added later,
     * shows the male label.
     */
    override fun invoke(gender: Gender): String = fragment.getString(
        if (gender == Gender.FEMALE) R.string.registration_shareholder_information_gender_field_option_female
        else R.string.registration_shareholder_information_gender_field_option_male)
}

private class AccountTypeLabelMapper(private val fragment: RegistrationReviewFragment) : (AccountType) -> String {
    /**
     * Only CORPORATE gives the corporate label; every other AccountType value shows the personal
     * label.
     */
    override fun invoke(accountType: AccountType): String = fragment.getString(
        if (accountType == AccountType.CORPORATE) R.string.registration_bank_settlement_account_type_corporate
        else R.string.registration_bank_settlement_account_type_personal)
}
