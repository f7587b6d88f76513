/*
 * LoadCertificate starts one background thread per call. The thread connects to the URL's host,
 * completes a TLS handshake, takes the server's own certificate, stores it as Base64 text in the
 * library preferences and then posts the result to the main looper. fetchCertificate does the
 * network work and throws on any failure, which LoadCertificate turns into the failure callback.
 */
package com.jaldeto.yslibrary;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.jaldeto.yslibrary.InterFaces.YsRequestFinishedListener;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * Fetches the server's own certificate and stores it, so that TLSSocketFactory trusts that server.
 */
public class ServerCertificateLoader {
    /**
     * Used both as the connect timeout and as the read timeout during the handshake.
     */
    private static final int TIMEOUT_MILLIS = 30000;

    private final Context context;

    public ServerCertificateLoader(Context context) {
        this.context = context;
    }

    /**
     * Answers on the main thread with the stored certificate (Base64 DER), or the failure with -1.
     */
    public void LoadCertificate(String url, YsRequestFinishedListener<String> listener) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                // NO_WRAP yields a single line with no breaks, which TLSSocketFactory later
                // decodes.
                String certificate = Base64.encodeToString(fetchCertificate(new URL(url)).getEncoded(), Base64.NO_WRAP);
                // Stored before the success callback is posted; apply updates the in-memory
                // preferences at once, so a TLSSocketFactory built in the callback sees the
                // certificate.
                SharedPreferenceHelper.setServerCertificate(context, certificate);
                mainHandler.post(() -> listener.onRequestSuccess(certificate));
            } catch (Exception e) {
                mainHandler.post(() -> listener.onRequestFailed(e.toString(), -1));
            }
        }).start();
    }

    private static X509Certificate fetchCertificate(URL url) throws Exception {
        // Any certificate is accepted for this one connection: it is only read, not trusted.
        X509TrustManager acceptAll = new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        };
        SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(null, new TrustManager[]{acceptAll}, null);
        int port = url.getPort() != -1 ? url.getPort() : url.getDefaultPort();
        Socket plainSocket = new Socket();
        plainSocket.connect(new InetSocketAddress(url.getHost(), port), TIMEOUT_MILLIS);
        plainSocket.setSoTimeout(TIMEOUT_MILLIS);
        // autoClose true means that closing the TLS socket also closes the plain socket under it.
        try (SSLSocket socket = (SSLSocket) sslContext.getSocketFactory().createSocket(plainSocket, url.getHost(), port, true)) {
            socket.startHandshake();
            // The first peer certificate is the server's own, not an issuer from its chain.
            return (X509Certificate) socket.getSession().getPeerCertificates()[0];
        }
    }
}
