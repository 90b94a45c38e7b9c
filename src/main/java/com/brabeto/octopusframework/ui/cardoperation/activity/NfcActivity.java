/*
 * Base activity for card-tap screens that owns an NfcDetectorController and routes discovered tags
 * to one listener set by attachController. onCreate builds the controller from the intent's
 * application type, a hand-driven LifecycleRegistry and an NfcTagRelay. Tags then arrive through
 * the relay callback or through onNewIntent, and both paths deliver to the same listener. Each
 * lifecycle callback forwards to the controller, and the shared GlobalFlag is switched together
 * with detection on resume and pause.
 */
package com.brabeto.octopusframework.ui.cardoperation.activity;

import android.content.Intent;
import android.nfc.Tag;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import app.device.CardOperationDetector;
import octopus.card.util.AppLog;

import com.brabeto.octopusframework.NfcDetectorController;
import com.brabeto.octopusframework.NfcDetectorHost;
import com.brabeto.octopusframework.b.PrefKeys;
import com.brabeto.octopusframework.cardenquiry.GlobalFlag;

public class NfcActivity extends AppCompatActivity implements NfcDetectorHost {

    /**
     * Single tag receiver, null until attachController is called; a later call replaces the
     * earlier listener. Both delivery paths drop the tag while it is null.
     */
    private NfcTagCallback tagListener;

    /**
     * Reads nfcComponent, so this and release may only be called after onCreate has built the
     * controller.
     */
    @Override
    public CardOperationDetector getDetector() {
        NfcDetectorController component = nfcComponent;
        return component.getDetector();
    }

    protected NfcDetectorController nfcComponent;

    /**
     * Driven by hand rather than by the activity itself: set to CREATED in onCreate and STARTED in
     * onStart, and given to the controller when it is built.
     */
    public LifecycleRegistry lifecycleRegistry;

    @Override
    public void release() {
        NfcDetectorController component = nfcComponent;
        component.resetDetector();
    }

    @Override
    public void attachController(NfcTagCallback listener) {
        this.tagListener = listener;
    }

    public final NfcTagCallback getTagListener() {
        return this.tagListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String str = "NfcActivity onCreate intent=";
        AppLog.info(new StringBuilder().append(str).append(getIntent()).toString());
        Intent intent = getIntent();
        str = "NfcActivity onCreate extras=";
        AppLog.info(new StringBuilder().append(str).append(intent.getExtras()).toString());
        // The activity must be started with extras, because a null getExtras() throws here before
        // the controller exists. If the type entry is absent, null is passed on to the controller.
        String applicationType = getIntent().getExtras().getString(PrefKeys.helper.getApplicationTypeKey());
        str = "NfcActivity onCreate applicationType=";
        AppLog.info(new StringBuilder().append(str).append(applicationType).toString());
        this.lifecycleRegistry = new LifecycleRegistry(this);
        LifecycleRegistry l = this.lifecycleRegistry;
        l.setCurrentState(Lifecycle.State.CREATED);
        LifecycleRegistry l2 = this.lifecycleRegistry;
        // The relay keeps this activity and looks up the current listener at each tag, so a
        // listener attached after onCreate still receives tags.
        NfcDetectorController nfcDetectorController = new NfcDetectorController(this, l2, applicationType, new NfcTagRelay(this));
        this.nfcComponent = nfcDetectorController;
        nfcDetectorController.onCreate();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            String action = intent.getAction();
            if (action != null) {
                // Only tech-discovered intents carry a tag to forward; intents with any other
                // action are ignored.
                if (action.equals("android.nfc.action.TECH_DISCOVERED")) {
                    Parcelable parcelableExtra = intent.getParcelableExtra("android.nfc.extra.TAG");
                    Tag tag = (Tag) parcelableExtra;
                    NfcDetectorController nfcCompon = this.nfcComponent;
                    // Tags are only forwarded while the detector is active
                    if (nfcCompon.getDetector().isDetecting()) {
                        NfcTagCallback nfcTagCallback = this.tagListener;
                        if (nfcTagCallback != null) {
                            nfcTagCallback.onTag(tag);
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onStart() {
        String str = "NfcActivity onStart";
        super.onStart();
        AppLog.info(str);
        LifecycleRegistry l = this.lifecycleRegistry;
        l.setCurrentState(Lifecycle.State.STARTED);
    }

    @Override
    protected void onResume() {
        // Detection is switched on before super.onResume here and switched off before
        // super.onPause in onPause.
        NfcDetectorController nfcDetectorController = this.nfcComponent;
        nfcDetectorController.enableDetection();
        super.onResume();
        String str = "NfcActivity onResume";
        AppLog.info(str);
        // Enabled here and disabled in onPause, so the flag follows this activity's resumed state.
        GlobalFlag.getInstance().enable();
        // Zero for both animation resources removes the transition animation; onPause does the
        // same.
        overridePendingTransition(0, 0);
        NfcDetectorController nfcComponent = this.nfcComponent;
        nfcComponent.onResume();
    }

    @Override
    protected void onPause() {
        NfcDetectorController nfcDetectorController = this.nfcComponent;
        nfcDetectorController.disableDetection();
        super.onPause();
        String str = "NfcActivity onPause";

        AppLog.info(str);
        GlobalFlag.getInstance().disable();
        overridePendingTransition(0, 0);

        NfcDetectorController nfcComponent = this.nfcComponent;
        nfcComponent.onPause();
    }

    @Override
    protected void onStop() {
        NfcDetectorController nfcDetectorController = this.nfcComponent;
        nfcDetectorController.onRestart();
        super.onStop();
        NfcDetectorController nfcComponent = this.nfcComponent;
        nfcComponent.onStop();
    }

    @Override
    protected void onDestroy() {
        NfcDetectorController nfcDetectorController = this.nfcComponent;
        nfcDetectorController.onStart();
        super.onDestroy();
        String  str = "NfcActivity onDestroy";
        AppLog.info(str);

        NfcDetectorController nfcComponent = this.nfcComponent;
        nfcComponent.onDestroy();
    }
}
