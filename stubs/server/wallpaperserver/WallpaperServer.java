// Stand-in for the app's wallpaper server, which cannot be had here: an HTTP server on a loopback port that
// keeps the data file's categories, users, wallpapers and coins in memory and answers the JSON the app POSTs
// by its "functionality", computed from that data (the README gives both formats).
package wallpaperserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WallpaperServer {

    static final int PAGE_SIZE = 6;
    private static final Pattern FIELD = Pattern.compile("\"((?:[^\"\\\\]|\\\\.)*)\"\\s*:\\s*(?:\"((?:[^\"\\\\]|\\\\.)*)\"|([^,}\\s]+))");

    private final List<String[]> categories = new ArrayList<>();
    private final List<String[]> users = new ArrayList<>();
    private final List<String[]> wallpapers = new ArrayList<>();

    WallpaperServer(List<String> lines) {
        for (String line : lines) {
            if (line.isBlank() || line.startsWith("#")) {
                continue;
            }
            String[] parts = line.split("\\|", -1);
            String[] fields = Arrays.copyOfRange(parts, 1, parts.length);
            switch (parts[0]) {
                case "category": categories.add(fields); break;
                case "user": users.add(fields); break;
                case "wallpaper": wallpapers.add(fields); break;
                default: throw new IllegalArgumentException("Unknown record: " + line);
            }
        }
    }

    public static HttpServer start(Path dataFile, int port) throws IOException {
        WallpaperServer data = new WallpaperServer(Files.readAllLines(dataFile, StandardCharsets.UTF_8));
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] reply = data.answer(readJson(body)).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Paths.get(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8089);
        System.out.println("Wallpaper server on http://127.0.0.1:" + server.getAddress().getPort() + "/home.php");
    }

    synchronized String answer(Map<String, String> request) {
        String functionality = request.getOrDefault("functionality", "");
        switch (functionality) {
            case "all_categories":
                return success(allCategories());
            case "specific_artist_detail":
                return artistDetail(request.get("artist_id"), request.getOrDefault("post_id", "null"));
            case "delete_wallpaper":
                return wallpapers.removeIf(w -> w[0].equals(request.get("post_id")))
                        ? success("null") : error("No wallpaper " + request.get("post_id"));
            case "manage_coin":
                return manageCoin(request.get("coinType"), findUser(0, request.get("user_id")), request.get("coin"));
            case "login":
                String[] user = findUser(2, request.get("email"));
                return user != null && user[3].equals(request.get("password"))
                        ? success(userJson(user)) : error("Wrong email or password");
            default:
                return error("Unknown functionality " + functionality);
        }
    }

    private String allCategories() {
        Map<String, List<String>> groups = new LinkedHashMap<>();
        for (String[] category : categories) {
            groups.computeIfAbsent(category[1], group -> new ArrayList<>())
                    .add("{\"id\":" + quote(category[0]) + ",\"title\":" + quote(category[2]) + "}");
        }
        List<String> json = new ArrayList<>();
        groups.forEach((title, list) -> json.add("{\"title\":" + quote(title) + ",\"categories\":[" + String.join(",", list) + "]}"));
        return "[" + String.join(",", json) + "]";
    }

    // One page of the artist's wallpapers, leaving out the ids already shown ("null", or "'1','2'").
    private String artistDetail(String artistId, String shownIds) {
        List<String> shown = Arrays.asList(shownIds.replace("'", "").split(","));
        List<String[]> own = new ArrayList<>();
        int downloads = 0, reviews = 0;
        for (String[] wallpaper : wallpapers) {
            if (wallpaper[1].equals(artistId)) {
                own.add(wallpaper);
                downloads += Integer.parseInt(wallpaper[4]);
                reviews += Integer.parseInt(wallpaper[5]);
            }
        }
        String artist = "{\"post_count\":\"" + own.size() + "\",\"download_count\":\"" + downloads
                + "\",\"review_count\":\"" + reviews + "\"}";
        String[] owner = findUser(1, artistId);
        String artistName = owner == null ? "" : owner[4] + " " + owner[5];
        List<String> page = new ArrayList<>();
        for (String[] w : own) {
            if (page.size() < PAGE_SIZE && !shown.contains(w[0])) {
                page.add("{\"id\":" + quote(w[0]) + ",\"title\":" + quote(w[2]) + ",\"description\":" + quote(w[3])
                        + ",\"artist_name\":" + quote(artistName) + ",\"downloads\":" + quote(w[4])
                        + ",\"comments\":" + quote(w[5]) + ",\"tags\":" + quote(w[6]) + ",\"rating\":" + quote(w[7])
                        + ",\"post_type\":\"wallpaper\",\"artist\":" + artist + "}");
            }
        }
        return page.isEmpty() ? error("No more wallpapers") : success("[" + String.join(",", page) + "]");
    }

    private String manageCoin(String coinType, String[] user, String coin) {
        if (!"add_coin".equals(coinType) || user == null) {
            return error("Cannot manage coins");
        }
        user[6] = String.valueOf(Integer.parseInt(user[6]) + Integer.parseInt(coin));
        return success("{\"coin\":" + quote(user[6]) + "}");
    }

    private String[] findUser(int field, String value) {
        for (String[] user : users) {
            if (user[field].equals(value)) {
                return user;
            }
        }
        return null;
    }

    private static String userJson(String[] user) {
        return "{\"user_id\":" + quote(user[0]) + ",\"artist_id\":" + quote(user[1]) + ",\"email\":" + quote(user[2])
                + ",\"first_name\":" + quote(user[4]) + ",\"last_name\":" + quote(user[5]) + ",\"coin\":" + quote(user[6]) + "}";
    }

    private static String success(String data) {
        return "{\"code\":\"002\",\"message\":\"Success\",\"data\":" + data + "}";
    }

    private static String error(String message) {
        return "{\"code\":\"003\",\"message\":" + quote(message) + ",\"data\":null}";
    }

    // The data file's fields hold no line breaks, so quotes and backslashes are all that need escaping.
    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    // Reads the flat JSON objects the app sends: each name with its string, number or literal value.
    static Map<String, String> readJson(String body) {
        Map<String, String> fields = new HashMap<>();
        Matcher matcher = FIELD.matcher(body);
        while (matcher.find()) {
            fields.put(unescape(matcher.group(1)), matcher.group(2) != null ? unescape(matcher.group(2)) : matcher.group(3));
        }
        return fields;
    }

    private static String unescape(String text) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c != '\\') {
                out.append(c);
                continue;
            }
            char next = text.charAt(++i);
            if (next == 'u') {
                out.append((char) Integer.parseInt(text.substring(i + 1, i + 5), 16));
                i += 4;
            } else {
                int control = "btnfr".indexOf(next);
                out.append(control < 0 ? next : "\b\t\n\f\r".charAt(control));
            }
        }
        return out.toString();
    }
}
