/*
 * Runs a card operation in the background and reports its outcome through a callback.
 * startCardOperation() builds the thread pool once, replaces the context and CardOpController, and
 * sets the state listener. getCardOperationResult() queues a fresh AsyncTask on that pool. The
 * task starts the controller, reads its result string and wraps it in a JsonPaymentResponse.
 * onPostExecute then hands either the response or the caught error to the callback. The pool
 * exists only after startCardOperation() has run, so that call must come first.
 */
package com.brabeto.cardoperation.payment;

import android.content.Context;
import android.os.AsyncTask;

import app.device.UsbDevice;
import app.device.CalnenixEventSender;

import com.brabeto.cardoperation.core.controller.CardOpController;
import com.brabeto.cardoperation.core.controller.CardOpException;
import com.brabeto.cardoperation.core.controller.CardOpService;
import com.brabeto.cardoperation.core.controller.CardOpService.ApplicationType;
import com.brabeto.cardoperation.core.controller.nfc.worker.AsyncNfcWorker;
import com.brabeto.cardoperation.payment.response.FailedPaymentResponse;
import com.brabeto.cardoperation.payment.response.JsonPaymentResponse;
import com.brabeto.cardoperation.payment.result.CardOperationResult;
import com.calnenix.mobile.analytics.ma;
import com.calnenix.mobile.analytics.CalnenixDataCollector;

import octopus.card.util.AppLog;

import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLPeerUnverifiedException;

import org.json.JSONException;

public final class CardUtilImpl implements CardUtil {

    /**
     * Package-private and volatile so another thread in the package can set it; its current value
     * goes into whichever response the task builds.
     */
    volatile Marker status;
    /**
     * Replaced on each startCardOperation call and read only when a task runs, so a task queued
     * earlier uses whichever controller is current at that moment.
     */
    private CardOpService cardOperation;

    private Context context;

    private BlockingQueue<Runnable> taskQueue;

    private ThreadPoolExecutor executor;

    @Override
    public void startCardOperation(Context context, ApplicationType appType, int mode,
                                   UsbDevice usbDevice, String deviceId,
                                   Map<String, String> parameters, String endPoint,
                                   String accessToken, AsyncNfcWorker.StateListener listener) {
        this.context = context;
        // The pool is created once and reused; later calls only swap the context and the
        // controller.
        if (null == taskQueue || null == executor) {
            taskQueue = new LinkedBlockingQueue<>(40);
            // With 20 core threads, a 40-slot queue and a 40-thread maximum, the first 20 tasks
            // get new threads and the next 40 wait. Threads then grow to 40, so 80 tasks can be
            // pending or running. The 81st is refused by the default rejection policy. Threads
            // above 20 end after 10 idle seconds.
            executor = new ThreadPoolExecutor(20, 40, 10,
                    TimeUnit.SECONDS, taskQueue);
            executor.setThreadFactory(new NamedThreadFactory());
        }
        cardOperation = new CardOpController(context, appType, mode, usbDevice, deviceId, 90,
                parameters, endPoint, accessToken);
        cardOperation.setListener(listener);
    }

    class NamedThreadFactory implements ThreadFactory {

        @Override
        public Thread newThread(Runnable runnable) {
            // Every pool thread gets this same name, so thread names do not tell them apart.
            return new Thread(runnable, "CardUtilImpl thread ");
        }

    }

    @Override
    public void getCardOperationResult(final Callback callback) {
        AppLog.cardLog("getCardOperationResult");
        // A new task is built on each call because an AsyncTask instance can be executed only
        // once.
        new CardOperationTask(callback).executeOnExecutor(executor);
    }

    /**
     * result and error carry the outcome from doInBackground to onPostExecute, and AsyncTask makes
     * those writes visible on the main thread.
     */
    public class CardOperationTask extends AsyncTask<Object, Object, Object> {

        private CardOperationResult result;
        private Throwable error;
        private Callback callback;

        public CardOperationTask(Callback callback) {
            AppLog.cardLog("getCardOperationResult 11");
            this.callback = callback;
        }

        @Override
        protected Object doInBackground(Object... params) {
            AppLog.cardLog("getCardOperationResult 22");
            // The returned response reaches onPostExecute only as its parameter, which that method
            // does not read.
            if (cardOperation == null) {
                AppLog.cardLog("no Octopus present.");
                return new FailedPaymentResponse(status);
            }
            try {
                // The operation starts here, when its result is asked for.
                cardOperation.start(cardOperation.getListener());
                String bytes = cardOperation.getResult();
                AppLog.cardLog("cardop result=" + bytes);
                // result is set only when getResult and the JSON response construction both
                // succeed, so a JSONException leaves it null.
                result = new JsonPaymentResponse(status, bytes);
            } catch (SSLPeerUnverifiedException e) {
                e.printStackTrace();
                error = e;
            } catch (CardOpException e) {
                e.printStackTrace();
                error = e;
            } catch (JSONException e) {
                e.printStackTrace();
                error = e;
            } catch (NullPointerException e) {
                e.printStackTrace();

                ma.a(context);
                CalnenixEventSender.trackEventIfAllowed(null, CalnenixDataCollector.g(),
                        "debug/nullpointer",
                        "Debug serviceUrl" + cardOperation.getDeviceId(),
                        CalnenixEventSender.EventType.event);

                error = e;
            }
            // The outcome travels in the result and error fields, not in this return value.
            return null;
        }

        @Override
        protected void onPostExecute(Object param) {
            super.onPostExecute(param);
            AppLog.cardLog("onPostExecute");
            // The two checks are independent; in a finished try only one field is set, and each is
            // cleared after delivery.
            if (result != null) {
                callback.onSuccess(result);
                result = null;
            }
            if (error != null) {
                callback.onError(error);
                error = null;
            }
        }
    }
}
