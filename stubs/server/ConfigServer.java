/*
 * Stand-in for the config server (not to be had here): a plain JDK HTTP server on this machine.
 * For a GET whose query names the app (app=NAME) it serves DIR/NAME.json, 404 when there is none,
 * and prints each request line. Run: java stubs/server/ConfigServer.java PORT DIR
 */
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ConfigServer {

    /** Each request line, as "GET /path?query", in order. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<String>());

    private final HttpServer server;
    private final File dir;

    /** Listens on the loopback address; port 0 takes a free one. */
    public ConfigServer(int port, File dir) throws IOException {
        this.dir = dir;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The base address, as the library's adhandler.server setting takes it. */
    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String line = exchange.getRequestMethod() + " " + exchange.getRequestURI();
        System.out.println("ConfigServer " + line);
        requests.add(line);
        String app = null;
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("app=")) {
                app = URLDecoder.decode(pair.substring(4), StandardCharsets.UTF_8);
            }
        }
        File file = new File(dir, app + ".json");
        byte[] body = "not found".getBytes(StandardCharsets.UTF_8);
        int status = 404;
        if ("GET".equals(exchange.getRequestMethod()) && app != null && file.isFile()) {
            body = Files.readAllBytes(file.toPath());
            status = 200;
        }
        exchange.getResponseHeaders().set("Content-Type", status == 200 ? "application/json" : "text/plain");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        ConfigServer server = new ConfigServer(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("ConfigServer serving " + args[1] + " at " + server.address());
    }
}
