// Stand-in for the app's backend (not the real service): the work-hours account book (GalvirexApi,
// /member/record*): books, their members, and the day records (time, piece, note, debt) in memory.
package cn.renravex.szjob.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * A member owns account books (personal type 1, team type 2). A book has members (a personal book
 * has its owner as its one member) and records; a record is of type 0 timing, 1 piece, 2 note or
 * 3 debt, made for one day ({@code workdate}, millis) and one book member.
 */
public class GalvirexRoutes implements Routes {

    static final class Book {
        long id;
        long ownerId;
        String name;
        int type;
        long created;
        /** When the member last chose this book (0: never); the list puts the latest first. */
        long used;
        final List<BookMember> members = new ArrayList<>();
    }

    static final class BookMember {
        long id;
        long projectId;
        String name;
        String phone;
        Float wages;
        Integer isActivated = 1;
    }

    static final class Record {
        long id;
        long projectId;
        long memberId;
        int type;
        long workdate;
        boolean confirmed;
        JsonObject fields = new JsonObject();
        final List<JsonObject> logs = new ArrayList<>();
    }

    static final class NoteType {
        long id;
        long ownerId;
        String name;
    }

    /** One server's account-book data. */
    public static final class Data {
        final Map<Long, Book> books = new LinkedHashMap<>();
        final Map<Long, Record> records = new LinkedHashMap<>();
        final Map<Long, NoteType> noteTypes = new LinkedHashMap<>();
    }

    private static final Map<Store, Data> DATA = new WeakHashMap<>();

    static Data data(Store s) {
        synchronized (DATA) {
            return DATA.computeIfAbsent(s, k -> new Data());
        }
    }

    private static final String[] TYPE_TITLES = {"记工时", "计件", "记事", "借支"};

