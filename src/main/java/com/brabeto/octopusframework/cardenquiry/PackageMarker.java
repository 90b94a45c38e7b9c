/*
 * Empty package-private class with no members or behaviour.
 */
package com.brabeto.octopusframework.cardenquiry;

class PackageMarker{}
