/*
 * Supplies int identifiers under fixed names, all sharing the 0x7f08 prefix. The class holds no
 * state and no methods. How each field is initialised decides whether its number is copied into
 * readers at compile time or read from this class at run time.
 */
package app.pdf.resource;

public final class DrawableIds {

	/**
	 * Initialised on the declaration, these are constant expressions. javac copies each number
	 * into every class that names it, so changing one here only reaches those readers once they
	 * are recompiled. Each can also serve as a switch case label.
	 */
	public static final int bar_back = 0x7f080063;
	public static final int btn_annot_ellipse = 0x7f080065;
	public static final int btn_annot_ink = 0x7f080066;
	public static final int btn_annot_line = 0x7f080067;
	public static final int btn_annot_note = 0x7f080068;
	public static final int btn_annot_rect = 0x7f080069;
	public static final int btn_back = 0x7f08006a;
	public static final int btn_cancel = 0x7f08006b;
	public static final int btn_done = 0x7f080070;
	public static final int btn_ink = 0x7f080071;
	public static final int btn_left = 0x7f080072;
	public static final int btn_outline = 0x7f080073;
	public static final int btn_perform = 0x7f080074;
	public static final int btn_print = 0x7f080075;
	public static final int btn_redo = 0x7f08007a;
	public static final int btn_remove = 0x7f08007b;
	public static final int btn_right = 0x7f08007c;
	public static final int btn_search = 0x7f08007d;
	public static final int btn_select = 0x7f08007e;
	public static final int btn_undo = 0x7f08007f;
	public static final int btn_view = 0x7f080080;
	public static final int btn_view_dual = 0x7f080081;
	public static final int btn_view_single = 0x7f080082;
	public static final int btn_view_vert = 0x7f080083;
	/**
	 * Blank finals get their value in the static block instead, so they are not constant
	 * expressions. Reading one loads the number from this class at run time, and none can be a
	 * case label.
	 */
	public static final int file03;
	public static final int folder0;
	public static final int folder1;
	public static final int folder2;
	public static final int menu_back = 0x7f08015a;
	public static final int notification_action_background = 0x7f08016a;
	public static final int notification_bg = 0x7f08016b;
	public static final int notification_bg_low = 0x7f08016c;
	public static final int notification_bg_low_normal = 0x7f08016d;
	public static final int notification_bg_low_pressed = 0x7f08016e;
	public static final int notification_bg_normal = 0x7f08016f;
	public static final int notification_bg_normal_pressed = 0x7f080170;
	public static final int notification_icon_background = 0x7f080172;
	public static final int notification_template_icon_bg = 0x7f080173;
	public static final int notification_template_icon_low_bg = 0x7f080174;
	public static final int notification_tile_bg = 0x7f080175;
	public static final int notify_panel_notification_icon_bg = 0x7f080176;
	public static final int pdf_custom_stamp;
	public static final int pt_end;
	public static final int pt_start;

	static {
		// Every blank final above must be assigned exactly once in this block, or the class will
		// not compile.
		file03 = 0x7f0800c2;
		folder0 = 0x7f0800c5;
		folder1 = 0x7f0800c6;
		folder2 = 0x7f0800c7;
		pdf_custom_stamp = 0x7f080179;
		pt_end = 0x7f08017e;
		pt_start = 0x7f08017f;
	}

}
