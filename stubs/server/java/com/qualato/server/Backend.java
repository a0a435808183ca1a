// Stand-in for the app's backend: the in-memory state seeded from data/seed.json and every app path and IM relay path.
package com.qualato.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

class Backend {
    static final Gson G = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final Pattern REL = Pattern.compile("([+-]\\d+)([dm])(?: (\\d\\d):(\\d\\d))?");

    static class Fail extends RuntimeException {
        Fail(String msg) {
            super(msg);
        }
    }

    interface H {
        Object run(Ctx c);
    }

    static class Ctx {
        Map<String, String> p;
        JsonObject u;
        int uid;
        String base;

        String s(String k) {
            return p.getOrDefault(k, "");
        }

        int n(String k) {
            return num(s(k));
        }

        boolean has(String k) {
            return !s(k).isEmpty();
        }
    }

    final JsonObject db;
    final Map<String, H> routes = new HashMap<>();
    final Set<String> open = new HashSet<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, Integer> imTokens = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, String> lastCode = new HashMap<>();
    final Set<String> checked = new HashSet<>();
    final Map<String, List<JsonObject>> rooms = new HashMap<>();
    final Random rnd = new Random();
    long msgId;

    Backend(String seed) {
        db = JsonParser.parseString(seed).getAsJsonObject();
        dates(db);
        st(a("meetings")).forEach(m -> {
            if (!m.has("speaker")) m.addProperty("speaker", arr(m, "lecturers").get(0).getAsInt());
            if (n(m, "live") == 1) m.addProperty("live_start", time(s(m, "start_time")));
        });
        account();
        study();
        meetings();
        live();
        mine();
        im();
    }

    synchronized String handle(String path, Map<String, String> p, String token, String base) {
        boolean answer = path.startsWith("Answer/");
        JsonObject out = new JsonObject();
        try {
            H h = routes.get(path);
            if (h == null) throw new Fail("接口不存在: " + path);
            Ctx c = new Ctx();
            c.p = p;
            c.base = base;
            Integer uid = token == null ? null : tokens.get(token);
            c.u = uid == null ? null : user(uid);
            c.uid = c.u == null ? 0 : uid;
            if (c.u == null && !open.contains(path)) throw new Fail("请先登录");
            JsonElement data = abs(G.toJsonTree(h.run(c)), base);
            out.addProperty(answer ? "code" : "status", 0);
            out.addProperty("msg", "操作成功");
            out.add("data", data);
        } catch (RuntimeException e) {
            if (!(e instanceof Fail)) e.printStackTrace();
            out.addProperty(answer ? "code" : "status", 1);
            out.addProperty("msg", e instanceof Fail ? e.getMessage() : "请求参数错误");
            out.add("data", JsonNull.INSTANCE);
        }
        return G.toJson(out);
    }

    synchronized String about() {
        return "Stand-in for the app's backend: " + routes.size() + " paths, " + a("users").size() + " users, "
                + a("lessons").size() + " lessons, " + a("meetings").size() + " meetings, " + tokens.size() + " sessions\n";
    }

    synchronized List<String> seedUsers() {
        return st(a("users")).map(u -> s(u, "mobile") + " " + s(u, "true_name")).collect(Collectors.toList());
    }

    void route(String path, H h) {
        routes.put(path, h);
    }

    // ---------------------------------------------------------------- account and lookups

    void account() {
        Collections.addAll(open, "reuse/sendsms", "User/checkRegister", "User/register", "User/login", "Texts/getText",
                "Hospital/getHospital", "Hospital/getTitle", "User/cityListChild", "User/getHospitalLevel", "User/getRegisterSectionList");
        route("reuse/sendsms", c -> {
            String m = c.s("mobile"), t = c.s("sms_type");
            if (!m.matches("\\d{11}")) throw new Fail("请输入正确的手机号");
            if ("1".equals(t) && byMobile(m) != null) throw new Fail("该手机号已注册");
            if ("2".equals(t) && byMobile(m) == null) throw new Fail("该手机号未注册");
            int low = (int) Math.pow(10, 3 + rnd.nextInt(3));
            String code = String.valueOf(low + rnd.nextInt(9 * low));
            codes.put(m + "/" + t, code);
            lastCode.put(m, code);
            System.out.println("SMS code for " + m + " (sms_type " + t + "): " + code);
            return null;
        });
        route("User/checkRegister", c -> {
            if (byMobile(c.s("mobile")) != null) throw new Fail("该手机号已注册");
            code(c, "1");
            checked.add(c.s("mobile"));
            return null;
        });
        route("User/register", c -> {
            String m = c.s("mobile");
            if (!checked.remove(m) || byMobile(m) != null) throw new Fail("请先验证手机号");
            int id = nextId("users", "user_id");
            JsonObject u = o("user_id", id, "mobile", m, "gender", 0, "avatar", "", "user_level", 1, "is_check", "3",
                    "order_id", String.format("QL%05d", id), "meeting_enable", n(obj(db, "rules"), "meeting_quota"));
            copy(u, c, "true_name province_id>province city_id>city hospital_level_id hospital_id section_id other_hospital_name other_section_id>section_id");
            a("users").add(u);
            return o("token", token(id), "user_id", id, "mobile", m, "gender", 0, "avatar", "", "username", s(u, "true_name"));
        });
        route("User/login", c -> {
            JsonObject u = byMobile(c.s("mobile"));
            if (u == null) throw new Fail("该手机号未注册");
            code(c, "2");
            int id = n(u, "user_id");
            String rong = "im" + hex();
            imTokens.put(rong, id);
            return o("token", token(id), "user_id", id, "mobile", s(u, "mobile"), "gender", n(u, "gender"), "avatar", s(u, "avatar"),
                    "true_name", s(u, "true_name"), "rong_token", rong, "username", s(u, "true_name"));
        });
        route("Texts/getText", c -> need("texts", "type", c.n("type"), "内容不存在"));
        route("Hospital/getHospital", c -> st(a("hospitals"))
                .filter(h -> s(h, "names").contains(c.s("keywords")) || s(h, "initials").equalsIgnoreCase(c.s("keywords")))
                .sorted(Comparator.comparing((JsonObject h) -> s(h, "initials")).thenComparing(h -> n(h, "hospital_id")))
                .map(h -> {
                    JsonObject r = h.deepCopy();
                    r.addProperty("level_names", label("levels", "level_id", n(h, "hospital_level_id"), "names"));
                    JsonArray sec = new JsonArray();
                    h.getAsJsonArray("section").forEach(e -> sec.add(find("sections", "section_id", e.getAsInt())));
                    r.add("section", sec);
                    return r;
                }).collect(Collectors.toList()));
        route("Hospital/getTitle", c -> a("titles"));
        route("User/cityListChild", c -> a("provinces"));
        route("User/getHospitalLevel", c -> a("levels"));
        route("User/getRegisterSectionList", c -> page(list(a("sections")), c));
    }

