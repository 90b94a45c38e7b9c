/*
 * Submission state held in CardOperationInfo.submissionStatus: either NO_ERROR or PENDING.
 */
package com.brabeto.octopusframework.operation;

public enum SubmissionStatus {
    NO_ERROR,
    PENDING;

}
