// Stand-in for the app's news server, which can't be had here: a small working server on the JDK's own HTTP server.
package newsserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import javax.imageio.ImageIO;

/**
 * Answers from a data file of stories, one a line, tab-separated: id, category id, date
 * ("yyyy-MM-dd HH:mm", so that a later one sorts after), image name, title, description. Lists are
 * JSON arrays of stories with the fields id, catid, name, newsdate, image and description.
 * <pre>
 * GET /jasonapis/category?id=12   the stories of one category, newest first
 * GET /jasonapis/mynews?ids=1,14  the stories of those categories, newest first
 * GET /jasonapis/home             for each category of HOME_CATEGORIES with ten stories or more, its
 *                                 ten newest, block after block
 * GET /jasonapis/mostviewed       the most viewed first, the newest first among equals
 * GET /jasonapis/details?id=5     that one story; each such request counts a view
 * GET /uploads/...                a PNG of one solid colour for each image name
 * GET /epaper/                    the day's e-paper: the newest stories' titles with their images
 * </pre>
 * Run alone: java -cp target/test-classes newsserver.NewsServer PORT stubs/server/news.tsv
 */
public class NewsServer {
    /** The categories the app's home feed has a heading for, in the order of its blocks. */
    static final List<String> HOME_CATEGORIES = Arrays.asList("12", "1", "3", "4", "5", "6", "7", "15");
    static final int BLOCK = 10;
    static final int EPAPER_STORIES = 6;

    /** Newest first. Each story: id, catid, newsdate, image, name, description. */
    private final List<String[]> stories = new ArrayList<>();
    /** Views by story id; only the server's one dispatch thread touches it. */
    private final Map<String, Integer> views = new HashMap<>();
    private final HttpServer server;

    public NewsServer(int port, Path data) throws IOException {
        for (String line : Files.readAllLines(data, StandardCharsets.UTF_8)) {
            if (!line.trim().isEmpty()) {
                stories.add(line.split("\t"));
            }
        }
        stories.sort(Comparator.comparing((String[] s) -> s[2]).reversed());
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    /** The address to point the app at, such as http://127.0.0.1:8080 */
    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        byte[] body;
        String type = "application/json; charset=utf-8";
        int status = 200;
        if (path.startsWith("/uploads/")) {
            body = image(path.substring(path.lastIndexOf('/') + 1));
            type = "image/png";
        } else if (path.equals("/epaper/")) {
            body = ePaper("http://" + exchange.getRequestHeaders().getFirst("Host")).getBytes(StandardCharsets.UTF_8);
            type = "text/html; charset=utf-8";
        } else {
            String json = json(path, query);
            if (json == null) {
                status = 404;
                json = "[]";
            }
            body = json.getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The JSON answer of a request under /jasonapis/, null for an unknown one. */
    String json(String path, Map<String, String> query) {
        switch (path) {
            case "/jasonapis/category":
                return list(where(s -> s[1].equals(query.get("id"))));
            case "/jasonapis/mynews":
                List<String> ids = Arrays.asList(query.getOrDefault("ids", "").split(","));
                return list(where(s -> ids.contains(s[1])));
            case "/jasonapis/home":
                List<String[]> feed = new ArrayList<>();
                for (String catId : HOME_CATEGORIES) {
                    List<String[]> block = where(s -> s[1].equals(catId));
                    if (block.size() >= BLOCK) {
                        feed.addAll(block.subList(0, BLOCK));
                    }
                }
                return list(feed);
            case "/jasonapis/mostviewed":
                List<String[]> viewed = new ArrayList<>(stories);
                // A stable sort: among equal views the newest stays first.
                viewed.sort(Comparator.comparing((String[] s) -> views.getOrDefault(s[0], 0)).reversed());
                return list(viewed);
            case "/jasonapis/details":
                List<String[]> story = where(s -> s[0].equals(query.get("id")));
                if (!story.isEmpty()) {
                    views.merge(story.get(0)[0], 1, Integer::sum);
                }
                return list(story);
            default:
                return null;
        }
    }

    private List<String[]> where(Predicate<String[]> test) {
        List<String[]> found = new ArrayList<>();
        for (String[] s : stories) {
            if (test.test(s)) {
                found.add(s);
            }
        }
        return found;
    }

    private static String list(List<String[]> found) {
        StringBuilder json = new StringBuilder("[");
        for (String[] s : found) {
            json.append(json.length() > 1 ? "," : "")
                    .append("{\"id\":").append(quote(s[0]))
                    .append(",\"catid\":").append(quote(s[1]))
                    .append(",\"newsdate\":").append(quote(s[2]))
                    .append(",\"image\":").append(quote(s[3]))
                    .append(",\"name\":").append(quote(s[4]))
                    .append(",\"description\":").append(quote(s[5])).append('}');
        }
        return json.append(']').toString();
    }

    private static String quote(String text) {
        StringBuilder quoted = new StringBuilder("\"");
        for (char c : text.toCharArray()) {
            if (c == '"' || c == '\\') {
                quoted.append('\\').append(c);
            } else if (c < ' ') {
                quoted.append(String.format("\\u%04x", (int) c));
            } else {
                quoted.append(c);
            }
        }
        return quoted.append('"').toString();
    }

    private static byte[] image(String name) throws IOException {
        BufferedImage picture = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        int rgb = new Color(name.hashCode() & 0xffffff).getRGB();
        for (int y = 0; y < picture.getHeight(); y++) {
            for (int x = 0; x < picture.getWidth(); x++) {
                picture.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(picture, "png", png);
        return png.toByteArray();
    }

    private String ePaper(String host) {
        StringBuilder page = new StringBuilder("<!DOCTYPE html><html dir=\"rtl\"><head><meta charset=\"utf-8\"><title>e-paper ")
                .append(stories.isEmpty() ? "" : stories.get(0)[2].substring(0, 10)).append("</title></head><body>");
        for (String[] s : stories.subList(0, Math.min(EPAPER_STORIES, stories.size()))) {
            page.append("<h2>").append(html(s[4])).append("</h2><img src=\"").append(host)
                    .append("/uploads/posts/lm").append(html(s[3])).append("\">");
        }
        return page.append("</body></html>").toString();
    }

    private static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }

    public static void main(String[] args) throws IOException {
        NewsServer server = new NewsServer(Integer.parseInt(args[0]), Paths.get(args[1]));
        System.out.println("news server at " + server.address());
    }
}
