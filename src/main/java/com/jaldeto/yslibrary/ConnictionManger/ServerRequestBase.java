/*
 * Builds Retrofit service clients from a connection configuration stored in shared preferences. It
 * is also an RxJava subscriber base that shows a loading indicator while a request runs and reads
 * each response's status through annotated methods, then routes the result to onSuccess or onFail.
 * The constructors show loading at once. onNext hides it, builds a YsResult by reflection and lets
 * CheckResponse pick the path. onError turns a thrown error into a message and wraps it the same
 * way. The static connectionConfiguration and mBASE_URL are shared by every client built in the
 * process.
 */
package com.jaldeto.yslibrary.ConnictionManger;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.jaldeto.yslibrary.AddHeaderInterceptor;
import com.jaldeto.yslibrary.Annotations.AdditionalErrorMessageMethod;
import com.jaldeto.yslibrary.Annotations.ErrorMessageMethod;
import com.jaldeto.yslibrary.Annotations.ErrorNoMethod;
import com.jaldeto.yslibrary.ConnectionConfiguration;
import com.jaldeto.yslibrary.R;
import com.jaldeto.yslibrary.SharedPreferenceHelper;
import com.jaldeto.yslibrary.TLSSocketFactory;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.HttpException;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Subscriber;

/******************************************************************************************
 * هذه الكلاس الاساسية للتعامل مع الخادم وارجاع الاستجابة بالشكل الموحد YsResult
 * ويتم وراثتها بالكلاسات التي سيتم استخدامها للطلبات على الخادم
 * مع الدوال الاساسية والجاهزة للتعامل مع اتصال الخادم مع رسائل الطلبيات ومابات خطاء
 *
 * من الدوال الاساسية methods-
 *
 *  public boolean CheckResponse(YsResult ysResult)
 *  public String getErrorMessage(YsResult ysResult))
 *
 *  من الدوال الاساسية لعرض الرسائل
 *   public void ShowToastMassage(String message)
 *   public void ShowMessageDialog(String message)
 *   public void ShowMassageConfirmDialog(String message, final boolean finishedActivity)
 *
 ********************************************************************************************/


public abstract class ServerRequestBase<T> extends Subscriber<T> implements BaseView {

    /**
     * Shared by every client builder; loaded from shared preferences on the first client creation
     * while it is still null, then reused, so a later change to the stored JSON is only read once
     * this is set back to null.
     */
    public static ConnectionConfiguration connectionConfiguration;

    public static final int LOGIN_REQUEST_CODE = 2;

    /**
     * Error number given to every YsResult built here rather than read from a response, so
     * subclasses can tell local failures apart from server error numbers.
     */
    public static final int Call_BAKE_INTERNAL_ERROR = -120;

    /**
     * Failure kinds chosen inside onError(Throwable) and mapped to text by GetRequestErrorMsg;
     * they never reach the YsResult error number.
     */
    public static final int ERROR_CONNECTION_ERROR_CODE = 13;
    public static final int ERROR_NETWORK_ERROR_CODE = 12;
    public static final int ERROR_TIMEOUT_ERROR_CODE = 14;
    public static final int ERROR_UNKNOWN_ERROR_CODE = 15;




    /**
     * Kept so HideProgress can dismiss the dialog that ShowProgress opened.
     */
    ProgressDialog progressDialog;
    String loadingMessage;

    /**
     * Result read from the latest onNext; on failure its ResponseObject also holds the raw
     * response.
     */
    YsResult mYsResult;
    private boolean isRequstSuccess = false;
    private boolean ShowReTry = false;
    private boolean ShowConfirmDialogReTry = false;
    private boolean ShowReTryLayout = false;
    private boolean ShowTostErrorMsg = false;
    /**
     * Cleared by ShowProgress whenever a swipe layout or progress bar is attached, so a dialog
     * appears only when neither is set.
     */
    boolean ShowLoadingProgress = true;

    public ProgressBar getProgressbar() {
        return progressbar;
    }

    public void setProgressbar(ProgressBar progressbar) {
        this.progressbar = progressbar;
    }

    private ProgressBar progressbar;

    public SwipeRefreshLayout getmSwipeRefreshLayout() {
        return mSwipeRefreshLayout;
    }

