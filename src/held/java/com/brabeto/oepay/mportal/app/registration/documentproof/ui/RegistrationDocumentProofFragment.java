/*
 * Screen for one registration document, whose RegistrationDocument arrives in the fragment
 * arguments and drives the title, info button, remark visibility and preview image through its
 * DocumentType. A cached base64 image from the app's cached config is shown first when present; a
 * camera or gallery file is then passed to ImageProcessingActivity, and that result is read back
 * into imageBytes with imageReplaced set. When onBundleReady runs, the bytes are uploaded through
 * the activity-scoped DocumentProofViewModel, unless an unchanged cached image is already held.
 * The type-based setup methods dereference registrationDocument and the bound views, so
 * onArguments and bindViews must have run before setupViews.
 */
package com.brabeto.oepay.mportal.app.registration.documentproof.ui;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.karumi.dexter.Dexter;
import com.brabeto.oepay.mportal.ApplicationData;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.SingleLiveEvent;
import com.brabeto.oepay.mportal.app.registration.ui.ImageProcessingActivity;
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationValidatedFragment;
import com.brabeto.oepay.mportal.classification.AccountType;
import com.brabeto.oepay.mportal.extensions.StreamExtensionsKt;
import com.brabeto.oepay.mportal.extensions.UriExtensionsKt;
import com.brabeto.oepay.mportal.registration2.DocumentType;
import com.brabeto.oepay.mportal.registration2.RegistrationDocument;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.HashMap;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RegistrationDocumentProofFragment extends RegistrationValidatedFragment {
    /**
     * Assigned in the static block; the same key is used by Companion.newInstance to store the
     * document and by onArguments to read it back.
     */
    private static String argumentKey;
    /**
     * The two request codes, plus the literal 6274 for ImageProcessingActivity, let
     * onActivityResult tell its three result sources apart.
     */
    private static int cameraRequestCode;
    private static int galleryRequestCode;
    private TextView titleTextView;
    private ImageButton infoButton;
    private TextView bankStatementRemarkTextView;
    private ViewGroup imageFrameLayout;
    private ImageView documentProofImageView;
    /**
     * Holds either the decoded cached config image or the bytes read from the processed image;
     * these are what uploadDocument receives.
     */
    private byte[] imageBytes;
    /**
     * Set only after a processed image has been read in successfully, which makes onBundleReady
     * upload even when imageBytes already held a cached image.
     */
    private boolean imageReplaced;
    private DocumentProofViewModel viewModel;
    private RegistrationDocument registrationDocument;
    private HashMap viewCache51;

    public static final RegistrationDocumentProofFragment.Companion companion = new RegistrationDocumentProofFragment.Companion();

    private final void requestPermissions() {
        // Asks for camera and external storage permissions together; the outcome is handed to
        // PermissionsListener, which is given this fragment.
        Dexter.withActivity(this.getActivity()).withPermissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE").withListener(new PermissionsListener(this)).check();
    }

    /**
     * Shows the remark only for bank statements; 0 and 8 are the values of View.VISIBLE and
     * View.GONE.
     */
    private final void updateRemarkVisibility() {
        TextView remarkView = this.bankStatementRemarkTextView;
        DocumentType type = this.registrationDocument.getType();
        int visibility;
        switch (type) {
            case BANK_STATEMENT:
                visibility = 0;
                break;
            default:
                visibility = 8;
                break;
        }

        remarkView.setVisibility(visibility);
    }

    /**
     * Picks the cached config image for the document type; several types share one getter, for
     * example IRD_PAGE1, HAWKER_ASSISTANT_REGISTRATION and HKID all read getFirstPageImage.
     */
    private final void loadDocumentImage() {
        DocumentType type = this.registrationDocument.getType();
        String imageData;
        switch (type) {
            case BANK_STATEMENT: {
                ApplicationData appState = ApplicationData.getInstance();
                imageData = appState.getCachedConfig().getBankStatementImage();
                break;
            }
            case IRD_PAGE1: {
                ApplicationData appState = ApplicationData.getInstance();
                imageData = appState.getCachedConfig().getFirstPageImage();
                break;
            }
            case IRD_PAGE2: {
                ApplicationData appState = ApplicationData.getInstance();
                imageData = appState.getCachedConfig().getSecondPageImage();
                break;
            }
            case IRD_PAGE3: {
                ApplicationData appState = ApplicationData.getInstance();
                imageData = appState.getCachedConfig().getThirdPageImage();
                break;
            }
            case HAWKER_ASSISTANT_REGISTRATION: {
                ApplicationData appState = ApplicationData.getInstance();
                imageData = appState.getCachedConfig().getFirstPageImage();
                break;
            }
            case HAWKER_ASSISTANT_AUTHORISATION: {
                ApplicationData appState = ApplicationData.getInstance();
                imageData = appState.getCachedConfig().getSecondPageImage();
                break;
            }
            case TAXI_LICENSE:
            case HAWKER_LICENSE:
            case BRC: {
                ApplicationData appState = ApplicationData.getInstance();
                imageData = appState.getCachedConfig().getLicenseImage();
                break;
            }
            case HKID: {
                ApplicationData appState = ApplicationData.getInstance();
                imageData = appState.getCachedConfig().getFirstPageImage();
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }

        boolean isEmpty;
        // A null or empty string returns early, leaving imageBytes null and the image view
        // unchanged, so onBundleReady will then go through the upload path.
        if (imageData != null && imageData.length() != 0) {
            isEmpty = false;
        } else {
            isEmpty = true;
        }

        if (isEmpty) {
            return;
        }

        // Flag 2 is Base64.NO_WRAP; the decoded bytes are kept so an image the user does not
        // replace is not uploaded again.
        imageBytes = Base64.decode(imageData, 2);
        RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(imageBytes);
        ImageView imageView = this.documentProofImageView;
        requestBuilder.into(imageView);
    }

    private final void setupImageFrameClick() {
        ViewGroup frameLayout = this.imageFrameLayout;
        frameLayout.setOnClickListener(new ActionClickListener(this));
    }

    /**
     * The button starts as visible (0) and is hidden (8) for every type except the three IRD
     * pages; the click listener is attached in either case.
     */
    private final void setupInfoButton() {
        ImageButton button = this.infoButton;
        DocumentType type = this.registrationDocument.getType();
        int visibility = 0;
        switch (type) {
            case IRD_PAGE1:
            case IRD_PAGE2:
            case IRD_PAGE3:
                break;
            default:
                visibility = 8;
                break;
        }

        button.setVisibility(visibility);
        button = this.infoButton;
        button.setOnClickListener(new OpenUriClickListener2(this));
    }

    /**
     * Resolves the title string for the document type; IRD pages share one numbered format string
     * filled with getPage(), for example page 2 is passed as the single format argument.
     */
    private final void updateTitle() {
        TextView titleView = this.titleTextView;
        DocumentType type = this.registrationDocument.getType();
        String title;
        switch (type) {
            case BRC:
                title = this.getString(R.string.registration_document_proof_brc_title);
                break;
            case IRD_PAGE1: {
                Object[] formatArgs = new Object[1];
                formatArgs[0] = this.registrationDocument.getPage();
                title = this.getString(R.string.registration_document_proof_ird_title_numbered, formatArgs);
                break;
            }
            case IRD_PAGE2: {
                Object[] formatArgs = new Object[1];
                formatArgs[0] = this.registrationDocument.getPage();
                title = this.getString(R.string.registration_document_proof_ird_title_numbered, formatArgs);
                break;
            }
            case IRD_PAGE3: {
                Object[] formatArgs = new Object[1];
                formatArgs[0] = this.registrationDocument.getPage();
                title = this.getString(R.string.registration_document_proof_ird_title_numbered, formatArgs);
                break;
            }
            // Bank statement titles depend on the registration's account type; PERSONAL and
            // CORPORATE set the text and return early, while a null or any other account type
            // reaches the IllegalArgumentException.
            case BANK_STATEMENT: {
                AccountType accountType = this.getRegistrationData().getAccountType();
                if (accountType != null) {
                    switch (accountType) {
                        case PERSONAL:
                            title = this.getString(R.string.registration_document_proof_personal_bank_statement_title);
                            titleView.setText(title);
                            return;
                        case CORPORATE:
                            title = this.getString(R.string.registration_document_proof_corporate_bank_statement_title);
                            titleView.setText(title);
                            return;
                        default:
                            break;
                    }
                }

                throw new IllegalArgumentException("BankAccountType should not be null here.");
            }
            case HAWKER_ASSISTANT_AUTHORISATION:
                title = this.getString(R.string.registration_document_proof_hawker_assistant_authorization_letter_title);
                break;
            case HAWKER_ASSISTANT_REGISTRATION:
                title = this.getString(R.string.registration_document_proof_hawker_assistant_registration_title);
                break;
            case TAXI_LICENSE:
                title = this.getString(R.string.registration_document_proof_taxi_driver_license);
                break;
            case HAWKER_LICENSE:
                title = this.getString(R.string.registration_document_proof_hawker_license);
                break;
            case HKID:
                title = this.getString(R.string.registration_document_proof_hkid);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        titleView.setText(title);
    }

    @Override
    protected void observeViewModel() {
        super.observeViewModel();
        DocumentProofViewModel documentProofViewModel = this.viewModel;
        // Observing with the view lifecycle owner ties the observer to the view, so it is removed
        // when the view is destroyed rather than when the fragment is.
        documentProofViewModel.getProgress().observe(this.getViewLifecycleOwner(), new IntegerObserver(this));
    }

    @Override
    protected void createViewModel() {
        super.createViewModel();
        // Scoping the provider to the activity means every fragment of that activity asking for
        // DocumentProofViewModel gets the same instance.
        ViewModel model = new ViewModelProvider(this.requireActivity(), this.getViewModelFactory()).get(DocumentProofViewModel.class);
        this.viewModel = (DocumentProofViewModel) model;
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        this.updateTitle();
        this.setupInfoButton();
        this.updateRemarkVisibility();
        this.setupImageFrameClick();
        this.loadDocumentImage();
    }

    public final RegistrationDocument getRegistrationDocument() {
        return this.registrationDocument;
    }

    /**
     * Results are ignored entirely when the fragment has no activity; -1 is Activity.RESULT_OK, so
     * cancelled or failed results of any request fall through without effect.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Activity activity = this.getActivity();
        if (activity != null) {
            if (requestCode == cameraRequestCode && resultCode == -1) {
                // The camera result is read from a fixed cache file rather than from the intent;
                // if nothing was written there, no processing starts.
                File file = new File(activity.getCacheDir(), "tempdoc.jpg");
                if (file.isFile()) {
                    Context context = this.getContext();
                    this.startActivityForResult(ImageProcessingActivity.newIntentWithFileSource(context, file, this.registrationDocument.getType()), 6274);
                }
            } else if (requestCode == galleryRequestCode && resultCode == -1) {
                // A gallery result without data is ignored, but data with no URI throws.
                if (data == null) {
                    return;
                }

                Uri uri = data.getData();
                if (uri == null) {
                    throw new NullPointerException();
                }

                // A URI that cannot be turned into a file ends handling quietly.
                File file = UriExtensionsKt.toFile(uri, activity);
                if (file == null) {
                    return;
                }

                Context context = this.getContext();
                this.startActivityForResult(ImageProcessingActivity.newIntentWithFileSource(context, file, this.registrationDocument.getType()), 6274);
            } else if (requestCode == 6274 && resultCode == -1) {
                Uri uri;
                if (data != null) {
                    uri = data.getData();
                } else {
                    uri = null;
                }

                // The processed image is shown before its bytes are read, so the preview can
                // change even if reading below fails or returns null.
                RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(uri);
                ImageView imageView = this.documentProofImageView;
                requestBuilder.into(imageView);
                ContentResolver contentResolver = activity.getContentResolver();
                if (uri == null) {
                    throw new NullPointerException();
                }

                InputStream stream;
                try {
                    stream = contentResolver.openInputStream(uri);
                } catch (FileNotFoundException e) {
                    // sneakyThrow always throws; writing it as a throw statement lets the compiler
                    // see that stream is assigned on every path that continues.
                    throw sneakyThrow(e);
                }
                if (stream == null) {
                    throw new NullPointerException();
                }

                byte[] bytes = StreamExtensionsKt.readToByteArray(stream);
                // When no bytes are read, imageBytes and imageReplaced keep their earlier values.
                if (bytes == null) {
                    return;
                }

                this.imageBytes = bytes;
                this.imageReplaced = true;
            }
        }
    }

    /**
     * Uploads the current imageBytes for this document type and observes the returned event on the
     * view lifecycle; ResourceObserver receives onPageFinished and so decides when the page is
     * finished.
     */
    private final void observeProofResult(Function1<? super Bundle, Unit> onPageFinished) {
        DocumentType type = this.registrationDocument.getType();
        DocumentProofViewModel documentProofViewModel = this.viewModel;
        SingleLiveEvent uploadResult = documentProofViewModel.uploadDocument(type, imageBytes);
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        uploadResult.observe(viewLifecycleOwner, new ResourceObserver(this, onPageFinished));
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        // These fields are read by the setup methods and onActivityResult, so binding must come
        // first.
        View foundView = view.findViewById(R.id.textview_title);
        this.titleTextView = (TextView) foundView;
        foundView = view.findViewById(R.id.button_info);
        this.infoButton = (ImageButton) foundView;
        foundView = view.findViewById(R.id.textview_bank_statement_remark);
        this.bankStatementRemarkTextView = (TextView) foundView;
        foundView = view.findViewById(R.id.viewgroup_image_frame);
        this.imageFrameLayout = (ViewGroup) foundView;
        foundView = view.findViewById(R.id.imageview_document_proof);
        this.documentProofImageView = (ImageView) foundView;
    }

    @Override
    protected void onArguments(Bundle arguments) {
        super.onArguments(arguments);
        // The document must be present under the shared key; a missing entry throws here instead
        // of failing later on a null type.
        Parcelable parcelable = arguments.getParcelable(argumentKey);
        if (parcelable == null) {
            throw new NullPointerException();
        }

        this.registrationDocument = (RegistrationDocument) parcelable;
    }

    private final void onNoOp() {
    }

    @Override
    public void onBundleReady(Function1<? super Bundle, Unit> onPageFinished) {
        // An unchanged, already loaded image is not uploaded again.
        if (this.imageReplaced) {
            this.observeProofResult(onPageFinished);
        } else {
            byte[] bytes = this.imageBytes;
            boolean isEmpty = true;
            // Example: a cached image of 1,000 bytes that was not replaced skips the upload and
            // calls onPageFinished at once with an empty Bundle, while a null or empty array still
            // goes through observeProofResult.
            if (bytes != null && bytes.length != 0) {
                isEmpty = false;
            }

            if (isEmpty) {
                this.observeProofResult(onPageFinished);
            } else {
                onPageFinished.invoke(new Bundle());
            }
        }
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache51;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_registration_document_proof_upload;
    }

    @Override
    public String getScreenName() {
        return "RegistrationDocumentProofFragment";
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after super.onDestroyView drops cached view entries along with the view.
        this.clearViewCache();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased, so the checked exception passes through unchanged while the
        // caller needs no throws clause.
        throw (T) thrown;
    }

    static {
        // Shared by all instances; the request codes only need to differ from each other and from
        // 6274.
        argumentKey = "regDoc";
        cameraRequestCode = 5723;
        galleryRequestCode = 8953;
    }

    /**
     * newInstance stores the document under getKey() so onArguments reads it back with the same
     * key; the returned fragment has no other arguments set.
     */
    public static final class Companion {
        public final String getKey() {
            return RegistrationDocumentProofFragment.argumentKey;
        }

        public final RegistrationDocumentProofFragment newInstance(RegistrationDocument registrationDocument) {
            Bundle bundle = new Bundle();
            bundle.putParcelable(this.getKey(), registrationDocument);
            RegistrationDocumentProofFragment fragment = new RegistrationDocumentProofFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        private Companion() {
        }
    }
}
