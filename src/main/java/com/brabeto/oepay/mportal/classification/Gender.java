/*
 * Two constants, MALE and FEMALE, for a recorded gender.
 */
package com.brabeto.oepay.mportal.classification;

public enum Gender {
    MALE,
    FEMALE
}