    public void setmSwipeRefreshLayout(SwipeRefreshLayout mSwipeRefreshLayout) {
        this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    }

    private SwipeRefreshLayout mSwipeRefreshLayout;
    Context mContext;
    private int requstCode;

    /**
     * Loading is shown during construction, so the instance should be created right before it is
     * subscribed. LoadingMessage becomes the dialog title, and ShowLoading false means nothing is
     * shown, because no bar or swipe layout is attached yet.
     */
    public ServerRequestBase(Context context, String LoadingMessage, boolean ShowLoading) {
        this.mContext = context;
        ShowLoadingProgress = ShowLoading;
        showLoading(LoadingMessage);
    }

    /**
     * The flag is cleared and the bar attached before showLoading runs, so only the bar becomes
     * visible and the empty title is never displayed.
     */
    public ServerRequestBase(Context context, ProgressBar progressbar) {
        this.mContext = context;
        ShowLoadingProgress = false;
        setProgressbar(progressbar);
        showLoading("");
    }

    /**
     * Same order as the progress bar constructor: the swipe layout is attached first, so it shows
     * the refresh spinner instead of a dialog.
     */
    public ServerRequestBase(Context context, SwipeRefreshLayout mSwipeRefreshLayout) {
        this.mContext = context;
        ShowLoadingProgress = false;
        setmSwipeRefreshLayout(mSwipeRefreshLayout);
        showLoading("");
    }

    /**
     * Replaced by the configuration's BaseUrl each time a client or client builder is created.
     */
    private static String mBASE_URL = "service.example";

    /**
     * Builds an HTTPS service: the configuration is loaded once, the OkHttp builder comes from
     * getYsOkHttpClientBuilder, and the RxJava adapter makes service methods return Observables
     * that this subscriber can consume. If nothing is stored, getConnectionConfiguration returns
     * null, and reading BaseUrl then throws NullPointerException.
     */
    public static <T> T createHttpsServiceClient(final Class<T> serviceClass, final Context context) {


        if (connectionConfiguration == null)
                connectionConfiguration = getConnectionConfiguration(context);

        // mBASE_URL is static, but the hostname verifier keeps the base URL of the configuration
        // the client was built with, so each client checks against its own host.
        mBASE_URL = connectionConfiguration.BaseUrl;
        OkHttpClient.Builder client = getYsOkHttpClientBuilder(context, connectionConfiguration);
        // Uses the configuration's own converter factory when it has one, otherwise a default Gson
        // converter.
        Retrofit restAdapter = new Retrofit.Builder()
                .baseUrl(mBASE_URL)
                .addConverterFactory(connectionConfiguration.gsonConverterFactory != null ? connectionConfiguration.gsonConverterFactory : GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(client.build())
                .build();

        return restAdapter.create(serviceClass);

    }

    /**
     * Body-level logging is added only when viewHttpLogging is set. As a network interceptor it
     * runs after application interceptors, so logged requests include the headers
     * AddHeaderInterceptor adds.
     */
    public static OkHttpClient.Builder getYsOkHttpClientBuilder(Context context, ConnectionConfiguration connectionConfig) {

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();

        if (connectionConfig.viewHttpLogging)
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        else
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        mBASE_URL = connectionConfig.BaseUrl;
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        if (connectionConfig.viewHttpLogging) client.addNetworkInterceptor(loggingInterceptor);

        //add header
        client.addInterceptor(new AddHeaderInterceptor(connectionConfig.useAuthHeader, connectionConfig.getHeadersList()));

        // If TLSSocketFactory cannot be built, the exception is printed and the builder keeps
        // OkHttp's default socket factory, so a client is still returned.
        try {
            client.sslSocketFactory(new TLSSocketFactory(context).internalSSLSocketFactory);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Copied into a final local so the anonymous verifier keeps this configuration's URL.
        final String clientBaseUrl = connectionConfig.BaseUrl;
        client.hostnameVerifier(new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                return !TextUtils.isEmpty(clientBaseUrl)
                        && clientBaseUrl.replace("https://", "").toLowerCase().contains(hostname.toLowerCase())
                        && HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
            }
        });

        // Values are seconds; zero or negative keeps OkHttp's default, while readTimeout 30 gives
        // a 30 second read limit.
        if (connectionConfig.readTimeout > 0)
            client.readTimeout(connectionConfig.readTimeout, TimeUnit.SECONDS);

        if (connectionConfig.connectTimeout > 0)
            client.connectTimeout(connectionConfig.connectTimeout, TimeUnit.SECONDS);


        return client;
    }

