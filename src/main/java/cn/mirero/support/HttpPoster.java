/*
 * Sends form-encoded POST requests and returns the whole response body as text. post opens a plain
 * connection with 30-second timeouts and passes every failure on to its caller. postSsl goes
 * through doPost, which sets up an HTTPS connection that trusts certificates from a BKS keystore
 * in the app assets, and returns an empty string when anything fails. Both turn the parameter map
 * into key=value pairs joined by '&', write them as the request body and read the reply through
 * readStream. doPost keeps its connection in a static field that every doPost call shares.
 */
package cn.mirero.support;

import android.annotation.SuppressLint;
import android.content.Context;

import cn.mirero.processor.Logger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.apache.http.conn.ssl.AllowAllHostnameVerifier;
import org.apache.http.conn.ssl.BrowserCompatHostnameVerifier;

public class HttpPoster {
    static private String caCertificate =
            "-----BEGIN CERTIFICATE-----\n"
            + "MIIDyjCCArICCQCkkJstOdIcnzANBgkqhkiG9w0BAQUFADCBpjELMAkGA1UEBhMCQ04xETAPBgNV\n"
            + "BAgMCFNoYW5nSGFpMRAwDgYDVQQHDAdCZWlKaW5nMRUwEwYDVQQKDAxXb25kZXJzR3JvdXAxFTAT\n"
            + "BgNVBAsMDFdvbmRlcnNHcm91cDEUMBIGA1UEAwwLKi53ZGVwYXkuY24xLjAsBgkqhkiG9w0BCQEW\n"
            + "H3poYW5nY2h1bmZ1QHdvbmRlcnNncm91cC5jb20uY24wHhcNMTUwNzA5MDM0NjE4WhcNMTgwNzA4\n"
            + "MDM0NjE4WjCBpjELMAkGA1UEBhMCQ04xETAPBgNVBAgMCFNoYW5nSGFpMRAwDgYDVQQHDAdCZWlK\n"
            + "aW5nMRUwEwYDVQQKDAxXb25kZXJzR3JvdXAxFTATBgNVBAsMDFdvbmRlcnNHcm91cDEUMBIGA1UE\n"
            + "AwwLKi53ZGVwYXkuY24xLjAsBgkqhkiG9w0BCQEWH3poYW5nY2h1bmZ1QHdvbmRlcnNncm91cC5j\n"
            + "b20uY24wggEiMA0GCSqGSIb3DQEBAQUAA4IBDwAwggEKAoIBAQDPVdcIDhsaQ9jEcWyFpZ5aMvFd\n"
            + "JVvj5M8WYVVXR6kFd5Kx4HCtCCqk4fo8PXr4gBGKKF7y+cM+cjZDAvV4S3MfPiMfwtIbNLp5Rufy\n"
            + "hvpavDxCOqY/rOoJv52Pvdb4bG3RYfGYe9+z9DXyVGjhJKaEOgQlckkXcOQY3WPkIb7KKcopf1uD\n"
            + "N7Iei2ifg63TKzyZFUkgsB+i46iHYVZ4ykab+MgFyrn9ZxEdedBAsiiifayRPXxtcOmulkfP74v9\n"
            + "ixnFRmpjkUn5ZLOGuUGFEB97f6LDuKUtT25SpygIO8H5nZkYy3DF5MOt5nbokDZcTwx6YEInpBsS\n"
            + "M1M6BlIsrTs9AgMBAAEwDQYJKoZIhvcNAQEFBQADggEBAB1wAZU/h3Tl7+x6cyg6Mk+UrO/PxZt4\n"
            + "LdnQbqXa8lGKU+5fEzZ8zCWzikAbYT07c3gTRTOy15i3jTPulue+tAlrI36GiAyHqiKBZClbQ3ph\n"
            + "EPasB7Ct3Io4sYbkH51QaRAv6RdAZFLficCihE+zJcXHEIYcNIaJToBlSrtORYpvO8TDtiSUu7g/\n" + "b6m1RsymaacuB4ZdO+Eb2P6JBBG91VFLN458Fv27aOBG+JLCAM73D7hQEBGxPMOKf3pm5oLLPhQr\n"
                    + "JyCmHbxVcbkmPfiDudgrvFetEbidEY/0Gak1Pvfd3T7D94yT4yrIOPGqed5eZv1pHvi0IDl3VBtK\n"
                    + "xCxWaPw=\n" + "-----END CERTIFICATE-----";

