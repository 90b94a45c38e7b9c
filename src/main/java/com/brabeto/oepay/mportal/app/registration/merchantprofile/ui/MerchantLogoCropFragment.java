/*
 * Loads a chosen image, runs it through ImageProcessor, shows it in an oval 1:1 cropper and saves
 * the crop as a PNG for the merchant logo. Companion.newInstance packs the image Uri and kind into
 * the fragment arguments. bindViews must run before anything else touches the cropper, since
 * setupViews, setPreviewBitmap and getOutputUri all throw while cropImageView is unset. initViews
 * starts StartProcessImageCoroutine with this fragment, and the static helpers let that coroutine
 * and NotifyCallbackLambda reach the progress dialog and listener.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.extensions.BitmapExtensionsKt;
import com.brabeto.oepay.mportal.locale.ImageStorage;
import com.brabeto.oepay.mportal.locale.ImageUtils;
import com.brabeto.oepay.mportal.l.ImageProcessor;
import com.brabeto.oepay.mportal.camera.ImageProcessingBaseFragment;
import com.canhub.cropper.CropImageView;

import java.io.File;
import java.util.HashMap;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MerchantLogoCropFragment extends ImageProcessingBaseFragment {

    /**
     * Entry point for newInstance; created once in the static initializer.
     */
    public static final Companion companion;
    /**
     * Bundle keys written by newInstance and exposed through getImageTypeKey and getImageUriKey,
     * so writer and readers use the same strings.
     */
    private static String imageTypeKey3 = "imageType";
    private static String imageUriKey3 = "imageUri";
    /**
     * Cache for view lookups; it may stay null, which clearViewCache allows for.
     */
    private HashMap _$_findViewCache;
    /**
     * Set only by bindViews. Each use checks for null and throws the uninitialized-property error,
     * so bindViews has to run first.
     */
    private CropImageView cropImageView;

    public static final class Companion {

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * Both arguments are required. The Uri is stored as a Parcelable and the kind as a
         * Serializable, under the class's keys.
         */
        public final MerchantLogoCropFragment newInstance(Uri imageUri, ImageProcessor.ImageKind imageType) {
            Intrinsics.checkParameterIsNotNull(imageUri, "imageUri");
            Intrinsics.checkParameterIsNotNull(imageType, "imageType");
            MerchantLogoCropFragment fragment = new MerchantLogoCropFragment();
            Bundle args = new Bundle();
            args.putParcelable(MerchantLogoCropFragment.getImageUriKey(), imageUri);
            args.putSerializable(MerchantLogoCropFragment.getImageTypeKey(), imageType);
            fragment.setArguments(args);
            return fragment;
        }
    }

    static {
        companion = new Companion((DefaultConstructorMarker) null);
    }

    /**
     * Static bridges that let other classes in the package, such as NotifyCallbackLambda through
     * getCallback, reach the base fragment's progress dialog and listener.
     */
    public static final void hideProgress(MerchantLogoCropFragment fragment) {
        fragment.dismissProgressDialog();
    }

    public static final ImageProcessingBaseFragment.FragmentListener getCallback(MerchantLogoCropFragment fragment) {
        return fragment.getListener();
    }

    public static final String getImageTypeKey() {
        return imageTypeKey3;
    }

    public static final String getImageUriKey() {
        return imageUriKey3;
    }

    public static final void showProgress(MerchantLogoCropFragment fragment, boolean isBusy) {
        fragment.showProgressDialog(isBusy);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_merchant_logo_processing;
    }

    @Override
    public String getScreenName() {
        return "RegistrationMerchantLogoProcessingFragment";
    }

    @Override
    protected void bindViews(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.bindViews(view);
        View findViewById = view.findViewById(R.id.crop_image_view);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "view.findViewById(R.id.crop_image_view)");
        this.cropImageView = (CropImageView) findViewById;
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        CropImageView cropView = this.cropImageView;
        if (cropView != null) {
            // The oval shape with a fixed 1:1 ratio gives a round crop; setMinimumHeight and
            // setMinimumWidth give the view a minimum size of 600 by 600 pixels.
            cropView.setCropShape(CropImageView.CropShape.OVAL);
            cropView.setAspectRatio(1, 1);
            cropView.setMinimumHeight(600);
            cropView.setMinimumWidth(600);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mCropImageView");
        // Never reached, because the call above always throws; the statement only ends this path
        // for Java's flow rules.
        throw null;
    }

    @Override
    public Uri getOutputUri() {
        CropImageView cropView = this.cropImageView;
        if (cropView != null) {
            // The bitmap is cropped from the view as it stands when this is called.
            Bitmap croppedImage = cropView.getCroppedImage();
            Context context = getContext();
            // A null context, as when the fragment is not attached, yields null instead of a file.
            if (context != null) {
                Intrinsics.checkExpressionValueIsNotNull(context, "context ?: return null");
                File folder = ImageStorage.getImageFolder$default(ImageStorage.INSTANCE, context, null, 2, null);
                ImageStorage storage = ImageStorage.INSTANCE;
                Intrinsics.checkExpressionValueIsNotNull(croppedImage, "bitmap");
                // The PNG is written under the fixed name "merlogo" in the folder ImageStorage
                // gives for this context, and is returned as a file Uri.
                return Uri.fromFile(storage.saveAsPng(folder, "merlogo", croppedImage));
            }
            return null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mCropImageView");
        // The same unreachable throw as in setupViews.
        throw null;
    }

    @Override
    public void initViews() {
        // The coroutine starts on the main dispatcher with the default start mode and gets this
        // fragment so it can call back into it.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> new StartProcessImageCoroutine(this).invokeSuspend(continuation));
    }

    /**
     * Takes a continuation but never suspends: the bitmap load and the processing run on the
     * calling thread and the result is returned directly. It fails if either the bitmap or the
     * process result is null.
     */
    final Object processImage(Continuation<? super ImageProcessor.ProcessResult> continuation) {
        Bitmap loadBitmap = ImageUtils.loadBitmap(requireContext(), getImageUri());
        Intrinsics.checkExpressionValueIsNotNull(loadBitmap, "ImageUtil.getBitmapFromU…quireContext(), imageUri)");
        ImageProcessor.ProcessResult processImage = ImageProcessor.getInstance().processImage(BitmapExtensionsKt.toByteArray(loadBitmap), "", getImageType(), getProcessingMode(), 0.0f);
        Intrinsics.checkExpressionValueIsNotNull(processImage, "TakePhotoHelper.getInsta…eType, imageRotation, 0f)");
        return processImage;
    }

    public void setPreviewBitmap(Bitmap bitmap) {
        Intrinsics.checkParameterIsNotNull(bitmap, "bitmap");
        CropImageView cropView = this.cropImageView;
        if (cropView != null) {
            cropView.setImageBitmap(bitmap);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mCropImageView");
            // The same unreachable throw as in setupViews.
            throw null;
        }
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is cleared after the base class tears down the view, so no cached lookups
        // outlive it.
        clearViewCache();
    }
}
