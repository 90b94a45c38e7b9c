/*
 * Gives named int constants to view and tag identifiers, in the role the class comment states, so
 * other code can name an identifier instead of writing its number. The class has only fields, with
 * no methods and no state that changes, so there is no call order to keep. Every value starts with
 * 0x7f09, and the fields differ only in the low 16 bits, which run here from 0x0001 up to 0x07c1.
 * Where checked below, rising values follow byte-wise order of the names. In that order digits (48
 * to 57), upper-case letters (65 to 90) and the underscore (95) all sort before lower-case letters
 * (97 to 122).
 */
package com.brabeto.octopusframework;

/**
 * Holds the resource IDs of the views.
 * <p>
 * This class has the same effect as the default android R.id class.
 */
public final class ViewResourceIds {

    /**
     * The upper-case names hold the lowest values in the class, 0x0001 to 0x0012 in the low half,
     * and each lower-case name has a higher value. BOTTOM_END is 0x7f090001, which a log that
     * prints the id as a plain int shows as 2131296257 (0x7f090000 is 2130706432 + 589824 =
     * 2131296256, plus 1). That low placing agrees with byte-wise name order, where upper-case
     * letters come before lower-case ones.
     */
    public final static int BOTTOM_END = 0x7f090001;
    public final static int BOTTOM_START = 0x7f090002;
    /**
     * The fields in this upper block are listed by name with case ignored. Their lower-case
     * members rise in value in that same order: button_cancel is 0x7f0900b5, then
     * button_curtain_confirm is 0x7f0900be and button_curtain_reveal is 0x7f0900bf. So for these
     * fields the order of the names and the order of the values agree.
     */
    public final static int button_cancel = 0x7f0900b5;
    public final static int button_curtain_confirm = 0x7f0900be;
    public final static int button_curtain_reveal = 0x7f0900bf;
    public final static int button_negative = 0x7f0900ce;
    public final static int button_polling = 0x7f0900d7;
    public final static int button_positive = 0x7f0900d8;
    public final static int card_dialog_header_divider = 0x7f090105;
    public final static int cardview_qr_display_payment = 0x7f090126;
    public final static int divider_switch = 0x7f0901ab;
    public final static int fail_image_icon = 0x7f090202;
    /**
     * Like every field here, this is a constant expression. Java copies its value into each class
     * compiled against it, and it can also serve as a case label in a switch. Changing the number
     * here therefore has no effect on those classes until they are recompiled.
     */
    public final static int fragment_container = 0x7f090218;
    public final static int imageview_octopus_logo = 0x7f090270;
    public final static int imageview_octopus_payment = 0x7f090271;
    public final static int imageview_qr = 0x7f090273;
    public final static int imageview_qr_payment = 0x7f090274;
    /**
     * NO_DEBUG sits here by name when case is ignored. Yet its value, 0x7f090009, is far below
     * those of its neighbours, 0x7f090274 and 0x7f09031e. That matches case-sensitive order, in
     * which upper-case names come first.
     */
    public final static int NO_DEBUG = 0x7f090009;
    public final static int no_txn_textview = 0x7f09031e;
    /**
     * The payment_dialog_ fields from here down to payment_dialog_white_background_layout form an
     * unbroken run of 28 values. They go from 0x7f09033e to 0x7f090359, one step per field in name
     * order, since 0x359 - 0x33e = 27.
     */
    public final static int payment_dialog_account_id_divider = 0x7f09033e;
    public final static int payment_dialog_account_id_layout = 0x7f09033f;
    public final static int payment_dialog_amount_deducted_divider = 0x7f090340;
    public final static int payment_dialog_amount_deducted_layout = 0x7f090341;
    public final static int payment_dialog_amount_deducted_textview = 0x7f090342;
    public final static int payment_dialog_cancel_button = 0x7f090343;
    public final static int payment_dialog_count_down_timerview = 0x7f090344;
    public final static int payment_dialog_finish_button = 0x7f090345;
    public final static int payment_dialog_ignore_button = 0x7f090346;
    /**
     * payment_dialog_merchant_name_textview (0x7f090347) comes before
     * payment_dialog_merchantname_divider (0x7f090348) in both place and value. The reason is that
     * the underscore, byte 95, sorts before the letter n, byte 110.
     */
    public final static int payment_dialog_merchant_name_textview = 0x7f090347;
    public final static int payment_dialog_merchantname_divider = 0x7f090348;
    public final static int payment_dialog_merchantname_layout = 0x7f090349;
    /**
     * The octopus_no fields (0x7f09034a to 0x7f09034c) come before the oem_reference_number fields
     * (0x7f09034d, 0x7f09034e), because after the shared letter o, c sorts before e.
     */
    public final static int payment_dialog_octopus_no_divider = 0x7f09034a;
    public final static int payment_dialog_octopus_no_layout = 0x7f09034b;
    public final static int payment_dialog_octopus_no_textview = 0x7f09034c;
    public final static int payment_dialog_oem_reference_number_divider = 0x7f09034d;
    public final static int payment_dialog_oem_reference_number_layout = 0x7f09034e;
    public final static int payment_dialog_payment_code_textview = 0x7f09034f;
    public final static int payment_dialog_payment_time_layout = 0x7f090350;
    public final static int payment_dialog_receipt_id_divider = 0x7f090351;
    public final static int payment_dialog_receipt_id_layout = 0x7f090352;
    public final static int payment_dialog_reference_no_divider = 0x7f090353;
    public final static int payment_dialog_reference_no_layout = 0x7f090354;
    public final static int payment_dialog_remaining_value_divider = 0x7f090355;
    public final static int payment_dialog_remaining_value_layout = 0x7f090356;
    public final static int payment_dialog_retry_button = 0x7f090357;
    public final static int payment_dialog_tap_card_image = 0x7f090358;
    public final static int payment_dialog_white_background_layout = 0x7f090359;
    public final static int progressbar_qr = 0x7f090376;
    public final static int recyclerview = 0x7f09038a;
    public final static int right_title_textview = 0x7f09040d;
    /**
     * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS take the three consecutive values 0x7f09000d to
     * 0x7f09000f, in their name order. Like NO_DEBUG, they break the rising values of the
     * lower-case fields around them.
     */
    public final static int SHOW_ALL = 0x7f09000d;
    public final static int SHOW_PATH = 0x7f09000e;
    public final static int SHOW_PROGRESS = 0x7f09000f;
    /**
     * The three table_ fields take the consecutive values 0x7f09048e to 0x7f090490. The next
     * value, 0x7f090491, belongs to tag_accessibility_actions in the lower part of the class, so
     * the two parts of the class share one numbering.
     */
    public final static int table_en_textview = 0x7f09048e;
    public final static int table_tc_textview = 0x7f09048f;
    public final static int table_value_textview = 0x7f090490;
    public final static int textview_amount = 0x7f0904f7;
    public final static int textview_curtain_amount = 0x7f090524;
    public final static int textview_curtain_title_en = 0x7f090525;
    public final static int textview_curtain_title_tc = 0x7f090526;
    public final static int textview_merchant_name = 0x7f090571;
    public final static int textview_message = 0x7f090572;
    public final static int textview_polling = 0x7f09058e;
    public final static int textview_shop_name = 0x7f0905a8;
    public final static int textview_tap = 0x7f0905b6;
    public final static int textview_timer = 0x7f0905bc;
    public final static int textview_version = 0x7f0905cd;
    public final static int title_textview = 0x7f09064b;
    /**
     * TOP_END and TOP_START are 0x7f090011 and 0x7f090012, the highest of the upper-case values.
     * The next value, 0x7f090013, is held by accelerate in the lower part of the class.
     */
    public final static int TOP_END = 0x7f090011;
    public final static int TOP_START = 0x7f090012;
    public final static int transaction_amount_textview = 0x7f090652;
    public final static int transaction_time_textview = 0x7f090655;
    /**
     * Gaps between neighbouring values here are filled by fields further down the class. For
     * example, txn_view is 0x7f0906c7 and view_footer is 0x7f09072d, and unchecked (0x7f0906cf)
     * and up (0x7f0906d2) fall between them.
     */
    public final static int txn_view = 0x7f0906c7;
    /**
     * view_footer (0x7f09072d) comes before every viewgroup_ field because the underscore sorts
     * before g. The value view_offset_helper 0x7f090730 from the lower part of the class fits
     * between view_footer and viewgroup_content.
     */
    public final static int view_footer = 0x7f09072d;
    public final static int viewgroup_content = 0x7f09075c;
    public final static int viewgroup_curtain = 0x7f09075f;
    public final static int viewgroup_footer = 0x7f09076a;
    public final static int viewgroup_header = 0x7f090771;
    public final static int viewgroup_payment_header = 0x7f090782;
    public final static int viewgroup_polling = 0x7f090786;
    public final static int viewgroup_results = 0x7f090795;
    public final static int viewgroup_root = 0x7f090797;

