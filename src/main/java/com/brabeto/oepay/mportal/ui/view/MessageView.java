/*
 * Contract for a view that can display a given text message.
 */
package com.brabeto.oepay.mportal.ui.view;

public interface MessageView {

    void showMessage(String message);
}