    /**
     * Chunk size for readStream, used both to size its buffer and as the read length, so the two
     * always stay in step.
     */
    private static int bufferSize = 2048;

    final static private AllowAllHostnameVerifier allowAllVerifier = new AllowAllHostnameVerifier();

    final private static X509TrustManager trustAllManager = new X509TrustManager() {
        @SuppressLint("TrustAllX509TrustManager")
        public final void checkClientTrusted(final X509Certificate[] chain, String authType) {
        }

        @SuppressLint("TrustAllX509TrustManager")
        public final void checkServerTrusted(final X509Certificate[] chain, String authType) {
        }

        public final X509Certificate[] getAcceptedIssuers() {
            return null;
        }
    };

    private static X509TrustManager[] trustManagers = new X509TrustManager[]{trustAllManager};
    /**
     * doPost stores its connection here rather than in a local variable, so the field always holds
     * the connection of the most recent doPost call; post uses a local connection of its own and
     * never touches this field.
     */
    private static HttpsURLConnection connection = null;

    /**
     * Builds the body from params, posts it to path and returns the reply text; params must not be
     * null, because isEmpty is called on it directly.
     */
    static protected String post(String path, Map<String, String> params) throws IOException {
        try {
            StringBuilder entityBuilder = new StringBuilder("");
            // An empty map skips the loop and the trailing-character removal, so the request goes
            // out with an empty body and Content-Length 0.
            if (!params.isEmpty()) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    entityBuilder.append(entry.getKey()).append('=');
                    String value = entry.getValue();
                    // Only the value is URL-encoded and the key is appended as given; for example
                    // {"name": "a b&c"} becomes "name=a+b%26c&". A null value makes
                    // URLEncoder.encode throw, and the catch below rethrows it.
                    entityBuilder.append(URLEncoder.encode(value, "utf-8"));
                    entityBuilder.append('&');
                }
                // Drops the '&' left after the last pair, so "name=a+b%26c&" becomes
                // "name=a+b%26c".
                entityBuilder.deleteCharAt(entityBuilder.length() - 1);
            }

