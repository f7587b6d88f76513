/*
 * Screens implement this to show loading, check the network and receive errors.
 */
package com.jaldeto.yslibrary.ConnictionManger;

public interface BaseView {
    void showLoading(String loadingMsg);

    void hideLoading();

    boolean isNetworkConnected();

    void onError(String message, int errorNumber, int requestCode);
}
