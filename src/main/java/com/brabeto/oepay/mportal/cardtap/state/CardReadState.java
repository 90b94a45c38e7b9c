/*
 * Three card-read states, declared in the order IDLING, WAITING, COMPLETED.
 */
package com.brabeto.oepay.mportal.cardtap.state;

public enum CardReadState {

    IDLING,

    WAITING,

    COMPLETED;

}
