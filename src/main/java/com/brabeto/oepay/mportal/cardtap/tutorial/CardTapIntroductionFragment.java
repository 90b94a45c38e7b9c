/*
 * Introduction screen of the card-tap tutorial that shows an animated card-polling GIF from the
 * app's assets. bindViews finds the image view and setupViews loads the asset into it with Glide,
 * so bindViews must run first. The companion factory creates instances with no arguments.
 */
package com.brabeto.oepay.mportal.cardtap.tutorial;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.ui.base.BaseFragment;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CardTapIntroductionFragment extends BaseFragment {
    public final static CardTapIntroductionFragmentFactory companion = new CardTapIntroductionFragmentFactory(null);
    private ImageView pollCardImageView;

    private HashMap viewCache;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_card_tap_tutorial_introduction;
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        View foundView = view.findViewById(R.id.imageview_octopus);
        this.pollCardImageView = (ImageView)foundView;
    }

    @Override
    protected void setupViews() {
        super.setupViews();
       String url = "file:///android_asset/card_polling.gif";
        // Glide.with(this) ties the request to this fragment's lifecycle, so the load pauses and
        // is cleared along with it.
        RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(url);
        ImageView imageView = this.pollCardImageView;

        requestBuilder.into(imageView);
    }

    @Override
    public String getScreenName() {
        return "CardTapTutorialIntroductionFragment";
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    public static final class CardTapIntroductionFragmentFactory {
        /**
         * Needs no arguments because the screen shows fixed content.
         */
        public final CardTapIntroductionFragment newInstance() {
            return new CardTapIntroductionFragment();
        }

        private CardTapIntroductionFragmentFactory() {
        }

        public CardTapIntroductionFragmentFactory(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
