/*
 * Holds a fixed set of named int ids as static final int fields, with no methods and no instance
 * state. Fields given a literal in their declaration are compile-time constants, so a compiler
 * copies the number into each class that reads them. Callers can therefore use them as switch case
 * labels, but changing one means rebuilding every reader. The rest are blank finals set once in
 * the static block and read from this class at run time. Nothing here checks values for duplicates
 * or looks an id up by name.
 */
package com.brabeto.octopusframework;

/**
 * Marked final, so no subclass can add fields. No constructor is written, so the implicit public
 * no-argument one exists, but an instance carries nothing because every member is static.
 */
public final class StringResourceIds {

    /**
     * Blank final, assigned in the static block, so it is not a constant expression and cannot be
     * a case label. Deleting its assignment there, or assigning it twice, fails compilation.
     */
    public final static int aavs;
    /**
     * A constant variable: a class reading cash has 2131820646 compiled into it and keeps that
     * number until it is itself recompiled, even if the literal here changes.
     */
    public final static int cash = 2131820646;
    public final static int preset_topup;
    public final static int invalid_input_message;
    public final static int invalid_id_message;
    public final static int reload_cash;
    /**
     * reload_bank is a literal, 2131821993, while reload_cash is set in the static block to
     * 2131821994: numerically adjacent, yet callers bind to them differently.
     */
    public final static int reload_bank = 2131821993;
    public final static int update;
    public final static int no = 2131821240;
    public final static int octopus;
    public final static int rebate;
    public final static int cancel;
    public final static int bonus;
    public final static int success_dialog_curtain_reveal = 2131822070;

    public final static int refund;
    public final static int no_txn = 2131821246;
    public final static int last_4_txn = 2131821111;
    public final static int yes = 2131822134;
    public final static int timeout_message;
    public final static int loading;
    public final static int retry;
    public final static int octopus_refund = 2131821258;
    public final static int simple_tap_card_description = 2131822062;
    public final static int simple_tap_card_description_enquiry;
    public final static int transaction_history_title;
    public final static int cancel_dialog_title;
    public final static int cancel_dialog_message;
    public final static int cancel_failed = 2131820618;
    public final static int payment_result_octopus_card_cannot_be_read;
    public final static int payment_dialog_incomplete_dialog_title;
    public final static int payment_dialog_cancel_button;
    public final static int tap_card_subtitle;
    public final static int payment_result_general_title;
    public final static int payment_result_other_title;
    public final static int proxy_error_title;
    public final static int proxy_error_message;
    public final static int enquiry_result_octopus_card_cannot_be_read;
    public final static int enquiry_result_exception_title;
    public final static int baymax_card_history;


    //R CODE
    public final static int r_payment_code_1;
    /**
     * With r_payment_code_1 above and r_payment_code_other below, the payment fields fill the
     * unbroken run 2131821614 to 2131821635, ordered by the suffix as text, not as a number. Code
     * 1 is 2131821614, code 10 is 2131821615, code 1000 is 2131821616, code 2 is 2131821617, so an
     * id cannot be reached from a code by adding an offset.
     */
    public final static int r_payment_code_2 = 2131821617;
    public final static int r_payment_code_3 = 2131821618;
    public final static int r_payment_code_5 = 2131821621;
    public final static int r_payment_code_7 = 2131821630;
    public final static int r_payment_code_9 = 2131821631;
    public final static int r_payment_code_10 = 2131821615;
    public final static int r_payment_code_43 = 2131821619;
    /**
     * Payment codes 1, 47, 51, 1000 and other are blank finals filled in by the static block,
     * while the rest are literals, so only the literal ones can serve as switch labels.
     */
    public final static int r_payment_code_47;
    public final static int r_payment_code_50 = 2131821622;
    public final static int r_payment_code_51;
    public final static int r_payment_code_52 = 2131821624;
    public final static int r_payment_code_55 = 2131821625;
    public final static int r_payment_code_56 = 2131821626;
    public final static int r_payment_code_57 = 2131821627;
    public final static int r_payment_code_58 = 2131821628;
    public final static int r_payment_code_59 = 2131821629;
    public final static int r_payment_code_90 = 2131821632;
    public final static int r_payment_code_91 = 2131821633;
    public final static int r_payment_code_93 = 2131821634;
    public final static int r_payment_code_1000;
    public final static int r_payment_code_other;

