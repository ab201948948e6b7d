// Stand-in for the public translation web page (a server that can't be had here): a small HTTP
// server on 127.0.0.1 that translates word by word with the word list below.
package translatepage;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Answers GET ?sl=..&tl=..&q=.. with a page that holds the translation of q after class="t0"> and
 * q itself after class="o1">. Languages are "my" (Myanmar) and "ko" (Korean); a word not in the
 * list stays as it is.
 */
public class TranslatePage {

    private static final String[][] WORDS = {
            {"မင်္ဂလာပါ", "안녕하세요"},
            {"ကျေးဇူးတင်ပါတယ်", "감사합니다"},
            {"ရေ", "물"},
            {"ထမင်း", "밥"},
            {"အိမ်", "집"},
            {"စာအုပ်", "책"},
    };

    /** Starts the page on the given port of 127.0.0.1 (0 takes a free one). */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
            String q = query.getOrDefault("q", "");
            byte[] page = ("<html><body><div class=\"o1\">" + q + "</div><div class=\"t0\">"
                    + translate(q, query.get("sl"), query.get("tl")) + "</div></body></html>").getBytes("UTF-8");
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
            exchange.sendResponseHeaders(200, page.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(page);
            }
        });
        server.start();
        return server;
    }

    private static String translate(String text, String from, String to) {
        Map<String, String> words = new HashMap<>();
        for (String[] pair : WORDS) {
            if ("my".equals(from) && "ko".equals(to)) {
                words.put(pair[0], pair[1]);
            } else if ("ko".equals(from) && "my".equals(to)) {
                words.put(pair[1], pair[0]);
            }
        }
        StringBuilder result = new StringBuilder();
        // Splits on single spaces and looks each word up alone; the real page translates the text
        // as a whole.
        for (String word : text.split(" ")) {
            result.append(result.length() > 0 ? " " : "").append(words.getOrDefault(word, word));
        }
        return result.toString();
    }

    private static Map<String, String> parse(String rawQuery) throws UnsupportedEncodingException {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String part : rawQuery.split("&")) {
                int eq = part.indexOf('=');
                if (eq > 0) {
                    query.put(part.substring(0, eq), URLDecoder.decode(part.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return query;
    }
}
