/*
 * Stand-in for the approval web service that the eConnect app (obdedor.econnect.app) talks to
 * (every POST under /webservicesv2/). The real service is not available here; this one is for the
 * tests and for a local start.
 *
 * It holds its state in memory, loaded fresh from approval-data.json (next to this class on the
 * classpath) at each start(). Every answer is computed from that state and the request: sessions,
 * pending lists, dashboard counts, travel-expense totals, leave balances and the management
 * calendar. Request keys are matched case-insensitively, ids are accepted as JSON numbers or strings.
 * Application outcomes are always HTTP 200 with {"ResponseCode", "ResponseMessage", ...}; the codes
 * are the app's IConstant.ResponseCode values (98..104). Routing is on the path only (Host ignored).
 */
package approvalserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class ApprovalServer {

    private static final int SERVER_ERR = 98, PARAM_NULL = 99, SUCCESS = 100, ALERT_1 = 101, ALERT_2 = 102,
            TOKEN_EXPIRED = 103, WARNING = 104;
    private static final int MANAGEMENT_DEPT = 7;
    private static final String PREFIX = "/webservicesv2/";
    private static final String[] ACTION_STATUS = {null, "APPROVED", "REJECTED", "REFERRED_BACK"};
    private static final String[] ACTION_WORD = {null, "approved", "rejected", "referred back"};

    /** The five approval modules: path, RequestType, dashboard RequestName, list key, module_id. */
    private static final class Module {
        final String path, name, listKey, noun, moduleId;
        final int type;

        Module(String path, int type, String name, String listKey, String noun, String moduleId) {
            this.path = path; this.type = type; this.name = name; this.listKey = listKey; this.noun = noun; this.moduleId = moduleId;
        }
    }

    // Dashboard order = the app's tile order.
    private static final Module[] MODULES = {
            new Module("leave", 1, "Leave", "PendingLeaveRequest", "leave", "109"),
            new Module("travel", 4, "Travel", "TravelRequest", "travel", "107"),
            new Module("travelexpenses", 3, "Travel Expense", "TravelClaimRequest", "travel expense", "108"),
            new Module("expenses", 5, "Expense Claim", "ClaimsInfo", "expense claim", "106"),
            new Module("servicerequest", 2, "Service Request", "ServiceRequest", "service", "101")};

    private static final Set<String> ROUTES = new HashSet<>(Arrays.asList("checkVersion", "userLogin", "saveUserToken",
            "userLogout", "myDashboard", "management/getManagementList", "management/get_type",
            "management/getAllMgmtEvents", "management/getMgntEventById", "management/requestAction"));

    static {
        for (Module m : MODULES) {
            ROUTES.add(m.path + "/getPendingRequest");
            ROUTES.add(m.path + "/requestAction");
        }
    }

    private final HttpServer http;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final JsonObject data;
    private final Map<String, JsonObject> employees = new HashMap<>();    // EmpId -> employee
    private final Map<String, JsonObject> sessions = new HashMap<>();     // AuthToken -> employee
    private final Map<String, JsonObject> pushTokens = new HashMap<>();   // EmpId -> {Token, DeviceType}

    private ApprovalServer(HttpServer http, JsonObject data) {
        this.http = http;
        this.data = data;
        for (JsonElement e : data.getAsJsonArray("employees")) {
            employees.put(text(e.getAsJsonObject(), "EmpId"), e.getAsJsonObject());
        }
    }

    /** Starts on a free port of 127.0.0.1 with fresh state from approval-data.json. */
    public static ApprovalServer start() {
        return start(0);
    }

    private static ApprovalServer start(int port) {
        InputStream in = ApprovalServer.class.getResourceAsStream("approval-data.json");
        if (in == null) {
            throw new IllegalStateException("approval-data.json is not on the classpath next to ApprovalServer");
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            JsonObject data = new Gson().fromJson(reader, JsonObject.class);
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            ApprovalServer server = new ApprovalServer(http, data);
            http.createContext("/", server::handle);
            http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the approval stand-in", e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + PREFIX;
    }

    public void stop() {
        http.stop(0);
    }

    /** Publishes a new build: from now on checkVersion accepts only this version for the platform. */
    public synchronized void releaseVersion(String platform, String version) {
        data.getAsJsonObject("appVersions").addProperty(platform, version);
    }

    /** What was decided on a request of a module ("leave", "travel", ...): "Status|Remarks". */
    public synchronized String decision(String module, int id) {
        for (JsonElement e : data.getAsJsonArray(module)) {
            JsonObject r = e.getAsJsonObject();
            if (sameId(String.valueOf(id), text(r, "Id"))) return text(r, "Status") + "|" + text(r, "Remarks");
        }
        return null;
    }

    /** Local start: prints the base URL. An optional argument picks the port (default: a free one). */
    public static void main(String[] args) {
        ApprovalServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.baseUrl());
    }

    // ------------------------------------------------------------------ transport

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        JsonObject out;
        try {
            String path = ex.getRequestURI().getPath();
            String route = path.startsWith(PREFIX) ? path.substring(PREFIX.length()).replaceAll("/+$", "") : null;
            if (route == null || !ROUTES.contains(route)) {
                status = 404;
                out = envelope(SERVER_ERR, "Unknown service " + path);
            } else if (!"POST".equalsIgnoreCase(ex.getRequestMethod())) {
                status = 405;
                out = envelope(SERVER_ERR, "Use POST");
            } else {
                JsonObject body = readBody(ex);
                if (body == null) {
                    out = envelope(PARAM_NULL, "The request body must be a JSON object");
                } else {
                    synchronized (this) {
                        out = route(route, body);
                    }
                }
            }
        } catch (RuntimeException e) {
            out = envelope(SERVER_ERR, "Server error: " + e);
        }
        byte[] bytes = gson.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private JsonObject readBody(HttpExchange ex) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            byte[] chunk = new byte[4096];
            for (int n; (n = in.read(chunk)) > 0; ) buf.write(chunk, 0, n);
        }
        String text = new String(buf.toByteArray(), StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return new JsonObject();
        try {
            JsonElement e = gson.fromJson(text, JsonElement.class);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private JsonObject route(String route, JsonObject b) {
        switch (route) {
            case "checkVersion": return checkVersion(b);
            case "userLogin": return login(b);
            case "saveUserToken": return saveUserToken(b);
            default: break;
        }
        String token = str(b, "AuthToken", "Token");
        JsonObject user = token == null ? null : sessions.get(token);
        if (user == null || !sameId(str(b, "EmpId", "EmployeeId"), text(user, "EmpId"))
                || !sameId(str(b, "UserId"), text(user, "UserId"))) {
            return envelope(TOKEN_EXPIRED, "Your session has expired. Please log in again.");
        }
        if (route.equals("userLogout")) {
            sessions.remove(token);
            return envelope(SUCCESS, "Logged out successfully");
        }
        if (route.equals("myDashboard")) return dashboard(user, token);
        if (route.startsWith("management/")) {
            if (user.get("DeptId").getAsInt() != MANAGEMENT_DEPT) {
                return envelope(ALERT_1, "Management Availability is only for the management department");
            }
            switch (route) {
                case "management/getManagementList": return managementList();
                case "management/get_type": return typeLists(envelope(SUCCESS, "Success"));
                case "management/getAllMgmtEvents": return eventList(envelope(SUCCESS, "Success"), intOr(b, 0, "MgmtEmpId"));
                case "management/getMgntEventById": return eventById(b);
                default: return eventAction(user, b);
            }
        }
        for (Module m : MODULES) {
            if (route.equals(m.path + "/getPendingRequest")) return pendingList(m, user, b);
            if (route.equals(m.path + "/requestAction")) return requestAction(m, user, b);
        }
        return envelope(SERVER_ERR, "Unknown service " + route);
    }

    // ------------------------------------------------------------------ account endpoints

    private JsonObject checkVersion(JsonObject b) {
        String platform = str(b, "DeviceType", "Platform", "OsType");
        String version = str(b, "AppVersion", "Version");
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("appVersions").entrySet()) {
            if (e.getKey().equalsIgnoreCase(platform) && e.getValue().getAsString().equals(version)) {
                return envelope(SUCCESS, "App is up to date");
            }
        }
        return envelope(ALERT_1, text(data, "updateMessage"));
    }

    private JsonObject login(JsonObject b) {
        String username = str(b, "Username", "UserName", "LoginId");
        String password = str(b, "Password");
        if (username == null || username.trim().isEmpty() || password == null || password.isEmpty()) {
            return envelope(PARAM_NULL, "Enter your username and password");
        }
        for (JsonObject emp : employees.values()) {
            if (username.trim().equalsIgnoreCase(text(emp, "Username")) && password.equals(text(emp, "Password"))) {
                byte[] raw = new byte[16];
                random.nextBytes(raw);
                StringBuilder token = new StringBuilder();
                for (byte x : raw) token.append(String.format("%02x", x));
                sessions.put(token.toString(), emp);
                return loginResponse(emp, token.toString(), "Login successful");
            }
        }
        return envelope(ALERT_1, "Invalid username or password");
    }

    private JsonObject saveUserToken(JsonObject b) {
        String empId = str(b, "EmpId", "EmployeeId");
        if (empId == null) return envelope(PARAM_NULL, "EmpId is required");
        if (!employees.containsKey(empId)) return envelope(ALERT_1, "Unknown employee " + empId);
        JsonObject entry = new JsonObject();
        String token = str(b, "Token", "FcmToken", "DeviceToken");
        entry.addProperty("Token", token == null ? "" : token);
        entry.addProperty("DeviceType", orEmpty(str(b, "DeviceType", "Platform")));
        pushTokens.put(empId, entry);
        return envelope(SUCCESS, "Device token saved");
    }

    private JsonObject loginResponse(JsonObject emp, String token, String message) {
        JsonObject info = new JsonObject();
        info.addProperty("AuthToken", token);
        info.addProperty("UserId", text(emp, "UserId"));
        info.addProperty("EmpId", text(emp, "EmpId"));
        info.addProperty("DeptId", emp.get("DeptId").getAsInt());
        JsonElement modules = emp.get("Modules");
        if (modules != null && modules.isJsonArray()) {      // module ids always go out as JSON strings
            JsonArray list = new JsonArray();
            for (JsonElement m : modules.getAsJsonArray()) {
                JsonObject item = new JsonObject();
                item.addProperty("module_id", text(m.getAsJsonObject(), "module_id"));
                list.add(item);
            }
            info.add("Modules", list);
        } else if (modules != null && !modules.isJsonNull()) {
            info.addProperty("Modules", modules.getAsString());   // any string enables every module
        } else {
            info.add("Modules", new JsonArray());
        }
        for (String key : new String[]{"FirstName", "LastName", "ProfileUrl", "Designation", "Department", "Email", "Mobile"}) {
            info.addProperty(key, text(emp, key));
        }
        JsonObject out = envelope(SUCCESS, message);
        out.add("UserInfo", info);
        return out;
    }

    private static boolean hasModule(JsonObject emp, Module m) {
        JsonElement modules = emp.get("Modules");
        if (modules == null || modules.isJsonNull()) return false;
        if (modules.isJsonPrimitive()) return true;                 // a string enables every module
        for (JsonElement e : modules.getAsJsonArray()) {
            if (m.moduleId.equals(text(e.getAsJsonObject(), "module_id"))) return true;
        }
        return false;
    }

    private JsonObject dashboard(JsonObject user, String token) {
        JsonArray details = new JsonArray();
        int total = 0;
        for (Module m : MODULES) {
            if (!hasModule(user, m)) continue;
            int count = pending(m, user).size();
            total += count;
            details.add(detail(m.name, count, m.type));
        }
        if (user.get("DeptId").getAsInt() == MANAGEMENT_DEPT) details.add(detail("Management Availability", 0, 6));
        JsonObject info = new JsonObject();
        info.addProperty("NotificatonCount", total);
        info.add("Details", details);
        JsonObject out = envelope(SUCCESS, "Success");
        out.add("DashboardInfo", info);
        out.add("UserLoginResponse", loginResponse(user, token, "Success"));
        return out;
    }

    private static JsonObject detail(String name, int count, int type) {
        JsonObject d = new JsonObject();
        d.addProperty("RequestName", name);
        d.addProperty("Count", count);
        d.addProperty("RequestType", type);
        return d;
    }

    // ------------------------------------------------------------------ approval modules

    /** The one predicate for both the pending list and the dashboard count. */
    private List<JsonObject> pending(Module m, JsonObject approver) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(m.path)) {
            JsonObject r = e.getAsJsonObject();
            if ("PENDING".equals(text(r, "Status")) && text(r, "ApproverEmpId").equals(text(approver, "EmpId"))) out.add(r);
        }
        return out;
    }

    private JsonObject pendingList(Module m, JsonObject user, JsonObject b) {
        Integer type = intVal(b, "RequestType");
        if (type != null && type != m.type) return envelope(ALERT_1, "RequestType " + type + " does not belong to " + m.path);
        if (!hasModule(user, m)) return envelope(ALERT_1, "The " + m.name + " module is not enabled for you");
        JsonArray list = new JsonArray();
        for (JsonObject r : pending(m, user)) list.add(item(m, r, employees.get(text(r, "EmpId"))));
        JsonObject out = envelope(SUCCESS, list.size() == 0 ? "No pending " + m.noun + " requests" : "Success");
        out.add(m.listKey, list);
        return out;
    }

    private JsonObject requestAction(Module m, JsonObject user, JsonObject b) {
        String id = str(b, "RequestId", "Id", "LeaveRequestId", "ClaimId");
        Integer action = intVal(b, "ActionType", "Action", "RequestActionType");
        if (id == null || action == null) return envelope(PARAM_NULL, "RequestId and ActionType are required");
        Integer type = intVal(b, "RequestType");
        if (type != null && type != m.type) return envelope(ALERT_1, "RequestType " + type + " does not belong to " + m.path);
        if (action < 1 || action > 3) return envelope(ALERT_1, "Unknown action " + action);
        JsonObject r = null;
        for (JsonElement e : data.getAsJsonArray(m.path)) {
            if (sameId(id, text(e.getAsJsonObject(), "Id"))) r = e.getAsJsonObject();
        }
        String request = capitalise(m.noun) + " request " + id;
        if (r == null) return envelope(ALERT_1, request + " was not found");
        if (!text(r, "ApproverEmpId").equals(text(user, "EmpId"))) return envelope(ALERT_1, request + " is not assigned to you");
        String status = text(r, "Status");
        if (!"PENDING".equals(status)) {
            return envelope(ALERT_2, request + " has already been " + status.toLowerCase(Locale.ROOT).replace('_', ' '));
        }
        r.addProperty("Status", ACTION_STATUS[action]);
        r.addProperty("ActionType", action);
        r.addProperty("Remarks", orEmpty(str(b, "Remarks", "Remark", "Comments")));
        r.addProperty("ActedBy", text(user, "EmpId"));
        r.addProperty("ActedOn", Instant.now().toString());
        if (m.type == 1 && action == 1) {   // an approved leave counts as availed (a permission as 1)
            JsonObject requester = employees.get(text(r, "EmpId"));
            JsonObject availed = requester.getAsJsonObject("LeaveAvailed");
            String typeId = text(r, "LeaveTypeId");
            availed.addProperty(typeId, num(availed, typeId) + (r.get("IsPermission").getAsBoolean() ? 1 : leaveDays(r)));
        }
        return envelope(SUCCESS, capitalise(m.noun) + " request " + ACTION_WORD[action]);
    }

    private JsonObject item(Module m, JsonObject r, JsonObject emp) {
        String name = text(emp, "FirstName") + " " + text(emp, "LastName");
        JsonObject out = new JsonObject();
        JsonObject info = new JsonObject();
        switch (m.path) {
            case "leave": {
                info.addProperty("LeaveRequestId", text(r, "Id"));
                copy(emp, info, "EmpId", "FirstName", "LastName", "ProfileUrl", "Department");
                info.addProperty("EmailId", text(emp, "Email"));
                copy(emp, info, "Mobile");
                info.addProperty("Type", text(leaveType(text(r, "LeaveTypeId")), "LeaveType"));
                copy(r, info, "FromDate", "ToDate");
                info.addProperty("TotalDays", plain(leaveDays(r)));
                info.addProperty("IsPermission", r.get("IsPermission").getAsBoolean());
                copy(r, info, "FromTime", "ToTime", "Session", "AppliedOn", "Reason");
                info.addProperty("IsWithDrawn", r.get("IsWithDrawn").getAsBoolean());
                JsonArray balances = new JsonArray();
                JsonObject availed = emp.getAsJsonObject("LeaveAvailed");
                for (JsonElement e : data.getAsJsonArray("leaveTypes")) {
                    JsonObject t = e.getAsJsonObject();
                    double used = num(availed, text(t, "LeaveTypeId"));
                    JsonObject bal = new JsonObject();
                    copy(t, bal, "LeaveType");
                    bal.addProperty("LeaveAllocated", plain(num(t, "Allocated")));
                    bal.addProperty("LeaveAvailed", plain(used));
                    bal.addProperty("LeaveBalance", plain(num(t, "Allocated") - used));
                    copy(t, bal, "LeaveTypeId");
                    balances.add(bal);
                }
                out.add("RequestDetails", info);
                out.add("LeaveBalance", balances);
                return out;
            }
            case "travel": {
                info.addProperty("RequestId", text(r, "Id"));
                info.addProperty("EmployeeId", text(emp, "EmpId"));
                info.addProperty("EmployeeName", name);
                copy(emp, info, "ProfileUrl", "Department");
                info.addProperty("EmailID", text(emp, "Email"));
                copy(emp, info, "Mobile");
                copy(r, info, "TravelType", "NatureOfTravel");
                info.addProperty("IsBillable", r.get("IsBillable").getAsBoolean());
                copy(r, info, "AppliedDate");
                JsonArray journeys = new JsonArray();
                for (JsonElement e : r.getAsJsonArray("JourneyDetails")) {
                    JsonObject j = new JsonObject();
                    copy(e.getAsJsonObject(), j, "FromCountry", "FromCity", "ToCountry", "ToCity", "JourneyDate", "TravelMode");
                    journeys.add(j);
                }
                out.add("RequestInfo", info);
                out.add("JourneyDetails", journeys);
                return out;
            }
            case "travelexpenses": {
                info.addProperty("ClaimId", text(r, "Id"));
                info.addProperty("EmployeeId", text(emp, "EmpId"));
                info.addProperty("EmployeeName", name);
                copy(emp, info, "ProfileUrl", "Department");
                info.addProperty("EmailId", text(emp, "Email"));
                copy(emp, info, "Mobile");
                copy(r, info, "TravelType", "NatureOfTravel");
                info.addProperty("IsBillable", r.get("IsBillable").getAsBoolean());
                out.add("TravelClaimInfo", info);
                travelClaim(r, out);
                out.add("Status", new JsonArray());
                return out;
            }
            case "expenses": {
                info.addProperty("RequestId", text(r, "Id"));
                info.addProperty("EmployeeID", text(emp, "EmpId"));
                info.addProperty("EmployeeName", name);
                copy(emp, info, "ProfileUrl", "Department");
                info.addProperty("EmailId", text(emp, "Email"));
                copy(emp, info, "Mobile");
                for (String k : new String[]{"ProjectName", "Projectcode"}) {
                    if (r.has(k)) copy(r, info, k);   // a claim without a project sends neither key
                }
                JsonArray rows = new JsonArray();
                double total = 0;
                for (JsonElement e : r.getAsJsonArray("Expenses")) {
                    JsonObject x = e.getAsJsonObject();
                    JsonObject row = new JsonObject();
                    copy(x, row, "Date", "Category", "ResourceType");
                    row.addProperty("Amount", money(num(x, "Amount")));
                    total += num(x, "Amount");
                    rows.add(row);
                }
                info.addProperty("Total", money(total));
                out.add("RequestInfo", info);
                out.add("Expenses", rows);
                return out;
            }
            default: {   // servicerequest
                info.addProperty("RequestId", text(r, "Id"));
                info.addProperty("EmployeeId", text(emp, "EmpId"));
                info.addProperty("RequestedBy", name);
                copy(emp, info, "ProfileUrl", "Department");
                info.addProperty("EmailId", text(emp, "Email"));
                copy(emp, info, "Mobile");
                copy(r, info, "RequestType", "Category", "Priority", "Description", "CreatedOn");
                out.add("RequestInfo", info);
                return out;
            }
        }
    }

    /**
     * Travel-expense figures: each expense row's TotalClaimed is the sum of its seven amounts; per
     * currency AmountClaimed is the sum of that currency's rows, Balance = AdvanceReceived +
     * AdditionalAdvance - AmountClaimed, EqvInINR = AmountClaimed at the data's rate; the claim's
     * TotalClaimed is the sum of EqvInINR, and ClaimMessage states the net balance in INR.
     */
    private void travelClaim(JsonObject r, JsonObject out) {
        String[] parts = {"Fare", "Lodging", "Food", "Telephone", "Conveyance", "PerDiem", "Misc"};
        JsonArray rows = new JsonArray();
        Map<String, Double> claimedByCurrency = new LinkedHashMap<>();
        for (JsonElement e : r.getAsJsonArray("Expenses")) {
            JsonObject x = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            copy(x, row, "Currency");
            double sum = 0;
            for (String p : parts) {
                row.addProperty(p, money(num(x, p)));
                sum += num(x, p);
            }
            row.addProperty("TotalClaimed", money(sum));
            rows.add(row);
            String cur = text(x, "Currency");
            claimedByCurrency.put(cur, sum + (claimedByCurrency.containsKey(cur) ? claimedByCurrency.get(cur) : 0));
        }
        JsonArray details = new JsonArray();
        double totalInr = 0, balanceInr = 0;
        Map<String, JsonObject> advances = new LinkedHashMap<>();   // every currency with an advance or a claim
        for (JsonElement e : r.getAsJsonArray("Advances")) advances.put(text(e.getAsJsonObject(), "Currency"), e.getAsJsonObject());
        for (String cur : claimedByCurrency.keySet()) if (!advances.containsKey(cur)) advances.put(cur, new JsonObject());
        for (Map.Entry<String, JsonObject> entry : advances.entrySet()) {
            JsonObject a = entry.getValue();
            String cur = entry.getKey();
            double rate = num(data.getAsJsonObject("exchangeRates"), cur);
            double claimed = claimedByCurrency.containsKey(cur) ? claimedByCurrency.get(cur) : 0;
            double balance = num(a, "AdvanceReceived") + num(a, "AdditionalAdvance") - claimed;
            JsonObject d = new JsonObject();
            d.addProperty("Currency", cur);
            for (String p : new String[]{"AdvanceRequested", "AdvanceReceived", "PaidByCompany"}) d.addProperty(p, money(num(a, p)));
            d.addProperty("AmountClaimed", money(claimed));
            d.addProperty("AdditionalAdvance", money(num(a, "AdditionalAdvance")));
            d.addProperty("Balance", money(balance));
            d.addProperty("EqvInINR", round2(claimed * rate));
            details.add(d);
            totalInr += round2(claimed * rate);
            balanceInr += balance * rate;
        }
        JsonObject claim = new JsonObject();
        claim.addProperty("ClaimMessage", Math.abs(balanceInr) < 0.005 ? "No balance due"
                : balanceInr > 0 ? "INR " + money(balanceInr) + " to be returned by the employee"
                : "INR " + money(-balanceInr) + " payable to the employee");
        claim.addProperty("TotalClaimed", round2(totalInr));
        claim.add("Details", details);
        out.add("Expensedetails", rows);
        out.add("ClaimDetails", claim);
    }

    /** Calendar days from FromDate to ToDate; a half-day session takes off 0.5; a permission is 0. */
    private static double leaveDays(JsonObject r) {
        if (r.get("IsPermission").getAsBoolean()) return 0;
        double days = ChronoUnit.DAYS.between(LocalDate.parse(text(r, "FromDate")), LocalDate.parse(text(r, "ToDate"))) + 1;
        return text(r, "Session").isEmpty() ? days : days - 0.5;
    }

    private JsonObject leaveType(String id) {
        for (JsonElement e : data.getAsJsonArray("leaveTypes")) {
            if (text(e.getAsJsonObject(), "LeaveTypeId").equals(id)) return e.getAsJsonObject();
        }
        return new JsonObject();
    }

    // ------------------------------------------------------------------ management availability

    private JsonArray mgmtList(String key) {
        return data.getAsJsonObject("management").getAsJsonArray(key);
    }

    private JsonObject managementList() {
        JsonArray list = new JsonArray();
        list.add(employeeEntry(0, "All", "", ""));
        List<JsonObject> staff = new ArrayList<>();
        for (JsonObject emp : employees.values()) {
            if (emp.get("DeptId").getAsInt() == MANAGEMENT_DEPT) staff.add(emp);
        }
        staff.sort((x, y) -> Integer.compare(Integer.parseInt(text(x, "EmpId")), Integer.parseInt(text(y, "EmpId"))));
        for (JsonObject emp : staff) {
            list.add(employeeEntry(Integer.parseInt(text(emp, "EmpId")), text(emp, "FirstName"), text(emp, "LastName"), text(emp, "Username")));
        }
        JsonObject out = envelope(SUCCESS, "Success");
        out.add("EmployeeDetails", list);
        return out;
    }

    private static JsonObject employeeEntry(int id, String first, String last, String username) {
        JsonObject e = new JsonObject();
        e.addProperty("emp_id", id);
        e.addProperty("first_name", first);
        e.addProperty("last_name", last);
        e.addProperty("username", username);
        return e;
    }

    private JsonObject typeLists(JsonObject out) {
        JsonArray types = new JsonArray();
        for (JsonElement e : mgmtList("availabilityTypes")) {
            JsonObject t = new JsonObject();
            copyInt(e.getAsJsonObject(), t, "id");
            copy(e.getAsJsonObject(), t, "availability_type", "color_code");
            types.add(t);
        }
        JsonArray sessionTypes = new JsonArray();
        for (JsonElement e : mgmtList("sessionTypes")) {
            JsonObject s = new JsonObject();
            copyInt(e.getAsJsonObject(), s, "id");
            copy(e.getAsJsonObject(), s, "session_type");
            sessionTypes.add(s);
        }
        out.add("AvailabilityDetails", types);
        out.add("SessionTypeDetails", sessionTypes);
        return out;
    }

    private JsonObject findById(String key, int id) {
        for (JsonElement e : mgmtList(key)) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject eventJson(JsonObject ev) {
        JsonObject owner = employees.get(text(ev, "emp_id"));
        JsonObject type = findById("availabilityTypes", ev.get("type").getAsInt());
        JsonObject out = new JsonObject();
        copyInt(ev, out, "id", "emp_id");
        out.addProperty("first_name", owner == null ? "" : text(owner, "FirstName"));
        out.addProperty("last_name", owner == null ? "" : text(owner, "LastName"));
        copyInt(ev, out, "type");
        out.addProperty("availability_type", type == null ? "" : text(type, "availability_type"));
        out.addProperty("color_code", type == null ? "#9E9E9E" : text(type, "color_code"));
        copyInt(ev, out, "session");
        copy(ev, out, "from_date", "to_date", "reason");
        return out;
    }

    /** Every event of the owner (0 = every management employee), by from_date then id; no paging. */
    private JsonObject eventList(JsonObject out, int mgmtEmpId) {
        List<JsonObject> events = new ArrayList<>();
        for (JsonElement e : mgmtList("events")) {
            JsonObject ev = e.getAsJsonObject();
            int owner = ev.get("emp_id").getAsInt();
            JsonObject emp = employees.get(String.valueOf(owner));
            boolean management = emp != null && emp.get("DeptId").getAsInt() == MANAGEMENT_DEPT;
            if (mgmtEmpId == 0 ? management : owner == mgmtEmpId) events.add(ev);
        }
        events.sort((x, y) -> {
            int c = text(x, "from_date").compareTo(text(y, "from_date"));
            return c != 0 ? c : Integer.compare(x.get("id").getAsInt(), y.get("id").getAsInt());
        });
        JsonArray list = new JsonArray();
        for (JsonObject ev : events) list.add(eventJson(ev));
        out.add("EventDetails", list);
        return out;
    }

    private JsonObject eventById(JsonObject b) {
        Integer id = intVal(b, "id", "EventId");
        if (id == null) return envelope(PARAM_NULL, "The event id is required");
        JsonObject ev = findById("events", id);
        if (ev == null) return envelope(ALERT_1, "Availability " + id + " was not found");
        JsonObject out = typeLists(envelope(SUCCESS, "Success"));
        JsonArray one = new JsonArray();
        one.add(eventJson(ev));
        out.add("SpecificEventDetails", one);
        return out;
    }

    private JsonObject eventAction(JsonObject user, JsonObject b) {
        JsonElement reqEl = get(b, "request");
        if (reqEl == null || !reqEl.isJsonObject()) return envelope(PARAM_NULL, "The request details are required");
        JsonObject req = reqEl.getAsJsonObject();
        Integer kind = intVal(req, "requestType");
        int ownerId = Integer.parseInt(text(user, "EmpId"));
        JsonArray events = mgmtList("events");
        String message;
        if (kind == null || kind < 1 || kind > 3) return envelope(ALERT_1, "Unknown request type " + kind);
        if (kind == 1) {
            String error = validateEvent(req, ownerId, null);
            if (error != null) return envelope(WARNING, error);
            int next = 1;
            for (JsonElement e : events) next = Math.max(next, e.getAsJsonObject().get("id").getAsInt() + 1);
            JsonObject ev = new JsonObject();
            ev.addProperty("id", next);
            ev.addProperty("emp_id", ownerId);
            fillEvent(ev, req);
            events.add(ev);
            message = "Availability added";
        } else {
            Integer id = intVal(req, "id");
            JsonObject ev = id == null ? null : findById("events", id);
            if (ev == null) return envelope(ALERT_1, "Availability " + id + " was not found");
            if (ev.get("emp_id").getAsInt() != ownerId) return envelope(WARNING, "You can only change your own availability");
            if (kind == 2) {
                String error = validateEvent(req, ownerId, ev);
                if (error != null) return envelope(WARNING, error);
                fillEvent(ev, req);
                message = "Availability updated";
            } else {
                events.remove(ev);
                message = "Availability deleted";
            }
        }
        return eventList(envelope(SUCCESS, message), intOr(b, 0, "MgmtEmpId"));
    }

    /** Checks valid dates, to >= from, from >= today (unless unchanged on edit), known ids, at most 2 a day. */
    private String validateEvent(JsonObject req, int ownerId, JsonObject existing) {
        LocalDate from, to;
        try {
            from = LocalDate.parse(orEmpty(str(req, "from_date")));
            to = LocalDate.parse(orEmpty(str(req, "to_date")));
        } catch (DateTimeParseException e) {
            return "Select valid From and To dates (yyyy-MM-dd)";
        }
        if (to.isBefore(from)) return "The To date cannot be before the From date";
        boolean unchanged = existing != null && from.toString().equals(text(existing, "from_date"));
        if (!unchanged && from.isBefore(LocalDate.now())) return "The From date cannot be in the past";
        Integer type = intVal(req, "type"), session = intVal(req, "session");
        if (type == null || findById("availabilityTypes", type) == null) return "Select a valid availability type";
        if (session == null || findById("sessionTypes", session) == null) return "Select a valid session";
        for (LocalDate day = from; !day.isAfter(to); day = day.plusDays(1)) {
            int count = 0;
            for (JsonElement e : mgmtList("events")) {
                JsonObject ev = e.getAsJsonObject();
                if (ev == existing || ev.get("emp_id").getAsInt() != ownerId) continue;
                String d = day.toString();
                if (text(ev, "from_date").compareTo(d) <= 0 && text(ev, "to_date").compareTo(d) >= 0) count++;
            }
            if (count >= 2) return "You already have 2 availability entries on " + day;
        }
        return null;
    }

    private void fillEvent(JsonObject ev, JsonObject req) {
        ev.addProperty("type", intVal(req, "type"));
        ev.addProperty("session", intVal(req, "session"));
        ev.addProperty("from_date", LocalDate.parse(str(req, "from_date")).toString());
        ev.addProperty("to_date", LocalDate.parse(str(req, "to_date")).toString());
        ev.addProperty("reason", orEmpty(str(req, "reason")));
    }

    // ------------------------------------------------------------------ small helpers

    private static JsonObject envelope(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("ResponseCode", code);
        o.addProperty("ResponseMessage", message);
        return o;
    }

    /** A request value by any of the names, ignoring case. */
    private static JsonElement get(JsonObject o, String... names) {
        for (String n : names) {
            for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                if (e.getKey().equalsIgnoreCase(n) && !e.getValue().isJsonNull()) return e.getValue();
            }
        }
        return null;
    }

    /** A request value as a string (numbers and strings alike), or null. */
    private static String str(JsonObject o, String... names) {
        JsonElement e = get(o, names);
        return e != null && e.isJsonPrimitive() ? e.getAsString().trim() : null;
    }

    private static Integer intVal(JsonObject o, String... names) {
        String s = str(o, names);
        try {
            return s == null ? null : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static int intOr(JsonObject o, int fallback, String... names) {
        Integer v = intVal(o, names);
        return v == null ? fallback : v;
    }

    /** An absent id in the request is not checked; a present one must equal the expected one. */
    private static boolean sameId(String given, String expected) {
        if (given == null || given.isEmpty()) return true;
        try {
            return Double.parseDouble(given) == Double.parseDouble(expected);
        } catch (NumberFormatException e) {
            return given.equals(expected);
        }
    }

    /** A state value as a string ("" when absent). */
    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static double num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    private static void copy(JsonObject from, JsonObject to, String... keys) {
        for (String k : keys) to.addProperty(k, text(from, k));
    }

    private static void copyInt(JsonObject from, JsonObject to, String... keys) {
        for (String k : keys) to.add(k, new JsonPrimitive(from.get(k).getAsInt()));
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    private static String capitalise(String s) {
        return Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }

    private static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    private static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** 2.0 -> "2", 0.5 -> "0.5". */
    private static String plain(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
    }
}
