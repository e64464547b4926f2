// Stand-in for the app's backend (not the real service): the reference tables it starts with
// (dictionaries, regions, work types, hot keys, nationalities, documents, version, app status).
package cn.renravex.szjob.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Reference data only: members, posts and records start empty and are made by the requests.
 */
final class Seed {

    private Seed() {
    }

    static void fill(Store s) {
        dicts(s);
        regions(s);
        workTypes(s);
        hotKeys(s);
        nationalities(s);
        docs(s);
        app(s);
    }

    private static void dict(Store s, long typeId, long id, String name, String value) {
        s.dicts.add(Json.obj("id", id, "dictionaryTypeId", typeId, "sort", id, "name", name, "value", value,
                "isChecked", false));
    }

    /** Type ids as the app reads them in DictConfig / MainActivity. */
    private static void dicts(Store s) {
        dict(s, 10, 1001, "客服热线", "4001234567");
        dict(s, 19, 1901, "客服电话", "4001234567");
        dict(s, 14, 1401, "微信群入口", "2");
        dict(s, 30, 3001, "功能开关", "0");
        // a job seeker's work identity (the publish screen checks 5 first)
        dict(s, 3, 5, "普工", "5");
        dict(s, 3, 6, "技工", "6");
        dict(s, 3, 7, "师傅", "7");
        dict(s, 3, 8, "小班组", "8");
        dict(s, 3, 9, "大班组", "9");
        dict(s, 26, 2601, "包吃", "1");
        dict(s, 26, 2602, "包住", "2");
        dict(s, 55, 5501, "班组长", "1");
        dict(s, 55, 5502, "个人", "2");
        dict(s, 62, 6201, "急招", "1");
        dict(s, 62, 6202, "长期", "2");
        dict(s, 28, 2801, "平方米", "㎡");
        dict(s, 28, 2802, "米", "m");
        dict(s, 28, 2803, "个", "个");
    }

    private static JsonObject region(Store s, long id, long pid, int level, String name, String shortName,
                                     String letter, double lat, double lng) {
        JsonObject parent = pid == 0 ? null : s.region(pid);
        JsonObject r = Json.obj("id", id, "pid", pid, "pname", parent == null ? "" : Json.s(parent, "name"),
                "level", level, "name", name, "shortName", shortName, "firstLetter", letter, "lat", lat, "lng", lng);
        s.regions.add(r);
        return r;
    }

    private static void regions(Store s) {
        region(s, 110000, 0, 1, "北京市", "北京", "B", 39.9042, 116.4074);
        region(s, 110100, 110000, 2, "北京市", "北京", "B", 39.9042, 116.4074);
        region(s, 310000, 0, 1, "上海市", "上海", "S", 31.2304, 121.4737);
        region(s, 310100, 310000, 2, "上海市", "上海", "S", 31.2304, 121.4737);
        region(s, 440000, 0, 1, "广东省", "广东", "G", 23.1317, 113.2663);
        region(s, 440100, 440000, 2, "广州市", "广州", "G", 23.1291, 113.2644);
        region(s, 440300, 440000, 2, "深圳市", "深圳", "S", 22.5431, 114.0579);
        region(s, 440305, 440300, 3, "南山区", "南山", "N", 22.5329, 113.9305);
        region(s, 440304, 440300, 3, "福田区", "福田", "F", 22.5410, 114.0508);
        region(s, 440306, 440300, 3, "宝安区", "宝安", "B", 22.5553, 113.8830);
        region(s, 441900, 440000, 2, "东莞市", "东莞", "D", 23.0207, 113.7518);
        region(s, 430000, 0, 1, "湖南省", "湖南", "H", 28.1127, 112.9834);
        region(s, 430100, 430000, 2, "长沙市", "长沙", "C", 28.2282, 112.9388);
        region(s, 510000, 0, 1, "四川省", "四川", "S", 30.6516, 104.0759);
        region(s, 510100, 510000, 2, "成都市", "成都", "C", 30.5728, 104.0668);
        region(s, 420000, 0, 1, "湖北省", "湖北", "H", 30.5454, 114.3423);
        region(s, 420100, 420000, 2, "武汉市", "武汉", "W", 30.5928, 114.3055);
        // the hot cities the region picker lists first
        for (long id : new long[]{110100, 310100, 440100, 440300}) {
            s.region(id).addProperty("isHot", 1);
        }
    }

    private static void work(Store s, long id, long pid, String name, int isHot) {
        JsonObject parent = pid == 0 ? null : s.workType(pid);
        s.workTypes.add(Json.obj("id", id, "pid", pid, "pname", parent == null ? "" : Json.s(parent, "name"),
                "name", name, "isHot", isHot, "sort", id, "scope", 0));
    }

