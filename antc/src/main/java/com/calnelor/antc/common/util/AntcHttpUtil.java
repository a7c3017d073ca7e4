/*
 * Sends one HTTP request per call with Apache HttpClient and returns the response body as text. It
 * returns null when there is no body or when an exception is thrown. Each send method first checks
 * for an "https" prefix and, if it is there, passes the same arguments to HttpsUtil and returns
 * that result unchanged. Otherwise it builds a new default client and sets 60-second timeouts. It
 * then attaches a JSON or form body, sets Content-Type, appends the caller's headers, executes,
 * and decodes the entity with convertStreamToString. The client lives only for one call and is
 * closed in finally, so calls share nothing but the logger and the charset constant.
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
import org.apache.http.client.HttpClient;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPatch;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.utils.HttpClientUtils;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.message.BasicNameValuePair;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AntcHttpUtil{
		
	/**
	 * Used by every send method: requests and responses are logged at info, and failures at error
	 * together with the exception.
	 */
	private static Logger logger = LoggerFactory.getLogger(AntcHttpUtil.class);
	
	/**
	 * Charset for the url-encoded form body in sendPostForm; the JSON methods pass the "UTF-8"
	 * literal to StringEntity directly.
	 */
	private static final String POST_ENCODE       = "UTF-8";
	
	/**
     * 方法名称：sendGet
     * 功能描述：利用HttpClient发送get请求
     *
     * @param getUrl 请求的url地址
     * @return 返回响应的信息，如果无响应，则返回null
     */
    public static String sendGet(String getUrl, Header... headers) {
        // Stays null on the https branch, so the finally block has no client to close when
        // HttpsUtil handles the call.
        HttpClient httpClient = null;
        try {
            if(getUrl.startsWith("https")){
                return HttpsUtil.sendGet(getUrl, headers);
            }
        	
        	//创建一个httpclient对象
        	httpClient  = HttpClients.createDefault();
            //创建一个get对象
        	HttpGet httpGet = new HttpGet(getUrl);
           //设置请求超时时间
        	RequestConfig requestConfig = RequestConfig.custom().setSocketTimeout(60000).setConnectTimeout(60000).build();
            // 60000 ms allows 60 s to connect and 60 s of read inactivity. Either timeout surfaces
            // as an IOException, which is logged and turned into a null result.
            httpGet.setConfig(requestConfig);
            
            logger.info("ANTC-HTTP请求，请求URL[{}]",getUrl);
            
            httpGet.setHeader("Content-Type", "application/json;charset=utf-8");
            
            // The caller's headers are added after Content-Type with addHeader, which appends
            // rather than replaces, so a caller-supplied Content-Type becomes a second header.
            // headers is null only when an explicit null array is passed; passing no headers gives
            // an empty array.
            if(headers != null) {  
            	for (Header header : headers) {
            		httpGet.addHeader(header);
				}
            }
            //执行get请求，获取响应对象
            HttpResponse response = httpClient.execute(httpGet);
            //获取响应实体
            HttpEntity entity = response.getEntity();
            // The status code is never checked, so a 404 or 500 that has a body returns that body
            // like a success would. Only a response without an entity yields null here.
            if (entity == null){
                return null;
            }
            
            // A read failure arrives as UncheckedIOException, a RuntimeException, so the catch
            // (Exception) branch logs it and the method returns null.
            String respContent = convertStreamToString(entity.getContent());
            logger.info("ANTC-HTTP回复，回复内容respContent[{}]", respContent);
            
            return respContent;

        }catch(UnsupportedEncodingException e) {
        	logger.error("ANTC-HTTP请求不支持的编码异常！", e);
        }catch (ClientProtocolException e) {
        	logger.error("ANTC-HTTP请求客户端协议异常！", e);
        } catch (IOException e) {
        	logger.error("ANTC-HTTP请求IO异常！", e);
        } catch (Exception e) {
        	logger.error("ANTC-HTTP请求异常！", e);
        } finally {
            // Runs on every path, including the early returns, so the per-call client and its
            // connections are released each time.
            HttpClientUtils.closeQuietly(httpClient);
        }

        // Reached only after one of the catch branches has logged an exception.
        return null;
    }

    
     /**
          * 方法名称：sendPost
          * 功能描述：利用HttpClient发送Post JSON字符串方式请求
          *
          * @param postUrl 请求的url地址
          * @param postJson 请求的json字符串
          * @return 返回响应的JSON字符串，如果请求无返回则返回null
          */
    public static String sendPost(String postUrl, String postJson, Header... headers) {

        HttpClient httpClient = null;
        try {
        	// Same hand-off as sendGet; the JSON string reaches HttpsUtil as given, without the
        	// logging done below.
        	if(postUrl.startsWith("https")){
                return HttpsUtil.sendPost(postUrl, postJson, headers);
            }
        	
             //创建一个httpClient对象
            httpClient  = HttpClients.createDefault();
            //创建一个post对象
            HttpPost httpPost = new HttpPost(postUrl);
            //设置请求超时时间
            RequestConfig requestConfig = RequestConfig.custom().setSocketTimeout(60000).setConnectTimeout(60000).build();
            httpPost.setConfig(requestConfig);
            
            logger.info("ANTC-HTTP请求，请求URL[{}],请求参数postJson[{}]",postUrl, postJson);
            
            // The body is encoded as UTF-8 to match the charset declared in the Content-Type
            // header set below.
            StringEntity s = new StringEntity(postJson,"UTF-8");
            httpPost.setEntity(s);
            
            httpPost.setHeader("Content-Type", "application/json;charset=utf-8");
            
            if(headers != null) {  
            	for (Header header : headers) {
            		httpPost.addHeader(header);
				}
            }
                
            //执行post请求
            HttpResponse response = httpClient.execute(httpPost);
            //获取响应实体
            HttpEntity entity = response.getEntity();
            // Same rule as sendGet: only a missing entity gives null, and error bodies are
            // returned like successful ones.
            if (entity == null) {
                return null;
            }
            
            String respContent = convertStreamToString(entity.getContent());
            logger.info("ANTC-HTTP回复，回复内容respContent[{}]", respContent);
            
            return respContent;
         } catch(UnsupportedEncodingException e) {
        	logger.error("ANTC-HTTP请求不支持的编码异常！", e);
        }catch (ClientProtocolException e) {
        	logger.error("ANTC-HTTP请求客户端协议异常！", e);
        } catch (IOException e) {
        	logger.error("ANTC-HTTP请求IO异常！", e);
        } catch (Exception e) {
        	logger.error("ANTC-HTTP请求异常！", e);
        } finally {
            HttpClientUtils.closeQuietly(httpClient);
        }

        return null;
    }
    
    
    /**
    * 方法名称：sendPostForm
    * 功能描述：利用HttpClient发送Post Form方式请求
    *
    * @param postUrl 请求的url地址
    * @param params 请求的表单参数
    * @return 返回响应的JSON字符串，如果请求无返回则返回null
    */
    public static String sendPostForm(String postUrl, Map<String,Object> params, Header... headers) {
    	
        HttpClient httpClient = null;
        try {
        	// The raw map is passed to HttpsUtil before any form encoding takes place here.
        	if(postUrl.startsWith("https")){
                return HttpsUtil.sendPostForm(postUrl, params, headers);
            }
        	
             //创建一个httpClient对象
            httpClient  = HttpClients.createDefault();
            //创建一个post对象
            HttpPost httpPost = new HttpPost(postUrl);
            //设置请求超时时间
            RequestConfig requestConfig = RequestConfig.custom().setSocketTimeout(60000).setConnectTimeout(60000).build();
            httpPost.setConfig(requestConfig);
            
            logger.info("ANTC-HTTP请求，请求URL[{}],请求参数params[{}]",postUrl, params);
                
            List<NameValuePair> nvps = new ArrayList<NameValuePair>();
            // A null or empty map leaves nvps empty, so an empty form body is still posted. Fields
            // follow the map's iteration order, and keys cannot repeat because they come from a
            // Map.
            if(params!=null&&params.size()>0){
            Iterator<Map.Entry<String,Object>> iterator = params.entrySet().iterator();
            while (iterator.hasNext()) {
                    Map.Entry<String,Object> mapEntry = iterator.next();
                    try {
                        // Encoding to UTF-8 and decoding back gives the same text for well-formed
                        // strings, so the value's toString() is what gets sent. A null value is
                        // sent as an empty field.
                        nvps.add(new BasicNameValuePair(mapEntry.getKey(), new String(Objects.toString(mapEntry.getValue(), "").getBytes("UTF-8"), "UTF-8")));
                    } catch (UnsupportedEncodingException e) {
                        // UTF-8 is a charset every Java platform must support, so this cannot fire
                        // in practice. If it did, only that field would be dropped and the rest
                        // would still be sent.
                        e.printStackTrace();
                    }
                }
            }
            // Percent-encodes names and values as UTF-8. For example, a map iterating name="a b"
            // then q="1&2" gives the body name=a+b&q=1%262.
            HttpEntity paramEntity = new UrlEncodedFormEntity(nvps, POST_ENCODE);
            httpPost.setEntity(paramEntity);
            
            // Set explicitly on the request, so this header, not one derived from the entity,
            // states the content type with charset=utf-8.
            httpPost.setHeader("Content-Type", "application/x-www-form-urlencoded;charset=utf-8");
            
            if(headers != null) {  
            	for (Header header : headers) {
            		httpPost.addHeader(header);
				}
            }
                
            //执行post请求
            HttpResponse response = httpClient.execute(httpPost);
            //获取响应实体
            HttpEntity entity = response.getEntity();
            if (entity == null) {
                return null;
            }
            
			String respContent = convertStreamToString(entity.getContent());
			logger.info("ANTC-HTTP回复，回复内容respContent[{}]", respContent);
			
            return respContent;
         } catch(UnsupportedEncodingException e) {
        	logger.error("ANTC-HTTP请求不支持的编码异常！", e);
        }catch (ClientProtocolException e) {
        	logger.error("ANTC-HTTP请求客户端协议异常！", e);
        } catch (IOException e) {
        	logger.error("ANTC-HTTP请求IO异常！", e);
        } catch (Exception e) {
        	logger.error("ANTC-HTTP请求异常！", e);
        } finally {
            HttpClientUtils.closeQuietly(httpClient);
        }

        return null;
    }


      /**
        * 方法名称：sendPut
        * 功能描述：利用HttpClient发送put JSON字符串方式请求
        *		
        * @param postUrl 请求的url地址
        * @param postJson 请求的json字符串
        * @return 返回响应的JSON字符串，如果请求无返回则返回null
        */
	public static String sendPut(String postUrl, String postJson, Header... headers) {

        HttpClient httpClient = null;
        try {
        	// Same flow as sendPost with PUT. The body is always attached, unlike sendDelete and
        	// sendPatch, which skip it in some cases.
        	if(postUrl.startsWith("https")){
                return HttpsUtil.sendPut(postUrl, postJson, headers);
            }
            
             //创建一个httpclient对象
            httpClient  = HttpClients.createDefault();
            //创建一个put对象
            HttpPut httpPut = new HttpPut(postUrl);
            //设置请求超时时间
            RequestConfig requestConfig = RequestConfig.custom().setSocketTimeout(60000).setConnectTimeout(60000).build();
            httpPut.setConfig(requestConfig);
            
            logger.info("ANTC-HTTP请求，请求URL[{}],请求参数postJson[{}]",postUrl, postJson);
            
            // Encoded as UTF-8 to agree with the charset in the Content-Type header below.
            StringEntity s = new StringEntity(postJson,"UTF-8");
            httpPut.setEntity(s);
            
            httpPut.setHeader("Content-Type", "application/json;charset=utf-8");
            
            if(headers != null) {  
            	for (Header header : headers) {
            		httpPut.addHeader(header);
				}
            }
                
            //执行put请求
            HttpResponse response = httpClient.execute(httpPut);
            //获取响应实体
            HttpEntity entity = response.getEntity();
            if (entity == null) {
                return null;
            }

            String respContent = convertStreamToString(entity.getContent());
            logger.info("ANTC-HTTP回复，回复内容respContent[{}]", respContent);
            
            return respContent;
        }catch(UnsupportedEncodingException e) {
	       	logger.error("ANTC-HTTP请求不支持的编码异常！", e);
        } catch (ClientProtocolException e) {
        	logger.error("ANTC-HTTP请求客户端协议异常！", e);
        } catch (IOException e) {
        	logger.error("ANTC-HTTP请求IO异常！", e);
        } catch (Exception e) {
        	logger.error("ANTC-HTTP请求异常！", e);
        } finally {
            HttpClientUtils.closeQuietly(httpClient);
        }

        return null;
    }

        /**
          * 方法名称：sendPost
          * 功能描述：利用HttpClient发送带x-access-token的Post JSON字符串方式请求
          *
          * @param postUrl 请求的url地址
          * @param postJson 请求的json字符串
          * @param token 请求头x-access-token的值
          * @return 返回响应的JSON字符串，如果请求无返回则返回null
          */
	public static String sendPost(String postUrl, String postJson, String token) {

        HttpClient httpClient = null;
        try {
        	if(postUrl.startsWith("https")){
                // The token is wrapped as an x-access-token header for HttpsUtil's header-varargs
                // sendPost, so both schemes send the same header.
                return HttpsUtil.sendPost(postUrl, postJson, new org.apache.http.message.BasicHeader("x-access-token", token));
            }
            
             //创建一个httpclient对象
            httpClient  = HttpClients.createDefault();
            //创建一个post对象
            HttpPost httpPost = new HttpPost(postUrl);
            //设置请求超时时间
            RequestConfig requestConfig = RequestConfig.custom().setSocketTimeout(60000).setConnectTimeout(60000).build();
            httpPost.setConfig(requestConfig);
            
            logger.info("ANTC-HTTP请求，请求URL[{}],请求参数postJson[{}]",postUrl, postJson);
            
            StringEntity s = new StringEntity(postJson,"UTF-8");
            httpPost.setEntity(s);
            httpPost.setHeader("Content-Type", "application/json;charset=utf-8");
            // setHeader replaces any earlier x-access-token. This overload takes no extra headers,
            // so Content-Type and the token are the only headers set here.
            httpPost.setHeader("x-access-token", token);
                
            //执行post请求
            HttpResponse response = httpClient.execute(httpPost);
            //获取响应实体
            HttpEntity entity = response.getEntity();
            if (entity == null) {
                return null;
            }

            String respContent = convertStreamToString(entity.getContent());
            logger.info("ANTC-HTTP回复，回复内容respContent[{}]", respContent);
            
            return respContent;
        }catch(UnsupportedEncodingException e) {
	       	logger.error("ANTC-HTTP请求不支持的编码异常！", e);
        } catch (ClientProtocolException e) {
        	logger.error("ANTC-HTTP请求客户端协议异常！", e);
        } catch (IOException e) {
        	logger.error("ANTC-HTTP请求IO异常！", e);
        } catch (Exception e) {
        	logger.error("ANTC-HTTP请求异常！", e);
        } finally {
            HttpClientUtils.closeQuietly(httpClient);
        }

        return null;
    }    
	
	 /**
    * 方法名称：sendDelete
    * 功能描述：利用HttpClient发送Delete JSON字符串方式请求
    *
    * @param deleteUrl 请求的url地址
    * @param deleteJson 请求的json字符串
    * @return 返回响应的JSON字符串，如果请求无返回则返回null
    */
	public static String sendDelete(String deleteUrl, String deleteJson, Header... headers) {

        HttpClient httpClient = null;
        try {
        	if(deleteUrl.startsWith("https")){
                // Hands off before the body check below, so HttpsUtil receives deleteJson even
                // when it is blank.
                return HttpsUtil.sendDelete(deleteUrl, deleteJson, headers);
            }
            //创建一个httpclient对象
            httpClient  = HttpClients.createDefault();
            //创建一个delete对象
            HttpDeleteWithBody httpDelete = new HttpDeleteWithBody(deleteUrl);
            //设置请求超时时间
            RequestConfig requestConfig = RequestConfig.custom().setSocketTimeout(60000).setConnectTimeout(60000).build();
            httpDelete.setConfig(requestConfig);
            
            logger.info("ANTC-HTTP请求，请求URL[{}]",deleteUrl);
            
            // A body is attached only for non-blank JSON, so null, "" and "  " all send a DELETE
            // without a body. Content-Type is set either way.
            if(StringUtils.isNotBlank(deleteJson)) {
	            logger.info("ANTC-HTTP请求，请求参数[{}]",deleteJson);
	            
	            StringEntity s = new StringEntity(deleteJson,"UTF-8");
	            httpDelete.setEntity(s);
            }
            
            httpDelete.setHeader("Content-Type", "application/json;charset=utf-8");
            
            if(headers != null) {  
            	for (Header header : headers) {
            		httpDelete.addHeader(header);
				}
            }
                
            //执行delete请求
            HttpResponse response = httpClient.execute(httpDelete);
            //获取响应实体
            HttpEntity entity = response.getEntity();
            if (entity == null) {
                return null;
            }

            String respContent = convertStreamToString(entity.getContent());
            logger.info("ANTC-HTTP回复，回复内容respContent[{}]", respContent);
            
            return respContent;
        }catch(UnsupportedEncodingException e) {
	       	logger.error("ANTC-HTTP请求不支持的编码异常！", e);
        } catch (ClientProtocolException e) {
        	logger.error("ANTC-HTTP请求客户端协议异常！", e);
        } catch (IOException e) {
        	logger.error("ANTC-HTTP请求IO异常！", e);
        } catch (Exception e) {
        	logger.error("ANTC-HTTP请求异常！", e);
        } finally {
            HttpClientUtils.closeQuietly(httpClient);
        }

        return null;
    }
	
	 /**
    * 方法名称：sendPatch
    * 功能描述：利用HttpClient发送Patch JSON字符串方式请求
    *
    * @param patchUrl 请求的url地址
    * @param patchJson 请求的json字符串
    * @return 返回响应的JSON字符串，如果请求无返回则返回null
    */
	public static String sendPatch(String patchUrl, String patchJson, Header... headers) {

        HttpClient httpClient = null;
        try {
        	if(patchUrl.startsWith("https")){
                return HttpsUtil.sendPatch(patchUrl, patchJson, headers);
            }
            //创建一个httpclient对象
            httpClient  = HttpClients.createDefault();
            //创建一个patch对象
            HttpPatch httpPatch = new HttpPatch(patchUrl);
            //设置请求超时时间
            RequestConfig requestConfig = RequestConfig.custom().setSocketTimeout(60000).setConnectTimeout(60000).build();
            httpPatch.setConfig(requestConfig);
            
            logger.info("ANTC-HTTP请求，请求URL[{}],请求参数patchJson[{}]",patchUrl, patchJson);
            
            // Unlike sendDelete, only null skips the body: "" is sent as an empty entity and "  "
            // as two spaces.
            if(patchJson != null) {
            	StringEntity s = new StringEntity(patchJson,"UTF-8");
				httpPatch.setEntity(s);
            }
            httpPatch.setHeader("Content-Type", "application/json;charset=utf-8");
            
            if(headers != null) {  
            	for (Header header : headers) {
            		httpPatch.addHeader(header);
				}
            }
                
            //执行patch请求
            HttpResponse response = httpClient.execute(httpPatch);
            //获取响应实体
            HttpEntity entity = response.getEntity();
            if (entity == null) {
                return null;
            }

            String respContent = convertStreamToString(entity.getContent());
            logger.info("ANTC-HTTP回复，回复内容respContent[{}]", respContent);
            
            return respContent;
        } catch(UnsupportedEncodingException e) {
	       	logger.error("ANTC-HTTP请求不支持的编码异常！", e);
        } catch (ClientProtocolException e) {
        	logger.error("ANTC-HTTP请求客户端协议异常！", e);
        } catch (IOException e) {
        	logger.error("ANTC-HTTP请求IO异常！", e);
        } catch (Exception e) {
        	logger.error("ANTC-HTTP请求异常！", e);
        } finally {
            HttpClientUtils.closeQuietly(httpClient);
        }

        return null;
    }

    /**
     * DELETE request built on the entity-enclosing base class so that setEntity is available.
     * getMethod supplies the verb used on the request line.
     */
    static class HttpDeleteWithBody extends HttpEntityEnclosingRequestBase {
        public static final String METHOD_NAME = "DELETE";
        public String getMethod() { return METHOD_NAME; }

        public HttpDeleteWithBody(final String uri) {
            super();
            // URI.create throws IllegalArgumentException for a malformed string, and sendDelete's
            // generic catch turns that into a null result.
            setURI(URI.create(uri));
        }
        public HttpDeleteWithBody(final URI uri) {
            super();
            setURI(uri);
        }
        public HttpDeleteWithBody() { super(); }
    }
    
    
    /**
     * 方法名称：convertStreamToString
     * 功能描述：将流转化为字符串
     *
     * @param is ，输入流
     * @return ，返回字符串
     */
    public static String convertStreamToString(InputStream is) {
        // Decoding uses UTF-8, the charset the requests declare. The charset in the response's
        // Content-Type is not consulted.
        BufferedReader reader = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder();
        String line = null;
        try {
            // readLine strips \n, \r or \r\n and each line is re-terminated with \n. So "a\r\nb"
            // becomes "a\nb\n", an empty stream gives "", and every non-empty body ends with a
            // newline.
            while ((line = reader.readLine()) != null) {
                sb.append(line + "\n");
            }
        } catch (IOException e) {
            // A read error is thrown on, so the caller logs it and returns null instead of a
            // cut-off body.
            throw new UncheckedIOException(e);
        } finally {
            try {
                // The stream is closed here, so callers need not close it. A failure to close is
                // only printed and does not discard content already read.
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

}
