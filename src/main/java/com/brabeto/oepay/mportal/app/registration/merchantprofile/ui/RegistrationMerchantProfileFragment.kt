/*
 * Runs the merchant-profile page of registration: it binds the layout's views, ties each input
 * field to MerchantProfileViewModel LiveData, and routes a chosen or captured logo through
 * ImageProcessingActivity before the view model saves it. The base fragment calls the overrides
 * here, and bindViews must run before any of them because they read lateinit view fields. A tap on
 * the profile picture reaches showPhotoSourceDialog, and onActivityResult chains both image
 * sources into one processing request whose result ends in saveLogo. The companion exposes the
 * private views and the dialog to the helper objects that are built with this fragment.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui

import com.brabeto.oepay.mportal.cache.PageMode
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.lifecycle.LiveData
import com.google.android.material.textfield.TextInputLayout
import com.mikhaellopez.circularimageview.CircularImageView
import com.brabeto.oepay.mportal.R
import com.brabeto.oepay.mportal.app.registration.ui.ImageProcessingActivity
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationViewModelFragment
import com.brabeto.oepay.mportal.app.ui.CheckBoxViewGroup
import com.brabeto.oepay.mportal.extensions.requireEditText
import com.brabeto.oepay.mportal.extensions.TextViewExtensionsKt.setClickableText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File

/**
 * Every view field is filled only in bindViews, so reading one earlier throws
 * UninitializedPropertyAccessException.
 */
class RegistrationMerchantProfileFragment : RegistrationViewModelFragment<MerchantProfileViewModel>() {

    private lateinit var moreFunGiveawayViewGroup: ViewGroup
    private lateinit var profilePictureViewGroup: ViewGroup
    private lateinit var merchantNameViewGroup: ViewGroup
    private lateinit var businessTypeGroupViewGroup: ViewGroup
    private lateinit var businessTypeViewGroup: ViewGroup
    private lateinit var businessTypeOtherViewGroup: ViewGroup
    private lateinit var shopModeViewGroup: ViewGroup
    private lateinit var usagePurposeViewGroup: ViewGroup

    private lateinit var morefunGiveawayMessageTextView: TextView
    private lateinit var profilePictureTextView: TextView
    private lateinit var profilePictureImageView: CircularImageView

    private lateinit var merchantNameTextInputLayout: TextInputLayout
    private lateinit var businessTypeGroupTextInputLayout: TextInputLayout
    private lateinit var businessTypeTextInputLayout: TextInputLayout
    private lateinit var businessTypeOtherTextInputLayout: TextInputLayout
    private lateinit var shopModeTextInputLayout: TextInputLayout
    private lateinit var usagePurposeTextInputLayout: TextInputLayout

    override val screenName: String = "RegistrationMerchantProfileFragment"

    override val layoutId: Int = R.layout.fragment_registration_merchant_profile

    override fun getViewModelClass(): Class<MerchantProfileViewModel> = MerchantProfileViewModel::class.java

    /**
     * The page has no checkbox groups, so the base class gets an empty list here.
     */
    override fun getCheckBoxViewGroups() = emptyList<CheckBoxViewGroup>()

    /**
     * The giveaway message group is left out of this list, though getValidationObservers includes
     * it.
     */
    override fun getViewGroups(): List<ViewGroup> = listOf(
            profilePictureViewGroup,
            merchantNameViewGroup,
            businessTypeGroupViewGroup,
            businessTypeViewGroup,
            businessTypeOtherViewGroup,
            shopModeViewGroup,
            usagePurposeViewGroup
        )

    /**
     * These six layouts cover every text or dropdown field; the profile picture has no layout of
     * its own.
     */
    override fun getTextInputLayouts(): List<TextInputLayout> = listOf(
            merchantNameTextInputLayout,
            businessTypeGroupTextInputLayout,
            businessTypeTextInputLayout,
            businessTypeOtherTextInputLayout,
            shopModeTextInputLayout,
            usagePurposeTextInputLayout
        )

