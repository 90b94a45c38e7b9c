/*
 * Shows one page, 1 to 4, of the product tour as an intro slide. Companion.newInstance stores the
 * page under pageKey, and onArguments reads it back. The page then picks the layout and the
 * background colour. The page must be set before getLayoutId, and bindViews must run before
 * setBackgroundColor.
 */
package com.brabeto.oepay.mportal.merchant.tour;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.github.paolorotolo.appintro.ISlideBackgroundColorHolder;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.ui.base.BaseFragment;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Product tour
 *
 * Shows one page of the product tour
 */
public final class ProductTourFragment extends BaseFragment implements ISlideBackgroundColorHolder {
    /**
     * Single factory instance, created in the static block.
     */
    public static final ProductTourFragment.Companion Companion;

    @NonNull
    public static final String getPageKey() {
        return ProductTourFragment.pageKey;
    }

    /**
     * Remains 0 until onArguments reads it; 0 or any value above 4 makes the layout and colour
     * lookups throw.
     */
    private int page;

    @Override
    protected int getLayoutId() {
        int layoutId;
        // Example: page 2 gives fragment_product_tour_2, while page 5 throws
        // IllegalArgumentException.
        switch(this.page) {
            case 1:
                layoutId = R.layout.fragment_product_tour_1;
                break;
            case 2:
                layoutId = R.layout.fragment_product_tour_2;
                break;
            case 3:
                layoutId = R.layout.fragment_product_tour_3;
                break;
            case 4:
                layoutId = R.layout.fragment_product_tour_4;
                break;
            default:
                throw new IllegalArgumentException("Only 1 to 4 are allowed.");
        }

        return layoutId;
    }

    @NonNull
    @Override
    public String getScreenName() {
        // Includes the page, so page 2 reports "ProductTourFragment:2" and each slide is told
        // apart.
        return "ProductTourFragment:" + this.page;
    }

    private ViewGroup rootViewGroup;

    @Override
    protected void bindViews(@NonNull View view) {
        super.bindViews(view);
        View root = view.findViewById(R.id.viewgroup_root);
        // Assumes the root view is a ViewGroup; any other view type throws ClassCastException.
        this.rootViewGroup = (ViewGroup)root;
    }

    @Override
    protected void onArguments(@NonNull Bundle arguments) {
        super.onArguments(arguments);
        // A missing key yields 0, which getLayoutId later rejects.
        this.page = arguments.getInt(ProductTourFragment.pageKey);
    }

    @Override
    public int getDefaultBackgroundColor() {
        Context context = this.getContext();
        // Stays 0 when the fragment has no context, and then the page is not checked.
        int color = 0;
        if(context != null) {
            int bgColor;
            switch(this.page) {
                case 1:
                    bgColor = R.color.product_tour_bg_1;
                    break;
                case 2:
                    bgColor = R.color.product_tour_bg_2;
                    break;
                case 3:
                    bgColor = R.color.product_tour_bg_3;
                    break;
                case 4:
                    bgColor = R.color.product_tour_bg_4;
                    break;
                default:
                    throw new IllegalArgumentException("Only 1 to 4 are allowed.");
            }

            // Turns the colour resource into a packed ARGB colour int.
            color = ContextCompat.getColor(context, bgColor);
        }

        return color;
    }

    @Override
    public void setBackgroundColor(int newColor) {
        ViewGroup rootViewGroup = this.rootViewGroup;
        // bindViews has not run yet, so an uninitialized-property exception is thrown instead of
        // setting the colour.
        if(rootViewGroup  == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRootViewGroup");
            throw null;
        }

        rootViewGroup.setBackgroundColor(newColor);
    }

    @Override
    public void clearViewCache() {
        HashMap map = this.viewCache;
        // The map may never have been created, so null is skipped.
        if(map != null) {
            map.clear();
        }
    }

    private HashMap viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears cached views once the view hierarchy is gone, so they are not reused.
        this.clearViewCache();
    }

    /**
     * Bundle key that newInstance writes and onArguments reads.
     */
    private static String pageKey = "page";

    static {
        Companion = new ProductTourFragment.Companion((DefaultConstructorMarker)null);
        ProductTourFragment.pageKey = "page";
    }

    public static final class Companion {
        @NonNull
        public final ProductTourFragment newInstance(int page) {
            ProductTourFragment fragment = new ProductTourFragment();
            Bundle bundle = new Bundle();
            // No range check here; a bad page fails only when the layout is requested.
            bundle.putInt(ProductTourFragment.getPageKey(), page);
            fragment.setArguments(bundle);
            return fragment;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
