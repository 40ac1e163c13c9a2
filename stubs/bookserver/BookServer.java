// Stand-in for the book server that the category menus read, for this machine only.
//   GET /books/{category}  that category's books as JSON, [{"name": ..., "url": ...}], out of
//                          catalogue.tsv (category, name, PDF file); a category with no books
//                          answers [].
//   GET /pdf/{file}        a book's PDF, out of books/.
// Anything else answers 404. Run from the project's folder: java stubs/bookserver/BookServer.java [port]
package bookserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BookServer {
    public static final int PORT = 18080;

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : PORT, Path.of("stubs/bookserver"));
    }

    public static HttpServer start(int port, Path folder) throws IOException {
        Map<String, List<String[]>> catalogue = new HashMap<>();
        for (String line : Files.readAllLines(folder.resolve("catalogue.tsv"))) {
            String[] book = line.split("\t");
            catalogue.computeIfAbsent(book[0], category -> new ArrayList<>()).add(book);
        }

        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/books/", exchange -> {
            String category = exchange.getRequestURI().getPath().substring("/books/".length());
            if (!category.matches("\\d+")) {
                send(exchange, 404, "text/plain", new byte[0]);
                return;
            }
            String host = exchange.getRequestHeaders().getFirst("Host");
            StringBuilder json = new StringBuilder("[");
            for (String[] book : catalogue.getOrDefault(String.valueOf(Integer.parseInt(category)), List.of())) {
                if (json.length() > 1) json.append(',');
                json.append("{\"name\":\"").append(escape(book[1]))
                        .append("\",\"url\":\"http://").append(host).append("/pdf/").append(escape(book[2])).append("\"}");
            }
            send(exchange, 200, "application/json; charset=utf-8", json.append(']').toString().getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/pdf/", exchange -> {
            Path file = folder.resolve("books").resolve(Path.of(exchange.getRequestURI().getPath()).getFileName().toString());
            if (Files.isRegularFile(file)) {
                send(exchange, 200, "application/pdf", Files.readAllBytes(file));
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
            }
        });
        server.start();
        return server;
    }

    private static String escape(String text) {
        return text.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