    /**
     * All eight view groups appear here, each paired with a Boolean LiveData from the view model.
     * The map is built eagerly, so viewModel must already exist when the base class asks for it.
     */
    override fun getValidationObservers(): Map<ViewGroup, LiveData<Boolean>> = mapOf(
            moreFunGiveawayViewGroup to viewModel.submitEnabled,
            profilePictureViewGroup to viewModel.ready,
            merchantNameViewGroup to viewModel.showOnlineShop,
            businessTypeGroupViewGroup to viewModel.showPhysicalShop,
            businessTypeViewGroup to viewModel.showLoading,
            businessTypeOtherViewGroup to viewModel.showShopTypeError,
            shopModeViewGroup to viewModel.showLoadingState,
            usagePurposeViewGroup to viewModel.showContent
        )

    /**
     * The page mode comes from the host activity's intent, so the fragment must be attached. If
     * there is no "pageMode" extra, the default 1 is passed to PageMode.FACTORY.fromCode.
     */
    override suspend fun loadData() {
        // The page follows the screen's page mode: a page opened to edit (the last page) keeps its answers unsent.
        viewModel.pageModeLiveData.value = PageMode.FACTORY.fromCode(requireActivity().intent.getIntExtra("pageMode", 1))
        // The mode is stored first, so anything that reads pageModeLiveData during loading sees
        // the intent's value.
        viewModel.loadData()
    }

    /**
     * The page's enabled state is whatever collectAnswers returns, and the base class awaits it
     * because it suspends.
     */
    override suspend fun isEnabled(): Boolean = viewModel.collectAnswers()

    override fun observeViewModel() {
        super.observeViewModel()

        // The logo observer is tied to the fragment's lifecycle, while the shop-mode hint below
        // follows viewLifecycleOwner.
        viewModel.shopLogo.observe(this, LogoObserver<Any>(this))
        viewModel.shopModeState.observe(viewLifecycleOwner, UserTypeHintObserver<Any>(this))

        // The image and its caption share enableNext, so they show and hide together.
        observeVisibility(profilePictureImageView, viewModel.enableNext)
        observeVisibility(profilePictureTextView, viewModel.enableNext)

        observeVisibility(merchantNameTextInputLayout, viewModel.enableBack)

        observeVisibility(businessTypeGroupTextInputLayout, viewModel.enableAddress)
        observeVisibility(businessTypeTextInputLayout, viewModel.enableShopName)
        observeVisibility(businessTypeOtherTextInputLayout, viewModel.enablePhone)
        observeVisibility(shopModeTextInputLayout, viewModel.enableEmail)
        observeVisibility(usagePurposeTextInputLayout, viewModel.enableSubmit)
    }

    override fun setupViews() {
        super.setupViews()

        // The image and its caption have separate listeners. Code outside the class reaches
        // showPhotoSourceDialog through triggerPhotoDialog in the companion.
        profilePictureImageView.setOnClickListener(PrimaryActionClickListener(this))
        profilePictureTextView.setOnClickListener(SecondaryActionClickListener(this))

        // Only these four layouts get option adapters, matching the four dropdown bindings in
        // setupObservers; name and the "other" field stay free text.
        businessTypeGroupTextInputLayout.setupOptionEntryAdapter()
        businessTypeTextInputLayout.setupOptionEntryAdapter()
        shopModeTextInputLayout.setupOptionEntryAdapter()
        usagePurposeTextInputLayout.setupOptionEntryAdapter()

        val text = getString(R.string.registration_merchant_profile_message_upload_photo_morefun_giveaway_remark)
        val clickableText = getString(R.string.registration_merchant_profile_message_upload_photo_morefun_giveaway_remark_clickable)

        // The clickable string is the part of the full remark that reacts to taps, and a tap is
        // handed to OpenUriAction.
        setClickableText(morefunGiveawayMessageTextView, text, clickableText, OpenUriAction(this))
    }