    void code(Ctx c, String type) {
        String k = c.s("mobile") + "/" + type;
        if (!c.has("verify_code") || !c.s("verify_code").equals(codes.get(k))) throw new Fail("验证码错误");
        codes.remove(k);
    }

    String token(int uid) {
        String t = hex();
        tokens.put(t, uid);
        return t;
    }

    String hex() {
        return Long.toHexString(rnd.nextLong() | Long.MIN_VALUE) + Long.toHexString(rnd.nextLong() | Long.MIN_VALUE);
    }

    JsonObject user(int id) {
        JsonObject u = find("users", "user_id", id);
        return u == null || n(u, "cancelled") == 1 ? null : u;
    }

    JsonObject byMobile(String m) {
        return st(a("users")).filter(u -> s(u, "mobile").equals(m) && n(u, "cancelled") == 0).findFirst().orElse(null);
    }

    JsonObject profile(JsonObject u) {
        JsonObject r = new JsonObject();
        for (String k : "true_name order_id avatar is_check province city card_id email papers docoter_card".split(" ")) r.addProperty(k, s(u, k));
        for (String k : "user_id user_level gender hospital_id hospital_level_id section_id type_id title_id".split(" ")) r.addProperty(k, n(u, k));
        JsonObject prov = find("provinces", "province_id", n(u, "province"));
        r.addProperty("province_name", prov == null ? "" : s(prov, "province_name"));
        r.addProperty("city_name", prov == null ? "" : label(prov.getAsJsonArray("child"), "city_id", n(u, "city"), "city_name"));
        r.addProperty("mobile", u.has("tel") ? s(u, "tel") : s(u, "mobile"));
        r.addProperty("hospital_name", hospitalName(u));
        r.addProperty("hospital_level_name", label("levels", "level_id", n(u, "hospital_level_id"), "names"));
        r.addProperty("section_name", label("sections", "section_id", n(u, "section_id"), "names"));
        r.addProperty("type_name", label("titles", "title_id", n(u, "type_id"), "names"));
        r.addProperty("title_name", titleName(n(u, "title_id")));
        return r;
    }

    String hospitalName(JsonObject u) {
        JsonObject h = find("hospitals", "hospital_id", n(u, "hospital_id"));
        return h == null ? s(u, "other_hospital_name") : s(h, "names");
    }

    String titleName(int id) {
        return st(a("titles")).map(t -> label(t.getAsJsonArray("child"), "title_id", id, "names")).filter(x -> !x.isEmpty()).findFirst().orElse("");
    }

    // ---------------------------------------------------------------- own section: profile, address, card, points, goods, messages

