package octopus.card.util;

/**
 * Centralized switches for enabling/disabling log messages.
 */
public class LogFlags {
	
	/**
	 * All three flags start false, so nothing is logged until one of them is set.
	 */
	public static boolean logEnabled;
	
	public static boolean imageLogEnabled;
	
	public static boolean cardLogEnabled;

}
