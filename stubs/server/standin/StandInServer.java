/*
 * Stand-in for the servers the app talks to (its backend, the geo lookup, the VPN partner API): a
 * small working replacement on 127.0.0.1; see the class comment.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the four servers the app talks to, on 127.0.0.1 only (one HttpServer, ephemeral port),
 * working from the data files under /stubs/ on the classpath (stubs/data in the tree):
 * <ul>
 * <li>the app's backend (base path /api/): GET /api/app/config?package&amp;token&amp;country&amp;state&amp;city
 *     (config.json), GET /api/scratch/cards?unique_id, POST /api/scratch/claim (form unique_id, type,
 *     scratch_id) (scratch_cards.json);</li>
 * <li>the geo lookup: GET /json/ (geo_ranges.txt, by the asker's address);</li>
 * <li>the VPN partner API: GET /partner/login?login&amp;password, and GET (add) / DELETE
 *     /api/prod/partner/subscribers/{id}/traffic?access_token[&amp;traffic_limit].</li>
 * </ul>
 * The app reaches it when System property "api.server" is set to {@link #url()}.
 */
public class StandInServer {

    private static final String PARTNER_TRAFFIC = "/api/prod/partner/subscribers/";

    private final HttpServer server;
    private final String configText;
    private final String cardsText;
    private final List<String[]> geoRanges = new ArrayList<>();

    /** device token -> unique id */
    private final Map<String, String> uniqueIds = new HashMap<>();
    /** unique id -> claimed card ids */
    private final Map<String, Set<String>> claimed = new HashMap<>();
    private final Set<String> accessTokens = new HashSet<>();
    /** subscriber id -> traffic limit added since the last delete */
    private final Map<String, Long> traffic = new HashMap<>();
    private int nextUniqueId = 1;
    /** Test hooks: config values answered in place of the file's ("package.x" for a setting), and a refused package. */
    private final Map<String, JsonElement> overrides = new HashMap<>();
    private String refusedPackage;

