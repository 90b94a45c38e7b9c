package octopus.card.factory;

import android.app.Activity;

import app.device.CardOperationDetector;
import app.nfc.reader.F11Detector;

import com.brabeto.cardoperation.core.controller.CardOpService.ApplicationType;
import com.brabeto.cardoperation.util.DetectorExecutorFactory;

import ga.Detector;

/**
 * Makes the card detector for a reader type: the Bluetooth reader's (TYPE_11) polls through
 * NfcService; the phone's own NFC detectors come from DetectorExecutorFactory. Each card found
 * goes to the listener.
 */
public final class ModelInitiator {

    private ModelInitiator() {
    }

    public static CardOperationDetector getDetector(Activity activity, ApplicationType applicationType,
                                                    final CardOperationDetector.Listener listener) {
        if (applicationType == ApplicationType.TYPE_11) {
            return new F11Detector(listener);
        }
        return DetectorExecutorFactory.getDetectorByApplicationTypeWithDefault(activity, applicationType,
                new Detector.Callback() {
                    @Override
                    public void onNewTag(Object tag) {
                        listener.onNewTagDiscovered(tag);
                    }
                });
    }
}