    override fun setupObservers() {
        // The casts below assume the layout gives these four fields an AutoCompleteTextView; any
        // other EditText would throw ClassCastException.
        merchantNameTextInputLayout.requireEditText().bindStringInput(viewModel.shopName)

        (businessTypeGroupTextInputLayout.requireEditText() as AutoCompleteTextView).bindDropdownSelection(viewModel.shopTypeList, viewModel.selectedShopType)
        (businessTypeTextInputLayout.requireEditText() as AutoCompleteTextView).bindDropdownSelection(viewModel.onlineShopList, viewModel.selectedShopMode)
        businessTypeOtherTextInputLayout.requireEditText().bindStringInput(viewModel.shopAddress)

        (shopModeTextInputLayout.requireEditText() as AutoCompleteTextView).bindDropdownSelection(viewModel.shopModeList, viewModel.shopModeOption)
        (usagePurposeTextInputLayout.requireEditText() as AutoCompleteTextView).bindDropdownSelection(viewModel.shopTypeOptionList, viewModel.shopTypeOption)
    }

    override fun setupInitialState() {
        // Each call pairs a view-model source with a handler built on this fragment.
        // physicalShopList is bound the same way as the state sources.
        bindValidation(viewModel.physicalShopState, ProfileDocumentSetupTwo(this))
        bindValidation(viewModel.onlineShopState, DocumentSetupFour(this))

        bindValidation(viewModel.physicalShopList, RegistrationFieldsConfigurer(this))

        bindValidation(viewModel.shopModeState2, ProfileFieldsConfigurer(this))
        bindValidation(viewModel.onlineShopState2, RegisterDataLambda(this))

        bindValidation(viewModel.emailState, DetailListenerRegistrar(this))
        bindValidation(viewModel.websiteState, ContactListenerRegistrar2(this))
    }

    /**
     * Three request codes form one chain. 1251 and 5231 are the two image sources, and both
     * forward to 4162, whose result carries the processed image's path.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // If the fragment has been detached, every result is dropped.
        val activity = activity ?: return

        when (requestCode) {
            // This branch reads a fixed file in the cache directory rather than the result intent,
            // and nothing is launched if that file does not exist.
            1251 -> {
                if (resultCode != Activity.RESULT_OK) return
                val file = File(activity.cacheDir, "tempdoc.jpg")
                if (file.isFile) {
                    // Both source branches start the same request 4162, so every logo passes
                    // through ImageProcessingActivity before saveLogo.
                    startActivityForResult(ImageProcessingActivity.newIntent(context, Uri.fromFile(file), false), 4162)
                }
            }
            // The image URI comes from the result intent; a null intent or null data ends the
            // branch without any action.
            5231 -> {
                if (resultCode != Activity.RESULT_OK) return
                val uri = data?.data
                if (uri != null) {
                    startActivityForResult(ImageProcessingActivity.newIntent(context, uri, false), 4162)
                }
            }
            4162 -> {
                if (resultCode != Activity.RESULT_OK) return
                // saveLogo runs on the IO dispatcher, off the main thread. If there is no
                // INTENT_KEY_IMAGE_PATH extra, nothing is saved.
                GlobalScope.launch(Dispatchers.IO) {
                    val path = data?.getStringExtra(ImageProcessingActivity.INTENT_KEY_IMAGE_PATH)
                    if (path != null) {
                        viewModel.saveLogo(path)
                    }
                }
            }
        }
    }

    /**
     * The remove option appears only when a logo is already set. For example, with no logo the
     * dialog shows two items, keys 0 and 1, and the null third entry is dropped by listOfNotNull.
     * The chosen key goes to ImageSourceHandler.
     */
    private fun showPhotoSourceDialog() {
        dialogManager.createItemPickDialog(null, null, listOfNotNull(
            0 to getString(R.string.registration_document_proof_image_dialog_take_photo),
            1 to getString(R.string.registration_document_proof_image_dialog_choose_photo),
            if (viewModel.shopLogo.value != null) 2 to getString(R.string.registration_document_proof_image_dialog_remove_photo) else null
        ), ImageSourceHandler(this), true)
    }

