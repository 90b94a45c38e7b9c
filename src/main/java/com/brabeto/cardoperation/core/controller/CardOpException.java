package com.brabeto.cardoperation.core.controller;

/**
 * Exception when execute CardOp operation
 */
public class CardOpException extends Exception {
    /**
     * Thrown without a code when a wait for the result is interrupted.
     */
    public CardOpException() {
    }

    /**
     * The code becomes the exception message.
     */
    public CardOpException(String errorCode) {
        super(errorCode);
    }
}