    private StandInServer() throws IOException {
        configText = read("config.json");
        cardsText = read("scratch_cards.json");
        for (String line : read("geo_ranges.txt").split("\n")) {
            line = line.trim();
            if (!line.isEmpty() && !line.startsWith("#")) {
                geoRanges.add(line.split("\\|"));
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/", this::handle);
    }

    public static StandInServer start() {
        try {
            StandInServer s = new StandInServer();
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server did not start", e);
        }
    }

    /** "http://127.0.0.1:PORT", the value for System property "api.server". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Forgets issued unique ids, claims, access tokens and traffic. */
    public synchronized void reset() {
        uniqueIds.clear();
        claimed.clear();
        accessTokens.clear();
        traffic.clear();
        nextUniqueId = 1;
        overrides.clear();
        refusedPackage = null;
    }

    /** Answers value for key ("vpn_show", or "package.is_update" inside the settings) until reset(). */
    public synchronized void override(String key, JsonElement value) {
        overrides.put(key, value);
    }

    /** Treats the package as unknown until reset(). */
    public synchronized void refuse(String pkg) {
        refusedPackage = pkg;
    }

    /** Traffic limit added for a subscriber since its last delete, or null when none. */
    public synchronized Long traffic(String subscriberId) {
        return traffic.get(subscriberId);
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = params(ex.getRequestURI().getRawQuery());
            String method = ex.getRequestMethod();
            if (path.equals("/api/app/config") && method.equals("GET")) {
                appConfig(ex, q);
            } else if (path.equals("/api/scratch/cards") && method.equals("GET")) {
                scratchCards(ex, q);
            } else if (path.equals("/api/scratch/claim") && method.equals("POST")) {
                claim(ex, params(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            } else if (path.equals("/json/") && method.equals("GET")) {
                geo(ex);
            } else if (path.equals("/partner/login") && method.equals("GET")) {
                login(ex, q);
            } else if (path.startsWith(PARTNER_TRAFFIC) && path.endsWith("/traffic")
                    && (method.equals("GET") || method.equals("DELETE"))) {
                trafficCall(ex, q, path.substring(PARTNER_TRAFFIC.length(), path.length() - "/traffic".length()));
            } else {
                error(ex, 404, "no such path");
            }
        } finally {
            ex.close();
        }
    }

    // backend: app config

    private void appConfig(HttpExchange ex, Map<String, String> q) throws IOException {
        String pkg = q.get("package");
        JsonObject all = new JsonParser().parse(configText).getAsJsonObject();
        if (pkg == null || pkg.startsWith("_") || !all.has(pkg) || pkg.equals(refusedPackage)) {
            error(ex, 404, "unknown package");
            return;
        }
        JsonObject config = all.getAsJsonObject(pkg);
        String token = q.get("token");
        if (token != null && !token.isEmpty()) {
            String id = uniqueIds.get(token);
            if (id == null) {
                id = "UID" + (nextUniqueId++);
                uniqueIds.put(token, id);
            }
            config.getAsJsonObject("package").addProperty("unique_id", id);
        }
        config.addProperty("DATE", new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date()));
        for (Map.Entry<String, JsonElement> o : overrides.entrySet()) {
            if (o.getKey().startsWith("package.")) {
                config.getAsJsonObject("package").add(o.getKey().substring("package.".length()), o.getValue());
            } else {
                config.add(o.getKey(), o.getValue());
            }
        }
        send(ex, 200, config);
    }

    // backend: scratch cards and claims

    private void scratchCards(HttpExchange ex, Map<String, String> q) throws IOException {
        String id = q.get("unique_id");
        if (!uniqueIds.containsValue(id)) {
            error(ex, 404, "unknown unique id");
            return;
        }
        Set<String> done = claimed.getOrDefault(id, new HashSet<>());
        JsonArray items = new JsonArray();
        for (JsonElement card : cards()) {
            if (!done.contains(card.getAsJsonObject().get("scratch_id").getAsString())) {
                items.add(card);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("items", items);
        send(ex, 200, answer);
    }

    private void claim(HttpExchange ex, Map<String, String> form) throws IOException {
        String id = form.get("unique_id");
        String scratchId = form.get("scratch_id");
        String type = form.get("type");
        if (!uniqueIds.containsValue(id)) {
            error(ex, 404, "unknown unique id");
            return;
        }
        JsonObject card = null;
        for (JsonElement c : cards()) {
            if (c.getAsJsonObject().get("scratch_id").getAsString().equals(scratchId)) {
                card = c.getAsJsonObject();
            }
        }
        if (card == null) {
            error(ex, 404, "unknown card");
            return;
        }
        if (claimed.getOrDefault(id, new HashSet<>()).contains(scratchId)) {
            error(ex, 409, "card already claimed");
            return;
        }
        JsonObject answer = new JsonObject();
        if ("1".equals(type)) {
            answer.addProperty("message", "ad click recorded");
            answer.addProperty("data", 0);
        } else if ("2".equals(type)) {
            claimed.computeIfAbsent(id, k -> new HashSet<>()).add(scratchId);
            answer.addProperty("message", "card claimed");
            answer.addProperty("data", card.get("diamond_size").getAsInt());
        } else {
            error(ex, 400, "unknown claim type");
            return;
        }
        send(ex, 200, answer);
    }

    private JsonArray cards() {
        return new JsonParser().parse(cardsText).getAsJsonObject().getAsJsonArray("items");
    }

    // geo lookup

    private void geo(HttpExchange ex) throws IOException {
        InetAddress address = ex.getRemoteAddress().getAddress();
        JsonObject answer = new JsonObject();
        answer.addProperty("query", address.getHostAddress());
        for (String[] range : geoRanges) {
            if (address instanceof Inet4Address && inRange(address, range[0])) {
                answer.addProperty("status", "success");
                answer.addProperty("country", range[1]);
                answer.addProperty("countryCode", range[2]);
                answer.addProperty("regionName", range[3]);
                answer.addProperty("city", range[4]);
                send(ex, 200, answer);
                return;
            }
        }
        answer.addProperty("status", "fail");
        answer.addProperty("message", "reserved range");
        send(ex, 200, answer);
    }

    private static boolean inRange(InetAddress address, String cidr) throws IOException {
        String[] parts = cidr.split("/");
        int bits = Integer.parseInt(parts[1]);
        long mask = bits == 0 ? 0 : (0xFFFFFFFFL << (32 - bits)) & 0xFFFFFFFFL;
        return (toLong(address) & mask) == (toLong(InetAddress.getByName(parts[0])) & mask);
    }

    private static long toLong(InetAddress address) {
        long v = 0;
        for (byte b : address.getAddress()) {
            v = (v << 8) | (b & 0xFF);
        }
        return v;
    }

    // VPN partner API

    private void login(HttpExchange ex, Map<String, String> q) throws IOException {
        JsonObject all = new JsonParser().parse(configText).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : all.entrySet()) {
            if (!e.getValue().isJsonObject()) {
                continue;
            }
            JsonObject settings = e.getValue().getAsJsonObject().getAsJsonObject("package");
            if (settings.get("vnid").getAsString().equals(q.get("login"))
                    && settings.get("vnpassword").getAsString().equals(q.get("password"))) {
                String token = UUID.randomUUID().toString();
                accessTokens.add(token);
                JsonObject answer = new JsonObject();
                answer.addProperty("status", "OK");
                answer.addProperty("access_token", token);
                send(ex, 200, answer);
                return;
            }
        }
        partnerError(ex);
    }

    private void trafficCall(HttpExchange ex, Map<String, String> q, String subscriber) throws IOException {
        if (!accessTokens.contains(q.get("access_token"))) {
            partnerError(ex);
            return;
        }
        if (ex.getRequestMethod().equals("DELETE")) {
            traffic.remove(subscriber);
        } else {
            long limit = q.containsKey("traffic_limit") ? Long.parseLong(q.get("traffic_limit")) : 0;
            traffic.merge(subscriber, limit, Long::sum);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "OK");
        send(ex, 200, answer);
    }

    private void partnerError(HttpExchange ex) throws IOException {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "NOT_AUTHORIZED");
        send(ex, 401, answer);
    }

    // plumbing

    private static void error(HttpExchange ex, int code, String message) throws IOException {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "error");
        answer.addProperty("message", message);
        send(ex, code, answer);
    }

    private static void send(HttpExchange ex, int code, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> params(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static String read(String file) throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream("/stubs/" + file)) {
            if (in == null) {
                throw new IOException("missing resource /stubs/" + file);
            }
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
