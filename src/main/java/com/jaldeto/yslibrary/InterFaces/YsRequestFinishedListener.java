package com.jaldeto.yslibrary.InterFaces;

import com.jaldeto.yslibrary.ConnictionManger.YsResult;

public interface YsRequestFinishedListener<T> {
    void onRequestSuccess(T requestResponse);

    void onRequestFailed(String message, int errorNumber);

    /**
     * Listeners that only handle the message form still hear of failures given as a result.
     */
    default void onRequestFailed(YsResult result) {
        onRequestFailed(result.getErrorMessage(), result.getErrorNumber());
    }

    default void onRetry() {
    }
}