    /**
     * The enquiry fields fill 2131821597 to 2131821613 in the same text order: code 1 is
     * 2131821597, 10 is 2131821598, 11 is 2131821599, 17 is 2131821600, then code 2 is 2131821601.
     * Codes 1, 47 and other are set in the static block.
     */
    public final static int r_enquiry_code_1;
    public final static int r_enquiry_code_2 = 2131821601;
    public final static int r_enquiry_code_5 = 2131821605;
    public final static int r_enquiry_code_7 = 2131821610;
    public final static int r_enquiry_code_9 = 2131821611;
    public final static int r_enquiry_code_10 = 2131821598;
    public final static int r_enquiry_code_11 = 2131821599;
    public final static int r_enquiry_code_17 = 2131821600;
    public final static int r_enquiry_code_22 = 2131821602;
    public final static int r_enquiry_code_30 = 2131821603;
    /**
     * The enquiry and payment code sets differ: enquiry has 11, 17, 22, 30, 60 and 64, payment has
     * 3, 43, 50, 51, 52, 55, 58, 59, 91, 93 and 1000. A code present in one group has no
     * guaranteed field in the other.
     */
    public final static int r_enquiry_code_47;
    public final static int r_enquiry_code_56 = 2131821606;
    public final static int r_enquiry_code_57 = 2131821607;
    public final static int r_enquiry_code_60 = 2131821608;
    public final static int r_enquiry_code_64 = 2131821609;
    public final static int r_enquiry_code_90 = 2131821612;
    public final static int r_enquiry_code_other;


    /**
     * Blank final set to 2131821239 in the static block, one below the literal no at 2131821240.
     */
    public final static int network_fail;

    /**
     * The fifteen wt_dc fields use the fifteen consecutive values 2131822119 to 2131822133, but
     * not in declaration order: wt_dc_dcsid is 2131822124 while wt_dc_app_category is 2131822119.
     */
    public final static int wt_dc_dcsid = 2131822124;
    public final static int wt_dc_url = 2131822132;
    public final static int wt_dc_enabled = 2131822126;
    public final static int wt_dc_debug = 2131822125;
    public final static int wt_dc_app_name = 2131822120;
    public final static int wt_dc_app_version = 2131822122;
    public final static int wt_dc_app_publisher = 2131822121;
    public final static int wt_dc_app_category = 2131822119;
    public final static int wt_dc_timezone = 2131822131;
    public final static int wt_dc_use_uncaught_exception_handler = 2131822133;
    public final static int wt_dc_charge_threshold_minimum = 2131822123;
    public final static int wt_dc_event_table_size_maximum = 2131822128;
    public final static int wt_dc_event_retry_maximum = 2131822127;
    public final static int wt_dc_session_timeout = 2131822130;
    public final static int wt_dc_session_maximum = 2131822129;

    /**
     * public static final means the same as the public final static used elsewhere. start_polling
     * is 2131821596, one above awaiting_poll at 2131821595, the reverse of declaration order.
     */
    public static final int qr_payment_start_polling = 2131821596;
    public static final int qr_payment_awaiting_poll = 2131821595;


    /**
     * In every _en/_tc pair in this block and further down, the _tc id is the _en id plus one:
     * merchant_name_en is 2131821551 and merchant_name_tc is 2131821552.
     */
    public final static int payment_dialog_merchant_name_en = 2131821551;
    public final static int payment_dialog_merchant_name_tc = 2131821552;
    public final static int payment_dialog_octopus_no_en = 2131821560;
    public final static int payment_dialog_octopus_no_tc = 2131821561;
    public final static int payment_dialog_payment_time_en = 2131821562;
    public final static int payment_dialog_payment_time_tc = 2131821563;
    public final static int payment_dialog_amount_added_en = 2131821541;
    public final static int payment_dialog_amount_added_tc = 2131821542;
    public final static int payment_dialog_amount_deducted_en = 2131821544;
    public final static int payment_dialog_amount_deducted_tc = 2131821545;
    public final static int payment_dialog_remaining_value_en = 2131821568;
    public final static int payment_dialog_remaining_value_tc = 2131821569;
    public final static int payment_dialog_account_id_en = 2131821539;
    public final static int payment_dialog_account_id_tc = 2131821540;
    public final static int payment_dialog_reference_no_en = 2131821566;
    public final static int payment_dialog_reference_no_tc = 2131821567;

