/*
 * Static helpers that each send one HTTP request (GET, JSON POST, form POST, PUT, PATCH, or DELETE
 * with an optional body) through a new SSLClient and return the whole response body as UTF-8 text.
 * Each method builds the request with 60-second timeouts and sets a fixed Content-Type before it
 * appends the caller's headers. It then executes the request and passes the response stream to
 * convertStreamToString. The status code is never checked, so error responses return their body
 * just like successes. Any exception inside the try is logged and becomes null, the same value
 * returned when the response has no entity, and the client is closed in every case.
 */
package com.calnelor.antc.common.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPatch;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.entity.StringEntity;
import org.apache.http.message.BasicNameValuePair;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * https请求工具
 *
 */
public final class HttpsUtil {

    /**
     * Shared by every method; the URL, the request payload and the full response body are all
     * logged at info level.
     */
    private static Logger logger = LoggerFactory.getLogger(HttpsUtil.class);

    /**
     * Charset name used both for JSON string entities and for form encoding, so request bodies are
     * always sent as UTF-8 bytes.
     */
    private static final String POST_ENCODE = "UTF-8";
    /**
     * https get请求获取内容
     * @param getUrl
     * @return
     */
    public static String sendGet(String getUrl,Header... headers) {
        // Declared outside the try so the finally block can close it; it stays null if the
        // SSLClient constructor throws, which is why the close is guarded.
        SSLClient client = null;
        try {
            client = new SSLClient();
            HttpGet httpGet = new HttpGet(getUrl);
            // Both limits are 60000 ms (60 seconds): the connect timeout caps connection setup,
            // and the socket timeout caps each wait for data once connected.
            RequestConfig requestConfig = RequestConfig.custom().setSocketTimeout(60000).setConnectTimeout(60000).build();
            httpGet.setConfig(requestConfig);
            logger.info("ANTC-HTTPS请求，请求URL[{}]", getUrl);
            // setHeader replaces any earlier Content-Type, but caller headers below use addHeader,
            // so a caller-supplied Content-Type is sent as a second header instead of replacing
            // this one.
            httpGet.setHeader("Content-Type", "application/json;charset=utf-8");
            // A varargs parameter is an empty array when no headers are passed; it is null only if
            // a caller passes null explicitly.
            if (headers != null) {
                for(Header header : headers){
                    httpGet.addHeader(header);
                }
            }
            // The response status is not inspected, so a 404 or 500 with a body is returned like a
            // success.
            HttpResponse response = client.execute(httpGet);
            HttpEntity entity = response.getEntity();
            // A response with no body has no entity, and the method returns null without logging a
            // reply.
            if (entity == null) {
                return null;
            }
            // convertStreamToString closes the entity stream; an UncheckedIOException it throws is
            // caught by the generic Exception handler below.
            String respContent = convertStreamToString(entity.getContent());
            logger.info("ANTC-HTTPS回复，回复内容respContent[{}]", respContent);
            return respContent;
        } catch (UnsupportedEncodingException e) {
            logger.error("ANTC-HTTPS请求不支持的编码异常！", e);
            return null;
        } catch (ClientProtocolException e) {
            logger.error("ANTC-HTTPS请求客户端协议异常！", e);
            return null;
        } catch (IOException e) {
            logger.error("ANTC-HTTPS请求IO异常！", e);
            return null;
        } catch (Exception e) {
            logger.error("ANTC-HTTPS请求异常！" , e);
            return null;
        } finally {
            if (client != null) {
                client.close();
            }
        }
    }

