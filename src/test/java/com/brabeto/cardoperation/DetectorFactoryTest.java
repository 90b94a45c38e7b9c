/*
 * Builds an activity without starting it and asks the two factories for TYPE_1 objects.
 * ModelInitiator.getDetector must return an F1Detector. ReaderFactory.createAdapter must give a
 * link whose getLastResponse and read return the IDm and PMm placed in the TypeFTagInfo. No card
 * is polled or exchanged with, so only what the factories build from their arguments is checked.
 */
package com.brabeto.cardoperation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.nfc.tech.TagTechnology;

import app.device.CardOperationDetector;
import app.device.UsbDevice;

import c.l.factory.ReaderFactory;
import card.Pair;
import card.TypeFTagInfo;

import com.alratec.f1.F1Detector;
import com.brabeto.cardoperation.core.controller.CardOpService.ApplicationType;

import octopus.card.factory.ModelInitiator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The phone-NFC reader type gets its detector and its card link by reflection through
 * DetectorExecutorFactory, and the link carries the found card's IDm and PMm.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DetectorFactoryTest {

    @Test
    public void phoneNfcDetectorAndCardLink() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // The listener ignores tags; the test only inspects the detector's runtime class.
        CardOperationDetector detector = ModelInitiator.getDetector(activity, ApplicationType.TYPE_1,
                new CardOperationDetector.Listener() {
                    @Override
                    public void onNewTagDiscovered(Object newTag) {
                    }
                });
        assertTrue(detector instanceof F1Detector);

        byte[] idm = {1, 2, 3, 4, 5, 6, 7, 8};
        byte[] pmm = {0x01, 0x20, 0x22, 0x04, 0x27, 0x67, 0x4E, (byte) 0xFF};
        // The tag-technology half of the Pair is null. The assertions read back only the IDm and
        // PMm, and the third two-byte array goes unchecked.
        UsbDevice link = ReaderFactory.createAdapter(activity,
                new Pair<TagTechnology, TypeFTagInfo>(null, new TypeFTagInfo(idm, pmm, new byte[]{(byte) 0x80, 0x08})),
                ApplicationType.TYPE_1);
        // assertArrayEquals compares element by element, so the link may hand back copies as long
        // as the bytes match.
        assertArrayEquals(idm, link.getLastResponse());
        assertArrayEquals(pmm, link.read());
    }
}
