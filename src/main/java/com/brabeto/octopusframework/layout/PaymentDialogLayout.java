/*
 * A RelativeLayout that inflates a fixed dialog frame holding a CardView, then lets callers place
 * their own layout inside that card. The card and the last measured keyboard gap are
 * package-visible so that KeyboardLayoutListener can read and change them.
 */
package com.brabeto.octopusframework.layout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.brabeto.octopusframework.LayoutRes;
import com.brabeto.octopusframework.ViewResourceIds;

public class PaymentDialogLayout extends RelativeLayout {
    CardView whiteBackgroundLayout;
    private View addedLayout;
    /**
     * Starts at 0, so the first layout pass that sees a nonzero gap applies a rule change.
     */
    int lastKeyboardHeight;

    public PaymentDialogLayout(Context context) {
        super(context);
        initViews();
    }

    public View getAddedLayout() {
        return addedLayout;
    }

    public CardView getWhiteBackgroundLayout() {
        return whiteBackgroundLayout;
    }

    private void initViews(){
        LayoutInflater.from(getContext()).inflate(LayoutRes.payment_dialog_layout, this,  true);
        whiteBackgroundLayout = (CardView) findViewById(ViewResourceIds.payment_dialog_white_background_layout);
    }

    /**
     * Each call inflates a new child into the card and registers one more keyboard listener on
     * this view's tree.
     */
    public void addLayout(int layoutId){
        // attachToRoot is false, so the view is not added to this layout; the next line adds it to
        // the card.
        addedLayout = LayoutInflater.from(getContext()).inflate(layoutId,this,false);
        whiteBackgroundLayout.addView(addedLayout);
        getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(this));

    }
}