    @Override
    public void register(Router r, Store s) {
        // books
        r.post("/member/recordProject/save", c -> {
            synchronized (s) {
                String name = c.need("projectName");
                int type = c.integer("projectType", 1);
                Book b = new Book();
                b.id = s.nextId();
                b.ownerId = c.me().id;
                b.name = name;
                b.type = type;
                b.created = System.currentTimeMillis();
                if (type == 1) {
                    BookMember m = new BookMember();
                    m.id = s.nextId();
                    m.projectId = b.id;
                    Store.Member me = c.me();
                    m.name = me.realname != null ? me.realname : me.nickname != null ? me.nickname : me.phone;
                    m.phone = me.phone;
                    b.members.add(m);
                }
                data(s).books.put(b.id, b);
                return String.valueOf(b.id);
            }
        }).member();
        r.post("/member/recordProject/list", c -> {
            synchronized (s) {
                return Json.page(bookViews(s, c), c.pageNum(), c.pageSize());
            }
        }).member();
        r.get("/member/recordProject/all", c -> {
            synchronized (s) {
                List<JsonObject> out = new ArrayList<>();
                for (Book b : myBooks(s, c)) {
                    out.add(Json.obj("id", b.id, "projectName", b.name));
                }
                return out;
            }
        }).member();
        r.post("/member/recordProject/checkName", c -> {
            synchronized (s) {
                String name = c.need("projectName");
                for (Book b : myBooks(s, c)) {
                    if (b.name.equals(name)) {
                        return true;
                    }
                }
                return false;
            }
        }).member();
        r.get("/member/recordProject/use", c -> {
            synchronized (s) {
                book(s, c, c.needLong("id")).used = System.nanoTime();
                return "ok";
            }
        }).member().query("id");
        r.post("/member/recordProject/remove", c -> deleteBook(s, c, c.needLong("id"))).member();
        r.get("/member/recordProject/members", c -> {
            synchronized (s) {
                Book b = book(s, c, c.needLong("id"));
                List<JsonObject> members = new ArrayList<>();
                for (BookMember m : b.members) {
                    members.add(memberView(m));
                }
                JsonObject o = Json.obj("id", b.id, "projectName", b.name);
                o.add("memberList", Json.array(members));
                return o;
            }
        }).member().query("id");

        // book members
        r.post("/member/recordMember/save", c -> {
            synchronized (s) {
                Book b = book(s, c, c.needLong("projectId"));
                String name = c.need("memberName");
                BookMember m = null;
                if (c.has("id")) {
                    m = member(b, c.needLong("id"));
                } else {
                    m = new BookMember();
                    m.id = s.nextId();
                    m.projectId = b.id;
                    b.members.add(m);
                }
                m.name = name;
                m.phone = c.str("contactNumber", "");
                return memberView(m);
            }
        }).member();
        r.post("/member/recordMember/saveWages", c -> {
            synchronized (s) {
                Book b = book(s, c, c.needLong("projectId"));
                if (!c.has("id") && b.members.isEmpty()) {
                    throw new ApiError(ApiError.NOT_FOUND, "成员不存在");
                }
                BookMember m = c.has("id") ? member(b, c.needLong("id")) : b.members.get(0);
                float wages = Float.parseFloat(c.need("wages"));
                if (wages < 0) {
                    throw ApiError.badInput("工资不能小于0");
                }
                m.wages = wages;
                return memberView(m);
            }
        }).member();
        r.post("/member/recordMember/list", c -> {
            synchronized (s) {
                Book b = book(s, c, c.needLong("projectId"));
                String search = c.str("searchContent", "");
                List<JsonObject> out = new ArrayList<>();
                for (BookMember m : b.members) {
                    if (search.isEmpty() || m.name.contains(search) || (m.phone != null && m.phone.contains(search))) {
                        out.add(memberView(m));
                    }
                }
                return out;
            }
        }).member();
        r.post("/member/recordMember/updateStatus", c -> {
            synchronized (s) {
                Book b = book(s, c, c.needLong("projectId"));
                BookMember m = member(b, c.needLong("recordMemberId"));
                m.isActivated = c.integer("isActivated", 1);
                return memberView(m);
            }
        }).member();
        Router.Handler removeMembers = c -> {
            synchronized (s) {
                Book b = book(s, c, c.needLong("projectId"));
                for (JsonElement id : c.arr("recordMemberIds")) {
                    b.members.remove(member(b, id.getAsLong()));
                }
                return "ok";
            }
        };
        r.post("/member/recordMember/remove", removeMembers).member();
        r.post("/member/recordMember/removeBatch", removeMembers).member();
        r.get("/member/recordMember/delete", c -> {
            synchronized (s) {
                long id = c.needLong("id");
                for (Book b : myBooks(s, c)) {
                    if (b.members.removeIf(m -> m.id == id)) {
                        return "ok";
                    }
                }
                throw new ApiError(ApiError.NOT_FOUND, "成员不存在");
            }
        }).member().query("id");

        // records
        r.post("/member/recordTiming/save", c -> saveRecord(s, c, 0)).member();
        r.post("/member/recordTiming/update", c -> saveRecord(s, c, 0)).member();
        r.post("/member/recordPiece/save", c -> saveRecord(s, c, 1)).member();
        r.post("/member/recordPiece/update", c -> saveRecord(s, c, 1)).member();
        r.post("/member/recordNote/save", c -> saveRecord(s, c, c.integer("type", 2))).member();
        r.get("/member/recordTiming/detail", c -> detail(s, c, 0)).member().query("id");
        r.get("/member/recordPiece/detail", c -> detail(s, c, 1)).member().query("id");
        r.get("/member/recordNote/detail", c -> detail(s, c, 2)).member().query("id");
        r.get("/member/recordDebt/detail", c -> detail(s, c, 3)).member().query("id");
        r.post("/member/recordTiming/info", c -> detail(s, c, 0)).member().query("id");
        r.post("/member/recordPiece/info", c -> detail(s, c, 1)).member().query("id");
        r.post("/member/recordNote/info", c -> detail(s, c, 2)).member().query("id");
        r.post("/member/recordDebt/info", c -> detail(s, c, 3)).member().query("id");
        r.get("/member/recordTiming/delete", c -> removeRecord(s, c)).member().query("id");
        r.get("/member/recordPiece/delete", c -> removeRecord(s, c)).member().query("id");
        r.get("/member/record/remove", c -> removeRecord(s, c)).member().query("id");
        r.get("/member/record/delete", c -> removeRecord(s, c)).member().query("id");
        r.get("/member/recordTiming/config", c -> {
            JsonObject o = new JsonObject();
            o.add("working", dicts(new String[][]{{"一个工", "1"}, {"半个工", "0.5"}}));
            o.add("overtime", dicts(new String[][]{{"1小时", "1"}, {"2小时", "2"}, {"3小时", "3"}}));
            o.add("rest", dicts(new String[][]{{"休息", "0"}}));
            o.add("reason", dicts(new String[][]{{"下雨", "下雨"}, {"停工", "停工"}, {"请假", "请假"}}));
            return o;
        }).unsigned().member();
        r.get("/member/recordPiece/queryNoteTypes", c -> {
            synchronized (s) {
                List<JsonObject> out = new ArrayList<>();
                for (NoteType t : data(s).noteTypes.values()) {
                    if (t.ownerId == c.me().id) {
                        out.add(Json.obj("id", t.id, "noteType", t.name));
                    }
                }
                return out;
            }
        }).unsigned().member();
        r.post("/member/recordPiece/saveNoteType", c -> {
            synchronized (s) {
                String name = c.need("noteType");
                NoteType t = c.has("id") ? data(s).noteTypes.get(c.needLong("id")) : null;
                if (t == null) {
                    t = new NoteType();
                    t.id = s.nextId();
                    t.ownerId = c.me().id;
                    data(s).noteTypes.put(t.id, t);
                }
                t.name = name;
                return Json.obj("id", t.id, "noteType", t.name);
            }
        }).member();
        r.post("/member/record/updateState", c -> {
            synchronized (s) {
                if (c.has("recordMemberIds")) {
                    Book b = book(s, c, c.needLong("projectId"));
                    for (JsonElement id : c.arr("recordMemberIds")) {
                        member(b, id.getAsLong()).isActivated = c.integer("isActivated", 1);
                    }
                } else {
                    record(s, c, c.needLong("id")).confirmed = true;
                }
                return "ok";
            }
        }).member();
        r.post("/member/record/queryDayList", c -> {
            synchronized (s) {
                Book b = book(s, c, c.needLong("projectId"));
                long day = dayStart(System.currentTimeMillis());
                List<JsonObject> out = new ArrayList<>();
                for (Record rec : records(s, b)) {
                    if (dayStart(rec.workdate) == day) {
                        out.add(itemView(b, rec));
                    }
                }
                return out;
            }
        }).member().query("projectId");
        Router.Handler page = c -> {
            synchronized (s) {
                List<JsonObject> out = new ArrayList<>();
                for (Book b : myBooks(s, c)) {
                    if (c.has("projectId") && b.id != c.needLong("projectId")) {
                        continue;
                    }
                    for (Record rec : records(s, b)) {
                        out.add(itemView(b, rec));
                    }
                }
                return Json.page(out, c.pageNum(), c.pageSize());
            }
        };
        r.post("/member/record/page", page).member();
        r.post("/member/record/todayPage", page).member();
        r.post("/member/record/checkDate", c -> {
            synchronized (s) {
                long day = dayStart(c.needLong("date"));
                for (Book b : myBooks(s, c)) {
                    for (Record rec : records(s, b)) {
                        if (dayStart(rec.workdate) == day) {
                            return true;
                        }
                    }
                }
                return false;
            }
        }).member().query("date");
        r.post("/member/record/checkAvailable", c -> {
            synchronized (s) {
                Book b = book(s, c, c.needLong("projectId"));
                long day = dayStart(c.lng("workdate", System.currentTimeMillis()));
                for (Record rec : records(s, b)) {
                    if (rec.type == 0 && dayStart(rec.workdate) == day) {
                        return false;
                    }
                }
                return true;
            }
        }).member();
        r.post("/member/record/calendar", c -> {
            synchronized (s) {
                long start = c.needLong("startTime");
                long end = c.needLong("endTime");
                Map<Long, List<Record>> byDay = new LinkedHashMap<>();
                for (Book b : myBooks(s, c)) {
                    if (c.has("projectId") && b.id != c.needLong("projectId")) {
                        continue;
                    }
                    for (Record rec : records(s, b)) {
                        if (rec.workdate >= start && rec.workdate <= end) {
                            byDay.computeIfAbsent(dayStart(rec.workdate), k -> new ArrayList<>()).add(rec);
                        }
                    }
                }
                List<JsonObject> out = new ArrayList<>();
                for (Map.Entry<Long, List<Record>> e : byDay.entrySet()) {
                    Calendar cal = Calendar.getInstance();
                    cal.setTimeInMillis(e.getKey());
                    boolean[] kinds = new boolean[4];
                    double days = 0;
                    for (Record rec : e.getValue()) {
                        kinds[rec.type] = true;
                        if (rec.type == 0) {
                            days += num(rec.fields, "workingHours");
                        }
                    }
                    out.add(Json.obj("year", cal.get(Calendar.YEAR), "month", cal.get(Calendar.MONTH) + 1,
                            "day", cal.get(Calendar.DAY_OF_MONTH), "isTiming", kinds[0], "isPiece", kinds[1],
                            "isNote", kinds[2], "isDebt", kinds[3], "timingStr", kinds[0] ? trim(days) + "个工" : null));
                }
                return out;
            }
        }).member().query("projectId", "startTime", "endTime");

        // flows and statistics
        r.post("/member/recordFlowing/list", c -> {
            synchronized (s) {
                Book b = book(s, c, c.needLong("projectId"));
                List<JsonObject> out = new ArrayList<>();
                for (Record rec : filtered(s, b, c)) {
                    out.add(flowingView(b, rec));
                }
                return out;
            }
        }).member();
        r.post("/member/recordFlowing/team", c -> {
            synchronized (s) {
                Book b = book(s, c, c.needLong("projectId"));
                List<JsonObject> out = new ArrayList<>();
                for (BookMember m : b.members) {
                    // one group per record type the member has, with its total
                    List<JsonObject> wrappers = new ArrayList<>();
                    for (int type = 0; type < 4; type++) {
                        List<Record> recs = new ArrayList<>();
                        for (Record rec : filtered(s, b, c)) {
                            if (rec.memberId == m.id && rec.type == type) {
                                recs.add(rec);
                            }
                        }
                        if (recs.isEmpty()) {
                            continue;
                        }
                        List<JsonObject> flows = new ArrayList<>();
                        for (Record rec : recs) {
                            flows.add(flowingView(b, rec));
                        }
                        JsonObject w = Json.obj("type", type, "title", total(type, recs), "value", recs.size() + "条");
                        w.add("flowingList", Json.array(flows));
                        wrappers.add(w);
                    }
                    String first = m.name == null || m.name.isEmpty() ? "" : m.name.substring(0, 1);
                    JsonObject o = Json.obj("projectMemberId", m.id, "memberName", m.name, "nameFirst", first,
                            "contactNumber", m.phone);
                    o.add("wrapper", Json.array(wrappers));
                    out.add(o);
                }
                return out;
            }
        }).member();
        Router.Handler stat = c -> {
            synchronized (s) {
                Book b = book(s, c, c.needLong("projectId"));
                return stat(b, filtered(s, b, c));
            }
        };
        r.post("/member/recordStat/personal", stat).member();
        r.post("/member/recordStat/project", stat).member();
        r.post("/member/recordStat/aggregate", c -> {
            synchronized (s) {
                Book b = book(s, c, c.needLong("projectId"));
                int[] n = new int[4];
                for (Record rec : filtered(s, b, c)) {
                    n[rec.type]++;
                }
                return Json.obj("timingCount", n[0], "pieceCount", n[1], "noteCount", n[2], "debtCount", n[3]);
            }
        }).member();
        for (String export : new String[]{"/member/recordStat/exportStatement", "/member/recordStat/exportCsv",
                "/member/recordStat/exportPdf"}) {
            r.post(export, c -> {
                synchronized (s) {
                    Book b = book(s, c, c.needLong("projectId"));
                    // the statement: one CSV line per record, then the totals; served back under /files/
                    List<Record> recs = filtered(s, b, c);
                    StringBuilder csv = new StringBuilder("日期,成员,类型,内容,备注\n");
                    for (Record rec : recs) {
                        BookMember m = findMember(b, rec.memberId);
                        csv.append(date(rec.workdate)).append(',').append(m == null ? "" : m.name).append(',')
                                .append(TYPE_TITLES[rec.type]).append(',').append(summary(rec)).append(',')
                                .append(Json.s(rec.fields, "remarks")).append('\n');
                    }
                    JsonObject total = stat(b, recs);
                    csv.append("合计,,,上班").append(trim(total.get("workingHours").getAsDouble())).append("个工 加班")
                            .append(trim(total.get("overtime").getAsDouble())).append("小时 借支")
                            .append(trim(total.get("debtAmount").getAsDouble())).append("元 工资")
                            .append(trim(total.get("wages").getAsDouble())).append("元,\n");
                    String key = s.putUpload(b.name + "-对账单.csv", "text/csv; charset=utf-8",
                            csv.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
                    return c.baseUrl + UploadRoutes.FILES + key;
                }
            }).member();
        }

        // logs
        Router.Handler logs = c -> {
            synchronized (s) {
                return record(s, c, c.needLong("recordId")).logs;
            }
        };
        for (String path : new String[]{"/member/recordLog/list", "/member/recordLog/byType",
                "/member/recordLog/audit", "/member/recordLog/operation"}) {
            r.post(path, logs).member();
        }
    }

    private static List<Book> myBooks(Store s, Call c) {
        List<Book> out = new ArrayList<>();
        for (Book b : data(s).books.values()) {
            if (b.ownerId == c.me().id) {
                out.add(b);
            }
        }
        return out;
    }

    private static List<JsonObject> bookViews(Store s, Call c) {
        List<JsonObject> out = new ArrayList<>();
        List<Book> books = myBooks(s, c);
        // the last chosen book first, then the newest
        List<Book> ordered = new ArrayList<>(books);
        java.util.Collections.reverse(ordered);
        ordered.sort((a, b) -> Long.compare(b.used, a.used));
        for (int i = 0; i < ordered.size(); i++) {
            Book b = ordered.get(i);
            JsonObject o = Json.obj("id", b.id, "projectName", b.name, "projectType", b.type,
                    "isDefault", i == 0);
            if (b.type == 1 && !b.members.isEmpty()) {
                BookMember m = b.members.get(0);
                int[] counts = new int[4];
                for (Record rec : records(s, b)) {
                    counts[rec.type]++;
                }
                o.add("personInfo", Json.obj("wages", m.wages, "timingCount", counts[0], "pieceCount", counts[1],
                        "noteCount", counts[2], "debtCount", counts[3]));
            } else {
                o.add("teamInfo", Json.obj("teamNum", b.members.size()));
            }
            out.add(o);
        }
        return out;
    }

    private static Book book(Store s, Call c, long id) {
        Book b = data(s).books.get(id);
        if (b == null || b.ownerId != c.me().id) {
            throw new ApiError(ApiError.NOT_FOUND, "账本不存在");
        }
        return b;
    }

    private static BookMember member(Book b, long id) {
        for (BookMember m : b.members) {
            if (m.id == id) {
                return m;
            }
        }
        throw new ApiError(ApiError.NOT_FOUND, "成员不存在");
    }

    private static Object deleteBook(Store s, Call c, long id) {
        synchronized (s) {
            Book b = book(s, c, id);
            data(s).books.remove(b.id);
            data(s).records.values().removeIf(rec -> rec.projectId == b.id);
            return "ok";
        }
    }

    private static JsonObject memberView(BookMember m) {
        String letter = m.name == null || m.name.isEmpty() ? "#" : m.name.substring(0, 1).toUpperCase(Locale.ROOT);
        return Json.obj("id", m.id, "projectMemberId", m.id, "wages", m.wages, "memberName", m.name,
                "contactNumber", m.phone, "firstLetter", letter, "isActivated", m.isActivated);
    }

    private static Object saveRecord(Store s, Call c, int type) {
        synchronized (s) {
            Book b = book(s, c, c.needLong("projectId"));
            long workdate = c.lng("workdate", System.currentTimeMillis());
            JsonObject fields = c.obj().deepCopy();
            if (type == 1) {
                // the unit comes as a dictionary id (type 28); keep its name for the record's text
                String unit = Json.s(fields, "unit");
                for (JsonObject d : s.dicts) {
                    if (unit != null && unit.equals(Json.s(d, "id"))) {
                        fields.addProperty("unitName", Json.s(d, "name"));
                    }
                }
            }
            if (c.has("id")) {
                Record rec = record(s, c, c.needLong("id"));
                JsonObject log = Json.obj("operateType", "修改", "gmtCreate", System.currentTimeMillis(),
                        "beforeTime", rec.workdate, "beforeData", summary(rec), "afterData", null, "additions", null);
                rec.fields = fields;
                rec.workdate = workdate;
                log.addProperty("afterData", summary(rec));
                rec.logs.add(log);
                return String.valueOf(rec.id);
            }
            List<Long> memberIds = new ArrayList<>();
            for (JsonElement id : c.arr("recordMemberIds")) {
                memberIds.add(member(b, id.getAsLong()).id);
            }
            if (memberIds.isEmpty() && !b.members.isEmpty()) {
                memberIds.add(b.members.get(0).id);
            }
            if (memberIds.isEmpty()) {
                throw ApiError.badInput("请选择记工成员");
            }
            long last = 0;
            for (long memberId : memberIds) {
                Record rec = new Record();
                rec.id = s.nextId();
                rec.projectId = b.id;
                rec.memberId = memberId;
                rec.type = type;
                rec.workdate = workdate;
                rec.fields = fields;
                rec.logs.add(Json.obj("operateType", "新增", "gmtCreate", System.currentTimeMillis(),
                        "beforeTime", workdate, "beforeData", null, "afterData", summary(rec), "additions", null));
                data(s).records.put(rec.id, rec);
                last = rec.id;
            }
            return String.valueOf(last);
        }
    }

    private static Record record(Store s, Call c, long id) {
        Record rec = data(s).records.get(id);
        if (rec == null) {
            throw new ApiError(ApiError.NOT_FOUND, "记录不存在");
        }
        book(s, c, rec.projectId);
        return rec;
    }

    private static Object removeRecord(Store s, Call c) {
        synchronized (s) {
            data(s).records.remove(record(s, c, c.needLong("id")).id);
            return "ok";
        }
    }

    private static Object detail(Store s, Call c, int type) {
        synchronized (s) {
            Record rec = record(s, c, c.needLong("id"));
            if (rec.type != type) {
                throw new ApiError(ApiError.NOT_FOUND, "记录不存在");
            }
            Book b = data(s).books.get(rec.projectId);
            JsonObject o = rec.fields.deepCopy();
            o.addProperty("id", rec.id);
            o.addProperty("workdate", rec.workdate);
            o.addProperty("projectId", b.id);
            o.addProperty("projectName", b.name);
            o.add("recordProject", Json.obj("id", b.id, "projectName", b.name));
            BookMember m = findMember(b, rec.memberId);
            o.add("projectMember", Json.obj("id", rec.memberId, "memberName", m == null ? null : m.name));
            o.add("overtime", rec.fields.get("workOvertime"));
            o.add("images", rec.fields.has("imgUrl") ? rec.fields.get("imgUrl") : new JsonArray());
            return o;
        }
    }

    private static BookMember findMember(Book b, long id) {
        for (BookMember m : b.members) {
            if (m.id == id) {
                return m;
            }
        }
        return null;
    }

    private static List<Record> records(Store s, Book b) {
        List<Record> out = new ArrayList<>();
        for (Record rec : data(s).records.values()) {
            if (rec.projectId == b.id) {
                out.add(rec);
            }
        }
        out.sort((x, y) -> Long.compare(y.workdate, x.workdate));
        return out;
    }

    /** Records of the book filtered by type, time range, month number and members. */
    private static List<Record> filtered(Store s, Book b, Call c) {
        long start = c.lng("startTime", Long.MIN_VALUE);
        long end = c.lng("endTime", Long.MAX_VALUE);
        if (start == end) {
            start = dayStart(start);
            end = start + 24L * 3600 * 1000 - 1;
        }
        int month = c.integer("monthNumber", 0);
        List<Long> memberIds = new ArrayList<>();
        for (JsonElement id : c.arr("projectMemberIds")) {
            memberIds.add(id.getAsLong());
        }
        List<Record> out = new ArrayList<>();
        for (Record rec : records(s, b)) {
            if (c.has("type") && rec.type != c.integer("type", -1)) {
                continue;
            }
            if (rec.workdate < start || rec.workdate > end) {
                continue;
            }
            if (month > 0 && rec.workdate < monthsAgo(month)) {
                continue;
            }
            if (!memberIds.isEmpty() && !memberIds.contains(rec.memberId)) {
                continue;
            }
            out.add(rec);
        }
        return out;
    }

    private static long monthsAgo(int months) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(dayStart(System.currentTimeMillis()));
        cal.add(Calendar.MONTH, -months);
        return cal.getTimeInMillis();
    }

