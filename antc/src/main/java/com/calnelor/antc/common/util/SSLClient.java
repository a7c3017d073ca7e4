/*
 * Builds one Apache HttpClient at construction and sends every request through it, so connections
 * are pooled across calls until close() shuts the client down.
 */
package com.calnelor.antc.common.util;

import java.io.IOException;

import javax.net.ssl.SSLContext;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.utils.HttpClientUtils;
import org.apache.http.conn.ssl.NoopHostnameVerifier;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.ssl.SSLContextBuilder;

/**
 * https请求客户端：信任任何服务端证书（包括自签名证书），不校验主机名
 */
public class SSLClient {

    private final CloseableHttpClient httpClient;

    /**
     * loadTrustMaterial with a null key store and a strategy that returns true accepts each
     * presented chain without checking it; the constructor throws if the context cannot be built.
     */
    public SSLClient() throws Exception {
        //信任所有证书
        SSLContext sslContext = new SSLContextBuilder().loadTrustMaterial(null, (chain, authType) -> true).build();
        httpClient = HttpClients.custom()
                .setSSLContext(sslContext)
                .setSSLHostnameVerifier(NoopHostnameVerifier.INSTANCE)
                .build();
    }

    /**
     * 执行请求，请求自带的RequestConfig（超时时间）生效
     * @param request
     * @return
     */
    public CloseableHttpResponse execute(HttpUriRequest request) throws IOException, ClientProtocolException {
        // The returned response holds a pooled connection until it is closed, so callers must
        // close it or consume its entity.
        return httpClient.execute(request);
    }

    /**
     * 关闭客户端及其连接池
     */
    public void close() {
        // closeQuietly swallows any IOException, so close() never throws; execute() must not be
        // called after it.
        HttpClientUtils.closeQuietly(httpClient);
    }
}