    void mine() {
        route("User/get_user_pro_info", c -> profile(c.u));
        route("User/submitRegisterInfo", c -> {
            copy(c.u, c, "gender mobile>tel card>card_id doctor_type>type_id professional_id>title_id email docoter_card docoter_card_url>papers");
            c.u.addProperty("is_check", "2");
            return null;
        });
        route("User/edit_user_pro_info", c -> {
            copy(c.u, c, "true_name gender mobile>tel card_id type_id title_id email papers docoter_card province city hospital_level_id hospital_id section_id other_hospital_name other_section_id>section_id");
            if ("1".equals(c.s("is_other_hospital"))) c.u.addProperty("hospital_id", 0);
            else c.u.addProperty("other_hospital_name", "");
            c.u.addProperty("is_check", "2");
            return null;
        });
        route("User/editUserAvatar", c -> {
            c.u.addProperty("avatar", c.s("avatar"));
            return null;
        });
        String address = "receiver receiver_tel shipping_address_detail", bank = "bank_name bank_number bank_branch";
        route("User/getUserReceiveInfo", c -> fields(obj(c.u, "address"), address));
        route("User/saveUserReceiveInfo", c -> {
            c.u.add("address", fields(G.toJsonTree(c.p).getAsJsonObject(), address));
            return null;
        });
        route("User/get_user_bank_card", c -> fields(obj(c.u, "bank"), bank));
        route("User/save_user_bank_card", c -> {
            c.u.add("bank", fields(G.toJsonTree(c.p).getAsJsonObject(), bank));
            return null;
        });
        route("User/cancelAccount", c -> {
            c.u.addProperty("cancelled", 1);
            c.u.addProperty("cancel_reason", c.s("reason"));
            tokens.values().removeIf(v -> v == c.uid);
            imTokens.values().removeIf(v -> v == c.uid);
            return null;
        });
        route("User/getUserScore", c -> {
            JsonObject r = page(newest(mine("scores", c.uid)), c);
            r.addProperty("total_score", balance(c.uid));
            return r;
        });
        route("Order/goods_List", c -> page(st(a("goods")).map(g -> {
            JsonObject r = g.deepCopy();
            r.addProperty("exchange", exchanged(c.uid, n(g, "id")));
            return r;
        }).collect(Collectors.toList()), c));
        route("Order/orderAdd", c -> {
            JsonObject g = need("goods", "id", c.n("goods_id"), "商品不存在"), ad = obj(c.u, "address");
            for (String k : address.split(" ")) if (s(ad, k).isEmpty()) throw new Fail("请先填写收货地址");
            if (exchanged(c.uid, n(g, "id"))) throw new Fail("您已兑换过该商品");
            int left = balance(c.uid) - n(g, "integral");
            if (left < 0) throw new Fail("积分不足");
            points(c.uid, -n(g, "integral"), 4);
            a("orders").add(o("order_id", nextId("orders", "order_id"), "user_id", c.uid, "goods_id", n(g, "id"), "create_time", now()));
            return "兑换成功，剩余积分" + left;
        });
        route("Order/user_orders", c -> page(newest(mine("orders", c.uid)).stream().map(x -> {
            JsonObject r = find("goods", "id", n(x, "goods_id")).deepCopy();
            r.addProperty("order_id", n(x, "order_id"));
            r.addProperty("create_time", s(x, "create_time"));
            return r;
        }).collect(Collectors.toList()), c));
        route("Message/getNumOfUnreadMessages", c -> o("unread_num", mine("messages", c.uid).stream().filter(m -> n(m, "read") == 0).count()));
        route("Message/getMessageList", c -> {
            List<JsonObject> all = newest(mine("messages", c.uid));
            JsonObject r = page(all, c);
            all.forEach(m -> m.addProperty("read", 1));
            return r;
        });
    }

    void points(int uid, int score, int type) {
        a("scores").add(o("user_id", uid, "score", score, "item_type", type, "score_date", now()));
    }

    int balance(int uid) {
        return mine("scores", uid).stream().mapToInt(x -> n(x, "score")).sum();
    }

    boolean exchanged(int uid, int goods) {
        return mine("orders", uid).stream().anyMatch(x -> n(x, "goods_id") == goods);
    }

    // ---------------------------------------------------------------- study

    void study() {
        route("Lesson/getSubjectList", c -> page(list(a("subjects")), c));
        route("Lesson/getLessonList", c -> page(st(a("lessons")).filter(l -> s(l, "lesson_name").contains(c.s("keywords"))
                && (c.n("subject_id") <= 0 || n(l, "subject_id") == c.n("subject_id"))
                && (!c.has("record_status") || c.n("record_status") < 0 || status(c.uid, id(l)) == c.n("record_status"))
                && (!"2".equals(c.s("tag_id")) || status(c.uid, id(l)) > 0)).map(l -> lessonRow(l, c.uid)).collect(Collectors.toList()), c));
        route("Lesson/getLessonDetails", c -> {
            JsonObject l = lesson(c.n("lesson_id")), w = courseware(c.uid, id(l)), r = lessonRow(l, c.uid);
            for (String k : "info video_cover website_link".split(" ")) r.addProperty(k, s(l, k));
            r.addProperty("user_courseware_url", w == null ? "" : s(w, "url"));
            r.addProperty("user_courseware_title", w == null ? "" : s(w, "title"));
            return r;
        });
        route("Lesson/changeRecordStatus", c -> {
            JsonObject r = rec(c.uid, id(lesson(c.n("lesson_id"))), true);
            if (c.has("seconds")) r.addProperty("seconds", c.n("seconds"));
            if (c.has("status")) r.addProperty("status", c.n("status"));
            return c.has("seconds") || c.has("status") ? null : n(r, "seconds");
        });
        route("Lesson/changeMyCourseware", c -> {
            JsonObject w = courseware(c.uid, c.n("lesson_id"));
            if (w == null) throw new Fail("没有可删除的课件");
            a("courseware").remove(w);
            return null;
        });
        route("Answer/get", c -> {
            JsonObject l = lesson(c.n("id")), r = rec(c.uid, id(l), false);
            return quiz(l, r == null || !r.has("answers") ? null : r.getAsJsonArray("answers"));
        });
        route("Answer/reGet", c -> {
            JsonObject l = lesson(c.n("id")), r = rec(c.uid, id(l), false);
            if (r != null) r.remove("answers");
            return quiz(l, null);
        });
        route("Answer/submit", c -> {
            JsonObject l = lesson(c.n("id"));
            JsonArray sent = JsonParser.parseString(c.s("data")).getAsJsonArray(), q = l.getAsJsonArray("quiz"), picks = new JsonArray();
            boolean pass = true;
            for (int i = 0; i < q.size(); i++) {
                int pick = -1;
                JsonArray ch = i < sent.size() ? sent.get(i).getAsJsonObject().getAsJsonArray("choice") : new JsonArray();
                for (int j = 0; j < ch.size(); j++) if (ch.get(j).getAsJsonObject().get("status").getAsBoolean()) pick = j;
                picks.add(pick);
                pass &= pick == n(q.get(i).getAsJsonObject(), "right");
            }
            JsonObject r = rec(c.uid, id(l), true);
            if (pass && n(r, "status") != 2) points(c.uid, n(obj(db, "rules"), "study_points"), 3);
            r.add("answers", picks);
            r.addProperty("status", pass ? 2 : 3);
            return o("status", pass ? 2 : 3);
        });
        route("User/get_topic_list", c -> page(st(a("lessons"))
                .sorted(Comparator.comparingLong((JsonObject l) -> -learners(id(l))).thenComparing(l -> id(l)))
                .map(l -> o("lesson_id", id(l), "lesson_name", s(l, "lesson_name"), "num", learners(id(l)))).collect(Collectors.toList()), c));
    }

