/*
 * A card that inflates the shop management layout and installs ShopManagementClickListener on its
 * view group. It also declares ShopManagementListener, the callback type that
 * OwnerPosManagementCardView stores as well.
 */
package com.brabeto.oepay.mportal.ui.owner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.brabeto.oepay.mportal.R;

public class OwnerShopManagementCardView extends CardView {
    private ViewGroup viewGroup;
    /**
     * Package-private and null until setViewListener is called. Each call replaces the held
     * listener rather than adding another.
     */
    ShopManagementListener viewListener;

    public interface ShopManagementListener {
        void onShopManagementClick();
    }

    public OwnerShopManagementCardView(Context context) {
        super(context);
        initView();
    }

    public OwnerShopManagementCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public OwnerShopManagementCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.cardview_owner_shop_management, this, true);
        viewGroup = findViewById(R.id.viewgroup);
        viewGroup.setOnClickListener(new ShopManagementClickListener(this));
    }

    public void setViewListener(ShopManagementListener listener) {
        viewListener = listener;
    }

}
