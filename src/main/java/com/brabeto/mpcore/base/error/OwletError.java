/*
 * Wraps a numeric server status as an application error, keeping both the raw integer and its
 * ErrorCode constant, plus optional JSON parameters. Constructors given an integer derive the
 * constant through ErrorCode.parse, and those given a constant derive the integer from it, so the
 * two fields normally agree. An unlisted integer such as 403 becomes UnknownError while
 * errorCodeRaw still holds 403. The nested enum builds its lookup table once, when the class
 * loads, and every integer constructor depends on it.
 */
package com.brabeto.mpcore.base.error;

import com.brabeto.mpcore.base.Task;
import com.brabeto.mpcore.base.error.payload.ErrorPayload;

import java.util.HashMap;

import org.json.JSONObject;

public class OwletError extends ApplicationError {

    /**
     * Kept separately from errorCode because parse collapses unknown statuses into UnknownError
     * and folds 400 into SystemError, which would otherwise lose the original number.
     */
    private Integer errorCodeRaw;
    private ErrorCode errorCode;
    private JSONObject errorParams;
    private ErrorPayload errorPayload;

    public OwletError() {
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }

    public Integer getErrorCodeRaw() {
        return errorCodeRaw;
    }

    public JSONObject getErrorParams() {
        return errorParams;
    }

    public ErrorPayload getErrorPayload() {
        return errorPayload;
    }

    public OwletError(ErrorCode errorCode) {
        this.errorCode = errorCode;
        this.errorCodeRaw = errorCode.getHttpCode();
    }

    public OwletError(Integer errorCodeRaw) {
        this.errorCodeRaw = errorCodeRaw;
        this.errorCode = ErrorCode.parse(errorCodeRaw);
    }

    /**
     * Same as the integer constructor, then attaches the task through the inherited setTask.
     */
    public OwletError(Task task, Integer errorCodeRaw) {
        this(errorCodeRaw);
        setTask(task);
    }

    public OwletError(ErrorCode errorCode, JSONObject errorParams) {
        this(errorCode);
        this.errorParams = errorParams;
    }

    /**
     * Uses the null-tolerant static getHttpCode, so a null errorCode leaves errorCodeRaw null
     * here.
     */
    public OwletError(ErrorCode errorCode, JSONObject errorParams, String message) {
        super(message);
        this.errorCode = errorCode;
        this.errorCodeRaw = ErrorCode.getHttpCode(errorCode);
        this.errorParams = errorParams;
    }

    public OwletError(Integer errorCodeRaw, JSONObject errorParams) {
        this(errorCodeRaw);
        this.errorParams = errorParams;
    }

    /**
     * Passes the message to super, so it cannot chain to the one-argument integer constructor;
     * that is why the parse step is repeated here.
     */
    public OwletError(Integer errorCodeRaw, JSONObject errorParams, String message) {
        super(message);
        this.errorCodeRaw = errorCodeRaw;
        this.errorCode = ErrorCode.parse(errorCodeRaw);
        this.errorParams = errorParams;
    }

    @Override
    public String toString() {
        return "OwletError{" +
                "errorCodeRaw=" + errorCodeRaw +
                ", errorCode=" + errorCode +
                ", errorParams=" + errorParams +
                "} " + super.toString();
    }

    /**
     * Each constant pairs a name with the HTTP status the server returns. UnknownError, with -1,
     * is the fallback that parse uses for statuses not listed.
     */
    public enum ErrorCode {
        NotModifiedError(304),
        SessionInvalidError(401),
        NotFoundError(404),
        NoSuchCustomerError(409),
        InformationUnmatchError(411),
        AlreadyCustomerError(412),

        ApplicationExistsError(413),
        ApplicationNotExistsError(414),

        InvalidDeviceTokenError(419),
        ActivationCodeExpireError(420),
        SuspendUserError(422),

        TwoFactorAuthRequiredError(424),

        WalletRvExceedLimitError(441),

        WalletRvUnderLimitError(442),
        InvalidInputParameterError(450),

        IncorrectVCodeError(451),
        IncorrectPasswordError(452),
        CustomerStatusError(453),

        SamePreviousPasswordError(455),
        InvalidPasswordPatternError(456),

        TooMuchLoginError(457),
        UnSupportVersionError(459),
        WalletDailyDeductExceedLimitError(469),

        ResetPasswordExpiredError(471),
        CustomerIsResettingPasswordError(472),
        NoSuchBankError(488),
        ActionNotAllowedError(489),
        NoValidDdaError(490),
        CustomerIsNotResettingPassword(491),
        TransOutAmountBelowMinimumException(494),

        UserAccountAlreadyExistException(495),
        UserAccountNotFoundException(496),
        IncorrectEmailVerificationStatusException(497),
        SignInDiffPosNotAllowException(498),
        CannotDeleteDefaultPosException(499),
        SystemError(500),

        RefundOnDiffPosNotAllowedException(550),
        RefundExceedAllowedTimePeriodException(551),
        ShopAlreadyExistException(552),
        PosAlreadyExistException(553),
        IncorrectRefundPasswordException(554),
        IncorrectOldPasswordException(555),
        RefundPasswordNotSetException(556),
        SameOtherPasswordException(557),
        NotAcceptTnCException(558),

        InvalidCardTransactionAmountException(559),
        ReApplyWithSameDocIDException(564),
        NoChangeAppliedException(566),
        DuplicatedInformationException(567),
        InvalidBankStatusException(568),

        UnknownError(-1);

        private final Integer httpCode;

        private ErrorCode(Integer httpCode) {
            this.httpCode = httpCode;
        }

        public static Integer getHttpCode(ErrorCode errorCode) {
            return errorCode == null ? null : errorCode.getHttpCode();
        }

        /**
         * Reverse lookup from status to constant, written only in the static block. HashMap
         * compares Integer keys by value, so boxed and unboxed codes find the same entry.
         */
        private static final HashMap<Integer, ErrorCode> CODE_MAP =
                new HashMap<Integer, ErrorCode>();

        static {
            for (ErrorCode errorCode : ErrorCode.values()) {
                CODE_MAP.put(errorCode.getHttpCode(), errorCode);
            }
            // Put after the loop so that status 400 also resolves to SystemError.
            // SystemError.getHttpCode still returns 500, so an error built from a raw 400 keeps
            // 400 in errorCodeRaw while its constant reports 500.
            ErrorCode.CODE_MAP.put(400, ErrorCode.SystemError);
        }

        /**
         * Never returns null: parse(451) gives IncorrectVCodeError, parse(999) finds no entry and
         * gives UnknownError, parse(null) also gives UnknownError because the map has no null key,
         * and parse(-1) finds UnknownError directly.
         */
        public static ErrorCode parse(Integer httpCode) {
            ErrorCode errorCode = CODE_MAP.get(httpCode);
            return errorCode == null ? ErrorCode.UnknownError : errorCode;
        }

        @Override
        public String toString() {
            return "ErrorCode{" +
                    "name=" + name() +
                    "httpCode=" + httpCode +
                    '}';
        }

        public Integer getHttpCode() {
            return httpCode;
        }

    }

}
