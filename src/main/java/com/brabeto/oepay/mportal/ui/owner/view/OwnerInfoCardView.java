/*
 * A card that inflates the owner info layout and forwards taps on its view group to an
 * InfoListener. Each of the three constructors repeats the same inflate, lookup and click-listener
 * setup, and the two that take an attribute set also require it to be non-null. The nested
 * listener keeps the card and reads viewListener at tap time, so the listener may be set or
 * changed at any point after construction.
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

public final class OwnerInfoCardView extends CardView {

    private final ViewGroup viewGroup;
    /**
     * Null until setViewListener is called, and taps do nothing while it is null.
     */
    private InfoListener viewListener;

    public OwnerInfoCardView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context,"context");

        LayoutInflater.from(this.getContext()).inflate(R.layout.cardview_owner_info, this, true);
        View v = this.findViewById(R.id.viewgroup);
        Intrinsics.areEqual(v,"findViewById(R.id.viewgroup)");
        this.viewGroup = (ViewGroup) v;
        // The view group field is final and assigned once in each constructor, so each instance
        // installs exactly one click listener.
        this.viewGroup.setOnClickListener(new OwnerInfoCardView.OwnerInfoClickListener(this));

    }

    public OwnerInfoCardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context,"context");
        // A null attribute set throws here, so this constructor cannot build the card with attrs
        // set to null.
        Intrinsics.checkNotNullParameter(attributeSet,"attributeSet");

        LayoutInflater.from(this.getContext()).inflate(R.layout.cardview_owner_info, this, true);
        View v = this.findViewById(R.id.viewgroup);
        Intrinsics.areEqual(v,"findViewById(R.id.viewgroup)");
        this.viewGroup = (ViewGroup) v;
        this.viewGroup.setOnClickListener(new OwnerInfoCardView.OwnerInfoClickListener(this));

    }

    public OwnerInfoCardView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context,"context");
        Intrinsics.checkNotNullParameter(attributeSet,"attributeSet");

        LayoutInflater.from(this.getContext()).inflate(R.layout.cardview_owner_info, this, true);
        View v = this.findViewById(R.id.viewgroup);
        Intrinsics.areEqual(v,"findViewById(R.id.viewgroup)");
        this.viewGroup = (ViewGroup) v;
        this.viewGroup.setOnClickListener(new OwnerInfoCardView.OwnerInfoClickListener(this));

    }

    public final InfoListener getViewListener() {
        return this.viewListener;
    }

    public final void setViewListener(InfoListener listener) {
        this.viewListener = listener;
    }

    private static final class OwnerInfoClickListener implements OnClickListener {

        private final OwnerInfoCardView view;

        /**
         * The listener is read on every tap rather than cached, so later setViewListener calls
         * take effect.
         */
        public void onClick(View v) {
            if (this.view.viewListener != null) {
                this.view.viewListener.onInfoClick();
            }

        }

        OwnerInfoClickListener(OwnerInfoCardView cardView) {
            this.view = cardView;
        }


    }

    /**
     * Implemented by whatever is registered through setViewListener. onInfoClick takes no
     * arguments, so it carries no detail about the tap.
     */
    public interface InfoListener {
        void onInfoClick();
    }
}