    JsonObject lesson(int id) {
        return need("lessons", "lesson_id", id, "课程不存在");
    }

    static int id(JsonObject lesson) {
        return n(lesson, "lesson_id");
    }

    JsonObject lessonRow(JsonObject l, int uid) {
        return o("lesson_id", id(l), "lesson_name", s(l, "lesson_name"), "subject_id", s(l, "subject_id"),
                "subject_name", label("subjects", "subject_id", n(l, "subject_id"), "subject_name"), "pic", s(l, "pic"),
                "video", s(l, "video"), "courseware_url", s(l, "courseware_url"), "record_status", status(uid, id(l)));
    }

    JsonObject rec(int uid, int lid, boolean create) {
        JsonObject r = st(a("records")).filter(x -> n(x, "user_id") == uid && n(x, "lesson_id") == lid).findFirst().orElse(null);
        if (r == null && create) a("records").add(r = o("user_id", uid, "lesson_id", lid, "status", 0, "seconds", 0));
        return r;
    }

    int status(int uid, int lid) {
        JsonObject r = rec(uid, lid, false);
        return r == null ? 0 : n(r, "status");
    }

    long learners(int lid) {
        return st(a("records")).filter(r -> n(r, "lesson_id") == lid && n(r, "status") > 0).count();
    }

    JsonObject courseware(int uid, int lid) {
        return st(a("courseware")).filter(w -> n(w, "user_id") == uid && n(w, "lesson_id") == lid).findFirst().orElse(null);
    }

    JsonArray quiz(JsonObject l, JsonArray answers) {
        JsonArray out = new JsonArray(), q = l.getAsJsonArray("quiz");
        for (int i = 0; i < q.size(); i++) {
            JsonObject x = q.get(i).getAsJsonObject();
            JsonArray texts = x.getAsJsonArray("choice"), ch = new JsonArray();
            int pick = answers != null && i < answers.size() ? answers.get(i).getAsInt() : -1;
            for (int j = 0; j < texts.size(); j++) ch.add(o("text", texts.get(j).getAsString(), "status", j == pick));
            out.add(o("id", i + 1, "name", s(x, "name"), "choice", ch, "right", n(x, "right"), "right_explain", s(x, "right_explain"), "commit", answers != null));
        }
        return out;
    }

    // ---------------------------------------------------------------- meetings