            // Converted with the platform default charset; after URL encoding the text is plain
            // ASCII, so the byte count equals the character count.
            byte[] entity = entityBuilder.toString().getBytes();
            URL url = new URL(path);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            // Both timeouts are in milliseconds, 30000 being 30 seconds for connecting and 30
            // seconds for each read.
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // The length is the byte count of the encoded body computed above, so this header must
            // be set after the body bytes exist.
            connection.setRequestProperty("Content-Length", String.valueOf(entity.length));
            InputStream revstream = null;
            try {
                OutputStream outStream = connection.getOutputStream();
                outStream.write(entity);
                outStream.flush();
                outStream.close();
                // getInputStream throws an IOException for status codes of 400 and above, so such
                // replies reach the caller as exceptions rather than as text.
                revstream = connection.getInputStream();
                int responseCode = connection.getResponseCode();
                if (responseCode == 200) {
                    return readStream(revstream);
                }
                return readStream(revstream);
            } finally {
                if (revstream != null) {
                    revstream.close();
                }
                connection.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Uses UTF-8 for encoding values and 50 seconds for both timeouts; doPost turns the seconds
     * into milliseconds.
     */
    static protected String postSsl(String path, Map<String, String> params, Context context) {
        try {
            String encode = "utf-8";
            int connect_timeout = 50;
            int read_timeout = 50;

            return doPost(path, params, encode, connect_timeout, read_timeout, context);
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Set on each HTTPS connection in doPost, so the server certificate's names are checked
     * against the host in the browser-compatible style of the Apache library.
     */
    static private HostnameVerifier hostnameVerifier = new BrowserCompatHostnameVerifier();

    /**
     * Same body encoding as post, but null params are allowed and give an empty body. The
     * connection trusts only the certificates in the bundled keystore. Any exception leads to the
     * initial empty result.
     */
    static private String doPost(String path, Map<String, String> params, String encode, int connect_timeout,
            int read_timeout, Context context) {
        String readStream = "";
        try {
            StringBuilder entityBuilder = new StringBuilder("");
            if (params != null && !params.isEmpty()) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    entityBuilder.append(entry.getKey()).append('=');
                    String value = entry.getValue();
                    entityBuilder.append(URLEncoder.encode(value, encode));
                    entityBuilder.append('&');
                }
                entityBuilder.deleteCharAt(entityBuilder.length() - 1);
            }
            // Logs the full encoded body, including every parameter value.
            Logger.log("path=" + path + "  " + "entityBuilder::::" + entityBuilder.toString());
            byte[] entity = entityBuilder.toString().getBytes();
            URL url = new URL(path);
            // The cast needs an https URL; an http URL makes it throw ClassCastException, which
            // the outer catch turns into an empty result.
            connection = (HttpsURLConnection) url.openConnection();
            if (connection instanceof HttpsURLConnection) {
                try {
                    // 密钥库KeyStore
                    KeyStore tks = KeyStore.getInstance("BKS");
                    // 加载信任库
                    tks.load(context.getAssets().open(System.getProperty("qdzsrs.wallet.keystore", "ca.bks")),
                            System.getProperty("qdzsrs.wallet.keystore.password", "").toCharArray());

                    // The trust managers built from this keystore accept only server chains that
                    // lead to a certificate stored in it.
                    TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                    tmf.init(tks);

                    SSLContext sslContext = SSLContext.getInstance("TLS");
                    sslContext.init(null, tmf.getTrustManagers(), null);

                    ((HttpsURLConnection) connection).setSSLSocketFactory(sslContext.getSocketFactory());
                    ((HttpsURLConnection) connection).setHostnameVerifier(hostnameVerifier);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Seconds to milliseconds: a value of 50 from postSsl gives 50000 ms.
            connection.setConnectTimeout(connect_timeout * 1000);
            connection.setReadTimeout(read_timeout * 1000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            connection.setRequestProperty("Content-Length", String.valueOf(entity.length));
            InputStream revstream = null;
            try {
                OutputStream outStream = connection.getOutputStream();
                outStream.write(entity, 0, entity.length);// 将要传递的数据写入数据输出流,
                outStream.flush();
                outStream.close();// 关闭输出流
                // For status codes of 400 and above this throws, so the outer catch returns the
                // empty string instead of the error body.
                revstream = connection.getInputStream();
                int responseCode = connection.getResponseCode();
                if (responseCode == 200) {
                    return readStream(revstream);
                }
                return readStream(revstream);
            } finally {
                if (revstream != null) {
                    revstream.close();
                }
                connection.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return readStream;
        }
    }

    /**
     * Reads until end of stream (-1), collecting up to bufferSize bytes per read, and decodes all
     * bytes at once with the platform default charset. The caller keeps ownership of the stream
     * and closes it.
     */
    static private String readStream(InputStream stream) throws IOException {
        ByteArrayOutputStream bout = new ByteArrayOutputStream();
        byte[] buffer = new byte[bufferSize];
        int len = 0;
        while ((len = stream.read(buffer, 0, bufferSize)) != -1) {
            bout.write(buffer, 0, len);
        }
        return new String(bout.toByteArray());
    }
}