    /**
     * The base class's bindViews runs first, and then every lateinit field used by the other
     * overrides is assigned here from the inflated view.
     */
    override fun bindViews(view: View) {
        super.bindViews(view)

        moreFunGiveawayViewGroup = view.findViewById(R.id.vg_morefun_giveaway_message)
        profilePictureViewGroup = view.findViewById(R.id.vg_profile_picture)
        merchantNameViewGroup = view.findViewById(R.id.vg_name)
        businessTypeGroupViewGroup = view.findViewById(R.id.vg_business_type_group)
        businessTypeViewGroup = view.findViewById(R.id.vg_business_type)
        businessTypeOtherViewGroup = view.findViewById(R.id.vg_business_type_other)
        shopModeViewGroup = view.findViewById(R.id.vg_shop_mode)
        usagePurposeViewGroup = view.findViewById(R.id.vg_usage_purpose)

        morefunGiveawayMessageTextView = view.findViewById(R.id.tv_morefun_giveaway_message_remark)
        profilePictureTextView = view.findViewById(R.id.tv_profile_picture)
        profilePictureImageView = view.findViewById(R.id.iv_profile_picture)

        merchantNameTextInputLayout = view.findViewById(R.id.til_name)
        businessTypeGroupTextInputLayout = view.findViewById(R.id.til_business_type_group)
        businessTypeTextInputLayout = view.findViewById(R.id.til_business_type)
        businessTypeOtherTextInputLayout = view.findViewById(R.id.til_business_type_other)
        shopModeTextInputLayout = view.findViewById(R.id.til_shop_mode)
        usagePurposeTextInputLayout = view.findViewById(R.id.til_usage_purpose)
    }

    companion object {
        @JvmStatic fun getBusinessTypeGroupViewGroup(fragment: RegistrationMerchantProfileFragment) = fragment.businessTypeGroupViewGroup
        @JvmStatic fun getBusinessTypeGroupTextInputLayout(fragment: RegistrationMerchantProfileFragment) = fragment.businessTypeGroupTextInputLayout
        @JvmStatic fun triggerPhotoDialog(fragment: RegistrationMerchantProfileFragment) = fragment.showPhotoSourceDialog()
        @JvmStatic fun getBusinessTypeOtherTextInputLayout(fragment: RegistrationMerchantProfileFragment) = fragment.businessTypeOtherTextInputLayout
        @JvmStatic fun getBusinessTypeTextInputLayout(fragment: RegistrationMerchantProfileFragment) = fragment.businessTypeTextInputLayout
        @JvmStatic fun getBusinessTypeViewGroup(fragment: RegistrationMerchantProfileFragment) = fragment.businessTypeViewGroup
        @JvmStatic fun getMerchantNameTextInputLayout(fragment: RegistrationMerchantProfileFragment) = fragment.merchantNameTextInputLayout
        @JvmStatic fun getMerchantNameViewGroup(fragment: RegistrationMerchantProfileFragment) = fragment.merchantNameViewGroup
        @JvmStatic fun getProfilePictureImageView(fragment: RegistrationMerchantProfileFragment) = fragment.profilePictureImageView
        @JvmStatic fun getProfilePictureTextView(fragment: RegistrationMerchantProfileFragment) = fragment.profilePictureTextView
        @JvmStatic fun getProfilePictureViewGroup(fragment: RegistrationMerchantProfileFragment) = fragment.profilePictureViewGroup
        @JvmStatic fun getShopModeTextInputLayout(fragment: RegistrationMerchantProfileFragment) = fragment.shopModeTextInputLayout
        @JvmStatic fun getShopModeViewGroup(fragment: RegistrationMerchantProfileFragment) = fragment.shopModeViewGroup
        @JvmStatic fun getUsagePurposeTextInputLayout(fragment: RegistrationMerchantProfileFragment) = fragment.usagePurposeTextInputLayout
        @JvmStatic fun getUsagePurposeViewGroup(fragment: RegistrationMerchantProfileFragment) = fragment.usagePurposeViewGroup

        /**
         * No arguments bundle is set; the page mode is read later from the activity's intent, not
         * from the fragment.
         */
        fun createInstance(): RegistrationMerchantProfileFragment {
            return RegistrationMerchantProfileFragment()
        }
    }
}