    void meetings() {
        route("meeting/getSubjectList", c -> a("subjects"));
        route("meeting/getLessonList", c -> st(a("lessons")).filter(l -> c.n("subject_id") <= 0 || n(l, "subject_id") == c.n("subject_id")).map(l -> {
            JsonObject w = courseware(c.uid, id(l));
            return o("lesson_id", id(l), "lesson_name", s(l, "lesson_name"), "user_lesson_courseware_id", w == null ? "" : s(w, "id"),
                    "user_courseware_url", w == null ? "" : s(w, "url"), "courseware_url", s(l, "courseware_url"));
        }).collect(Collectors.toList()));
        route("meeting/getCoverList", c -> st(a("covers")).filter(x -> n(x, "lesson_id") == c.n("lesson_id"))
                .map(x -> o("resource_id", n(x, "resource_id"), "file_url", s(x, "file_url"))).collect(Collectors.toList()));
        route("meeting/getAvailableTime", c -> {
            JsonArray w = obj(db, "rules").getAsJsonArray("available");
            return o("meeting_start_time", w.get(0).getAsString(), "meeting_end_time", w.get(1).getAsString());
        });
        route("meeting/submitMeetingApply", c -> {
            if (n(c.u, "meeting_enable") <= 0) throw new Fail("可申请场次不足");
            JsonObject m = o("meeting_id", nextId("meetings", "meeting_id"), "user_id", c.uid, "models", 1, "status", 1, "end_time", "",
                    "lecturers", List.of(c.uid), "speaker", c.uid, "create_time", now());
            apply(m, c);
            a("meetings").add(m);
            c.u.addProperty("meeting_enable", n(c.u, "meeting_enable") - 1);
            return null;
        });
        route("meeting/updateMeetingApply", c -> {
            JsonObject m = own(c);
            if (n(m, "status") < 1 || n(m, "status") > 3) throw new Fail("当前状态不可修改");
            apply(m, c);
            if (n(m, "status") == 2) m.addProperty("status", 1);
            return null;
        });
        route("meeting/deleteMeeting", c -> {
            JsonObject m = own(c);
            int st = n(m, "status");
            if (st > 3 || n(m, "live") == 1) throw new Fail("该会议不可删除");
            if (st == 1 || st == 3) c.u.addProperty("meeting_enable", n(c.u, "meeting_enable") + 1);
            a("meetings").remove(m);
            return null;
        });
        route("meeting/getMeetingDtail", c -> row(meeting(c.n("meeting_id")), c.uid));
        route("meeting/getMyMeetingList", c -> {
            int tag = c.n("tag_type");
            JsonObject r = page(st(a("meetings")).filter(m -> n(m, "user_id") == c.uid && (tag == 0 || stage(n(m, "status")) == tag))
                    .sorted(Comparator.comparing((JsonObject m) -> s(m, "start_time")).reversed()).map(m -> row(m, c.uid)).collect(Collectors.toList()), c);
            r.addProperty("meeting_enable", n(c.u, "meeting_enable"));
            r.addProperty("user_level", n(c.u, "user_level"));
            return r;
        });
        route("meeting/getMyLiveList", c -> page(lives(c, m -> n(m, "status") == 3 && n(m, "live") == (c.n("getMyLiveList_type") == 1 ? 1 : 0)), c));
        route("meeting/getMYSeenMeetingList", c -> page(lives(c, m -> has(arr(m, c.n("getMYSeenMeetingList_type") == 2 ? "applicants" : "viewers"), c.uid)), c));
        route("meeting/submitApplyMeeting", c -> {
            JsonObject m = meeting(c.n("meeting_id"));
            if (n(m, "status") != 3) throw new Fail("报名已结束");
            if (has(arr(m, "applicants"), c.uid)) throw new Fail("您已报名");
            arr(m, "applicants").add(c.uid);
            return null;
        });
        route("meeting/user_meeting_list", c -> {
            boolean signed = "1".equals(c.s("is_signed"));
            JsonObject r = page(st(a("meetings")).filter(m -> n(m, "status") >= 6 && has(arr(m, "lecturers"), c.uid) && (n(pivot(m, c.uid), "status") == 1) == signed)
                    .sorted(Comparator.comparing((JsonObject m) -> s(m, "start_time")).reversed()).map(m -> {
                        JsonObject x = row(m, c.uid), p = pivot(m, c.uid).deepCopy();
                        x.addProperty("file_url", s(x, "cover_img"));
                        p.addProperty("meeting_id", n(m, "meeting_id"));
                        x.add("pivot", p);
                        return x;
                    }).collect(Collectors.toList()), c);
            r.add("meeting", r.remove("data"));
            double paid = st(a("meetings")).filter(m -> n(m, "status") == 7 && has(arr(m, "lecturers"), c.uid))
                    .mapToDouble(m -> Double.parseDouble("0" + s(pivot(m, c.uid), "amount"))).sum();
            r.addProperty("user_id", c.uid);
            r.addProperty("true_name", s(c.u, "true_name"));
            r.addProperty("payment", String.format("%.2f", paid));
            r.addProperty("user_level", s(c.u, "user_level"));
            r.addProperty("level_name", db.getAsJsonArray("user_levels").get(n(c.u, "user_level")).getAsString());
            return r;
        });
        route("User/submitSign", c -> {
            JsonObject m = meeting(c.n("meeting_id"));
            if (n(m, "status") < 6 || !has(arr(m, "lecturers"), c.uid)) throw new Fail("该会议无需签字");
            JsonObject p = pivot(m, c.uid);
            p.addProperty("status", 1);
            p.addProperty("sign_url", c.s("sign_img"));
            p.addProperty("sign_time", now());
            return null;
        });
        route("meeting/getPayedMeetingDetail", c -> {
            JsonObject m = meeting(c.n("meeting_id")), p = pivot(m, c.uid);
            if (n(m, "status") != 7) throw new Fail("该会议尚未支付");
            return o("pdf_url", s(m, "pdf_url"), "start_time", s(m, "start_time"), "end_time", s(m, "end_time"), "pay_time", s(p, "pay_time"),
                    "meeting_title", s(m, "meeting_title"), "amount", s(p, "amount"), "true_name", s(c.u, "true_name"), "remark", s(p, "remark"));
        });
    }

    static int stage(int status) {
        return status <= 2 ? 1 : status == 3 ? 2 : 3;
    }

    JsonObject meeting(int id) {
        return need("meetings", "meeting_id", id, "会议不存在");
    }

    JsonObject own(Ctx c) {
        JsonObject m = meeting(c.n("meeting_id"));
        if (n(m, "user_id") != c.uid) throw new Fail("会议不存在");
        return m;
    }

    void apply(JsonObject m, Ctx c) {
        JsonObject l = need("lessons", "lesson_id", c.n("lesson_id"), "请选择课程");
        String start = c.s("start_time");
        m.addProperty("lesson_id", id(l));
        m.addProperty("meeting_title", s(l, "lesson_name"));
        m.addProperty("start_time", start.length() == 16 ? start + ":00" : start);
        m.addProperty("cover_img_id", c.n("cover_img_id"));
        m.addProperty("is_init_courseware", c.n("is_init_courseware"));
        m.addProperty("user_courseware_id", c.n("is_init_courseware") == 2 ? c.n("user_courseware_id") : 0);
    }

