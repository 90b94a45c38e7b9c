/*
 * Supplies int identifiers in the 0x7f0c range under fixed names. Some are constants set on their
 * declaration; the rest are blank finals set once in the static block.
 */
package app.pdf.resource;

public final class LayoutIds {

	/**
	 * This group is made of constant expressions, so readers compiled against it hold copies of
	 * the numbers and see a change only after they are rebuilt.
	 */
	public static final int notification_action = 0x7f0c017c;
	public static final int notification_action_tombstone = 0x7f0c017d;
	public static final int notification_media_action = 0x7f0c017e;
	public static final int notification_media_cancel_action = 0x7f0c017f;
	public static final int notification_template_big_media = 0x7f0c0180;
	public static final int notification_template_big_media_custom = 0x7f0c0181;
	public static final int notification_template_big_media_narrow = 0x7f0c0182;
	public static final int notification_template_big_media_narrow_custom = 0x7f0c0183;
	public static final int notification_template_custom_big = 0x7f0c0184;
	public static final int notification_template_icon_group = 0x7f0c0185;
	public static final int notification_template_lines_media = 0x7f0c0186;
	public static final int notification_template_media = 0x7f0c0187;
	public static final int notification_template_media_custom = 0x7f0c0188;
	public static final int notification_template_part_chronometer = 0x7f0c0189;
	public static final int notification_template_part_time = 0x7f0c018a;
	public static final int pdf_fragment = 0x7f0c018e;

	/**
	 * These are assigned below rather than here, so readers fetch them from this class at run time
	 * and cannot use them as case labels.
	 */
	public static final int bar_act;
	public static final int bar_annot;
	public static final int bar_cmd;
	public static final int bar_find;
	public static final int bar_seek;
	public static final int dlg_note;
	public static final int dlg_outline;
	public static final int dlg_pswd;
	public static final int dlg_text;
	public static final int item_outline;
	public static final int pdf_curl;
	public static final int pdf_layout;
	/**
	 * ViewIds declares a field of the same name with a different number, as it does for
	 * thumb_view, so the class named at each use decides which one is meant.
	 */
	public static final int pdf_nav;
	public static final int pop_combo;
	public static final int pop_edit;
	public static final int pop_view;
	public static final int thumb_view;

	static {
		bar_act = 0x7f0c003e;
		bar_annot = 0x7f0c003f;
		bar_cmd = 0x7f0c0040;
		bar_find = 0x7f0c0041;
		bar_seek = 0x7f0c0042;
		dlg_note = 0x7f0c0077;
		dlg_outline = 0x7f0c0078;
		dlg_pswd = 0x7f0c0079;
		dlg_text = 0x7f0c007a;
		item_outline = 0x7f0c0123;
		pdf_curl = 0x7f0c018d;
		pdf_layout = 0x7f0c0190;
		pdf_nav = 0x7f0c0191;
		pop_combo = 0x7f0c0192;
		pop_edit = 0x7f0c0193;
		pop_view = 0x7f0c0194;
		thumb_view = 0x7f0c01ae;
	}

}
