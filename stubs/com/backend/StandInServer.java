// Stand-in for the app's backend server, which can't be had here: a small HTTP server on this
// machine (127.0.0.1, a free port) that serves the calls of the app's API interfaces with real
// state. Accounts, tokens, user info, read marks, used codes, scan-login sessions, passwords,
// verification codes, feedback, page-load, load-time and link-click reports are kept in
// memory; the app config, ad config, version and messages come from its data file
// (stubs/backend/data.json). A membership is a purchase: the server answers unpaid, and a redeem
// code grants one only when a test has registered it (addRedeemCode). The app is pointed at it by the system property "app.baseUrl" (see
// url()).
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
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public final class StandInServer implements AutoCloseable {
    public static final String DEFAULT_DATA = "stubs/backend/data.json";

    private final Gson gson = new Gson();
    private final JsonObject data;
    private final HttpServer http;
    /** token -> user info of that account. */
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    /** uid -> the ids of the messages that user has read. */
    private final Map<String, List<String>> read = new LinkedHashMap<>();
    /** account name -> password and token of an account made by registration. */
    private final Map<String, JsonObject> accounts = new LinkedHashMap<>();
    /** redeem code -> the vip level it grants, as a test registered it. */
    private final Map<String, Integer> redeemCodes = new LinkedHashMap<>();
    /** The registered redeem codes that have been used (each is usable once). */
    private final List<String> usedCodes = new ArrayList<>();
    /** scan-login session id -> the token of the account that confirmed it ("" while waiting). */
    private final Map<String, String> scanSessions = new LinkedHashMap<>();
    /** token -> the account's password (none until one is set). */
    private final Map<String, String> passwords = new LinkedHashMap<>();
    /** "token purpose" -> the last verification code sent to that account for that purpose. */
    private final Map<String, String> codes = new LinkedHashMap<>();
    /** Feedback received, as {uid, content}. */
    public final List<JsonObject> feedback = new CopyOnWriteArrayList<>();
    /** In-app web page loads reported, as the form fields sent. */
    public final List<Map<String, String>> pageLoads = new CopyOnWriteArrayList<>();
    /** The play-log reports received (vod/play_log), each with the uid of its account. */
    private final List<JsonObject> playLogs = new CopyOnWriteArrayList<>();
    /** The comments sent on videos (vod/comment), each waiting for review, with its author's uid. */
    private final List<JsonObject> comments = new CopyOnWriteArrayList<>();
    /** The load-time reports received (vod/, video/ and cinema/load_log), each with its "kind" (vod, video, cinema). */
    private final List<JsonObject> loadLogs = new CopyOnWriteArrayList<>();
    /** url -> how often a click on that video link was reported. */
    private final Map<String, Integer> clicks = new LinkedHashMap<>();
    /** uid -> the ids of the feed blocks that user has subscribed to. */
    private final Map<String, List<String>> subscriptions = new LinkedHashMap<>();
    /** Every request served, as "METHOD path", for tests. */
    public final List<String> log = new CopyOnWriteArrayList<>();
    /** Episode streams taken down ("media/<vodId>/<n>.wav"): they answer 404 from then on. */
    private final java.util.Set<String> withdrawnMedia = new java.util.HashSet<>();
    /** The vod/page kinds taken down. */
    private final java.util.Set<String> withdrawnPages = new java.util.HashSet<>();
    /** The vod/page kinds whose requests get no answer: the exchange is left open. */
    private final java.util.Set<String> heldPages = new java.util.HashSet<>();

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

    /** The last verification code sent to the account with this token for [purpose], or null. */
    public synchronized String code(String token, String purpose) {
        return codes.get(token + " " + purpose);
    }

    /** The password of the account with this token, or null while it has none. */
    public synchronized String password(String token) {
        return passwords.get(token);
    }

    /** Takes an episode's stream down, by its path ("media/1001/3.wav"). */
    public synchronized void withdrawMedia(String path) {
        withdrawnMedia.add(path);
    }

    /** Takes the vod/page pages of a kind ("topic", "ranking", ...) down, or ([down] false) back up. */
    public synchronized void withdrawPage(String kind, boolean down) {
        if (down) {
            withdrawnPages.add(kind);
        } else {
            withdrawnPages.remove(kind);
        }
    }

    /** Leaves the vod/page requests of a kind unanswered, or ([held] false) answers them again. */
    public synchronized void holdPage(String kind, boolean held) {
        if (held) {
            heldPages.add(kind);
        } else {
            heldPages.remove(kind);
        }
    }

    /** Publishes a release: app/version answers it from then on, with the update page to download it from. */
    public synchronized void publishVersion(String versionName, int versionCode) {
        JsonObject version = data.getAsJsonObject("version");
        version.addProperty("versionName", versionName);
        version.addProperty("versionCode", versionCode);
        version.addProperty("url", url() + "page/update");
    }

    /** Registers a redeem code that grants [vip] once; there is none until a test adds one. */
    public synchronized void addRedeemCode(String code, int vip) {
        redeemCodes.put(code, vip);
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
        // The second API line of the config ("{base}line2/") is this server under a path prefix.
        path = path.replaceFirst("^line2/", "");
        String token = exchange.getRequestHeaders().getFirst("Authorization");
        JsonObject user = token == null ? null : users.get(token);
        try {
            if (path.startsWith("image/")) {
                sendImage(exchange);
                return;
            }
            if (path.startsWith("media/")) {
                if (withdrawnMedia.contains(path)) {
                    send(exchange, 404, error("media withdrawn"));
                    return;
                }
                sendMedia(exchange);
                return;
            }
            switch (path) {
                case "app/config":
                    // "{base}" in the config (update page, lines, DoH) stands for this server's URL.
                    send(exchange, 200, JsonParser.parseString(gson.toJson(data.get("appConfig")).replace("{base}", url())));
                    return;
                case "page/update":
                    sendHtml(exchange, "<html><body><h1>" + data.getAsJsonObject("version").get("versionName").getAsString() + "</h1></body></html>");
                    return;
                case "page/service":
                    sendHtml(exchange, "<html><body><h1>\u5ba2\u670d</h1></body></html>");
                    return;
                case "app/ad_config":
                    send(exchange, 200, data.get("adConfig"));
                    return;
                case "app/version":
                    send(exchange, 200, data.get("version"));
                    return;
                case "app/marketing":
                    // No paid marketing here: the entries are empty.
                    send(exchange, 200, JsonParser.parseString("{\"data\":[]}"));
                    return;
                case "app/announcements":
                    send(exchange, 200, ok(data.get("announcements")));
                    return;
                case "app/play_unit":
                    // No paid play units: nothing is skipped and no item is counted.
                    send(exchange, 200, ok(JsonParser.parseString("{\"config\":{\"skipCount\":0},\"items\":[]}")));
                    return;
                case "vod/detail":
                    send(exchange, 200, vodDetail(query(exchange).get("vodId")));
                    return;
                case "vod/episodes":
                    send(exchange, 200, vodEpisodes(query(exchange).get("vodId")));
                    return;
                case "vod/comment":
                    send(exchange, 200, comment(user, form(exchange)));
                    return;
                case "vod/play_log":
                    send(exchange, 200, playLog(user, JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject()));
                    return;
                case "vod/load_log":
                case "video/load_log":
                case "cinema/load_log":
                    JsonObject loadLog = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                    loadLog.addProperty("kind", path.substring(0, path.indexOf('/')));
                    loadLogs.add(loadLog);
                    send(exchange, 200, ok(null));
                    return;
                case "game/me":
                    // The game account of the account whose token is the game token.
                    JsonObject gamer = users.get(String.valueOf(exchange.getRequestHeaders().getFirst("Game-Token")));
                    if (gamer == null) {
                        send(exchange, 200, fail("游戏账号不存在"));
                        return;
                    }
                    JsonObject gameMe = new JsonObject();
                    gameMe.addProperty("id", gamer.get("uid").getAsString());
                    gameMe.addProperty("nickname", gamer.get("nickname").getAsString());
                    send(exchange, 200, ok(gameMe));
                    return;
                case "app/report/click":
                    String clicked = form(exchange).getOrDefault("url", "");
                    clicks.merge(clicked, 1, Integer::sum);
                    send(exchange, 200, ok(gson.toJsonTree(String.valueOf(clicks.get(clicked)))));
                    return;
                case "vod/home":
                    send(exchange, 200, vodPage("vodHome", query(exchange).get("sub")));
                    return;
                case "vod/topic":
                    send(exchange, 200, vodPage("vodTopic", query(exchange).get("sub")));
                    return;
                case "vod/article":
                    send(exchange, 200, vodPage("articles", query(exchange).get("id")));
                    return;
                case "vod/page":
                    if (heldPages.contains(query(exchange).get("kind"))) {
                        return;
                    }
                    // A page kind taken down (withdrawPage) answers that the page is gone.
                    send(exchange, 200, withdrawnPages.contains(query(exchange).get("kind")) ? fail("页面不存在")
                            : ok(cataloguePage(query(exchange).get("page"), query(exchange).get("size"))));
                    return;
                case "vod/search":
                    send(exchange, 200, ok(search(query(exchange).get("keyword"))));
                    return;
                case "vod/danmaku":
                    send(exchange, 200, ok(danmaku(query(exchange).get("episodeId"))));
                    return;
                case "vod/short_feed":
                    send(exchange, 200, ok(shortFeed()));
                    return;
                case "auth/auto_login":
                    send(exchange, 200, autoLogin());
                    return;
                case "auth/register":
                    send(exchange, 200, register(form(exchange)));
                    return;
                case "auth/scan_session":
                    String session = UUID.randomUUID().toString();
                    scanSessions.put(session, "");
                    send(exchange, 200, ok(gson.toJsonTree(session)));
                    return;
                case "auth/scan_session/status":
                    send(exchange, 200, scanStatus(query(exchange).get("session")));
                    return;
                default:
                    break;
            }
            if (user == null) {
                send(exchange, 401, error("not signed in"));
                return;
            }
            switch (path) {
                case "game/play_log":
                case "game/vouchers":
                    // The games played and the trade vouchers held, from the data file.
                    send(exchange, 200, ok(data.get(path.equals("game/play_log") ? "gamePlayLog" : "gameVouchers")));
                    return;
                case "user/info":
                    send(exchange, 200, user);
                    return;
                case "user/me":
                    // The game account's token is the account's own (see "game/me").
                    JsonObject me = me(user);
                    JsonObject game = new JsonObject();
                    game.addProperty("token", token);
                    me.add("game", game);
                    send(exchange, 200, ok(me));
                    return;
                case "user/unread_count":
                    JsonObject count = new JsonObject();
                    count.addProperty("count", unread(user.get("uid").getAsString()));
                    send(exchange, 200, count);
                    return;
                case "user/nickname":
                    send(exchange, 200, nickname(user, form(exchange).get("nickname")));
                    return;
                case "user/redeem":
                    send(exchange, 200, redeem(user, form(exchange).get("code")));
                    return;
                case "user/messages":
                    send(exchange, 200, ok(messages(user.get("uid").getAsString(), query(exchange).get("kind"))));
                    return;
                case "user/messages/read_all":
                    // Marks every message of the form's kind (all kinds when absent) read.
                    String readKind = form(exchange).get("kind");
                    for (JsonElement message : messages(user.get("uid").getAsString(), readKind)) {
                        String id = message.getAsJsonObject().get("id").getAsString();
                        if (!read.get(user.get("uid").getAsString()).contains(id)) {
                            read.get(user.get("uid").getAsString()).add(id);
                        }
                    }
                    send(exchange, 200, ok(null));
                    return;
                case "user/scan_login":
                    send(exchange, 200, scanLogin(token, form(exchange).get("session")));
                    return;
                case "user/teen_mode":
                    // Status 1 turns teen mode on, 2 off.
                    user.addProperty("teenMode", "1".equals(form(exchange).get("status")) ? 1 : 0);
                    send(exchange, 200, user);
                    return;
                case "vod/history":
                    send(exchange, 200, ok(history(user.get("uid").getAsString(), query(exchange).get("size"))));
                    return;
                case "vod/subscribe":
                    send(exchange, 200, ok(gson.toJsonTree(subscriptions.getOrDefault(user.get("uid").getAsString(), new ArrayList<>()))));
                    return;
                case "user/send_code":
                    send(exchange, 200, sendCode(token, form(exchange)));
                    return;
                case "user/bind_email":
                    send(exchange, 200, bind(token, user, form(exchange), "bindEmail", "email", "^[^@\\s]+@[^@\\s]+$"));
                    return;
                case "user/bind_phone":
                    send(exchange, 200, bind(token, user, form(exchange), "bindPhone", "phone", "^\\d{6,15}$"));
                    return;
                case "user/reset_password":
                    send(exchange, 200, resetPassword(token, user, form(exchange)));
                    return;
                case "user/modify_password":
                    send(exchange, 200, modifyPassword(token, user, form(exchange)));
                    return;
                case "app/feedback":
                    send(exchange, 200, feedback(user, form(exchange).get("content")));
                    return;
                case "app/report/page_load":
                    pageLoads.add(form(exchange));
                    send(exchange, 200, ok(null));
                    return;
                default:
                    send(exchange, 404, error("no such call: " + path));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, error(String.valueOf(e.getMessage())));
        }
    }

    /** The video of the data file's catalogue with this id, or null. */
    private JsonObject catalogueVod(String vodId) {
        for (JsonElement element : data.getAsJsonArray("vodCatalogue")) {
            if (element.getAsJsonObject().get("vodId").getAsString().equals(vodId)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** The episodes of a catalogue video, their media paths made absolute on this server. */
    private JsonArray episodes(JsonObject vod) {
        JsonArray list = new JsonArray();
        for (JsonElement element : vod.getAsJsonArray("episodes")) {
            JsonObject episode = element.getAsJsonObject().deepCopy();
            episode.addProperty("m3u8Url", url() + episode.get("m3u8Url").getAsString());
            list.add(episode);
        }
        return list;
    }

    /** The detail of a catalogue video with its episodes. */
    private JsonObject vodDetail(String vodId) {
        JsonObject vod = catalogueVod(vodId);
        if (vod == null) {
            return fail("视频不存在");
        }
        JsonObject detail = vod.deepCopy();
        detail.add("episodes", episodes(vod));
        return ok(detail);
    }

    private JsonObject vodEpisodes(String vodId) {
        JsonObject vod = catalogueVod(vodId);
        return vod == null ? fail("视频不存在") : ok(episodes(vod));
    }

    /** Stores a play-log report, with the uid of the signed-in account when there is one. */
    private JsonObject playLog(JsonObject user, JsonObject report) {
        if (catalogueVod(report.has("vodId") ? report.get("vodId").getAsString() : "") == null) {
            return fail("视频不存在");
        }
        JsonObject stored = report.deepCopy();
        stored.addProperty("uid", user == null ? "" : user.get("uid").getAsString());
        playLogs.add(stored);
        return ok(null);
    }

    /**
     * A signed-in user's comment on a video (or reply, "replyId"), kept for review; a signed-out
     * one is sent to the login screen.
     */
    private JsonObject comment(JsonObject user, Map<String, String> form) {
        if (user == null) {
            JsonObject body = fail("请先登录");
            JsonObject action = new JsonObject();
            action.addProperty("msg", "请先登录后再评论");
            action.addProperty("route", "app://user/login");
            body.add("action", action);
            return body;
        }
        String content = form.getOrDefault("content", "").trim();
        if (catalogueVod(form.get("vodId")) == null || content.isEmpty()) {
            return fail(content.isEmpty() ? "评论内容不能为空" : "视频不存在");
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("vodId", form.get("vodId"));
        comment.addProperty("replyId", form.getOrDefault("replyId", ""));
        comment.addProperty("content", content);
        comment.addProperty("uid", user.get("uid").getAsString());
        comment.addProperty("status", "review");
        comments.add(comment);
        return ok(null);
    }

    /** The comments sent so far, oldest first. */
    public synchronized List<JsonObject> comments() {
        return new ArrayList<>(comments);
    }

    /**
     * The page [sub] of the data file's [kind] ("vodHome": channel homes, "vodTopic": topics,
     * "articles": thread articles).
     */
    private JsonObject vodPage(String kind, String sub) {
        JsonElement page = sub == null ? null : data.getAsJsonObject(kind).get(sub);
        // "{base}" in a page (its pictures) stands for this server's URL.
        return page == null ? fail("页面不存在") : ok(JsonParser.parseString(gson.toJson(page).replace("{base}", url())));
    }

    /** The danmaku of an episode of the data file ({list: [{time, content}]}; empty when it has none). */
    private JsonObject danmaku(String episodeId) {
        JsonElement list = episodeId == null ? null : data.getAsJsonObject("vodDanmaku").get(episodeId);
        JsonObject result = new JsonObject();
        result.add("list", list == null ? new JsonArray() : list);
        return result;
    }

    /** The short-video feed: each catalogue video's first episode, its media path made absolute. */
    private JsonArray shortFeed() {
        JsonArray items = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("vodCatalogue")) {
            JsonObject vod = element.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("vodId", vod.get("vodId").getAsString());
            item.addProperty("title", vod.get("name").getAsString());
            item.addProperty("cover", vod.get("cover").getAsString());
            item.addProperty("url", episodes(vod).get(0).getAsJsonObject().get("m3u8Url").getAsString());
            items.add(item);
        }
        return items;
    }

    /** The catalogue videos whose name contains the keyword, as "vod1" cards. */
    private JsonArray search(String keyword) {
        JsonArray items = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("vodCatalogue")) {
            JsonObject vod = element.getAsJsonObject();
            if (keyword == null || !vod.get("name").getAsString().contains(keyword)) {
                continue;
            }
            JsonObject card = new JsonObject();
            card.addProperty("type", "vod1");
            card.addProperty("id", vod.get("vodId").getAsString());
            card.addProperty("title", vod.get("name").getAsString());
            card.addProperty("cover", vod.get("cover").getAsString());
            card.addProperty("remark", vod.getAsJsonArray("episodes").size() + "集");
            items.add(card);
        }
        return items;
    }

    /**
     * Page [page] (from 1, default 1) of the catalogue, [size] (default 10) videos a page, as feed
     * cards: {items, page, next, last}; next is the number of the following page, "" on the last.
     */
    private JsonObject cataloguePage(String page, String size) {
        int number = page == null || page.isEmpty() ? 1 : Integer.parseInt(page);
        int limit = size == null || size.isEmpty() ? 10 : Integer.parseInt(size);
        JsonArray catalogue = data.getAsJsonArray("vodCatalogue");
        JsonArray items = new JsonArray();
        for (int i = (number - 1) * limit; i < Math.min(number * limit, catalogue.size()); i++) {
            JsonObject vod = catalogue.get(i).getAsJsonObject();
            JsonObject card = new JsonObject();
            card.addProperty("type", "vod1");
            card.addProperty("id", vod.get("vodId").getAsString());
            card.addProperty("title", vod.get("name").getAsString());
            card.addProperty("cover", vod.get("cover").getAsString());
            card.addProperty("remark", vod.getAsJsonArray("episodes").size() + "集");
            items.add(card);
        }
        boolean last = number * limit >= catalogue.size();
        JsonObject result = new JsonObject();
        result.add("items", items);
        result.addProperty("page", number);
        result.addProperty("next", last ? "" : String.valueOf(number + 1));
        result.addProperty("last", last);
        return result;
    }

    /** The [size] (default 10) videos the user played last, newest first and each once, as feed cards. */
    private JsonArray history(String uid, String size) {
        int limit = size == null || size.isEmpty() ? 10 : Integer.parseInt(size);
        List<String> seen = new ArrayList<>();
        JsonArray list = new JsonArray();
        for (int i = playLogs.size() - 1; i >= 0 && list.size() < limit; i--) {
            JsonObject report = playLogs.get(i);
            String vodId = report.get("vodId").getAsString();
            if (!uid.equals(report.get("uid").getAsString()) || seen.contains(vodId)) {
                continue;
            }
            seen.add(vodId);
            JsonObject vod = catalogueVod(vodId);
            JsonObject card = new JsonObject();
            card.addProperty("type", "vod1");
            card.addProperty("id", vodId);
            card.addProperty("title", vod.get("name").getAsString());
            card.addProperty("cover", vod.get("cover").getAsString());
            card.addProperty("remark", report.has("episodeName") ? report.get("episodeName").getAsString() : "");
            list.add(card);
        }
        return list;
    }

    /** The play-log reports received so far, oldest first. */
    public synchronized List<JsonObject> playLogs() {
        return new ArrayList<>(playLogs);
    }

    /** The load-time reports received so far, oldest first. */
    public synchronized List<JsonObject> loadLogs() {
        return new ArrayList<>(loadLogs);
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
        // The invite page's share link: the download (update) page, carrying the invite code.
        info.addProperty("shareUrl", url() + "page/update?invite=" + info.get("inviteCode").getAsString());
        // The customer-service page that the invite page links to.
        info.addProperty("userServicePath", url() + "page/service");
        info.addProperty("displayTeenMode", true);
        JsonObject herald = data.getAsJsonObject("herald");
        info.addProperty("herald", herald.get("text").getAsString());
        info.addProperty("heraldUrl", herald.get("url").getAsString().replace("{base}", url()));
        users.put(token, info);
        read.put(uid, new ArrayList<>());
        JsonObject account = new JsonObject();
        account.addProperty("uid", uid);
        account.addProperty("token", token);
        return account;
    }

    /** A new account under [account] with [password]: uid, token and user info as autoLogin makes them. */
    private JsonObject register(Map<String, String> form) {
        String name = form.getOrDefault("account", "").trim();
        String password = form.getOrDefault("password", "");
        if (name.isEmpty()) {
            return fail("请输入账号");
        }
        if (password.length() < 6) {
            return fail("密码至少6位");
        }
        if (accounts.containsKey(name)) {
            return fail("账号已存在");
        }
        JsonObject account = autoLogin();
        users.get(account.get("token").getAsString()).addProperty("nickname", name);
        JsonObject stored = new JsonObject();
        stored.addProperty("password", password);
        stored.addProperty("token", account.get("token").getAsString());
        accounts.put(name, stored);
        return ok(account);
    }

    private JsonObject nickname(JsonObject user, String nickname) {
        if (nickname == null || nickname.trim().isEmpty()) {
            return fail("昵称不能为空");
        }
        user.addProperty("nickname", nickname.trim());
        return ok(user);
    }

    /** Redeems a registered code once: the account gets the code's vip level. */
    private JsonObject redeem(JsonObject user, String code) {
        String trimmed = code == null ? "" : code.trim();
        for (Map.Entry<String, Integer> entry : redeemCodes.entrySet()) {
            if (entry.getKey().equalsIgnoreCase(trimmed)) {
                if (usedCodes.contains(entry.getKey())) {
                    return fail("兑换码已被使用");
                }
                usedCodes.add(entry.getKey());
                user.addProperty("vip", entry.getValue());
                return ok(user);
            }
        }
        return fail("兑换码无效");
    }

    /** A new six-digit code for [purpose] ("editPwd", ...), kept for the account; it would be mailed. */
    private JsonObject sendCode(String token, Map<String, String> form) {
        String purpose = form.getOrDefault("purpose", "");
        if (purpose.isEmpty()) {
            return refuse("缺少验证码用途");
        }
        codes.put(token + " " + purpose, String.format("%06d", new java.util.Random().nextInt(1000000)));
        return ok(null);
    }

    /**
     * Sets a new password. The old one must match, or be the "editPwd" code sent (an account that
     * never had a password can only use the code); a used code is gone.
     */
    private JsonObject modifyPassword(String token, JsonObject user, Map<String, String> form) {
        String old = form.getOrDefault("oldPassword", "");
        String password = form.getOrDefault("newPassword", "");
        String code = codes.get(token + " editPwd");
        boolean byCode = code != null && code.equals(old);
        if (!byCode && (passwords.get(token) == null || !passwords.get(token).equals(old))) {
            return refuse("原密码或验证码错误");
        }
        if (password.length() < 6) {
            return refuse("新密码至少6位");
        }
        if (!password.equals(form.get("confirmPassword"))) {
            return refuse("两次输入的密码不一致");
        }
        if (byCode) {
            codes.remove(token + " editPwd");
        }
        passwords.put(token, password);
        return ok(me(user));
    }

    /** Binds the form's [field] (matching [pattern]) to the account with the [purpose] code sent; a used code is gone. */
    private JsonObject bind(String token, JsonObject user, Map<String, String> form, String purpose, String field, String pattern) {
        String value = form.getOrDefault(field, "").trim();
        if (!value.matches(pattern)) {
            return fail("格式不正确");
        }
        String code = codes.get(token + " " + purpose);
        if (code == null || !code.equals(form.get("code"))) {
            return fail("验证码错误");
        }
        codes.remove(token + " " + purpose);
        user.addProperty(field, value);
        return ok(me(user));
    }

    /** Sets a new password with the "forget" code sent to the account's bound email; a used code is gone. */
    private JsonObject resetPassword(String token, JsonObject user, Map<String, String> form) {
        String code = codes.get(token + " forget");
        if (!user.has("email") || !user.get("email").getAsString().equals(form.get("email"))) {
            return fail("邮箱未绑定");
        }
        if (code == null || !code.equals(form.get("code"))) {
            return fail("验证码错误");
        }
        String password = form.getOrDefault("newPassword", "");
        if (password.length() < 6) {
            return fail("新密码至少6位");
        }
        codes.remove(token + " forget");
        passwords.put(token, password);
        return ok(me(user));
    }

    /** Stores feedback of 1 to 500 characters. */
    private JsonObject feedback(JsonObject user, String content) {
        String text = content == null ? "" : content.trim();
        if (text.isEmpty() || text.length() > 500) {
            return refuse("反馈内容需为1到500字");
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("uid", user.get("uid").getAsString());
        entry.addProperty("content", text);
        feedback.add(entry);
        return ok(null);
    }

    /** The account's own info in the app's "Me" form. */
    private static JsonObject me(JsonObject user) {
        JsonObject me = new JsonObject();
        me.addProperty("id", user.get("uid").getAsString());
        me.addProperty("nickname", user.get("nickname").getAsString());
        me.addProperty("isSignedIn", true);
        me.addProperty("isBindPhone", user.has("phone"));
        me.addProperty("phone", user.has("phone") ? user.get("phone").getAsString() : "");
        JsonObject vip = new JsonObject();
        vip.addProperty("type", user.get("vip").getAsInt());
        me.add("vip", vip);
        return me;
    }

    /** The messages of [kind] (all when null), each with whether [uid] has read it. */
    private JsonArray messages(String uid, String kind) {
        JsonArray list = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("messages")) {
            JsonObject message = element.getAsJsonObject().deepCopy();
            if (kind == null || kind.equals(message.get("kind").getAsString())) {
                message.addProperty("read", read.get(uid).contains(message.get("id").getAsString()));
                list.add(message);
            }
        }
        return list;
    }

    /** The signed-in account confirms a waiting scan-login session. */
    private JsonObject scanLogin(String token, String session) {
        if (session == null || !scanSessions.containsKey(session)) {
            return fail("二维码无效");
        }
        if (!scanSessions.get(session).isEmpty()) {
            return fail("二维码已使用");
        }
        scanSessions.put(session, token);
        return ok(null);
    }

    /** The state of a scan-login session: waiting, or confirmed with the account's token. */
    private JsonObject scanStatus(String session) {
        if (session == null || !scanSessions.containsKey(session)) {
            return fail("二维码无效");
        }
        JsonObject status = new JsonObject();
        status.addProperty("confirmed", !scanSessions.get(session).isEmpty());
        status.addProperty("token", scanSessions.get(session));
        return ok(status);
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

    /** The reply envelope of the user calls: code 0 and the data. */
    private static JsonObject ok(JsonElement data) {
        JsonObject body = new JsonObject();
        body.addProperty("code", 0);
        body.addProperty("msg", "ok");
        if (data != null) {
            body.add("data", data);
        }
        return body;
    }

    /** A refused call whose reason the app is asked to show (its action's msg). */
    private static JsonObject refuse(String message) {
        JsonObject body = fail(message);
        JsonObject action = new JsonObject();
        action.addProperty("msg", message);
        body.add("action", action);
        return body;
    }

    /** The reply envelope of a refused call: code 1 and the reason. */
    private static JsonObject fail(String message) {
        JsonObject body = new JsonObject();
        body.addProperty("code", 1);
        body.addProperty("msg", message);
        return body;
    }

    private static Map<String, String> query(HttpExchange exchange) {
        return decode(exchange.getRequestURI().getRawQuery());
    }

    /** The fields of a form-encoded request body. */
    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        return decode(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
    }

    private static Map<String, String> decode(String encoded) {
        Map<String, String> fields = new LinkedHashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return fields;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return fields;
    }

    /** A picture of the data file ("image/<name>.png"): a 1x1 PNG. */
    private static void sendImage(HttpExchange exchange) throws IOException {
        byte[] bytes = java.util.Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * The stream of a catalogue episode ("media/<vodId>/<n>.wav"): 3 s of silence as a 16-bit mono
     * 8 kHz WAV file, which media3 can prepare without the device's video decoders.
     */
    private static void sendMedia(HttpExchange exchange) throws IOException {
        int rate = 8000;
        int dataSize = rate * 3 * 2;
        java.nio.ByteBuffer wav = java.nio.ByteBuffer.allocate(44 + dataSize).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + dataSize).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        wav.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16);
        wav.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(dataSize);
        byte[] bytes = wav.array();
        exchange.getResponseHeaders().set("Content-Type", "audio/wav");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        return error;
    }

    private void sendHtml(HttpExchange exchange, String html) throws IOException {
        byte[] bytes = html.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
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
