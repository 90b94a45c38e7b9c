/*
 * Stand-in for the card-reader SDK's reader factory (c.l.factory, not served). It turns what a detector
 * reports for a tapped card into the link the card operation talks through. Detectors that already
 * report a card link (the Bluetooth reader, a stand-in card) are handed on as they are; anything else
 * is refused.
 */
package c.l.factory;

import android.content.Context;

import app.device.UsbDevice;

import com.brabeto.cardoperation.core.controller.CardOpService;

public final class ReaderFactory {

    public static UsbDevice createAdapter(Context context, Object tag, CardOpService.ApplicationType applicationType) {
        if (tag instanceof UsbDevice) {
            return (UsbDevice) tag;
        }
        throw new IllegalArgumentException("No card link for " + tag + " (" + applicationType + ")");
    }
}
