/*
 * Processes a chosen document image and hands the result back: Factory.newInstance packs the image
 * Uri and kind into the arguments, and initViews starts a StartProcessImageCoroutine on the main
 * dispatcher. takePhoto loads the image, adds a watermark string and runs ImageProcessor on it.
 * The static access methods let other classes drive the progress dialog, store the processed
 * bitmap and reach the listener. Once bitmap is set, getOutputUri writes it to a JPEG file and
 * returns its Uri; bindViews must run before showBitmap.
 */
package com.brabeto.oepay.mportal.app.registration.documentproof.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.extensions.BitmapExtensionsKt;
import com.brabeto.oepay.mportal.locale.ImageStorage;
import com.brabeto.oepay.mportal.locale.ImageUtils;
import com.brabeto.oepay.mportal.l.ImageProcessor;
import com.brabeto.oepay.mportal.camera.ImageProcessingBaseFragment;

import java.io.File;
import java.util.HashMap;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class DocumentProofImageProcessingFragment
extends ImageProcessingBaseFragment {
    public static final Factory companion;
    /**
     * Keys under which newInstance stores the image Uri and image kind in the arguments bundle.
     */
    private static String imageUriKey;
    private static String imageTypeKey;
    private HashMap _$_findViewCache;
    private ImageView photoPreview;
    /**
     * Processed image; null until accessSetBitmap sets it, and getOutputUri returns null while it
     * is.
     */
    private Bitmap bitmap;

    static {
        imageUriKey = "imageUri";
        imageTypeKey = "imageType";
        companion = new Factory(null);
        imageUriKey = "imageUri";
        imageTypeKey = "imageType";
    }

    public static final void accessDismissLoading(DocumentProofImageProcessingFragment fragment) {
        fragment.dismissProgressDialog();
    }

    /**
     * The listener may be absent, so callers such as ProcessingResultCallback check it for null.
     */
    public static final ImageProcessingBaseFragment.FragmentListener getHelper(DocumentProofImageProcessingFragment fragment) {
        return fragment.getListener();
    }

    public static final String getImageTypeKey() {
        return imageTypeKey;
    }

    public static final String getImageUriKey() {
        return imageUriKey;
    }

    public static final void accessSetBitmap(DocumentProofImageProcessingFragment fragment, Bitmap bitmap) {
        fragment.bitmap = bitmap;
    }

    public static final void accessSetLoading(DocumentProofImageProcessingFragment fragment, boolean loading) {
        fragment.showProgressDialog(loading);
    }

    /**
     * Works on the calling thread and never suspends, despite the Continuation parameter; it
     * returns the ProcessResult directly, with rotation fixed at 0f.
     */
    final Object takePhoto(Continuation<? super ImageProcessor.ProcessResult> continuation) {
        Bitmap bitmap = ImageUtils.loadBitmap(this.requireContext(), this.getImageUri());
        // A bitmap that fails to load raises no exception here; null bytes go on to processImage.
        byte[] bytes = bitmap != null ? BitmapExtensionsKt.toByteArray(bitmap) : null;
        String watermark = this.getString(R.string.registration_upload_document_camera_watermark);
        Intrinsics.checkExpressionValueIsNotNull(watermark, "getString(R.string.regis\u2026ocument_camera_watermark)");
        ImageProcessor.ProcessResult result = ImageProcessor.getInstance().processImage(bytes, watermark, this.getImageType(), this.getProcessingMode(), 0.0f);
        Intrinsics.checkExpressionValueIsNotNull(result, "TakePhotoHelper.getInsta\u2026eType, imageRotation, 0f)");
        return result;
    }

    @Override
    public void clearViewCache() {
        // The cache stays null until a view is looked up through it, hence the check.
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    protected void bindViews(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.bindViews(view);
        View previewView = view.findViewById(R.id.camera_preview_layout);
        Intrinsics.checkExpressionValueIsNotNull(previewView, "view.findViewById(R.id.camera_preview_layout)");
        // The cast needs camera_preview_layout to be an ImageView in this layout; another view
        // type throws ClassCastException here.
        this.photoPreview = (ImageView) previewView;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_document_proof_image_processing;
    }

    @Override
    public Uri getOutputUri() {
        // Returns null with no bitmap or no attached context; otherwise every call writes a new
        // file.
        Bitmap bitmap = this.bitmap;
        if (bitmap != null) {
            Context context = this.getContext();
            if (context != null) {
                Intrinsics.checkExpressionValueIsNotNull(context, "context ?: return null");
                File file = ImageStorage.getImageFolder$default(ImageStorage.INSTANCE, context, null, 2, null);
                long currentTimeMillis = System.currentTimeMillis();
                // The name passed to saveAsJpeg is docproof_ plus the current time in
                // milliseconds, e.g. docproof_1000 at 1000 ms, so two calls in the same
                // millisecond get the same name.
                return Uri.fromFile(ImageStorage.INSTANCE.saveAsJpeg(file, "docproof_" + currentTimeMillis, bitmap));
            }
        }
        return null;
    }

    @Override
    public String getScreenName() {
        return "RegistrationDocumentProofImageProcessingFragment";
    }

    @Override
    public void initViews() {
        // GlobalScope ties the coroutine to no lifecycle, so it is not cancelled when this view is
        // destroyed; the Main dispatcher keeps its work on the main thread.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> new StartProcessImageCoroutine(this).run(continuation));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears cached view lookups after the base teardown so they are not reused with a new
        // view.
        this.clearViewCache();
    }

    public void showBitmap(Bitmap bitmap) {
        Intrinsics.checkParameterIsNotNull(bitmap, "bitmap");
        ImageView imageView = this.photoPreview;
        // photoPreview is set only in bindViews; calling earlier throws, reported under the name
        // mPhotoPreviewImageView.
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPhotoPreviewImageView");
            throw null;
        }
        imageView.setImageBitmap(bitmap);
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Both arguments must be non-null; the Uri is stored as a Parcelable and the kind as a
         * Serializable under the two static keys.
         */
        public final DocumentProofImageProcessingFragment newInstance(Uri imageUri, ImageProcessor.ImageKind imageType) {
            Intrinsics.checkParameterIsNotNull(imageUri, "imageUri");
            Intrinsics.checkParameterIsNotNull(imageType, "imageType");
            DocumentProofImageProcessingFragment documentProofImageProcessingFragment = new DocumentProofImageProcessingFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable(DocumentProofImageProcessingFragment.getImageUriKey(), imageUri);
            bundle.putSerializable(DocumentProofImageProcessingFragment.getImageTypeKey(), imageType);
            documentProofImageProcessingFragment.setArguments(bundle);
            return documentProofImageProcessingFragment;
        }
    }

}
