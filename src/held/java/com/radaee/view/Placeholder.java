/*
 * Declares an empty package-private class with no members or behavior.
 */
package com.radaee.view;

class Placeholder {
}
