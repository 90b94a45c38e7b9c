/*
 * Empty package-private class with no fields or methods.
 */
package com.brabeto.octopusframework.cardenquiry;

class PlaceholderHolder {
}
