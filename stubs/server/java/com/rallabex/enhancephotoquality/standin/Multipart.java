package com.rallabex.enhancephotoquality.standin;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** A multipart/form-data body split into its parts by name (part of the local stand-in server). */
final class Multipart {
    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    private static final Pattern NAME = Pattern.compile("[; ]name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

    static final class Part {
        String name;
        String filename;
        byte[] data;
    }

    private Multipart() {
    }

    /**
     * A repeated field name keeps only its last part here, and each part's own headers other than
     * name and filename (such as Content-Type) are ignored, although the multipart/form-data
     * format allows both repeated names and a per-part Content-Type.
     */
    static Map<String, Part> parse(String contentType, byte[] body) {
        Map<String, Part> parts = new HashMap<>();
        if (contentType == null || !contentType.toLowerCase().startsWith("multipart/")) {
            return parts;
        }
        Matcher b = BOUNDARY.matcher(contentType);
        if (!b.find()) {
            return parts;
        }
        // ISO-8859-1 maps each byte to one char, so string indexes are byte offsets
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + b.group(1);
        int at = text.indexOf(delimiter);
        while (at >= 0) {
            int start = at + delimiter.length();
            if (text.startsWith("--", start)) {
                break;
            }
            int headersEnd = text.indexOf("\r\n\r\n", start);
            int next = text.indexOf("\r\n" + delimiter, start);
            if (headersEnd < 0 || next < 0 || headersEnd > next) {
                break;
            }
            String headers = text.substring(start, headersEnd);
            Matcher name = NAME.matcher(headers);
            if (name.find()) {
                Part part = new Part();
                part.name = name.group(1);
                Matcher filename = FILENAME.matcher(headers);
                part.filename = filename.find() ? filename.group(1) : null;
                part.data = text.substring(headersEnd + 4, next).getBytes(StandardCharsets.ISO_8859_1);
                parts.put(part.name, part);
            }
            at = next + 2;
        }
        return parts;
    }
}
