/*
 * Names four HTTP request verbs as enum constants.
 */
package com.brabeto.mpcore.pojo.webservice;

public enum Method {
    GET,
    POST,
    DELETE,
    PUT
}
