/*
 * Serves canned HTTP replies from files, so the app's network code can run without a real backend.
 * The constructor installs a dispatcher that hands every request to reply, which records it as a
 * Call before it picks a reply file or falls back to a 404. start must run before any request: it
 * binds the server and sets base, which fileReply writes into each reply body. Requests are
 * recorded on server threads while tests read them through getCalls, which returns a copy.
 */
package com.example.shendu.stubserver;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Headers;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * 接口替身（测试和启动命令用，不进应用）：本机回环地址上的MockWebServer。
 * 请求 METHOD /a/b?q 的回复是数据目录中的 a/b.json（整个回复体，200，application/json），
 * 没有时用 a/b.sse（text/event-stream）；回复中的 {{base}} 换成替身自己的地址；
 * 都没有时回复404 {"code":404,"msg":"no reply for /a/b"}。每个请求都记录下来供测试读取。
 */
public class ApiStub {

    /**
     * 一次请求的记录
     */
    public static class Call {
        public final String method;
        public final String path;
        /** 原样的query，没有时为null */
        public final String query;
        public final Headers headers;
        public final String body;

        Call(String method, String path, String query, Headers headers, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        @Override
        public String toString() {
            // Renders a request as, for example, POST /a/b?x=1 {"k":1}; the ? part is left out
            // when there is no query.
            return method + " " + path + (query == null ? "" : "?" + query) + " " + body;
        }
    }

    private final File dataDir;
    private final MockWebServer server = new MockWebServer();
    /**
     * This list is safe to use from several threads: the dispatcher appends from server threads
     * while tests read.
     */
    private final List<Call> calls = new CopyOnWriteArrayList<>();
    private String base;

    /**
     * @param dataDir 回复文件所在的目录
     */
    public ApiStub(File dataDir) {
        this.dataDir = dataDir;
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return reply(request);
            }
        });
    }

    /**
     * 在127.0.0.1的空闲端口启动，返回地址，如 http://127.0.0.1:35789
     */
    public String start() throws IOException {
        // Port 0 lets the system pick a free port, and getPort reports that port afterwards.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        base = "http://127.0.0.1:" + server.getPort();
        return base;
    }

    public String getBase() {
        return base;
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    /**
     * 至今收到的全部请求，按到达顺序
     */
    public List<Call> getCalls() {
        return new ArrayList<>(calls);
    }

    private MockResponse reply(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath();
        // The body is read from a clone, so the recorded request's own buffer stays unread.
        calls.add(new Call(request.getMethod(), path, request.getRequestUrl().encodedQuery(),
                request.getHeaders(), request.getBody().clone().readUtf8()));

        String name = path.replaceAll("^/+|/+$", "");
        File json = new File(dataDir, name + ".json");
        File sse = new File(dataDir, name + ".sse");
        try {
            if (json.isFile()) {
                return fileReply(json, "application/json; charset=utf-8");
            }
            if (sse.isFile()) {
                return fileReply(sse, "text/event-stream");
            }
        } catch (IOException e) {
            // dispatch cannot throw IOException, so a read failure is rethrown unchecked.
            throw new IllegalStateException(e);
        }
        return new MockResponse()
                .setResponseCode(404)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody("{\"code\":404,\"msg\":\"no reply for " + path + "\"}");
    }

    private MockResponse fileReply(File file, String contentType) throws IOException {
        String body = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)
                .replace("{{base}}", base);
        return new MockResponse()
                .setResponseCode(200)
                .setHeader("Content-Type", contentType)
                .setBody(body);
    }
}
