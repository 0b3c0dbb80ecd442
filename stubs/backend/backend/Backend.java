// Stand-in for the app's backend server (not the real one): a small in-memory HTTP server on
// 127.0.0.1:8765 answering plain UTF-8 text, for local runs and tests. Run: java stubs/backend/backend/Backend.java
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.Executors;

public class Backend {
    public static final int PORT = 8765;
    public static final List<Map<String, String>> reports = new ArrayList<>();
    public static final List<String> spins = new ArrayList<>();
    public static volatile String lastUserAgent;

    private static HttpServer server;
    private static String ad = "";
    private static final List<String> chat = new ArrayList<>();
    private static final Map<String, List<String>> inboxes = new HashMap<>();
    private static final Map<String, Set<String>> sets = new HashMap<>();
    private static final Map<String, Coin> coins = new HashMap<>();
    private static int spinCount = 0;

    static class Coin {
        boolean on;
        String code = "";
        int confirmed;

        public String toString() {
            return "on=" + (on ? 1 : 0) + " code=" + (code.isEmpty() ? "-" : code) + " confirmed=" + confirmed;
        }
    }

    public static synchronized void start() {
        if (server != null) return;
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        server.createContext("/", Backend::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r);
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        server = null;
    }

    private static void handle(HttpExchange ex) throws IOException {
        lastUserAgent = ex.getRequestHeaders().getFirst("User-Agent");
        Map<String, String> p = new HashMap<>();
        parse(ex.getRequestURI().getRawQuery(), p);
        parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), p);
        String body = answer(ex.getRequestURI().getPath().replaceFirst("^/", ""), p);
        byte[] out = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        ex.sendResponseHeaders(body == null ? 404 : 200, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static void parse(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            p.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    public static synchronized String answer(String path, Map<String, String> p) {
        String key = p.getOrDefault("key", "");
        switch (path) {
            case "start": {
                Properties props = new Properties();
                try (Reader r = Files.newBufferedReader(Path.of("stubs/backend.properties"), StandardCharsets.UTF_8)) {
                    props.load(r);
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
                List<String> lines = new ArrayList<>();
                for (String k : new String[] {"owner_id", "owner_key", "link", "label", "shop"}) {
                    lines.add(props.getProperty(k, ""));
                }
                return String.join("\n", lines);
            }
            case "ad":
                return ad;
            case "ad_set":
                ad = p.getOrDefault("text", "");
                return ad;
            case "say": {
                String to = p.getOrDefault("to", "");
                String name = p.getOrDefault("name", "");
                String text = p.getOrDefault("text", "");
                if (to.isEmpty()) {
                    int id = chat.size() + 1;
                    chat.add(id + "|" + name + "|" + p.getOrDefault("status", "") + "|" + text);
                    return String.valueOf(id);
                }
                inboxes.computeIfAbsent(to, k -> new ArrayList<>()).add(key + "|" + name + "|" + text);
                return "ok";
            }
            case "chat":
                return String.join("\n", chat);
            case "inbox": {
                List<String> q = inboxes.remove(key);
                return q == null ? "" : String.join("\n", q);
            }
            case "report":
                reports.add(new HashMap<>(p));
                return String.valueOf(reports.size());
            case "block":
            case "mahrom": {
                Set<String> set = sets.computeIfAbsent(path + "|" + key, k -> new LinkedHashSet<>());
                String id = p.getOrDefault("id", "");
                if (set.remove(id)) return "off";
                set.add(id);
                return "on";
            }
            case "mahrom_list":
                return String.join("\n", sets.getOrDefault("mahrom|" + key, Set.of()));
            case "colors1":
            case "colors2": {
                List<String> lines = new ArrayList<>();
                try {
                    for (String l : Files.readAllLines(Path.of("stubs/colors.txt"), StandardCharsets.UTF_8)) {
                        if (!l.trim().isEmpty()) lines.add(l);
                    }
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
                int half = (lines.size() + 1) / 2;
                return String.join("\n", path.equals("colors1") ? lines.subList(0, half) : lines.subList(half, lines.size()));
            }
            case "coin":
            case "coin_on":
            case "coin_send":
            case "coin_ok":
            case "coin_cancel": {
                Coin c = coins.computeIfAbsent(key, k -> new Coin());
                if (path.equals("coin_on")) c.on = true;
                if (path.equals("coin_send")) c.code = p.getOrDefault("code", "");
                if (path.equals("coin_ok") && !c.code.isEmpty()) {
                    c.code = "";
                    c.confirmed++;
                }
                if (path.equals("coin_cancel")) {
                    c.code = "";
                    c.on = false;
                }
                return c.toString();
            }
            case "spin": {
                String seed = p.getOrDefault("bat", "") + "|" + p.getOrDefault("PN", "") + "|" + spinCount;
                int slot = Math.floorMod(seed.hashCode(), 8) + 1;
                spinCount++;
                String name = p.getOrDefault("name", "");
                if (name.isEmpty()) return String.valueOf(slot);
                spins.add(name + "|" + p.getOrDefault("id", "") + "|" + slot);
                return String.valueOf(spins.size());
            }
            default:
                return null;
        }
    }

    public static void main(String[] args) {
        start();
        System.out.println("Backend stand-in listening on http://127.0.0.1:" + PORT + "/");
    }
}
