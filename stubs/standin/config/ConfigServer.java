package standin.config;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the configuration and device-check servers that the app asks over HTTP and that can't be
 * had: {configBase}/cfg/get (RemoteConfigFetcher, UpgradeChecker) and {apiHost}/tv/auth/check[/fast]
 * (VideoConfig, DeviceCertification), plus the files those answers point at (/files/NAME: the upgrade
 * package, the adapter test streams). It serves what config-server.json beside it holds, computed from
 * each request: the biztypes asked for, the supply id appended to an upgrade biz type, the device's
 * brand, model and memory, and this server's own address for download links and their md5.
 * Bound on 127.0.0.1 at a free port; the tests and ./start start it and point RemoteConfigFetcher.baseUrl,
 * UpgradeChecker.host and the host map of StartEntry.initConfig at url().
 */
public final class ConfigServer {
    private final HttpServer server;
    private final JsonObject data;

    private ConfigServer(HttpServer server, JsonObject data) {
        this.server = server;
        this.data = data;
    }

    /** Starts a server on 127.0.0.1 at a free port with the data of config-server.json. */
    public static ConfigServer start() throws IOException {
        JsonObject data;
        try (InputStream in = ConfigServer.class.getResourceAsStream("config-server.json")) {
            if (in == null) {
                throw new IOException("config-server.json is not on the class path");
            }
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        ConfigServer server = new ConfigServer(http, data);
        http.createContext("/cfg/get", server::config);
        http.createContext("/tv/auth/check", server::deviceCheck);
        http.createContext("/files/", server::file);
        http.start();
        return server;
    }

    /** http://127.0.0.1:PORT, the base that the settings take. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** GET /cfg/get?...&biztypes=A,B&supply_id=...: {"ret_code":200,"configs":{"A":{"value":"..."}}}. */
    private void config(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String bizTypes = query.get("biztypes");
        JsonObject reply = new JsonObject();
        if (bizTypes == null || bizTypes.isEmpty()) {
            reply.addProperty("ret_code", 400);
            reply.addProperty("msg", "biztypes missing");
            send(exchange, 200, reply.toString());
            return;
        }
        JsonObject configs = new JsonObject();
        JsonObject known = data.getAsJsonObject("configs");
        JsonObject upgrades = data.getAsJsonObject("upgrade");
        for (String biz : bizTypes.split(",")) {
            String value = null;
            if (known.has(biz)) {
                JsonElement entry = known.get(biz);
                value = entry.isJsonPrimitive() ? entry.getAsString() : entry.toString();
            } else {
                // An upgrade biz type comes as "<bizType>-<supplyId>"; each supply id may have its own entry.
                int dash = biz.lastIndexOf('-');
                String base = dash > 0 ? biz.substring(0, dash) : biz;
                if (upgrades.has(base)) {
                    JsonObject forBase = upgrades.getAsJsonObject(base);
                    String supply = dash > 0 ? biz.substring(dash + 1) : "";
                    JsonObject release = forBase.has(supply) ? forBase.getAsJsonObject(supply) : forBase.getAsJsonObject("default");
                    if (release != null) {
                        value = upgradeValue(release).toString();
                    }
                }
            }
            if (value != null) {
                JsonObject entry = new JsonObject();
                entry.addProperty("value", value);
                configs.add(biz, entry);
            }
        }
        reply.addProperty("ret_code", 200);
        reply.add("configs", configs);
        send(exchange, 200, reply.toString());
    }

    /** The release with its download link on this server and the md5 of the file served there. */
    private JsonObject upgradeValue(JsonObject release) {
        JsonObject value = release.deepCopy();
        String file = value.remove("file").getAsString();
        value.addProperty("downloadurl", url() + "/files/" + file);
        value.addProperty("md5", md5(fileBytes(file)));
        return value;
    }

    /**
     * POST /tv/auth/check[/fast] with {brand, model, extra_info: "MEM[|memc_support]", ...}: the video config of
     * the first device rule whose brand and model match (an absent field matches any), else of the first memory
     * tier the device's memory reaches.
     */
    private void deviceCheck(HttpExchange exchange) throws IOException {
        JsonObject reply = new JsonObject();
        JsonObject body;
        try (InputStream in = exchange.getRequestBody()) {
            body = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            reply.addProperty("code", 1);
            reply.addProperty("msg", "bad request body");
            send(exchange, 200, reply.toString());
            return;
        }
        JsonObject device = data.getAsJsonObject("device_check");
        JsonObject config = null;
        for (JsonElement e : device.getAsJsonArray("devices")) {
            JsonObject rule = e.getAsJsonObject();
            if (matches(rule, "brand", body) && matches(rule, "model", body)) {
                config = rule.getAsJsonObject("config");
                break;
            }
        }
        if (config == null) {
            long memory = 0;
            try {
                memory = Long.parseLong(string(body, "extra_info").split("\\|")[0].trim());
            } catch (NumberFormatException ignored) {
                // no memory figure: the lowest tier
            }
            JsonArray tiers = device.getAsJsonArray("memory_tiers");
            for (JsonElement e : tiers) {
                JsonObject tier = e.getAsJsonObject();
                if (memory >= tier.get("min_memory").getAsLong()) {
                    config = tier.getAsJsonObject("config");
                    break;
                }
            }
            if (config == null) {
                config = tiers.get(tiers.size() - 1).getAsJsonObject().getAsJsonObject("config");
            }
        }
        reply.addProperty("code", 0);
        reply.add("config", config);
        send(exchange, 200, reply.toString());
    }

    private void file(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/files/".length());
        byte[] bytes = fileBytes(name);
        if (bytes == null) {
            send(exchange, 404, "");
            return;
        }
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private byte[] fileBytes(String name) {
        JsonObject files = data.getAsJsonObject("files");
        return files.has(name) ? files.get(name).getAsString().getBytes(StandardCharsets.UTF_8) : null;
    }

    private static boolean matches(JsonObject rule, String key, JsonObject body) {
        return !rule.has(key) || rule.get(key).getAsString().equalsIgnoreCase(string(body, key));
    }

    private static String string(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> map = new HashMap<>();
        if (raw == null) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return map;
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
