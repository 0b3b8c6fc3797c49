/*
 * Checked exception for API error responses. The three-argument constructor builds a message from
 * the response class name, the error code and message taken from ErrorData, and a request id, and
 * it keeps the class name for getClassName.
 */
package pl.privozo.sympatia.api.exception;

import android.os.Build;

import androidx.annotation.RequiresApi;

import pl.privozo.sympatia.api.model.response.ErrorData;

public class ApiLoggerErrorException extends Exception {

    /**
     * Set only by the ErrorData constructor, so it stays null after any other constructor.
     */
    private String mClassName;

    public String getClassName() {
        return mClassName;
    }

    /**
     * pErrorData must be non-null, because its getters are called while the message is built.
     */
    public ApiLoggerErrorException(String pClassName, ErrorData pErrorData, String pRequestId) {
        super("response class name: " + pClassName + ", error code: " + pErrorData.getCode() + ", message: " + pErrorData.getMessage() + ", request id " + pRequestId);
        mClassName = pClassName;
    }

    public ApiLoggerErrorException() { }

    public ApiLoggerErrorException(String pMessage) {
        super(pMessage);
    }

    public ApiLoggerErrorException(String pMessage, Throwable pThrowable) {
        super(pMessage, pThrowable);
    }

    public ApiLoggerErrorException(Throwable pThrowable) {
        super(pThrowable);
    }

    /**
     * The annotation marks that callers need API level N or higher for this constructor.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public ApiLoggerErrorException(String pMessage, Throwable pThrowable,
                                   boolean pEnableSuppression, boolean pWritableStackTrace) {
        super(pMessage, pThrowable, pEnableSuppression, pWritableStackTrace);
    }
}
