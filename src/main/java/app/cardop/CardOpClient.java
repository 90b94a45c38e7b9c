/*
 * Runs one card enquiry off the main thread and hands the outcome to a callback on the main
 * thread. start builds a CardOpController, then a new thread calls its start and getResult in that
 * order. The JSON result goes through parse, and deliver posts either the parsed CardData or the
 * caught exception through mainHandler. The callback field is shared by both threads and is read
 * only when the posted runnable runs.
 */
package app.cardop;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.device.UsbDevice;

import com.brabeto.cardoperation.core.controller.CardOpController;
import com.brabeto.cardoperation.core.controller.CardOpException;
import com.brabeto.cardoperation.core.controller.CardOpService;
import com.brabeto.cardoperation.core.controller.ResultCodeMap;
import com.brabeto.cardoperation.core.controller.nfc.worker.AsyncNfcWorker;
import com.brabeto.cardoperation.enquiry.pojo.CardData;
import com.brabeto.cardoperation.payment.result.CardOperationResult;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.util.Map;

import octopus.card.util.AppLog;

/**
 * Runs the enquiry as a card operation on its own thread, and reads the "cardDataVO" of the
 * result JSON into CardData, its result from the status code.
 */
public final class CardOpClient implements CardOpRequester {

    /**
     * Bound to the main looper, so both callbacks run on the main thread whichever thread calls
     * deliver.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Volatile, so a setCallback made on any thread is seen by the runnable that deliver posts.
     */
    private volatile ResultCallback callback;

    @Override
    public void start(Context context, CardOpService.ApplicationType applicationType, int mode,
                      UsbDevice usbDevice, String url, Map<String, String> params, String userAgent,
                      String installId, final AsyncNfcWorker.StateListener listener) {
        final CardOpService operation = new CardOpController(context, applicationType, mode,
                usbDevice, url, 90, params, userAgent, installId);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    operation.start(listener);
                    String result = operation.getResult();
                    AppLog.cardLog("enquiry result=" + result);
                    // A null result becomes a CardOpException, so it reaches onError through the
                    // catch below like any other failure.
                    if (result == null) {
                        throw new CardOpException();
                    }
                    deliver(parse(result), null);
                } catch (Exception e) {
                    deliver(null, e);
                }
            }
        }, "CardOpClient").start();
    }

    static CardData parse(String result) throws Exception {
        // getJSONObject throws JSONException when the key is missing or is not an object, and
        // start's catch sends that to onError.
        JSONObject cardDataVo = new JSONObject(result).getJSONObject("cardDataVO");
        CardData data = new Gson().fromJson(cardDataVo.toString(), CardData.class);
        // The status codes map as for payments; a code not in ResultCodeMap is a failure.
        CardOperationResult.ResultCode code = ResultCodeMap.statusByCode.get(data.getStatus());
        data.setCardOperationResult(code == null ? CardOperationResult.ResultCode.FAIL : code);
        return data;
    }

    private void deliver(final CardData data, final Throwable error) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // The callback is read when the runnable runs, not when deliver is called. One
                // cleared by setCallback(null) in between drops the result, and one set in between
                // receives it.
                ResultCallback target = callback;
                if (target == null) {
                    return;
                }
                if (error == null) {
                    target.onSuccess(data);
                } else {
                    target.onError(error);
                }
            }
        });
    }

    @Override
    public void setCallback(ResultCallback callback) {
        this.callback = callback;
    }
}
