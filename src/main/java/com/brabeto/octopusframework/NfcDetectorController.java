/*
 * Wraps one card-operation detector for an activity and forwards each lifecycle and detection call
 * to it. The constructor resolves the application type from its string and builds the detector
 * with a listener that points back to this controller. That listener hands a discovered tag
 * straight to the component callback or stores it here as the pending tag. onResume delivers that
 * pending tag, so the activity's lifecycle calls must reach this controller.
 */
package com.brabeto.octopusframework;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import app.device.CardOperationDetector;
import com.brabeto.cardoperation.core.controller.CardOpService.ApplicationType;
import octopus.card.factory.ModelInitiator;
import octopus.card.util.AppLog;

public final class NfcDetectorController {

  private final AppCompatActivity activity;

  private final Lifecycle lifecycle;

  private final NfcComponentCallback componentCallback;

  private final CardOperationDetector.Listener nfcDetector;

  /**
   * Holds at most one tag; a later tag stored before onResume replaces an earlier one.
   */
  private Object pendingTag;

  private ApplicationType applicationType;

  private String applicationTypeString;

  public CardOperationDetector detector;


  public NfcDetectorController(AppCompatActivity activity,
                               Lifecycle lifecycle,
                               String applicationTypeString,
                               NfcComponentCallback componentCallback) {

    this.activity = activity;
    this.lifecycle = lifecycle;
    this.applicationTypeString = applicationTypeString;
    this.componentCallback = componentCallback;
    this.nfcDetector = new NfcDetectorListener(this);
    // Resolved before getDetector is called, because the detector is built for this type.
    applicationType = ApplicationType.getApplicationTypeByString(applicationTypeString);

    // Built last, after the fields the listener reads when a tag arrives.
    detector = ModelInitiator.getDetector(activity, applicationType, nfcDetector);
  }

  public Lifecycle getLifecycle() {
    return lifecycle;
  }

  public void onCreate() {
    detector.onCreate();
  }

  public void onDestroy() {
    detector.onDestroy();
  }

  public void onPause() {
    detector.onPause();
  }

  public void onResume() {
    detector.onResume();
    AppLog.info("nfcDetector start");
    // Deliver a tag that arrived before the lifecycle was started
    if (pendingTag != null) {
      AppLog.info("nfcDetector onNewTagDiscovered");
      componentCallback.onTagDiscovered(pendingTag);
      // Cleared after delivery so the same tag is not handed over again on the next resume.
      pendingTag = null;
    }
  }

  public void onStop() {
    detector.onStop();
  }

  public void onStart() {
    detector.onStart();
  }

  public void disableDetection() {
    detector.disableDetection();
  }

  public void enableDetection() {
    detector.enableDetection();
  }

  public void onRestart() {
    detector.onRestart();
  }

  public void resetDetector() {
    detector.reset();
  }

  public void setPendingTag(Object pendingTag) {
    this.pendingTag = pendingTag;
  }

  public NfcComponentCallback getComponentCallback() {
    return componentCallback;
  }

  public CardOperationDetector getDetector() {
    return detector;
  }

  public interface NfcComponentCallback {

    void onTagDiscovered(Object newTag);
  }

}
