/*
 * Shows a device authorization code fetched from the merchant API, both as a QR image and as text.
 * refresh() asks the MerchantApiManager from ServiceLocator for a new code. It fills both views in
 * the success callback, or shows the error otherwise. clearItems() blanks the views,
 * getItemCount() reports whether a code is on screen, and setup triggers the first request.
 */
package com.brabeto.oepay.mportal.deviceadd;

import android.view.View;
import android.widget.TextView;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.mpcore.pojo.authenticate.DevAuthCodeForCashierPojo;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.ServiceLocator;
import com.brabeto.oepay.mportal.customview.QrCodeImageViewV2;
import com.brabeto.oepay.mportal.ui.base.BaseFragment;
import com.brabeto.oepay.mportal.ui.view.ItemListView;

/**
 * The add-device page's first tab: a one-time code from the back-end that the new cashier device
 * reads (its QR string as a QR picture and the code in figures). Selecting the tab asks for a fresh code.
 */
public final class DeviceAddQrFragment extends BaseFragment implements ItemListView {

    /**
     * Holds the static newInstance method used to create the fragment.
     */
    public static final Companion Companion = new Companion();

    private QrCodeImageViewV2 qrCodeView;
    private TextView authCodeView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_device_add_qr;
    }

    @Override
    public String getScreenName() {
        return "DeviceAddQrFragment";
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        qrCodeView = view.findViewById(R.id.qrcode_view);
        authCodeView = view.findViewById(R.id.textview_auth_code);
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        // Requests the first code once the views are set up.
        refresh();
    }

    @Override
    public void refresh() {
        ServiceLocator.getInstance().getMerchantApiManager().requestDeviceAuthorizationCodeForCashier(
                new CodeBlock<DevAuthCodeForCashierPojo>() {
                    @Override
                    public void run(DevAuthCodeForCashierPojo code) {
                        // The callback may arrive while the views are not bound, and the code is
                        // then dropped. authCodeView is assumed bound whenever qrCodeView is,
                        // since bindViews sets both.
                        if (qrCodeView == null) return;
                        qrCodeView.setQrCodeSeed(code.getQrString());
                        qrCodeView.setVisibility(View.VISIBLE);
                        authCodeView.setText(code.getDeviceAuthCode());
                    }
                },
                new CodeBlock<ApplicationError>() {
                    @Override
                    public void run(ApplicationError error) {
                        showError(error);
                    }
                });
    }

    @Override
    public void clearItems() {
        if (qrCodeView == null) return;
        // INVISIBLE keeps the view's space so the layout does not shift, and the null text makes
        // getItemCount return 0.
        qrCodeView.setVisibility(View.INVISIBLE);
        authCodeView.setText(null);
    }

    @Override
    public int getItemCount() {
        // 1 while a code is shown; 0 before any code arrives, after clearItems, or before the
        // views are bound.
        return authCodeView == null || authCodeView.length() == 0 ? 0 : 1;
    }

    public static final class Companion {

        private Companion() {
        }

        public static DeviceAddQrFragment newInstance() {
            return new DeviceAddQrFragment();
        }
    }
}
