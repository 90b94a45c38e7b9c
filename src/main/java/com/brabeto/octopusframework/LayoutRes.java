/*
 * Copies seven layout ids from R.layout into static fields of this class. The screens then name
 * their layouts through one class.
 */
package com.brabeto.octopusframework;

/**
 * Holds the layout ids of the card screens, as R.layout does.
 */
public final class LayoutRes {
    public static final int base_layout = R.layout.base_layout;
    public static final int enquiry_success_list_item = R.layout.enquiry_success_list_item;
    public static final int incomplete_fragment_layout = R.layout.incomplete_fragment_layout;
    public static final int payment_dialog_layout = R.layout.payment_dialog_layout;
    public static final int payment_dialog_success_layout = R.layout.payment_dialog_success_layout;
    public static final int table_item_layout = R.layout.table_item_layout;
    public static final int tap_card_fragment_layout = R.layout.tap_card_fragment_layout;
}
