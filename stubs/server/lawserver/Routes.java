/*
 * Stand-in for the app's backend API: every endpoint the app calls (paths after /mclz/api), each
 * a lambda that reads the request, checks it against the state, changes the state or computes
 * the answer's data in the shape of the app's beans.
 */
package lawserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static lawserver.Js.i;
import static lawserver.Js.o;
import static lawserver.Js.objs;
import static lawserver.Js.s;
import static lawserver.LawServer.refuse;
import static lawserver.State.DONE;
import static lawserver.State.ONLINE;
import static lawserver.State.ON_SITE;
import static lawserver.State.RECHECK;
import static lawserver.State.RECTIFIED;
import static lawserver.State.TO_CHECK;
import static lawserver.State.TO_CONFIRM;
import static lawserver.State.TO_RECHECK;
import static lawserver.State.TO_SIGN;
import static lawserver.State.page;
import static lawserver.State.today;

/**
 * Registers every endpoint with the given LawServer by calling the six group methods, and each
 * endpoint's lambda shares the one captured State. Handlers check input, reject it by throwing
 * what refuse returns, and then either change the State's lists or build answer objects from them.
 * Handlers registered with open never read the caller's user, while those registered with on use
 * c.user or c.userId(). Tasks move through states in a fixed order: saveTaskInfo creates them as
 * TO_SIGN or TO_CHECK. saveTaskHandle then needs TO_CHECK, or TO_RECHECK for a recheck as read
 * through shownState, appends a handle and sets TO_CONFIRM. CheckTaskHandleResul only previews the
 * result code and stores nothing.
 */
final class Routes {
    private Routes() {
    }

    static void register(LawServer srv, State st) {
        account(srv, st);
        people(srv, st);
        places(srv, st);
        businesses(srv, st);
        tasks(srv, st);
        records(srv, st);
    }

    /** Newest first, by createTime then by the numeric id under idKey. */
    static Comparator<JsonObject> newest(String idKey) {
        return Comparator.comparing((JsonObject x) -> s(x, "createTime")).thenComparing(x -> i(x, idKey)).reversed();
    }

    static List<JsonObject> where(List<JsonObject> list, Predicate<JsonObject> test) {
        return list.stream().filter(test).collect(Collectors.toList());
    }

    static void checkPhone(String phone) {
        if (!phone.matches("1\\d{10}")) throw refuse("手机号格式不正确");
    }

    static void checkSms(State st, String phone, String code) {
        String made = st.smsCodes.get(phone);
        if (made == null || !made.equals(code)) throw refuse("验证码错误");
    }

    static JsonObject org(State st, String id) {
        JsonObject org = st.org(id);
        if (org == null) throw refuse("企业不存在");
        return org;
    }

    static JsonObject task(State st, String id) {
        JsonObject task = st.task(id);
        if (task == null) throw refuse("任务不存在");
        return task;
    }

    /** "taskId_itemId" (as the recheck sends) or "itemId" → itemId. */
    static String itemId(String id) {
        return id.substring(id.indexOf('_') + 1);
    }

    // ---- sign in, password, profile ----

    private static void account(LawServer srv, State st) {
        srv.open("/zfapp/loginByAccount", c -> {
            if (c.s("userAccount").isEmpty() || c.s("password").isEmpty()) throw refuse("请输入账号和密码");
            JsonObject u = st.userByAccount(c.s("userAccount"));
            if (u == null || !s(u, "password").equals(c.s("password"))) throw refuse("账号或密码错误");
            if (s(u, "pwdExpired").equals("true")) throw new LawServer.Refused(99998, "密码已过期，请修改密码");
            return st.userInfo(u);
        });
        srv.open("/zfapp/getLoginSmsCode", c -> {
            checkPhone(c.s("phone"));
            st.smsCodes.put(c.s("phone"), String.format("%06d", st.random.nextInt(1000000)));
            return null;
        });
        srv.open("/zfapp/resetPassword", c -> {
            JsonObject u = st.userByMobile(c.s("phone"));
            if (u == null) throw refuse("该手机号未注册");
            checkSms(st, c.s("phone"), c.s("msgCode"));
            if (c.s("newPassword").isEmpty()) throw refuse("请输入新密码");
            u.addProperty("password", c.s("newPassword"));
            u.addProperty("pdFlag", 2);
            u.remove("pwdExpired");
            st.smsCodes.remove(c.s("phone"));
            return null;
        });
        srv.open("/sys/manager/tandroidupdate/getLastUpdate", c -> st.versionBean());
        srv.on("/zfapp/password", c -> {
            if (!s(c.user, "password").equals(c.s("oldPassword"))) throw refuse("原密码错误");
            if (c.s("newPassword").isEmpty()) throw refuse("请输入新密码");
            c.user.addProperty("password", c.s("newPassword"));
            c.user.addProperty("pdFlag", 2);
            return null;
        });
        srv.on("/zfapp/updateUserName", c -> {
            if (c.s("value").isEmpty()) throw refuse("昵称不能为空");
            c.user.addProperty("userName", c.s("value"));
            return null;
        });
        srv.on("/zfapp/updateUserPhone", c -> {
            // ChangeMobileActivity sends {oldPhone, newPhone, msgCode}; UpdateInfoActivity sends {phone}.
            boolean withCode = c.p.has("newPhone");
            String phone = withCode ? c.s("newPhone") : c.s("phone");
            if (withCode && !c.s("oldPhone").equals(s(c.user, "mobile"))) throw refuse("原手机号不正确");
            checkPhone(phone);
            JsonObject other = st.userByMobile(phone);
            if (other != null && other != c.user) throw refuse("该手机号已被使用");
            if (withCode) {
                checkSms(st, phone, c.s("msgCode"));
                st.smsCodes.remove(phone);
            }
            c.user.addProperty("mobile", phone);
            return null;
        });
        srv.on("/zfapp/updateUserPicture", c -> {
            if (c.s("value").isEmpty()) throw refuse("请上传头像");
            c.user.addProperty("userPicture", c.s("value"));
            return null;
        });
        srv.on("/file/upload", c -> {
            byte[] bytes = c.files.get("file");
            if (bytes == null) throw refuse("请选择文件");
            String path = "/files/upload/" + (st.files.size() + 1) + "_" + c.fileNames.get("file").replaceAll("[^A-Za-z0-9._-]", "_");
            st.files.put(path, bytes);
            return o("url", st.base + path, "fileSize", String.valueOf(bytes.length));
        });
    }

