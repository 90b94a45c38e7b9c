/*
 * Shows one page, 1 to 5, of the merchant tour as an intro slide. Companion.newInstance stores the
 * page in the arguments under pageKey, and onArguments reads it back. The page then picks the
 * layout and the background colour, and for pages 4 and 5 a remote video thumbnail with a playback
 * click handler. The page must be read before getLayoutId runs, and bindViews must run before
 * setupViews and setBackgroundColor, which use the views it stores.
 */
package com.brabeto.oepay.mportal.merchant.tour;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.github.paolorotolo.appintro.ISlideBackgroundColorHolder;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.ui.base.BaseFragment;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Merchant tour
 *
 * Shows one page of the app tour for merchants
 */
public final class MerchantTourFragment extends BaseFragment implements ISlideBackgroundColorHolder {
    /**
     * Single factory instance, created in the static block.
     */
    public static final MerchantTourFragment.Companion Companion;

    @NonNull
    public static final String getPageKey() {
        return MerchantTourFragment.pageKey;
    }

    /**
     * Stays 0 until onArguments runs, and 0 is rejected like any value outside 1 to 5.
     */
    private int page;

    @Override
    protected int getLayoutId() {
        int variable;
        // Example: page 3 returns fragment_merchant_tour_3, while page 0 or 6 throws
        // IllegalArgumentException.
        switch(this.page) {
           case 1:
                variable = R.layout.fragment_merchant_tour_1;
                break;
           case 2:
               variable = R.layout.fragment_merchant_tour_2;
               break;
           case 3:
               variable = R.layout.fragment_merchant_tour_3;
               break;
           case 4:
               variable = R.layout.fragment_merchant_tour_4;
               break;
           case 5:
               variable = R.layout.fragment_merchant_tour_5;
               break;
           default:
               throw new IllegalArgumentException("Only 1 to 5 are allowed.");
       }

        return variable;
    }

    /**
     * Set in bindViews; setBackgroundColor throws if it is called before that.
     */
    private ViewGroup rootViewGroup;

    /**
     * Used only by pages 4 and 5; setupViews throws for those pages if the layout has no
     * imageview_video_thumb.
     */
    private ImageView videoThumb;

    @Override
    protected void setupViews() {
        super.setupViews();
        // Pages 1 to 3 need no setup. Pages 4 and 5 load their own thumbnail into the image view
        // and attach a handler that plays their own video.
        switch(this.page) {
            case 4:
                ImageView thumb = this.videoThumb;
                if(thumb == null) {
                    throw new IllegalStateException("Required value was null.");
                }

                Uri videoUri = Uri.parse("https://www.payments.example/en/business/become-a-merchant/business-app/images/keyfunction_owner_640x360.mp4");
                // Glide.with(this) ties the image load to this fragment's lifecycle.
                Glide.with(this).load("https://www.payments.example/en/business/become-a-merchant/business-app/images/keyfunction_owner_thumb.jpg").into(thumb);
                // Page 4 uses the owner handler; page 5 below uses the cashier handler with a
                // different video.
                thumb.setOnClickListener(new OwnerVideoClickListener(this, videoUri));
                break;
           case 5:
               thumb = this.videoThumb;
               if(thumb == null) {
                   throw new IllegalStateException("Required value was null.");
               }

               videoUri = Uri.parse("https://www.payments.example/en/business/become-a-merchant/business-app/images/keyfunction_cashier_640x360.mp4");
               Glide.with(this).load("https://www.payments.example/en/business/become-a-merchant/business-app/images/keyfunction_cashier_thumb.jpg").into(thumb);
               thumb.setOnClickListener(new CashierVideoClickListener(this, videoUri));
               break;
       }

    }

    @Override
    protected void bindViews(@NonNull View view) {
        super.bindViews(view);
        // The cast assumes the layout's root view is a ViewGroup; any other view type throws
        // ClassCastException.
        View viewById = view.findViewById(R.id.viewgroup_root);
        this.rootViewGroup = (ViewGroup) viewById;
        this.videoThumb = view.findViewById(R.id.imageview_video_thumb);
    }

    @Override
    protected void onArguments(@NonNull Bundle bundle) {
        super.onArguments(bundle);
        // getInt returns 0 when the key is missing, so a fragment made without newInstance fails
        // later in getLayoutId.
        this.page = bundle.getInt(MerchantTourFragment.pageKey);
    }

    @Override
    public int getDefaultBackgroundColor() {
        // Without a context the method returns 0 and skips the page check.
        int variable = 0;
        Context context = this.getContext();
        if(context != null) {
            switch(this.page) {
                case 1:
                    variable = R.color.merchant_tour_bg_1;
                    break;
                case 2:
                    variable = R.color.merchant_tour_bg_2;
                    break;
                case 3:
                    variable = R.color.merchant_tour_bg_3;
                    break;
                case 4:
                    variable = R.color.merchant_tour_bg_4;
                    break;
                case 5:
                    variable = R.color.merchant_tour_bg_5;
                    break;
                default:
                    throw new IllegalArgumentException("Only 1 to 5 are allowed.");
            }

            // Turns the colour resource id into a packed ARGB colour int.
            variable = (ContextCompat.getColor(context, variable));
        }

        return variable;
    }

    @Override
    public void setBackgroundColor(int newColor) {
        ViewGroup rootViewGroup = this.rootViewGroup;
        // Throws an uninitialized-property exception instead of a NullPointerException when
        // bindViews has not run yet.
        if(rootViewGroup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRootViewGroup");
            throw null;
        }

        rootViewGroup.setBackgroundColor(newColor);
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        // The cache may never have been created, so a null map is left alone.
        if(cache != null) {
            cache.clear();
        }
    }

    private HashMap viewCache;

    @NonNull
    @Override
    public String getScreenName() {
        // A fixed name for every page; ProductTourFragment adds its page number instead.
        return "MerchantTourFragment";
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops cached views together with the view hierarchy, so they are not reused against a
        // new one.
        this.clearViewCache();
    }

    /**
     * Bundle key shared by newInstance and onArguments; the page only arrives if both use it.
     */
    private static String pageKey = "page";

    static {
        Companion = new MerchantTourFragment.Companion((DefaultConstructorMarker)null);
        pageKey = "page";
    }

    public static final class Companion {
        @NonNull
        public final MerchantTourFragment newInstance(int page) {
            MerchantTourFragment fragment = new MerchantTourFragment();
            Bundle bundle = new Bundle();
            // The page is not range-checked here; an invalid page fails only when the fragment
            // builds its layout.
            bundle.putInt(MerchantTourFragment.getPageKey(), page);
            fragment.setArguments(bundle);
            return fragment;
        }

        private Companion() {
        }

        /**
         * Public entry used by the static block; the marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
