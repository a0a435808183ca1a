// Stand-in for the app's backend: the HTTP server (app paths, IM relay, upload store, served files) on 127.0.0.1.
package com.qualato.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public class StubServer {
    private final HttpServer http;
    private final Backend backend;
    private final Path files;
    private final Map<String, byte[]> oss = new ConcurrentHashMap<>();

    private StubServer(int port, Path files) throws IOException {
        this.files = files;
        backend = new Backend(Files.readString(files.resolve("seed.json")));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    // Tests: StubServer.start(0) gives a fresh server on a free port; state is seeded from stubs/server/data (-Dqualato.server.data).
    public static StubServer start(int port) throws IOException {
        return new StubServer(port, Paths.get(System.getProperty("qualato.server.data", "stubs/server/data")));
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public String smsCode(String mobile) {
        synchronized (backend) {
            return backend.lastCode.get(mobile);
        }
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("qualato.server.port", 18080);
        StubServer server = start(port);
        System.out.println("Stand-in backend listening on " + server.baseUrl() + " (Ctrl-C stops it)");
        System.out.println("Seed users (sign in with the SMS code printed here): " + server.backend.seedUsers());
    }

    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", ""), host = ex.getRequestHeaders().getFirst("Host");
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.startsWith("oss/") && ex.getRequestMethod().equals("PUT")) {
                oss.put(path.substring(4), body);
                ex.getResponseHeaders().set("ETag", "\"" + md5(body) + "\"");
                ex.sendResponseHeaders(200, -1);
            } else if (path.startsWith("oss/") || path.startsWith("files/")) {
                byte[] b = path.startsWith("oss/") ? oss.get(path.substring(4)) : file(path.substring(6));
                if (b == null) send(ex, 404, "text/plain", "not found".getBytes());
                else send(ex, 200, type(path), b);
            } else if (path.isEmpty()) {
                send(ex, 200, "text/plain; charset=utf-8", backend.about().getBytes(StandardCharsets.UTF_8));
            } else {
                Map<String, String> p = form(ex.getRequestURI().getRawQuery());
                p.putAll(form(new String(body, StandardCharsets.UTF_8)));
                String json = backend.handle(path, p, ex.getRequestHeaders().getFirst("token"), host == null ? baseUrl() : "http://" + host + "/");
                send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    private byte[] file(String name) throws IOException {
        Path f = files.resolve(name);
        return !name.contains("..") && Files.isRegularFile(f) ? Files.readAllBytes(f) : null;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, b.length == 0 ? -1 : b.length);
        ex.getResponseBody().write(b);
    }

    private static Map<String, String> form(String s) {
        Map<String, String> m = new HashMap<>();
        if (s != null && !s.isEmpty()) for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            m.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8),
                    i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    private static String type(String path) {
        switch (path.substring(path.lastIndexOf('.') + 1).toLowerCase()) {
            case "pdf": return "application/pdf";
            case "png": return "image/png";
            case "jpg": case "jpeg": return "image/jpeg";
            case "mp4": return "video/mp4";
            case "json": return "application/json";
            case "ppt": return "application/vnd.ms-powerpoint";
            case "pptx": return "application/vnd.openxmlformats-officedocument.presentationml.presentation";
            default: return "application/octet-stream";
        }
    }

    private static String md5(byte[] b) {
        try {
            return String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest(b)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
