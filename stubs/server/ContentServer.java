import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import javax.imageio.ImageIO;

/**
 * Stand-in for the organiser's content server (the app names it 203.0.113.10), JDK only, on loopback.
 *
 *   java stubs/server/ContentServer.java [port] [dataDir]
 *
 * port 0 takes a free one; the first line printed names the address ("Content server on 127.0.0.1:PORT").
 * dataDir (default stubs/server/data) holds one JSON array of records per page, Page.json, named after the
 * model class; Page.zh.json / Page.th.json are optional language variants. In the records "{server}" becomes
 * http://host:port (the address the client used), "{today}" / "{tomorrow}" the date as DateUtils.today()
 * writes it ("7 November").
 *
 *   GET /conference/apiv1/GetDataVersions?language=en  every page with a version hashed from its files
 *   GET /conference/apiv1/GetData?page=P&language=en    the page's records for the language
 *   GET /images/NAME[-WxH].png                          a solid placeholder PNG (default 480x320)
 *   GET /register.html                                  the visitor registration page
 */
public class ContentServer {

    private static final String API = "/conference/apiv1/";
    private static final Pattern IMAGE = Pattern.compile("/images/([\\w.]+?)(?:-(\\d+)x(\\d+))?\\.png");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("d MMMM", Locale.ENGLISH);

    private final Path dataDir;
    private final HttpServer server;

    ContentServer(int port, Path dataDir) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    int port() {
        return server.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        System.setProperty("java.awt.headless", "true");
        ContentServer s = new ContentServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                Path.of(args.length > 1 ? args[1] : "stubs/server/data"));
        System.out.println("Content server on 127.0.0.1:" + s.port() + " serving " + s.dataDir.toAbsolutePath());
        System.out.flush();
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            String host = ex.getRequestHeaders().getFirst("Host");
            if (host == null) host = "127.0.0.1:" + port();
            Matcher image = IMAGE.matcher(path);
            if (path.equals(API + "GetDataVersions")) {
                StringBuilder data = new StringBuilder();
                try (Stream<Path> files = Files.list(dataDir)) {
                    for (Path file : (Iterable<Path>) files.sorted()::iterator) {
                        String name = file.getFileName().toString();
                        if (!name.matches("\\w+\\.json")) continue;
                        String page = name.substring(0, name.length() - 5);
                        data.append(data.length() == 0 ? "" : ",").append("{\"Page\":\"").append(page)
                                .append("\",\"dataVersion\":\"").append(version(page, host)).append("\"}");
                    }
                }
                send(ex, 200, "application/json", ok("[" + data + "]"));
            } else if (path.equals(API + "GetData") && query.getOrDefault("page", "").matches("\\w+")
                    && Files.exists(dataDir.resolve(query.get("page") + ".json"))) {
                send(ex, 200, "application/json", ok(records(query.get("page"), query.get("language"), host)));
            } else if (image.matches()) {
                int w = image.group(2) == null ? 480 : Integer.parseInt(image.group(2));
                int h = image.group(3) == null ? 320 : Integer.parseInt(image.group(3));
                send(ex, 200, "image/png", png(image.group(1), w, h));
            } else if (path.equals("/register.html")) {
                send(ex, 200, "text/html; charset=utf-8", ("<html><body><h1>Visitor registration</h1>"
                        + "<form>Company <input name=company><br>Email <input name=email><br>"
                        + "<input type=submit value=Register></form></body></html>").getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "application/json", "{\"status\":\"404\",\"data\":[]}".getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    /** The page's records for a language (Page.xx.json when it exists, else Page.json), tokens replaced. */
    private String records(String page, String language, String host) throws IOException {
        Path file = dataDir.resolve(page + "." + language + ".json");
        if (language == null || !Files.exists(file)) file = dataDir.resolve(page + ".json");
        LocalDate today = LocalDate.now();
        return Files.readString(file).replace("{server}", "http://" + host)
                .replace("{today}", DAY.format(today)).replace("{tomorrow}", DAY.format(today.plusDays(1)));
    }

    /** Changes whenever what the page serves changes, in any language. */
    private String version(String page, String host) throws IOException {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            for (String language : new String[]{null, "zh", "th"}) {
                digest.update(records(page, language, host).getBytes(StandardCharsets.UTF_8));
            }
            return HexFormat.of().formatHex(digest.digest(), 0, 6);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] ok(String data) {
        return ("{\"status\":\"200\",\"data\":" + data + "}").getBytes(StandardCharsets.UTF_8);
    }

    /** One solid light colour, chosen by the name. */
    private static byte[] png(String name, int w, int h) throws IOException {
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 256f, 0.35f, 0.9f);
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
