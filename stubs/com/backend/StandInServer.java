// Stand-in for the app's backend server, which can't be had here: a small HTTP server on this
// machine (127.0.0.1, a free port) that serves the calls of the app's API interfaces with real
// state. Accounts, tokens and user info are kept in memory; the app config, ad config, version
// and messages come from its data file (stubs/backend/data.json). The app is pointed at it by the
// system property "app.baseUrl" (see url()).
package com.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class StandInServer implements AutoCloseable {
    public static final String DEFAULT_DATA = "stubs/backend/data.json";

    private final Gson gson = new Gson();
    private final JsonObject data;
    private final HttpServer http;
    /** token -> user info of that account. */
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    /** uid -> the ids of the messages that user has read. */
    private final Map<String, List<String>> read = new LinkedHashMap<>();
    /** Every request served, as "METHOD path", for tests. */
    public final List<String> log = new ArrayList<>();

    public StandInServer(Path dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on the default data file and points the app at it. */
    public static StandInServer startForApp() throws IOException {
        StandInServer server = new StandInServer(Paths.get(DEFAULT_DATA));
        System.setProperty("app.baseUrl", server.url());
        return server;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public synchronized int accountCount() {
        return users.size();
    }

    /** The stored user info of the account with this token, or null. */
    public synchronized JsonObject user(String token) {
        return users.get(token);
    }

    @Override
    public void close() {
        http.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("^/+", "");
        log.add(exchange.getRequestMethod() + " " + path);
        String token = exchange.getRequestHeaders().getFirst("Authorization");
        JsonObject user = token == null ? null : users.get(token);
        try {
            switch (path) {
                case "app/config":
                    send(exchange, 200, data.get("appConfig"));
                    return;
                case "app/ad_config":
                    send(exchange, 200, data.get("adConfig"));
                    return;
                case "app/version":
                    send(exchange, 200, data.get("version"));
                    return;
                case "auth/auto_login":
                    send(exchange, 200, autoLogin());
                    return;
                default:
                    break;
            }
            if (user == null) {
                send(exchange, 401, error("not signed in"));
                return;
            }
            switch (path) {
                case "user/info":
                    send(exchange, 200, user);
                    return;
                case "user/unread_count":
                    JsonObject count = new JsonObject();
                    count.addProperty("count", unread(user.get("uid").getAsString()));
                    send(exchange, 200, count);
                    return;
                default:
                    send(exchange, 404, error("no such call: " + path));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, error(String.valueOf(e.getMessage())));
        }
    }

    /** A new account for this device: a uid, a token, and user info with the defaults. */
    private JsonObject autoLogin() {
        String uid = String.valueOf(100000 + users.size() + 1);
        String token = UUID.randomUUID().toString();
        JsonObject info = new JsonObject();
        info.addProperty("uid", uid);
        info.addProperty("nickname", "user" + uid);
        info.addProperty("teenMode", 0);
        info.addProperty("vip", 0);
        info.addProperty("inviteCode", Integer.toString(Integer.parseInt(uid), 36).toUpperCase());
        users.put(token, info);
        read.put(uid, new ArrayList<>());
        JsonObject account = new JsonObject();
        account.addProperty("uid", uid);
        account.addProperty("token", token);
        return account;
    }

    private int unread(String uid) {
        int count = 0;
        JsonArray messages = data.getAsJsonArray("messages");
        for (JsonElement message : messages) {
            if (!read.get(uid).contains(message.getAsJsonObject().get("id").getAsString())) {
                count++;
            }
        }
        return count;
    }

    private static JsonObject error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        return error;
    }

    private void send(HttpExchange exchange, int status, JsonElement body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
