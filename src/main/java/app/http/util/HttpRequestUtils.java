/*
 * Turns header and parameter holders into OkHttp request pieces: a Request.Builder preloaded with
 * headers, a URL with query parameters appended, and a request body. buildBody builds a multipart
 * form when files are present or duplex is requested, and a URL-encoded form otherwise. A header
 * that cannot be added, or a failure while encoding a query value, goes to ErrorLogger instead of
 * being thrown.
 */
package app.http.util;

import com.zenlenix.okgo.model.HttpHeaders;
import com.zenlenix.okgo.model.HttpParams;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * HTTP请求构建工具
 */
public class HttpRequestUtils {
    
    /**
     * 构建请求头
     */
    public static Request.Builder buildHeaders(HttpHeaders httpHeaders) {
        Request.Builder requestBuilder = new Request.Builder();
        // An empty header map returns a bare builder with no headers set.
        if (httpHeaders.headersMap.isEmpty()) {
            return requestBuilder;
        }
        
        Headers.Builder builder = new Headers.Builder();
        // An entry that add refuses is logged and skipped; the others are still applied.
        for (Map.Entry<String, String> entry : httpHeaders.headersMap.entrySet()) {
            try {
                builder.add(entry.getKey(), entry.getValue());
            } catch (Exception e) {
                ErrorLogger.logError(e);
            }
        }
        // headers() replaces whatever the builder held, so the result carries exactly the entries
        // that were accepted.
        requestBuilder.headers(builder.build());
        return requestBuilder;
    }
    
    /**
     * 添加查询参数
     */
    public static String appendQuery(String inputURL, Map<String, List<String>> params) {
        try {
            StringBuilder url = new StringBuilder();
            url.append(inputURL);
            if (inputURL.indexOf('&') <= 0 && inputURL.indexOf('?') <= 0) {
                url.append("?");
            } else {
                url.append("&");
            }

            for (Map.Entry<String, List<String>> entry : params.entrySet()) {
                for (String value : entry.getValue()) {
                    // Only values are encoded, as form encoding, so "a b" becomes "a+b". Keys are
                    // appended as given.
                    String encodedValue = URLEncoder.encode(value, "UTF-8");
                    url.append(entry.getKey());
                    url.append("=");
                    url.append(encodedValue);
                    url.append("&");
                }
            }
            url.deleteCharAt(url.length() - 1);
            return url.toString();
        } catch (UnsupportedEncodingException e) {
            ErrorLogger.logError(e);
            // On an encoding failure the original URL is returned with no parameters at all.
            return inputURL;
        }
    }
    
    /**
     * 构建请求体
     */
    public static RequestBody buildBody(HttpParams httpParams, boolean duplex) {
        // With duplex set and no files, the plain parameters still go out as multipart text parts
        // rather than a URL-encoded form.
        if (!httpParams.fileParamsMap.isEmpty() || duplex) {
            MultipartBody.Builder bodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            if (!httpParams.urlParamsMap.isEmpty()) {
                for (Map.Entry<String, List<String>> entry : httpParams.urlParamsMap.entrySet()) {
                    for (String value : entry.getValue()) {
                        bodyBuilder.addFormDataPart(entry.getKey(), value);
                    }
                }
            }
            for (Map.Entry<String, List<HttpParams.FileWrapper>> entry : httpParams.fileParamsMap.entrySet()) {
                for (HttpParams.FileWrapper fileWrapper : entry.getValue()) {
                    // Each file becomes its own part, carrying its content type and file name.
                    // Several files under one key produce repeated parts with the same name.
                    RequestBody fileBody = RequestBody.create(fileWrapper.contentType, fileWrapper.file);
                    bodyBuilder.addFormDataPart(entry.getKey(), fileWrapper.fileName, fileBody);
                }
            }
            return bodyBuilder.build();
        } else {
            //normal post
            FormBody.Builder formBuilder = new FormBody.Builder();
            // FormBody encodes keys and values itself. An empty map yields an empty form body.
            for (String key : httpParams.urlParamsMap.keySet()) {
                for (String v : httpParams.urlParamsMap.get(key)) {
                    formBuilder.add(key, v);
                }
            }
            return formBuilder.build();
        }
    }
}
