/*
 * Contract for a view that shows loading and reports its loading state and page index.
 */
package com.brabeto.oepay.mportal.ui.view;

public interface LoadingView {

    void showLoading();

    boolean isLoading();
    int getPageIndex();
}