    // ---- colleagues ----

    private static void people(LawServer srv, State st) {
        srv.on("/zfapp/user/getTaskUser", c -> {
            String city = st.userCity(c.user);
            return where(st.users, u -> st.userCity(u).equals(city) && i(u, "state") == 1).stream().map(st::chooseUser).collect(Collectors.toList());
        });
        srv.on("/zfapp/user/listSysDeptUser", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject d : st.depts)
                out.add(o("deptId", i(d, "deptId"), "deptName", s(d, "deptName"), "userList",
                        where(st.users, u -> s(u, "deptId").equals(s(d, "deptId"))).stream().map(Routes::contact).collect(Collectors.toList())));
            return out;
        });
        srv.on("/zfapp/user/listSysUserDeptByName", c ->
                where(st.users, u -> s(u, "userName").contains(c.s("value"))).stream().map(Routes::contact).collect(Collectors.toList()));
        srv.on("/zfapp/user/getSysDeptUserById", c -> {
            JsonObject u = st.user(c.s("id"));
            if (u == null) throw refuse("用户不存在");
            return st.deptUser(u);
        });
    }

    static JsonObject contact(JsonObject u) {
        return o("userId", s(u, "userId"), "userName", s(u, "userName"), "mobile", s(u, "mobile"), "deptId", i(u, "deptId"));
    }

    // ---- dictionaries, business types, regions ----

    private static void places(LawServer srv, State st) {
        srv.on("/zfapp/sysdict/getAllDict", c -> st.dict.deepCopy());
        srv.on("/zfapp/basemanagetype/listManageTypeTree", c ->
                where(st.manageTypes, t -> i(t, "typePid") == 0).stream().map(st::shopType).collect(Collectors.toList()));
        srv.on("/zfapp/sysregion/listCityRegion", c -> {
            String v = c.s("value").toLowerCase();
            return where(st.regions, r -> i(r, "type") == 2 && (v.isEmpty() || s(r, "name").contains(v)
                    || s(r, "pinyin").startsWith(v) || s(r, "initials").equalsIgnoreCase(v)))
                    .stream().sorted(Comparator.comparing((JsonObject r) -> s(r, "initials")).thenComparing(r -> s(r, "pinyin")))
                    .map(st::cityBean).collect(Collectors.toList());
        });
        srv.on("/zfapp/sysregion/getCityRegionByName", c -> {
            String name = c.s("value").replaceAll("市$", "");
            for (JsonObject r : st.regions) if (i(r, "type") == 2 && !name.isEmpty() && s(r, "name").replaceAll("市$", "").equals(name)) return st.cityBean(r);
            throw refuse("未找到该城市");
        });
        srv.on("/zfapp/sysregion/listChildrenRegion", c -> {
            JsonObject r = st.region(c.s("id").isEmpty() ? st.userCity(c.user) : c.s("id"));
            if (r == null) throw refuse("区域不存在");
            return where(st.regions, x -> s(x, "parentId").equals(s(r, "id"))).stream().map(x -> st.address(x, 0)).collect(Collectors.toList());
        });
        srv.on("/zfapp/sysregion/listAuthorityRegionByType", c -> {
            // The caller's city, inside its province, down to the level asked for (3 = districts).
            JsonObject city = st.region(st.userCity(c.user)), province = st.region(s(city, "parentId"));
            if (province == null) return new ArrayList<>();
            JsonObject root = st.address(province, 1);
            root.add("children", Js.el(List.of(st.address(city, c.i("type") == 0 ? 3 : c.i("type")))));
            return List.of(root);
        });
    }

    // ---- businesses ----

    private static void businesses(LawServer srv, State st) {
        srv.on("/zfapp/baseorg/listInMapByType", c -> {
            String v = c.s("manageValue"), city = st.userCity(c.user);
            List<JsonObject> list = new ArrayList<>();
            if (!v.equals("-1"))
                for (JsonObject org : st.orgs)
                    if (st.orgIn(org, city) && (v.isEmpty() || v.equals("0") || Arrays.stream(v.split(",")).anyMatch(id -> st.orgOfType(org, id.trim())))) {
                        JsonObject type = st.manageType(s(org, "manageType"));
                        list.add(o("orgId", s(org, "orgId"), "orgName", s(org, "orgName"), "orgLatitude", Js.d(org, "orgLatitude"),
                                "orgLongitude", Js.d(org, "orgLongitude"), "manageType", i(org, "manageType"),
                                "manageName", s(type, "typeName"), "mapIcon", s(type, "typeIcon")));
                    }
            return page(list, 1, Math.max(20, list.size()));
        });
        srv.on("/zfapp/baseorg/getCheckAndOrgNumber", c -> {
            String city = st.userCity(c.user);
            List<JsonObject> orgs = where(st.orgs, org -> st.orgIn(org, city));
            List<JsonObject> tasks = where(st.tasks, t -> orgs.contains(st.org(s(t, "restaurantOrgId"))));
            return o("siteTotalNum", where(tasks, t -> State.lastHandle(t, ON_SITE) != null).size(),
                    "onlineNum", where(tasks, t -> i(t, "taskType") == ONLINE).size(), "orgTotalNum", orgs.size());
        });
        srv.on("/zfapp/baseorg/getRegionsScoreOfFregion", c -> {
            String city = st.userCity(c.user);
            List<JsonObject> orgs = where(st.orgs, org -> st.orgIn(org, city));
            double avg = orgs.stream().mapToDouble(st::score).average().orElse(0);
            List<JsonObject> regions = new ArrayList<>();
            for (JsonObject r : where(st.regions, r -> s(r, "parentId").equals(city))) {
                List<JsonObject> in = where(orgs, org -> st.orgIn(org, s(r, "id")));
                regions.add(o("regionId", i(r, "id"), "regionName", s(r, "name"), "orgNumber", in.size(),
                        "score", Math.round(10 * in.stream().mapToDouble(st::score).average().orElse(0)) / 10f));
            }
            return o("orgSum", orgs.size(), "score", Math.round(avg * 10) / 10f, "grade", State.grade(avg),
                    "goodNum", where(orgs, org -> State.grade(st.score(org)) <= 2).size(),
                    "midNum", where(orgs, org -> State.grade(st.score(org)) == 3).size(),
                    "badNum", where(orgs, org -> State.grade(st.score(org)) >= 4).size(), "regionList", regions);
        });
        srv.on("/zfapp/taskinfo/getAppHomeStatistics", c -> {
            String city = st.userCity(c.user);
            List<JsonObject> tasks = where(st.tasks, t -> st.orgIn(st.org(s(t, "restaurantOrgId")), city));
            List<JsonObject> users = where(st.users, u -> st.userCity(u).equals(city));
            return o("patrolTotalNum", tasks.size(), "lawTotalNum", where(tasks, t -> State.lastHandle(t, ON_SITE, RECHECK) != null).size(),
                    "attendanceTotalNum", where(tasks, t -> i(t, "taskType") == ONLINE).size(),
                    "exposureIssuesNum", where(tasks, t -> !State.failing(t).isEmpty()).size(),
                    "userTotalNum", users.size(),
                    "patrolUserNum", where(users, u -> tasks.stream().anyMatch(t -> State.checkedBy(t, s(u, "userId")))).size(),
                    "lawUserNum", where(users, u -> tasks.stream().anyMatch(t -> State.find(objs(t, "handles"), "operUserId", s(u, "userId")) != null)).size());
        });
        srv.on("/zfapp/taskinfo/listRegionTaskStatistics", c -> {
            String city = st.userCity(c.user);
            return where(st.regions, r -> s(r, "parentId").equals(city)).stream().map(r -> o("regionId", i(r, "id"), "regionName", s(r, "name"),
                    "taskNum", where(st.tasks, t -> st.orgIn(st.org(s(t, "restaurantOrgId")), s(r, "id"))).size())).collect(Collectors.toList());
        });
        srv.on("/zfapp/baseorg/getOrgMsgByCode", c -> {
            String code = c.s("code");
            JsonObject org = null;
            for (JsonObject x : st.orgs) if (!code.isEmpty() && (s(x, "orgCode").equalsIgnoreCase(code) || s(x, "creditCode").equalsIgnoreCase(code))) org = x;
            if (org == null) throw refuse("未找到该企业");
            return o("orgId", s(org, "orgId"), "orgName", s(org, "orgName"), "manageType", s(org, "manageType"),
                    "manageName", s(st.manageType(s(org, "manageType")), "typeName"), "taskTypeId", String.valueOf(State.DAILY),
                    "taskType", st.dictName("tasktype", State.DAILY), "orgAddress", s(org, "orgAddress"), "orgManager", s(org, "legalPerson"),
                    "orgTelephone", s(org, "orgTelephone"), "licenceNumber", s(org, "licenceNumber"), "imageUrl", s(org, "orgPic"),
                    "checkTime", today(), "isHide", 0, "personalList", List.of(st.chooseUser(c.user)));
        });
        srv.on("/zfapp/baseorg/listZfAppOrg", c -> {
            String region = c.s("regionId").isEmpty() ? st.userCity(c.user) : c.s("regionId"), type = c.s("manageType"), safe = c.s("safeType");
            List<JsonObject> list = where(st.orgs, org -> st.orgIn(org, region) && (type.isEmpty() || type.equals("0") || st.orgOfType(org, type))
                    && (safe.isEmpty() || safe.equals("0") || (safe.equals("1") ? i(org, "settleIn") == 2 : i(org, "settleIn") == 5)));
            return page(list.stream().map(st::baseOrg).collect(Collectors.toList()), c.i("pageNum"), c.i("pageSize"));
        });
        srv.on("/zfapp/baseorg/listSelectOrg", c -> {
            String region = c.s("regionId").isEmpty() ? st.userCity(c.user) : c.s("regionId"), type = c.s("manageType");
            return where(st.orgs, org -> st.orgIn(org, region) && i(org, "settleIn") != 5 && (type.isEmpty() || type.equals("0") || st.orgOfType(org, type)))
                    .stream().map(org -> o("orgId", s(org, "orgId"), "orgName", s(org, "orgName"))).collect(Collectors.toList());
        });
        srv.on("/zfapp/baseorg/zfOrgHomeMsg", c -> {
            JsonObject org = org(st, c.s("id"));
            List<JsonObject> modules = st.modules(org);
            for (JsonObject m : modules) m.remove("itemList");
            return o("baseOrg", st.baseOrg(org), "score", st.scoreBean(org), "moreMsgMap", modules);
        });
        srv.on("/zfapp/baseorg/orgDetail", c -> {
            JsonObject org = org(st, c.s("id"));
            JsonObject b = st.baseOrg(org);
            List<JsonObject> checked = where(st.tasksOf(org), t -> State.lastHandle(t, ON_SITE, RECHECK) != null);
            int pass = where(checked, State::passed).size();
            List<JsonObject> staff = new ArrayList<>();
            for (JsonObject p : objs(org, "staff")) {
                JsonObject x = p.deepCopy();
                Js.put(x, "orgId", s(org, "orgId"));
                Js.put(x, "orgName", s(org, "orgName"));
                staff.add(x);
            }
            Js.put(b, "orgPicList", org.get("pics"));
            Js.put(b, "userList", staff);
            Js.put(b, "healThyNumber", where(staff, p -> s(p, "healthEndTime").compareTo(today()) >= 0).size());
            Js.put(b, "passNumber", pass);
            Js.put(b, "noPassNumber", checked.size() - pass);
            Js.put(b, "passPercent", checked.isEmpty() ? "0%" : Math.round(100.0 * pass / checked.size()) + "%");
            Js.put(b, "userName", objs(org, "principalList").stream().map(p -> s(p, "principalName")).collect(Collectors.joining(",")));
            return b;
        });
        srv.on("/zfapp/baseorg/assessDetail", c -> {
            JsonObject org = org(st, c.s("id"));
            return o("score", st.scoreBean(org), "list", st.modules(org));
        });
        srv.on("/zfapp/baseorg/aiIntellAnalisis", c -> {
            JsonObject org = org(st, c.s("id"));
            List<JsonObject> all = where(st.violations, v -> s(v, "orgId").equals(s(org, "orgId")));
            List<JsonObject> days = new ArrayList<>();
            // Days are analysed from camera pictures: a business without a camera has none.
            boolean cameras = !where(st.videos, v -> s(v, "orgId").equals(s(org, "orgId"))).isEmpty();
            for (int n = 6; cameras && n >= 0; n--) {
                String day = LocalDate.now().minusDays(n).toString();
                List<JsonObject> that = where(all, v -> s(v, "createTime").startsWith(day));
                days.add(o("time", day.substring(5), "violationNoHatDay", where(that, v -> s(v, "violationType").equals("1")).size(),
                        "violationNoMaskDay", where(that, v -> s(v, "violationType").equals("2")).size()));
            }
            return o("msg", o("violationTotle", all.size(), "violationNoHatTotle", where(all, v -> s(v, "violationType").equals("1")).size(),
                    "violationNoMaskTotle", where(all, v -> s(v, "violationType").equals("2")).size()), "list", days);
        });
        srv.on("/zfapp/baseorg/getOrgTaskStatisticsById", c -> {
            JsonObject org = org(st, c.s("id"));
            List<JsonObject> own = st.tasksOf(org);
            List<JsonObject> site = where(own, t -> i(t, "taskType") != ONLINE), online = where(own, t -> i(t, "taskType") == ONLINE);
            List<JsonObject> siteChecked = where(site, t -> State.lastHandle(t, ON_SITE) != null);
            Predicate<JsonObject> passed = t -> State.lastHandle(t, ON_SITE, RECHECK) == null || State.passed(t);
            String year = String.valueOf(LocalDate.now().getYear());
            List<JsonObject> months = new ArrayList<>();
            for (int m = 1; m <= 12; m++) {
                String prefix = year + "-" + (m < 10 ? "0" : "") + m;
                months.add(o("month", m, "siteNum", where(siteChecked, t -> s(t, "checkTime").startsWith(prefix)).size(),
                        "onlineNum", where(online, t -> s(t, "checkTime").startsWith(prefix)).size()));
            }
            return o("siteTotalNum", site.size(), "siteNum", siteChecked.size(), "sitePassNum", where(siteChecked, passed).size(),
                    "siteNopassNum", siteChecked.size() - where(siteChecked, passed).size(), "onlineNum", online.size(),
                    "onlinePassNum", where(online, passed).size(), "onlineNopassNum", online.size() - where(online, passed).size(), "childList", months);
        });
        srv.on("/zfapp/baseorg/listOrgVideoByOrgId", c -> {
            JsonObject org = org(st, c.s("id"));
            return where(st.videos, v -> s(v, "orgId").equals(s(org, "orgId")));
        });
        srv.on("/zfapp/baseorgvideo/checkVideoUrl", c -> {
            JsonObject v = video(st, c.s("id"));
            return i(v, "videoState") == 1 ? o("code", 10, "data", s(v, "videoUrl")) : o("code", 20, "data", "摄像头离线，暂无画面");
        });
        srv.on("/zfapp/baseorgvideo/orgVideoDownload", c -> {
            JsonObject v = video(st, c.s("id"));
            if (i(v, "videoState") != 1) throw refuse("摄像头离线，无法截取视频");
            String path = "/files/clip/" + s(v, "videoId") + "-" + (st.files.size() + 1) + ".mp4";
            st.files.put(path, ("clip of " + s(v, "videoName") + " at " + State.now()).getBytes(java.nio.charset.StandardCharsets.UTF_8));
            return st.base + path;
        });
        srv.on("/app/baseorgvideo/BackPlayByViolationId", c -> {
            JsonObject v = State.find(st.violations, "violationId", c.s("id"));
            if (v == null) throw refuse("违规记录不存在");
            return s(v, "videoUrl");
        });
        srv.on("/zfapp/tvideoviolation/violationListOfOrg", c -> page(
                where(st.violations, v -> s(v, "orgId").equals(c.s("id"))).stream().sorted(newest("violationId")).map(st::violation).collect(Collectors.toList()),
                c.i("pageNum"), c.i("pageSize")));
        srv.on("/zfapp/tvideoviolation/violationListOfOrgByTime", c -> {
            String from = LocalDate.now().minusDays(Math.max(0, c.i("time") - 1)).toString();
            return page(where(st.violations, v -> s(v, "orgId").equals(c.s("id")) && s(v, "createTime").compareTo(from) >= 0)
                    .stream().sorted(newest("violationId")).map(st::violation).collect(Collectors.toList()), c.i("pageNum"), c.i("pageSize"));
        });
        srv.on("/zfapp/tsuggest/suggListOfOrg", c -> {
            List<JsonObject> all = where(st.suggestions, x -> s(x, "suggOrgId").equals(c.s("id")));
            all.sort(newest("suggId"));
            List<JsonObject> shown = new ArrayList<>();
            for (JsonObject x : all) {
                JsonObject b = x.deepCopy();
                b.addProperty("suggStateValue", i(x, "suggState") == 1 ? "已处理" : "待处理");
                shown.add(b);
            }
            return o("dealNumber", where(all, x -> i(x, "suggState") == 1).size(), "list", page(shown, c.i("pageNum"), c.i("pageSize")));
        });
        srv.on("/zfapp/zjzctaskinfo/getMonthTaskStatics", c -> {
            String from = c.s("startTime"), to = c.s("endTime");
            List<JsonObject> in = where(st.selfChecks, x -> s(x, "orgId").equals(c.s("orgId"))
                    && s(x, "checkTime").compareTo(from) >= 0 && (to.isEmpty() || s(x, "checkTime").compareTo(to) <= 0));
            Map<String, List<JsonObject>> byDay = new LinkedHashMap<>();
            in.stream().sorted(Comparator.comparing(x -> s(x, "checkTime"))).forEach(x -> byDay.computeIfAbsent(s(x, "checkTime"), k -> new ArrayList<>()).add(x));
            List<JsonObject> days = new ArrayList<>();
            List<Integer> worstFirst = List.of(215, 216, 214, 217);
            for (Map.Entry<String, List<JsonObject>> e : byDay.entrySet()) {
                int state = e.getValue().stream().map(x -> i(x, "taskState")).min(Comparator.comparing(worstFirst::indexOf)).orElse(0);
                days.add(o("dayTime", e.getKey(), "taskState", state, "taskStateName", st.dictName("selfstate", state),
                        "dayNum", String.valueOf(e.getValue().size())));
            }
            return o("totalNum", in.size(), "checkNum", where(in, x -> i(x, "taskState") == 215 || i(x, "taskState") == 217).size(),
                    "passNum", where(in, x -> i(x, "taskState") == 217).size(), "nopassNum", where(in, x -> i(x, "taskState") == 215).size(), "childList", days);
        });
        srv.on("/zfapp/zjzctaskinfo/listZjzcTaskInfoByTime", c ->
                where(st.selfChecks, x -> s(x, "orgId").equals(c.s("orgId")) && s(x, "checkTime").equals(c.s("checkTime")))
                        .stream().map(st::selfCheck).collect(Collectors.toList()));
        srv.on("/zfapp/zjzctaskinfo/getZjzcTaskInfo", c -> {
            JsonObject x = State.find(st.selfChecks, "taskId", c.s("id"));
            if (x == null) throw refuse("自查记录不存在");
            return st.selfCheckInfo(x);
        });
    }

    static JsonObject video(State st, String id) {
        JsonObject v = State.find(st.videos, "videoId", id);
        if (v == null) throw refuse("摄像头不存在");
        return v;
    }

    // ---- tasks ----

    /** The caller's online check record of today for this business (221, no handle yet), or null. */
    static JsonObject todaysOnline(State st, JsonObject org, String userId) {
        for (JsonObject t : st.tasks)
            if (i(t, "taskType") == ONLINE && s(t, "restaurantOrgId").equals(s(org, "orgId")) && s(t, "checkUserIds").equals(userId)
                    && s(t, "checkTime").equals(today()) && objs(t, "handles").isEmpty()) return t;
        return null;
    }

    static JsonObject newTask(State st, int type, JsonObject org, String userIds, String creator, String start, String end, String remark, int state) {
        String id = State.nextId(st.tasks, "taskId");
        JsonObject t = o("taskId", id, "taskNo", State.taskNo(State.now(), id), "taskType", type, "restaurantOrgId", s(org, "orgId"),
                "checkUserIds", userIds, "operUserId", creator, "createTime", State.now(), "taskStartTime", start, "taskEndTime", end,
                "taskRemark", remark, "taskState", state, "taskOnlineTime", 0, "results", new JsonObject(), "handles", new ArrayList<>());
        st.tasks.add(t);
        return t;
    }

    private static void tasks(LawServer srv, State st) {
        srv.on("/zfapp/taskinfo/saveTaskInfo", c -> {
            List<String> orgIds = c.ids("orgIds"), userIds = c.ids("checkUserIds");
            String type = c.s("taskType"), start = c.s("taskStartTime"), end = c.s("taskEndTime");
            if (st.dictName("tasktype", type).isEmpty()) throw refuse("请选择任务类型");
            if (orgIds.isEmpty()) throw refuse("请选择检查企业");
            if (userIds.size() < 2) throw refuse("执法人员不少于2人");
            if (start.isEmpty() || end.isEmpty()) throw refuse("请选择检查时间");
            if (start.compareTo(end) > 0) throw refuse("开始时间不能晚于结束时间");
            for (String id : orgIds) org(st, id);
            for (String id : userIds) if (st.user(id) == null) throw refuse("执法人员不存在");
            // One business, checked today: the officers are at the business, so the task starts with
            // the notice the business signs (194). Planned tasks wait to be checked (189).
            int state = orgIds.size() == 1 && start.equals(today()) && end.equals(today()) ? TO_SIGN : TO_CHECK;
            JsonObject first = null;
            for (String id : orgIds) {
                JsonObject org = st.org(id);
                JsonObject t = newTask(st, Integer.parseInt(type), org, String.join(",", userIds), c.userId(), start, end, c.s("taskRemark"), state);
                st.tellCheckUsers(t, c.userId(), "新的检查任务",
                        "您有新的检查任务：" + s(org, "orgName") + "（" + st.dictName("tasktype", type) + "）");
                if (first == null) first = t;
            }
            return st.detail(first, c.user);
        });
        srv.on("/zfapp/taskinfo/listAppTaskInfo", c -> {
            String orgId = c.s("restaurantOrgId"), userId = c.s("userId"), type = c.s("taskType"), state = c.s("taskState"), userType = c.s("userType");
            // Without a business or an officer to follow, the list covers the caller's city (or the region asked for).
            String region = !c.s("regionId").isEmpty() ? c.s("regionId") : orgId.isEmpty() && userId.isEmpty() ? st.userCity(c.user) : "";
            List<JsonObject> list = where(st.tasks, t -> st.orgIn(st.org(s(t, "restaurantOrgId")), region)
                    && (orgId.isEmpty() || s(t, "restaurantOrgId").equals(orgId)) && (userId.isEmpty() || State.checkedBy(t, userId))
                    && (type.isEmpty() || s(t, "taskType").equals(type)) && (state.isEmpty() || String.valueOf(st.shownState(t)).equals(state))
                    && (userType.isEmpty() || s(st.user(s(t, "operUserId")), "userType").equals(userType)));
            list.sort(newest("taskId"));
            return page(list.stream().map(st::listItem).collect(Collectors.toList()), c.i("pageNum"), c.i("pageSize"));
        });
        srv.on("/zfapp/taskinfo/deleteTaskInfos", c -> {
            List<String> ids = c.ids("id");
            if (ids.isEmpty()) throw refuse("请选择要删除的任务");
            for (String id : ids) {
                int state = st.shownState(task(st, id));
                if (state != TO_CHECK && state != TO_SIGN) throw refuse("已开始检查的任务不能删除");
            }
            st.tasks.removeIf(t -> ids.contains(s(t, "taskId")));
            st.messages.removeIf(m -> ids.contains(s(m, "taskId")));
            return null;
        });
        srv.on("/zfapp/taskinfo/getTaskInfoDetailById", c -> st.detail(task(st, c.s("id")), c.user));
        srv.on("/zfapp/taskhandle/CheckTaskHandleResul", c -> {
            JsonObject t = task(st, c.s("taskId"));
            boolean recheck = c.s("handleType").equals(String.valueOf(RECHECK));
            checkHandling(st, t, c, recheck);
            List<String> pass = c.ids("passTypeIds").stream().map(Routes::itemId).collect(Collectors.toList());
            List<String> nopass = c.ids("nopassTypeIds").stream().map(Routes::itemId).collect(Collectors.toList());
            for (String id : concat(pass, nopass)) if (st.ruleItem(id) == null) throw refuse("检查项不存在");
            List<String> failing = nopass;
            if (recheck) {
                // The items failing after this recheck: those failing before and not passed now, and those failed now.
                failing = new ArrayList<>(nopass);
                for (String id : State.failing(t)) if (!pass.contains(id) && !failing.contains(id)) failing.add(id);
            } else {
                long key = concat(pass, nopass).stream().filter(id -> i(st.ruleItem(id), "isKey") == 1).count();
                long normal = pass.size() + nopass.size() - key;
                int leastKey = i(st.checkRule, "leastKeyCount"), leastNormal = i(st.checkRule, "leastNormalCount");
                if (key < leastKey || normal < leastNormal) throw refuse("一般项不少于" + leastNormal + "项，重点项不少于" + leastKey + "项");
            }
            // 1 通过, 2 基本符合 (only ordinary items fail), 3 不通过 (a key item fails).
            if (failing.stream().anyMatch(id -> i(st.ruleItem(id), "isKey") == 1)) return "3";
            return failing.isEmpty() ? "1" : "2";
        });
        srv.on("/zfapp/taskhandle/saveTaskHandle", c -> {
            JsonObject t = task(st, c.s("taskId"));
            boolean recheck = c.i("handleType") == RECHECK;
            checkHandling(st, t, c, recheck);
            String result = c.s("handleState");
            if (!List.of("1", "2", "3").contains(result)) throw refuse("检查结果不正确");
            if (!result.equals("1")) {
                if (st.dictName("handlemodel", c.s("handleModel")).isEmpty()) throw refuse("请选择处理模式");
                if (c.s("handleOpinions").isEmpty()) throw refuse("请输入处置意见");
                if (c.s("chgBeforeTime").isEmpty()) throw refuse("请选择整改期限");
            }
            if (c.arr("childList").size() == 0) throw refuse("请选择检查项");
            JsonObject results = Js.obj(t, "results");
            List<String> passIds = new ArrayList<>(), nopassIds = new ArrayList<>();
            for (JsonElement e : c.arr("childList")) {
                JsonObject child = e.getAsJsonObject();
                String id = itemId(s(child, "taskItemId"));
                if (st.ruleItem(id) == null) throw refuse("检查项不存在");
                JsonObject r = Js.obj(results, id);
                boolean ok = i(child, "checkResult") == 1;
                r.addProperty("checkResult", ok ? 1 : 2);
                if (!s(child, "remark").isEmpty()) r.addProperty("remark", s(child, "remark"));
                if (!ok && recheck) for (String k : new String[]{"isRectific", "rectificRemark", "rectificUrl"}) r.remove(k);
                (ok ? passIds : nopassIds).add(id);
            }
            String time = c.s("handleTime").isEmpty() ? today() : c.s("handleTime");
            Js.arr(t, "handles").add(o("taskHandleId", st.nextHandleId(), "handleType", recheck ? RECHECK : ON_SITE,
                    "handleState", Integer.parseInt(result), "handleModel", c.i("handleModel"), "handleOpinions", c.s("handleOpinions"),
                    "chgBeforeTime", c.s("chgBeforeTime"), "handleTime", time, "operUserId", c.userId(), "createTime", State.now(),
                    "passTypeIds", String.join(",", passIds), "nopassTypeIds", String.join(",", nopassIds), "results", results.deepCopy()));
            if (!recheck) t.addProperty("checkTime", time);
            // The business now signs the result (see LawServer.sign).
            t.addProperty("taskState", TO_CONFIRM);
            return null;
        });
        srv.on("/zfapp/taskhandle/getReviewTaskInfoById", c -> {
            JsonObject t = task(st, c.s("id"));
            JsonObject rectified = State.lastHandle(t, RECTIFIED);
            if (rectified == null) return null;
            JsonObject b = st.detail(t, c.user);
            for (String k : new String[]{"handleTime", "resultDesc", "handlePic"}) b.addProperty(k, s(rectified, k));
            // Every item still failing is to be judged again (isSuccess -1 until the officer answers).
            List<JsonObject> groups = st.resultGroups(t, Js.obj(t, "results"), it -> true, r -> i(r, "checkResult") == 2);
            int count = 0;
            for (JsonObject g : groups)
                for (JsonObject it : objs(g, "taskHandleTypeList")) {
                    it.addProperty("isSuccess", -1);
                    count++;
                }
            b.add("normalNopassTypeList", Js.el(groups));
            b.addProperty("normalNopassTypeNum", count);
            return b;
        });
        srv.on("/zfapp/taskhandle/listTaskHandleByTaskId", c -> {
            JsonObject t = task(st, c.s("id"));
            JsonObject b = st.detail(t, c.user);
            List<JsonObject> steps = new ArrayList<>();
            if (!s(t, "infoConfirm").isEmpty())
                steps.add(o("taskHandleId", 0, "handleType", 0, "handleName", "商家签署告知书", "handleTime", s(t, "signTime"),
                        "infoConfirm", s(t, "infoConfirm"), "taskId", s(t, "taskId")));
            for (JsonObject h : objs(t, "handles")) steps.add(st.handleBean(t, h));
            b.add("taskHandleList", Js.el(steps));
            return b;
        });
        srv.on("/zfapp/taskinfo/saveTaskOnlineTime", c -> {
            JsonObject org = org(st, c.s("orgId"));
            if (c.i("taskOnlineTime") < 0) throw refuse("时长不正确");
            JsonObject t = todaysOnline(st, org, c.userId());
            if (t == null && c.i("taskOnlineTime") == 0) return null;
            if (t == null) {
                t = newTask(st, ONLINE, org, c.userId(), c.userId(), today(), today(), "", DONE);
                t.addProperty("checkTime", today());
            }
            t.addProperty("taskOnlineTime", i(t, "taskOnlineTime") + c.i("taskOnlineTime"));
            return null;
        });
        srv.on("/zfapp/taskinfo/saveVideoTaskInfo", c -> {
            JsonObject org = org(st, c.s("restaurantOrgId"));
            JsonObject h = c.obj("taskHandle");
            if (c.s("taskRemark").isEmpty() && s(h, "resultDesc").isEmpty()) throw refuse("请输入问题描述");
            if (st.dictName("handlemodel", s(h, "handleModel")).isEmpty()) throw refuse("请选择处理模式");
            if (s(h, "handleOpinions").isEmpty()) throw refuse("请输入处置意见");
            if (s(h, "chgBeforeTime").isEmpty()) throw refuse("请选择整改期限");
            // The problem found in today's online check of this business becomes that check's result.
            JsonObject t = todaysOnline(st, org, c.userId());
            if (t == null) t = newTask(st, ONLINE, org, c.userId(), c.userId(), today(), today(), "", TO_CONFIRM);
            String time = c.s("checkTime").isEmpty() ? today() : c.s("checkTime");
            Js.arr(t, "handles").add(o("taskHandleId", st.nextHandleId(), "handleType", RECHECK, "handleState", 3,
                    "handleModel", i(h, "handleModel"), "handleOpinions", s(h, "handleOpinions"), "chgBeforeTime", s(h, "chgBeforeTime"),
                    "handleVideo", s(h, "handleVideo"), "resultDesc", s(h, "resultDesc").isEmpty() ? c.s("taskRemark") : s(h, "resultDesc"),
                    "handleTime", time, "operUserId", c.userId(), "createTime", State.now(), "results", new JsonObject()));
            t.addProperty("taskRemark", c.s("taskRemark"));
            t.addProperty("checkTime", time.length() > 10 ? time.substring(0, 10) : time);
            t.addProperty("taskState", TO_CONFIRM);
            return null;
        });
        srv.on("/zfapp/taskinfo/userTaskStatistics", c -> {
            String userId = c.s("id").isEmpty() ? c.userId() : c.s("id");
            int inspect = where(st.tasks, t -> State.checkedBy(t, userId) && st.shownState(t) == TO_CHECK).size();
            int review = where(st.tasks, t -> State.checkedBy(t, userId) && st.shownState(t) == TO_RECHECK).size();
            return o("inspectNum", inspect, "reviewNum", review, "totalNum", inspect + review);
        });
        srv.on("/zfapp/taskinfo/listUserTaskInfo", c -> {
            String userId = c.s("userId").isEmpty() ? c.userId() : c.s("userId");
            int state = c.i("taskState");
            List<JsonObject> list = where(st.tasks, t -> State.checkedBy(t, userId)
                    && (state == 0 ? st.shownState(t) == TO_CHECK || st.shownState(t) == TO_RECHECK : st.shownState(t) == state));
            list.sort(newest("taskId"));
            return page(list.stream().map(st::userTask).collect(Collectors.toList()), c.i("pageNum"), c.i("pageSize"));
        });
        srv.on("/zfapp/taskinfo/getTaskStatisticsByUserId", c -> {
            String userId = c.s("id").isEmpty() ? c.userId() : c.s("id");
            List<JsonObject> own = where(st.tasks, t -> State.checkedBy(t, userId));
            List<JsonObject> route = new ArrayList<>();
            // The route: the businesses checked in the last 7 days, in the order of the checks.
            String from = LocalDate.now().minusDays(6).toString();
            own.stream().filter(t -> s(t, "checkTime").compareTo(from) >= 0).sorted(Comparator.comparing(t -> s(t, "checkTime") + s(t, "createTime"))).forEach(t -> {
                JsonObject org = st.org(s(t, "restaurantOrgId"));
                route.add(o("orgId", s(org, "orgId"), "orgName", s(org, "orgName"), "orgAddress", s(org, "orgAddress"),
                        "orgLatitude", Js.d(org, "orgLatitude"), "orgLongitude", Js.d(org, "orgLongitude"),
                        "createTime", s(t, "createTime"), "taskId", s(t, "taskId")));
            });
            return o("inspectNum", where(own, t -> st.shownState(t) == TO_CHECK).size(), "reviewNum", where(own, t -> st.shownState(t) == TO_RECHECK).size(),
                    "nopassNum", where(own, t -> State.lastHandle(t, ON_SITE, RECHECK) != null && !State.passed(t)).size(),
                    "onlineNum", where(own, t -> i(t, "taskType") == ONLINE).size(),
                    "siteNum", where(own, t -> State.lastHandle(t, ON_SITE) != null).size(),
                    "totalNum", where(own, t -> !s(t, "checkTime").isEmpty()).size(), "totalTask", own.size(), "taskOrgList", route);
        });
    }

    /** The task must be in the state the handling needs (189 to check, 191 to recheck) and the caller one of its officers. */
    static void checkHandling(State st, JsonObject t, LawServer.Call c, boolean recheck) {
        if (st.shownState(t) != (recheck ? TO_RECHECK : TO_CHECK)) throw refuse(recheck ? "该任务当前不需要复查" : "该任务当前不能检查");
        if (!State.checkedBy(t, c.userId())) throw refuse("您不是执法人员");
    }

    static List<String> concat(List<String> a, List<String> b) {
        List<String> out = new ArrayList<>(a);
        out.addAll(b);
        return out;
    }

    // ---- messages and notices ----

    private static void records(LawServer srv, State st) {
        srv.on("/zfapp/sysinformrecord/getInformRecordByUserId", c -> {
            String read = c.s("readState");
            List<JsonObject> list = where(st.messages, m -> s(m, "userId").equals(c.userId()) && (read.isEmpty() || s(m, "readState").equals(read)));
            list.sort(newest("informRecordId"));
            return page(list.stream().map(st::message).collect(Collectors.toList()), c.i("pageNum"), c.i("pageSize"));
        });
        srv.on("/zfapp/sysinformrecord/readRecord", c -> {
            JsonObject m = State.find(st.messages, "informRecordId", c.s("id"));
            if (m == null || !s(m, "userId").equals(c.userId())) throw refuse("消息不存在");
            m.addProperty("readState", 2);
            List<JsonObject> unread = where(st.messages, x -> s(x, "userId").equals(c.userId()) && i(x, "readState") == 1);
            unread.sort(newest("informRecordId"));
            return page(unread.stream().map(st::message).collect(Collectors.toList()), 1, 20);
        });
        srv.on("/zfapp/tnotice/listZNotice", c -> {
            String city = st.userCity(c.user);
            List<JsonObject> list = where(st.notices, n -> s(n, "operUserId").equals(c.userId())
                    || Arrays.stream(s(n, "regionIds").split(",")).anyMatch(r -> st.related(city, r)));
            list.sort(newest("noticeId"));
            return page(list.stream().map(st::notice).collect(Collectors.toList()), c.i("pageNum"), c.i("pageSize"));
        });
        srv.on("/zfapp/tnotice/deleteTNotices", c -> {
            List<String> ids = c.ids("id");
            if (ids.isEmpty()) throw refuse("请选择要删除的公告");
            for (String id : ids) if (State.find(st.notices, "noticeId", id) == null) throw refuse("公告不存在");
            st.notices.removeIf(n -> ids.contains(s(n, "noticeId")));
            return null;
        });
        srv.on("/zfapp/tnotice/saveTNotice", c -> {
            if (c.s("noticeTitle").isEmpty()) throw refuse("请输入公告标题");
            if (c.s("noticeContent").isEmpty()) throw refuse("请输入公告内容");
            List<String> regionIds = c.ids("regionIds");
            if (regionIds.isEmpty()) throw refuse("请选择接收区域");
            for (String id : regionIds) if (st.region(id) == null) throw refuse("区域不存在");
            st.notices.add(o("noticeId", State.nextId(st.notices, "noticeId"), "noticeTitle", c.s("noticeTitle"),
                    "noticeContent", c.s("noticeContent"), "regionIds", String.join(",", regionIds), "operUserId", c.userId(), "createTime", State.now()));
            for (JsonObject u : st.users)
                if (!s(u, "userId").equals(c.userId()) && regionIds.stream().anyMatch(r -> st.related(s(st.dept(u), "regionId"), r)))
                    st.addMessage(s(u, "userId"), "新公告", c.s("noticeTitle"), null);
            return null;
        });
    }
}
