/*
 * Supplies int identifiers in the 0x7f11 range under fixed names, with no methods or state. Fields
 * in the first group are constant expressions that javac copies into each reader. Those in the
 * second are blank finals filled by the static block, so readers take their numbers from this
 * class when it is initialised.
 */
package app.pdf.resource;

public final class StringIds {

	/**
	 * Changing one of these numbers reaches other classes only when they are recompiled, since
	 * each holds its own copy. These fields can also be used as switch case labels.
	 */
	public static final int about = 0x7f11001c;
	public static final int advance = 0x7f110021;
	public static final int app_name = 0x7f110025;
	public static final int browse_open_file = 0x7f110040;
	public static final int catalog_not_found = 0x7f1100f4;
	public static final int create_pdf = 0x7f110110;
	public static final int copy_text_to_clipboard = 0x7f11010f;
	public static final int curl_pages = 0x7f110119;
	public static final int dual_page = 0x7f11011c;
	public static final int edit_catalog_failed = 0x7f110195;
	public static final int file_not_exist = 0x7f1101f8;
	public static final int file_not_exist_error = 0x7f1101f9;
	public static final int file_not_opened = 0x7f1101fa;
	public static final int highlight_texts = 0x7f110226;
	public static final int javascript = 0x7f110234;
	public static final int open_asset = 0x7f1102cc;
	public static final int open_http = 0x7f1102cd;
	public static final int open_sdcard = 0x7f1102ce;
	public static final int page_change_block = 0x7f1103dc;
	public static final int simple_open_gl = 0x7f1105ed;
	public static final int single_page = 0x7f1105f0;
	public static final int squiggly = 0x7f1105f2;
	public static final int status_bar_notification_info_overflow = 0x7f1105f3;
	public static final int strikeout = 0x7f1105f5;
	public static final int underline = 0x7f11060a;
	public static final int using_RGB_4444 = 0x7f11060d;
	public static final int using_RGB_565 = 0x7f11060e;
	public static final int vertical = 0x7f110613;
	public static final int view_pager = 0x7f110614;

	/**
	 * Declared without a value, each of these must receive exactly one assignment in the static
	 * block. That keeps it from being a constant expression and from labelling a switch case.
	 */
	public static final int annotation_failed;
	public static final int cancel;
	public static final int cannot_write_or_encrypted;
	public static final int copy_text;
	public static final int exiting;
	public static final int failed_encryption;
	public static final int failed_invalid_format;
	public static final int failed_invalid_password;
	public static final int failed_invalid_path;
	public static final int failed_unknown;
	public static final int input_password;
	public static final int loading_pdf;
	/**
	 * Short names such as no, ok and yes are plain int fields. Nothing at compile time stops one
	 * being passed where an id from LayoutIds or ViewIds is expected.
	 */
	public static final int no;
	public static final int no_more_found;
	public static final int no_more_redo;
	public static final int no_more_undo;
	public static final int no_pdf_outlines;
	public static final int note_content;
	public static final int ok;
	public static final int pdf_outline;
	public static final int pdf_print_calculation_failed;
	public static final int pdf_print_not_available;
	public static final int please_wait;
	public static final int process_selected_text;
	public static final int save_msg;
	public static final int thumbnail_creation_running;
	public static final int todo_3d;
	public static final int todo_attachment;
	public static final int todo_java_script;
	public static final int todo_open_url;
	public static final int todo_play_movie;
	public static final int todo_play_sound;
	public static final int yes;

	static {
		// Leaving any blank final above without an assignment here, or assigning it twice, stops
		// the class from compiling.
		annotation_failed = 0x7f110022;
		cancel = 0x7f110047;
		cannot_write_or_encrypted = 0x7f11004c;
		copy_text = 0x7f11010e;
		exiting = 0x7f1101ce;
		failed_encryption = 0x7f1101f2;
		failed_invalid_format = 0x7f1101f3;
		failed_invalid_password = 0x7f1101f4;
		failed_invalid_path = 0x7f1101f5;
		failed_unknown = 0x7f1101f6;
		input_password = 0x7f110230;
		loading_pdf = 0x7f110243;
		no = 0x7f1102b8;
		no_more_found = 0x7f1102ba;
		no_more_redo = 0x7f1102bb;
		no_more_undo = 0x7f1102bc;
		no_pdf_outlines = 0x7f1102bd;
		note_content = 0x7f1102bf;
		ok = 0x7f1102cb;
		pdf_outline = 0x7f11040b;
		pdf_print_calculation_failed = 0x7f11040c;
		pdf_print_not_available = 0x7f11040d;
		please_wait = 0x7f110412;
		process_selected_text = 0x7f110414;
		save_msg = 0x7f1105c3;
		thumbnail_creation_running = 0x7f1105fc;
		todo_3d = 0x7f1105ff;
		todo_attachment = 0x7f110600;
		todo_java_script = 0x7f110601;
		todo_open_url = 0x7f110602;
		todo_play_movie = 0x7f110603;
		todo_play_sound = 0x7f110604;
		yes = 0x7f110636;
	}

}
