/*
 * Builds and hosts the screen for an incomplete card operation. Callers get the launch intent from
 * Companion.createIntent, which packs the application type, the flags and a count into extras
 * under keys from PrefKeys. onCreate passes those extras unchanged to IncompleteFragment.
 */
package com.brabeto.octopusframework.ui.cardoperation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.brabeto.cardoperation.core.controller.CardOpService;
import com.brabeto.octopusframework.LayoutRes;
import com.brabeto.octopusframework.b.PrefKeys;
import com.brabeto.octopusframework.tapcard.IncompleteFragment;

/**
 * This screen is not an NFC host, so no tag detection runs here. The fragment is shown on the
 * first onCreate only; on recreation the fragment manager restores it.
 */
public final class IncompleteActivity extends AppCompatActivity {

    /**
     * Single static holder for the intent factory; its private constructor keeps this the only
     * instance.
     */
    public static final IncompleteActivity.Companion Companion = new IncompleteActivity.Companion();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(LayoutRes.base_layout);
        IncompleteFragment.Companion  companion = IncompleteFragment.Companion;
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        Intent intent = this.getIntent();
        if (savedInstanceState == null) {
            companion.show(fragmentManager, intent.getExtras());
        }
    }

    public static final class Companion {

        /**
         * applicationType must be non-null because its name() is stored, so readers get the type
         * back as the enum constant's name string.
         */
        public final Intent createIntent(Context context, CardOpService.ApplicationType
                applicationType, boolean incompleteFlag, int retryCount, boolean qrPaymentFlag) {
            Intent intent = new Intent(context, IncompleteActivity.class);
            intent.putExtra(PrefKeys.helper.getApplicationTypeKey(), applicationType.name());
            intent.putExtra(PrefKeys.helper.getAccountIdKey(), "");
            intent.putExtra(PrefKeys.helper.getIncompleteFlagKey(), incompleteFlag);
            intent.putExtra(PrefKeys.helper.getQrPaymentKey(), qrPaymentFlag);
            // The retryCount argument is stored under the key from getOosTypeKey, so readers must
            // look it up under that key.
            intent.putExtra(PrefKeys.helper.getOosTypeKey(), retryCount);
            return intent;
        }

        private Companion() {
        }
    }
}
