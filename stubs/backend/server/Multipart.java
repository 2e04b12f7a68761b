/*
 * Stand-in for the app's backend: reads a multipart/form-data upload. Each file part is kept in
 * the Store under "upload/<time>_<file name>"; the returned body names it ("_file", "_file_name",
 * "_size"), and plain parts become parameters.
 */
package server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Multipart {
    private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\"");
    private static final Pattern FILE = Pattern.compile("filename=\"([^\"]*)\"");

    private Multipart() {
    }

    /** A body that starts with a boundary line followed by part headers. */
    static boolean looksLike(byte[] raw) {
        String head = new String(raw, 0, Math.min(raw.length, 300), StandardCharsets.ISO_8859_1);
        return head.startsWith("--") && head.contains("Content-Disposition");
    }

    static JsonObject keep(byte[] raw, Store store) {
        JsonObject out = new JsonObject();
        // ISO-8859-1 maps every byte to one char, so offsets in the text are offsets in raw.
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        // The first line is the boundary, whatever the Content-Type header says.
        String boundary = text.substring(0, Math.max(0, text.indexOf("\r\n")));
        int at = text.indexOf(boundary);
        while (at >= 0) {
            int start = at + boundary.length();
            if (text.startsWith("--", start)) break;
            int next = text.indexOf(boundary, start);
            if (next < 0) break;
            int headEnd = text.indexOf("\r\n\r\n", start);
            String head = text.substring(start, headEnd);
            int dataEnd = next - 2; // the CRLF before the boundary
            byte[] data = java.util.Arrays.copyOfRange(raw, headEnd + 4, Math.max(headEnd + 4, dataEnd));
            Matcher file = FILE.matcher(head);
            Matcher name = NAME.matcher(head.replace("filename=", ""));
            if (file.find()) {
                String fileName = new String(file.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                String key = "upload/" + System.currentTimeMillis() + "_" + fileName.replaceAll("[^\\w.-]", "_");
                synchronized (store) {
                    store.files.put(key, data);
                }
                out.addProperty("_file", key);
                out.addProperty("_file_name", fileName);
                out.addProperty("_size", data.length);
            } else if (name.find()) {
                out.addProperty(name.group(1), new String(data, StandardCharsets.UTF_8));
            }
            at = next;
        }
        return out;
    }
}
