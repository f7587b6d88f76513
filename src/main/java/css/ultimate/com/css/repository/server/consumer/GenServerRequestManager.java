/*
 * Builds the connection setup for the customer self-service API, registers it with
 * YsServerRequestManager, and hands out one cached endpoint client. initializeConnection joins the
 * caller's base URL to a fixed API path. It adds 120-unit connect and read timeouts, HTTPS and a
 * device-serial header to that setup. getSSLServiceClient and getHttpServiceClient share the
 * static apiInterface, so whichever runs first decides the client type until clearInstance empties
 * it.
 */
package css.ultimate.com.css.repository.server.consumer;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jaldeto.yslibrary.ConnectionConfiguration;
import com.jaldeto.yslibrary.ConnictionManger.ServerRequestBase;
import com.jaldeto.yslibrary.ConnictionManger.YsServerRequestManager;

import css.ultimate.com.css.utilities.FileSerial;

import java.util.HashMap;

import retrofit2.converter.gson.GsonConverterFactory;

public class GenServerRequestManager {
    private static MyApiEndpointInterface apiInterface;

    public static void initializeConnection(Context context, boolean callWithoutContext, String baseUrl) {
        String url = baseUrl + "/CustomerSelfServiceCore/api/css/";

        // The builder takes the context even when callWithoutContext is true; only the
        // registration call below swaps it for null.
        ConnectionConfiguration configuration = new ConnectionConfiguration.Builder(context)
                .AuthHeader(false)
                .HttpLogging(true)
                .BaseURL(url)
                .connectTimeout(120)
                .readTimeout(120)
                .addCustomRequestHeader(getCustomHeaders())
                .connectionType(ConnectionConfiguration.ConnectionType.https)
                .build();
        // With callWithoutContext set, null is registered in place of the context.
        if (callWithoutContext)
            YsServerRequestManager.initializeConnection(null, MyApiEndpointInterface.class, configuration);
        else
            YsServerRequestManager.initializeConnection(context, MyApiEndpointInterface.class, configuration);

    }

    /**
     * The serial is read on each call, so the header value is the one current when
     * initializeConnection builds the configuration.
     */
    public static HashMap<String, String> getCustomHeaders() {
        HashMap<String, String> mHeaders = new HashMap<>();
        mHeaders.put("DeviceSerial", FileSerial.getDeviceSerial());
        return mHeaders;
    }

    /**
     * Creates a Gson converter that formats dates with year, month and day only, so any time of
     * day is left out when writing.
     */
    private static GsonConverterFactory getSqliteDateFormat() {
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd").create();
        return GsonConverterFactory.create(gson);
    }

    /**
     * Creates the HTTPS client lazily; a client already cached is returned as is, even one made by
     * getHttpServiceClient.
     */
    public static MyApiEndpointInterface getSSLServiceClient(Context context) {
        if (apiInterface == null)
            apiInterface = ServerRequestBase.createHttpsServiceClient(MyApiEndpointInterface.class, context);
        return apiInterface;
    }

    /**
     * Same shared cache as the HTTPS getter: once apiInterface is set, this returns that client
     * whatever its type.
     */
    public static MyApiEndpointInterface getHttpServiceClient(Context context) {
        if (apiInterface == null)
            apiInterface = ServerRequestBase.createHttpServiceClient(context, MyApiEndpointInterface.class);
        return apiInterface;
    }

    /**
     * After this, the next call to either getter builds a new client.
     */
    public static void clearInstance() {
        apiInterface = null;
    }
}
