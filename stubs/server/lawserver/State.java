/*
 * Stand-in for the app's backend API: the in-memory state, seeded from /seed.json, with the
 * lookups and the builders that shape stored records into the app's beans
 * (com.ixronix.LawEnforcement.entry) and the task state moves that happen outside the app
 * (the business signing and rectifying).
 */
package lawserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static lawserver.Js.d;
import static lawserver.Js.i;
import static lawserver.Js.o;
import static lawserver.Js.objs;
import static lawserver.Js.s;

public final class State {
    /** Task states (dictionary taskstate). */
    public static final int TO_CHECK = 189, DONE = 190, TO_RECHECK = 191, TO_RECTIFY = 192, OVERDUE = 193, TO_SIGN = 194, TO_CONFIRM = 195;
    /** Task types (dictionary tasktype) and handle types (dictionary handletype). */
    public static final int DAILY = 220, ONLINE = 221, ON_SITE = 205, RECTIFIED = 206, RECHECK = 207;

    public final List<JsonObject> users, depts, regions, manageTypes, orgs, tasks, messages, notices, violations, suggestions, selfChecks, videos;
    public final JsonObject dict, checkRule, menus, version;
    public final JsonArray assessTemplate;
    /** phone → the last SMS code made for it. */
    public final Map<String, String> smsCodes = new HashMap<>();
    /** path ("/files/...") → bytes of uploaded files and clips. */
    public final Map<String, byte[]> files = new HashMap<>();
    /** The APK served at /download/app.apk. */
    public final byte[] apk;
    final String base;
    final Random random = new Random();

    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private State(JsonObject seed, String base) {
        this.base = base;
        users = objs(seed, "users");
        depts = objs(seed, "depts");
        regions = objs(seed, "regions");
        manageTypes = objs(seed, "manageTypes");
        orgs = objs(seed, "orgs");
        tasks = objs(seed, "tasks");
        messages = objs(seed, "messages");
        notices = objs(seed, "notices");
        violations = objs(seed, "violations");
        suggestions = objs(seed, "suggestions");
        selfChecks = objs(seed, "selfChecks");
        videos = objs(seed, "videos");
        dict = seed.getAsJsonObject("dict");
        checkRule = seed.getAsJsonObject("checkRule");
        menus = seed.getAsJsonObject("menus");
        version = seed.getAsJsonObject("version");
        assessTemplate = seed.getAsJsonArray("assessTemplate");
        for (JsonObject t : tasks) {
            if (s(t, "taskNo").isEmpty()) t.addProperty("taskNo", taskNo(s(t, "createTime"), s(t, "taskId")));
            Js.obj(t, "results");
            for (JsonObject h : objs(t, "handles")) if (!h.has("results")) h.add("results", Js.obj(t, "results").deepCopy());
        }
        apk = makeApk();
    }

