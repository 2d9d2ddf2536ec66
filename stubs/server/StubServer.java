// Stand-in for the station's servers: serves on 127.0.0.1 what it is given (files of a folder or put() bodies),
// records every POST, and streams the radio at /stream with ICY metadata blocks carrying the given StreamTitle.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

public class StubServer {

    public static final int META_INT = 8192;

    private final HttpServer http;
    private final File folder;
    private final Map<String, byte[]> bodies = new ConcurrentHashMap<>();
    private final Map<String, String> types = new ConcurrentHashMap<>();
    private final Map<String, List<String>> posts = new ConcurrentHashMap<>();
    private volatile String streamTitle = "";

    /** Port 0 takes a free port; folder may be null. */
    public StubServer(int port, File folder) throws IOException {
        this.folder = folder;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::handle);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url(String path) {
        return "http://127.0.0.1:" + port() + path;
    }

    public void put(String path, String contentType, String body) {
        put(path, contentType, body.getBytes(StandardCharsets.UTF_8));
    }

    public void put(String path, String contentType, byte[] body) {
        bodies.put(path, body);
        types.put(path, contentType);
    }

    public void setStreamTitle(String title) {
        streamTitle = title;
    }

    /** The bodies posted to path, oldest first. */
    public List<String> posts(String path) {
        return new ArrayList<>(posts.getOrDefault(path, List.of()));
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try (exchange) {
            if ("POST".equals(exchange.getRequestMethod())) {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                posts.computeIfAbsent(path, k -> new CopyOnWriteArrayList<>()).add(body);
            }
            byte[] body = bodies.get(path);
            String type = types.get(path);
            File file = folder == null ? null : new File(folder, path);
            if (body == null && file != null && file.isFile() && file.getCanonicalPath().startsWith(folder.getCanonicalPath())) {
                body = Files.readAllBytes(file.toPath());
                type = file.getName().endsWith(".json") ? "application/json" : "application/octet-stream";
            }
            if ("/stream".equals(path)) {
                stream(exchange, body == null ? new byte[META_INT] : body);
            } else if (body == null && "POST".equals(exchange.getRequestMethod())) {
                exchange.sendResponseHeaders(200, -1);
            } else if (body == null) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                exchange.getResponseHeaders().set("Content-Type", type);
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
            }
        }
    }

    /** Loops the audio bytes; with "Icy-MetaData: 1" a metadata block follows every META_INT bytes. */
    private void stream(HttpExchange exchange, byte[] audio) throws IOException {
        boolean icy = "1".equals(exchange.getRequestHeaders().getFirst("Icy-MetaData"));
        exchange.getResponseHeaders().set("Content-Type", "audio/mpeg");
        if (icy) {
            exchange.getResponseHeaders().set("icy-metaint", String.valueOf(META_INT));
        }
        exchange.sendResponseHeaders(200, 0);
        OutputStream out = exchange.getResponseBody();
        int at = 0;
        try {
            while (true) {
                byte[] block = new byte[META_INT];
                for (int i = 0; i < META_INT; i++, at++) {
                    block[i] = audio.length == 0 ? 0 : audio[at % audio.length];
                }
                out.write(block);
                if (icy) {
                    out.write(metadata(streamTitle));
                }
                out.flush();
                Thread.sleep(50);
            }
        } catch (IOException | InterruptedException closed) {
            // the listener went away
        }
    }

    static byte[] metadata(String title) {
        byte[] text = ("StreamTitle='" + title + "';").getBytes(StandardCharsets.UTF_8);
        int blocks = (text.length + 15) / 16;
        byte[] out = new byte[1 + blocks * 16];
        out[0] = (byte) blocks;
        System.arraycopy(text, 0, out, 1, text.length);
        return out;
    }

    /** StubServer PORT [FOLDER [STREAM_TITLE]]: runs until killed. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        StubServer server = new StubServer(port, args.length > 1 ? new File(args[1]) : null);
        server.setStreamTitle(args.length > 2 ? args[2] : "");
        System.out.println("stub server on " + server.url("/"));
        Thread.currentThread().join();
    }
}