    /**
     * https post请求获取内容
     * @param postUrl
     * @return
     */
    public static String sendPost(String postUrl,String postJson,Header... headers) {
        SSLClient client = null;
        try {
            client = new SSLClient();
            HttpPost httpPost = new HttpPost(postUrl);
            RequestConfig requestConfig = RequestConfig.custom().setSocketTimeout(60000).setConnectTimeout(60000).build();
            httpPost.setConfig(requestConfig);
            logger.info("ANTC-HTTP请求，请求URL[{}],请求参数postJson[{}]", postUrl, postJson);

            // StringEntity rejects a null string with an IllegalArgumentException, so a null
            // postJson ends in the generic catch and a null return; sendPatch guards against this
            // case, but this method does not.
            StringEntity s = new StringEntity(postJson, POST_ENCODE);
            httpPost.setEntity(s);

            httpPost.setHeader("Content-Type", "application/json;charset=utf-8");
            if (headers != null) {
                for(Header header : headers){
                    httpPost.addHeader(header);
                }
            }
            HttpResponse response = client.execute(httpPost);
            HttpEntity entity = response.getEntity();
            if (entity == null) {
                return null;
            }
            String respContent = convertStreamToString(entity.getContent());
            logger.info("ANTC-HTTP回复，回复内容respContent[{}]", respContent);
            return respContent;
        } catch (UnsupportedEncodingException e) {
            logger.error("ANTC-HTTP请求不支持的编码异常！", e);
            return null;
        } catch (ClientProtocolException e) {
            logger.error("ANTC-HTTP请求客户端协议异常！", e);
            return null;
        } catch (IOException e) {
            logger.error("ANTC-HTTP请求IO异常！", e);
            return null;
        } catch (Exception e) {
            logger.error("ANTC-HTTP请求异常！" , e);
            return null;
        } finally {
            if (client != null) {
                client.close();
            }
        }

    }

