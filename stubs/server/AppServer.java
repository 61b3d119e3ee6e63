/*
 * Stand-in for the app's server, which can't be had (see README): a small HTTP server on 127.0.0.1
 * that speaks the app's own protocol. A request is a form with the fields data and d_info and, but
 * for login, the header token; each is a 16-character key followed by Security.encData of the text
 * under that key, and the answer is built the same way. The path of each request is learned from
 * URLManager.getEndPoint at start. Users, tokens, coins, used refer codes and redeem requests live
 * in memory; settings, limits, redeem options and amounts come from stubs/server/data.json and the
 * options' icons from stubs/server/icons. Run it from the project's root.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.task.rozspin.service.Security;
import com.task.rozspin.service.URLManager;
import com.task.rozspin.utils.Constants;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import static java.nio.charset.StandardCharsets.UTF_8;

public class AppServer {
    private static final String DIR = "stubs/server";
    private static final int[] REQUESTS = {URLManager.USER_LOGIN, URLManager.USER_COMPLETE_PROFILE,
            URLManager.USER_SETTING_LIMIT, URLManager.USER_ADD_COIN, URLManager.USER_REDEEM_HISTORY,
            URLManager.USER_MAKE_REQ, URLManager.USER_REDEEM_OPTIONS, URLManager.USER_REDEEM_AMOUNT,
            URLManager.USER_SETTING_2};
    private final Map<String, Integer> requests = new HashMap<>();
    private final Map<String, User> usersByEmail = new HashMap<>();
    private final Map<String, User> usersById = new HashMap<>();
    private final Map<String, User> usersByToken = new HashMap<>();
    private final JsonObject data;
    private final HttpServer httpServer;
    private final String url;

    private static class User {
        String id, name, email;
        int coins;
        boolean referUsed;
        final JsonArray redeemRequests = new JsonArray();
    }

    /** Starts the server on the given port of 127.0.0.1; 0 takes a free one. */
    public AppServer(int port) throws IOException {
        for (int request : REQUESTS) {
            requests.put(URLManager.getEndPoint(request), request);
        }
        try (Reader reader = Files.newBufferedReader(Paths.get(DIR, "data.json"))) {
            data = new JsonParser().parse(reader).getAsJsonObject();
        }
        httpServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        httpServer.createContext("/", this::handle);
        httpServer.start();
        url = "http://127.0.0.1:" + httpServer.getAddress().getPort() + "/";
    }

    /** The base URL to give the app as its server.url. */
    public String getUrl() {
        return url;
    }

    public void stop() {
        httpServer.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        byte[] body;
        if (path.startsWith("icons/")) {
            body = Files.readAllBytes(Paths.get(DIR, path));
        } else {
            JsonObject answer;
            try {
                answer = answer(path, exchange);
            } catch (RuntimeException e) {
                answer = status(0, "Invalid request", null);
            }
            String key = Security.getRandomData();
            body = (key + Security.encData(answer.toString(), key)).getBytes(UTF_8);
        }
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonObject answer(String path, HttpExchange exchange) throws IOException {
        Map<String, String> form = fields(new String(exchange.getRequestBody().readAllBytes(), UTF_8), "&", true);
        Map<String, String> fields = fields(Constants.decResponse(form.get("data")), "\\|\\|", false);
        if (!fields(Constants.decResponse(form.get("d_info")), "\\|\\|", false).containsKey("udid")) {
            return status(0, "Invalid device", null);
        }
        Integer request = requests.get(path);
        if (request == null) {
            return status(0, "Unknown request", null);
        } else if (request == URLManager.USER_LOGIN) {
            return login(fields);
        }
        String token = exchange.getRequestHeaders().getFirst("token");
        User user = token == null ? null : usersByToken.get(Constants.decResponse(token));
        if (user == null) {
            return status(2, "Session expired, please sign in again", null);
        }
        switch (request) {
            case URLManager.USER_SETTING_LIMIT:
                JsonObject limit = new JsonObject();
                limit.add("watch_limit", data.get("watch_limit"));
                return status(1, "Success", limit);
            case URLManager.USER_SETTING_2:
                return status(1, "Success", data.get("settings"));
            case URLManager.USER_ADD_COIN:
                int amount = Integer.parseInt(fields.get("amount"));
                user.coins += amount;
                return status(1, amount + " Coins added, balance " + user.coins + " Coins", null);
            case URLManager.USER_COMPLETE_PROFILE:
                JsonObject answer = refer(user, usersById.get(fields.get("code")));
                answer.add("message", new JsonObject());
                return answer;
            case URLManager.USER_REDEEM_HISTORY:
                return status(1, "Success", user.redeemRequests);
            case URLManager.USER_MAKE_REQ:
                return redeem(user, fields);
            case URLManager.USER_REDEEM_OPTIONS:
                JsonArray options = new JsonArray();
                for (JsonElement element : data.getAsJsonArray("options")) {
                    JsonObject option = new JsonObject();
                    option.add("option", element.getAsJsonObject().get("option"));
                    option.addProperty("icon", url + element.getAsJsonObject().get("icon").getAsString());
                    options.add(option);
                }
                return status(1, "Success", options);
            default:
                JsonObject option = option(fields.get("method"));
                return option == null ? status(0, "Unknown redeem option", null)
                        : status(1, "Success", option.get("amounts"));
        }
    }

    /** Finds the user by email, or makes a new one, and hands out a new token. */
    private JsonObject login(Map<String, String> fields) {
        String email = fields.getOrDefault("email", "");
        if (!email.contains("@")) {
            return status(0, "Please enter a valid email", null);
        }
        User user = usersByEmail.get(email);
        if (user == null) {
            user = new User();
            user.id = String.valueOf(100001 + usersById.size());
            user.email = email;
            usersByEmail.put(email, user);
            usersById.put(user.id, user);
        }
        user.name = fields.getOrDefault("name", "");
        String token = Security.getRandomData() + Security.getRandomData();
        usersByToken.put(token, user);
        JsonObject profile = new JsonObject();
        profile.addProperty("user_id", user.id);
        profile.addProperty("token", token);
        profile.addProperty("name", user.name);
        profile.addProperty("email", user.email);
        profile.addProperty("image", "");
        return status(1, "Welcome " + user.name, profile);
    }

    /** A refer code is another user's id, taken once per user; it credits both users. */
    private JsonObject refer(User user, User referrer) {
        if (user.referUsed) {
            return status(0, "You have already used a refer code", null);
        } else if (referrer == null) {
            return status(0, "Invalid refer code", null);
        } else if (referrer == user) {
            return status(0, "You can not use your own refer code", null);
        }
        int bonus = data.get("refer_bonus").getAsInt();
        user.referUsed = true;
        user.coins += bonus;
        referrer.coins += bonus;
        JsonObject message = new JsonObject();
        message.addProperty("message", "You and your friend got " + bonus + " Coins");
        return status(1, "Success", message);
    }

    /** A redeem request takes its coins, when the user has enough. */
    private JsonObject redeem(User user, Map<String, String> fields) {
        int amount = Integer.parseInt(fields.get("amount"));
        if (amount > user.coins) {
            return status(0, "Not enough coins: you have " + user.coins + " Coins", null);
        }
        user.coins -= amount;
        JsonObject option = option(fields.get("method"));
        JsonObject request = new JsonObject();
        request.addProperty("method", fields.get("method"));
        request.addProperty("amount", amount);
        request.addProperty("detail", fields.get("detail"));
        request.addProperty("status", "Pending");
        request.addProperty("icon", option == null ? "" : url + option.get("icon").getAsString());
        user.redeemRequests.add(request);
        return status(1, "Redeem request sent, balance " + user.coins + " Coins", null);
    }

    private JsonObject option(String name) {
        for (JsonElement element : data.getAsJsonArray("options")) {
            if (element.getAsJsonObject().get("option").getAsString().equals(name)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static Map<String, String> fields(String text, String separator, boolean urlEncoded) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : text.split(separator)) {
            String[] keyValue = pair.split("=", 2);
            if (keyValue.length == 2) {
                fields.put(keyValue[0], urlEncoded ? URLDecoder.decode(keyValue[1], UTF_8) : keyValue[1]);
            }
        }
        return fields;
    }

    private static JsonObject status(int code, String message, JsonElement data) {
        JsonObject status = new JsonObject();
        status.addProperty("code", code);
        status.addProperty("message", message);
        JsonObject answer = new JsonObject();
        answer.add("status", status);
        if (data != null) {
            answer.add("data", data);
        }
        return answer;
    }
}
