/*
 * Replacement of the app's content server (which can't be had here): a small HTTP server on a
 * loopback port that answers the six calls of RequestInterface from a data file (data.json beside
 * this folder, or one the caller names). Image URLs in the data point back at this server, which
 * serves placeholder.png for each of them.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ContentServer implements AutoCloseable {
    /** Songs in one page of getSongsList. */
    public static final int PAGE_SIZE = 5;
    public static final Path DEFAULT_DATA = Paths.get("stubs/backend/data.json");
    private static final Path PLACEHOLDER = Paths.get("stubs/backend/placeholder.png");

    private final HttpServer server;
    private final String baseUrl;
    private final JsonObject data;

    private ContentServer(Path dataFile) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/App/";
        String text = new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8);
        data = new Gson().fromJson(text.replace("{base}", baseUrl), JsonObject.class);
        server.createContext("/App/", this::handle);
        server.start();
    }

    public static ContentServer start(Path dataFile) throws IOException {
        return new ContentServer(dataFile);
    }

    /** The base URL that RequestInterface takes: http://127.0.0.1:port/App/ */
    public String baseUrl() {
        return baseUrl;
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String call = exchange.getRequestURI().getPath().substring("/App/".length());
        if (call.startsWith("img/")) {
            send(exchange, 200, "image/png", Files.readAllBytes(PLACEHOLDER));
            return;
        }
        Map<String, String> params = params(exchange);
        JsonObject reply;
        switch (call) {
            case "getAppSettings":
                reply = require(params, "appId");
                if (reply == null) reply = ok("App settings", data.get("appSettings"));
                break;
            case "getAppAdsSettings":
                reply = require(params, "packageName");
                if (reply == null) reply = ok("Ads settings", data.get("adsSettings"));
                break;
            case "getDashBoard":
                reply = require(params, "appId");
                if (reply == null) reply = ok("Dashboard", dashboard());
                break;
            case "getPopularVideos":
                reply = require(params, "appId");
                if (reply == null) reply = page("Popular videos", popular(), 0, Integer.MAX_VALUE);
                break;
            case "getSongsList":
                reply = require(params, "appId", "type", "token");
                if (reply == null) {
                    reply = page("Songs", songsOf(params.get("type")), Integer.parseInt(params.get("token")), PAGE_SIZE);
                }
                break;
            case "getPromotion":
                reply = require(params, "packageName", "deviceId");
                if (reply == null) {
                    reply = new JsonObject();
                    reply.addProperty("msg", "Promoted apps");
                    reply.add("splash", data.get("promotions"));
                    reply.addProperty("status", 200);
                }
                break;
            default:
                reply = new JsonObject();
                reply.addProperty("message", "No such call: " + call);
                reply.addProperty("status", 404);
        }
        int status = reply.has("errors") ? 422 : reply.has("status") ? reply.get("status").getAsInt() : 200;
        send(exchange, status, "application/json", reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The HTTP 422 reply naming each missing param, or null when all are there. */
    private static JsonObject require(Map<String, String> params, String... names) {
        JsonObject errors = new JsonObject();
        for (String name : names) {
            if (params.get(name) == null) errors.addProperty(name, "The " + name + " field is required.");
        }
        if (errors.size() == 0) return null;
        JsonObject reply = new JsonObject();
        reply.addProperty("message", "The given data was invalid.");
        reply.add("errors", errors);
        return reply;
    }

    private static JsonObject ok(String message, JsonElement payload) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", 200);
        reply.addProperty("message", message);
        reply.add("data", payload);
        return reply;
    }

    /** One page of songs from the page numbered token; next is the following page's token, or 0. */
    private static JsonObject page(String message, List<JsonObject> songs, int token, int size) {
        JsonArray items = new JsonArray();
        int from = (int) Math.min((long) token * size, songs.size());
        int to = (int) Math.min((long) from + size, songs.size());
        songs.subList(from, to).forEach(items::add);
        JsonObject reply = ok(message, items);
        reply.addProperty("next", to < songs.size() ? token + 1 : 0);
        return reply;
    }

    private JsonObject dashboard() {
        JsonArray rows = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("categories")) {
            JsonObject category = element.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.add("name", category.get("name"));
            row.add("type", category.get("type"));
            JsonArray songs = new JsonArray();
            songsOf(category.get("type").getAsString()).forEach(songs::add);
            row.add("songlist", songs);
            rows.add(row);
        }
        JsonObject dashboard = new JsonObject();
        dashboard.add("Dashboard", rows);
        dashboard.add("banner", data.get("banners"));
        return dashboard;
    }

    /** The songs of one category, each carrying its category's name and type. */
    private List<JsonObject> songsOf(String type) {
        List<JsonObject> songs = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("categories")) {
            JsonObject category = element.getAsJsonObject();
            if (type != null && !type.equals(category.get("type").getAsString())) continue;
            for (JsonElement song : category.getAsJsonArray("songs")) {
                JsonObject copy = song.getAsJsonObject().deepCopy();
                copy.add("name", category.get("name"));
                copy.add("type", category.get("type"));
                songs.add(copy);
            }
        }
        return songs;
    }

    private List<JsonObject> popular() {
        List<JsonObject> songs = songsOf(null);
        songs.sort(Comparator.comparingLong((JsonObject song) -> Long.parseLong(song.get("view").getAsString())).reversed());
        return songs;
    }

    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String form : new String[]{query, body}) {
            if (form == null || form.isEmpty()) continue;
            for (String pair : form.split("&")) {
                String[] parts = pair.split("=", 2);
                params.put(URLDecoder.decode(parts[0], "UTF-8"), parts.length > 1 ? URLDecoder.decode(parts[1], "UTF-8") : "");
            }
        }
        return params;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