    /**
     * https post请求获取内容
     * @param postUrl
     * @return
     */
    public static String sendPostForm(String postUrl, Map<String,Object> params,Header... headers) {
        SSLClient client = null;
        try {
            client = new SSLClient();
            HttpPost httpPost = new HttpPost(postUrl);
            RequestConfig requestConfig = RequestConfig.custom().setSocketTimeout(60000).setConnectTimeout(60000).build();
            httpPost.setConfig(requestConfig);
            logger.info("ANTC-HTTPS请求，请求URL[{}],请求参数params[{}]", postUrl, params);
            List<NameValuePair> nvps = new ArrayList<>();
            // A null or empty map still sends a request, with an empty form body.
            if (params != null && params.size() > 0) {
                Iterator<Map.Entry<String, Object>> iterator = params.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, Object> mapEntry = iterator.next();
                    try {
                        // A null value becomes an empty string, so {"a": null} sends "a="; the
                        // UTF-8 byte round trip leaves well-formed text unchanged, and
                        // percent-encoding happens later in UrlEncodedFormEntity.
                        nvps.add(new BasicNameValuePair(mapEntry.getKey(), new String(Objects.toString(mapEntry.getValue(), "").getBytes(POST_ENCODE), POST_ENCODE)));
                    } catch (UnsupportedEncodingException e) {
                        // Only the failing entry is skipped; the remaining pairs are still added
                        // and the request proceeds.
                        e.printStackTrace();
                    }
                }
            }
            // Pairs are percent-encoded and joined with '&' in the map's iteration order, so
            // {"name": "a b", "n": 1} becomes "name=a+b&n=1".
            httpPost.setEntity(new UrlEncodedFormEntity(nvps, POST_ENCODE));
            httpPost.setHeader("Content-Type", "application/x-www-form-urlencoded;charset=utf-8");
            if (headers != null) {
                for(Header header : headers){
                    httpPost.addHeader(header);
                }
            }
            HttpResponse response = client.execute(httpPost);
            HttpEntity entity = response.getEntity();
            if (entity == null) {
                return null;
            }
            String respContent = convertStreamToString(entity.getContent());
            logger.info("ANTC-HTTPS回复，回复内容respContent[{}]", respContent);
            return respContent;
        } catch (UnsupportedEncodingException e) {
            logger.error("ANTC-HTTPS请求不支持的编码异常！", e);
            return null;
        } catch (ClientProtocolException e) {
            logger.error("ANTC-HTTPS请求客户端协议异常！", e);
            return null;
        } catch (IOException e) {
            logger.error("ANTC-HTTPS请求IO异常！", e);
            return null;
        } catch (Exception e) {
            logger.error("ANTC-HTTPS请求异常！" , e);
            return null;
        } finally {
            if (client != null) {
                client.close();
            }
        }
    }


    /**
     * inputstram转String
     * @param is
     * @return
     */
    public static String convertStreamToString(InputStream is) {
        // Decodes as UTF-8 whatever charset the response declares, reading one line at a time.
        BufferedReader reader = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder();
        String line = null;
        try {
            while ((line = reader.readLine()) != null) {
                // A "\n" is appended after every line, so "\r\n" and "\r" endings become "\n", and
                // a trailing newline is added even when the body had none: "a\r\nb" yields
                // "a\nb\n", and an empty stream yields "".
                sb.append(line + "\n");
            }
        } catch (IOException e) {
            // Wrapped as unchecked so the method signature stays free of IOException; the send
            // methods catch it through their generic Exception handler.
            throw new UncheckedIOException(e);
        } finally {
            try {
                // Closing the underlying stream is enough because the reader holds no other
                // resource; a failure here is only printed and the text read so far is still
                // returned.
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

    /**
     * HTTP Put
     * 修改/更新资源
     * @param postUrl
     * @param postJson
     * @param headers
     * @return
     */
    public static String sendPut(String postUrl,String postJson,Header... headers) {
        SSLClient client = null;
        try {
            client = new SSLClient();
            HttpPut httpPut = new HttpPut(postUrl);
            RequestConfig requestConfig = RequestConfig.custom().setSocketTimeout(60000).setConnectTimeout(60000).build();
            httpPut.setConfig(requestConfig);
            logger.info("ANTC-HTTP请求，请求URL[{}],请求参数postJson[{}]", postUrl, postJson);

            // Same null handling as sendPost: a null postJson makes StringEntity throw, and the
            // method returns null.
            StringEntity s = new StringEntity(postJson, POST_ENCODE);
            httpPut.setEntity(s);
            httpPut.setHeader("Content-Type", "application/json;charset=utf-8");
            if (headers != null) {
                for(Header header : headers){
                    httpPut.addHeader(header);
                }
            }
            HttpResponse response = client.execute(httpPut);
            HttpEntity entity = response.getEntity();
            if (entity == null) {
                return null;
            }
            String respContent = convertStreamToString(entity.getContent());
            logger.info("ANTC-HTTP回复，回复内容respContent[{}]", respContent);
            return respContent;
        } catch (UnsupportedEncodingException e) {
            logger.error("ANTC-HTTP请求不支持的编码异常！", e);
            return null;
        } catch (ClientProtocolException e) {
            logger.error("ANTC-HTTP请求客户端协议异常！", e);
            return null;
        } catch (IOException e) {
            logger.error("ANTC-HTTP请求IO异常！", e);
            return null;
        } catch (Exception e) {
            logger.error("ANTC-HTTP请求异常！" , e);
            return null;
        } finally {
            if (client != null) {
                client.close();
            }
        }

    }

    /**
     * HTTP Patch
     * 修改/更新资源
     * @param patchUrl
     * @param patchJson
     * @param headers
     * @return
     */
    public static String sendPatch(String patchUrl,String patchJson,Header... headers) {
        SSLClient client = null;
        try {
            client = new SSLClient();
            HttpPatch httpPatch = new HttpPatch(patchUrl);
            RequestConfig requestConfig = RequestConfig.custom().setSocketTimeout(60000).setConnectTimeout(60000).build();
            httpPatch.setConfig(requestConfig);
            logger.info("ANTC-HTTP请求，请求URL[{}],请求参数patchJson[{}]", patchUrl, patchJson);
            // A null patchJson sends a PATCH with no entity instead of failing, unlike sendPost
            // and sendPut.
            if (patchJson != null) {
                StringEntity s = new StringEntity(patchJson, POST_ENCODE);
                httpPatch.setEntity(s);
            }

            httpPatch.setHeader("Content-Type", "application/json;charset=utf-8");
            if (headers != null) {
                for(Header header : headers){
                    httpPatch.addHeader(header);
                }
            }
            HttpResponse response = client.execute(httpPatch);
            HttpEntity entity = response.getEntity();
            if (entity == null) {
                return null;
            }
            String respContent = convertStreamToString(entity.getContent());
            logger.info("ANTC-HTTP回复，回复内容respContent[{}]", respContent);
            return respContent;
        } catch (UnsupportedEncodingException e) {
            logger.error("ANTC-HTTP请求不支持的编码异常！", e);
            return null;
        } catch (ClientProtocolException e) {
            logger.error("ANTC-HTTP请求客户端协议异常！", e);
            return null;
        } catch (IOException e) {
            logger.error("ANTC-HTTP请求IO异常！", e);
            return null;
        } catch (Exception e) {
            logger.error("ANTC-HTTP请求异常！" , e);
            return null;
        } finally {
            if (client != null) {
                client.close();
            }
        }

    }


    /**
     * HTTP DELETE
     * 删除资源
     * @param deleteUrl
     * @param headers
     * @return
     */
    public static String sendDelete(String deleteUrl,String deleteJson,Header... headers) {
        SSLClient client = null;
        try {
            client = new SSLClient();
            HttpDeleteWithBody httpDelete = new HttpDeleteWithBody(deleteUrl);
            RequestConfig requestConfig = RequestConfig.custom().setSocketTimeout(60000).setConnectTimeout(60000).build();
            httpDelete.setConfig(requestConfig);
            logger.info("ANTC-HTTP请求，请求URL[{}]", deleteUrl);
            // isNotBlank treats null, "" and whitespace-only text alike, so for any of them no
            // body is attached and the payload is not logged.
            if (StringUtils.isNotBlank(deleteJson)) {
                logger.info("ANTC-HTTP请求，请求参数[{}]", deleteJson);
                StringEntity s = new StringEntity(deleteJson, POST_ENCODE);
                httpDelete.setEntity(s);
            }
            httpDelete.setHeader("Content-Type", "application/json;charset=utf-8");
            if (headers != null) {
                for(Header header : headers){
                    httpDelete.addHeader(header);
                }
            }
            HttpResponse response = client.execute(httpDelete);
            HttpEntity entity = response.getEntity();
            if (entity == null) {
                return null;
            }
            String respContent = convertStreamToString(entity.getContent());
            logger.info("ANTC-HTTP回复，回复内容respContent[{}]", respContent);
            return respContent;
        } catch (UnsupportedEncodingException e) {
            logger.error("ANTC-HTTP请求不支持的编码异常！", e);
            return null;
        } catch (ClientProtocolException e) {
            logger.error("ANTC-HTTP请求客户端协议异常！", e);
            return null;
        } catch (IOException e) {
            logger.error("ANTC-HTTP请求IO异常！", e);
            return null;
        } catch (Exception e) {
            logger.error("ANTC-HTTP请求异常！" , e);
            return null;
        } finally {
            if (client != null) {
                client.close();
            }
        }
    }

    /**
     * 子类封装
     * 因为httpDelete没有继承RequestWithEntity
     * 重新封装一个
     */
    static class HttpDeleteWithBody extends HttpEntityEnclosingRequestBase {
        public static final String METHOD_NAME = "DELETE";
        public String getMethod() { return METHOD_NAME; }

        public HttpDeleteWithBody(final String uri) {
            super();
            // URI.create throws IllegalArgumentException for a malformed string; in sendDelete the
            // generic catch turns it into a null return.
            setURI(URI.create(uri));
        }
        public HttpDeleteWithBody(final URI uri) {
            super();
            setURI(uri);
        }
        /**
         * Leaves the URI unset, so setURI must be called before the request is executed.
         */
        public HttpDeleteWithBody() { super(); }
    }
}
