// Stand-in for the app's data server (files.example, images.example): serves stubs/data on
// 127.0.0.1, and url() points the stand-ins' HTTP at it when the property stubs.server is set.
package stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class DataServer {

    private final HttpServer server;

    private DataServer(HttpServer server) {
        this.server = server;
    }

    // The url with scheme and host replaced by stubs.server, when that property is set.
    public static String url(String url) {
        String base = System.getProperty("stubs.server");
        int host = url.indexOf("://");
        if (base == null || base.isEmpty() || host < 0) {
            return url;
        }
        int path = url.indexOf('/', host + 3);
        return path < 0 ? base : base + url.substring(path);
    }

    // Serves stubs/data (under the working directory) on 127.0.0.1 and sets stubs.server.
    public static DataServer start(int port) throws IOException {
        Path root = Paths.get("stubs/data").toAbsolutePath().normalize();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            Path file = root.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
            if (file.startsWith(root) && Files.isRegularFile(file)) {
                byte[] body = Files.readAllBytes(file);
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
            exchange.close();
        });
        server.start();
        System.setProperty("stubs.server", "http://127.0.0.1:" + server.getAddress().getPort());
        return new DataServer(server);
    }

    // Stops the server and clears stubs.server.
    public void stop() {
        server.stop(0);
        System.clearProperty("stubs.server");
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("serving stubs/data at " + System.getProperty("stubs.server"));
    }
}
