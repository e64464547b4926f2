// Stand-in for the app's backend (not the real service): quality workers (优质工人 / lanmetia).
package cn.renravex.szjob.server;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Quality workers are the shown job-seeker cards that are well filled in (at least
 * {@link #MIN_COMPLETION}%), most called first.
 */
public class LanmeTiaRoutes implements Routes {

    public static final int MIN_COMPLETION = 60;

    static List<Store.Post> quality(Store s) {
        return s.publicPosts(Store.FIND_JOB, p -> Views.cardCompletion(p) >= MIN_COMPLETION).stream()
                .sorted(Comparator.comparingInt((Store.Post p) -> p.callNum).reversed())
                .collect(Collectors.toList());
    }

    static Store.Post worker(Store s, Call c) {
        long id = c.needLong("id");
        for (Store.Post p : quality(s)) {
            if (p.id == id) return p;
        }
        throw ApiError.notFound("优质工人");
    }

    @Override
    public void register(Router r, Store s) {
        r.post("/goodJobHunting/esList", c -> Posts.page(quality(s).stream().filter(Posts.filter(s, c))
                .map(p -> Views.findJobItem(s, p, c.member)).collect(Collectors.toList()), c));

        // the chosen worker first, then the ones listed after it under the list's filter (the app
        // sends the list's city and work types), a page at a time
        r.post("/goodJobHunting/detail", c -> {
            Store.Post p = worker(s, c);
            if (c.pageNum() == 1) Posts.browse(s, c, p);
            List<Store.Post> all = quality(s).stream().filter(Posts.filter(s, c).or(w -> w == p)).collect(Collectors.toList());
            return Posts.page(all.subList(all.indexOf(p), all.size()).stream()
                    .map(w -> Views.findJobItem(s, w, c.member)).collect(Collectors.toList()), c);
        });

        r.post("/goodJobHunting/call", c -> Posts.queryPhone(s, c, worker(s, c), "phone")).member();
    }
}
