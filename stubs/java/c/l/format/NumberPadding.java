/*
 * Stand-in for the card-reader SDK's number formatting (c.l.format, not served): card numbers and
 * device ids are shown with at least eight digits, zeros in front.
 */
package c.l.format;

public final class NumberPadding {

    public static String padToEightDigits(String number) {
        if (number == null) {
            return null;
        }
        StringBuilder padded = new StringBuilder(number);
        while (padded.length() < 8) {
            padded.insert(0, '0');
        }
        return padded.toString();
    }
}