    JsonObject row(JsonObject m, int uid) {
        JsonObject r = new JsonObject(), l = find("lessons", "lesson_id", n(m, "lesson_id")), host = find("users", "user_id", n(m, "user_id")),
                cover = find("covers", "resource_id", n(m, "cover_img_id")), w = find("courseware", "id", n(m, "user_courseware_id"));
        for (String k : "meeting_id user_id status models cover_img_id lesson_id is_init_courseware user_courseware_id".split(" ")) r.addProperty(k, n(m, k));
        for (String k : "meeting_title start_time end_time duration beforeReason afterReason screenshot_img_id create_time".split(" ")) r.addProperty(k, s(m, k));
        r.addProperty("subject_id", n(l, "subject_id"));
        r.addProperty("subject_name", label("subjects", "subject_id", n(l, "subject_id"), "subject_name"));
        r.addProperty("lesson_name", s(l, "lesson_name"));
        r.addProperty("courseware_url", s(l, "courseware_url"));
        r.addProperty("user_courseware_url", w == null ? "" : s(w, "url"));
        r.addProperty("cover_img", cover == null ? "" : s(cover, "file_url"));
        r.addProperty("user_name", s(host, "true_name"));
        r.addProperty("avatar", s(host, "avatar"));
        r.addProperty("apply_num", arr(m, "applicants").size());
        r.addProperty("viewer_num", arr(m, "viewers").size());
        r.addProperty("qualified_num", arr(m, "valid").size());
        r.addProperty("is_apply", has(arr(m, "applicants"), uid) ? 1 : 0);
        r.addProperty("is_qualified", has(arr(m, "valid"), uid) ? 1 : 0);
        return r;
    }

    List<JsonObject> lives(Ctx c, Predicate<JsonObject> f) {
        return st(a("meetings")).filter(f).sorted(Comparator.comparing(m -> s(m, "start_time"))).map(m -> row(m, c.uid))
                .filter(r -> (s(r, "meeting_title").contains(c.s("keywords")) || s(r, "user_name").contains(c.s("keywords")))
                        && s(r, "start_time").startsWith(c.s("times"))).collect(Collectors.toList());
    }

    JsonObject pivot(JsonObject m, int uid) {
        JsonObject p = st(arr(m, "pivots")).filter(x -> n(x, "user_id") == uid).findFirst().orElse(null);
        if (p == null) arr(m, "pivots").add(p = o("user_id", uid, "status", 0, "amount", "0.00", "is_MC", 0, "sign_url", "", "remark", "", "pay_time", ""));
        return p;
    }

    // ---------------------------------------------------------------- live rooms

    void live() {
        route("meeting/enterLive", c -> {
            JsonObject m = meeting(c.n("meeting_id"));
            int st = n(m, "status"), role = role(m, c.uid);
            if (has(arr(m, "culled"), c.uid)) throw new Fail("您已被移出该直播间");
            if (st > 3) throw new Fail("直播已结束");
            if (st < 3) throw new Fail("会议未通过审核");
            if (n(m, "live") == 0) {
                if (role != 1) throw new Fail("直播尚未开始");
                m.addProperty("live", 1);
                m.addProperty("live_start", System.currentTimeMillis());
            }
            add(arr(m, "online"), c.uid);
            if (role == 3) add(arr(m, "viewers"), c.uid);
            if (!obj(m, "entered").has("" + c.uid)) obj(m, "entered").addProperty("" + c.uid, System.currentTimeMillis());
            return urls(m, c);
        });
        route("meeting/getLiveUrl", c -> urls(meeting(c.n("meeting_id")), c));
        route("meeting/exitLive", c -> {
            leave(meeting(c.n("meeting_id")), c.uid);
            return null;
        });
        route("meeting/getLiveDetails", c -> {
            JsonObject m = meeting(c.n("meeting_id"));
            int speaker = n(m, "speaker");
            List<Integer> ids = new ArrayList<>(List.of(speaker));
            arr(m, "lecturers").forEach(e -> {
                if (e.getAsInt() != speaker) ids.add(e.getAsInt());
            });
            JsonArray lec = new JsonArray();
            for (int id : ids) {
                JsonObject u = find("users", "user_id", id);
                lec.add(o("user_id", id, "role_type", id == speaker ? 1 : 2, "avatar", s(u, "avatar"), "true_name", s(u, "true_name"),
                        "title_names", titleName(n(u, "title_id")), "hospital_names", hospitalName(u)));
            }
            boolean banned = has(arr(m, "muted"), c.uid) || (n(m, "ban_all") == 1 && role(m, c.uid) == 3);
            return o("meeting_id", n(m, "meeting_id"), "meeting_title", s(m, "meeting_title"), "cover_img", s(row(m, c.uid), "cover_img"),
                    "models", n(m, "models"), "viewer_num", arr(m, "online").size(), "is_banned", banned ? 1 : 0, "lecturer_data", lec);
        });
        route("meeting/cullLive", c -> {
            JsonObject m = moderated(c);
            if (role(m, c.n("click_user_id")) != 3) throw new Fail("不能移出讲师");
            add(arr(m, "culled"), c.n("click_user_id"));
            leave(m, c.n("click_user_id"));
            return null;
        });
        route("meeting/setUserBanned", c -> {
            add(arr(moderated(c), "muted"), c.n("click_user_id"));
            return o("is_banned", 1);
        });
        route("meeting/setLiveBanned", c -> {
            JsonObject m = moderated(c);
            m.addProperty("ban_all", 1 - n(m, "ban_all"));
            return o("is_banned", n(m, "ban_all"));
        });
        route("meeting/switchSpeaker", c -> {
            JsonObject m = moderated(c);
            JsonArray lec = arr(m, "lecturers");
            int next = lec.get((lec.asList().indexOf(m.get("speaker")) + 1) % lec.size()).getAsInt();
            int to = c.has("click_user_id") ? c.n("click_user_id") : c.has("user_id") ? c.n("user_id") : next;
            if (!has(lec, to)) throw new Fail("该用户不是本场讲师");
            m.addProperty("speaker", to);
            return o("user_id", to);
        });
        route("meeting/endLive", c -> {
            JsonObject m = moderated(c);
            if (n(m, "live") == 0) throw new Fail("直播未开始");
            new ArrayList<>(arr(m, "online").asList()).forEach(e -> leave(m, e.getAsInt()));
            long ms = System.currentTimeMillis() - m.get("live_start").getAsLong();
            m.addProperty("live", 0);
            m.addProperty("status", 4);
            m.addProperty("end_time", now());
            m.addProperty("duration", Math.max(1, (ms + 59999) / 60000) + "分钟");
            return null;
        });
        route("meeting/saveSnapshot", c -> {
            JsonObject m = moderated(c);
            m.addProperty("screenshot_img_id", Stream.of("screenshot_img_id", "img", "url").map(c::s).filter(x -> !x.isEmpty()).findFirst().orElse(""));
            return null;
        });
        route("meeting/getLiveReport", c -> {
            JsonObject m = meeting(c.n("meeting_id"));
            String start = s(m, "start_time"), end = s(m, "end_time");
            String names = arr(m, "lecturers").asList().stream().map(e -> s(find("users", "user_id", e.getAsInt()), "true_name"))
                    .collect(Collectors.joining("、"));
            boolean scored = role(m, c.uid) == 3 && has(arr(m, "valid"), c.uid);
            return o("meeting_date", start.length() >= 10 ? start.substring(0, 10) : start, "start_time", hm(start), "end_time", hm(end),
                    "duration", s(m, "duration"), "meeting_title", s(m, "meeting_title"), "lecturer_names", names,
                    "valid_num", "" + arr(m, "valid").size(), "score", "" + (scored ? n(obj(db, "rules"), "watch_points") : 0), "role_type", role(m, c.uid));
        });
    }

