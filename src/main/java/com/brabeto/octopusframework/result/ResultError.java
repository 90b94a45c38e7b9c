/*
 * Empty error type with no members, carried by Result.Failure.
 */
package com.brabeto.octopusframework.result;

public class ResultError {
}
