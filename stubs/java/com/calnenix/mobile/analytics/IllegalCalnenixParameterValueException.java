package com.calnenix.mobile.analytics;

/**
 * Stand-in for the analytics SDK's error for an event value it does not accept.
 */
public class IllegalCalnenixParameterValueException extends Exception {

    public IllegalCalnenixParameterValueException(String message) {
        super(message);
    }
}
