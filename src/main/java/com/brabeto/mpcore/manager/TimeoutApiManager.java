/*
 * Declares two asynchronous requests, one expected to time out and one that reports a timeout;
 * each returns a Task and gives success no payload.
 */
package com.brabeto.mpcore.manager;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.Task;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.mpcore.pojo.timeout.TimedOutNotification;

public interface TimeoutApiManager {

    Task getGuaranteedTimeout(CodeBlock<Void> success, CodeBlock<ApplicationError> failure);

    Task notifyTimedOut(TimedOutNotification notification,
                                CodeBlock<Void> success, CodeBlock<ApplicationError> failure);
}
