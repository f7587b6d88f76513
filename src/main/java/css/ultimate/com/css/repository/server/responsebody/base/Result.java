/*
 * Builds a YsResult from either a message or a number. The message constructor pairs the text with
 * APP_DFLT_ERROR_NO, so new Result("x") yields number -1 and message "x". The number-only
 * constructor leaves the message at YsResult's default.
 */
package css.ultimate.com.css.repository.server.responsebody.base;

import com.jaldeto.yslibrary.ConnictionManger.YsResult;

public class Result extends YsResult {
    public static final int APP_DFLT_ERROR_NO = -1;
    public Result(String errorMessage) {
        setErrorMessage(errorMessage);
        setErrorNumber(APP_DFLT_ERROR_NO);
    }

    public Result(int errorNumber) {
        setErrorNumber(errorNumber);
    }
}
