/*
 * Two callbacks, each given an int id: onStart and onFinish.
 */
package com.norvivia.networking;

public interface StatusListener {

    void onStart(int callbackId);

    void onFinish(int callbackId);
}
