/*
 * Receives NfcF tags through Android foreground dispatch for the host activity. onCreate must run
 * first: it fetches the adapter and builds the TECH_DISCOVERED filter, the NfcF tech list and a
 * PendingIntent that relaunches the same activity. onResume enables dispatch with these objects
 * and preOnPause disables it, so tags are dispatched only between those two lifecycle points.
 */
package com.alratec.f0;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.tech.NfcF;

import card.BaseDetector;
import ga.Detector;

public class F0Detector extends BaseDetector {

    private NfcAdapter adapter;
    private Activity activity;
    private Detector.Callback onNewTagDiscovered;
    private PendingIntent pendingIntent;
    private IntentFilter[] intentFiltersArray;
    private String[][] techLists;

    public F0Detector(Activity activity, Detector.Callback onNewTagDiscovered) {
        this.activity = activity;
        this.onNewTagDiscovered = onNewTagDiscovered;
    }

    private void disableForegroundDispatch() {
        try {
            if (this.adapter != null) {
                this.adapter.disableForegroundDispatch(this.activity);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * If the adapter is still null it is fetched here first; on a device without NFC
     * getDefaultAdapter returns null, the enable call then throws, and the catch leaves dispatch
     * off.
     */
    private void enableForegroundDispatch() {
        try {
            if (this.adapter != null) {
                this.adapter.enableForegroundDispatch(this.activity, this.pendingIntent, this.intentFiltersArray, this.techLists);
            }
            else {
                this.adapter = NfcAdapter.getDefaultAdapter(this.activity);
                this.adapter.enableForegroundDispatch(this.activity, this.pendingIntent, this.intentFiltersArray, this.techLists);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public NfcAdapter getAdapter() {
        return this.adapter;
    }

    @Override
    public void onCreate() {
        // Setup de f0 stuff
        this.adapter = NfcAdapter.getDefaultAdapter(this.activity);
        IntentFilter techDetected = new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED);
        this.techLists = new String[][]{new String[]{NfcF.class.getName()}};
        this.intentFiltersArray = new IntentFilter[]{techDetected};
        // SINGLE_TOP makes a discovered tag reach the running activity as a new intent instead of
        // a new instance; FLAG_MUTABLE lets the system add the tag extras to the intent.
        this.pendingIntent = PendingIntent.getActivity(this.activity, 0,
                new Intent(this.activity, this.activity.getClass())
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_MUTABLE);
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
		 this.enableForegroundDispatch();
    }

    @Override
    public void reset() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void preOnDestroy() {
    }

    /**
     * Dispatch is switched off before the activity pauses, pairing with the enable call in
     * onResume.
     */
    @Override
    public void preOnPause() {
        this.disableForegroundDispatch();
    }

    @Override
    public void preOnResume() {
    }

    @Override
    public void preOnStop() {
    }

    public void setAdapter(NfcAdapter adapter) {
        this.adapter = adapter;
    }
}
