/*
 * Holds a generic response that combines a result code from the card operation library, an error
 * code and message, a typed data payload, a description and a success flag. Each part is set and
 * read through plain accessors that do no checks. Fields left unset keep Java defaults: null, or
 * false for success.
 */
package com.brabeto.octopusframework.operation;

import com.brabeto.cardoperation.payment.result.CardOperationResult;

public class ApiResult<T> {


    /**
     * Nothing links status to success, so callers set each one on its own.
     */
    CardOperationResult.ResultCode status;
    /**
     * 错误码
     */
    String errorCode;
    /**
     * 错误信息
     */
    String message;
    /**
     * body的数据
     */
    T data;
    /**
     * 交易结果描述
     */
    String description;
    /**
     * 返回的结果是否是成功的
     */
    boolean success;

    public CardOperationResult.ResultCode getStatus() {
        return status;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public String getDescription() {
        return description;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setStatus(CardOperationResult.ResultCode status) {
        this.status = status;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
