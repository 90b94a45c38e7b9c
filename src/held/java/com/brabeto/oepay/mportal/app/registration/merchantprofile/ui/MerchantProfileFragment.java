/*
 * Runs the merchant-profile page of registration. It binds the views, fills spinners and text
 * fields from the shared registration data, lets the user pick and edit a profile photo, and in
 * onBundleReady validates the inputs and writes them back. Every view and adapter field is null
 * until bindViews or the setup methods assign it, and each later use throws
 * UninitializedPropertyAccessException on a null field, so binding has to come first. A photo goes
 * from the camera or gallery through ImageProcessingActivity under request code 6275 and is kept
 * in profileImageBytes. Listener and observer objects built with this fragment reach its private
 * state through the static access$ methods. When a photo was chosen, onBundleReady uploads it
 * before the page-finished callback runs; otherwise it calls the callback at once with an empty
 * Bundle.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.karumi.dexter.Dexter;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.mpcore.base.helper.ValidationHelper;
import com.brabeto.mpcore.util.constantsmap.ShopMode;
import com.brabeto.oepay.mportal.ApplicationData;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.ServiceLocator;
import com.brabeto.oepay.mportal.SingleLiveEvent;
import com.brabeto.oepay.mportal.app.registration.ui.ImageProcessingActivity;
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationValidatedFragment;
import com.brabeto.oepay.mportal.app.registration.ui.view.RegistrationSpinnerAdapter;
import com.brabeto.oepay.mportal.core.api.RegistrationApi;
import com.brabeto.oepay.mportal.extensions.ImageViewExtensionsKt;
import com.brabeto.oepay.mportal.extensions.StreamExtensionsKt;
import com.brabeto.oepay.mportal.extensions.UriExtensionsKt;
import com.brabeto.oepay.mportal.registration2.RegistrationData;
import com.brabeto.oepay.mportal.registration2.SelectOption;
import com.brabeto.oepay.mportal.registration.data.MerchantCategory;
import com.brabeto.oepay.mportal.ui.general.view.OctopusTextInputLayout;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MerchantProfileFragment extends RegistrationValidatedFragment {

    /**
     * Holds the newInstance factory; the null argument selects the constructor that takes the
     * marker parameter.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * onActivityResult compares requestCode against these two codes to tell a camera capture from
     * a gallery pick. The static block assigns both fields the same values again.
     */
    private static int cameraRequestCode = 8573;
    private static int galleryRequestCode = 1857;
    /**
     * Only ever cleared, in clearViewCache, which skips a null map.
     */
    private HashMap viewCache55;

    /**
     * Handles three kinds of result. An OK camera result uses tempdoc.jpg in the cache dir, and an
     * OK gallery result turns the picked Uri into a File. Either one passes the file to
     * ImageProcessingActivity under request code 6275. An OK 6275 result reads the returned image,
     * keeps its bytes for upload and shows it. Results that are not OK change nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The try block lets the checked exception from openInputStream leave through rethrow,
        // though this override declares no throws clause.
        try {
            super.onActivityResult(requestCode, resultCode, data);
            Activity activity2 = getActivity();
            // Without an attached activity there is no cache dir or content resolver, so every
            // result is dropped.
            if (activity2 != null) {
                Intrinsics.checkExpressionValueIsNotNull(activity2, "activity ?: return");
                if (requestCode == MerchantProfileFragment.cameraRequestCode && resultCode == Activity.RESULT_OK) {
                    // The camera path reads this fixed name in the cache dir. If no such file
                    // exists, the path ends silently.
                    File cameraFile = new File(activity2.getCacheDir(), "tempdoc.jpg");
                    if (cameraFile.isFile()) {
                        Intent intent = ImageProcessingActivity.newMerchantIntentForFile(activity2, cameraFile);
                        startActivityForResult(intent, 6275);
                    }
                } else if (requestCode == galleryRequestCode && resultCode == Activity.RESULT_OK) {
                    // A gallery result with no Intent is ignored, but an Intent that carries no
                    // Uri throws NullPointerException just below.
                    if (data == null) {
                        return;
                    }
                    Uri uri = data.getData();
                    if (uri == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // A Uri that cannot be turned into a File ends the gallery path quietly,
                    // without starting image processing.
                    File cameraFile = UriExtensionsKt.toFile(uri, activity2);
                    if (cameraFile == null) {
                        return;
                    }
                    Intent intent = ImageProcessingActivity.newMerchantIntentForFile(activity2, cameraFile);
                    startActivityForResult(intent, 6275);
                }

                // This check is separate from the chain above, because 6275 matches neither the
                // camera nor the gallery code. So the edited image is handled whatever happened
                // earlier in this call.
                if (requestCode == 6275) {
                    if (resultCode == Activity.RESULT_OK) {
                        // In an OK result, both a null Intent and a null Uri end in
                        // NullPointerException here.
                        Uri imageUri = data !=null?data.getData():null;
                        if (imageUri == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        InputStream inputStream = activity2.getContentResolver().openInputStream(imageUri);
                        if (inputStream == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        // A null byte array returns early and leaves the previous image and stored
                        // bytes as they were.
                        byte[] imageBytes = StreamExtensionsKt.readToByteArray(inputStream);
                        if (imageBytes == null) {
                            return;
                        }
                        // onBundleReady uploads these bytes later. Until this line runs, the field
                        // stays null and no upload happens.
                        this.profileImageBytes = imageBytes;
                        ImageView imageView = this.merchantProfileImageView;
                        if (imageView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mMerchantProfileImageView");
                            throw null;
                        }
                        ImageViewExtensionsKt.setImageByteArray(imageView, imageBytes);
                    }
                }
            }
        } catch (Throwable thrown) {
            // rethrow always throws the original throwable itself. The throw keyword here only
            // satisfies Java's flow rules.
            throw rethrow(thrown);
        }
    }

    /**
     * Assigned in bindViews. onViewReady shows the saved Base64 picture in it, and
     * onActivityResult replaces that with a newly chosen image.
     */
    private ImageView merchantProfileImageView;
    private OctopusTextInputLayout merchantNameTextInputLayout;
    /**
     * Null until an edited image comes back from ImageProcessingActivity. A non-null value makes
     * onBundleReady upload before finishing.
     */
    private byte[] profileImageBytes;
    private ViewGroup businessTypeViewGroup;
    /**
     * Decides whether setupBusinessPurposeSpinner shows the purpose group and whether
     * onBundleReady validates that spinner. It is written only through
     * access$setBusinessPurposeSelected$p.
     */
    private boolean businessPurposeSelected;

    /**
     * Static accessors let the listener and observer classes, which are built with this fragment,
     * read its private fields. Each accessor for an object field throws
     * UninitializedPropertyAccessException instead of returning null when the view or adapter is
     * unset.
     */
    public static final AppCompatSpinner access$getBusinessTypeGroupSpinner$p(MerchantProfileFragment $receiver) {
        AppCompatSpinner $result = $receiver.businessTypeGroupSpinner;
        if ($result == null) {
            Intrinsics.throwUninitializedPropertyAccessException("businessTypeGroupSpinner");
            throw null;
        }
        return $result;
    }

    public static final  RegistrationSpinnerAdapter access$getBusinessTypeGroupSpinnerAdapter$p(MerchantProfileFragment $receiver) {
        RegistrationSpinnerAdapter $result = $receiver.businessTypeGroupSpinnerAdapter;
        if ($result == null) {
            Intrinsics.throwUninitializedPropertyAccessException("businessTypeGroupSpinnerAdapter");
            throw null;
        }
        return $result;
    }

    public static final  TextView access$getBusinessTypeTitleTextView$p(MerchantProfileFragment $receiver) {
        TextView $result = $receiver.businessTypeTitleTextView;
        if ($result == null) {
            Intrinsics.throwUninitializedPropertyAccessException("businessTypeTitleTextView");
            throw null;
        }
        return $result;
    }

    /**
     * Boolean accessors return the field unchecked, since a primitive has no unset state. Here the
     * default is false.
     */
    public static final  boolean access$isBusinessPurposeSelected$p(MerchantProfileFragment $receiver) {
        return $receiver.businessPurposeSelected;
    }

    public static final  ViewGroup access$getBusinessPurposeViewGroup$p(MerchantProfileFragment $receiver) {
        ViewGroup $result = $receiver.businessPurposeViewGroup;
        if ($result == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBusinessPurposeViewGroup");
            throw null;
        }
        return $result;
    }

    public static final  OctopusTextInputLayout access$getBusinessTypeOtherTextInputLayout$p(MerchantProfileFragment $receiver) {
        OctopusTextInputLayout $result = $receiver.businessTypeOtherTextInputLayout;
        if ($result == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBusinessTypeOtherTextInputLayout");
            throw null;
        }
        return $result;
    }

    public static final  AppCompatSpinner access$getBusinessTypeSpinner$p(MerchantProfileFragment $receiver) {
        AppCompatSpinner $result = $receiver.businessTypeSpinner;
        if ($result == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBusinessTypeSpinner");
            throw null;
        }
        return $result;
    }

    public static final  RegistrationSpinnerAdapter access$getBusinessTypeSpinnerAdapter$p(MerchantProfileFragment $receiver) {
        RegistrationSpinnerAdapter $result = $receiver.businessTypeSpinnerAdapter;
        if ($result == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBusinessTypeSpinnerAdapter");
            throw null;
        }
        return $result;
    }

    public static final  boolean access$isBusinessTypeOtherSelected$p(MerchantProfileFragment $receiver) {
        return $receiver.businessTypeOtherSelected;
    }

    /**
     * Hands out the base class's registration data under the name access$getMerchantProfile.
     */
    public static final  RegistrationData access$getMerchantProfile(MerchantProfileFragment $receiver) {
        return $receiver.getRegistrationData();
    }

    /**
     * Throws until setupViewModel has assigned the view model.
     */
    public static final  MerchantProfileViewModel access$getViewModel$p(MerchantProfileFragment $receiver) {
        MerchantProfileViewModel $result = $receiver.viewModel;
        if ($result == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        return $result;
    }

    /**
     * Only dismisses the progress dialog; no data is loaded here.
     */
    public static final  void access$loadData(MerchantProfileFragment $receiver) {
        $receiver.dismissProgressDialog();
    }

    /**
     * Evaluated once, when the fragment object is constructed, from getRegistrationData. A
     * merchant category changed later is not seen. This flag picks the two-spinner business type
     * path in onBundleReady.
     */
    private final boolean isSme = getRegistrationData().getMerchantCategory() == MerchantCategory.SME;
    /**
     * Also fixed at construction. It is false for taxi drivers, which hides the merchant name
     * field and skips its validation, so onBundleReady stores a null merchant name.
     */
    private final boolean isMerchantNameRequired = !getRegistrationData().isTaxiDriver();

    /**
     * Asks Dexter for CAMERA and WRITE_EXTERNAL_STORAGE in one request. The result goes to
     * PermissionsListener, which is built with this fragment.
     */
    private void requestCameraPermissions() {
        Dexter.withActivity(getActivity())
                .withPermissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new PermissionsListener(this))
                .check();
    }

    /**
     * Forwards to onPhotoSelectionCancelled, whose body is empty, so a cancelled image flow
     * changes no state.
     */
    public static final  void access$onImageFlowCancelled(MerchantProfileFragment $receiver) {
        $receiver.onPhotoSelectionCancelled();
    }

    /**
     * Visibility follows businessPurposeSelected as it stands when setupViews runs, which is false
     * unless a listener has already set it. A new adapter gets the please-select placeholder and
     * the business purposes from getRegistrationResources. onViewReady later looks up the saved
     * purpose id in this adapter.
     */
    private void setupBusinessPurposeSpinner() {
        ViewGroup $this$apply;
        $this$apply = this.businessPurposeViewGroup;
        if ($this$apply == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBusinessPurposeViewGroup");
            throw null;
        }
        $this$apply.setVisibility(businessPurposeSelected ? View.VISIBLE : View.GONE);
        // The adapter field is set before setAdapter reads it, so the spinner and onViewReady
        // share one instance, created anew for each view.
        this.businessPurposeSpinnerAdapter = new RegistrationSpinnerAdapter();
        AppCompatSpinner spinner = this.businessPurposeSpinner;

        if (spinner != null) {
            spinner.setAdapter(this.businessPurposeSpinnerAdapter);
            RegistrationSpinnerAdapter pleaseSelect = this.businessPurposeSpinnerAdapter;
            if(pleaseSelect == null){
                Intrinsics.throwUninitializedPropertyAccessException("mBusinessPurposeSpinnerAdapter");
                throw null;
            }
            pleaseSelect.setPlaceholder(true, getString(R.string.general_please_select));
            RegistrationSpinnerAdapter registrationSpinnerAdapter = this.businessPurposeSpinnerAdapter;
            if (registrationSpinnerAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBusinessPurposeSpinnerAdapter");
                throw null;
            }
            registrationSpinnerAdapter.setItems(getRegistrationResources().getBusinessPurposes());

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBusinessPurposeSpinner");
            throw null;
        }
    }

    /**
     * Empty body; setupViews calls it first.
     */
    private void initPlaceholders() {
    }

    /**
     * Starts the camera and storage permission request for classes outside this fragment.
     */
    public static final  void access$setLoadingState(MerchantProfileFragment $receiver) {
        $receiver.requestCameraPermissions();
    }

    /**
     * Visibility here comes from the category in the ApplicationData cached config, while isSme reads
     * getRegistrationData. A null category shows the group. Neither spinner gets items in this
     * method, only a placeholder and a selection listener.
     */
    private void setupBusinessTypeSpinners() {
        // Visibility here uses ApplicationData's cached config rather than isSme. A null cached
        // config would throw NullPointerException at getMerchantCategory.
        ApplicationData instance = ApplicationData.getInstance();

        RegistrationData registrationData = instance.getCachedConfig();

        ViewGroup $this$apply;
        $this$apply = this.businessTypeViewGroup;

        if ($this$apply == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBusinessTypeViewGroup");
            throw null;
        }
        MerchantCategory businessTypeViewGroupVisibility = registrationData.getMerchantCategory();
        // Taxi drivers and hawkers do not choose a business type
        int visibility;
        // For example, SME or any other non-null category except TAXI_DRIVER and HAWKER gives
        // VISIBLE.
        if (businessTypeViewGroupVisibility != null) {
            switch (businessTypeViewGroupVisibility) {

                case TAXI_DRIVER:
                case HAWKER:
                    visibility = View.GONE;
                    break;
                default:
                    visibility = View.VISIBLE;
                    break;
            }
        } else {
            visibility = View.VISIBLE;
        }
        $this$apply.setVisibility(visibility);

        // The group spinner's adapter is created and attached before the placeholder and the
        // ItemSelectedListener are set on it.
        this.businessTypeGroupSpinnerAdapter = new RegistrationSpinnerAdapter();
        AppCompatSpinner businessTypeGroupSpinner = this.businessTypeGroupSpinner;
        RegistrationSpinnerAdapter registrationSpinnerAdapterObj;

        if (businessTypeGroupSpinner != null) {
            businessTypeGroupSpinner.setAdapter(this.businessTypeGroupSpinnerAdapter);
            registrationSpinnerAdapterObj = this.businessTypeGroupSpinnerAdapter;

            if (registrationSpinnerAdapterObj != null) {
                registrationSpinnerAdapterObj.setPlaceholder(true, getString(R.string.general_please_select));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("businessTypeGroupSpinnerAdapter");
                throw null;
            }
            Spinner businessTypeGroupSpinnerOnItemSelected = this.businessTypeGroupSpinner;
            if (businessTypeGroupSpinnerOnItemSelected != null){
                businessTypeGroupSpinnerOnItemSelected.setOnItemSelectedListener(new ItemSelectedListener(this));
            }else {
                Intrinsics.throwUninitializedPropertyAccessException("businessTypeGroupSpinner");
                throw null;
            }

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("businessTypeGroupSpinner");
            throw null;
        }

        // The business type spinner gets its own adapter, and SpinnerItemSelectedListener, also
        // built with this fragment.
        this.businessTypeSpinnerAdapter = new RegistrationSpinnerAdapter();
        AppCompatSpinner businessTypeSpinner = this.businessTypeSpinner;
        if (businessTypeSpinner != null) {
            businessTypeSpinner.setAdapter(this.businessTypeSpinnerAdapter);

            registrationSpinnerAdapterObj = this.businessTypeSpinnerAdapter;
            if (registrationSpinnerAdapterObj != null) {
                registrationSpinnerAdapterObj.setPlaceholder(true, getString(R.string.general_please_select));
                Spinner businessTypeSpinnerOnItemSelected = this.businessTypeSpinner;
                if (businessTypeSpinnerOnItemSelected != null){
                    businessTypeSpinnerOnItemSelected.setOnItemSelectedListener(new SpinnerItemSelectedListener(this));
                }else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBusinessTypeSpinner");

                    throw null;
                }

            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBusinessTypeSpinnerAdapter");
                throw null;
            }

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBusinessTypeSpinner");
            throw null;
        }


    }

    /**
     * For a taxi driver isMerchantNameRequired is false, so the field is GONE. Every other
     * category shows it.
     */
    private void updateMerchantNameVisibility() {
        OctopusTextInputLayout merchantNameTextInputLayout = this.merchantNameTextInputLayout;
        if (merchantNameTextInputLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMerchantNameTextInputLayout");
            throw null;
        }
        merchantNameTextInputLayout.setVisibility(isMerchantNameRequired ? View.VISIBLE : View.GONE);
    }

    private void onPhotoSelectionCancelled() {
    }

    /**
     * A tap on the profile image goes to SaveButtonClickListener, built with this fragment. Long
     * presses go to the shared AlwaysConsumingLongClickListener instance.
     */
    private void setupProfileImageListeners() {
        ImageView merchantProfileImageView = this.merchantProfileImageView;
        if (merchantProfileImageView != null) {
            merchantProfileImageView.setOnClickListener(new SaveButtonClickListener(this));
            ImageView merchantProfileImageViewOnLongClickListener = this.merchantProfileImageView;
            if (merchantProfileImageViewOnLongClickListener != null){
                merchantProfileImageViewOnLongClickListener.setOnLongClickListener(AlwaysConsumingLongClickListener.INSTANCE);
            }else{
                Intrinsics.throwUninitializedPropertyAccessException("mMerchantProfileImageView");
                throw null;
            }

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mMerchantProfileImageView");
            throw null;
        }
    }

    /**
     * The shop mode group is shown only when the cached config's category is SME. A null category
     * hides it, whereas a null category shows the business type group. The two options are built
     * here instead of coming from resources.
     */
    private void setupShopModeSpinner() {
        ApplicationData instance = ApplicationData.getInstance();
        RegistrationData registrationData = instance.getCachedConfig();

        ViewGroup $this$apply = this.shopModeViewGroup;
        if ($this$apply == null) {
            Intrinsics.throwUninitializedPropertyAccessException("shopModeViewGroup");
            throw null;
        }
        boolean $this$apply1 = false;
        if (registrationData.getMerchantCategory() != null) {
            switch (registrationData.getMerchantCategory()) {
                case SME:
                    $this$apply1 = true;
                    break;
                default:
                    $this$apply1 = false;
                    break;
            }
        }
        $this$apply.setVisibility($this$apply1 ? View.VISIBLE : View.GONE);

        this.shopModeSpinnerAdapter = new RegistrationSpinnerAdapter();

        RegistrationSpinnerAdapter registrationSpinnerAdapter = this.shopModeSpinnerAdapter;
        if (registrationSpinnerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("shopModeSpinnerAdapter");
            throw null;
        }
        $this$apply1 = true;
        registrationSpinnerAdapter.setPlaceholder($this$apply1, getString(R.string.general_please_select));

        ArrayList<SelectOption> arr = new ArrayList<>();
        // Ids 1 and 2 are the values onBundleReady reads back from validateSpinner: 1 maps to
        // ShopMode.OFFLINE and 2 to ShopMode.ONLINE. onViewReady selects positions with the same
        // numbers, so changing an id means changing both places.
        arr.add(new SelectOption(1L, 1L, getString(R.string.registration_merchant_profile_shop_mode_physical_shop)));
        arr.add(new SelectOption(2L, 2L, getString(R.string.registration_merchant_profile_shop_mode_online_shop)));

        RegistrationSpinnerAdapter shopModeSpinnerAdapter2 = this.shopModeSpinnerAdapter;
        if (shopModeSpinnerAdapter2 != null) {
            shopModeSpinnerAdapter2.setItems(arr);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("shopModeSpinnerAdapter");
            throw null;
        }
        // Items and placeholder are set before the adapter is attached to the spinner.
        AppCompatSpinner shopModeSpinner = this.shopModeSpinner;
        if (shopModeSpinner != null) {
            shopModeSpinner.setAdapter(this.shopModeSpinnerAdapter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("shopModeSpinner");
            throw null;
        }

    }

    /**
     * Assigned in setupViewModel. The accessor and observeViewModel throw until then.
     */
    private MerchantProfileViewModel viewModel;
    private AppCompatSpinner businessTypeGroupSpinner;
    private TextView businessTypeTitleTextView;
    private AppCompatSpinner businessTypeSpinner;
    private ViewGroup shopModeViewGroup;
    private AppCompatSpinner shopModeSpinner;
    private ViewGroup businessPurposeViewGroup;
    private AppCompatSpinner businessPurposeSpinner;
    private OctopusTextInputLayout businessTypeOtherTextInputLayout;
    private RegistrationSpinnerAdapter businessTypeGroupSpinnerAdapter;
    private RegistrationSpinnerAdapter businessTypeSpinnerAdapter;
    /**
     * Set by listeners through access$setBusinessTypeOtherSelected$p. When true, onBundleReady
     * requires the other business type text and stores it.
     */
    private boolean businessTypeOtherSelected;
    private RegistrationSpinnerAdapter shopModeSpinnerAdapter;
    private RegistrationSpinnerAdapter businessPurposeSpinnerAdapter;

    /**
     * Passes the error to the base class's showError.
     */
    public static final  void access$handleError(MerchantProfileFragment $receiver, ApplicationError error) {
        $receiver.showError(error);
    }

    public static final void access$setBusinessTypeOtherSelected$p(MerchantProfileFragment merchantProfileFragment, boolean bl) {
        merchantProfileFragment.businessTypeOtherSelected = bl;
    }

    /**
     * Forwards the flag to showProgressDialog; uploadProfileImage itself passes false.
     */
    public static final void access$showProgressDialog(MerchantProfileFragment merchantProfileFragment, boolean bl) {
        merchantProfileFragment.showProgressDialog(bl);
    }

    public static final void access$setBusinessPurposeSelected$p(MerchantProfileFragment merchantProfileFragment, boolean bl) {
        merchantProfileFragment.businessPurposeSelected = bl;
    }

    /**
     * Registers five observers on view-model streams, all bound to getViewLifecycleOwner. They
     * stop with the view and are registered afresh for each new view, so observers do not pile up
     * across view rebuilds. Each observer receives this fragment. The viewModel field must already
     * be set, so setupViewModel has to run before this.
     */
    @Override
    protected void observeViewModel() {
        super.observeViewModel();

        MerchantProfileViewModel merchantProfileViewModel;
        merchantProfileViewModel = this.viewModel;
        if (merchantProfileViewModel != null) {
            LifecycleOwner iSelectionLoading = this.getViewLifecycleOwner();
            merchantProfileViewModel.getSelectionLoading().observe(iSelectionLoading, new SelectionLoadingObserver(this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }



        merchantProfileViewModel = this.viewModel;
        if (merchantProfileViewModel != null) {


            LifecycleOwner ICategoryList = this.getViewLifecycleOwner();
            merchantProfileViewModel.getCategoryList().observe(ICategoryList, new CategoryListObserver(this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }



        merchantProfileViewModel = this.viewModel;
        if (merchantProfileViewModel != null) {


            LifecycleOwner ICategoryItems = this.getViewLifecycleOwner();
            merchantProfileViewModel.getCategoryItems().observe(ICategoryItems, new CategoryItemsObserver(this));

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }


        merchantProfileViewModel = this.viewModel;
        if (merchantProfileViewModel != null) {


            SingleLiveEvent businessTypeSelection = merchantProfileViewModel.getBusinessTypeSelection();
            LifecycleOwner IBusinessTypeSelection = this.getViewLifecycleOwner();
            // checkExpressionValueIsNotNull throws if there is no view lifecycle owner yet.
            Intrinsics.checkExpressionValueIsNotNull(IBusinessTypeSelection, "viewLifecycleOwner");
            businessTypeSelection.observe(IBusinessTypeSelection, new LongSpinnerSelectionObserver(this));


        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }


        merchantProfileViewModel = this.viewModel;
        if (merchantProfileViewModel != null) {

            SingleLiveEvent businessPurposeSelection = merchantProfileViewModel.getBusinessPurposeSelection();
            LifecycleOwner IBusinessPurposeSelection = this.getViewLifecycleOwner();
            Intrinsics.checkExpressionValueIsNotNull(IBusinessPurposeSelection, "viewLifecycleOwner");
            businessPurposeSelection.observe(IBusinessPurposeSelection, new AltSpinnerSelectionObserver(this));


        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    /**
     * Gets the view model scoped to the hosting activity, so this fragment shares one instance
     * with others that use the same activity and factory. The instance also outlives this
     * fragment's view. It then asks for business types first and categories second.
     */
    @Override
    protected void setupViewModel() {
        super.setupViewModel();
        ViewModel viewModelProvider = new ViewModelProvider(requireActivity(), this.getViewModelFactory()).get(MerchantProfileViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModelProvider, "ViewModelProvider(requir\u2026ityViewModel::class.java)");
        this.viewModel = (MerchantProfileViewModel) viewModelProvider;
        MerchantProfileViewModel it1 = viewModel;
        if (it1 != null) {
            it1.loadBusinessTypes();
            MerchantProfileViewModel merchantProfileViewModel = this.viewModel;
            if (merchantProfileViewModel != null) {
                merchantProfileViewModel.loadCategories();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    /**
     * Each step reads view fields that bindViews assigns. onViewReady reads
     * businessPurposeSpinnerAdapter, which only setupBusinessPurposeSpinner creates, so this
     * method has to run before it.
     */
    @Override
    protected void setupViews() {
        super.setupViews();
        this.initPlaceholders();
        this.setupBusinessTypeSpinners();
        this.setupShopModeSpinner();
        this.setupBusinessPurposeSpinner();
        this.setupProfileImageListeners();
        this.updateMerchantNameVisibility();
        this.setupValidationRules();
    }

    /**
     * Copies saved registration data into the views: picture, merchant name, other business type,
     * shop mode and business purpose. Null strings are replaced by empty strings, so the fields
     * show nothing rather than a null value.
     */
    @Override
    protected void onViewReady() {

        ImageView imageView = merchantProfileImageView;

        if (imageView != null) {
            String imageString = this.getRegistrationData().getProfilePictureBase64();
            ImageViewExtensionsKt.setImageBase64(imageView, imageString != null ? imageString : "");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mMerchantProfileImageView");
            throw null;
        }

        OctopusTextInputLayout octopusTextInputLayout = this.merchantNameTextInputLayout;
        if (octopusTextInputLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMerchantNameTextInputLayout");
            throw null;
        }
        String merchantName = this.getRegistrationData().getMerchantName();
        merchantName = merchantName != null ? merchantName : "";
        octopusTextInputLayout.setText(merchantName);


        OctopusTextInputLayout octopusTextInputLayout2 = this.businessTypeOtherTextInputLayout;
        if (octopusTextInputLayout2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBusinessTypeOtherTextInputLayout");
            throw null;
        }

        String businessTypeOther = this.getRegistrationData().getBusinessTypeOther();
        businessTypeOther = businessTypeOther != null ? businessTypeOther : "";
        octopusTextInputLayout2.setText(businessTypeOther);

        // A null shop mode leaves the spinner at whatever selection its adapter starts with.
        ShopMode shopMode = this.getRegistrationData().getShopMode();
        if (shopMode != null) {
            long l = 0L;
            AppCompatSpinner appCompatSpinner3 = this.shopModeSpinner;

            if (appCompatSpinner3 != null) {
                // ONLINE selects position 2 and OFFLINE position 1, the same numbers used as
                // option ids in setupShopModeSpinner. Any other enum value throws
                // NoWhenBranchMatchedException.
                switch (shopMode) {
                    case ONLINE:
                        l = 2L;
                        break;
                    case OFFLINE:
                        l = 1L;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                appCompatSpinner3.setSelection((int) l);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("shopModeSpinner");
                throw null;
            }

        }

        AppCompatSpinner appCompatSpinner = this.businessPurposeSpinner;
        if(appCompatSpinner != null){
            RegistrationSpinnerAdapter businessPurposeSpinnerAdapter = this.businessPurposeSpinnerAdapter;
            if(businessPurposeSpinnerAdapter != null){
                // getPositionById turns the saved purpose id into a spinner position, which is
                // cast to int for setSelection.
                appCompatSpinner.setSelection( (int) businessPurposeSpinnerAdapter.getPositionById(this.getRegistrationData().getBusinessPurposeId()));
            }else{
                Intrinsics.throwUninitializedPropertyAccessException("mBusinessPurposeSpinnerAdapter");
                throw null;
            }
        }else{
            Intrinsics.throwUninitializedPropertyAccessException("mBusinessPurposeSpinner");
            throw null;
        }

    }

    /**
     * The superclass binds first. Each lookup here throws through checkExpressionValueIsNotNull
     * when its id is missing, so the layout from getLayoutId must contain all ten views.
     */
    @Override
    protected void bindViews(android.view.View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.bindViews(view);

        android.view.View findViewById = view.findViewById(R.id.imageview_merchant_profile_picture);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "view.findViewById(R.id.i\u2026merchant_profile_picture)");
        this.merchantProfileImageView = (ImageView) findViewById;

        findViewById = view.findViewById(R.id.textinputlayout_merchant_name);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "view.findViewById(R.id.t\u2026nputlayout_merchant_name)");
        this.merchantNameTextInputLayout = (OctopusTextInputLayout) findViewById;

        findViewById = view.findViewById(R.id.viewgroup_business_type);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "view.findViewById(R.id.viewgroup_business_type)");
        this.businessTypeViewGroup = (ViewGroup) findViewById;
        findViewById = view.findViewById(R.id.textview_business_type_title);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "view.findViewById(R.id.t\u2026view_business_type_title)");
        this.businessTypeTitleTextView = (TextView) findViewById;
        findViewById = view.findViewById(R.id.spinner_business_type_group);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "view.findViewById(R.id.s\u2026nner_business_type_group)");
        this.businessTypeGroupSpinner = (AppCompatSpinner) findViewById;
        findViewById = view.findViewById(R.id.spinner_business_type);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "view.findViewById(R.id.spinner_business_type)");
        this.businessTypeSpinner = (AppCompatSpinner) findViewById;
        findViewById = view.findViewById(R.id.viewgroup_shop_mode);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "view.findViewById(R.id.viewgroup_shop_mode)");
        this.shopModeViewGroup = (ViewGroup) findViewById;
        findViewById = view.findViewById(R.id.spinner_shop_mode);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "view.findViewById(R.id.spinner_shop_mode)");
        this.shopModeSpinner = (AppCompatSpinner) findViewById;
        findViewById = view.findViewById(R.id.viewgroup_business_purpose);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "view.findViewById(R.id.viewgroup_business_purpose)");
        this.businessPurposeViewGroup = (ViewGroup) findViewById;
        findViewById = view.findViewById(R.id.spinner_business_purpose);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "view.findViewById(R.id.spinner_business_purpose)");
        this.businessPurposeSpinner = (AppCompatSpinner) findViewById;
        findViewById = view.findViewById(R.id.textinputlayout_other_business_type);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "view.findViewById(R.id.t\u2026yout_other_business_type)");
        this.businessTypeOtherTextInputLayout = (OctopusTextInputLayout) findViewById;
    }

    /**
     * Both text fields get the required rule. onBundleReady validates the merchant name only when
     * isMerchantNameRequired is true, and the other business type only when
     * businessTypeOtherSelected is true.
     */
    private void setupValidationRules() {
        OctopusTextInputLayout octopusTextInputLayout = this.merchantNameTextInputLayout;
        if (octopusTextInputLayout != null) {
            octopusTextInputLayout.validationRule = ValidationHelper.getRequiredRule();

            OctopusTextInputLayout octopusTextInputLayoutOther = this.businessTypeOtherTextInputLayout;
            if (octopusTextInputLayoutOther != null) {
                octopusTextInputLayoutOther.validationRule = ValidationHelper.getRequiredRule();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBusinessTypeOtherTextInputLayout");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mMerchantNameTextInputLayout");
            throw null;
        }

    }

    /**
     * Shows the progress dialog, encodes the bytes as a Base64 string and sends it with
     * uploadAvatar. NavigateOnSuccess receives the page-finished callback and the encoded string,
     * and ErrorHandler receives failures.
     */
    private void uploadProfileImage(byte[] imageBytes, final Function1<? super Bundle, Unit> onSuccess) {
        showProgressDialog(false);
        String imageBase64String = Base64.encodeToString(imageBytes, 2);
        RegistrationApi registrationApi = ServiceLocator.getInstance().getRegistrationApiManager();
        Intrinsics.checkExpressionValueIsNotNull(imageBase64String, "imageBase64String");
        registrationApi.uploadAvatar(imageBase64String, new NavigateOnSuccess(this, onSuccess, imageBase64String), new ErrorHandler(this));
    }


    /**
     * Validates the page in a fixed order: merchant name, business type, other business type, shop
     * mode, then business purpose. The first check that fails returns, without calling
     * onPageFinished and without writing anything to the registration data. Only after every check
     * passes are the values stored, followed by the upload or an immediate callback.
     */
    @Override
    public void onBundleReady(Function1<? super Bundle, Unit> onPageFinished) {
        Intrinsics.checkParameterIsNotNull(onPageFinished, "onPageFinished");
        hideKeyboard();
        String merchantName = null;

        if(isMerchantNameRequired){
            ProfileLengthValidator lengthValidator = ProfileLengthValidator.INSTANCE;
            OctopusTextInputLayout octopusTextInputLayout = this.merchantNameTextInputLayout;
            if(octopusTextInputLayout != null) {
                // The length validator is paired with the format message. The call returns null
                // when any rule fails, which ends the method.
                merchantName = RegistrationValidatedFragment.validateOctopusTextInputLayout(this, octopusTextInputLayout, false, kotlin.a.D.a(new Pair(lengthValidator, this.getString(R.string.general_please_fill_in_correct_format))),null,null,26,null);
            }else{
                Intrinsics.throwUninitializedPropertyAccessException("mMerchantNameTextInputLayout");
                throw null;
            }

            if(merchantName == null){
                return;
            }
        }

        Long businessTypeId;
        // An SME must make a valid choice in both the group spinner and the type spinner. Only the
        // type id is kept.
        if (isSme) {

            AppCompatSpinner appCompatSpinner = this.businessTypeGroupSpinner;
            if (appCompatSpinner != null) {
                Long businessTypeGroupId = RegistrationValidatedFragment.validateSpinner(this, appCompatSpinner, RegistrationValidatedFragment.Companion.getDefaultSpinnerRules(), null, null, 12, null);
                if(businessTypeGroupId != null){
                    // The group id only has to be present; its value is discarded.
                    businessTypeGroupId.longValue();
                    AppCompatSpinner appCompatSpinner2 = this.businessTypeSpinner;
                    if(appCompatSpinner2 != null){
                        businessTypeId = RegistrationValidatedFragment.validateSpinner(this,appCompatSpinner2, RegistrationValidatedFragment.Companion.getDefaultSpinnerRules(),null,null,12,null);
                            if(businessTypeId==null){
                                return;
                            }
                    }else{
                        Intrinsics.throwUninitializedPropertyAccessException("mBusinessTypeSpinner");
                        throw null;
                    }
                }else{
                    return;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("businessTypeGroupSpinner");
                throw null;
            }

        } else if (isSme) {
            throw new NoWhenBranchMatchedException();
        } else if(this.getRegistrationData().isTaxiDriver()){
            // Non-SME merchants get a fixed business type
            businessTypeId = 67L;
        } else if (this.getRegistrationData().isHawker()){
            // Hawkers get a fixed value too. Any category that is not SME, taxi driver or hawker
            // stores a null business type id.
            businessTypeId = 72L;
        }else{
            businessTypeId = null;
        }

        String businessTypeOther = null;

        // The text is validated only when the other option is flagged. A null result, meaning
        // validation failed, returns.
        if (businessTypeOtherSelected) {
            OctopusTextInputLayout octopusTextInputLayout2 = this.businessTypeOtherTextInputLayout;
            if (octopusTextInputLayout2 != null) {
                businessTypeOther = RegistrationValidatedFragment.validateOctopusTextInputLayout(this, octopusTextInputLayout2, false, null, null, null, 30, null);
                if(businessTypeOther == null){
                    return;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBusinessTypeOtherTextInputLayout");
                throw null;
            }
        } else if (businessTypeOtherSelected){
            throw new NoWhenBranchMatchedException();
        }else{
            businessTypeOther = null;
        }
        ShopMode shopMode;
        // Whether shop mode is required comes from the registration data, while
        // setupShopModeSpinner decides its visibility from the cached config. For example, id 2
        // gives ONLINE, and a placeholder or any other id returns.
        if (this.getRegistrationData().isShopModeRequired()) {

            AppCompatSpinner appCompatSpinner4 = this.shopModeSpinner;
            if(appCompatSpinner4 != null){
                Long shopModeId1= RegistrationValidatedFragment.validateSpinner(this, appCompatSpinner4, RegistrationValidatedFragment.Companion.getDefaultSpinnerRules(),null,null,12,null);
                if(shopModeId1 != null && shopModeId1 == 1L){
                    shopMode =  ShopMode.OFFLINE;
                }else if(shopModeId1 != null && shopModeId1 == 2L){
                    shopMode = ShopMode.ONLINE;
                }else{
                    return;
                }
            }else{
                Intrinsics.throwUninitializedPropertyAccessException("shopModeSpinner");
                throw null;
            }

        } else {
            // When shop mode is not required, OFFLINE is stored.
            shopMode = ShopMode.OFFLINE;

        }
        // Defaults to 1 when no purpose is asked for. For example, with businessPurposeSelected
        // false, 1 is stored.
        Long businessPurposeId = 1L;
        if (this.businessPurposeSelected) {
            AppCompatSpinner appCompatSpinnerPurpose = this.businessPurposeSpinner;
            if(appCompatSpinnerPurpose!= null){
                Long businessPurposeId2 = RegistrationValidatedFragment.validateSpinner(this, appCompatSpinnerPurpose, RegistrationValidatedFragment.Companion.getDefaultSpinnerRules(),null,null,12,null);
                if(businessPurposeId2 != null){
                    businessPurposeId = businessPurposeId2;
                }else{
                    return;
                }

            }else{
                Intrinsics.throwUninitializedPropertyAccessException("mBusinessPurposeSpinner");
                throw null;
            }

        }else if(businessPurposeSelected){
            throw new NoWhenBranchMatchedException();
        }

        // Non-null bytes mean a newly edited image is waiting to be uploaded.
        byte[] businessTypeItemIdObj = profileImageBytes;

        RegistrationData registrationData = this.getRegistrationData();
        registrationData.setMerchantName(merchantName);
        registrationData.setBusinessTypeId(businessTypeId);
        // When the flag is false, the businessTypeOther already in the registration data stays as
        // it was and is not cleared.
        if(businessTypeOtherSelected){
            registrationData.setBusinessTypeOther(businessTypeOther);
        }

        registrationData.setShopMode(shopMode);
        registrationData.setBusinessPurposeId(businessPurposeId);

        // On the upload path this method does not call onPageFinished. It hands the callback to
        // uploadProfileImage instead.
        if(businessTypeItemIdObj != null){
            uploadProfileImage(businessTypeItemIdObj, onPageFinished);
        }else{
            // Without a new image the page finishes at once with an empty Bundle.
            onPageFinished.invoke(new Bundle());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_registration_merchant_profile_v2;
    }

    @Override
    public String getScreenName() {
        return "RegistrationMerchantProfileFragment";
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache55;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Base class teardown runs first, then the local map is cleared.
        this.clearViewCache();
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Assigns the same values the field initializers already gave.
        cameraRequestCode = 8573;
        galleryRequestCode = 1857;
    }

    public static final  class Companion {
        /**
         * Returns a fragment with no arguments. Its data comes from getRegistrationData and the
         * activity-scoped view model.
         */
        public final MerchantProfileFragment newInstance() {
            return new MerchantProfileFragment();
        }

        private Companion() {
        }

        /**
         * The marker argument is ignored; this only delegates to the private constructor.
         */
        public  Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

}
