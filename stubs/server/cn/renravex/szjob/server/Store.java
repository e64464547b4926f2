// Stand-in for the app's backend (not the real service): its data, kept in memory while it runs.
package cn.renravex.szjob.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BiConsumer;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Tables of the stand-in: members, SMS codes, posts (recruitment = business type 1, job seekers =
 * 2), favourite / browse / call / interested records, points records, messages, documents,
 * uploads and the reference tables (dictionaries, regions, work types, hot keys). Routes share one
 * Store; every method is synchronized on it.
 */
public class Store {

    public static final int RECRUIT = 1;
    public static final int FIND_JOB = 2;

    /** Points a member gets on registering, for a daily sign-in, and pays for a phone number. */
    public static final int REGISTER_POINTS = 20;
    public static final int SIGN_IN_POINTS = 10;
    public static final int PHONE_COST = 5;

    private final SecureRandom random = new SecureRandom();
    private final AtomicLong ids = new AtomicLong(1000);

    public final Map<Long, Member> members = new LinkedHashMap<>();
    public final Map<String, String> smsCodes = new LinkedHashMap<>();
    public final List<BiConsumer<String, String>> smsListeners = new CopyOnWriteArrayList<>();
    /** Phones whose SMS code was checked on its own (/memberLogin/verificationCode), for resetPwd. */
    public final java.util.Set<String> verifiedPhones = java.util.concurrent.ConcurrentHashMap.newKeySet();
    public final Map<Long, Post> posts = new LinkedHashMap<>();
    public final List<Rec> favourites = new ArrayList<>();
    public final List<Rec> browses = new ArrayList<>();
    public final List<Rec> calls = new ArrayList<>();
    public final List<Rec> interested = new ArrayList<>();
    public final List<PointsRec> points = new ArrayList<>();
    public final List<Message> messages = new ArrayList<>();
    public final Map<Long, JsonObject> docs = new LinkedHashMap<>();
    public final Map<String, Upload> uploads = new LinkedHashMap<>();
    /** Saved drafts, one per member and business type: key "type:memberId". */
    public final Map<String, JsonObject> drafts = new LinkedHashMap<>();
    public final List<JsonObject> dicts = new ArrayList<>();
    public final List<JsonObject> regions = new ArrayList<>();
    public final List<JsonObject> workTypes = new ArrayList<>();
    public final List<JsonObject> hotKeys = new ArrayList<>();
    public final List<JsonObject> nationalities = new ArrayList<>();
    public final List<JsonObject> docCategories = new ArrayList<>();
    public final JsonObject version = new JsonObject();
    public final JsonObject security = new JsonObject();

    /** The day the server takes as today (tests may move it to check once-a-day rules). */
    public LocalDate today = LocalDate.now();

    public long nextId() {
        return ids.incrementAndGet();
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    // ---------------------------------------------------------------- members and codes

    public static class Member {
        public long id;
        public String phone;
        public String password;
        public String token;
        public String nickname;
        public String realname;
        public String avatar = "";
        public int gender;
        public long nationalityId;
        public String nationalityName = "";
        public String wechatNum = "";
        public long cityId;
        public long gmtCreate;
        public int points;
        public LocalDate lastSignIn;
        public int signDays;
        public boolean openRealPhoneAuth;
        public int callNum;
        public JsonObject company;
        /** Last day of the member's VIP, null when never VIP. */
        public LocalDate vipUntil;
        /** The member passed the real-name verification (face check). */
        public boolean memberAuth;
    }

    /** Makes a new random 6-digit code for the phone, keeps it and tells the listeners. */
    public synchronized String makeSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        for (BiConsumer<String, String> l : smsListeners) {
            l.accept(phone, code);
        }
        return code;
    }

    /** Uses up the phone's code: true when it is the one last sent. */
    public synchronized boolean takeSmsCode(String phone, String code) {
        String sent = smsCodes.get(phone);
        if (sent == null || !sent.equals(code)) {
            return false;
        }
        smsCodes.remove(phone);
        return true;
    }

