/*
 * The constructor builds the whole factory. It reads the stored certificate, creates a trust
 * manager from either the system key store or a key store holding only that certificate, wraps it
 * in a TLS context and exposes the context's socket factory. Each factory is recorded with its
 * trust manager in a static map. When OkHttp's current platform cannot report that trust manager,
 * a ServerPlatform wrapper that consults the map is installed as OkHttp's process-wide platform.
 */
package com.jaldeto.yslibrary;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Protocol;
import okhttp3.internal.platform.Platform;
import okhttp3.internal.tls.CertificateChainCleaner;
import okhttp3.internal.tls.TrustRootIndex;

/**
 * A TLS socket factory that trusts the server certificate stored by ServerCertificateLoader, or
 * the system's trusted certificates when none is stored.
 */
public class TLSSocketFactory {
    /**
     * Weak keys let an entry go once its factory is no longer reachable; the map is synchronized
     * because every constructor writes it and ServerPlatform reads it, possibly from other
     * threads.
     */
    private static final Map<SSLSocketFactory, X509TrustManager> trustManagers = Collections.synchronizedMap(new WeakHashMap<>());

    public SSLSocketFactory internalSSLSocketFactory;

    public TLSSocketFactory(Context context) throws Exception {
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        String certificate = SharedPreferenceHelper.getServerCertificate(context);
        // An empty or null stored value means there is no certificate, and init with a null key
        // store uses the system's default certificates.
        if (TextUtils.isEmpty(certificate)) {
            trustManagerFactory.init((KeyStore) null);
        } else {
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with null creates an empty key store, which must happen before an entry can
            // be added.
            keyStore.load(null, null);
            // The stored text is decoded with Base64.DEFAULT, which also reads the NO_WRAP form
            // ServerCertificateLoader writes; text that does not decode to an X.509 certificate
            // makes the constructor throw.
            keyStore.setCertificateEntry("server", CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(Base64.decode(certificate, Base64.DEFAULT))));
            trustManagerFactory.init(keyStore);
        }
        // Only the first trust manager is used, and the cast fails if it is not an
        // X509TrustManager.
        X509TrustManager trustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
        SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(null, new TrustManager[]{trustManager}, null);
        internalSSLSocketFactory = sslContext.getSocketFactory();
        // Recorded before the platform check so that a ServerPlatform, new or already installed,
        // can return this trust manager for this factory.
        trustManagers.put(internalSSLSocketFactory, trustManager);

        // OkHttp takes a bare socket factory only if its platform can read the trust manager back
        // from it; the JVM and Conscrypt platforms can't (and the client then fails to build), so
        // the platform is given one that knows the trust managers of this class's factories.
        Platform platform = Platform.Companion.get();
        // Once a ServerPlatform is installed, later constructors skip the check; if the current
        // platform already reports the trust manager, nothing is replaced.
        if (!(platform instanceof ServerPlatform) && readTrustManager(platform, internalSSLSocketFactory) == null)
            Platform.Companion.resetForTests(new ServerPlatform(platform));
    }

    /**
     * Any exception from the platform counts as not readable and yields null.
     */
    private static X509TrustManager readTrustManager(Platform platform, SSLSocketFactory factory) {
        try {
            return platform.trustManager(factory);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Only trustManager adds behaviour; each other override here forwards unchanged to the wrapped
     * platform.
     */
    private static class ServerPlatform extends Platform {
        private final Platform original;

        ServerPlatform(Platform original) {
            this.original = original;
        }

        @Override
        public X509TrustManager trustManager(SSLSocketFactory sslSocketFactory) {
            // Factories made by this class are answered from the map; any other factory goes to
            // the wrapped platform.
            X509TrustManager trustManager = trustManagers.get(sslSocketFactory);
            return trustManager != null ? trustManager : original.trustManager(sslSocketFactory);
        }

        @Override
        public SSLContext newSSLContext() {
            return original.newSSLContext();
        }

        @Override
        public X509TrustManager platformTrustManager() {
            return original.platformTrustManager();
        }

        @Override
        public SSLSocketFactory newSslSocketFactory(X509TrustManager trustManager) {
            return original.newSslSocketFactory(trustManager);
        }

        @Override
        public void configureTlsExtensions(SSLSocket sslSocket, String hostname, List<Protocol> protocols) {
            original.configureTlsExtensions(sslSocket, hostname, protocols);
        }

        @Override
        public void afterHandshake(SSLSocket sslSocket) {
            original.afterHandshake(sslSocket);
        }

        @Override
        public String getSelectedProtocol(SSLSocket sslSocket) {
            return original.getSelectedProtocol(sslSocket);
        }

        @Override
        public void connectSocket(Socket socket, InetSocketAddress address, int connectTimeout) throws IOException {
            original.connectSocket(socket, address, connectTimeout);
        }

        @Override
        public boolean isCleartextTrafficPermitted(String hostname) {
            return original.isCleartextTrafficPermitted(hostname);
        }

        @Override
        public CertificateChainCleaner buildCertificateChainCleaner(X509TrustManager trustManager) {
            return original.buildCertificateChainCleaner(trustManager);
        }

        @Override
        public TrustRootIndex buildTrustRootIndex(X509TrustManager trustManager) {
            return original.buildTrustRootIndex(trustManager);
        }
    }
}
