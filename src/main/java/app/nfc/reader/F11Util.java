/*
 * Package-private class with no members beyond an empty constructor.
 */
package app.nfc.reader;

class F11Util {
    F11Util() {
    }
}
