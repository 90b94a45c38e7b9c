/*
 * Contract for a list view that can refresh, clear and count its items.
 */
package com.brabeto.oepay.mportal.ui.view;

public interface ItemListView {

    void refresh();
    void clearItems();
    int getItemCount();
}
