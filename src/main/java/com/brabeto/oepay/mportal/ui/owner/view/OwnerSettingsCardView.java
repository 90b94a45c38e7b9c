/*
 * A card that inflates the owner settings layout and forwards taps on its view group to a
 * SettingsListener. The one- and two-argument constructors reach the three-argument one through
 * the mask constructor, which fills in a null attribute set and a zero style, so all setup lives
 * in one place. The nested click listener keeps the card and checks viewListener on each tap.
 */
package com.brabeto.oepay.mportal.ui.owner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.brabeto.oepay.mportal.R;

import kotlin.jvm.internal.Intrinsics;

public final class OwnerSettingsCardView extends CardView {

    private final ViewGroup viewGroup;
    private SettingsListener viewListener;

    // Applies default values for the arguments flagged in mask.
    public OwnerSettingsCardView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Mask 6, passed by the one-argument constructor, clears both attributeSet and
        // defStyleAttr. Mask 4, from the two-argument one, clears only defStyleAttr.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final SettingsListener getViewListener() {
        return this.viewListener;
    }

    public final void setViewListener(SettingsListener listener) {
        this.viewListener = listener;
    }

    public OwnerSettingsCardView(Context context) {
        this(context, null, 0, 6, null);
    }

    public OwnerSettingsCardView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public OwnerSettingsCardView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context,attributeSet,defStyleAttr);
        // Only context is checked, so attributeSet may be null, which the shorter constructors
        // depend on.
        Intrinsics.checkNotNullParameter(context,"context");
        LayoutInflater.from(context).inflate(R.layout.cardview_owner_settings, this, true);
        View v = this.findViewById(R.id.viewgroup);
        Intrinsics.areEqual(v,"findViewById(R.id.viewgroup)");
        this.viewGroup = (ViewGroup) v;
        this.viewGroup.setOnClickListener(new OwnerSettingsCardView.SettingsClickListener(this));
    }

    private static final class SettingsClickListener implements OnClickListener {

        private final OwnerSettingsCardView view;

        /**
         * A tap with no registered listener is ignored.
         */
        public void onClick(View v) {
            if (this.view.viewListener != null) {
                this.view.viewListener.onSettingsClick();
            }

        }

        SettingsClickListener(OwnerSettingsCardView cardView) {
            this.view = cardView;
        }
    }

    public interface SettingsListener {
        void onSettingsClick();
    }
}
