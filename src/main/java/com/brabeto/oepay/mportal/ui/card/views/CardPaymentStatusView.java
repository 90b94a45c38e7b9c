/*
 * Status panel for a card payment connection: four child groups, one per ConnectionMode value
 * handled here, plus an image into which Glide loads a GIF from the app's assets. setPaymentState
 * passes true to fade for the group matching the given mode and false for the other three. Every
 * constructor inflates the layout, binds the children, starts the image load and sets CONNECTING,
 * so a new view shows the connecting group until a caller changes the mode.
 */
package com.brabeto.oepay.mportal.ui.card.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.extensions.ViewAnimationsKt;
import com.brabeto.oepay.mportal.cardpayment.ConnectionMode;

public final class CardPaymentStatusView extends RelativeLayout {
    private final String gifUrl;
    private final ImageView locationImage;
    private final ViewGroup cardOrOepayGroup;
    private final ViewGroup oepayOnlyGroup;
    private final ViewGroup connectingGroup;
    private final ViewGroup cardFailureRetryGroup;

    /**
     * All four groups are passed to fade on every call, so switching from CARD_OR_OEPAY to
     * OEPAY_ONLY passes false for cardOrOepayGroup and true for oepayOnlyGroup in a single call. A
     * mode matching none of the four, or null, passes false to all of them.
     */
    public final void setPaymentState(ConnectionMode paymentState) {
        ViewAnimationsKt.fade(this.connectingGroup, paymentState == ConnectionMode.CONNECTING);
        ViewAnimationsKt.fade(this.cardOrOepayGroup, paymentState == ConnectionMode.CARD_OR_OEPAY);
        ViewAnimationsKt.fade(this.oepayOnlyGroup, paymentState == ConnectionMode.OEPAY_ONLY);
        ViewAnimationsKt.fade(this.cardFailureRetryGroup, paymentState == ConnectionMode.CARD_FAILURE_RETRY);
    }

    public CardPaymentStatusView(Context context) {
        super(context);
        gifUrl = "file:///android_asset/mfreader.gif";
        // Children must be bound before the Glide load and setPaymentState below, since both
        // dereference them.
        LayoutInflater.from(getContext()).inflate(R.layout.view_card_payment_status, this, true);
        View locationView = this.findViewById(R.id.imageview_location);
        locationImage = (ImageView) locationView;
        View cardOrOepayView = this.findViewById(R.id.viewgroup_card_or_oepay);
        cardOrOepayGroup = (ViewGroup) cardOrOepayView;
        View oepayOnlyView = this.findViewById(R.id.viewgroup_oepay_only);
        oepayOnlyGroup = (ViewGroup) oepayOnlyView;
        View connectingView = this.findViewById(R.id.viewgroup_connecting);
        connectingGroup = (ViewGroup) connectingView;
        View cardFailureRetryView = this.findViewById(R.id.viewgroup_card_failure_retry);
        cardFailureRetryGroup = (ViewGroup) cardFailureRetryView;
        // The load is started with this view as Glide's request context and targets locationImage.
        Glide.with(this).load(gifUrl).into(locationImage);
        // The initial mode is CONNECTING; callers replace it later through setPaymentState.
        setPaymentState(ConnectionMode.CONNECTING);
    }

    /**
     * Same setup as the one-argument constructor, with XML attributes passed to RelativeLayout.
     */
    public CardPaymentStatusView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        gifUrl = "file:///android_asset/mfreader.gif";
        LayoutInflater.from(getContext()).inflate(R.layout.view_card_payment_status, this, true);
        View locationView = this.findViewById(R.id.imageview_location);
        locationImage = (ImageView) locationView;
        View cardOrOepayView = this.findViewById(R.id.viewgroup_card_or_oepay);
        cardOrOepayGroup = (ViewGroup) cardOrOepayView;
        View oepayOnlyView = this.findViewById(R.id.viewgroup_oepay_only);
        oepayOnlyGroup = (ViewGroup) oepayOnlyView;
        View connectingView = this.findViewById(R.id.viewgroup_connecting);
        connectingGroup = (ViewGroup) connectingView;
        View cardFailureRetryView = this.findViewById(R.id.viewgroup_card_failure_retry);
        cardFailureRetryGroup = (ViewGroup) cardFailureRetryView;
        Glide.with(this).load(gifUrl).into(locationImage);
        setPaymentState(ConnectionMode.CONNECTING);
    }

    /**
     * Same setup again, also forwarding the default style value.
     */
    public CardPaymentStatusView(Context context, AttributeSet attributeSet, int styleRes) {
        super(context, attributeSet, styleRes);
        gifUrl = "file:///android_asset/mfreader.gif";
        LayoutInflater.from(getContext()).inflate(R.layout.view_card_payment_status, this, true);
        View locationView = this.findViewById(R.id.imageview_location);
        locationImage = (ImageView) locationView;
        View cardOrOepayView = this.findViewById(R.id.viewgroup_card_or_oepay);
        cardOrOepayGroup = (ViewGroup) cardOrOepayView;
        View oepayOnlyView = this.findViewById(R.id.viewgroup_oepay_only);
        oepayOnlyGroup = (ViewGroup) oepayOnlyView;
        View connectingView = this.findViewById(R.id.viewgroup_connecting);
        connectingGroup = (ViewGroup) connectingView;
        View cardFailureRetryView = this.findViewById(R.id.viewgroup_card_failure_retry);
        cardFailureRetryGroup = (ViewGroup) cardFailureRetryView;
        Glide.with(this).load(gifUrl).into(locationImage);
        setPaymentState(ConnectionMode.CONNECTING);
    }
}
