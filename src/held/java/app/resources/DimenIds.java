/*
 * Holds named int constants that the rest of the program can use instead of writing raw hex
 * values. Every value in the class has 0x7f07 as its upper four hex digits, and values rise down
 * each of the two groups. Most fields get their value where they are declared, but twelve are
 * declared blank and assigned in the static initializer, which changes how the Java compiler
 * treats them. Nothing is computed; the class only has to be initialised for the second group to
 * receive its values.
 */
package app.resources;

/**
 * The class is final and declares only static fields, so all use goes through the constants
 * themselves.
 */
public final class DimenIds {
    /**
     * Each field in this first group is a compile-time constant because it is static, final,
     * primitive and initialised with a literal. The compiler copies such values into every class
     * that reads them, so changing a number here leaves code compiled against the old value using
     * the old number until that code is recompiled. These fields may also serve as switch case
     * labels or annotation element values.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f070017;
    public static final int abc_action_bar_content_inset_with_nav = 0x7f070018;
    public static final int abc_action_bar_default_height_material = 0x7f070019;
    public static final int abc_action_bar_default_padding_end_material = 0x7f07001a;
    public static final int abc_action_bar_default_padding_start_material = 0x7f07001b;
    public static final int abc_action_bar_elevation_material = 0x7f07001c;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f07001d;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f07001e;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f07001f;
    /**
     * The value jumps from 0x7f07001f to 0x7f070022 here; 0x7f070020 and 0x7f070021 are taken by
     * fields assigned in the static initializer below, so a new constant must not reuse them.
     */
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f070022;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f070023;
    public static final int abc_action_button_min_height_material = 0x7f070024;
    public static final int abc_action_button_min_width_material = 0x7f070025;
    public static final int abc_action_button_min_width_overflow_material = 0x7f070026;
    public static final int abc_alert_dialog_button_bar_height = 0x7f070027;
    public static final int abc_alert_dialog_button_dimen = 0x7f070028;
    public static final int abc_button_inset_horizontal_material = 0x7f070029;
    public static final int abc_button_inset_vertical_material = 0x7f07002a;
    public static final int abc_button_padding_horizontal_material = 0x7f07002b;
    public static final int abc_button_padding_vertical_material = 0x7f07002c;
    /**
     * The run resumes at 0x7f07002f after 0x7f07002c; 0x7f07002d and 0x7f07002e belong to the
     * blank finals set further down.
     */
    public static final int abc_control_corner_material = 0x7f07002f;
    public static final int abc_control_inset_material = 0x7f070030;
    public static final int abc_control_padding_material = 0x7f070031;
    public static final int abc_dialog_corner_radius_material = 0x7f070032;
    public static final int abc_dialog_fixed_height_major = 0x7f070033;
    public static final int abc_dialog_fixed_height_minor = 0x7f070034;
    public static final int abc_dialog_fixed_width_major = 0x7f070035;
    public static final int abc_dialog_fixed_width_minor = 0x7f070036;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f070037;
    public static final int abc_dialog_list_padding_top_no_title = 0x7f070038;
    public static final int abc_dialog_min_width_major = 0x7f070039;
    public static final int abc_dialog_min_width_minor = 0x7f07003a;
    public static final int abc_dialog_padding_material = 0x7f07003b;
    public static final int abc_dialog_padding_top_material = 0x7f07003c;
    public static final int abc_dialog_title_divider_material = 0x7f07003d;
    public static final int abc_disabled_alpha_material_dark = 0x7f07003e;
    public static final int abc_disabled_alpha_material_light = 0x7f07003f;
    /**
     * Between 0x7f07003f above and 0x7f070042 here, the values 0x7f070040 and 0x7f070041 are
     * assigned in the static initializer.
     */
    public static final int abc_dropdownitem_text_padding_right = 0x7f070042;
    public static final int abc_edit_text_inset_bottom_material = 0x7f070043;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f070044;
    public static final int abc_edit_text_inset_top_material = 0x7f070045;
    public static final int abc_floating_window_z = 0x7f070046;
    public static final int abc_list_item_height_large_material = 0x7f070047;
    public static final int abc_list_item_height_material = 0x7f070048;
    public static final int abc_list_item_height_small_material = 0x7f070049;
    public static final int abc_list_item_padding_horizontal_material = 0x7f07004a;
    public static final int abc_panel_menu_list_width = 0x7f07004b;
    public static final int abc_progress_bar_height_material = 0x7f07004c;
    /**
     * 0x7f07004d and 0x7f07004e, skipped between the previous field and this one, are likewise
     * assigned in the static initializer.
     */
    public static final int abc_seekbar_track_background_height_material = 0x7f07004f;
    public static final int abc_seekbar_track_progress_height_material = 0x7f070050;
    public static final int abc_select_dialog_padding_start_material = 0x7f070051;
    public static final int abc_switch_padding = 0x7f070052;
    public static final int abc_text_size_body_1_material = 0x7f070053;
    public static final int abc_text_size_body_2_material = 0x7f070054;
    public static final int abc_text_size_button_material = 0x7f070055;
    public static final int abc_text_size_caption_material = 0x7f070056;
    public static final int abc_text_size_display_1_material = 0x7f070057;
    public static final int abc_text_size_display_2_material = 0x7f070058;
    public static final int abc_text_size_display_3_material = 0x7f070059;
    public static final int abc_text_size_display_4_material = 0x7f07005a;
    public static final int abc_text_size_headline_material = 0x7f07005b;
    public static final int abc_text_size_large_material = 0x7f07005c;
    public static final int abc_text_size_medium_material = 0x7f07005d;
    public static final int abc_text_size_menu_header_material = 0x7f07005e;
    public static final int abc_text_size_menu_material = 0x7f07005f;
    public static final int abc_text_size_small_material = 0x7f070060;
    public static final int abc_text_size_subhead_material = 0x7f070061;
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f070062;
    public static final int abc_text_size_title_material = 0x7f070063;
    public static final int abc_text_size_title_material_toolbar = 0x7f070064;
    /**
     * The sequence leaps from 0x7f070064 to 0x7f070090 here, and wide jumps recur further down;
     * unlike the two-value gaps above, no field in this class fills these ranges.
     */
    public static final int compat_button_inset_horizontal_material = 0x7f070090;
    public static final int compat_button_inset_vertical_material = 0x7f070091;
    public static final int compat_button_padding_horizontal_material = 0x7f070092;
    public static final int compat_button_padding_vertical_material = 0x7f070093;
    public static final int compat_control_corner_material = 0x7f070094;
    public static final int compat_notification_large_icon_max_height = 0x7f070095;
    public static final int compat_notification_large_icon_max_width = 0x7f070096;
    public static final int disabled_alpha_material_dark = 0x7f0700cb;
    public static final int disabled_alpha_material_light = 0x7f0700cc;
    public static final int highlight_alpha_material_colored = 0x7f070102;
    public static final int highlight_alpha_material_dark = 0x7f070103;
    public static final int highlight_alpha_material_light = 0x7f070104;
    public static final int hint_alpha_material_dark = 0x7f070105;
    public static final int hint_alpha_material_light = 0x7f070106;
    public static final int hint_pressed_alpha_material_dark = 0x7f070107;
    public static final int hint_pressed_alpha_material_light = 0x7f070108;
    public static final int notification_action_icon_size = 0x7f070204;
    public static final int notification_action_text_size = 0x7f070205;
    public static final int notification_big_circle_margin = 0x7f070206;
    public static final int notification_content_margin_start = 0x7f070207;
    public static final int notification_large_icon_height = 0x7f070208;
    public static final int notification_large_icon_width = 0x7f070209;
    public static final int notification_main_column_padding_top = 0x7f07020a;
    public static final int notification_media_narrow_margin = 0x7f07020b;
    public static final int notification_right_icon_size = 0x7f07020c;
    public static final int notification_right_side_padding_top = 0x7f07020d;
    public static final int notification_small_icon_background_padding = 0x7f07020e;
    public static final int notification_small_icon_size_as_large = 0x7f07020f;
    public static final int notification_subtext_size = 0x7f070210;
    public static final int notification_top_pad = 0x7f070211;
    public static final int notification_top_pad_large_text = 0x7f070212;
    public static final int tooltip_corner_radius = 0x7f070237;
    public static final int tooltip_horizontal_padding = 0x7f070238;
    public static final int tooltip_margin = 0x7f070239;
    /**
     * 0x7f07023a and 0x7f07023b, skipped between tooltip_margin and this field, are assigned in
     * the static initializer, as are 0x7f07023d and 0x7f07023e just above this value.
     */
    public static final int tooltip_vertical_padding = 0x7f07023c;

