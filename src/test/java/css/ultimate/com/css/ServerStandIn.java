package css.ultimate.com.css;

import cssserver.CssServer;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.util.Arrays;

import javax.net.ssl.SSLContext;

/** Starts the server stand-in (stubs/server) on free ports of 127.0.0.1, from its seed. */
public class ServerStandIn {
    public static final Path MAIL_LOG = Path.of("target", "test-mail.log");

    public static CssServer start(boolean https) throws IOException {
        Files.deleteIfExists(MAIL_LOG);
        if (https) startJdkTls();
        return CssServer.start(0, https ? 0 : -1, Path.of("stubs", "server", "seed.json"), MAIL_LOG);
    }

    /**
     * Robolectric puts Conscrypt first among the security providers, and Conscrypt can't make the
     * binary-field curves that the JDK's TLS lists when it first starts: let it start without it.
     */
    private static void startJdkTls() throws IOException {
        Provider conscrypt = Security.getProvider("Conscrypt");
        if (conscrypt == null) return;
        int position = Arrays.asList(Security.getProviders()).indexOf(conscrypt) + 1;
        Security.removeProvider(conscrypt.getName());
        try {
            SSLContext context = SSLContext.getInstance("TLS", "SunJSSE");
            context.init(null, null, null);
            context.createSSLEngine();
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        } finally {
            Security.insertProviderAt(conscrypt, position);
        }
    }
}
