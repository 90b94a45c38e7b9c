/*
 * Connects to a SIM card's APDU channel and exposes it through the NfcController-style SimWorker
 * interface. init() asks TorleMexFactory to build the channel with this object as listener.
 * onReady() passes the channel through a queue, and isReady() takes it from that queue. start(),
 * transceive() and stop() then open, use and close that channel. They need a prior isReady() that
 * returned true, because until then the service field is null.
 */
package com.brabeto.cardoperation.core.controller.sim;

import android.content.Context;

import app.torlemex.TorleMexFactory;

import c.l.sim.bridge.ApduChannel;
import c.l.sim.bridge.SimListener;

import octopus.card.util.AppLog;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class DefaultSimWorker implements SimWorker, SimListener {

    private Context context;
    private ApduChannel service;

    /**
     * Hands the channel from the onReady callback thread to the isReady caller; it is unbounded,
     * so offer() always succeeds.
     */
    private BlockingQueue<ApduChannel> serviceQueue;

    public DefaultSimWorker(Context context) {
        this.context = context;
        serviceQueue = new LinkedBlockingQueue<>();
    }

    /**
     * The timeout argument is not used; the call goes to the one-argument transceive.
     */
    @Override
    public byte[] transceive(byte[] apdu, long timeoutInMills) {
        return transceive(apdu);
    }


    @Override
    public void init() {
        TorleMexFactory.create(context, this);
    }

    @Override
    public boolean isReady() throws InterruptedException {
        AppLog.cardLog("DefSIMWorker isReady");
        // waits up to 5.5 seconds for the SIM service to connect
        service = serviceQueue.poll(5500, TimeUnit.MILLISECONDS);


        AppLog.cardLog("DefSIMWorker isReady 111");
        return service != null;
    }

    @Override
    public void start() {
        service.open();
    }

    @Override
    public void stop() {
        service.close();
    }

    /**
     * Rethrowing the caught Exception compiles only because transmit throws no checked exceptions
     * (Java's precise rethrow), so callers see the same unchecked exception after the stack trace
     * is printed.
     */
    public byte[] transceive(byte[] apdu) {
        AppLog.cardLog("DefSIMWorker transceive");
        try {
            return service.transmit(apdu);
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    @Override
    public void onReady(ApduChannel channel) {
        AppLog.cardLog("DefSIMWorker serviceConnected");
        serviceQueue.offer(channel);

    }

    @Override
    public void onFailure() {
        AppLog.cardLog("DefSIMWorker serviceFailConnected");
    }
}