    /** Work days, overtime hours, pieces and advances; wages = days x the member's daily wage. */
    private static JsonObject stat(Book b, List<Record> recs) {
        double days = 0;
        double overtime = 0;
        int workDays = 0;
        double pieces = 0;
        double debt = 0;
        double wages = 0;
        for (Record rec : recs) {
            if (rec.type == 0) {
                double d = num(rec.fields, "workingHours");
                days += d;
                overtime += num(rec.fields, "workOvertime");
                if (d > 0) {
                    workDays++;
                }
                BookMember m = findMember(b, rec.memberId);
                if (m != null && m.wages != null) {
                    wages += d * m.wages;
                }
            } else if (rec.type == 1) {
                pieces += num(rec.fields, "workNum");
            } else if (rec.type == 3) {
                debt += num(rec.fields, "amount");
            }
        }
        return Json.obj("workingHours", days, "overtime", overtime, "workDays", workDays,
                "pieceCount", (int) pieces, "debtAmount", debt, "wages", wages);
    }

    /** The total line of one type's records: work days and overtime, pieces, notes, or advances. */
    private static String total(int type, List<Record> recs) {
        double a = 0;
        double b = 0;
        for (Record rec : recs) {
            if (type == 0) {
                a += num(rec.fields, "workingHours");
                b += num(rec.fields, "workOvertime");
            } else if (type == 1) {
                a += num(rec.fields, "workNum");
            } else if (type == 3) {
                a += num(rec.fields, "amount");
            }
        }
        switch (type) {
            case 0:
                return "上班" + trim(a) + "个工，加班" + trim(b) + "小时";
            case 1:
                return "共" + trim(a);
            case 3:
                return "共" + trim(a) + "元";
            default:
                return "共" + recs.size() + "条";
        }
    }

