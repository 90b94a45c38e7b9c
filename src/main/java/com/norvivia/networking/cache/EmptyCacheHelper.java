/*
 * Package-private class with no fields, methods or behavior.
 */
package com.norvivia.networking.cache;

class EmptyCacheHelper {
}
