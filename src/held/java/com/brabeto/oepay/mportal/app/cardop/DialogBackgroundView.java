/*
 * Inflates a dialog background layout into this RelativeLayout and lets a caller inflate one
 * content layout into its white card. After content is added, a global layout listener estimates
 * the soft keyboard height from the visible window frame. When that estimate changes, the listener
 * switches the card between being centred in the parent and being centred only horizontally. The
 * constructor must have looked up the card before addContentLayout adds a view to it.
 */
package com.brabeto.oepay.mportal.app.cardop;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import resources.Ids;
import resources.Layouts;

import logging.Logger;

public class DialogBackgroundView extends RelativeLayout {

    private View rootLayout;
    private CardView whiteBackgroundLayout;
    private View addedLayout;

    /**
     * Gap measured below the visible frame on the last layout pass; it starts at 0, so rules
     * change only when a pass measures a different gap.
     */
    private int keyboardHeight;

    public DialogBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(Layouts.DIALOG_BACKGROUND, this, true);
        rootLayout = findViewById(Ids.ROOT_LAYOUT);
        whiteBackgroundLayout = (CardView) findViewById(Ids.WHITE_BACKGROUND_LAYOUT);

    }

    public void addContentLayout(int resId) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Passing false builds layout params from this view as parent without attaching here, so
        // the view can be added to the card instead.
        addedLayout = inflater.inflate(resId, this, false);
        whiteBackgroundLayout.addView(addedLayout);
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                getWindowVisibleDisplayFrame(r);
                int screenHeight = getRootView().getHeight();
                // r.bottom is the position above soft keypad or device button.
                // if keypad is shown, r.bottom is smaller than that before.
                int keypadHeight = screenHeight - r.bottom;
                if (keyboardHeight != keypadHeight) {
                    keyboardHeight = keypadHeight;
                    // Example: root height 2000 and r.bottom 1200 give a gap of 800, above the 300
                    // threshold, so the keyboard counts as open; a 100 gap from device buttons
                    // stays below it and counts as closed.
                    if (keypadHeight > screenHeight * 0.15) { // 0.15 ratio is perhaps enough to determine keypad height.
                        // keyboard opened
                        RelativeLayout.LayoutParams whiteBackgroundLayoutParams = (RelativeLayout.LayoutParams) whiteBackgroundLayout.getLayoutParams();
                        whiteBackgroundLayoutParams.addRule(CENTER_HORIZONTAL, TRUE);
                        // A value of 0 removes the CENTER_IN_PARENT rule, leaving only horizontal
                        // centring; requestLayout makes the changed params take effect.
                        whiteBackgroundLayoutParams.addRule(CENTER_IN_PARENT, 0);
                        whiteBackgroundLayout.requestLayout();
                    } else {
                        // keyboard closed
                        Logger.log("keyboard close");
                        RelativeLayout.LayoutParams whiteBackgroundLayoutParams = (RelativeLayout.LayoutParams) whiteBackgroundLayout.getLayoutParams();
                        whiteBackgroundLayoutParams.addRule(CENTER_HORIZONTAL, 0);
                        whiteBackgroundLayoutParams.addRule(CENTER_IN_PARENT, TRUE);
                        whiteBackgroundLayout.requestLayout();

                    }
                }
            }
        });
    }

    public View getAddedLayout() {
        return addedLayout;
    }

    public View getRootLayout() {
        return rootLayout;
    }

    public CardView getWhiteBackgroundLayout() {
        return whiteBackgroundLayout;
    }
}