    static State load(String base) {
        try (InputStream in = State.class.getResourceAsStream("/seed.json")) {
            if (in == null) throw new IllegalStateException("seed.json is not on the class path (stubs/data)");
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            Matcher m = Pattern.compile("\\{(server|today|ym|year)([+-]\\d+)?\\}").matcher(text);
            StringBuffer out = new StringBuffer();
            while (m.find()) {
                int n = m.group(2) == null ? 0 : Integer.parseInt(m.group(2).replace("+", ""));
                String v;
                switch (m.group(1)) {
                    case "server": v = base; break;
                    case "today": v = LocalDate.now().plusDays(n).toString(); break;
                    case "ym": v = YearMonth.now().toString(); break;
                    default: v = String.valueOf(LocalDate.now().getYear());
                }
                m.appendReplacement(out, Matcher.quoteReplacement(v));
            }
            m.appendTail(out);
            return new State(new JsonParser().parse(out.toString()).getAsJsonObject(), base);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static byte[] makeApk() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
                zip.write("<manifest package=\"com.ixronix.LawEnforcement\" android:versionName=\"1.4.0\"/>".getBytes(StandardCharsets.UTF_8));
                zip.putNextEntry(new ZipEntry("classes.dex"));
                zip.write("dex\n035\0".getBytes(StandardCharsets.UTF_8));
            }
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Bytes served under /files/... and /download/app.apk; seed pictures and streams get a tiny stand-in body. */
    byte[] file(String path) {
        if (path.equals("/download/app.apk")) return apk;
        byte[] stored = files.get(path);
        if (stored != null) return stored;
        if (path.endsWith(".png") || path.endsWith(".jpg")) return PNG;
        if (path.endsWith(".mp4") || path.endsWith(".m3u8")) return ("stand-in media " + path).getBytes(StandardCharsets.UTF_8);
        return null;
    }

    // ---- time and ids ----

    static String today() {
        return LocalDate.now().toString();
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static long taskNo(String createTime, String taskId) {
        String day = createTime.length() >= 10 ? createTime.substring(0, 10) : today();
        return Long.parseLong(day.replace("-", "")) * 10000 + Long.parseLong(taskId) % 10000;
    }

    static String nextId(List<JsonObject> list, String key) {
        int max = 0;
        for (JsonObject x : list) max = Math.max(max, i(x, key));
        return String.valueOf(max + 1);
    }

    int nextHandleId() {
        int max = 0;
        for (JsonObject t : tasks) for (JsonObject h : objs(t, "handles")) max = Math.max(max, i(h, "taskHandleId"));
        return max + 1;
    }

    // ---- lookups ----

    static JsonObject find(List<JsonObject> list, String key, String value) {
        if (value == null) return null;
        for (JsonObject x : list) if (s(x, key).equals(value.trim())) return x;
        return null;
    }

    public JsonObject user(String userId) {
        return find(users, "userId", userId);
    }

    public JsonObject userByAccount(String account) {
        return find(users, "userAccount", account);
    }

    JsonObject userByMobile(String mobile) {
        return find(users, "mobile", mobile);
    }

    public JsonObject task(String taskId) {
        return find(tasks, "taskId", taskId);
    }

    public JsonObject org(String orgId) {
        return find(orgs, "orgId", orgId);
    }

    JsonObject dept(JsonObject user) {
        return find(depts, "deptId", s(user, "deptId"));
    }

    JsonObject region(String id) {
        return find(regions, "id", id);
    }

    JsonObject manageType(String id) {
        return find(manageTypes, "manageTypeId", id);
    }

    /** The name of a code in one of the dictionaries. */
    String dictName(String kind, Object code) {
        JsonObject e = find(Js.objs(dict, kind), "dictId", String.valueOf(code));
        return e == null ? "" : s(e, "value");
    }

    /** True when region id lies in (or is) region ancestor; an empty ancestor contains everything. */
    boolean within(String id, String ancestor) {
        if (ancestor == null || ancestor.isEmpty()) return true;
        for (JsonObject r = region(id); r != null; r = region(s(r, "parentId"))) if (s(r, "id").equals(ancestor)) return true;
        return false;
    }

    /** Whether one region lies in the other. */
    boolean related(String a, String b) {
        return within(a, b) || within(b, a);
    }

    /** The city (type 2) a region lies in. */
    String cityOf(String regionId) {
        for (JsonObject r = region(regionId); r != null; r = region(s(r, "parentId"))) if (i(r, "type") == 2) return s(r, "id");
        return "";
    }

    String userCity(JsonObject user) {
        return cityOf(s(dept(user), "regionId"));
    }

    String orgRegion(JsonObject org) {
        return s(org, "streetId").isEmpty() ? s(org, "regionId") : s(org, "streetId");
    }

    boolean orgIn(JsonObject org, String regionId) {
        return within(orgRegion(org), regionId);
    }

    /** Whether the org's business type is one of the ids (or under one of them). */
    boolean orgOfType(JsonObject org, String typeId) {
        String own = s(org, "manageType");
        return own.equals(typeId) || s(manageType(own), "typePid").equals(typeId);
    }

    List<JsonObject> tasksOf(JsonObject org) {
        return tasks.stream().filter(t -> s(t, "restaurantOrgId").equals(s(org, "orgId"))).collect(Collectors.toList());
    }

    static boolean checkedBy(JsonObject task, String userId) {
        for (String id : s(task, "checkUserIds").split(",")) if (id.trim().equals(userId)) return true;
        return false;
    }

    String userNames(String ids) {
        List<String> names = new ArrayList<>();
        for (String id : ids.split(",")) {
            JsonObject u = user(id);
            if (u != null) names.add(s(u, "userName"));
        }
        return String.join(",", names);
    }

    // ---- users and regions ----

    public JsonObject userInfo(JsonObject u) {
        JsonObject dept = dept(u);
        String city = userCity(u);
        JsonObject info = o("userId", s(u, "userId"), "userAccount", s(u, "userAccount"), "userName", s(u, "userName"),
                "mobile", s(u, "mobile"), "email", s(u, "email"), "deptId", i(u, "deptId"), "orgId", i(u, "deptId"),
                "pdFlag", i(u, "pdFlag"), "state", i(u, "state"), "superAdmin", i(u, "superAdmin"), "userType", i(u, "userType"),
                "userPicture", s(u, "userPicture"), "createTime", s(u, "createTime"), "cityId", city,
                "orgName", s(dept, "deptName"), "regionName", s(region(city), "name"));
        info.add("menuList", menus.get(s(u, "menus")) == null ? new JsonArray() : menus.get(s(u, "menus")).deepCopy());
        return info;
    }

    JsonObject chooseUser(JsonObject u) {
        return o("userId", s(u, "userId"), "userName", s(u, "userName"), "userAccount", s(u, "userAccount"), "mobile", s(u, "mobile"),
                "deptId", i(u, "deptId"), "userType", i(u, "userType"), "state", i(u, "state"), "userPicture", s(u, "userPicture"));
    }

    JsonObject deptUser(JsonObject u) {
        String mobile = s(u, "mobile");
        return o("userId", s(u, "userId"), "userName", s(u, "userName"), "mobile", mobile,
                "mobileName", mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile,
                "deptName", s(dept(u), "deptName"), "regionName", s(region(s(dept(u), "regionId")), "name"));
    }

    JsonObject cityBean(JsonObject r) {
        return o("id", s(r, "id"), "name", s(r, "name"), "initials", s(r, "initials"), "parentId", s(r, "parentId"),
                "pids", s(r, "parentId"), "type", s(r, "type"), "agencyId", "");
    }

    /** A region as AddressEntity, with its children down to level maxType. */
    JsonObject address(JsonObject r, int maxType) {
        List<JsonObject> children = new ArrayList<>();
        if (i(r, "type") < maxType)
            for (JsonObject c : regions) if (s(c, "parentId").equals(s(r, "id"))) children.add(address(c, maxType));
        return o("id", s(r, "id"), "name", s(r, "name"), "parentId", s(r, "parentId"), "type", i(r, "type"), "children", children);
    }

    JsonObject shopType(JsonObject t) {
        List<JsonObject> children = new ArrayList<>();
        for (JsonObject c : manageTypes) if (s(c, "typePid").equals(s(t, "manageTypeId"))) children.add(shopType(c));
        JsonObject out = t.deepCopy();
        out.add("childList", Js.el(children));
        out.addProperty("delFlag", 0);
        return out;
    }

    // ---- businesses ----

    /** Module scores (scoreType 1..6) of an org: the share of its assessment items that pass, in percent. */
    List<JsonObject> modules(JsonObject org) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray states = org.getAsJsonArray("assess");
        for (int m = 0; m < assessTemplate.size(); m++) {
            JsonObject tpl = assessTemplate.get(m).getAsJsonObject();
            JsonArray names = tpl.getAsJsonArray("items");
            JsonArray row = states != null && m < states.size() ? states.get(m).getAsJsonArray() : new JsonArray();
            List<JsonObject> items = new ArrayList<>();
            int ok = 0;
            for (int k = 0; k < names.size(); k++) {
                int st = k < row.size() ? row.get(k).getAsInt() : 1;
                if (st == 1) ok++;
                items.add(o("itemName", names.get(k).getAsString(), "itemState", st, "itemStateDesc", st == 1 ? "通过" : "未通过",
                        "scoreId", m + 1, "scoreItemId", (m + 1) * 10 + k + 1));
            }
            float score = names.size() == 0 ? 100 : Math.round(1000f * ok / names.size()) / 10f;
            out.add(o("scoreId", m + 1, "scoreType", i(tpl, "scoreType"), "scoreDesc", s(tpl, "scoreDesc"), "score", score, "itemList", items));
        }
        return out;
    }

    float score(JsonObject org) {
        List<JsonObject> mods = modules(org);
        double sum = 0;
        for (JsonObject m : mods) sum += d(m, "score");
        return mods.isEmpty() ? 0 : Math.round(10 * sum / mods.size()) / 10f;
    }

    /** 1 优秀 (≥90), 2 良好 (≥80), 3 较好 (≥70), 4 中 (≥60), 5 差. */
    static int grade(double score) {
        return score >= 90 ? 1 : score >= 80 ? 2 : score >= 70 ? 3 : score >= 60 ? 4 : 5;
    }

    /** Rank by score among the businesses of the same city. */
    int rank(JsonObject org) {
        String city = cityOf(s(org, "regionId"));
        float own = score(org);
        int rank = 1;
        for (JsonObject x : orgs) if (x != org && cityOf(s(x, "regionId")).equals(city) && score(x) > own) rank++;
        return rank;
    }

    JsonObject scoreBean(JsonObject org) {
        float score = score(org);
        return o("score", score, "scoreGrade", grade(score), "scoreRank", rank(org), "iconId", grade(score));
    }

    JsonObject baseOrg(JsonObject org) {
        JsonObject b = org.deepCopy();
        for (String k : new String[]{"assess", "pics", "staff", "orgCode", "regionId"}) b.remove(k);
        JsonObject district = region(s(org, "regionId"));
        String city = cityOf(s(org, "regionId"));
        List<JsonObject> own = tasksOf(org);
        String year = String.valueOf(LocalDate.now().getYear());
        long thisYear = own.stream().filter(t -> s(t, "createTime").startsWith(year)).count();
        long checked = own.stream().filter(t -> s(t, "createTime").startsWith(year) && !s(t, "checkTime").isEmpty()).count();
        long online = own.stream().filter(t -> i(t, "taskType") == ONLINE).count();
        long site = own.stream().filter(t -> i(t, "taskType") != ONLINE && lastHandle(t, ON_SITE) != null).count();
        float score = score(org);
        String lastCheck = own.stream().map(t -> s(t, "checkTime")).filter(x -> !x.isEmpty()).max(Comparator.naturalOrder()).orElse("");
        Js.put(b, "manageName", s(manageType(s(org, "manageType")), "typeName"));
        Js.put(b, "regionName", s(district, "name"));
        Js.put(b, "districtName", s(district, "name"));
        Js.put(b, "cityName", s(region(city), "name"));
        Js.put(b, "cityId", i(region(city), "id"));
        Js.put(b, "provinceId", i(region(s(region(city), "parentId")), "id"));
        Js.put(b, "countyId", i(district, "id"));
        Js.put(b, "streetId", i(org, "streetId"));
        Js.put(b, "orgState", 1);
        Js.put(b, "closedownState", i(org, "settleIn") == 5 ? 0 : 1); // the app reads 1 as open
        Js.put(b, "score", score);
        Js.put(b, "orgScore", String.valueOf(score));
        Js.put(b, "safeScore", Math.round(score));
        Js.put(b, "scoreGrade", grade(score));
        Js.put(b, "safeType", grade(score));
        Js.put(b, "scoreRank", rank(org));
        Js.put(b, "safeRank", rank(org));
        Js.put(b, "taskNum", thisYear);
        Js.put(b, "taskCheckNum", checked);
        Js.put(b, "onlineNum", online);
        Js.put(b, "siteRatio", String.valueOf(site));
        Js.put(b, "superviseTime", lastCheck);
        Js.put(b, "licenceTime", s(org, "licenceEndTime"));
        return b;
    }

    // ---- tasks ----

    /** The latest handle of one of the given types, or null. */
    static JsonObject lastHandle(JsonObject task, int... types) {
        JsonObject last = null;
        for (JsonObject h : objs(task, "handles"))
            for (int type : types) if (i(h, "handleType") == type) last = h;
        return last;
    }

    /** The state shown: a 192 task past its rectification deadline reads 193. */
    public int shownState(JsonObject task) {
        int st = i(task, "taskState");
        String deadline = s(lastHandle(task, ON_SITE, RECHECK), "chgBeforeTime");
        if (st == TO_RECTIFY && !deadline.isEmpty() && deadline.compareTo(today()) < 0) return OVERDUE;
        return st;
    }

    /** Whether the latest check (on-site or recheck) of a task passed. */
    static boolean passed(JsonObject task) {
        return i(lastHandle(task, ON_SITE, RECHECK), "handleState") == 1;
    }

    /** The ids of the items of a task that fail now. */
    static List<String> failing(JsonObject task) {
        List<String> out = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : Js.obj(task, "results").entrySet())
            if (i(e.getValue().getAsJsonObject(), "checkResult") == 2) out.add(e.getKey());
        return out;
    }

