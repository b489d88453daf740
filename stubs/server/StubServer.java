/*
 * StubServer: a small working stand-in for the app's REST server, which can't be had.
 * JDK only. `java stubs/server/StubServer.java [port]` (run from the project folder) serves it on
 * 127.0.0.1:8080; tests start it in-process with StubServer.start(0). It keeps an in-memory store
 * (tables of rows) seeded from stubs/server/seed.txt (system property stub.seed overrides the path),
 * answers one form-encoded POST per ApiInterface method at "/<method name>", computes every answer
 * from the store and records what the app sends (attendance, leaves, assignments, visits, forms,
 * locations). Replies are HTTP 200 JSON with the app-level status in "code".
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {
    static final String SECURITY = "Security", SUPERVISOR = "Supervisor", CLIENT = "Client";
    /** Tables whose rows get a numeric "id" when they come without one. */
    static final Set<String> ID_TABLES = Set.of("attendance", "leaves", "notifications", "locations", "forms", "visits");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("d-M-yyyy");

    interface Handler { Object answer(Req q, Map<String, String> user); }

    private final Map<String, List<Map<String, String>>> tables = new HashMap<>();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, String> roles = new HashMap<>();
    private HttpServer http;

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("StubServer listening on http://127.0.0.1:" + s.port() + "/");
    }

    /** Loads the seed and serves on 127.0.0.1:port (0 = a free port). */
    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer();
        s.seed(System.getProperty("stub.seed", "stubs/server/seed.txt"));
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.http.createContext("/", s::handle);
        s.http.start();
        return s;
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() { http.stop(0); }

    /** A copy of the rows of a table (empty if there is none). */
    public synchronized List<Map<String, String>> rows(String table) {
        List<Map<String, String>> copy = new ArrayList<>();
        for (Map<String, String> r : t(table)) copy.add(new LinkedHashMap<>(r));
        return copy;
    }

    /** Adds a row (a copy); record tables give it the next "id" if it has none. */
    public synchronized void put(String table, Map<String, String> row) {
        Map<String, String> r = new LinkedHashMap<>(row);
        if (ID_TABLES.contains(table) && !r.containsKey("id")) r.put("id", nextId(table));
        t(table).add(r);
    }

    /** Ends a user's session on the server: a new api_token, so the app's stored one gets 401. */
    public synchronized void expire(String userId) { find("users", "id", userId).put("api_token", "expired-" + userId); }

    // ---- routes: name, role needed (null = any), handler ----

    private StubServer() {
        route(null, "getSettings", this::getSettings);
        route(null, "getContent", this::getContent);
        route(null, "getNotification", this::getNotification);
        route(SECURITY, "getCustomerSupport", this::getCustomerSupport);
        route(SECURITY, "securityassignbuildings", this::securityassignbuildings);
        route(SECURITY, "securityLogin", this::securityLogin);
        route(SECURITY, "securityLogout", this::securityLogout);
        route(SECURITY, "get_myleaverequestlist", this::myLeaves);
        route(SECURITY, "applyLeaveRequest", this::applyLeave);
        route(SECURITY, "updateCurrentLocation", this::updateLocation);
        route(SUPERVISOR, "updateSpvrCurrentLocation", this::updateLocation);
        route(SUPERVISOR, "get_spvr_SecurityListMap", this::securityMap);
        route(SUPERVISOR, "getAssignBuildingList", this::assignedBuildings);
        route(SUPERVISOR, "getUnAssignBuildingList", this::unassignedBuildings);
        route(SUPERVISOR, "get_Securiteslist", this::securitiesList);
        route(SUPERVISOR, "assignBuilding", this::assignBuilding);
        route(SUPERVISOR, "updateFieldTrackingForm", this::fieldForm);
        route(SUPERVISOR, "updateVisit", this::updateVisit);
        route(SUPERVISOR, "get_spvr_LeaveList", this::spvrLeaves);
        route(SUPERVISOR, "approveLeaveRequest", this::approveLeave);
        route(SUPERVISOR, "get_spvr_SecurityList", this::spvrWorked);
        route(SUPERVISOR, "SecurityWorkByDate", this::spvrWorkedByDate);
        route(CLIENT, "getClientBranchList", this::clientBranches);
        route(CLIENT, "get_clnt_SecurityList", this::clientWorked);
        route(CLIENT, "getClntSecurityWorkByDate", this::clientWorkedByDate);
    }

    private void route(String role, String name, Handler h) {
        routes.put(name, h);
        if (role != null) roles.put(name, role);
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        int status = 200;
        Object body;
        try {
            if (!"POST".equals(ex.getRequestMethod())) {
                status = 405;
                body = ans(405, "Use POST");
            } else {
                Req q = new Req(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                synchronized (this) { body = dispatch(name, q); }
                if (body == null) { status = 404; body = ans(404, "No such endpoint: /" + name); }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            body = ans(500, "Server error: " + e);
        }
        byte[] out = Json.write(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    private Object dispatch(String name, Req q) {
        if (name.equals("login")) return login(q);
        Handler h = routes.get(name);
        if (h == null) return null;
        boolean textCode = name.equals("getSettings") || name.equals("get_Securiteslist");
        Map<String, String> u = find("users", "id", q.p("user_id"));
        if (u == null || !v(u, "api_token").equals(q.p("api_token")) || !v(u, "user_type").equals(q.p("user_type"))) {
            // The app logs out on 203 for the field tracking form and on 401 everywhere else.
            int code = name.equals("updateFieldTrackingForm") ? 203 : 401;
            return ans(textCode ? "" + code : code, "Session expired. Please login again");
        }
        String role = roles.get(name);
        if (role != null && !role.equals(v(u, "user_type")))
            return ans(textCode ? "201" : 201, "Not available for " + v(u, "user_type"));
        return h.answer(q, u);
    }

    /** Form fields of a request; repeated keys (e.g. images[]) keep every value. */
    static class Req {
        final Map<String, List<String>> f = new HashMap<>();

        Req(String body) {
            for (String pair : body.split("&")) {
                if (pair.isEmpty()) continue;
                int i = pair.indexOf('=');
                String k = dec(i < 0 ? pair : pair.substring(0, i)), val = i < 0 ? "" : dec(pair.substring(i + 1));
                f.computeIfAbsent(k, x -> new ArrayList<>()).add(val);
            }
        }

        static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

        String p(String k) { List<String> l = f.get(k); return l == null ? "" : l.get(0).trim(); }

        List<String> all(String k) { return f.getOrDefault(k, List.of()); }

        int num(String k, int def) {
            try { return Integer.parseInt(p(k)); } catch (NumberFormatException e) { return def; }
        }
    }

    // ---- store ----

    private void seed(String path) throws IOException {
        Pattern day = Pattern.compile("\\{(today|dmy)([+-]\\d+)?}");
        for (String line : Files.readAllLines(Paths.get(path), StandardCharsets.UTF_8)) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            Matcher m = day.matcher(line);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                LocalDate d = LocalDate.now().plusDays(m.group(2) == null ? 0 : Integer.parseInt(m.group(2)));
                m.appendReplacement(sb, m.group(1).equals("today") ? d.toString() : d.format(DMY));
            }
            m.appendTail(sb);
            String[] parts = sb.toString().split("\\|");
            Map<String, String> row = new LinkedHashMap<>();
            for (int i = 1; i < parts.length; i++) {
                int eq = parts[i].indexOf('=');
                if (eq > 0) row.put(parts[i].substring(0, eq).trim(), parts[i].substring(eq + 1).trim());
            }
            put(parts[0].trim(), row);
        }
    }

    private List<Map<String, String>> t(String table) { return tables.computeIfAbsent(table, k -> new ArrayList<>()); }

    private Map<String, String> find(String table, String key, String val) {
        for (Map<String, String> r : t(table)) if (v(r, key).equals(val)) return r;
        return null;
    }

    private List<Map<String, String>> where(String table, String key, String val) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> r : t(table)) if (v(r, key).equals(val)) out.add(r);
        return out;
    }

    private Map<String, String> last(String table) {
        List<Map<String, String>> l = t(table);
        return l.isEmpty() ? new HashMap<>() : l.get(l.size() - 1);
    }

    private String nextId(String table) {
        long max = 0;
        for (Map<String, String> r : t(table)) {
            try { max = Math.max(max, Long.parseLong(v(r, "id"))); } catch (NumberFormatException ignored) { }
        }
        return "" + (max + 1);
    }

    private Map<String, String> add(String table, String... kv) {
        Map<String, String> r = m(kv);
        put(table, r);
        return last(table);
    }

    static String v(Map<String, String> r, String k) {
        String s = r == null ? null : r.get(k);
        return s == null ? "" : s;
    }

    static Map<String, String> m(String... kv) {
        Map<String, String> r = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) r.put(kv[i], kv[i + 1] == null ? "" : kv[i + 1]);
        return r;
    }

    /** Copies the named fields of a row (missing ones as ""). */
    static Map<String, Object> pick(Map<String, String> r, String... keys) {
        Map<String, Object> o = new LinkedHashMap<>();
        for (String k : keys) o.put(k, v(r, k));
        return o;
    }

    /** Rows newest first: by the given time key, later-added first among equals. */
    static List<Map<String, String>> newest(List<Map<String, String>> rows, String key) {
        List<Map<String, String>> l = new ArrayList<>(rows);
        Collections.reverse(l);
        l.sort((a, b) -> v(b, key).compareTo(v(a, key)));
        return l;
    }

    static String now() { return LocalDateTime.now().format(TIME); }

    /** A date as d-M-yyyy / dd-MM-yyyy or yyyy-MM-dd; null if it is neither. */
    static LocalDate date(String s) {
        for (DateTimeFormatter f : List.of(DMY, DateTimeFormatter.ofPattern("yyyy-M-d"))) {
            try { return LocalDate.parse(s.trim(), f); } catch (RuntimeException ignored) { }
        }
        return null;
    }

    static boolean isNumber(String s) {
        try { Double.parseDouble(s); return true; } catch (NumberFormatException e) { return false; }
    }

    static Map<String, Object> ans(Object code, String message) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("success", "" + code.toString().equals("200"));
        a.put("code", code);
        a.put("message", message);
        return a;
    }

    static Map<String, Object> ok(String message, List<?> res) {
        Map<String, Object> a = ans(200, message);
        a.put("res", res);
        return a;
    }

    /** A list answer: 201 with emptyMessage when empty, else 200 with res. */
    static Map<String, Object> list(List<?> res, String emptyMessage) {
        return res.isEmpty() ? ans(201, emptyMessage) : ok("Success", res);
    }

    /** One page (limit, offset) of a list answer; 201 when the page is empty. */
    static Map<String, Object> page(List<?> res, Req q, String emptyMessage) {
        int offset = Math.max(0, q.num("offset", 0)), limit = Math.max(1, q.num("limit", 10));
        return list(res.subList(Math.min(offset, res.size()), Math.min(res.size(), offset + limit)), emptyMessage);
    }

    // ---- domain helpers ----

    private List<Map<String, String>> guardsOf(String spvrId) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> u : where("users", "supervised_by", spvrId)) if (v(u, "user_type").equals(SECURITY)) out.add(u);
        return out;
    }

    private Set<String> idsOf(List<Map<String, String>> users) {
        Set<String> ids = new HashSet<>();
        for (Map<String, String> u : users) ids.add(v(u, "id"));
        return ids;
    }

    private List<Map<String, String>> guardsAt(String buildingId) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> a : where("assignments", "building_id", buildingId)) {
            Map<String, String> g = find("users", "id", v(a, "scrt_id"));
            if (g != null) out.add(g);
        }
        return out;
    }

    private Map<String, String> buildingOf(String guardId) {
        Map<String, String> a = find("assignments", "scrt_id", guardId);
        return a == null ? null : find("buildings", "building_id", v(a, "building_id"));
    }

    private boolean assigned(String guardId, String buildingId) {
        for (Map<String, String> a : where("assignments", "scrt_id", guardId)) if (v(a, "building_id").equals(buildingId)) return true;
        return false;
    }

    /** Minutes between location uploads (settings), "1" if unset. */
    private String interval() {
        String i = v(last("settings"), "location_interval");
        return i.isEmpty() ? "1" : i;
    }

    private Map<String, String> lastLocation(String userId, String type) {
        Map<String, String> found = null;
        for (Map<String, String> l : where("locations", "user_id", userId)) if (v(l, "type").equals(type)) found = l;
        return found;
    }

    /** A building of this supervisor, or null. */
    private Map<String, String> spvrBuilding(Map<String, String> u, String buildingId) {
        Map<String, String> b = find("buildings", "building_id", buildingId);
        return b != null && v(b, "supervised_by").equals(v(u, "id")) ? b : null;
    }

    /** An attendance row as WorkedSecurityList.Res. */
    private Map<String, Object> worked(Map<String, String> a) {
        Map<String, Object> o = pick(a, "id", "user_id", "building_id", "supervised_by", "login", "logout", "latitude", "longitude");
        o.put("building_name", v(find("buildings", "building_id", v(a, "building_id")), "b_name"));
        o.put("security_name", v(find("users", "id", v(a, "user_id")), "name"));
        o.put("supervisor_name", v(find("users", "id", v(a, "supervised_by")), "name"));
        return o;
    }

    private List<Object> workedList(List<Map<String, String>> attendance, LocalDate day) {
        List<Object> res = new ArrayList<>();
        for (Map<String, String> a : newest(attendance, "login"))
            if (day == null || day.toString().equals(v(a, "date"))) res.add(worked(a));
        return res;
    }

    private List<Map<String, String>> attendanceOf(Set<String> userIds) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> a : t("attendance")) if (userIds.contains(v(a, "user_id"))) out.add(a);
        return out;
    }

    // ---- endpoints ----

    private Object login(Req q) {
        Map<String, String> u = null;
        for (Map<String, String> r : t("users"))
            if (v(r, "mobile").equals(q.p("mobile")) && v(r, "password").equals(q.p("password")) && v(r, "user_type").equals(q.p("user_type"))) u = r;
        if (u == null) return ans(201, "Invalid mobile number or password");
        String[] device = {"fcm_id", "device_model", "os_version", "device_name"};
        for (String k : device) u.put(k, q.p(k));
        String type = v(u, "user_type"), id = v(u, "id");
        Map<String, Object> r = new LinkedHashMap<>();
        r.put(type.equals(SECURITY) ? "scrt_id" : type.equals(SUPERVISOR) ? "spvr_id" : "clnt_id", id);
        r.putAll(pick(u, "name", "c_name", "gender", "mobile", "email", "status", "api_token", "supervised_by"));
        Map<String, String> b = type.equals(SECURITY) ? buildingOf(id) : null;
        r.put("building_id", v(b, "building_id"));
        r.put("building_name", v(b, "b_name"));
        Map<String, String> loc = lastLocation(id, type), at = loc != null ? loc : b != null && v(u, "latitude").isEmpty() ? b : u;
        r.put("latitude", v(at, "latitude"));
        r.put("longitude", v(at, "longitude"));
        r.putAll(pick(u, device));
        r.put("location_interval", Integer.parseInt(interval()));
        Map<String, Object> a = ok("Login successful", List.of(r));
        a.put("user_type", type);
        return a;
    }

    private Object getSettings(Req q, Map<String, String> u) {
        Map<String, String> s = last("settings");
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("customer_current_version", v(s, "customer_current_version"));
        a.put("customer_minimum_version", v(s, "customer_minimum_version"));
        a.put("status", "true");
        a.put("message", "Success");
        a.put("code", "200");
        return a;
    }

    private Object getContent(Req q, Map<String, String> u) {
        Map<String, String> page = null;
        for (Map<String, String> r : where("pages", "page", q.p("page"))) page = r;
        if (page == null) return ans(201, "Page not found");
        Map<String, Object> a = ans(200, "Success");
        if (q.p("page").equals("contact")) a.putAll(pick(page, "phone", "mail", "whatsapp"));
        else a.put("content", v(page, "content"));
        return a;
    }

    private Object getNotification(Req q, Map<String, String> u) {
        List<Object> res = new ArrayList<>();
        for (Map<String, String> n : newest(where("notifications", "user_id", v(u, "id")), "created_at"))
            if (v(n, "user_type").equals(v(u, "user_type"))) res.add(pick(n, "id", "title", "message", "user_id", "user_type"));
        return page(res, q, "No notifications found");
    }

    private Object getCustomerSupport(Req q, Map<String, String> u) {
        List<Object> res = new ArrayList<>();
        for (Map<String, String> s : t("support")) res.add(pick(s, "name", "mobile", "email"));
        return list(res, "No support contact found");
    }

    private Object securityassignbuildings(Req q, Map<String, String> u) {
        List<Object> res = new ArrayList<>();
        for (Map<String, String> a : where("assignments", "scrt_id", v(u, "id"))) {
            Map<String, String> b = find("buildings", "building_id", v(a, "building_id"));
            if (b != null) res.add(pick(b, "building_id", "supervised_by", "b_name"));
        }
        return list(res, "No building is assigned to you");
    }

    private Map<String, Object> attendanceAnswer(String message, Map<String, String> a, Map<String, String> b) {
        Map<String, Object> r = pick(a, "building_id", "supervised_by", "login", "logout", "latitude", "longitude");
        r.put("attendance_id", v(a, "id"));
        r.put("b_name", v(b, "b_name"));
        Map<String, Object> ans = ok(message, List.of(r));
        ans.put("location_interval", interval());
        return ans;
    }

    private Object securityLogin(Req q, Map<String, String> u) {
        Map<String, String> b = find("buildings", "building_id", q.p("building_id"));
        if (b == null) return ans(201, "Building not found");
        if (!assigned(v(u, "id"), v(b, "building_id"))) return ans(201, "You are not assigned to this building");
        String time = now();
        Map<String, String> a = add("attendance", "user_id", v(u, "id"), "building_id", v(b, "building_id"),
                "supervised_by", v(b, "supervised_by"), "latitude", q.p("latitude"), "longitude", q.p("longitude"),
                "login", time, "logout", "", "date", time.substring(0, 10));
        return attendanceAnswer("Logged in at " + v(b, "b_name"), a, b);
    }

    private Object securityLogout(Req q, Map<String, String> u) {
        Map<String, String> a = find("attendance", "id", q.p("attendance_id"));
        if (a == null || !v(a, "user_id").equals(v(u, "id")) || !v(a, "logout").isEmpty()) return ans(201, "No open attendance found");
        a.put("logout", now());
        return attendanceAnswer("Logged out", a, find("buildings", "building_id", v(a, "building_id")));
    }

    private Object myLeaves(Req q, Map<String, String> u) {
        List<Object> res = new ArrayList<>();
        for (Map<String, String> l : newest(where("leaves", "user_id", v(u, "id")), "created_at"))
            res.add(pick(l, "id", "user_id", "user_type", "reason_id", "reason", "leave_date", "approved", "approved_by",
                    "created_at", "updated_at", "address", "start_date", "end_date"));
        return list(res, "No leave requests found");
    }

    private Object applyLeave(Req q, Map<String, String> u) {
        LocalDate start = date(q.p("start_date")), end = date(q.p("end_date"));
        if (q.p("reason").isEmpty()) return ans(201, "Please enter a reason");
        if (start == null || end == null) return ans(201, "Please select valid dates");
        if (end.isBefore(start)) return ans(201, "End date cannot be before start date");
        String time = now();
        add("leaves", "user_id", v(u, "id"), "user_type", v(u, "user_type"), "reason_id", "", "reason", q.p("reason"),
                "start_date", q.p("start_date"), "end_date", q.p("end_date"), "leave_date", q.p("start_date") + " to " + q.p("end_date"),
                "approved", "2", "approved_by", "", "created_at", time, "updated_at", time, "address", "");
        return ans(200, "Leave request sent");
    }

    private Object updateLocation(Req q, Map<String, String> u) {
        if (!isNumber(q.p("latitude")) || !isNumber(q.p("longitude"))) return ans(201, "Invalid location");
        add("locations", "user_id", v(u, "id"), "type", v(u, "user_type"), "latitude", q.p("latitude"), "longitude", q.p("longitude"),
                "building_id", q.p("building_id"), "supervised_by", q.p("supervised_by"), "time", now());
        return ans(200, "Location updated");
    }

    private Object securityMap(Req q, Map<String, String> u) {
        List<Object> res = new ArrayList<>();
        for (Map<String, String> g : guardsOf(v(u, "id"))) {
            Map<String, String> b = buildingOf(v(g, "id")), loc = lastLocation(v(g, "id"), SECURITY);
            if (loc != null && b == null) b = find("buildings", "building_id", v(loc, "building_id"));
            if (loc == null && b == null) continue;
            Map<String, String> at = loc != null ? loc : b;
            res.add(new LinkedHashMap<>(m("building_id", v(b, "building_id"), "building_name", v(b, "b_name"), "scrt_id", v(g, "id"),
                    "security_name", v(g, "name"), "supervisor_name", v(u, "name"), "latitude", v(at, "latitude"), "longitude", v(at, "longitude"))));
        }
        return list(res, "No security found");
    }

    /** The supervisor's buildings with (or without) guards. */
    private List<Map<String, String>> spvrBuildings(Map<String, String> u, boolean withGuards) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> b : where("buildings", "supervised_by", v(u, "id")))
            if (guardsAt(v(b, "building_id")).isEmpty() != withGuards) out.add(b);
        return out;
    }

    private Object assignedBuildings(Req q, Map<String, String> u) {
        List<Object> res = new ArrayList<>();
        for (Map<String, String> b : spvrBuildings(u, !q.p("type").equals("U"))) {
            Map<String, Object> r = pick(b, "building_id", "b_name");
            List<Object> guards = new ArrayList<>();
            for (Map<String, String> g : guardsAt(v(b, "building_id"))) guards.add(m("scrt_id", v(g, "id"), "name", v(g, "name")));
            r.put("security_details", guards);
            res.add(r);
        }
        return page(res, q, "No buildings found");
    }

    private Object unassignedBuildings(Req q, Map<String, String> u) {
        List<Object> res = new ArrayList<>();
        for (Map<String, String> b : spvrBuildings(u, q.p("type").equals("A"))) res.add(pick(b, "building_id", "b_name"));
        return list(res, "No unassigned buildings");
    }

    /** The supervisor's guards not yet at the building; assign "1" when a guard has any building. */
    private Object securitiesList(Req q, Map<String, String> u) {
        List<Object> res = new ArrayList<>();
        for (Map<String, String> g : guardsOf(v(u, "id"))) {
            if (assigned(v(g, "id"), q.p("building_id"))) continue;
            Map<String, String> b = buildingOf(v(g, "id"));
            res.add(m("scrt_id", v(g, "id"), "name", v(g, "name"), "mobile", v(g, "mobile"), "supervised_by", v(g, "supervised_by"),
                    "assign", b == null ? "0" : "1", "building_id", v(b, "building_id")));
        }
        Map<String, Object> a = list(res, "No security available");
        a.remove("success");
        a.put("status", "" + !res.isEmpty());
        a.put("code", "" + a.get("code"));
        return a;
    }

    private Object assignBuilding(Req q, Map<String, String> u) {
        Map<String, String> g = find("users", "id", q.p("scrt_id")), b = spvrBuilding(u, q.p("building_id"));
        if (g == null || !v(g, "supervised_by").equals(v(u, "id")) || !v(g, "user_type").equals(SECURITY)) return ans(201, "Please select a security");
        if (b == null) return ans(201, "Building not found");
        boolean has = assigned(v(g, "id"), v(b, "building_id"));
        switch (q.p("action")) {
            case "A":
                if (has) return ans(201, v(g, "name") + " is already assigned to " + v(b, "b_name"));
                put("assignments", m("scrt_id", v(g, "id"), "building_id", v(b, "building_id")));
                return ans(200, v(g, "name") + " assigned to " + v(b, "b_name"));
            case "U":
                if (!has) return ans(201, v(g, "name") + " is not assigned to " + v(b, "b_name"));
                t("assignments").removeIf(a -> v(a, "scrt_id").equals(v(g, "id")) && v(a, "building_id").equals(v(b, "building_id")));
                return ans(200, v(g, "name") + " unassigned from " + v(b, "b_name"));
            default:
                return ans(201, "Unknown action");
        }
    }

    private Object fieldForm(Req q, Map<String, String> u) {
        List<String> images = new ArrayList<>();
        for (String i : q.all("images[]")) if (!i.isBlank()) images.add(i);
        if (spvrBuilding(u, q.p("building_id")) == null) return ans(201, "Please select a building");
        if (images.isEmpty()) return ans(201, "Please add at least one image");
        Map<String, String> r = m("user_id", v(u, "id"), "building_id", q.p("building_id"));
        for (String k : List.of("uniform_checking", "client_status", "invoice_submission", "night_checking", "current_strength",
                "post_vacancy", "client_feedback", "day_visit", "training_guards", "notes")) r.put(k, q.p(k));
        r.put("images", "" + images.size());
        for (int i = 0; i < images.size(); i++) r.put("image" + i, images.get(i));
        r.put("time", now());
        put("forms", r);
        return ans(200, "Form submitted successfully");
    }

    private Object updateVisit(Req q, Map<String, String> u) {
        Map<String, String> b = spvrBuilding(u, q.p("building_id"));
        if (b == null) return ans(201, "Building not found");
        String time = now();
        add("visits", "user_id", v(u, "id"), "building_id", v(b, "building_id"), "time", time, "date", time.substring(0, 10));
        return ans(200, "Visit updated");
    }

    private Object spvrLeaves(Req q, Map<String, String> u) {
        Set<String> guards = idsOf(guardsOf(v(u, "id")));
        List<Object> res = new ArrayList<>();
        for (Map<String, String> l : newest(where("leaves", "approved", q.p("status")), "created_at")) {
            if (!guards.contains(v(l, "user_id"))) continue;
            Map<String, Object> r = pick(l, "user_id", "reason", "approved", "approved_by", "start_date", "end_date", "address");
            r.put("request_id", v(l, "id"));
            r.put("security_name", v(find("users", "id", v(l, "user_id")), "name"));
            res.add(r);
        }
        return list(res, "No leave requests found");
    }

    private Object approveLeave(Req q, Map<String, String> u) {
        Map<String, String> l = find("leaves", "id", q.p("request_id"));
        if (l == null || !idsOf(guardsOf(v(u, "id"))).contains(v(l, "user_id"))) return ans(201, "Leave request not found");
        String status = q.p("status");
        if (!status.equals("1") && !status.equals("0")) return ans(201, "Invalid status");
        l.put("approved", status);
        l.put("approved_by", v(u, "id"));
        l.put("updated_at", now());
        return ans(200, status.equals("1") ? "Leave approved" : "Leave rejected");
    }

    private Object spvrWorked(Req q, Map<String, String> u) {
        return page(workedList(attendanceOf(idsOf(guardsOf(v(u, "id")))), null), q, "No records found");
    }

    private Object spvrWorkedByDate(Req q, Map<String, String> u) {
        LocalDate day = date(q.p("date"));
        if (day == null) return ans(201, "Invalid date");
        return list(workedList(attendanceOf(idsOf(guardsOf(v(u, "id")))), day), "No security worked on this date");
    }

    private Object clientBranches(Req q, Map<String, String> u) {
        List<Object> res = new ArrayList<>();
        for (Map<String, String> b : where("buildings", "clnt_id", v(u, "id"))) res.add(pick(b, "building_id", "b_name", "branch"));
        return list(res, "No branches found");
    }

    /** Attendance at a branch of this client, or null if the branch is not the client's. */
    private List<Map<String, String>> branchAttendance(Req q, Map<String, String> u) {
        Map<String, String> b = find("buildings", "building_id", q.p("branch_id"));
        return b == null || !v(b, "clnt_id").equals(v(u, "id")) ? null : where("attendance", "building_id", v(b, "building_id"));
    }

    private Object clientWorked(Req q, Map<String, String> u) {
        List<Map<String, String>> at = branchAttendance(q, u);
        return at == null ? ans(201, "Branch not found") : page(workedList(at, null), q, "No records found");
    }

    private Object clientWorkedByDate(Req q, Map<String, String> u) {
        List<Map<String, String>> at = branchAttendance(q, u);
        LocalDate day = date(q.p("date"));
        if (at == null) return ans(201, "Branch not found");
        if (day == null) return ans(201, "Invalid date");
        return list(workedList(at, day), "No security worked on this date");
    }

    /** A tiny JSON writer: maps, lists, strings, numbers, booleans, null. */
    static class Json {
        static String write(Object o) {
            StringBuilder sb = new StringBuilder();
            value(sb, o);
            return sb.toString();
        }

        static void value(StringBuilder sb, Object o) {
            if (o == null) sb.append("null");
            else if (o instanceof Number || o instanceof Boolean) sb.append(o);
            else if (o instanceof Map) {
                sb.append('{');
                String sep = "";
                for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                    sb.append(sep);
                    string(sb, String.valueOf(e.getKey()));
                    sb.append(':');
                    value(sb, e.getValue());
                    sep = ",";
                }
                sb.append('}');
            } else if (o instanceof Collection) {
                sb.append('[');
                String sep = "";
                for (Object e : (Collection<?>) o) { sb.append(sep); value(sb, e); sep = ","; }
                sb.append(']');
            } else string(sb, o.toString());
        }

        static void string(StringBuilder sb, String s) {
            sb.append('"');
            for (char c : s.toCharArray()) {
                switch (c) {
                    case '"': sb.append("\\\""); break;
                    case '\\': sb.append("\\\\"); break;
                    case '\n': sb.append("\\n"); break;
                    case '\r': sb.append("\\r"); break;
                    case '\t': sb.append("\\t"); break;
                    default:
                        if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
                        else sb.append(c);
                }
            }
            sb.append('"');
        }
    }
}
