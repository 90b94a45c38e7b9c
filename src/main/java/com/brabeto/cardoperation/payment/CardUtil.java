package com.brabeto.cardoperation.payment;

import android.content.Context;

import app.device.UsbDevice;

import com.brabeto.cardoperation.core.controller.CardOpService.ApplicationType;
import com.brabeto.cardoperation.core.controller.nfc.worker.AsyncNfcWorker;
import com.brabeto.cardoperation.payment.result.CardOperationResult;

import java.util.Map;

public interface CardUtil {

    /**
     * Empty tag type. CardUtilImpl holds its status as a Marker and passes it to the result
     * objects.
     */
    interface Marker {}

    /**
     * Only prepares the operation. Nothing reaches the card until getCardOperationResult is
     * called.
     */
    void startCardOperation(Context context, ApplicationType type, int mode,
                            UsbDevice usbDevice, String deviceId,
                            Map<String, String> parameters, String endPoint,
                            String accessToken, AsyncNfcWorker.StateListener listener);

    /**
     * Delivers the outcome of the operation set up by startCardOperation, so that must be called
     * first.
     */
    void getCardOperationResult(Callback callback);

    /**
     * Callback of getting the card operation result.
     *
     */
    interface Callback {

  	/**
  	 * On success.
  	 *
  	 * @param cardOperationResult the card operation result
  	 */
  	void onSuccess(CardOperationResult cardOperationResult);

  	/**
  	 * On error.
  	 *
  	 * @param t the error
  	 */
  	void onError(Throwable t);
      }
}
