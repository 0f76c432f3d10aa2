/*
 * Sends every request through one lazily built OkHttpClient with 30-second timeouts. Async calls
 * go through enqueue, which builds the request with buildRequest, tags it with the original url
 * and tracks it in pendingCalls. buildRequest applies the shendu.api host override, the token
 * header and caller headers. Outcomes are posted to the main thread. A refresh first cancels
 * pending calls with the same url tag, and cancellation is checked again on the main thread so a
 * superseded reply is dropped. Downloads, blocking calls and SSE streams use the same builder but
 * stay outside pendingCalls.
 */
package com.example.shendu.util.http;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.example.shendu.util.FileUtil;
import com.example.shendu.util.JsonUtil;
import com.example.shendu.util.MMKVUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;
import okhttp3.sse.EventSources;

/**
 * 网络请求工具类(OkHttp)
 * 异步请求的结果都在主线程回调给RequestListener，回调中的url是调用方传入的原地址，
 * 收到回复时调用onResponse(不论HTTP状态码)，没有回复时调用onFailed，由监听方解析业务结果。
 * 设置了系统属性shendu.api(如 http://127.0.0.1:8080)时，所有请求改发到该地址，路径和参数不变。
 */
public class HttpUtil {

    /**
     * 接口地址设置的系统属性名
     */
    public static final String API_PROPERTY = "shendu.api";

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    /**
     * 列表接口默认每页条数
     */
    private static final int PAGE_SIZE = 10;

    /**
     * Posts every async result to the main thread.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    private static OkHttpClient client;

    /**
     * 已发出、结果尚未回调到主线程的请求，取消时据此查找
     */
    private static final Set<Call> pendingCalls = ConcurrentHashMap.newKeySet();

    /**
     * Synchronized so concurrent first calls share one client; the SSE client is derived from it
     * with newBuilder and shares its connection pool.
     */
    private static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    /**
     * Returns a new empty mutable map on each call, for requests with no parameters.
     */
    public static Map<String, Object> getNoMap() {
        return new HashMap<>();
    }

    //================================POST====================================================

    public static void postJson(String url, Map<String, Object> params, RequestListener listener) {
        // No tag and no refresh, so concurrent calls to the same url all deliver their results.
        postJson(url, null, params, null, false, listener);
    }

    /**
     * 分页列表：参数中加入pageNum，未指定pageSize时为10；请求第一页时先取消同一地址尚未返回的请求
     */
    public static void postJson(String url, Map<String, Object> params, int page, RequestListener listener) {
        // The caller's map is copied so adding paging keys leaves it unchanged; {type:1} with page
        // 2 sends {type:1, pageNum:2, pageSize:10}, and a caller's own pageSize is kept.
        Map<String, Object> map = new HashMap<>();
        if (params != null) {
            map.putAll(params);
        }
        map.put("pageNum", page);
        if (!map.containsKey("pageSize")) {
            map.put("pageSize", PAGE_SIZE);
        }
        postJson(url, null, map, null, page == 1, listener);
    }

    public static void postJson(String url, Map<String, Object> params, String tag, boolean isRefresh, RequestListener listener) {
        postJson(url, null, params, tag, isRefresh, listener);
    }

    public static void postJson(String url, Headers headers, Map params, boolean isRefresh, RequestListener listener) {
        postJson(url, headers, params, null, isRefresh, listener);
    }

    /**
     * @param body      请求体，Map或bean，转为json发送
     * @param tag       原样回传给监听
     * @param isRefresh 为true时(如加载第一页)先取消同一地址尚未返回的请求，旧的回复不再回调
     */
    public static void postJson(String url, Headers headers, Object body, String tag, boolean isRefresh, RequestListener listener) {
        // A null body is sent as "{}" by jsonBody.
        enqueue(url, "POST", headers, jsonBody(body), tag, isRefresh, listener);
    }

    public static void putJson(String url, Headers headers, Object body, String tag, boolean isRefresh, RequestListener listener) {
        enqueue(url, "PUT", headers, jsonBody(body), tag, isRefresh, listener);
    }

    public static void deleteJson(String url, Headers headers, Object body, String tag, boolean isRefresh, RequestListener listener) {
        // A null DELETE body sends no body at all, while POST and PUT send "{}" for null.
        enqueue(url, "DELETE", headers, body == null ? null : jsonBody(body), tag, isRefresh, listener);
    }

