/*
 * Final IOException subtype with only a no-message, no-cause constructor.
 */
package com.brabeto.cardoperation.payment;

import java.io.IOException;

public final class CardOperationException extends IOException {

    public CardOperationException() {
	super();
    }


}
