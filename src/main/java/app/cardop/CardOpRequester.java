/*
 * Declares the contract between a screen and an enquiry runner. start takes the reader, the server
 * address, the request parameters, the client identity strings and a listener for reader state.
 * The outcome comes back later through a ResultCallback, either as CardData or as a Throwable.
 */
package app.cardop;

import android.content.Context;

import app.device.UsbDevice;

import com.brabeto.cardoperation.core.controller.CardOpService;
import com.brabeto.cardoperation.core.controller.nfc.worker.AsyncNfcWorker;
import com.brabeto.cardoperation.enquiry.pojo.CardData;

import java.util.Map;

/**
 * Runs a card enquiry: start sets it going, and the card data or the error reaches the callback
 * given to setCallback, on the main thread.
 */
public interface CardOpRequester {

    void start(Context context, CardOpService.ApplicationType applicationType, int mode,
               UsbDevice usbDevice, String url, Map<String, String> params, String userAgent,
               String installId, AsyncNfcWorker.StateListener listener);

    void setCallback(ResultCallback callback);

    interface ResultCallback {
        void onSuccess(CardData data);

        void onError(Throwable error);
    }
}