    /**
     * Returns null when no JSON is stored (null or empty string), so callers get null instead of
     * an empty configuration; malformed JSON makes Gson throw.
     */
    public static ConnectionConfiguration getConnectionConfiguration(Context context) {
        Gson gson = new Gson();
        ConnectionConfiguration connectionConfig = null;
        String jsonString = SharedPreferenceHelper.getConnectionInfoAsJson(context);
        if (!TextUtils.isEmpty(jsonString))
            connectionConfig = gson.fromJson(jsonString, ConnectionConfiguration.class);
        return connectionConfig;
    }

    /**
     * Plain variant with the same logging, headers and timeouts, but without the TLS socket
     * factory or hostname verifier; it builds its own OkHttp builder instead of calling
     * getYsOkHttpClientBuilder.
     */
    public static <T> T createHttpServiceClient(final Context context,final Class<T> serviceClass) {

        if (connectionConfiguration == null)
            connectionConfiguration = getConnectionConfiguration(context);


        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();

        if (connectionConfiguration.viewHttpLogging)
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        else
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        mBASE_URL = connectionConfiguration.BaseUrl;
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        if (connectionConfiguration.viewHttpLogging) client.addNetworkInterceptor(loggingInterceptor);


        //add header
        client.addInterceptor(new AddHeaderInterceptor(connectionConfiguration.useAuthHeader, connectionConfiguration.getHeadersList()));

        if (connectionConfiguration.readTimeout > 0)
            client.readTimeout(connectionConfiguration.readTimeout, TimeUnit.SECONDS);

        if (connectionConfiguration.connectTimeout >0)
            client.connectTimeout(connectionConfiguration.connectTimeout, TimeUnit.SECONDS);


        // Always the default Gson converter here; the configuration's gsonConverterFactory is not
        // consulted.
        Retrofit restAdapter = new Retrofit.Builder()
                .baseUrl(mBASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(client.build())
                .build();

        return restAdapter.create(serviceClass);

    }


    /**
     * An attached swipe layout or progress bar is shown first and clears ShowLoadingProgress, so
     * no dialog follows. Otherwise an indeterminate dialog is opened unless the current one is
     * already showing. Exceptions from the views are caught and printed so loading never fails the
     * request.
     */
    public void ShowProgress(String title, String messag) {

        if (mSwipeRefreshLayout != null) {
            try {

                mSwipeRefreshLayout.setRefreshing(true);
                ShowLoadingProgress = false;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        if (progressbar != null) {
            try {
                this.progressbar.setVisibility(View.VISIBLE);
                ShowLoadingProgress = false;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        if (!ShowLoadingProgress) return;
        if (progressDialog != null) {
            if (!progressDialog.isShowing()) {
                Log.i("tstx", "progressDialog:not null show");
                progressDialog = ProgressDialog.show(mContext, title, messag, true);
            }
        } else {

            Log.i("tstx", "progressDialog:show");
            progressDialog = ProgressDialog.show(mContext, title, messag, true);
        }
    }

    /**
     * Hides every indicator that exists, whichever was shown. Calling it a second time, as onNext
     * does through hideLoading and then directly, changes nothing more because the dialog is no
     * longer showing.
     */
    public void HideProgress() {
        if (mSwipeRefreshLayout != null) {
            try {
                mSwipeRefreshLayout.setRefreshing(false);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }

        if (progressbar != null) {
            try {
                this.progressbar.setVisibility(View.GONE);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        if ((progressDialog != null) && progressDialog.isShowing()) {
            Log.i("tstx", "progressDialog:HideProgress");
            progressDialog.dismiss();
        }
    }


    /**
     * Success means a non-null result with error number 0; any other number, including
     * Call_BAKE_INTERNAL_ERROR or the 101 set when reflection fails, counts as failure.
     */
    public boolean CheckResponse(YsResult ysResult) {
        if (ysResult == null) return false;

        if (ysResult.getErrorNumber() == 0)
            return true;
        else
            return false;
    }

    /**
     * Returns an empty string for error number 0, the text from
     * ErrorMessages.getDefaultDataMessage for other numbers, and the generic error_occured string
     * for a null result.
     */
    public String getErrorMessage(YsResult ysResult) {
        String Emsg = "";

        if (ysResult != null) {
            if (ysResult.getErrorNumber() == 0)
                return Emsg;
            else
                Emsg = ErrorMessages.getDefaultDataMessage(mContext, ysResult);

        } else {
            Emsg = mContext.getString(R.string.error_occured);
        }
        return Emsg;
    }


    @Override
    public void showLoading(String loadingMsg) {
        // The caller's text becomes the title; the body is always the loading_message string.
        ShowProgress(loadingMsg, mContext.getString(R.string.loading_message));
    }

    @Override
    public void hideLoading() {
        HideProgress();
    }

    @Override
    public boolean isNetworkConnected() {
        // Used by onError(Throwable) to report any failure while offline as a connection error.
        return ConnectionDetector.isConnectingToInternet(mContext);
    }

    /**
     * Returns at once unless ShowReTry is set. Otherwise, with ShowReTryLayout false, a toast wins
     * over the retry dialog when ShowTostErrorMsg is set; the dialog's Yes button only closes it.
     * Subclasses can override this to react to failures.
     */
    @Override
    public void onError(String s, int errorNumber, int requestCode) {
        if (!ShowReTry) return;

        if (!ShowReTryLayout) {
            if (ShowTostErrorMsg)
                Toast.makeText(mContext, s, Toast.LENGTH_SHORT).show();
            else if (ShowConfirmDialogReTry) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);
                alertDialogBuilder.setTitle(mContext.getString(R.string.app_name));
                alertDialogBuilder.setIcon(R.drawable.ic_error);
                alertDialogBuilder.setMessage(s + "\n \n" + mContext.getString(R.string.msg_try_agaen));
                alertDialogBuilder.setPositiveButton(R.string.msg_Btn_Yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {

                    }
                });
                alertDialogBuilder.setNegativeButton(R.string.msg_Btn_No, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                alertDialogBuilder.show();
            }
        }
    }
    //============================================================================
    //=========   Messages and Dialogs Function
    //============================================================================

    public void ShowMessageDialog(String message) {
        // Exceptions from building or showing the dialog, for example when the context can no
        // longer host a window, are caught and printed so the caller keeps running.
        try {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);
            alertDialogBuilder.setTitle(mContext.getString(R.string.app_name));
            alertDialogBuilder.setIcon(R.drawable.ic_error);
            alertDialogBuilder.setMessage(message);
            alertDialogBuilder.setPositiveButton(R.string.btn_Ok,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });
            alertDialogBuilder.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    public void ShowMessageDialog(String message , DialogInterface.OnClickListener listener) {
        try {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);
            alertDialogBuilder.setTitle(mContext.getString(R.string.app_name));
            alertDialogBuilder.setIcon(R.drawable.ic_error);
            alertDialogBuilder.setMessage(message);
            // The caller's listener runs on OK; a null listener just closes the dialog.
            alertDialogBuilder.setPositiveButton(R.string.btn_Ok,listener);
            alertDialogBuilder.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    public void ShowMessageYesNoDialog(String message ,  DialogInterface.OnClickListener listener) {
        try {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);
            alertDialogBuilder.setTitle(mContext.getString(R.string.app_name));
            alertDialogBuilder.setIcon(R.drawable.ic_error);
            alertDialogBuilder.setMessage(message);
            alertDialogBuilder.setPositiveButton(R.string.msg_Btn_Yes,listener);
            // A null listener on No makes that button only close the dialog.
            alertDialogBuilder.setNegativeButton(R.string.msg_Btn_No, null);
            alertDialogBuilder.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Appends the try-again text to the message; both buttons only close the dialog.
     */
    public void ShowMassageConfirmDialog(String message, final boolean finishedActivity) {
        try {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);
            alertDialogBuilder.setTitle(mContext.getString(R.string.app_name));
            alertDialogBuilder.setIcon(R.drawable.ic_error);
            alertDialogBuilder.setMessage(message + "\n \n" + mContext.getString(R.string.msg_try_agaen));
            alertDialogBuilder.setPositiveButton(R.string.msg_Btn_Yes, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface arg0, int arg1) {

                }
            });
            alertDialogBuilder.setNegativeButton(R.string.msg_Btn_No, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                    dialog.cancel();

                }
            });

            alertDialogBuilder.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void ShowMassageConfirmDialog(String message, DialogInterface.OnClickListener listener) {
        try {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);
            alertDialogBuilder.setTitle(mContext.getString(R.string.app_name));
            alertDialogBuilder.setIcon(R.drawable.ic_error);
            alertDialogBuilder.setMessage(message + "\n \n" + mContext.getString(R.string.msg_try_agaen));
            // The same listener gets both buttons, so it must use its which argument
            // (BUTTON_POSITIVE or BUTTON_NEGATIVE) to tell them apart. Not cancelable, so back or
            // an outside tap cannot dismiss it without a choice.
            alertDialogBuilder.setPositiveButton(R.string.msg_Btn_Yes, listener);
            alertDialogBuilder.setNegativeButton(R.string.msg_Btn_No, listener);
            alertDialogBuilder.setCancelable(false);
            alertDialogBuilder.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    public void ShowToastMassage(String message) {
        int duration = Toast.LENGTH_LONG;
        Toast.makeText(mContext, message, duration).show();
    }


    /**
     * Nothing to do here; loading is already hidden in onNext and onError.
     */
    @Override
    public void onCompleted() {

    }
    @Override
    public void onNext(T t) {
        hideLoading();
        // Reset first so the flag reflects only the latest response.
        isRequstSuccess = false;
        HideProgress();
        mYsResult = getResponceResultStatus(t);
        if (!CheckResponse(mYsResult)) {
            String s = getErrorMessage(mYsResult);
            if (mYsResult != null) {
                mYsResult.ResponseObject = t;
                onFail(mYsResult);
            } else {
                // Wraps the failure in a fresh result carrying the message from getErrorMessage
                // and the internal error number.
                YsResult ysResult = new YsResult();
                ysResult.setErrorMessage(s);
                ysResult.setErrorNumber(Call_BAKE_INTERNAL_ERROR);
                onFail(ysResult);
            }
        } else {
            isRequstSuccess = true;
            onSuccess(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        hideLoading();

        // Offline is checked first, so any failure without a connection is reported as a
        // connection error whatever the throwable is.
        int err_type = ERROR_UNKNOWN_ERROR_CODE;
        String ResponesErrorMsg = "";
        if (!isNetworkConnected()) { // you can use this method to check that because some times the internet is On but there is challenge in in this case
            err_type = ERROR_CONNECTION_ERROR_CODE;

        } else  if (e instanceof HttpException) {
            // err_type stays ERROR_UNKNOWN_ERROR_CODE for HTTP errors, so an empty body message
            // falls into the unknown branch of GetRequestErrorMsg.
            HttpException error = (HttpException) e;
            // Uses the "message" field of the JSON error body. If the body is not JSON or has no
            // such field, the fixed fallback text is used instead. Reading the body consumes
            // it.
            ResponesErrorMsg = getResponseBodyErrorMsg( error.response().errorBody());
        } else if (e instanceof SocketTimeoutException) {
            // Tested before IOException because SocketTimeoutException is a subclass of it and
            // would otherwise be reported as a network error.
            err_type = ERROR_TIMEOUT_ERROR_CODE;
        } else if (e instanceof IOException) {
            err_type = ERROR_NETWORK_ERROR_CODE;
        } else {
            err_type = ERROR_UNKNOWN_ERROR_CODE;
            ResponesErrorMsg = e.getMessage();
        }
        // A fallback is used only when no message was found. A timeout leaves "" and ends as the
        // msg_conn_timeout string, while an unknown error whose getMessage() is "boom" keeps
        // "boom" unchanged.
        if(TextUtils.isEmpty(ResponesErrorMsg))
            ResponesErrorMsg=GetRequestErrorMsg(ResponesErrorMsg,err_type);
        YsResult ysResult = new YsResult();
        ysResult.setErrorMessage(ResponesErrorMsg);
        ysResult.setErrorNumber(Call_BAKE_INTERNAL_ERROR);
        onFail(ysResult);
    }

    /**
     * Network and connection kinds share no_internet_connection. The unknown kind combines fixed
     * strings with ErrorMsg when one is given, and any other kind returns ErrorMsg as passed.
     */
    private String GetRequestErrorMsg(String ErrorMsg,int Err_type) {

        String Emsg = ErrorMsg;
        switch (Err_type) {
            case ERROR_NETWORK_ERROR_CODE:
                Emsg = mContext.getString(R.string.no_internet_connection);
                break;

            case ERROR_CONNECTION_ERROR_CODE:
                Emsg = mContext.getString(R.string.no_internet_connection);
                break;

            case ERROR_TIMEOUT_ERROR_CODE:
                Emsg = mContext.getString(R.string.msg_conn_timeout);
                break;

            case ERROR_UNKNOWN_ERROR_CODE:
                if(!TextUtils.isEmpty(ErrorMsg))
                    Emsg = mContext.getString(R.string.msg_conn_timeout)+"\n "+ErrorMsg;
                else Emsg = mContext.getString(R.string.msg_network_error)+"\n"+mContext.getString(R.string.msg_conn_timeout);
                break;

        }
        return Emsg;
    }

    /**
     * Hook for subclasses; by default it forwards to onError(String,int,int) with requstCode,
     * which starts at 0.
     */
    public void onFail(YsResult ysResult) {
        onError(ysResult.getErrorMessage(), ysResult.getErrorNumber(), requstCode);
    }

    /**
     * Called only when the response's error number is 0.
     */
    protected abstract void onSuccess(T t);

    /**
     * Reading the body with string() consumes it. A null body, non-JSON text or a missing
     * "message" key all give "", while {"message":"Invalid token"} gives "Invalid token".
     */
    private String getResponseBodyErrorMsg( ResponseBody errorBody) {
        try {
            JSONObject jObjError = new JSONObject(errorBody.string());
            return  jObjError.getString("message");
        } catch (Exception e) {
           return  "";
        }

    }

    /**
     * Only methods declared directly on the response's class are scanned, so annotated methods
     * inherited from a superclass are ignored. getDeclaredMethods has no fixed order, so when one
     * call fails with 101 and another sets the message, the final message depends on that order.
     */
    private YsResult getResponceResultStatus(T t) {
        YsResult ysResult = new YsResult();

        Method[] methods = t.getClass().getDeclaredMethods();

        for (Method method : methods) {
            ErrorNoMethod errorNoMethod = method.getAnnotation(ErrorNoMethod.class);

            if (errorNoMethod != null) {
                method.setAccessible(true);
                try {
                    // The method must return an int or Integer; a null or other type fails the
                    // cast, is caught and becomes error number 101 with the exception's message.
                    int Status = (Integer) method.invoke(t);
                    ysResult.setErrorNumber(Status);
                } catch (Exception e) {
                    e.printStackTrace();
                    ysResult.setErrorNumber(101);
                    ysResult.setErrorMessage(e.getMessage());
                }

            }

            AdditionalErrorMessageMethod additionalErrorMessageMethod = method.getAnnotation(AdditionalErrorMessageMethod.class);
            if (additionalErrorMessageMethod != null) {
                method.setAccessible(true);
                try {
                    // A null return makes toString throw, which is caught and becomes error 101;
                    // otherwise the text is kept in _Pkg_Nm.
                    String strAddissinalMessage = method.invoke(t).toString();
                    ysResult._Pkg_Nm = strAddissinalMessage;
                } catch (Exception e) {
                    e.printStackTrace();
                    ysResult.setErrorNumber(101);
                    ysResult.setErrorMessage(e.getMessage());
                }

            }

            ErrorMessageMethod ErrorMessageMethod = method.getAnnotation(ErrorMessageMethod.class);
            if (ErrorMessageMethod != null) {
                method.setAccessible(true);
                try {
                    // Overwrites any message set earlier in the loop, including one from a failed
                    // call on another method.
                    String strAddissinalMessage = method.invoke(t).toString();
                    ysResult.setErrorMessage(strAddissinalMessage);
                } catch (Exception e) {
                    e.printStackTrace();
                    ysResult.setErrorNumber(101);
                    ysResult.setErrorMessage(e.getMessage());
                }

            }


        }

        return ysResult;
    }


}
