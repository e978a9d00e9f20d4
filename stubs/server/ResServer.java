/* Stand-in for the resource server behind api.vendor.example / resources.example: serves child tags,
 * paged tag resources, keyword search and solid-colour placeholder images (png, or gif for tags with
 * "ext": "gif") from stubs/server/data.json, on 127.0.0.1. start() also sets the "stk.server" setting. */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Loads data.json once, then answers every path on one handler: image paths draw a 90x160 fill in
 * the owning tag's colour, the tag-list and search paths return Gson JSON paged by page and size,
 * and any other request gets 404 with no body.
 */
public class ResServer {
    private static String base;
    private static JsonObject tags;

    /** Starts once on a free port; returns the base URL. */
    public static String start() throws IOException {
        return start(0);
    }

    public static synchronized String start(int port) throws IOException {
        if (base == null) {
            tags = JsonParser.parseReader(new InputStreamReader(new FileInputStream("stubs/server/data.json"), "UTF-8"))
                    .getAsJsonObject();
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            server.createContext("/", ResServer::handle);
            server.start();
            base = "http://127.0.0.1:" + server.getAddress().getPort();
            System.setProperty("stk.server", base);
        }
        return base;
    }

    public static void main(String[] args) throws IOException {
        System.out.println("Resource server at " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8765));
    }

    private static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String last = path.substring(path.lastIndexOf('/') + 1);
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            q.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        byte[] body = null;
        String mime = "application/json; charset=utf-8";
        JsonObject tag = tags.getAsJsonObject(last);
        if (path.startsWith("/img/")) {
            // <hashid>_<index>.<ext>: the tag's colour, a shade darker for each index
            String[] parts = last.split("[_.]");
            JsonObject owner = tags.getAsJsonObject(parts[0]);
            if (owner != null) {
                Color color = Color.decode(owner.get("color").getAsString());
                // Index 7 gives 7 % 5 = 2, so two darker steps; the shade repeats every five
                // indexes.
                for (int i = Integer.parseInt(parts[1]) % 5; i > 0; i--) {
                    color = color.darker();
                }
                BufferedImage img = new BufferedImage(90, 160, BufferedImage.TYPE_INT_RGB);
                java.awt.Graphics g = img.getGraphics();
                g.setColor(color);
                g.fillRect(0, 0, 90, 160);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                ImageIO.write(img, parts[2], out);
                body = out.toByteArray();
                mime = "image/" + parts[2];
            }
        } else if (path.startsWith("/api/tag/getChildTagList/") && tag != null && tag.has("children")) {
            List<Map<String, String>> list = new ArrayList<>();
            for (JsonElement child : tag.getAsJsonArray("children")) {
                Map<String, String> m = new HashMap<>();
                m.put("hashid", child.getAsString());
                m.put("name", tags.getAsJsonObject(child.getAsString()).get("name").getAsString());
                list.add(m);
            }
            body = json(page(list, q));
        } else if (path.startsWith("/api/tag/getTagResourceList/") && tag != null && tag.has("count")) {
            body = json(page(resources(last, tag), q));
        } else if (path.equals("/api/resource/search")) {
            List<Map<String, String>> found = new ArrayList<>();
            for (String id : tags.keySet()) {
                if (tags.getAsJsonObject(id).has("count")) {
                    for (Map<String, String> res : resources(id, tags.getAsJsonObject(id))) {
                        // An empty keyword matches nothing.
                        if (!q.get("keyword").isEmpty() && res.get("name").contains(q.get("keyword"))) {
                            found.add(res);
                        }
                    }
                }
            }
            Map<String, Object> set = new HashMap<>();
            set.put("imageList", page(found, q));
            body = json(set);
        }
        ex.getResponseHeaders().set("Content-Type", mime);
        // A length of -1 tells HttpServer that no body follows.
        ex.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            if (body != null) {
                os.write(body);
            }
        }
    }

    private static List<Map<String, String>> resources(String id, JsonObject tag) {
        List<Map<String, String>> list = new ArrayList<>();
        String ext = tag.has("ext") ? tag.get("ext").getAsString() : "png";
        for (int i = 0; i < tag.get("count").getAsInt(); i++) {
            Map<String, String> m = new HashMap<>();
            m.put("name", tag.get("name").getAsString() + (i + 1));
            m.put("url", base + "/img/" + id + "_" + i + "." + ext);
            m.put("thumbUrl", m.get("url"));
            list.add(m);
        }
        return list;
    }

    private static <T> List<T> page(List<T> list, Map<String, String> q) {
        int size = Integer.parseInt(q.getOrDefault("size", "20"));
        // page is 1-based: page=2 with size=20 gives items 20 to 39, and a page past the end gives
        // an empty list.
        int from = (Integer.parseInt(q.getOrDefault("page", "1")) - 1) * size;
        return list.subList(Math.min(from, list.size()), Math.min(from + size, list.size()));
    }

    private static byte[] json(Object o) throws IOException {
        return new Gson().toJson(o).getBytes("UTF-8");
    }
}
