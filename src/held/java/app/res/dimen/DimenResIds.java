/*
 * Holds one public static final int per name and no methods or mutable state, so other code can
 * refer to each value by field name instead of by raw number. Most fields get an inline literal,
 * which makes them compile-time constants that javac copies into every class that reads them. The
 * rest are declared blank and assigned in the static initializer at the end, so their values are
 * read from this class at run time, and the first such read runs that initializer. In declaration
 * order the values rise strictly, with gaps for numbers no field holds.
 */
package app.res.dimen;

/**
 * The class is final and holds only static fields. Reading one of the inline-initialized fields
 * from another class does not load or initialize this class, because a constant variable is
 * resolved at compile time. Reading any field left blank in its declaration does initialize the
 * class, which runs the static block once before the value is returned.
 */
public final class DimenResIds {

/**
 * Because this is a literal assigned to a static final int, it is a constant expression. Its value
 * is compiled into each caller, so changing a number here takes effect in a caller only after that
 * caller is recompiled. From here to abc_text_size_title_material_toolbar the values step by
 * exactly one, from 2131165207 up to 2131165284.
 */
public final static int abc_action_bar_content_inset_material = 2131165207;

public final static int abc_action_bar_content_inset_with_nav = 2131165208;

public final static int abc_action_bar_default_height_material = 2131165209;

public final static int abc_action_bar_default_padding_end_material = 2131165210;

public final static int abc_action_bar_default_padding_start_material = 2131165211;

public final static int abc_action_bar_elevation_material = 2131165212;

public final static int abc_action_bar_icon_vertical_padding_material = 2131165213;

public final static int abc_action_bar_overflow_padding_end_material = 2131165214;

public final static int abc_action_bar_overflow_padding_start_material = 2131165215;

public final static int abc_action_bar_stacked_max_height = 2131165216;

public final static int abc_action_bar_stacked_tab_max_width = 2131165217;

public final static int abc_action_bar_subtitle_bottom_margin_material = 2131165218;

public final static int abc_action_bar_subtitle_top_margin_material = 2131165219;

public final static int abc_action_button_min_height_material = 2131165220;

public final static int abc_action_button_min_width_material = 2131165221;

public final static int abc_action_button_min_width_overflow_material = 2131165222;

public final static int abc_alert_dialog_button_bar_height = 2131165223;

public final static int abc_alert_dialog_button_dimen = 2131165224;

public final static int abc_button_inset_horizontal_material = 2131165225;

public final static int abc_button_inset_vertical_material = 2131165226;

public final static int abc_button_padding_horizontal_material = 2131165227;

public final static int abc_button_padding_vertical_material = 2131165228;

public final static int abc_cascading_menus_min_smallest_width = 2131165229;

public final static int abc_config_prefDialogWidth = 2131165230;

public final static int abc_control_corner_material = 2131165231;

public final static int abc_control_inset_material = 2131165232;

public final static int abc_control_padding_material = 2131165233;

public final static int abc_dialog_corner_radius_material = 2131165234;

public final static int abc_dialog_fixed_height_major = 2131165235;

public final static int abc_dialog_fixed_height_minor = 2131165236;

public final static int abc_dialog_fixed_width_major = 2131165237;

public final static int abc_dialog_fixed_width_minor = 2131165238;

public final static int abc_dialog_list_padding_bottom_no_buttons = 2131165239;

public final static int abc_dialog_list_padding_top_no_title = 2131165240;

public final static int abc_dialog_min_width_major = 2131165241;

public final static int abc_dialog_min_width_minor = 2131165242;

public final static int abc_dialog_padding_material = 2131165243;

public final static int abc_dialog_padding_top_material = 2131165244;

public final static int abc_dialog_title_divider_material = 2131165245;

public final static int abc_disabled_alpha_material_dark = 2131165246;

public final static int abc_disabled_alpha_material_light = 2131165247;

public final static int abc_dropdownitem_icon_width = 2131165248;

public final static int abc_dropdownitem_text_padding_left = 2131165249;

public final static int abc_dropdownitem_text_padding_right = 2131165250;

public final static int abc_edit_text_inset_bottom_material = 2131165251;

public final static int abc_edit_text_inset_horizontal_material = 2131165252;

public final static int abc_edit_text_inset_top_material = 2131165253;

public final static int abc_floating_window_z = 2131165254;

public final static int abc_list_item_height_large_material = 2131165255;

public final static int abc_list_item_height_material = 2131165256;

public final static int abc_list_item_height_small_material = 2131165257;

public final static int abc_list_item_padding_horizontal_material = 2131165258;

public final static int abc_panel_menu_list_width = 2131165259;

public final static int abc_progress_bar_height_material = 2131165260;

public final static int abc_search_view_preferred_height = 2131165261;

public final static int abc_search_view_preferred_width = 2131165262;

public final static int abc_seekbar_track_background_height_material = 2131165263;

public final static int abc_seekbar_track_progress_height_material = 2131165264;

public final static int abc_select_dialog_padding_start_material = 2131165265;

public final static int abc_switch_padding = 2131165266;

public final static int abc_text_size_body_1_material = 2131165267;

public final static int abc_text_size_body_2_material = 2131165268;

public final static int abc_text_size_button_material = 2131165269;

public final static int abc_text_size_caption_material = 2131165270;

public final static int abc_text_size_display_1_material = 2131165271;

public final static int abc_text_size_display_2_material = 2131165272;

public final static int abc_text_size_display_3_material = 2131165273;

public final static int abc_text_size_display_4_material = 2131165274;

public final static int abc_text_size_headline_material = 2131165275;

public final static int abc_text_size_large_material = 2131165276;

public final static int abc_text_size_medium_material = 2131165277;

public final static int abc_text_size_menu_header_material = 2131165278;

public final static int abc_text_size_menu_material = 2131165279;

public final static int abc_text_size_small_material = 2131165280;

public final static int abc_text_size_subhead_material = 2131165281;

public final static int abc_text_size_subtitle_material_toolbar = 2131165282;

public final static int abc_text_size_title_material = 2131165283;

public final static int abc_text_size_title_material_toolbar = 2131165284;

/**
 * The sequence jumps here from 2131165284 to 2131165287, so no field in this class holds
 * 2131165285 or 2131165286. Code that walks a numeric range cannot assume each step maps to a
 * field.
 */
public final static int action_bar_size = 2131165287;

/**
 * Another gap, from 2131165287 to 2131165299. The next jump, to 2131165301 on the following field,
 * skips 2131165300.
 */
public final static int appcompat_dialog_background_inset = 2131165299;

public final static int cardview_compat_inset_shadow = 2131165301;

public final static int cardview_default_elevation = 2131165302;

public final static int cardview_default_radius = 2131165303;

/**
 * The values resume at 2131165328 after cardview_default_radius at 2131165303, leaving the numbers
 * in between without a field here.
 */
public final static int compat_button_inset_horizontal_material = 2131165328;

public final static int compat_button_inset_vertical_material = 2131165329;

public final static int compat_button_padding_horizontal_material = 2131165330;

public final static int compat_button_padding_vertical_material = 2131165331;

public final static int compat_control_corner_material = 2131165332;

public final static int compat_notification_large_icon_max_height = 2131165333;

public final static int compat_notification_large_icon_max_width = 2131165334;

/**
 * This is the last inline constant before the first blank field. default_dimension is 2131165335
 * and the next inline value is 2131165337, which leaves 2131165336 for the blank field that
 * follows.
 */
public final static int default_dimension = 2131165335;

/**
 * This field is declared blank and gets 2131165336 in the static block, which fits the gap between
 * its neighbours. Since it is not a constant variable, Java rejects it as a switch case label or
 * an annotation element value. Every read goes through this class at run time.
 */
public final static int design_appbar_elevation;

public final static int design_bottom_navigation_active_item_max_width = 2131165337;

public final static int design_bottom_navigation_active_item_min_width = 2131165338;

public final static int design_bottom_navigation_active_text_size = 2131165339;

public final static int design_bottom_navigation_elevation = 2131165340;

public final static int design_bottom_navigation_height = 2131165341;

public final static int design_bottom_navigation_icon_size = 2131165342;

public final static int design_bottom_navigation_item_max_width = 2131165343;

public final static int design_bottom_navigation_item_min_width = 2131165344;

public final static int design_bottom_navigation_margin = 2131165345;

public final static int design_bottom_navigation_shadow_height = 2131165346;

public final static int design_bottom_navigation_text_size = 2131165347;

public final static int design_bottom_sheet_elevation = 2131165348;

public final static int design_bottom_sheet_modal_elevation = 2131165349;

/**
 * This field is blank and is assigned 2131165350 in the static block, between
 * design_bottom_sheet_modal_elevation at 2131165349 and design_fab_border_width at 2131165351.
 * Moving it to an inline literal would make it a compile-time constant again, with the
 * recompilation rule that goes with that.
 */
public final static int design_bottom_sheet_peek_height_min;

public final static int design_fab_border_width = 2131165351;

public final static int design_fab_elevation = 2131165352;

public final static int design_fab_image_size = 2131165353;

/**
 * This and the next field are consecutive blank finals, assigned 2131165354 and 2131165355 in the
 * static block. Together they fill the two-number gap between design_fab_image_size at 2131165353
 * and design_fab_translation_z_hovered_focused at 2131165356.
 */
public final static int design_fab_size_mini;

public final static int design_fab_size_normal;

public final static int design_fab_translation_z_hovered_focused = 2131165356;

public final static int design_fab_translation_z_pressed = 2131165357;

public final static int design_navigation_elevation = 2131165358;

public final static int design_navigation_icon_padding = 2131165359;

/**
 * This field is blank and gets 2131165360, between design_navigation_icon_padding at 2131165359
 * and design_navigation_item_horizontal_padding at 2131165361.
 */
public final static int design_navigation_icon_size;

public final static int design_navigation_item_horizontal_padding = 2131165361;

public final static int design_navigation_item_icon_padding = 2131165362;

public final static int design_navigation_max_width = 2131165363;

public final static int design_navigation_padding_bottom = 2131165364;

public final static int design_navigation_separator_vertical_padding = 2131165365;

public final static int design_snackbar_action_inline_max_width = 2131165366;

public final static int design_snackbar_action_text_color_alpha = 2131165367;

public final static int design_snackbar_background_corner_radius = 2131165368;

public final static int design_snackbar_elevation = 2131165369;

public final static int design_snackbar_extra_spacing_horizontal = 2131165370;

public final static int design_snackbar_max_width = 2131165371;

public final static int design_snackbar_min_width = 2131165372;

public final static int design_snackbar_padding_horizontal = 2131165373;

/**
 * This and the next field are a blank pair, set to 2131165374 and 2131165375 in the static block.
 * They sit between design_snackbar_padding_horizontal at 2131165373 and design_snackbar_text_size
 * at 2131165376.
 */
public final static int design_snackbar_padding_vertical;

public final static int design_snackbar_padding_vertical_2lines;

public final static int design_snackbar_text_size = 2131165376;

public final static int design_tab_max_width = 2131165377;

/**
 * This field is blank and gets 2131165378. The next blank field in this run,
 * design_tab_text_size_2line, gets 2131165380, with the inline design_tab_text_size at 2131165379
 * between them.
 */
public final static int design_tab_scrollable_min_width;

public final static int design_tab_text_size = 2131165379;

public final static int design_tab_text_size_2line;

/**
 * This field is blank and gets 2131165381. The next inline value, disabled_alpha_material_dark, is
 * 2131165387, so 2131165382 through 2131165386 have no field here.
 */
public final static int design_textinput_caption_translate_y;

public final static int disabled_alpha_material_dark = 2131165387;

public final static int disabled_alpha_material_light = 2131165388;

/**
 * The fastscroll values run from 2131165392 to 2131165394. The next field jumps to 2131165442, so
 * a span of about fifty numbers in between has no field.
 */
public final static int fastscroll_default_thickness = 2131165392;

public final static int fastscroll_margin = 2131165393;

public final static int fastscroll_minimum_range = 2131165394;

public final static int highlight_alpha_material_colored = 2131165442;

public final static int highlight_alpha_material_dark = 2131165443;

public final static int highlight_alpha_material_light = 2131165444;

public final static int hint_alpha_material_dark = 2131165445;

public final static int hint_alpha_material_light = 2131165446;

public final static int hint_pressed_alpha_material_dark = 2131165447;

public final static int hint_pressed_alpha_material_light = 2131165448;

public final static int item_touch_helper_max_drag_scroll_per_frame = 2131165449;

public final static int item_touch_helper_swipe_escape_max_velocity = 2131165450;

public final static int item_touch_helper_swipe_escape_velocity = 2131165451;

public final static int material_emphasis_disabled = 2131165452;

public final static int material_emphasis_high_type = 2131165453;

public final static int material_emphasis_medium = 2131165454;

public final static int material_text_view_test_line_height = 2131165455;

public final static int material_text_view_test_line_height_override = 2131165456;

/**
 * A large gap precedes this field: material_text_view_test_line_height_override is 2131165456 and
 * this one is 2131165537. The numbers between are not held by any field here.
 */
public final static int mtrl_alert_dialog_background_inset_bottom = 2131165537;

public final static int mtrl_alert_dialog_background_inset_end = 2131165538;

public final static int mtrl_alert_dialog_background_inset_start = 2131165539;

public final static int mtrl_alert_dialog_background_inset_top = 2131165540;

public final static int mtrl_alert_dialog_picker_background_inset = 2131165541;

/**
 * This starts a mixed run. Four blank fields take 2131165542 to 2131165545 through the static
 * block, the inline mtrl_badge_text_size takes 2131165546, and the blank
 * mtrl_badge_with_text_radius takes 2131165547. Reordering declarations is harmless to values, but
 * the declaration order then no longer mirrors numeric order.
 */
public final static int mtrl_badge_horizontal_edge_offset;

public final static int mtrl_badge_long_text_horizontal_padding;

public final static int mtrl_badge_radius;

public final static int mtrl_badge_text_horizontal_edge_offset;

public final static int mtrl_badge_text_size = 2131165546;

public final static int mtrl_badge_with_text_radius;

public final static int mtrl_bottomappbar_fabOffsetEndMode = 2131165548;

/**
 * This field is blank and gets 2131165549, between mtrl_bottomappbar_fabOffsetEndMode at
 * 2131165548 and mtrl_bottomappbar_fab_cradle_margin at 2131165550.
 */
public final static int mtrl_bottomappbar_fab_bottom_margin;

public final static int mtrl_bottomappbar_fab_cradle_margin = 2131165550;

public final static int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131165551;

public final static int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131165552;

public final static int mtrl_bottomappbar_height = 2131165553;

public final static int mtrl_btn_corner_radius = 2131165554;

public final static int mtrl_btn_dialog_btn_min_width = 2131165555;

public final static int mtrl_btn_disabled_elevation = 2131165556;

public final static int mtrl_btn_disabled_z = 2131165557;

public final static int mtrl_btn_elevation = 2131165558;

public final static int mtrl_btn_focused_z = 2131165559;

public final static int mtrl_btn_hovered_z = 2131165560;

public final static int mtrl_btn_icon_btn_padding_left = 2131165561;

public final static int mtrl_btn_icon_padding = 2131165562;

public final static int mtrl_btn_inset = 2131165563;

public final static int mtrl_btn_letter_spacing = 2131165564;

public final static int mtrl_btn_padding_bottom = 2131165565;

public final static int mtrl_btn_padding_left = 2131165566;

public final static int mtrl_btn_padding_right = 2131165567;

public final static int mtrl_btn_padding_top = 2131165568;

public final static int mtrl_btn_pressed_z = 2131165569;

public final static int mtrl_btn_stroke_size = 2131165570;

public final static int mtrl_btn_text_btn_icon_padding = 2131165571;

public final static int mtrl_btn_text_btn_padding_left = 2131165572;

public final static int mtrl_btn_text_btn_padding_right = 2131165573;

public final static int mtrl_btn_text_size = 2131165574;

public final static int mtrl_btn_z = 2131165575;

public final static int mtrl_calendar_action_height = 2131165576;

public final static int mtrl_calendar_action_padding = 2131165577;

public final static int mtrl_calendar_bottom_padding = 2131165578;

public final static int mtrl_calendar_content_padding = 2131165579;

public final static int mtrl_calendar_day_corner = 2131165580;

/**
 * This field is blank and gets 2131165581, filling the slot between mtrl_calendar_day_corner at
 * 2131165580 and mtrl_calendar_day_horizontal_padding at 2131165582.
 */
public final static int mtrl_calendar_day_height;

public final static int mtrl_calendar_day_horizontal_padding = 2131165582;

public final static int mtrl_calendar_day_today_stroke = 2131165583;

public final static int mtrl_calendar_day_vertical_padding = 2131165584;

public final static int mtrl_calendar_day_width = 2131165585;

public final static int mtrl_calendar_days_of_week_height = 2131165586;

public final static int mtrl_calendar_dialog_background_inset = 2131165587;

public final static int mtrl_calendar_header_content_padding = 2131165588;

public final static int mtrl_calendar_header_content_padding_fullscreen = 2131165589;

public final static int mtrl_calendar_header_divider_thickness = 2131165590;

public final static int mtrl_calendar_header_height = 2131165591;

public final static int mtrl_calendar_header_height_fullscreen = 2131165592;

public final static int mtrl_calendar_header_selection_line_height = 2131165593;

public final static int mtrl_calendar_header_text_padding = 2131165594;

public final static int mtrl_calendar_header_toggle_margin_bottom = 2131165595;

public final static int mtrl_calendar_header_toggle_margin_top = 2131165596;

public final static int mtrl_calendar_landscape_header_width = 2131165597;

public final static int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2131165598;

public final static int mtrl_calendar_month_horizontal_padding = 2131165599;

public final static int mtrl_calendar_month_vertical_padding = 2131165600;

public final static int mtrl_calendar_navigation_bottom_padding = 2131165601;

public final static int mtrl_calendar_navigation_height = 2131165602;

public final static int mtrl_calendar_navigation_top_padding = 2131165603;

public final static int mtrl_calendar_pre_l_text_clip_padding = 2131165604;

public final static int mtrl_calendar_selection_baseline_to_top_fullscreen = 2131165605;

public final static int mtrl_calendar_selection_text_baseline_to_bottom = 2131165606;

public final static int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2131165607;

public final static int mtrl_calendar_selection_text_baseline_to_top = 2131165608;

public final static int mtrl_calendar_text_input_padding_top = 2131165609;

public final static int mtrl_calendar_title_baseline_to_top = 2131165610;

public final static int mtrl_calendar_title_baseline_to_top_fullscreen = 2131165611;

public final static int mtrl_calendar_year_corner = 2131165612;

public final static int mtrl_calendar_year_height = 2131165613;

public final static int mtrl_calendar_year_horizontal_padding = 2131165614;

public final static int mtrl_calendar_year_vertical_padding = 2131165615;

public final static int mtrl_calendar_year_width = 2131165616;

public final static int mtrl_card_checked_icon_margin = 2131165617;

public final static int mtrl_card_checked_icon_size = 2131165618;

public final static int mtrl_card_corner_radius = 2131165619;

public final static int mtrl_card_dragged_z = 2131165620;

public final static int mtrl_card_elevation = 2131165621;

public final static int mtrl_card_spacing = 2131165622;

public final static int mtrl_chip_pressed_translation_z = 2131165623;

public final static int mtrl_chip_text_size = 2131165624;

/**
 * This field and the next are blank and take 2131165625 and 2131165626. The inline field after
 * them holds 2131165627, and the blank mtrl_exposed_dropdown_menu_popup_vertical_padding takes
 * 2131165628.
 */
public final static int mtrl_edittext_rectangle_top_offset;

public final static int mtrl_exposed_dropdown_menu_popup_elevation;

public final static int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2131165627;

public final static int mtrl_exposed_dropdown_menu_popup_vertical_padding;

public final static int mtrl_extended_fab_bottom_padding = 2131165629;

public final static int mtrl_extended_fab_corner_radius = 2131165630;

public final static int mtrl_extended_fab_disabled_elevation = 2131165631;

public final static int mtrl_extended_fab_disabled_translation_z = 2131165632;

public final static int mtrl_extended_fab_elevation = 2131165633;

public final static int mtrl_extended_fab_end_padding = 2131165634;

public final static int mtrl_extended_fab_end_padding_icon = 2131165635;

public final static int mtrl_extended_fab_icon_size = 2131165636;

public final static int mtrl_extended_fab_icon_text_spacing = 2131165637;

public final static int mtrl_extended_fab_min_height = 2131165638;

public final static int mtrl_extended_fab_min_width = 2131165639;

public final static int mtrl_extended_fab_start_padding = 2131165640;

public final static int mtrl_extended_fab_start_padding_icon = 2131165641;

public final static int mtrl_extended_fab_top_padding = 2131165642;

public final static int mtrl_extended_fab_translation_z_base = 2131165643;

public final static int mtrl_extended_fab_translation_z_hovered_focused = 2131165644;

public final static int mtrl_extended_fab_translation_z_pressed = 2131165645;

public final static int mtrl_fab_elevation = 2131165646;

/**
 * This field is blank and gets 2131165647, between mtrl_fab_elevation at 2131165646 and
 * mtrl_fab_translation_z_hovered_focused at 2131165648.
 */
public final static int mtrl_fab_min_touch_target;

public final static int mtrl_fab_translation_z_hovered_focused = 2131165648;

public final static int mtrl_fab_translation_z_pressed = 2131165649;

public final static int mtrl_high_ripple_default_alpha = 2131165650;

public final static int mtrl_high_ripple_focused_alpha = 2131165651;

public final static int mtrl_high_ripple_hovered_alpha = 2131165652;

public final static int mtrl_high_ripple_pressed_alpha = 2131165653;

public final static int mtrl_large_touch_target = 2131165654;

public final static int mtrl_low_ripple_default_alpha = 2131165655;

public final static int mtrl_low_ripple_focused_alpha = 2131165656;

public final static int mtrl_low_ripple_hovered_alpha = 2131165657;

public final static int mtrl_low_ripple_pressed_alpha = 2131165658;

/**
 * This field is blank and gets 2131165659. It is a separate field and value from
 * mtrl_fab_min_touch_target, which is 2131165647, so the two names do not refer to the same
 * number.
 */
public final static int mtrl_min_touch_target_size;

public final static int mtrl_navigation_elevation = 2131165660;

public final static int mtrl_navigation_item_horizontal_padding = 2131165661;

public final static int mtrl_navigation_item_icon_padding = 2131165662;

public final static int mtrl_navigation_item_icon_size = 2131165663;

public final static int mtrl_navigation_item_shape_horizontal_margin = 2131165664;

public final static int mtrl_navigation_item_shape_vertical_margin = 2131165665;

public final static int mtrl_shape_corner_size_large_component = 2131165666;

public final static int mtrl_shape_corner_size_medium_component = 2131165667;

/**
 * This field is blank and gets 2131165668, between the medium component value 2131165667 and
 * mtrl_slider_halo_radius at 2131165669.
 */
public final static int mtrl_shape_corner_size_small_component;

public final static int mtrl_slider_halo_radius = 2131165669;

public final static int mtrl_slider_label_padding = 2131165670;

public final static int mtrl_slider_label_radius = 2131165671;

public final static int mtrl_slider_label_square_side = 2131165672;

public final static int mtrl_slider_thumb_elevation = 2131165673;

public final static int mtrl_slider_thumb_radius = 2131165674;

public final static int mtrl_slider_track_height = 2131165675;

public final static int mtrl_slider_track_side_padding = 2131165676;

public final static int mtrl_slider_track_top = 2131165677;

public final static int mtrl_slider_widget_height = 2131165678;

public final static int mtrl_snackbar_action_text_color_alpha = 2131165679;

/**
 * This field is blank and gets 2131165680. mtrl_switch_thumb_elevation below is also blank and
 * gets 2131165683, with inline values 2131165681 and 2131165682 between them.
 */
public final static int mtrl_snackbar_background_corner_radius;

public final static int mtrl_snackbar_background_overlay_color_alpha = 2131165681;

public final static int mtrl_snackbar_margin = 2131165682;

public final static int mtrl_switch_thumb_elevation;

public final static int mtrl_textinput_box_corner_radius_medium = 2131165684;

public final static int mtrl_textinput_box_corner_radius_small = 2131165685;

/**
 * This field and the next three are consecutive blank finals. The static block assigns them
 * 2131165686 through 2131165689, filling the space up to mtrl_textinput_end_icon_margin_start at
 * 2131165690.
 */
public final static int mtrl_textinput_box_label_cutout_padding;

public final static int mtrl_textinput_box_stroke_width_default;

public final static int mtrl_textinput_box_stroke_width_focused;

public final static int mtrl_textinput_counter_margin_start;

public final static int mtrl_textinput_end_icon_margin_start = 2131165690;

public final static int mtrl_textinput_outline_box_expanded_padding = 2131165691;

public final static int mtrl_textinput_start_icon_margin_end = 2131165692;

public final static int mtrl_toolbar_default_height = 2131165693;

public final static int mtrl_tooltip_arrowSize = 2131165694;

public final static int mtrl_tooltip_cornerSize = 2131165695;

public final static int mtrl_tooltip_minHeight = 2131165696;

public final static int mtrl_tooltip_minWidth = 2131165697;

public final static int mtrl_tooltip_padding = 2131165698;

public final static int mtrl_transition_shared_axis_slide_distance = 2131165699;

/**
 * The notification values run one by one from 2131165700 to 2131165714, continuing directly from
 * mtrl_transition_shared_axis_slide_distance at 2131165699.
 */
public final static int notification_action_icon_size = 2131165700;

public final static int notification_action_text_size = 2131165701;

public final static int notification_big_circle_margin = 2131165702;

public final static int notification_content_margin_start = 2131165703;

public final static int notification_large_icon_height = 2131165704;

public final static int notification_large_icon_width = 2131165705;

public final static int notification_main_column_padding_top = 2131165706;

public final static int notification_media_narrow_margin = 2131165707;

public final static int notification_right_icon_size = 2131165708;

public final static int notification_right_side_padding_top = 2131165709;

public final static int notification_small_icon_background_padding = 2131165710;

public final static int notification_small_icon_size_as_large = 2131165711;

public final static int notification_subtext_size = 2131165712;

public final static int notification_top_pad = 2131165713;

public final static int notification_top_pad_large_text = 2131165714;

/**
 * The sequence jumps from 2131165714 to 2131165750 here, leaving the numbers between without a
 * field. The tooltip fields that follow step by one up to 2131165758.
 */
public final static int test_mtrl_calendar_day_cornerSize = 2131165750;

public final static int tooltip_corner_radius = 2131165751;

public final static int tooltip_horizontal_padding = 2131165752;

public final static int tooltip_margin = 2131165753;

public final static int tooltip_precise_anchor_extra_offset = 2131165754;

public final static int tooltip_precise_anchor_threshold = 2131165755;

public final static int tooltip_vertical_padding = 2131165756;

public final static int tooltip_y_offset_non_touch = 2131165757;

/**
 * This is the last field and holds the largest value declared here, 2131165758.
 */
public final static int tooltip_y_offset_touch = 2131165758;

// Assigned here rather than inline, so these are not compile-time constants.
static {
    // This static initializer runs once, when the class is initialized, and assigns in textual
    // order. Each field declared blank above must be assigned here exactly once, or compilation
    // fails. Adding a blank field therefore needs a matching line here, and removing a line here
    // without removing the field is a compile error.
    design_appbar_elevation = 2131165336;
    design_bottom_sheet_peek_height_min = 2131165350;
    design_fab_size_mini = 2131165354;
    design_fab_size_normal = 2131165355;
    design_navigation_icon_size = 2131165360;
    design_snackbar_padding_vertical = 2131165374;
    design_snackbar_padding_vertical_2lines = 2131165375;
    design_tab_scrollable_min_width = 2131165378;
    design_tab_text_size_2line = 2131165380;
    // This assignment ends the design-prefixed blank fields. Each value here equals the number its
    // field's declaration position leaves open in the ascending sequence, and no value repeats an
    // inline literal.
    design_textinput_caption_translate_y = 2131165381;
    mtrl_badge_horizontal_edge_offset = 2131165542;
    mtrl_badge_long_text_horizontal_padding = 2131165543;
    mtrl_badge_radius = 2131165544;
    mtrl_badge_text_horizontal_edge_offset = 2131165545;
    mtrl_badge_with_text_radius = 2131165547;
    mtrl_bottomappbar_fab_bottom_margin = 2131165549;
    // The assignments stay in declaration order, although Java does not require that. These fields
    // have no initializer expressions that read one another, so their order does not change the
    // results.
    mtrl_calendar_day_height = 2131165581;
    mtrl_edittext_rectangle_top_offset = 2131165625;
    mtrl_exposed_dropdown_menu_popup_elevation = 2131165626;
    mtrl_exposed_dropdown_menu_popup_vertical_padding = 2131165628;
    mtrl_fab_min_touch_target = 2131165647;
    mtrl_min_touch_target_size = 2131165659;
    mtrl_shape_corner_size_small_component = 2131165668;
    mtrl_snackbar_background_corner_radius = 2131165680;
    mtrl_switch_thumb_elevation = 2131165683;
    mtrl_textinput_box_label_cutout_padding = 2131165686;
    mtrl_textinput_box_stroke_width_default = 2131165687;
    mtrl_textinput_box_stroke_width_focused = 2131165688;
    // This is the final assignment. After the static block finishes, every blank field holds its
    // value, and no later code in the class changes any of them.
    mtrl_textinput_counter_margin_start = 2131165689;
}

}