    public synchronized Member memberByPhone(String phone) {
        for (Member m : members.values()) {
            if (m.phone.equals(phone)) {
                return m;
            }
        }
        return null;
    }

    public synchronized Member memberByToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        for (Member m : members.values()) {
            if (token.equals(m.token)) {
                return m;
            }
        }
        return null;
    }

    /** The member of the phone, registered with the welcome points when new. */
    public synchronized Member registerOrGet(String phone, boolean[] isNew) {
        Member m = memberByPhone(phone);
        if (m != null) {
            isNew[0] = false;
            return m;
        }
        isNew[0] = true;
        return register(phone, "工友" + phone.substring(Math.max(0, phone.length() - 4)));
    }

    /** A new member with the welcome points; the phone is "" until one is bound. */
    public synchronized Member register(String phone, String nickname) {
        Member m = new Member();
        m.id = nextId();
        m.phone = phone;
        m.nickname = nickname;
        m.realname = "";
        m.gmtCreate = now();
        members.put(m.id, m);
        addPoints(m, REGISTER_POINTS, 1, "注册赠送");
        addMessage(m.id, 1, "欢迎加入工友通", "注册成功，已赠送" + REGISTER_POINTS + "积分，每日签到可领取更多积分。", 0, 0);
        return m;
    }

    /** A new token for each login; the old one stops working. */
    public synchronized String newToken(Member m) {
        m.token = UUID.randomUUID().toString().replace("-", "");
        return m.token;
    }

    // ---------------------------------------------------------------- points

    public static class PointsRec {
        public long id;
        public long memberId;
        public int amount;
        /** 1 = earned, 2 = spent. */
        public int type;
        /** The app's integralSourceType: 1 = formal points, 2 = temporary (a rewarded ad's). */
        public int source = 1;
        public String title;
        public long time;
        /** What a phone query bought (the app's PointsType: 11 recruitment, 12 job card, 37 project), and which post. */
        public int kind;
        public long businessId;
    }

    public synchronized PointsRec addPoints(Member m, int amount, int type, String title) {
        m.points += amount;
        PointsRec r = new PointsRec();
        r.id = nextId();
        r.memberId = m.id;
        r.amount = amount;
        r.type = type;
        r.title = title;
        r.time = now();
        points.add(0, r);
        return r;
    }

    /** Takes the points, or answers 20105 when the member has too few. */
    public synchronized PointsRec spendPoints(Member m, int amount, String title) {
        if (m.points < amount) {
            throw new ApiError(ApiError.NO_POINTS, "积分不足，请先充值");
        }
        return addPoints(m, -amount, 2, title);
    }

    // ---------------------------------------------------------------- posts

    public static class Post {
        public long id;
        public int businessType;
        public long memberId;
        /** What the member sent when publishing (field names as the app sends them). */
        public JsonObject fields = new JsonObject();
        public boolean draft;
        public boolean hidden;
        public boolean deleted;
        public boolean stopped;
        public long gmtCreate;
        public long gmtModified;
        public long refreshTime;
        public int browseNum;
        public int callNum;
        /** Until when callers dial for free (the poster paid for it), 0 = never. */
        public long freeDialUntil;
    }

    public synchronized Post post(long id, int businessType) {
        Post p = posts.get(id);
        if (p == null || p.deleted || p.businessType != businessType) {
            throw ApiError.notFound(businessType == RECRUIT ? "招工信息" : "找活信息");
        }
        return p;
    }

    /** Public posts of a type, newest refresh first. */
    public synchronized List<Post> publicPosts(int businessType, Predicate<Post> filter) {
        return posts.values().stream()
                .filter(p -> p.businessType == businessType && !p.draft && !p.hidden && !p.deleted && !p.stopped)
                .filter(filter)
                .sorted(Comparator.comparingLong((Post p) -> p.refreshTime).reversed())
                .collect(Collectors.toList());
    }

    public synchronized List<Post> postsOf(long memberId, int businessType) {
        return posts.values().stream()
                .filter(p -> p.memberId == memberId && p.businessType == businessType && !p.deleted)
                .sorted(Comparator.comparingLong((Post p) -> p.gmtModified).reversed())
                .collect(Collectors.toList());
    }

    // ---------------------------------------------------------------- records

    /** A favourite, browse, call or interested record of a member on a post. */
    public static class Rec {
        public long id;
        public long memberId;
        public long businessId;
        public int businessType;
        public long time;
    }

    public synchronized Rec find(List<Rec> list, long memberId, long businessId, int businessType) {
        for (Rec r : list) {
            if (r.memberId == memberId && r.businessId == businessId && r.businessType == businessType) {
                return r;
            }
        }
        return null;
    }

    /** Adds the record, or moves it to the top with a new time when it is there already. */
    public synchronized Rec touch(List<Rec> list, long memberId, long businessId, int businessType) {
        Rec r = find(list, memberId, businessId, businessType);
        if (r == null) {
            r = new Rec();
            r.id = nextId();
            r.memberId = memberId;
            r.businessId = businessId;
            r.businessType = businessType;
        } else {
            list.remove(r);
        }
        r.time = now();
        list.add(0, r);
        return r;
    }

    public synchronized List<Rec> recordsOf(List<Rec> list, long memberId, int businessType) {
        return list.stream().filter(r -> r.memberId == memberId && r.businessType == businessType)
                .collect(Collectors.toList());
    }

    // ---------------------------------------------------------------- messages

    public static class Message {
        public long id;
        public long memberId;
        /** 1 = system message, 2 = business message (about the member's posts). */
        public int kind;
        public String title;
        public String content;
        public long businessId;
        public int businessType;
        public long time;
        public boolean read;
    }

    public synchronized Message addMessage(long memberId, int kind, String title, String content,
                                           long businessId, int businessType) {
        Message m = new Message();
        m.id = nextId();
        m.memberId = memberId;
        m.kind = kind;
        m.title = title;
        m.content = content;
        m.businessId = businessId;
        m.businessType = businessType;
        m.time = now();
        messages.add(0, m);
        return m;
    }

    // ---------------------------------------------------------------- uploads

    public static class Upload {
        public String name;
        public String contentType;
        public byte[] bytes;
    }

    public synchronized String putUpload(String fileName, String contentType, byte[] bytes) {
        String ext = "";
        int dot = fileName == null ? -1 : fileName.lastIndexOf('.');
        if (dot >= 0) {
            ext = fileName.substring(dot);
        }
        String key = nextId() + "-" + UUID.randomUUID().toString().substring(0, 8) + ext;
        Upload u = new Upload();
        u.name = fileName;
        u.contentType = contentType == null ? "application/octet-stream" : contentType;
        u.bytes = bytes;
        uploads.put(key, u);
        return key;
    }

    // ---------------------------------------------------------------- reference data

    public synchronized JsonObject region(long id) {
        for (JsonObject r : regions) {
            if (r.get("id").getAsLong() == id) {
                return r;
            }
        }
        return null;
    }

    /**
     * The region of the name: the city row where a province and its city share the name (北京 is
     * the city 110100, as the app's region pickers give it), else the first row named so.
     */
    public synchronized JsonObject regionByName(String name) {
        if (name == null || name.isEmpty()) {
            return null;
        }
        JsonObject found = null;
        for (JsonObject r : regions) {
            if (name.equals(r.get("name").getAsString()) || name.equals(r.get("shortName").getAsString())) {
                if (found == null || r.get("level").getAsInt() == 2) {
                    found = r;
                }
            }
        }
        return found;
    }

    public synchronized JsonObject workType(long id) {
        for (JsonObject w : workTypes) {
            if (w.get("id").getAsLong() == id) {
                return w;
            }
        }
        return null;
    }

    /** Names of the work types with the given ids, in order. */
    public synchronized List<String> workTypeNames(JsonArray ids) {
        List<String> names = new ArrayList<>();
        if (ids != null) {
            for (JsonElement e : ids) {
                JsonObject w = workType(e.getAsLong());
                if (w != null) {
                    names.add(w.get("name").getAsString());
                }
            }
        }
        return names;
    }
}
