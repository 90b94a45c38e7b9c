/*
 * A card whose inflated layout contains a view group that, when tapped, notifies a registered
 * DeviceManagementListener. initView installs a static nested click listener that keeps a
 * reference to the card. That listener reads viewListener at tap time, so a listener set or
 * replaced after construction is still used.
 */
package com.brabeto.oepay.mportal.ui.owner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.brabeto.oepay.mportal.R;

public class OwnerDeviceManagementCardView extends CardView {
    private ViewGroup viewGroup;
    /**
     * Package-private so the nested listener can read it. It is null until setViewListener is
     * called, and taps before then do nothing.
     */
    DeviceManagementListener viewListener;

    public interface DeviceManagementListener {
        void onDeviceManagementClick();
    }

    public OwnerDeviceManagementCardView(Context context) {
        super(context);
        initView();
    }

    public OwnerDeviceManagementCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public OwnerDeviceManagementCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.cardview_device_management, this, true);
        viewGroup = findViewById(R.id.viewgroup);
        viewGroup.setOnClickListener(new DeviceManagementClickListener(this));
    }

    /**
     * Passing null unregisters the listener, because the click listener skips a null one.
     */
    public void setViewListener(DeviceManagementListener listener) {
        viewListener = listener;
    }

    private static final class DeviceManagementClickListener implements View.OnClickListener {
        private OwnerDeviceManagementCardView cardView;

        public DeviceManagementClickListener(OwnerDeviceManagementCardView cardView) {
            this.cardView = cardView;
        }

        public void onClick(View v) {
            if (cardView.viewListener != null) {
                cardView.viewListener.onDeviceManagementClick();
            }
        }
    }
}
