package com.brabeto.oepay.mportal.classification;

/**
 * Enumerates the general roles that a user can be, either Licensee or Assistant.
 */
public enum HawkerRole {

    /** The user is a hawker licensee. */
    LICENSEE,

    /** The user is a hawker assistant. */
    ASSISTANT
}
