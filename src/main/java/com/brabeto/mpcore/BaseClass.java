/*
 * Empty public class with no fields or methods.
 */
package com.brabeto.mpcore;

public class BaseClass {
}