    /**
     * These twelve fields are blank finals: Java requires each to be assigned exactly once in the
     * static initializer, and removing or duplicating an assignment there is a compile error.
     * Because no value is given at declaration, they are not compile-time constants even though
     * literals are assigned. Other classes read them at run time instead of having the numbers
     * copied in, and they cannot be used as switch case labels or annotation values.
     */
    public static final int abc_action_bar_stacked_max_height;
    public static final int abc_action_bar_stacked_tab_max_width;
    public static final int abc_cascading_menus_min_smallest_width;
    public static final int abc_config_prefDialogWidth;
    public static final int abc_dropdownitem_icon_width;
    public static final int abc_dropdownitem_text_padding_left;
    public static final int abc_search_view_preferred_height;
    public static final int abc_search_view_preferred_width;
    public static final int tooltip_precise_anchor_extra_offset;
    public static final int tooltip_precise_anchor_threshold;
    public static final int tooltip_y_offset_non_touch;
    public static final int tooltip_y_offset_touch;

    static {
        // These assignments run once, when the class is first initialised, for example on first
        // read of one of these fields; reading an inline constant from another class does not
        // trigger it, since that value was copied in at compile time. Each literal here falls into
        // a gap of the first group, e.g. 0x7f070020 sits between 0x7f07001f and 0x7f070022, so no
        // two fields in the class share a value.
        abc_action_bar_stacked_max_height = 0x7f070020;
        abc_action_bar_stacked_tab_max_width = 0x7f070021;
        abc_cascading_menus_min_smallest_width = 0x7f07002d;
        abc_config_prefDialogWidth = 0x7f07002e;
        abc_dropdownitem_icon_width = 0x7f070040;
        abc_dropdownitem_text_padding_left = 0x7f070041;
        abc_search_view_preferred_height = 0x7f07004d;
        abc_search_view_preferred_width = 0x7f07004e;
        // The last four assignments surround tooltip_vertical_padding at 0x7f07023c, two below it
        // and two above, ending at 0x7f07023e, the highest value in either group.
        tooltip_precise_anchor_extra_offset = 0x7f07023a;
        tooltip_precise_anchor_threshold = 0x7f07023b;
        tooltip_y_offset_non_touch = 0x7f07023d;
        tooltip_y_offset_touch = 0x7f07023e;
    }
}
