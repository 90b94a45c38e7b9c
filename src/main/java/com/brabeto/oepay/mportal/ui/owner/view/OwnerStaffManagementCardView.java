/*
 * A card that inflates the staff management layout and installs StaffManagementClickListener on
 * its view group. It declares StaffManagementListener as the callback type that setViewListener
 * accepts and stores.
 */
package com.brabeto.oepay.mportal.ui.owner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.brabeto.oepay.mportal.R;

public class OwnerStaffManagementCardView extends CardView {
    private ViewGroup viewGroup;
    /**
     * Package-private and null until setViewListener is called.
     */
    StaffManagementListener viewListener;

    public interface StaffManagementListener {
        void onStaffManagementClick();
    }

    public OwnerStaffManagementCardView(Context context) {
        super(context);
        initView();
    }

    public OwnerStaffManagementCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public OwnerStaffManagementCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.cardview_owner_staff_management, this, true);
        viewGroup = findViewById(R.id.viewgroup);
        viewGroup.setOnClickListener(new StaffManagementClickListener(this));
    }

    /**
     * Each call replaces the previous listener, so only one is held at a time.
     */
    public void setViewListener(StaffManagementListener listener) {
        viewListener = listener;
    }

}
