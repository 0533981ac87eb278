/*
 * Builds an OkHttpClient.Builder for HTTPS calls. It loads every X.509 certificate in the ca.crt
 * asset into an empty in-memory KeyStore, makes a TrustManager from that store and installs a TLS
 * socket factory built on it. When the asset is absent, the builder is returned unchanged and
 * keeps OkHttp's defaults. Callers add their own settings to the returned builder and build it.
 */
package kr.velriza.shop.app.network;

import android.content.Context;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

// https:// API 서버용 OkHttpClient.Builder: assets 의 ca.crt 가 있으면 그 CA 만 신뢰하고, 없으면 시스템 CA 를 쓴다
public class ApiSSLUtil {

    public static OkHttpClient.Builder getSafeOkHttpClient(Context context) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Try-with-resources closes the asset stream whether or not loading succeeds.
        try (InputStream in = context.getAssets().open("ca.crt")) {
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with null gives an empty store; the store must be loaded before certificate
            // entries can be added.
            keyStore.load(null, null);
            int i = 0;
            // Each certificate gets a distinct alias, so a file holding two certificates stores
            // them as ca0 and ca1 and neither overwrites the other.
            for (java.security.cert.Certificate cert : CertificateFactory.getInstance("X.509").generateCertificates(in))
                keyStore.setCertificateEntry("ca" + i++, cert);
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(keyStore);
            TrustManager[] trustManagers = tmf.getTrustManagers();
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustManagers, null);
            // OkHttp needs the X509TrustManager next to the socket factory; the first manager from
            // the factory is used.
            builder.sslSocketFactory(sslContext.getSocketFactory(), (X509TrustManager) trustManagers[0]);
        } catch (java.io.FileNotFoundException e) {
            // ca.crt 가 없으면 시스템 기본 신뢰 저장소 사용
        } catch (Exception e) {
            // Any other failure, such as a certificate that cannot be parsed, is rethrown
            // unchecked, so building the client fails instead of silently going ahead without the
            // certificates.
            throw new IllegalStateException(e);
        }
        return builder;
    }
}
