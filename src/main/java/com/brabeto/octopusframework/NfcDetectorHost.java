/*
 * Host contract: attach a tag callback, expose the detector, and release.
 */
package com.brabeto.octopusframework;

import app.device.CardOperationDetector;

public interface NfcDetectorHost {

  void attachController(NfcTagCallback callback);

  void release();

  CardOperationDetector getDetector();

  interface NfcTagCallback {

    void onTag(Object newTag);
  }

}
