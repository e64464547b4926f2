// Stand-in for the app's backend (not the real service): picture/video uploads, kept in memory and
// served back from this server by URL.
package cn.renravex.szjob.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

public class UploadRoutes implements Routes {

    public static final String FILES = "/files/";

    static class Part {
        String name;
        String fileName;
        String contentType;
        byte[] bytes;
    }

    /** The parts of a multipart/form-data body. */
    static List<Part> parts(Call c) {
        String ct = c.contentType == null ? "" : c.contentType;
        int b = ct.indexOf("boundary=");
        if (!ct.startsWith("multipart/") || b < 0) {
            throw ApiError.badInput("请以 multipart/form-data 上传文件");
        }
        String boundary = ct.substring(b + 9).replace("\"", "");
        int semi = boundary.indexOf(';');
        if (semi >= 0) boundary = boundary.substring(0, semi);
        byte[] body = c.bodyBytes;
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        List<Part> out = new ArrayList<>();
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headerEnd < 0 || next < 0) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            Part p = new Part();
            for (String line : headers.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    p.name = attr(line, "name");
                    p.fileName = attr(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    p.contentType = line.substring(13).trim();
                }
            }
            p.bytes = Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, next - 2));
            out.add(p);
            pos = next;
        }
        return out;
    }

    private static String attr(String line, String key) {
        int i = line.indexOf(key + "=\"");
        if (i < 0) return null;
        int start = i + key.length() + 2;
        return line.substring(start, line.indexOf('"', start));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    /** MediaUploadInfo of a stored file: its URL on this server, size and picture dimensions. */
    static JsonObject store(Store s, Call c, Part p, int index) {
        String key = s.putUpload(p.fileName, p.contentType, p.bytes);
        int w = 0, h = 0;
        try {
            BufferedImage img = ImageIO.read(new ByteArrayInputStream(p.bytes));
            if (img != null) {
                w = img.getWidth();
                h = img.getHeight();
            }
        } catch (Exception notAnImage) {
            // videos and other files have no dimensions
        }
        return Json.obj("path", c.baseUrl + FILES + key, "width", w, "height", h, "index", String.valueOf(index),
                "size", p.bytes.length);
    }

    static List<Part> files(Call c) {
        List<Part> files = new ArrayList<>();
        for (Part p : parts(c)) {
            if (p.fileName != null && p.bytes.length > 0) files.add(p);
        }
        if (files.isEmpty()) throw ApiError.badInput("没有收到文件");
        return files;
    }

    @Override
    public void register(Router r, Store s) {
        r.post("/upload/pictureUpload", c -> store(s, c, files(c).get(0), 0)).unsigned();
        r.post("/upload/pictureUploads", c -> {
            JsonArray a = new JsonArray();
            List<Part> files = files(c);
            for (int i = 0; i < files.size(); i++) a.add(store(s, c, files.get(i), i));
            return a;
        }).unsigned();
        r.prefix(FILES, c -> {
            Store.Upload u = s.uploads.get(c.path.substring(FILES.length()));
            if (u == null) return new Router.Raw(404, "text/plain", new byte[0]);
            return new Router.Raw(200, u.contentType, u.bytes);
        }).unsigned();
    }
}