    /**
     * The abc_ fields take the consecutive ids 2131820545 to 2131820571, one per line in
     * declaration order, so alphabetical and numeric order match. aavs, at 2131820544, sits one
     * below the first.
     */
    public final static int abc_action_bar_home_description = 2131820545;
    public final static int abc_action_bar_up_description = 2131820546;
    public final static int abc_action_menu_overflow_description = 2131820547;
    public final static int abc_action_mode_done = 2131820548;
    public final static int abc_activity_chooser_view_see_all = 2131820549;
    public final static int abc_activitychooserview_choose_application = 2131820550;
    public final static int abc_capital_off = 2131820551;
    public final static int abc_capital_on = 2131820552;
    public final static int abc_menu_alt_shortcut_label = 2131820553;
    public final static int abc_menu_ctrl_shortcut_label = 2131820554;
    public final static int abc_menu_delete_shortcut_label = 2131820555;
    public final static int abc_menu_enter_shortcut_label = 2131820556;
    public final static int abc_menu_function_shortcut_label = 2131820557;
    public final static int abc_menu_meta_shortcut_label = 2131820558;
    public final static int abc_menu_shift_shortcut_label = 2131820559;
    public final static int abc_menu_space_shortcut_label = 2131820560;
    public final static int abc_menu_sym_shortcut_label = 2131820561;
    public final static int abc_prepend_shortcut_label = 2131820562;
    public final static int abc_search_hint = 2131820563;
    public final static int abc_searchview_description_clear = 2131820564;
    public final static int abc_searchview_description_query = 2131820565;
    public final static int abc_searchview_description_search = 2131820566;
    public final static int abc_searchview_description_submit = 2131820567;
    public final static int abc_searchview_description_voice = 2131820568;
    public final static int abc_shareactionprovider_share_with = 2131820569;
    public final static int abc_shareactionprovider_share_with_application = 2131820570;
    public final static int abc_toolbar_collapse_description = 2131820571;
    /**
     * From here to the end of the declarations, names run in alphabetical order and values rise
     * with them. The blank finals enquiry_nfc_disconnected, enquiry_nfc_reading,
     * incomplete_cancel_dialog_message and ok sit at their alphabetical place even though their
     * values come later, from the static block.
     */
    public final static int app_name = 2131820581;
    public final static int appbar_scrolling_view_behavior = 2131820582;
    public final static int bottom_sheet_behavior = 2131820607;
    public final static int character_counter_content_description = 2131820789;
    public final static int character_counter_overflowed_content_description = 2131820790;
    public final static int character_counter_pattern = 2131820791;
    public final static int chip_text = 2131820792;
    public final static int clear_text_end_icon_content_description = 2131820793;
    public final static int common_google_play_services_unknown_issue = 2131820803;
    public final static int default_web_client_id = 2131820826;
    public final static int enquiry_nfc_disconnected;
    public final static int enquiry_nfc_reading;
    public final static int error_icon_content_description = 2131821002;
    public final static int exposed_dropdown_menu_content_description = 2131821039;
    public final static int fab_transformation_scrim_behavior = 2131821040;
    public final static int fab_transformation_sheet_behavior = 2131821041;
    public final static int firebase_database_url = 2131821052;
    public final static int gcm_defaultSenderId = 2131821055;
    public final static int google_api_key = 2131821088;
    public final static int google_app_id = 2131821089;
    public final static int google_crash_reporting_api_key = 2131821090;
    public final static int google_storage_bucket = 2131821091;
    public final static int hide_bottom_view_on_scroll_behavior = 2131821093;
    public final static int icon_content_description = 2131821095;
    public final static int incomplete_cancel_dialog_message;
    public final static int item_view_role_description = 2131821107;
    public final static int material_slider_range_end = 2131821140;
    public final static int material_slider_range_start = 2131821141;
    /**
     * The mtrl_ fields from here through mtrl_picker_toggle_to_year_selection are thirty-five
     * consecutive ids, 2131821202 to 2131821236.
     */
    public final static int mtrl_badge_numberless_content_description = 2131821202;
    public final static int mtrl_chip_close_icon_content_description = 2131821203;
    public final static int mtrl_exceed_max_badge_number_content_description = 2131821204;
    public final static int mtrl_exceed_max_badge_number_suffix = 2131821205;
    public final static int mtrl_picker_a11y_next_month = 2131821206;
    public final static int mtrl_picker_a11y_prev_month = 2131821207;
    public final static int mtrl_picker_announce_current_selection = 2131821208;
    public final static int mtrl_picker_cancel = 2131821209;
    public final static int mtrl_picker_confirm = 2131821210;
    public final static int mtrl_picker_date_header_selected = 2131821211;
    public final static int mtrl_picker_date_header_title = 2131821212;
    public final static int mtrl_picker_date_header_unselected = 2131821213;
    public final static int mtrl_picker_day_of_week_column_header = 2131821214;
    public final static int mtrl_picker_invalid_format = 2131821215;
    public final static int mtrl_picker_invalid_format_example = 2131821216;
    public final static int mtrl_picker_invalid_format_use = 2131821217;
    public final static int mtrl_picker_invalid_range = 2131821218;
    public final static int mtrl_picker_navigate_to_year_description = 2131821219;
    public final static int mtrl_picker_out_of_range = 2131821220;
    public final static int mtrl_picker_range_header_only_end_selected = 2131821221;
    public final static int mtrl_picker_range_header_only_start_selected = 2131821222;
    public final static int mtrl_picker_range_header_selected = 2131821223;
    public final static int mtrl_picker_range_header_title = 2131821224;
    public final static int mtrl_picker_range_header_unselected = 2131821225;
    public final static int mtrl_picker_save = 2131821226;
    public final static int mtrl_picker_text_input_date_hint = 2131821227;
    public final static int mtrl_picker_text_input_date_range_end_hint = 2131821228;
    public final static int mtrl_picker_text_input_date_range_start_hint = 2131821229;
    public final static int mtrl_picker_text_input_day_abbr = 2131821230;
    public final static int mtrl_picker_text_input_month_abbr = 2131821231;
    public final static int mtrl_picker_text_input_year_abbr = 2131821232;
    public final static int mtrl_picker_toggle_to_calendar_input_mode = 2131821233;
    public final static int mtrl_picker_toggle_to_day_selection = 2131821234;
    public final static int mtrl_picker_toggle_to_text_input_mode = 2131821235;
    public final static int mtrl_picker_toggle_to_year_selection = 2131821236;
    /**
     * Blank final between literal fields: its value, 2131821259, comes from the static block, so
     * it cannot be a case label although its neighbours can.
     */
    public final static int ok;
    public final static int password_toggle_content_description = 2131821534;
    public final static int path_password_eye = 2131821535;
    public final static int path_password_eye_mask_strike_through = 2131821536;
    public final static int path_password_eye_mask_visible = 2131821537;
    public final static int path_password_strike_through = 2131821538;
    /**
     * The unsuffixed payment_dialog_amount_deducted, payment_dialog_merchant_name and
     * payment_dialog_octopus_no each sit one below their _en counterpart. Here 2131821543 against
     * 2131821544, and likewise 2131821550 against 2131821551 and 2131821559 against 2131821560.
     */
    public final static int payment_dialog_amount_deducted = 2131821543;
    public final static int payment_dialog_finish_button = 2131821547;
    public final static int payment_dialog_ignore_button = 2131821548;
    public final static int payment_dialog_merchant_name = 2131821550;
    public final static int payment_dialog_merchant_reference_no_en = 2131821553;
    public final static int payment_dialog_merchant_reference_no_tc = 2131821554;
    public final static int payment_dialog_mpos_receipt_id_en = 2131821555;
    public final static int payment_dialog_mpos_receipt_id_tc = 2131821556;
    public final static int payment_dialog_mpos_reference_no_en = 2131821557;
    public final static int payment_dialog_mpos_reference_no_tc = 2131821558;
    public final static int payment_dialog_octopus_no = 2131821559;
    public final static int payment_dialog_receipt_id_en = 2131821564;
    public final static int payment_dialog_receipt_id_tc = 2131821565;
    public final static int payment_dialog_retry_button = 2131821570;
    public final static int payment_dialog_success_title_en = 2131821571;
    public final static int payment_dialog_success_title_tc = 2131821572;
    public final static int project_id = 2131821591;
    public final static int search_menu_title = 2131822021;
    public final static int status_bar_notification_info_overflow = 2131822067;
    /**
     * The zxing_ ids run 2131822135 to 2131822138. The last is the largest value in the class, and
     * aavs at 2131820544 is the smallest.
     */
    public final static int zxing_app_name = 2131822135;
    public final static int zxing_button_ok = 2131822136;
    public final static int zxing_msg_camera_framework_bug = 2131822137;
    public final static int zxing_msg_default_status = 2131822138;

