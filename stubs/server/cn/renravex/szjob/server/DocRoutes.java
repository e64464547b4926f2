// Stand-in for the app's backend (not the real service): cloud documents (categories, list,
// detail, share, download).
package cn.renravex.szjob.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Collectors;

public class DocRoutes implements Routes {

    static JsonObject doc(Store s, Call c) {
        JsonObject d = s.docs.get(c.needLong("id"));
        if (d == null) throw ApiError.notFound("文档");
        return d;
    }

    /** The summary the app shows and shares: the start of the text. */
    static String description(JsonObject d) {
        String text = Json.s(d, "content");
        return text.length() <= 40 ? text : text.substring(0, 40) + "…";
    }

    static String fileUrl(Call c, JsonObject d) {
        return c.baseUrl + "/cloudDocument/file/" + Json.l(d, "id") + ".txt";
    }

    @Override
    public void register(Router r, Store s) {
        r.get("/cloudDocument/dictionaryAll", c -> {
            JsonArray a = new JsonArray();
            for (JsonObject cat : s.docCategories) {
                JsonObject o = cat.deepCopy();
                o.addProperty("num", s.docs.values().stream().filter(d -> Json.l(d, "dictionaryId") == Json.l(cat, "id")).count());
                a.add(o);
            }
            return a;
        }).unsigned();
        r.get("/cloudDocument/dictionaryQuickChoose", c -> {
            JsonArray a = new JsonArray();
            for (JsonObject cat : s.docCategories) a.add(Json.obj("id", Json.l(cat, "id"), "name", Json.s(cat, "name")));
            return a;
        }).unsigned();

        r.post("/cloudDocument/list", c -> {
            String text = c.str("content", "").trim();
            long category = c.lng("dictionaryId", 0);
            List<Object> items = s.docs.values().stream()
                    .filter(d -> category == 0 || Json.l(d, "dictionaryId") == category)
                    .filter(d -> text.isEmpty() || Json.s(d, "title").contains(text) || Json.s(d, "content").contains(text))
                    .map(d -> {
                        JsonObject o = d.deepCopy();
                        o.remove("content");
                        o.addProperty("description", description(d));
                        o.addProperty("fileUrl", fileUrl(c, d));
                        return o;
                    }).collect(Collectors.toList());
            return Posts.page(items, c);
        });

        r.post("/cloudDocument/info", c -> {
            JsonObject d = doc(s, c);
            d.addProperty("browseNum", Json.l(d, "browseNum") + 1);
            JsonObject o = d.deepCopy();
            o.addProperty("description", description(o));
            o.addProperty("fileUrl", fileUrl(c, o));
            return o;
        }).query("id");

        r.post("/cloudDocument/share", c -> {
            JsonObject d = doc(s, c);
            d.addProperty("shareNum", Json.l(d, "shareNum") + 1);
            return fileUrl(c, d);
        }).query("id");

        r.get("/cloudDocument/download", c -> {
            JsonObject d = doc(s, c);
            d.addProperty("downloadNum", Json.l(d, "downloadNum") + 1);
            return new Router.Raw(200, "text/plain;charset=UTF-8", text(d));
        }).query("id");

        r.prefix("/cloudDocument/file/", c -> {
            String name = c.path.substring("/cloudDocument/file/".length()).replace(".txt", "");
            JsonObject d;
            try {
                d = s.docs.get(Long.parseLong(name));
            } catch (NumberFormatException e) {
                d = null;
            }
            if (d == null) return new Router.Raw(404, "text/plain", new byte[0]);
            return new Router.Raw(200, "text/plain;charset=UTF-8", text(d));
        }).unsigned();
    }

    static byte[] text(JsonObject d) {
        return (Json.s(d, "title") + "\n\n" + Json.s(d, "content")).getBytes(StandardCharsets.UTF_8);
    }
}