    private static JsonObject itemView(Book b, Record rec) {
        BookMember m = findMember(b, rec.memberId);
        return Json.obj("id", rec.id, "type", rec.type, "title", TYPE_TITLES[rec.type] + " " + summary(rec),
                "recordDate", date(rec.workdate), "projectName", b.name, "memberName", m == null ? null : m.name);
    }

    private static JsonObject flowingView(Book b, Record rec) {
        BookMember m = findMember(b, rec.memberId);
        JsonObject o = Json.obj("id", rec.id, "type", rec.type, "recordDate", date(rec.workdate), "title", summary(rec),
                "value", value(rec), "remarks", rec.type == 2 ? "" : Json.s(rec.fields, "remarks"),
                "memberName", m == null ? null : m.name, "projectMemberId", rec.memberId);
        o.add("images", rec.fields.has("imgUrl") ? rec.fields.get("imgUrl") : new JsonArray());
        return o;
    }

    /** The amount a flow row shows: days, pieces, money. */
    private static String value(Record rec) {
        switch (rec.type) {
            case 0:
                return trim(num(rec.fields, "workingHours")) + "个工";
            case 1:
                return trim(num(rec.fields, "workNum"))
                        + (rec.fields.has("unitName") ? Json.s(rec.fields, "unitName") : Json.s(rec.fields, "unit"));
            case 3:
                return trim(num(rec.fields, "amount")) + "元";
            default:
                return "";
        }
    }