    private static void workTypes(Store s) {
        work(s, 1, 0, "建筑工程", 0);
        work(s, 101, 1, "木工", 1);
        work(s, 102, 1, "钢筋工", 1);
        work(s, 103, 1, "泥瓦工", 1);
        work(s, 104, 1, "架子工", 0);
        work(s, 105, 1, "混凝土工", 0);
        work(s, 2, 0, "装修装饰", 0);
        work(s, 201, 2, "油漆工", 1);
        work(s, 202, 2, "水电工", 1);
        work(s, 203, 2, "瓷砖工", 0);
        work(s, 204, 2, "吊顶工", 0);
        work(s, 3, 0, "机械设备", 0);
        work(s, 301, 3, "挖掘机司机", 1);
        work(s, 302, 3, "塔吊司机", 0);
        work(s, 303, 3, "电焊工", 1);
        work(s, 4, 0, "普工杂工", 0);
        work(s, 401, 4, "小工", 1);
        work(s, 402, 4, "搬运工", 0);
    }

    private static void hotKeys(Store s) {
        long id = 1;
        for (JsonObject w : s.workTypes) {
            if (w.get("isHot").getAsInt() == 1) {
                s.hotKeys.add(Json.obj("id", id++, "keyWord", Json.s(w, "name"), "workId", Json.l(w, "id"),
                        "workPId", Json.l(w, "pid"), "scope", 0));
            }
        }
    }

    private static void nationalities(Store s) {
        String[] names = {"汉族", "蒙古族", "回族", "藏族", "维吾尔族", "苗族", "彝族", "壮族", "布依族", "朝鲜族",
                "满族", "侗族", "瑶族", "白族", "土家族"};
        for (int i = 0; i < names.length; i++) {
            s.nationalities.add(Json.obj("id", i + 1, "nationalityName", names[i]));
        }
    }

    private static void doc(Store s, long categoryId, String title, String content) {
        long id = s.nextId();
        JsonObject category = null;
        for (JsonObject c : s.docCategories) {
            if (Json.l(c, "id") == categoryId) {
                category = c;
            }
        }
        s.docs.put(id, Json.obj("id", id, "dictionaryId", categoryId, "categoryName",
                category == null ? "" : Json.s(category, "name"), "title", title, "content", content,
                "fileType", "txt", "size", content.getBytes(java.nio.charset.StandardCharsets.UTF_8).length,
                "downloadNum", 0, "shareNum", 0, "gmtCreate", Store.now()));
    }

    private static void docs(Store s) {
        s.docCategories.add(Json.obj("id", 1, "name", "施工规范", "sort", 1));
        s.docCategories.add(Json.obj("id", 2, "name", "安全管理", "sort", 2));
        s.docCategories.add(Json.obj("id", 3, "name", "合同范本", "sort", 3));
        doc(s, 1, "砌体结构工程施工规范要点", "一、砌筑前应检查基层；二、砂浆应随拌随用；三、每日砌筑高度不宜超过1.5米。");
        doc(s, 1, "钢筋工程验收要点", "钢筋的品种、级别、规格和数量应符合设计要求，绑扎牢固，保护层厚度符合规定。");
        doc(s, 2, "高处作业安全须知", "高处作业必须系好安全带，安全带应高挂低用；临边洞口必须设置防护栏杆。");
        doc(s, 2, "施工用电安全规定", "施工现场用电实行三级配电两级保护，一机一闸一漏一箱。");
        doc(s, 3, "劳务分包合同范本", "甲方：＿＿＿＿ 乙方：＿＿＿＿ 工程名称、工作内容、工期、价款及支付方式、双方责任。");
    }

    private static void app(Store s) {
        s.version.addProperty("id", 1);
        s.version.addProperty("version", "1.7.2");
        // the offered version code: the app's own (41) unless the setting -Dszjob.serverVersion=N says another
        s.version.addProperty("code", Integer.getInteger("szjob.serverVersion", 41));
        s.version.addProperty("linkUrl", "");
        s.version.addProperty("content", "修复已知问题，提升使用体验。");
        s.version.addProperty("size", 0);
        s.version.addProperty("forceVersion", "1.0.0");
        s.version.addProperty("forceCode", 1);
        s.version.addProperty("isForce", false);

        s.security.addProperty("appId", "szjob");
        s.security.addProperty("appType", 1);
        s.security.addProperty("appDesc", "工友通");
        s.security.addProperty("appPackageName", "cn.renravex.szjob");
        s.security.addProperty("appSignatureSha", "");
        s.security.addProperty("appStatus", 1);
        s.security.addProperty("stopMessage", "");
        // the splash ad is shown when extraInfor is "1": off unless the setting -Dszjob.splashAd=1 turns it on
        s.security.addProperty("extraInfor", System.getProperty("szjob.splashAd", "0"));
        s.security.addProperty("extraInfor2", "");
    }

    static JsonArray ids(long... values) {
        JsonArray a = new JsonArray();
        for (long v : values) {
            a.add(v);
        }
        return a;
    }
}
