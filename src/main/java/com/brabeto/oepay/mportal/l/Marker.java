/*
 * Empty package-private class with no members or behaviour.
 */
package com.brabeto.oepay.mportal.l;

class Marker {
}