    private static String summary(Record rec) {
        JsonObject f = rec.fields;
        switch (rec.type) {
            case 0: {
                StringBuilder sb = new StringBuilder();
                if (f.has("workingHours") && !f.get("workingHours").isJsonNull()) {
                    sb.append("上班").append(trim(num(f, "workingHours"))).append("个工");
                }
                if (f.has("workOvertime") && !f.get("workOvertime").isJsonNull()) {
                    sb.append(sb.length() > 0 ? "，" : "").append("加班").append(trim(num(f, "workOvertime"))).append("小时");
                }
                if (sb.length() == 0) {
                    sb.append("休息");
                }
                return sb.toString();
            }
            case 1:
                return Json.s(f, "noteType") + " " + trim(num(f, "workNum"))
                        + (f.has("unitName") ? Json.s(f, "unitName") : Json.s(f, "unit"));
            case 3:
                return trim(num(f, "amount")) + "元";
            default:
                return Json.s(f, "remarks");
        }
    }

    private static double num(JsonObject o, String key) {
        if (!o.has(key) || o.get(key).isJsonNull()) {
            return 0;
        }
        try {
            return Double.parseDouble(o.get(key).getAsString());
        } catch (NumberFormatException | UnsupportedOperationException e) {
            return 0;
        }
    }

    private static String trim(double d) {
        return d == Math.floor(d) ? String.valueOf((long) d) : String.valueOf(d);
    }

    private static JsonArray dicts(String[][] items) {
        JsonArray a = new JsonArray();
        int i = 1;
        for (String[] it : items) {
            a.add(Json.obj("id", i, "sort", i, "name", it[0], "value", it[1]));
            i++;
        }
        return a;
    }

    private static long dayStart(long millis) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(millis);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    private static String date(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }
}
