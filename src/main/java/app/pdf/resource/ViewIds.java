/*
 * Supplies int identifiers in the 0x7f09 range under fixed names, with no methods or state. The
 * first group is constant expressions that javac inlines into readers. The second is blank finals
 * assigned in the static block and read from this class at run time. Several names repeat names in
 * DrawableIds or LayoutIds with different numbers, so the class a use goes through matters.
 */
package app.pdf.resource;

public final class ViewIds {

	/**
	 * Each number here is copied into classes compiled against it, so a new value takes effect in
	 * them only after they are recompiled. These fields may serve as switch case labels.
	 */
	public static final int action0 = 0x7f090035;
	public static final int action_container = 0x7f09003d;
	public static final int action_divider = 0x7f090040;
	public static final int action_image = 0x7f090044;
	public static final int action_text = 0x7f09004d;
	public static final int actions = 0x7f090050;
	public static final int async = 0x7f090061;
	public static final int blocking = 0x7f090080;
	public static final int bottom = 0x7f090082;
	public static final int cancel_action = 0x7f090103;
	public static final int chk_show = 0x7f090166;
	public static final int chronometer = 0x7f090167;
	public static final int dlg_input = 0x7f0901ad;
	public static final int dlg_show_note = 0x7f0901ae;
	public static final int end = 0x7f0901df;
	public static final int end_padder = 0x7f0901e0;
	public static final int forever = 0x7f090215;
	public static final int icon = 0x7f090249;
	public static final int icon_group = 0x7f09024b;
	public static final int imageView1 = 0x7f090252;
	public static final int imageView2 = 0x7f090253;
	public static final int imageView3 = 0x7f090254;
	public static final int info = 0x7f09027b;
	public static final int italic = 0x7f09027d;
	public static final int lab_content = 0x7f09029d;
	public static final int lab_subj = 0x7f09029f;
	public static final int left = 0x7f0902a4;
	public static final int line1 = 0x7f0902a6;
	public static final int line3 = 0x7f0902a7;
	public static final int media_actions = 0x7f0902f2;
	public static final int none = 0x7f09031f;
	public static final int normal = 0x7f090320;
	public static final int notification_background = 0x7f090322;
	public static final int notification_main_column = 0x7f090323;
	public static final int notification_main_column_container = 0x7f090324;
	public static final int pdf_pager = 0x7f09035e;
	public static final int right = 0x7f09040a;
	public static final int right_icon = 0x7f09040b;
	public static final int right_side = 0x7f09040c;
	public static final int start = 0x7f090471;
	public static final int status_bar_latest_event_content = 0x7f090476;
	public static final int tag_transition_group = 0x7f090496;
	public static final int tag_unhandled_key_event_manager = 0x7f090497;
	public static final int tag_unhandled_key_listeners = 0x7f090498;
	public static final int text = 0x7f09049e;
	public static final int text2 = 0x7f09049f;
	public static final int time = 0x7f090647;
	public static final int title = 0x7f090648;
	public static final int top = 0x7f09064f;

	/**
	 * These receive their values once in the static block, so a reader always sees the number this
	 * class holds when it runs. None of them can be a switch case label.
	 */
	public static final int annot_combo;
	public static final int annot_text;
	public static final int btn_annot;
	/**
	 * DrawableIds also has btn_annot_ink, btn_annot_line, btn_annot_note and btn_annot_rect, with
	 * other numbers. Both sets are plain ints, so passing one where the other is meant compiles
	 * without complaint.
	 */
	public static final int btn_annot_ink;
	public static final int btn_annot_line;
	public static final int btn_annot_note;
	public static final int btn_annot_oval;
	public static final int btn_annot_rect;
	public static final int btn_annot_stamp;
	/**
	 * Most names from btn_back to btn_view also appear in DrawableIds with different values;
	 * btn_edit, btn_find and btn_goto do not.
	 */
	public static final int btn_back;
	public static final int btn_edit;
	public static final int btn_find;
	public static final int btn_goto;
	public static final int btn_left;
	public static final int btn_outline;
	public static final int btn_perform;
	public static final int btn_print;
	public static final int btn_redo;
	public static final int btn_remove;
	public static final int btn_right;
	public static final int btn_select;
	public static final int btn_undo;
	public static final int btn_view;
	public static final int curl_view;
	public static final int lab_page;
	public static final int lay_root;
	public static final int lst_outline;
	/**
	 * LayoutIds declares pdf_nav with another number, as it does thumb_view below.
	 */
	public static final int pdf_nav;
	public static final int rad_copy;
	public static final int rad_group;
	public static final int rad_highlight;
	public static final int rad_squiggly;
	public static final int rad_strikeout;
	public static final int rad_underline;
	public static final int seek_page;
	public static final int thumb_view;
	public static final int txt_content;
	public static final int txt_find;
	public static final int txt_name;
	public static final int txt_password;
	public static final int txt_path;
	public static final int txt_subj;
	public static final int view_dual;
	public static final int view_single;
	public static final int view_vert;

	static {
		// Each blank final above must be assigned here exactly once, or the class fails to
		// compile.
		annot_combo = 0x7f09005c;
		annot_text = 0x7f09005d;
		btn_annot = 0x7f090089;
		btn_annot_ink = 0x7f09008a;
		btn_annot_line = 0x7f09008b;
		btn_annot_note = 0x7f09008c;
		btn_annot_oval = 0x7f09008d;
		btn_annot_rect = 0x7f09008e;
		btn_annot_stamp = 0x7f09008f;
		btn_back = 0x7f090090;
		btn_edit = 0x7f090093;
		btn_find = 0x7f090095;
		btn_goto = 0x7f090096;
		btn_left = 0x7f090098;
		btn_outline = 0x7f09009c;
		btn_perform = 0x7f09009e;
		btn_print = 0x7f0900a0;
		btn_redo = 0x7f0900a2;
		btn_remove = 0x7f0900a3;
		btn_right = 0x7f0900a4;
		btn_select = 0x7f0900a8;
		btn_undo = 0x7f0900aa;
		btn_view = 0x7f0900ab;
		curl_view = 0x7f09017e;
		lab_page = 0x7f09029e;
		lay_root = 0x7f0902a2;
		lst_outline = 0x7f0902bf;
		pdf_nav = 0x7f09035d;
		rad_copy = 0x7f09037d;
		rad_group = 0x7f09037e;
		rad_highlight = 0x7f09037f;
		rad_squiggly = 0x7f090380;
		rad_strikeout = 0x7f090381;
		rad_underline = 0x7f090382;
		seek_page = 0x7f09042a;
		thumb_view = 0x7f0905d3;
		txt_content = 0x7f0906c9;
		txt_find = 0x7f0906ca;
		txt_name = 0x7f0906cb;
		txt_password = 0x7f0906cc;
		txt_path = 0x7f0906cd;
		txt_subj = 0x7f0906ce;
		view_dual = 0x7f09072c;
		view_single = 0x7f090738;
		view_vert = 0x7f09073e;
	}

}
