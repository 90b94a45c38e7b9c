/*
 * Plain error value with a message and a Task. Both are null after the no-argument constructor and
 * can be set later through the setters.
 */
package com.brabeto.mpcore.base.error;

import com.brabeto.mpcore.base.Task;

/**
 * The base of every error the managers hand to their failure blocks. It is no Throwable: it travels
 * as a value, with a message for the log and the task that can be run again.
 */
public class ApplicationError {

    private String message;
    private Task task;

    public ApplicationError() {
    }

    public ApplicationError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Task getTask() {
        return task;
    }

    public void setTask(Task task) {
        this.task = task;
    }

    @Override
    public String toString() {
        // getClass gives the runtime class, so a subclass prints its own name, e.g.
        // "ApplicationError{message=timeout}". The task is left out.
        return getClass().getSimpleName() + "{message=" + message + "}";
    }

}
