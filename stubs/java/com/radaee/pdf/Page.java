/*
 * Stand-in for the PDF engine's page (a native SDK not in the tree): only its annotation type,
 * whose link the reader's listener opens.
 */
package com.radaee.pdf;

public class Page {

    /** An annotation on a page; t() is the link it points to, or null. */
    public static class a {
        private final String uri;

        public a(String uri) {
            this.uri = uri;
        }

        public String t() {
            return uri;
        }
    }
}
