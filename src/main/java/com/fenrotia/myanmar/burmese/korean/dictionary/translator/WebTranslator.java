package com.fenrotia.myanmar.burmese.korean.dictionary.translator;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Fetches the translation web page for a text and cuts the translation and the echoed source out
 * of it. The system property translate.url points it at another page.
 */
public class WebTranslator {

    /**
     * Returns the text after startMarker (the translation), "+", then the text after endMarker
     * (the source), each up to its closing tag. A part not found on the page, or a page that
     * could not be read, gives "null".
     */
    public String translate(String text, String toLanguage, String fromLanguage, String startMarker, String endMarker) {
        String page = "";
        try {
            // Only the text is URL-encoded; the two language codes go into the query as given, so
            // they must already be query-safe.
            URL url = new URL(System.getProperty("translate.url", "https://translate.google.com/m")
                    + "?sl=" + fromLanguage + "&tl=" + toLanguage + "&q=" + URLEncoder.encode(text, "UTF-8"));
            InputStream in = url.openStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            in.close();
            // Decoded as UTF-8 whatever charset the server declares.
            page = out.toString("UTF-8");
        } catch (IOException e) {
            Log.e("WebTranslator", "page could not be read", e);
        }
        return after(page, startMarker) + "+" + after(page, endMarker);
    }

    //teks setelah marker sampai tag penutupnya
    private String after(String page, String marker) {
        // Only the first occurrence of the marker counts.
        int start = page.indexOf(marker);
        if (start < 0) {
            return null;
        }
        start += marker.length();
        // Example: marker t0"> in <p class="t0">dog</p> gives "dog"; with no later '<' the text
        // runs to the end of the page.
        int end = page.indexOf('<', start);
        return page.substring(start, end < 0 ? page.length() : end);
    }
}