    /** Days left to the deadline (192) or days past it (193). */
    int lastDay(JsonObject task) {
        String deadline = s(lastHandle(task, ON_SITE, RECHECK), "chgBeforeTime");
        if (deadline.length() < 10) return 0;
        long days = ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(deadline.substring(0, 10)));
        return (int) Math.abs(days);
    }

    static String onlineTime(int seconds) {
        return seconds / 60 + "分" + seconds % 60 + "秒";
    }

    List<JsonObject> ruleItems() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : objs(checkRule, "groups")) out.addAll(objs(g, "items"));
        return out;
    }

    JsonObject ruleItem(String itemId) {
        return find(ruleItems(), "itemId", itemId);
    }

    /** One check item of a task as TaskCheckItemListBean. */
    JsonObject item(JsonObject task, JsonObject group, JsonObject it, JsonObject result) {
        String taskId = s(task, "taskId"), itemId = s(it, "itemId");
        JsonObject b = o("itemId", itemId, "taskItemId", taskId + "_" + itemId, "itemName", s(it, "itemName"),
                "itemTypeName", s(it, "itemName"), "itemSeq", s(group, "groupId") + "-" + itemId, "isKey", i(it, "isKey"),
                "keyName", i(it, "isKey") == 1 ? "重点项" : "一般项", "handleTypeId", itemId + "_1", "taskId", taskId,
                "taskTypeName", dictName("tasktype", s(task, "taskType")), "parentItemId", i(group, "groupId"), "defaultSelect", 0,
                "isSuccess", result == null ? -1 : i(result, "checkResult"));
        if (result != null) {
            Js.put(b, "remark", s(result, "remark"));
            Js.put(b, "isRectific", i(result, "isRectific"));
            Js.put(b, "rectificRemark", s(result, "rectificRemark"));
            Js.put(b, "rectificUrl", s(result, "rectificUrl"));
        }
        return b;
    }

    JsonObject group(JsonObject g, String listKey, List<JsonObject> items) {
        return o("itemId", s(g, "groupId"), "pointTypeName", s(g, "name"), "itemTypeName", s(g, "name"), "isSuccess", -1, listKey, items);
    }

    /** The form of a task not yet checked: groups with their items (childList). */
    List<JsonObject> form(JsonObject task) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : objs(checkRule, "groups")) {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject it : objs(g, "items")) items.add(item(task, g, it, null));
            out.add(group(g, "childList", items));
        }
        return out;
    }

    /** Groups of the checked items that match (taskHandleTypeList). */
    List<JsonObject> resultGroups(JsonObject task, JsonObject results, Predicate<JsonObject> itemTest, Predicate<JsonObject> resultTest) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : objs(checkRule, "groups")) {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject it : objs(g, "items")) {
                JsonElement r = results.get(s(it, "itemId"));
                if (r != null && itemTest.test(it) && resultTest.test(r.getAsJsonObject()))
                    items.add(item(task, g, it, r.getAsJsonObject()));
            }
            if (!items.isEmpty()) out.add(group(g, "taskHandleTypeList", items));
        }
        return out;
    }

    /** Puts key/normal × pass/nopass lists and their item counts from the given results. */
    void putResults(JsonObject bean, JsonObject task, JsonObject results) {
        String[] names = {"keyPassType", "keyNopassType", "normalPassType", "normalNopassType"};
        for (int n = 0; n < 4; n++) {
            boolean key = n < 2, pass = n % 2 == 0;
            List<JsonObject> groups = resultGroups(task, results, it -> (i(it, "isKey") == 1) == key, r -> (i(r, "checkResult") == 1) == pass);
            int count = 0;
            for (JsonObject g : groups) count += g.getAsJsonArray("taskHandleTypeList").size();
            bean.add(names[n] + "List", Js.el(groups));
            bean.addProperty(names[n] + "Num", count);
        }
    }

    String handleName(JsonObject task, JsonObject h) {
        int type = i(h, "handleType");
        if (type == RECTIFIED) return dictName("handletype", type);
        String kind = i(task, "taskType") == ONLINE ? dictName("tasktype", ONLINE) : dictName("handletype", type);
        return kind + "：" + dictName("handlestate", i(h, "handleState"));
    }

    /** A handle as TaskHandleBean (with the item lists as they stood after it). */
    JsonObject handleBean(JsonObject task, JsonObject h) {
        JsonObject b = o("taskHandleId", i(h, "taskHandleId"), "taskId", s(task, "taskId"), "handleType", i(h, "handleType"),
                "handleName", handleName(task, h), "handleState", i(h, "handleState"),
                "handleStateName", dictName("handlestate", i(h, "handleState")), "handleModel", i(h, "handleModel"),
                "handleModelName", dictName("handlemodel", i(h, "handleModel")), "handleOpinions", s(h, "handleOpinions"),
                "chgBeforeTime", s(h, "chgBeforeTime"), "handleTime", s(h, "handleTime"), "resultDesc", s(h, "resultDesc"),
                "handlePic", s(h, "handlePic"), "handleVideo", s(h, "handleVideo"), "resultedConfirm", s(h, "resultedConfirm"),
                "infoConfirm", s(task, "infoConfirm"), "restaurantOrgId", i(task, "restaurantOrgId"), "operUserId", i(h, "operUserId"),
                "createTime", s(h, "createTime"), "updateTime", s(h, "createTime"), "passTypeIds", s(h, "passTypeIds"),
                "nopassTypeIds", s(h, "nopassTypeIds"));
        if (i(h, "handleType") != RECTIFIED) putResults(b, task, Js.obj(h, "results"));
        return b;
    }

    /** A task with its business, check form or results and latest handle, as SaveHandleBean. */
    JsonObject detail(JsonObject task, JsonObject caller) {
        JsonObject org = org(s(task, "restaurantOrgId"));
        int state = shownState(task);
        int online = i(task, "taskOnlineTime");
        JsonObject b = o("taskId", s(task, "taskId"), "taskNo", s(task, "taskNo"), "taskType", i(task, "taskType"),
                "taskTypeName", dictName("tasktype", s(task, "taskType")), "taskState", state,
                "taskstateName", dictName("taskstate", state), "taskStartState", s(task, "taskStartTime"),
                "restaurantOrgId", s(org, "orgId"), "restaurantOrgName", s(org, "orgName"), "taskOrgId", s(org, "orgId"),
                "checkUserIds", s(task, "checkUserIds"), "userName", userNames(s(task, "checkUserIds")),
                "operUserId", s(task, "operUserId"), "createTime", s(task, "createTime"), "updateTime", s(task, "createTime"),
                "taskStartTime", s(task, "taskStartTime"), "taskEndTime", s(task, "taskEndTime"), "taskRemark", s(task, "taskRemark"),
                "taskNote", s(checkRule, "taskNote"), "checkTime", s(task, "checkTime"), "infoConfirm", s(task, "infoConfirm"),
                "isAvoid", i(task, "isAvoid"), "isInspector", checkedBy(task, Js.s(caller, "userId")) ? 1 : 2,
                "taskOnlineTime", String.valueOf(online), "onlineTime", onlineTime(online),
                "pointRemark", s(checkRule, "pointRemark"), "leastKeyCount", i(checkRule, "leastKeyCount"),
                "leastNormalCount", i(checkRule, "leastNormalCount"),
                "leastTotalCount", i(checkRule, "leastKeyCount") + i(checkRule, "leastNormalCount"),
                "taskTypeTotal", String.valueOf(ruleItems().size()), "baseOrg", org == null ? null : baseOrg(org));
        JsonObject h = lastHandle(task, ON_SITE, RECHECK);
        if (h != null) {
            JsonObject hb = handleBean(task, h);
            b.add("taskHandle", hb);
            for (String k : new String[]{"handleState", "handleStateName", "handleTime", "handleType", "handleName", "taskHandleId", "resultDesc", "handlePic"})
                b.add(k, hb.get(k));
        }
        JsonObject results = Js.obj(task, "results");
        putResults(b, task, results);
        // Not yet checked: the form's groups and items go in normalPassTypeList (what EditMenuActivity shows).
        if (results.size() == 0) b.add("normalPassTypeList", Js.el(form(task)));
        return b;
    }

    /** A task as a row of the task list (RecheckListBean). */
    JsonObject listItem(JsonObject task) {
        JsonObject org = org(s(task, "restaurantOrgId"));
        int state = shownState(task);
        JsonObject check = lastHandle(task, ON_SITE, RECHECK), first = lastHandle(task, ON_SITE), recheck = lastHandle(task, RECHECK),
                rectified = lastHandle(task, RECTIFIED);
        JsonObject results = Js.obj(task, "results");
        long nopass = results.entrySet().stream().filter(e -> i(e.getValue().getAsJsonObject(), "checkResult") == 2).count();
        return o("taskId", s(task, "taskId"), "taskNo", Long.parseLong(s(task, "taskNo")), "taskType", i(task, "taskType"),
                "taskTypeName", dictName("tasktype", s(task, "taskType")), "taskState", state, "taskstateName", dictName("taskstate", state),
                "restaurantOrgId", i(org, "orgId"), "restaurantOrgName", s(org, "orgName"), "taskOrgId", i(org, "orgId"),
                "checkUserIds", s(task, "checkUserIds"), "userName", userNames(s(task, "checkUserIds")), "operUserId", i(task, "operUserId"),
                "createTime", s(task, "createTime"), "updateTime", s(task, "createTime"), "taskStartTime", s(task, "taskStartTime"),
                "taskEndTime", s(task, "taskEndTime"), "taskRemark", s(task, "taskRemark"), "checkTime", s(task, "checkTime"),
                "isHandle", check == null ? "0" : "1", "handleState", i(check, "handleState"),
                "handleStateName", recheck == null || i(task, "taskType") == ONLINE ? null : dictName("handlestate", i(recheck, "handleState")),
                "resultDesc", first != null ? dictName("handlestate", i(first, "handleState")) : check != null ? s(check, "resultDesc") : null,
                "handleModelName", check == null ? null : dictName("handlemodel", i(check, "handleModel")),
                "chgBeforeTime", s(check, "chgBeforeTime"), "rectifyTime", s(rectified, "handleTime"), "reHandleTime", s(recheck, "handleTime"),
                "lastDay", lastDay(task), "taskTypeTotal", ruleItems().size(), "passTypeNum", results.size() - nopass, "nopassTypeNum", nopass);
    }

    /** A task as a to-do row (UserTaskBean). */
    JsonObject userTask(JsonObject task) {
        JsonObject org = org(s(task, "restaurantOrgId"));
        int state = shownState(task);
        JsonObject check = lastHandle(task, ON_SITE, RECHECK);
        return o("taskId", s(task, "taskId"), "taskNo", Long.parseLong(s(task, "taskNo")), "taskType", i(task, "taskType"),
                "taskTypeName", dictName("tasktype", s(task, "taskType")), "taskState", state, "taskstateName", dictName("taskstate", state),
                "restaurantOrgId", i(org, "orgId"), "restaurantOrgName", s(org, "orgName"), "taskOrgId", i(org, "orgId"),
                "manageType", i(org, "manageType"), "checkUserIds", s(task, "checkUserIds"), "operUserId", i(task, "operUserId"),
                "createTime", s(task, "createTime"), "taskStartTime", s(task, "taskStartTime"), "taskEndTime", s(task, "taskEndTime"),
                "taskRemark", s(task, "taskRemark"), "infoConfirm", s(task, "infoConfirm"), "taskOnlineTime", i(task, "taskOnlineTime"),
                "rectifyTime", state == TO_RECHECK ? s(lastHandle(task, RECTIFIED), "handleTime") : s(check, "chgBeforeTime"),
                "reHandleTime", s(lastHandle(task, RECHECK), "handleTime"),
                "handleModelName", check == null ? null : dictName("handlemodel", i(check, "handleModel")));
    }

    // ---- other records ----

    JsonObject message(JsonObject m) {
        JsonObject b = o("informRecordId", i(m, "informRecordId"), "infoTitle", s(m, "infoTitle"), "infoContent", s(m, "infoContent"),
                "createTime", s(m, "createTime"), "readState", i(m, "readState"), "pushType", i(m, "pushType"));
        JsonObject task = task(s(m, "taskId"));
        if (task != null)
            b.add("recordOtherParam", o("taskId", s(task, "taskId"), "taskState", shownState(task), "taskType", i(task, "taskType"),
                    "restaurantOrgId", s(task, "restaurantOrgId")));
        return b;
    }

    void addMessage(String userId, String title, String content, String taskId) {
        messages.add(o("informRecordId", Integer.parseInt(nextId(messages, "informRecordId")), "userId", userId, "infoTitle", title,
                "infoContent", content, "pushType", taskId == null ? 1 : 2, "taskId", taskId, "readState", 1, "createTime", now()));
    }

    /** Tells each check user of a task (but the one acting) what happened. */
    void tellCheckUsers(JsonObject task, String exceptUserId, String title, String content) {
        for (String id : s(task, "checkUserIds").split(","))
            if (!id.trim().isEmpty() && !id.trim().equals(exceptUserId) && user(id) != null) addMessage(id.trim(), title, content, s(task, "taskId"));
    }

    JsonObject notice(JsonObject n) {
        List<String> names = new ArrayList<>();
        for (String id : s(n, "regionIds").split(",")) if (region(id) != null) names.add(s(region(id), "name"));
        JsonObject author = user(s(n, "operUserId"));
        return o("noticeId", s(n, "noticeId"), "noticeTitle", s(n, "noticeTitle"), "noticeContent", s(n, "noticeContent"),
                "regionIds", s(n, "regionIds"), "regionNames", String.join(",", names), "createTime", s(n, "createTime"),
                "operUserName", s(author, "userName"), "orgName", s(dept(author), "deptName"));
    }

    JsonObject violation(JsonObject v) {
        JsonObject video = find(videos, "videoId", s(v, "videoId"));
        return o("violationId", s(v, "violationId"), "orgId", i(v, "orgId"), "orgName", s(org(s(v, "orgId")), "orgName"),
                "videoId", i(v, "videoId"), "videoName", s(video, "videoName"), "videoUrl", s(v, "videoUrl"),
                "violationDesc", s(v, "violationDesc"), "violationPic", s(v, "violationPic"), "violationOhterPic", "",
                "violationType", s(v, "violationType"), "violationTypeName", dictName("violationtype", s(v, "violationType")),
                "violationResultInfo", "", "createTime", s(v, "createTime"), "updateTime", s(v, "createTime"), "delFlag", 0);
    }

    /** Item counts of a self-check: total, checked, passed, failed. */
    int[] selfCounts(JsonObject sc) {
        JsonObject results = Js.obj(sc, "results");
        int pass = 0, fail = 0;
        for (Map.Entry<String, JsonElement> e : results.entrySet()) {
            if (i(e.getValue().getAsJsonObject(), "checkResult") == 1) pass++;
            else fail++;
        }
        return new int[]{ruleItems().size(), pass + fail, pass, fail};
    }

    JsonObject selfCheck(JsonObject sc) {
        int[] n = selfCounts(sc);
        return o("taskId", s(sc, "taskId"), "checkTime", s(sc, "checkTime"), "taskState", i(sc, "taskState"),
                "taskStateName", dictName("selfstate", i(sc, "taskState")), "taskType", i(sc, "taskType"), "taskTypeName", s(sc, "taskTypeName"),
                "restaurantOrgId", i(sc, "orgId"), "totalItemNum", n[0], "checkItemNum", n[1], "passItemNum", n[2], "nopassItemNum", n[3]);
    }

    /** A self-check with its items by group (SelfWaitBean). */
    JsonObject selfCheckInfo(JsonObject sc) {
        JsonObject b = selfCheck(sc);
        b.addProperty("taskId", i(sc, "taskId"));
        JsonObject results = Js.obj(sc, "results");
        List<JsonObject> groups = new ArrayList<>();
        for (JsonObject g : objs(checkRule, "groups")) {
            List<JsonObject> items = new ArrayList<>();
            int pass = 0, fail = 0;
            for (JsonObject it : objs(g, "items")) {
                JsonElement r = results.get(s(it, "itemId"));
                JsonObject res = r == null ? new JsonObject() : r.getAsJsonObject();
                if (r != null && i(res, "checkResult") == 1) pass++;
                else if (r != null) fail++;
                String pic = s(res, "checkPicUrl");
                items.add(o("itemId", s(it, "itemId"), "itemName", s(it, "itemName"), "itemSeq", s(g, "groupId") + "-" + s(it, "itemId"),
                        "taskId", i(sc, "taskId"), "taskItemId", s(sc, "taskId") + "_" + s(it, "itemId"), "checkResult", i(res, "checkResult"),
                        "checkRemark", s(res, "checkRemark"), "checkPicUrl", pic,
                        "picsList", pic.isEmpty() ? new ArrayList<>() : List.of(o("picName", s(it, "itemName"), "picType", 2, "picUrl", pic))));
            }
            groups.add(o("itemId", s(g, "groupId"), "itemName", s(g, "name"), "itemSeq", s(g, "groupId"), "taskId", i(sc, "taskId"),
                    "totalItemNum", items.size(), "checkItemNum", pass + fail, "passItemNum", pass, "nopassItemNum", fail,
                    "taskRelateList", items));
        }
        b.add("taskItemList", Js.el(groups));
        return b;
    }

    JsonObject versionBean() {
        JsonObject v = version.deepCopy();
        v.addProperty("apkUrl", Js.GSON.toJson(o("url", base + "/download/app.apk", "fileSize", String.valueOf(apk.length))));
        return v;
    }

    /** One page of a list, as PagerBean. */
    static JsonObject page(List<JsonObject> all, int pageNum, int pageSize) {
        pageNum = Math.max(1, pageNum);
        pageSize = pageSize <= 0 ? 20 : pageSize;
        int from = Math.min(all.size(), (pageNum - 1) * pageSize), to = Math.min(all.size(), from + pageSize);
        return o("list", all.subList(from, to), "pageNum", pageNum, "pageSize", pageSize,
                "pages", (all.size() + pageSize - 1) / pageSize, "total", all.size());
    }

    // ---- what the business does (a device outside the app) ----

    /** The business signs the notice (194 → 189) or the check result (195 → 190 when passed, else 192). */
    int sign(String taskId) {
        JsonObject task = task(taskId);
        if (task == null) throw new IllegalArgumentException("no task " + taskId);
        String orgName = s(org(s(task, "restaurantOrgId")), "orgName");
        int st = i(task, "taskState");
        if (st == TO_SIGN) {
            task.addProperty("taskState", TO_CHECK);
            task.addProperty("infoConfirm", base + "/files/sign/" + taskId + "-notice.png");
            task.addProperty("isAvoid", 2);
            task.addProperty("signTime", now());
            tellCheckUsers(task, null, "告知书已签字", orgName + "已签署检查告知书，可以开始检查");
        } else if (st == TO_CONFIRM) {
            JsonObject h = lastHandle(task, ON_SITE, RECHECK);
            h.addProperty("resultedConfirm", base + "/files/sign/" + taskId + "-result-" + i(h, "taskHandleId") + ".png");
            task.addProperty("taskState", i(h, "handleState") == 1 ? DONE : TO_RECTIFY);
            tellCheckUsers(task, null, "检查结果已确认", orgName + "已签字确认检查结果");
        } else {
            throw new IllegalStateException("task " + taskId + " is in state " + st + ", nothing to sign");
        }
        return i(task, "taskState");
    }

    /** The business reports its rectification (192/193 → 191): failed items are marked rectified. */
    int rectify(String taskId, String desc, String pics) {
        JsonObject task = task(taskId);
        if (task == null) throw new IllegalArgumentException("no task " + taskId);
        if (i(task, "taskState") != TO_RECTIFY) throw new IllegalStateException("task " + taskId + " is not waiting for rectification");
        for (Map.Entry<String, JsonElement> e : Js.obj(task, "results").entrySet()) {
            JsonObject r = e.getValue().getAsJsonObject();
            if (i(r, "checkResult") == 2) {
                r.addProperty("isRectific", 1);
                r.addProperty("rectificRemark", desc);
                Js.put(r, "rectificUrl", pics == null ? "" : pics.split(",")[0]);
            }
        }
        Js.arr(task, "handles").add(o("taskHandleId", nextHandleId(), "handleType", RECTIFIED, "handleTime", today(),
                "resultDesc", desc, "handlePic", pics == null ? "" : pics, "createTime", now()));
        task.addProperty("taskState", TO_RECHECK);
        tellCheckUsers(task, null, "整改待复查", s(org(s(task, "restaurantOrgId")), "orgName") + "已完成整改，请及时复查");
        return TO_RECHECK;
    }
}