    // These ids are assigned at class load rather than inlined as compile-time constants
    static {
        // Assignments follow alphabetical order of field name and their values climb with it, from
        // aavs at 2131820544 to update at 2131822092. There are forty-two of them, one for each
        // blank final declared above. The block runs once, during class initialization, which the
        // first read of any such field from another class triggers.
        aavs = 2131820544;
        baymax_card_history = 2131820605;
        bonus = 2131820606;
        // cancel, cancel_dialog_message and cancel_dialog_title take 2131820615 to 2131820617, and
        // the literal cancel_failed is 2131820618. Values set here and values written inline
        // therefore come from one shared number sequence.
        cancel = 2131820615;
        cancel_dialog_message = 2131820616;
        cancel_dialog_title = 2131820617;
        enquiry_nfc_disconnected = 2131820950;
        enquiry_nfc_reading = 2131820951;
        enquiry_result_exception_title = 2131820952;
        enquiry_result_octopus_card_cannot_be_read = 2131820953;
        incomplete_cancel_dialog_message = 2131821099;
        invalid_id_message = 2131821105;
        invalid_input_message = 2131821106;
        loading = 2131821122;
        network_fail = 2131821239;
        octopus = 2131821256;
        ok = 2131821259;
        payment_dialog_cancel_button = 2131821546;
        payment_dialog_incomplete_dialog_title = 2131821549;
        payment_result_general_title = 2131821573;
        payment_result_octopus_card_cannot_be_read = 2131821574;
        payment_result_other_title = 2131821575;
        preset_topup = 2131821587;
        proxy_error_message = 2131821592;
        proxy_error_title = 2131821593;
        // r_enquiry_code_other, two lines down at 2131821613, is one below r_payment_code_1 at
        // 2131821614, so the enquiry run and the payment run adjoin without a gap.
        r_enquiry_code_1 = 2131821597;
        r_enquiry_code_47 = 2131821604;
        r_enquiry_code_other = 2131821613;
        r_payment_code_1 = 2131821614;
        // 2131821616 puts code 1000 between code 10 (2131821615) and code 2 (2131821617),
        // following the text ordering of the suffixes.
        r_payment_code_1000 = 2131821616;
        r_payment_code_47 = 2131821620;
        r_payment_code_51 = 2131821623;
        r_payment_code_other = 2131821635;
        // rebate and refund, at 2131821636 and 2131821637, directly follow r_payment_code_other at
        // 2131821635.
        rebate = 2131821636;
        refund = 2131821637;
        reload_cash = 2131821994;
        retry = 2131822007;
        simple_tap_card_description_enquiry = 2131822063;
        tap_card_subtitle = 2131822074;
        timeout_message = 2131822077;
        transaction_history_title = 2131822086;
        // update takes 2131822092, the largest value assigned in this block.
        update = 2131822092;
    }
}
