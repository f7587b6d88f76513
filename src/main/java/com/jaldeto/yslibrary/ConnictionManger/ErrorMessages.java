package com.jaldeto.yslibrary.ConnictionManger;

import android.content.Context;
import android.text.TextUtils;

import com.jaldeto.yslibrary.R;

public class ErrorMessages {

    /**
     * The result's own message, or the generic error text when it has none.
     */
    public static String getDefaultDataMessage(Context context, YsResult ysResult) {
        if (!TextUtils.isEmpty(ysResult.getErrorMessage()))
            return ysResult.getErrorMessage();
        return context.getString(R.string.error_occured);
    }
}