    static int role(JsonObject m, int uid) {
        return n(m, "speaker") == uid ? 1 : has(arr(m, "lecturers"), uid) ? 2 : 3;
    }

    JsonObject moderated(Ctx c) {
        JsonObject m = meeting(c.n("meeting_id"));
        if (role(m, c.uid) == 3) throw new Fail("无操作权限");
        return m;
    }

    JsonObject urls(JsonObject m, Ctx c) {
        int role = role(m, c.uid);
        String stream = "rtmp://" + c.base.replaceAll("^\\w+://([^:/]+).*$", "$1") + ":1935/live/meeting" + n(m, "meeting_id");
        long total = n(m, "live") == 1 ? (System.currentTimeMillis() - m.get("live_start").getAsLong()) / 1000 : 0;
        return o("meeting_id", n(m, "meeting_id"), "role_type", role, "RTMPPublishURL", role == 1 ? stream : "",
                "RTMPPlayURL", o("url", stream, "url_480", stream + "_480", "url_720", stream + "_720"),
                "total_time", total, "fangzhu_is_exist", has(arr(m, "online"), n(m, "speaker")) ? 1 : 0);
    }

    void leave(JsonObject m, int uid) {
        remove(arr(m, "online"), uid);
        JsonElement since = obj(m, "entered").remove("" + uid);
        if (since == null) return;
        JsonObject watch = obj(m, "watch"), rules = obj(db, "rules");
        long secs = (System.currentTimeMillis() - since.getAsLong()) / 1000 + n(watch, "" + uid);
        watch.addProperty("" + uid, secs);
        if (role(m, uid) == 3 && secs >= n(rules, "valid_seconds") && !has(arr(m, "valid"), uid)) {
            arr(m, "valid").add(uid);
            points(uid, n(rules, "watch_points"), 2);
        }
    }

    static String hm(String time) {
        return time.length() >= 16 ? time.substring(11, 16) : time;
    }

    // ---------------------------------------------------------------- IM relay (chat room id = meeting id)

    void im() {
        Collections.addAll(open, "im/connect", "im/join", "im/quit", "im/send", "im/fetch");
        route("im/connect", c -> o("user_id", "" + imUser(c), "name", s(find("users", "user_id", imUser(c)), "true_name")));
        route("im/join", c -> {
            imUser(c);
            room(c);
            return null;
        });
        route("im/quit", c -> {
            imUser(c);
            return null;
        });
        route("im/send", c -> {
            int uid = imUser(c);
            JsonObject m = find("meetings", "meeting_id", num(c.s("room_id")));
            boolean chat = c.s("object_name").equals("RC:TxtMsg") || c.s("object_name").equals("RC:Chatroom:Barrage");
            if (chat && m != null && (has(arr(m, "muted"), uid) || n(m, "ban_all") == 1 && role(m, uid) == 3)) {
                throw new Fail("FORBIDDEN_IN_CHATROOM");
            }
            long t = System.currentTimeMillis();
            room(c).add(o("id", ++msgId, "room_id", c.s("room_id"), "sender_id", "" + uid, "object_name", c.s("object_name"),
                    "content", c.s("content"), "sent_time", t));
            return o("id", msgId, "sent_time", t);
        });
        // Clients poll here by message id; RongCloud instead pushes chat-room messages to a
        // connected client over its persistent connection.
        route("im/fetch", c -> {
            imUser(c);
            long since = c.has("since") ? Long.parseLong(c.s("since")) : 0;
            return rooms.getOrDefault(c.s("room_id"), List.of()).stream().filter(x -> x.get("id").getAsLong() > since).collect(Collectors.toList());
        });
    }

