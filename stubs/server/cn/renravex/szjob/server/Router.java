// Stand-in for the app's backend (not the real service): the table of its endpoints.
package cn.renravex.szjob.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Each area's routes class registers its paths here. A route is signed (its "sign" header is
 * checked) unless {@link Route#unsigned()} says the app declares it without one, and open to
 * anyone unless {@link Route#member()} asks for the member's "mtoken" header.
 */
public class Router {

    /** Does the endpoint's work; returns the NetResponse data, or a {@link Raw} answer. */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** An answer sent as it is (files, plain text), not wrapped in NetResponse. */
    public static class Raw {
        public final int status;
        public final String contentType;
        public final byte[] body;

        public Raw(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    public static class Route {
        public final String method;
        public final String path;
        public final Handler handler;
        boolean signed = true;
        boolean member;
        final List<String[]> queryKeys = new ArrayList<>();

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.path = path;
            this.handler = handler;
        }

        /** The app declares this endpoint without a sign header. */
        public Route unsigned() {
            signed = false;
            return this;
        }

        /** Only for a logged-in member (mtoken header). */
        public Route member() {
            member = true;
            return this;
        }

        /**
         * The query keys one of the app's clients signs, in order: a key whose value is null is
         * signed as "k=" though it is not in the URL.
         */
        public Route query(String... keys) {
            queryKeys.add(keys);
            return this;
        }
    }

    private final Map<String, Route> routes = new LinkedHashMap<>();
    /** Paths served for every method (files under a prefix). */
    private final Map<String, Route> prefixes = new LinkedHashMap<>();

    public Route get(String path, Handler handler) {
        return add("GET", path, handler);
    }

    public Route post(String path, Handler handler) {
        return add("POST", path, handler);
    }

    /** Every request whose path starts with the prefix. */
    public Route prefix(String prefix, Handler handler) {
        Route r = new Route("*", prefix, handler);
        prefixes.put(prefix, r);
        return r;
    }

    private Route add(String method, String path, Handler handler) {
        Route r = new Route(method, path, handler);
        routes.put(method + " " + path, r);
        return r;
    }

    public Route find(String method, String path) {
        Route r = routes.get(method + " " + path);
        if (r != null) {
            return r;
        }
        for (Map.Entry<String, Route> e : prefixes.entrySet()) {
            if (path.startsWith(e.getKey())) {
                return e.getValue();
            }
        }
        return null;
    }

    /** "METHOD path" of every route, in the order they were registered. */
    public List<String> paths() {
        return new ArrayList<>(routes.keySet());
    }
}