    /**
     * 表单上传文件
     *
     * @param fields        表单字段
     * @param fileFieldName 文件字段名
     * @param localFilePath 本地文件路径
     */
    public static void postForm(String url, Map<String, Object> fields, String fileFieldName, String localFilePath, RequestListener listener) {
        // Fields with null values are skipped; others are sent as their String.valueOf text.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (fields != null) {
            for (Map.Entry<String, Object> entry : fields.entrySet()) {
                if (entry.getValue() != null) {
                    builder.addFormDataPart(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
        }
        File file = new File(localFilePath);
        // The part's file name and media type both come from the file's name; the file is read
        // only when OkHttp writes the body, so a missing file surfaces through onFailed.
        builder.addFormDataPart(fileFieldName, file.getName(), RequestBody.create(file, FileUtil.getMediaType(file.getName())));
        enqueue(url, "POST", null, builder.build(), null, false, listener);
    }

    //================================GET====================================================

    public static void getRequest(String url, Map<String, Object> params, RequestListener listener) {
        getRequest(url, null, params, null, listener);
    }

    public static void getRequest(String url, Map<String, Object> params, String tag, RequestListener listener) {
        getRequest(url, null, params, tag, listener);
    }

    /**
     * 参数拼接到地址的query中，值为null的参数不发送
     */
    public static void getRequest(String url, Headers headers, Map<String, Object> params, String tag, RequestListener listener) {
        // HttpUrl.get throws IllegalArgumentException for a malformed url; {id:5, name:null}
        // becomes ?id=5 with values encoded by the builder.
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    builder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
        }
        // The tag is the url as passed, without query or host override, so GET calls to the same
        // path with different parameters share one tag.
        Request request = buildRequest(builder.build(), "GET", headers, null)
                .tag(String.class, url)
                .build();
        enqueue(url, request, tag, false, listener);
    }

    //================================下载====================================================

    /**
     * 下载文件到filePath：过程中回调onProgress(0-100)，完成后回调onResponse，response为文件路径；
     * 失败时回调onFailed
     */
    public static void download(String url, String filePath, RequestListener listener) {
        // Downloads bypass pendingCalls, so cancel never reaches them.
        Request request = buildRequest(HttpUrl.get(url), "GET", null, null)
                .tag(String.class, url)
                .build();
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(() -> listener.onFailed(url, -1, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    // Unlike enqueue, a non-2xx status or missing body is reported through
                    // onFailed with the HTTP code.
                    if (!response.isSuccessful() || body == null) {
                        int code = response.code();
                        handler.post(() -> listener.onFailed(url, code, new IOException("HTTP " + code)));
                        return;
                    }
                    // contentLength is -1 when unknown; the total > 0 check then skips progress
                    // but still writes the file.
                    long total = body.contentLength();
                    File file = new File(filePath);
                    File parent = file.getParentFile();
                    if (parent != null && !parent.exists()) {
                        parent.mkdirs();
                    }
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        long done = 0;
                        int last = -1;
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                            done += len;
                            if (total > 0) {
                                // 4096 of 8192 bytes gives 50; a post happens only when the
                                // percent changes, so there are at most 101 progress posts.
                                int progress = (int) (done * 100 / total);
                                if (progress != last) {
                                    last = progress;
                                    handler.post(() -> listener.onProgress(progress));
                                }
                            }
                        }
                    }
                    // Posted after both streams are closed, with the file path as response, a null
                    // tag and isSuccess true.
                    handler.post(() -> listener.onResponse(url, filePath, null, true));
                } catch (IOException e) {
                    // An error while reading the body or writing the file is reported with code
                    // -1.
                    handler.post(() -> listener.onFailed(url, -1, e));
                }
            }
        });
    }

    //================================同步请求(在子线程调用)====================================

    /**
     * 同步GET，返回回复内容，网络异常时返回null
     */
    public static String getSync(String url) {
        // Returns the body text for any HTTP status; null comes only from an IOException or a
        // missing body.
        return execute(buildRequest(HttpUrl.get(url), "GET", null, null).build());
    }

    /**
     * 同步POST(空的json请求体)，返回回复内容，网络异常时返回null
     */
    public static String postSync(String url, Headers headers) {
        return execute(buildRequest(HttpUrl.get(url), "POST", headers, jsonBody(null)).build());
    }

    //================================SSE====================================================

    /**
     * 以POST json发起SSE流，事件在OkHttp的线程回调给listener
     */
    public static EventSource postSse(String url, Map<String, String> params, String tag, EventSourceListener listener) {
        // The request tag here is the caller's tag, not the url.
        Request request = buildRequest(HttpUrl.get(url), "POST", null, jsonBody(params))
                .header("Accept", "text/event-stream")
                .tag(String.class, tag)
                .build();
        // A read timeout of 0 disables the limit, because an event stream can stay idle longer
        // than 30 seconds.
        OkHttpClient sseClient = getClient().newBuilder()
                .readTimeout(0, TimeUnit.SECONDS)
                .build();
        // The EventSource is returned so the caller can cancel the stream.
        return EventSources.createFactory(sseClient).newEventSource(request, listener);
    }

    //================================内部====================================================

    /**
     * 接口地址：设置了shendu.api时换成该地址的协议、主机和端口，路径和参数不变
     */
    static HttpUrl resolve(HttpUrl url) {
        // The property is read on every request, so changing it affects later requests; an https
        // url with the default port becomes the property's scheme, host and port, with path and
        // query unchanged.
        String api = System.getProperty(API_PROPERTY);
        if (TextUtils.isEmpty(api)) {
            return url;
        }
        HttpUrl base = HttpUrl.get(api);
        return url.newBuilder()
                .scheme(base.scheme())
                .host(base.host())
                .port(base.port())
                .build();
    }

    private static RequestBody jsonBody(Object body) {
        // Null becomes an empty JSON object; anything else is serialized by JsonUtil.obj2json.
        String json = body == null ? "{}" : JsonUtil.obj2json(body);
        return RequestBody.create(json, JSON);
    }

    /**
     * 公共请求头：登录后带token；调用方传入的同名请求头覆盖公共请求头
     */
    private static Request.Builder buildRequest(HttpUrl url, String method, Headers headers, RequestBody body) {
        Request.Builder builder = new Request.Builder()
                .url(resolve(url))
                .method(method, body);
        // The token is read per request, so a login or logout applies to the next call.
        String token = MMKVUtil.getToken();
        if (!TextUtils.isEmpty(token)) {
            builder.header("token", token);
        }
        if (headers != null) {
            for (String name : headers.names()) {
                // header() replaces existing values, so a caller header named token overrides the
                // stored token; a name with several values keeps only the last, because get
                // returns the last.
                builder.header(name, headers.get(name));
            }
        }
        return builder;
    }

    private static void enqueue(String url, String method, Headers headers, RequestBody body, String tag, boolean isRefresh, RequestListener listener) {
        // The url is tagged before the host override so cancel can match it against what callers
        // pass.
        Request request = buildRequest(HttpUrl.get(url), method, headers, body)
                .tag(String.class, url)
                .build();
        enqueue(url, request, tag, isRefresh, listener);
    }

    private static void enqueue(String url, Request request, String tag, boolean isRefresh, RequestListener listener) {
        // Runs before the new call exists, so a refresh never cancels itself.
        if (isRefresh) {
            cancel(url);
        }
        Call newCall = getClient().newCall(request);
        // Added before enqueue so a refresh issued right after can already find this call.
        pendingCalls.add(newCall);
        newCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Canceled or listener-less calls are dropped without a callback; others leave
                // pendingCalls only on the main thread, just before delivery, so they stay
                // cancelable until then.
                if (call.isCanceled() || listener == null) {
                    pendingCalls.remove(call);
                    return;
                }
                handler.post(() -> {
                    pendingCalls.remove(call);
                    listener.onFailed(url, -1, e);
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                String result;
                // Only the HTTP 2xx check; the business result is left to the listener.
                boolean isSuccess = response.isSuccessful();
                try (ResponseBody responseBody = response.body()) {
                    result = responseBody == null ? "" : responseBody.string();
                } catch (IOException e) {
                    // A failed body read goes through onFailure, so it gets the same cancel check
                    // and reaches onFailed with -1.
                    onFailure(call, e);
                    return;
                }
                if (call.isCanceled() || listener == null) {
                    pendingCalls.remove(call);
                    return;
                }
                handler.post(() -> {
                    pendingCalls.remove(call);
                    // 等待主线程期间被取消的，也不再回调
                    if (!call.isCanceled()) {
                        listener.onResponse(url, result, tag, isSuccess);
                    }
                });
            }
        });
    }

    /**
     * 取消同一地址尚未回调的请求(包括已收到回复、正等待主线程的)
     */
    private static void cancel(String url) {
        // The concurrent key set does not throw when calls are added or removed during this loop.
        for (Call call : pendingCalls) {
            // Matches the original url tag; calls without a String tag never match.
            if (url.equals(call.request().tag(String.class))) {
                call.cancel();
            }
        }
    }

    private static String execute(Request request) {
        // The response is closed by try-with-resources, and its status is not checked.
        try (Response response = getClient().newCall(request).execute()) {
            ResponseBody body = response.body();
            return body == null ? null : body.string();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