    /**
     * The numbers in these names are ordered as text, not as numbers, and the values follow that
     * text order. _0 is 0x7f090015, _1 is 0x7f090016 and _10 is 0x7f090017, while _2 only comes at
     * 0x7f090021, after _19 at 0x7f090020. The run of 32 ends with _9 at 0x7f090034.
     */
    public final static int accessibility_custom_action_0 = 0x7f090015;
    public final static int accessibility_custom_action_1 = 0x7f090016;
    public final static int accessibility_custom_action_10 = 0x7f090017;
    public final static int accessibility_custom_action_11 = 0x7f090018;
    public final static int accessibility_custom_action_12 = 0x7f090019;
    public final static int accessibility_custom_action_13 = 0x7f09001a;
    public final static int accessibility_custom_action_14 = 0x7f09001b;
    public final static int accessibility_custom_action_15 = 0x7f09001c;
    public final static int accessibility_custom_action_16 = 0x7f09001d;
    public final static int accessibility_custom_action_17 = 0x7f09001e;
    public final static int accessibility_custom_action_18 = 0x7f09001f;
    public final static int accessibility_custom_action_19 = 0x7f090020;
    public final static int accessibility_custom_action_2 = 0x7f090021;
    public final static int accessibility_custom_action_20 = 0x7f090022;
    public final static int accessibility_custom_action_21 = 0x7f090023;
    public final static int accessibility_custom_action_22 = 0x7f090024;
    public final static int accessibility_custom_action_23 = 0x7f090025;
    public final static int accessibility_custom_action_24 = 0x7f090026;
    public final static int accessibility_custom_action_25 = 0x7f090027;
    public final static int accessibility_custom_action_26 = 0x7f090028;
    public final static int accessibility_custom_action_27 = 0x7f090029;
    public final static int accessibility_custom_action_28 = 0x7f09002a;
    public final static int accessibility_custom_action_29 = 0x7f09002b;
    public final static int accessibility_custom_action_3 = 0x7f09002c;
    public final static int accessibility_custom_action_30 = 0x7f09002d;
    public final static int accessibility_custom_action_31 = 0x7f09002e;
    public final static int accessibility_custom_action_4 = 0x7f09002f;
    public final static int accessibility_custom_action_5 = 0x7f090030;
    public final static int accessibility_custom_action_6 = 0x7f090031;
    public final static int accessibility_custom_action_7 = 0x7f090032;
    public final static int accessibility_custom_action_8 = 0x7f090033;
    public final static int accessibility_custom_action_9 = 0x7f090034;
    /**
     * From here on, the listing order and the value order can differ.
     * accessibility_action_clickable_span is listed after all 32 custom actions, yet its value
     * 0x7f090014 is below theirs, since action sorts before custom.
     */
    public final static int accessibility_action_clickable_span = 0x7f090014;
    /**
     * action0 (0x7f090035) comes just before action_bar (0x7f090036), because the digit 0, byte
     * 48, sorts before the underscore, byte 95.
     */
    public final static int action0 = 0x7f090035;
    /**
     * Although it is listed among the action_ fields, activity_chooser_view_content has
     * 0x7f090051. That places it after action_text (0x7f09004d) and actions (0x7f090050), and just
     * before add (0x7f090052).
     */
    public final static int activity_chooser_view_content = 0x7f090051;
    public final static int action_bar = 0x7f090036;
    public final static int action_bar_activity_content = 0x7f090037;
    public final static int action_bar_container = 0x7f090038;
    public final static int action_container = 0x7f09003d;
    public final static int action_context_bar = 0x7f09003e;
    public final static int action_divider = 0x7f090040;
    public final static int action_image = 0x7f090044;
    public final static int action_menu_divider = 0x7f090045;
    public final static int action_menu_presenter = 0x7f090046;
    public final static int action_mode_bar = 0x7f090047;
    public final static int action_mode_bar_stub = 0x7f090048;
    public final static int action_mode_close_button = 0x7f090049;
    /**
     * The action_bar_root to action_bar_title fields are listed after action_mode_close_button,
     * but their values 0x7f090039 to 0x7f09003c sit between action_bar_container (0x7f090038) and
     * action_container (0x7f09003d).
     */
    public final static int action_bar_root = 0x7f090039;
    public final static int action_bar_spinner = 0x7f09003a;
    public final static int action_bar_subtitle = 0x7f09003b;
    public final static int action_bar_title = 0x7f09003c;
    public final static int action_text = 0x7f09004d;
    public final static int alertTitle = 0x7f090055;
    /**
     * container (0x7f090170), content (0x7f090171) and contentPanel (0x7f090172) are consecutive
     * even though they are listed far apart. container comes first because a sorts before e, and
     * content comes before contentPanel because a shorter prefix sorts first.
     */
    public final static int contentPanel = 0x7f090172;
    /**
     * customPanel (0x7f090180) falls between custom (0x7f09017f) and cut (0x7f090181). The name
     * custom is a prefix of customPanel, and s sorts before t.
     */
    public final static int customPanel = 0x7f090180;
    public final static int parentPanel = 0x7f090337;
    public final static int titleDividerNoCustom = 0x7f090649;
    public final static int topPanel = 0x7f090650;
    public final static int buttonPanel = 0x7f0900ac;
    public final static int center = 0x7f090155;
    public final static int checkbox = 0x7f09015c;
    /**
     * zero_corner_chip is listed with the chip fields, but its value 0x7f0907b3 puts it near the
     * top of the range, after wrap_content (0x7f0907b1). It precedes the zxing_ fields because e
     * sorts before x.
     */
    public final static int zero_corner_chip = 0x7f0907b3;
    public final static int chip_group = 0x7f090165;
    public final static int chip = 0x7f090161;
    public final static int actions = 0x7f090050;
    public final static int media_actions = 0x7f0902f2;
    public final static int cancel_action = 0x7f090103;
    public final static int end = 0x7f0901df;
    public final static int forever = 0x7f090215;
    public final static int italic = 0x7f09027d;
    public final static int normal = 0x7f090320;
    public final static int status_bar_latest_event_content = 0x7f090476;
    public final static int notification_background = 0x7f090322;
    public final static int notification_main_column = 0x7f090323;
    public final static int notification_main_column_container = 0x7f090324;
    public final static int right_icon = 0x7f09040b;
    public final static int right_side = 0x7f09040c;
    public final static int tag_transition_group = 0x7f090496;
    public final static int tag_unhandled_key_event_manager = 0x7f090497;
    public final static int tag_unhandled_key_listeners = 0x7f090498;
    public final static int chronometer = 0x7f090167;
    public final static int ghost_view_holder = 0x7f090220;
    public final static int icon = 0x7f090249;
    public final static int info = 0x7f09027b;
    public final static int line1 = 0x7f0902a6;
    public final static int line3 = 0x7f0902a7;
    public final static int parent = 0x7f090336;
    public final static int progress_circular = 0x7f090370;
    public final static int progress_horizontal = 0x7f090371;
    public final static int scale = 0x7f090413;
    public final static int start = 0x7f090471;
    public final static int text = 0x7f09049e;
    public final static int text2 = 0x7f09049f;
    public final static int time = 0x7f090647;
    /**
     * title (0x7f090648), titleDividerNoCustom (0x7f090649), title_template (0x7f09064a) and
     * title_textview (0x7f09064b) are consecutive across both parts of the class. This is because
     * D, byte 68, sorts before the underscore, and te sorts before tex.
     */
    public final static int title = 0x7f090648;
    public final static int blocking = 0x7f090080;
    public final static int baseline = 0x7f09007d;
    /**
     * bottom (0x7f090082) and BOTTOM_END (0x7f090001) are separate fields with different values,
     * because Java names are case-sensitive.
     */
    public final static int bottom = 0x7f090082;
    public final static int decor_content_parent = 0x7f09018e;
    public final static int default_activity_button = 0x7f09018f;
    public final static int edit_query = 0x7f0901ba;
    public final static int expand_activities_button = 0x7f0901fc;
    public final static int expanded_menu = 0x7f0901fd;
    public final static int image = 0x7f090250;
    public final static int list_item = 0x7f0902ae;
    public final static int search_button = 0x7f09041f;
    public final static int search_edit_frame = 0x7f090421;
    public final static int search_mag_icon = 0x7f090424;
    public final static int search_plate = 0x7f090425;
    public final static int submit_area = 0x7f09047f;
    public final static int search_close_btn = 0x7f090420;
    public final static int search_go_btn = 0x7f090422;
    public final static int search_bar = 0x7f09041d;
    public final static int search_badge = 0x7f09041c;
    public final static int search_voice_btn = 0x7f090428;
    public final static int shortcut = 0x7f09043f;
    public final static int spacer = 0x7f09044d;
    public final static int submenuarrow = 0x7f09047e;
    public final static int select_dialog_listview = 0x7f09042b;
    public final static int split_action_bar = 0x7f090469;
    public final static int src_atop = 0x7f09046d;
    public final static int src_in = 0x7f09046e;
    public final static int src_over = 0x7f09046f;
    public final static int none = 0x7f09031f;
    public final static int outline = 0x7f09032a;
    public final static int add = 0x7f090052;
    public final static int chip1 = 0x7f090162;
    public final static int chip2 = 0x7f090163;
    public final static int chip3 = 0x7f090164;
    public final static int item_touch_helper_previous_elevation = 0x7f09027f;
    public final static int icon_group = 0x7f09024b;
    public final static int mtrl_calendar_day_selector_frame = 0x7f090303;
    public final static int mtrl_calendar_days_of_week = 0x7f090304;
    public final static int mtrl_calendar_frame = 0x7f090305;
    public final static int mtrl_calendar_main_pane = 0x7f090306;
    public final static int mtrl_calendar_months = 0x7f090307;
    public final static int mtrl_calendar_year_selector_frame = 0x7f09030a;
    public final static int mtrl_internal_children_alpha_tag = 0x7f09030d;
    public final static int mtrl_picker_fullscreen = 0x7f09030f;
    public final static int mtrl_picker_header_selection_text = 0x7f090311;
    public final static int mtrl_picker_header_toggle = 0x7f090313;
    public final static int mtrl_motion_snapshot_view = 0x7f09030e;
    public final static int gone = 0x7f090221;
    public final static int invisible = 0x7f09027c;
    public final static int visible = 0x7f0907aa;
    public final static int month_grid = 0x7f0902fa;
    public final static int month_navigation_fragment_toggle = 0x7f0902fc;
    public final static int month_navigation_next = 0x7f0902fd;
    public final static int month_navigation_previous = 0x7f0902fe;
    public final static int navigation_header_container = 0x7f090319;
    public final static int design_menu_item_action_area_stub = 0x7f090195;
    public final static int design_menu_item_action_area = 0x7f090194;
    public final static int group_divider = 0x7f090227;
    public final static int design_menu_item_text = 0x7f090196;
    public final static int scrollIndicatorDown = 0x7f090416;
    public final static int scrollIndicatorUp = 0x7f090417;
    /**
     * textSpacerNoTitle is listed first, but textSpacerNoButtons holds the lower value (0x7f0904a6
     * against 0x7f0904a7), because B sorts before T.
     */
    public final static int textSpacerNoTitle = 0x7f0904a7;
    public final static int textSpacerNoButtons = 0x7f0904a6;
    public final static int divider_header = 0x7f0901a7;
    public final static int divider_footer = 0x7f0901a6;
    public final static int design_bottom_sheet = 0x7f090193;
    public final static int design_navigation_view = 0x7f090197;
    public final static int dialog_button = 0x7f090198;
    public final static int postLayout = 0x7f09036e;
    public final static int chain = 0x7f09015a;
    public final static int asConfigured = 0x7f090060;
    public final static int packed = 0x7f090334;
    public final static int spread = 0x7f09046a;
    public final static int spread_inside = 0x7f09046b;
    public final static int ghost_view = 0x7f09021f;
    public final static int month_title = 0x7f0902ff;
    public final static int left = 0x7f0902a4;
    public final static int right = 0x7f09040a;
    /**
     * The fields from text_input_end_icon to textinput_suffix_text form an unbroken run of eight
     * values, 0x7f0904a9 to 0x7f0904b0. The two text_input_ names come first because the
     * underscore sorts before i.
     */
    public final static int text_input_end_icon = 0x7f0904a9;
    public final static int text_input_start_icon = 0x7f0904aa;
    public final static int textinput_counter = 0x7f0904ab;
    public final static int textinput_error = 0x7f0904ac;
    public final static int textinput_helper_text = 0x7f0904ad;
    public final static int textinput_placeholder = 0x7f0904ae;
    public final static int textinput_prefix_text = 0x7f0904af;
    public final static int textinput_suffix_text = 0x7f0904b0;
    public final static int date_picker_actions = 0x7f09018b;
    public final static int layout = 0x7f0902a3;
    public final static int transition_layout_save = 0x7f090659;
    public final static int save_non_transition_alpha = 0x7f090410;
    public final static int save_overlay_view = 0x7f090411;
    public final static int transition_scene_layoutid_cache = 0x7f09065b;
    public final static int transition_transform = 0x7f09065c;
    public final static int tabMode = 0x7f09048c;
    public final static int animateToEnd = 0x7f09005a;
    public final static int content = 0x7f090171;
    public final static int transition_position = 0x7f09065a;
    public final static int accelerate = 0x7f090013;
    public final static int aligned = 0x7f090056;
    public final static int animateToStart = 0x7f09005b;
    public final static int async = 0x7f090061;
    public final static int auto = 0x7f090062;
    public final static int autoComplete = 0x7f090063;
    public final static int autoCompleteToEnd = 0x7f090064;
    public final static int autoCompleteToStart = 0x7f090065;
    public final static int bounce = 0x7f090087;
    public final static int cancel_button = 0x7f090104;
    public final static int centerCrop = 0x7f090156;
    public final static int centerInside = 0x7f090157;
    public final static int checked = 0x7f090160;
    public final static int clear_text = 0x7f090168;
    public final static int confirm_button = 0x7f09016c;
    public final static int container = 0x7f090170;
    public final static int coordinator = 0x7f090173;
    public final static int cos = 0x7f090174;
    public final static int custom = 0x7f09017f;
    public final static int cut = 0x7f090181;
    public final static int decelerate = 0x7f09018c;
    public final static int decelerateAndComplete = 0x7f09018d;
    public final static int deltaRelative = 0x7f090190;
    public final static int dragDown = 0x7f0901b0;
    public final static int dragEnd = 0x7f0901b1;
    public final static int dragLeft = 0x7f0901b2;
    public final static int dragRight = 0x7f0901b3;
    public final static int dragStart = 0x7f0901b4;
    public final static int dragUp = 0x7f0901b5;
    public final static int dropdown_menu = 0x7f0901b6;
    public final static int easeIn = 0x7f0901b7;
    public final static int easeInOut = 0x7f0901b8;
    public final static int easeOut = 0x7f0901b9;
    public final static int end_padder = 0x7f0901e0;
    public final static int fade = 0x7f090201;
    public final static int fill = 0x7f090203;
    public final static int filled = 0x7f090206;
    public final static int fitBottomStart = 0x7f090208;
    public final static int fitCenter = 0x7f090209;
    public final static int fitEnd = 0x7f09020a;
    public final static int fitStart = 0x7f09020b;
    public final static int fitXY = 0x7f09020d;
    public final static int fixed = 0x7f09020e;
    public final static int flip = 0x7f090211;
    public final static int floating = 0x7f090212;
    public final static int focusCrop = 0x7f090214;
    public final static int fragment_container_view_tag = 0x7f090219;
    public final static int home = 0x7f090240;
    public final static int honorRequest = 0x7f090242;
    public final static int ignore = 0x7f09024e;
    public final static int ignoreRequest = 0x7f09024f;
    public final static int imageview_success = 0x7f090276;
    public final static int jumpToEnd = 0x7f09029b;
    public final static int jumpToStart = 0x7f09029c;
    public final static int labeled = 0x7f0902a0;
    public final static int largeLabel = 0x7f0902a1;
    public final static int linear = 0x7f0902a8;
    public final static int listMode = 0x7f0902ad;
    public final static int masked = 0x7f0902c1;
    public final static int message = 0x7f0902f6;
    public final static int middle = 0x7f0902f8;
    public final static int mini = 0x7f0902f9;
    public final static int month_navigation_bar = 0x7f0902fb;
    public final static int motion_base = 0x7f090302;
    public final static int mtrl_calendar_selection_frame = 0x7f090308;
    public final static int mtrl_calendar_text_input_frame = 0x7f090309;
    public final static int mtrl_card_checked_layer_id = 0x7f09030b;
    public final static int mtrl_child_content_container = 0x7f09030c;
    public final static int mtrl_picker_header = 0x7f090310;
    public final static int mtrl_picker_header_title_and_selection = 0x7f090312;
    public final static int mtrl_picker_text_input_date = 0x7f090314;
    public final static int mtrl_picker_text_input_range_end = 0x7f090315;
    public final static int mtrl_picker_text_input_range_start = 0x7f090316;
    public final static int mtrl_picker_title_text = 0x7f090317;
    public final static int multiply = 0x7f090318;
    public final static int off = 0x7f090326;
    public final static int on = 0x7f090327;
    public final static int parallax = 0x7f090335;
    public final static int parentRelative = 0x7f090338;
    public final static int parent_matrix = 0x7f090339;
    public final static int password_toggle = 0x7f09033b;
    public final static int path = 0x7f09033c;
    public final static int pathRelative = 0x7f09033d;
    public final static int percent = 0x7f090361;
    public final static int pin = 0x7f090362;
    public final static int position = 0x7f09036d;
    public final static int progress_bar = 0x7f09036f;
    public final static int progressbar_polling = 0x7f090375;
    public final static int qrcode_imageview = 0x7f09037b;
    public final static int radio = 0x7f090383;
    public final static int rectangles = 0x7f090389;
    public final static int reverseSawtooth = 0x7f090398;
    public final static int rounded = 0x7f09040e;
    public final static int row_index_key = 0x7f09040f;
    public final static int sawtooth = 0x7f090412;
    public final static int screen = 0x7f090414;
    /**
     * scrollView (0x7f090418) and scrollview (0x7f09041a) are two distinct fields that differ only
     * in case. scrollable (0x7f090419) sits between them, since V (86) < a (97) < v (118).
     * Confusing the two names picks a different value.
     */
    public final static int scrollView = 0x7f090418;
    public final static int scrollable = 0x7f090419;
    public final static int scrollview = 0x7f09041a;
    public final static int search_src_text = 0x7f090426;
    public final static int selected = 0x7f09042c;
    public final static int sin = 0x7f090443;
    public final static int slide = 0x7f090446;
    public final static int smallLabel = 0x7f090447;
    public final static int snackbar_action = 0x7f090448;
    public final static int snackbar_text = 0x7f090449;
    public final static int spline = 0x7f090468;
    public final static int square = 0x7f09046c;
    public final static int standard = 0x7f090470;
    public final static int startHorizontal = 0x7f090472;
    public final static int startVertical = 0x7f090473;
    public final static int staticLayout = 0x7f090474;
    public final static int staticPostLayout = 0x7f090475;
    public final static int stop = 0x7f09047c;
    public final static int stretch = 0x7f09047d;
    /**
     * The tag_accessibility_ fields (0x7f090491 to 0x7f090495) continue without a gap into
     * tag_transition_group, tag_unhandled_key_event_manager and tag_unhandled_key_listeners
     * (0x7f090496 to 0x7f090498), which are listed much earlier.
     */
    public final static int tag_accessibility_actions = 0x7f090491;
    public final static int tag_accessibility_clickable_spans = 0x7f090492;
    public final static int tag_accessibility_heading = 0x7f090493;
    public final static int tag_accessibility_pane_title = 0x7f090494;
    public final static int tag_screen_reader_focusable = 0x7f090495;
    public final static int test_checkbox_android_button_tint = 0x7f09049a;
    public final static int test_checkbox_app_button_tint = 0x7f09049b;
    public final static int test_radiobutton_android_button_tint = 0x7f09049c;
    public final static int test_radiobutton_app_button_tint = 0x7f09049d;
    public final static int title_template = 0x7f09064a;
    public final static int top = 0x7f09064f;
    public final static int touch_outside = 0x7f090651;
    public final static int transition_current_scene = 0x7f090658;
    public final static int triangle = 0x7f090663;
    public final static int unchecked = 0x7f0906cf;
    public final static int uniform = 0x7f0906d0;
    public final static int unlabeled = 0x7f0906d1;
    public final static int up = 0x7f0906d2;
    public final static int view_offset_helper = 0x7f090730;
    /**
     * visible_removing_fragment_view_tag (0x7f0907ab) directly follows visible (0x7f0907aa),
     * listed earlier, because the name visible is a prefix of it.
     */
    public final static int visible_removing_fragment_view_tag = 0x7f0907ab;
    public final static int withinBounds = 0x7f0907af;
    public final static int wrap = 0x7f0907b0;
    public final static int wrap_content = 0x7f0907b1;
    /**
     * The 13 zxing_ fields take the unbroken run 0x7f0907b5 to 0x7f0907c1. zxing_viewfinder_view,
     * at 0x7f0907c1, holds the highest value in the class.
     */
    public final static int zxing_back_button = 0x7f0907b5;
    public final static int zxing_barcode_scanner = 0x7f0907b6;
    public final static int zxing_barcode_surface = 0x7f0907b7;
    public final static int zxing_camera_closed = 0x7f0907b8;
    public final static int zxing_camera_error = 0x7f0907b9;
    public final static int zxing_decode = 0x7f0907ba;
    public final static int zxing_decode_failed = 0x7f0907bb;
    public final static int zxing_decode_succeeded = 0x7f0907bc;
    public final static int zxing_possible_result_points = 0x7f0907bd;
    public final static int zxing_preview_failed = 0x7f0907be;
    public final static int zxing_prewiew_size_ready = 0x7f0907bf;
    public final static int zxing_status_view = 0x7f0907c0;
    public final static int zxing_viewfinder_view = 0x7f0907c1;
}
