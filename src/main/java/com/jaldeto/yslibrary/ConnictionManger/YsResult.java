package com.jaldeto.yslibrary.ConnictionManger;

/**
 * The result of a request. Gson reads and writes the error number and message; the response
 * object and the additional message are set by ServerRequestBase and kept out of JSON.
 */
public class YsResult {
    private int ErrorNumber;
    private String ErrorMessage;

    public transient Object ResponseObject;
    public transient String _Pkg_Nm;

    public int getErrorNumber() {
        return ErrorNumber;
    }

    public void setErrorNumber(int errorNumber) {
        ErrorNumber = errorNumber;
    }

    public String getErrorMessage() {
        return ErrorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        ErrorMessage = errorMessage;
    }
}
