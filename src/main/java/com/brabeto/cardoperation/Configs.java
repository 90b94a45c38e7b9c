/*
 * Static TLS settings: the host, certificate resource ids, and two switches that default to true.
 */
package com.brabeto.cardoperation;

import java.util.List;

public class Configs {
    public static String oosHost;
    public static List<Integer> certResource;
    public static boolean certPinning = true;
    public static boolean verifyHostname = true;
}
