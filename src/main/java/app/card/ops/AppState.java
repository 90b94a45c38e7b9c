/*
 * Process-wide mutable statics with no synchronization; enabled starts true.
 */
package app.card.ops;

import java.util.List;

public class AppState {
	
	public static List<Integer> recordIds;
	public static String tag;
	public static boolean enabled = true;

}
