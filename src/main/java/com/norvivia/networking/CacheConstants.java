/*
 * Mutable static directory name that DiskCache.Config uses for memoryDir.
 */
package com.norvivia.networking;

public class CacheConstants {

    public static String cacheDirName = "info";

}
