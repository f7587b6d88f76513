/*
 * Setters store request options and return the builder for chaining. doRequest builds a new
 * subscriber for each call that forwards results to the listener, finds the service method by
 * reflection, and chooses the configuration and an http or https client from ServerRequestBase. It
 * then subscribes to the returned Observable, with the work on the io scheduler and the callbacks
 * on the main looper. The service interface must be set before doRequest; without it the method
 * lookup throws NullPointerException, which goes to the subscriber's onError.
 */
package com.jaldeto.yslibrary.ConnictionManger;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.jaldeto.yslibrary.ConnectionConfiguration;
import com.jaldeto.yslibrary.InterFaces.YsRequestFinishedListener;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Calls one method of a Retrofit service interface on the configured server and gives the answer
 * to the listener on the main thread. Every failure, including one in building the call, reaches
 * onRequestFailed.
 */
public class YsRequestBuilder<T> {
    private final Context context;
    private String loadingMessage = "";
    private boolean showLoadingProgressDialog;
    private YsRequestFinishedListener<T> requestFinishedListener;
    private Class<?> serviceApi;

    public YsRequestBuilder(Context context) {
        this.context = context;
    }

    /**
     * ServerRequestBase offers no way to switch its retry message on, so the flag changes nothing.
     */
    public YsRequestBuilder<T> setShowErrorMsgWithRetry(boolean showErrorMsgWithRetry) {
        return this;
    }

    public YsRequestBuilder<T> setLoadingMessage(String loadingMessage) {
        this.loadingMessage = loadingMessage;
        return this;
    }

    public YsRequestBuilder<T> setShowLoadingProgressDialog(boolean showLoadingProgressDialog) {
        this.showLoadingProgressDialog = showLoadingProgressDialog;
        return this;
    }

    public YsRequestBuilder<T> setRequestFinishedListener(YsRequestFinishedListener<T> requestFinishedListener) {
        this.requestFinishedListener = requestFinishedListener;
        return this;
    }

    public YsRequestBuilder<T> seSetServiceApi(Class<?> serviceApi) {
        this.serviceApi = serviceApi;
        return this;
    }

    /**
     * Calls the service method with this name and number of parameters.
     */
    @SuppressWarnings("unchecked")
    public void doRequest(String methodName, Object... params) {
        // A fresh subscriber for each call; onFail runs the base handling first and only then
        // tells the listener, and a missing listener is simply not called.
        ServerRequestBase<T> subscriber = new ServerRequestBase<T>(context, loadingMessage, showLoadingProgressDialog) {
            @Override
            protected void onSuccess(T t) {
                if (requestFinishedListener != null)
                    requestFinishedListener.onRequestSuccess(t);
            }

            @Override
            public void onFail(YsResult ysResult) {
                super.onFail(ysResult);
                if (requestFinishedListener != null)
                    requestFinishedListener.onRequestFailed(ysResult);
            }
        };
        try {
            Method method = null;
            // Matches on name and parameter count only; if several overloads share both, the last
            // one in getMethods order is used, and that order is unspecified.
            for (Method candidate : serviceApi.getMethods())
                if (candidate.getName().equals(methodName) && candidate.getParameterTypes().length == params.length)
                    method = candidate;
            if (method == null)
                throw new NoSuchMethodException(serviceApi.getName() + "." + methodName);

            // The configuration set by initializeConnection is preferred; otherwise
            // ServerRequestBase reads one using the context.
            ConnectionConfiguration configuration = ServerRequestBase.connectionConfiguration != null
                    ? ServerRequestBase.connectionConfiguration : ServerRequestBase.getConnectionConfiguration(context);
            if (configuration == null)
                throw new IllegalStateException("No server connection is configured");
            Object client = configuration.connectionType == ConnectionConfiguration.ConnectionType.https
                    ? ServerRequestBase.createHttpsServiceClient(serviceApi, context)
                    : ServerRequestBase.createHttpServiceClient(context, serviceApi);

            // Using the handler's post as an Executor makes every emission and the completion run
            // on the main thread.
            Handler mainHandler = new Handler(Looper.getMainLooper());
            ((Observable<T>) method.invoke(client, params))
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.from(mainHandler::post))
                    .subscribe(subscriber);
        } catch (InvocationTargetException e) {
            // The service method's own exception is unwrapped so the subscriber sees it rather
            // than the reflection wrapper.
            subscriber.onError(e.getCause());
        } catch (Exception e) {
            // Covers the missing method, the missing configuration, errors in creating the client,
            // argument mismatches and a return value that is not an Observable
            // (ClassCastException).
            subscriber.onError(e);
        }
    }
}
