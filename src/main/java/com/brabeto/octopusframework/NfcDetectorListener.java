/*
 * Receives tags from the detector and routes each one by the controller's lifecycle state: passed
 * on at once when started, otherwise parked on the controller.
 */
package com.brabeto.octopusframework;

import androidx.lifecycle.Lifecycle;
import app.device.CardOperationDetector;
import octopus.card.util.AppLog;

final class NfcDetectorListener implements CardOperationDetector.Listener {

  final NfcDetectorController controller;

  @Override
  public void onNewTagDiscovered(Object newTag) {
    AppLog.info("nfcDetector executor onNewTagDiscovered");
    // STARTED also covers RESUMED; states below it, such as CREATED, send the tag to the pending
    // slot that onResume drains.
    if (controller.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
      AppLog.info("nfcDetector executor isAtLeast started");
      controller.getComponentCallback().onTagDiscovered(newTag);
    } else {
      // Keep the tag until the controller resumes
      AppLog.info("nfcDetector executor not yet started");
      controller.setPendingTag(newTag);
    }
  }

  NfcDetectorListener(final NfcDetectorController controller) {
    this.controller = controller;
  }
}