    int imUser(Ctx c) {
        Integer uid = imTokens.get(c.s("token"));
        if (uid == null) throw new Fail("RC_CONN_TOKEN_INCORRECT");
        return uid;
    }

    List<JsonObject> room(Ctx c) {
        if (find("meetings", "meeting_id", num(c.s("room_id"))) == null) throw new Fail("RC_CHATROOM_NOT_EXIST");
        return rooms.computeIfAbsent(c.s("room_id"), k -> new ArrayList<>());
    }

    // ---------------------------------------------------------------- JSON and table helpers

    JsonArray a(String table) {
        return db.getAsJsonArray(table);
    }

    static Stream<JsonObject> st(JsonArray arr) {
        return StreamSupport.stream(arr.spliterator(), false).map(JsonElement::getAsJsonObject);
    }

    static List<JsonObject> list(JsonArray arr) {
        return st(arr).collect(Collectors.toList());
    }

    List<JsonObject> mine(String table, int uid) {
        return st(a(table)).filter(x -> n(x, "user_id") == uid).collect(Collectors.toList());
    }

    static List<JsonObject> newest(List<JsonObject> l) {
        Collections.reverse(l);
        return l;
    }

    JsonObject find(String table, String key, int id) {
        return st(a(table)).filter(x -> n(x, key) == id).findFirst().orElse(null);
    }

    JsonObject need(String table, String key, int id, String msg) {
        JsonObject x = find(table, key, id);
        if (x == null) throw new Fail(msg);
        return x;
    }

    String label(String table, String key, int id, String field) {
        return label(a(table), key, id, field);
    }

    static String label(JsonArray arr, String key, int id, String field) {
        return st(arr).filter(x -> n(x, key) == id).map(x -> s(x, field)).findFirst().orElse("");
    }

    int nextId(String table, String key) {
        return st(a(table)).mapToInt(x -> n(x, key)).max().orElse(0) + 1;
    }

    static JsonObject page(List<JsonObject> all, Ctx c) {
        int total = all.size(), limit = Math.max(1, c.has("limit") ? c.n("limit") : total), page = Math.max(1, c.n("page"));
        int from = Math.min(total, (page - 1) * limit), to = Math.min(total, from + limit);
        return o("current_page", page, "last_page", Math.max(1, (total + limit - 1) / limit), "per_page", limit, "total", total,
                "data", new ArrayList<>(all.subList(from, to)));
    }

    static JsonObject o(Object... kv) {
        JsonObject r = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) r.add((String) kv[i], G.toJsonTree(kv[i + 1]));
        return r;
    }

    static JsonObject fields(JsonObject src, String keys) {
        JsonObject r = new JsonObject();
        for (String k : keys.split(" ")) r.addProperty(k, s(src, k));
        return r;
    }

    static void copy(JsonObject to, Ctx c, String spec) {
        for (String k : spec.split(" ")) {
            String[] f = k.split(">");
            if (c.p.containsKey(f[0])) to.addProperty(f[f.length - 1], c.s(f[0]));
        }
    }

    static JsonObject obj(JsonObject o, String k) {
        if (!o.has(k)) o.add(k, new JsonObject());
        return o.getAsJsonObject(k);
    }

    static JsonArray arr(JsonObject o, String k) {
        if (!o.has(k)) o.add(k, new JsonArray());
        return o.getAsJsonArray(k);
    }

    static boolean has(JsonArray arr, int v) {
        return arr.asList().stream().anyMatch(e -> e.getAsInt() == v);
    }

    static void add(JsonArray arr, int v) {
        if (!has(arr, v)) arr.add(v);
    }

    static void remove(JsonArray arr, int v) {
        arr.asList().removeIf(e -> e.getAsInt() == v);
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int n(JsonObject o, String k) {
        return num(s(o, k));
    }

    static int num(String s) {
        try {
            return (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonElement abs(JsonElement e, String base) {
        if (e.isJsonObject()) e.getAsJsonObject().entrySet().forEach(x -> x.setValue(abs(x.getValue(), base)));
        else if (e.isJsonArray()) e.getAsJsonArray().asList().replaceAll(x -> abs(x, base));
        else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().matches("(files|oss)/.*"))
            return G.toJsonTree(base + e.getAsString());
        return e;
    }

    static void dates(JsonElement e) {
        if (e.isJsonObject()) e.getAsJsonObject().entrySet().forEach(x -> x.setValue(rel(x.getValue())));
        else if (e.isJsonArray()) e.getAsJsonArray().asList().replaceAll(Backend::rel);
    }

    static JsonElement rel(JsonElement e) {
        Matcher m = e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() ? REL.matcher(e.getAsString()) : null;
        if (m == null) dates(e);
        if (m == null || !m.matches()) return e;
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        if (m.group(3) == null) cal.add(m.group(2).equals("d") ? Calendar.DAY_OF_MONTH : Calendar.MINUTE, Integer.parseInt(m.group(1)));
        else {
            cal.add(Calendar.DAY_OF_MONTH, Integer.parseInt(m.group(1)));
            cal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(m.group(3)));
            cal.set(Calendar.MINUTE, Integer.parseInt(m.group(4)));
        }
        return G.toJsonTree(fmt(cal.getTimeInMillis()));
    }

    static String fmt(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    static String now() {
        return fmt(System.currentTimeMillis());
    }

    static long time(String s) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(s).getTime();
        } catch (ParseException e) {
            return System.currentTimeMillis();
        }
    }
}
