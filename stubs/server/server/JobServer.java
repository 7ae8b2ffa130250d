// Replacement of the app's backend, for tests and the start command: an in-memory job board on the
// loopback address, seeded from seed.json, answering every URL of the contract with {"JOBS_APP": ...}.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves an in-memory job board, copied from seed.json, on the loopback address. handle logs each
 * request URI, then either serves a stored file under files/ or parses query, form and multipart
 * fields. route maps the path to an endpoint, and the endpoint's result goes out inside a JOBS_APP
 * object. All changes stay in db and a temp folder, so each instance starts again from the seed
 * and nothing written through the endpoints survives stop.
 */
public class JobServer {
    private static final int PAGE_SIZE = 10;
    private static final String[] JOB_TEXT = {"job_title", "job_designation", "job_type", "job_shift", "job_vacancy",
            "job_salary", "job_experience", "job_qualification", "job_skills", "job_description"};
    private static final String[] COMPANY_TEXT = {"outl_name", "outl_email", "outl_phone", "outl_address",
            "outl_website", "outl_description", "outl_total_employees", "outl_operating_since", "outl_facebook_page",
            "outl_instagram_page", "outl_twitter_page", "outl_linkedin_page"};

    private final JSONObject db;
    private final Path files;
    private final HttpServer http;
    private final List<String> requests = new ArrayList<>();

    /** A request the server refuses: answered with status "error" and the message. */
    private static class Fail extends RuntimeException {
        final int code;

        Fail(String message, int code) {
            super(message);
            this.code = code;
        }
    }

    private record Part(String fileName, byte[] data) {
    }

    public static JobServer start(int port) {
        try {
            return new JobServer(port);
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Cannot start the job server", e);
        }
    }

    /**
     * Each seeded user with a resume name gets a small placeholder PDF, written to a temp folder,
     * that holds only the user's name. This way resume links in replies point at a real file.
     */
    private JobServer(int port) throws IOException, JSONException {
        try (InputStream in = JobServer.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new IOException("seed.json not on the class path");
            db = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        files = Files.createTempDirectory("jobserver");
        for (JSONObject u : rows("users")) {
            String resume = u.optString("user_resume");
            if (!resume.isEmpty()) {
                String pdf = "%PDF-1.4\n% CV of " + u.optString("user_name") + "\n%%EOF\n";
                Files.write(files.resolve(resume), pdf.getBytes(StandardCharsets.ISO_8859_1));
            }
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /**
     * Shutting down drops every change made through the endpoints; of what is on disk, only the
     * generated files and their folder are deleted.
     */
    public void stop() {
        http.stop(0);
        try (var list = Files.list(files)) {
            for (Path f : (Iterable<Path>) list::iterator) Files.deleteIfExists(f);
            Files.deleteIfExists(files);
        } catch (IOException ignored) {
            // the temp folder is left behind
        }
    }

    /** A copy of the whole state (tables: users, companies, jobs, applications, likes, ...). */
    public synchronized JSONObject state() {
        try {
            return new JSONObject(db.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sets a device config value (device_config) for the requests that follow. */
    public synchronized void setConfig(String key, Object value) {
        try {
            db.getJSONObject("config").put(key, value);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The requests received so far (path and query), oldest first. */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        synchronized (this) {
            requests.add(ex.getRequestURI().toString());
        }
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            if (path.startsWith("files/")) {
                String name = path.substring(6);
                Path f = files.resolve(name);
                if (name.isEmpty() || name.contains("/") || name.contains("..") || !Files.isRegularFile(f)) {
                    throw new Fail("File not found", 404);
                }
                out = Files.readAllBytes(f);
                type = name.endsWith(".pdf") ? "application/pdf" : "application/octet-stream";
            } else {
                Map<String, String> p = new HashMap<>();
                Map<String, Part> parts = new HashMap<>();
                parseForm(ex.getRequestURI().getRawQuery(), p);
                if ("POST".equalsIgnoreCase(ex.getRequestMethod())) {
                    byte[] body = ex.getRequestBody().readAllBytes();
                    String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
                    if (ct.toLowerCase().startsWith("multipart/")) parseMultipart(body, ct, p, parts);
                    else parseForm(new String(body, StandardCharsets.UTF_8), p);
                }
                Object reply;
                synchronized (this) {
                    reply = route(path, p, parts);
                }
                out = new JSONObject().put("JOBS_APP", reply).toString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (Fail f) {
            code = f.code == 0 ? 200 : f.code;
            out = error(f.getMessage());
        } catch (Exception e) {
            code = 500;
            out = error(String.valueOf(e));
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] error(String message) {
        try {
            JSONObject r = new JSONObject().put("status", "error").put("message", message).put("data", new JSONArray());
            return new JSONObject().put("JOBS_APP", r).toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void parseForm(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            p.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** multipart/form-data: text parts go to p, parts with a file name to parts. */
    private static void parseMultipart(byte[] body, String contentType, Map<String, String> p, Map<String, Part> parts) {
        int b = contentType.indexOf("boundary=");
        if (b < 0) throw new Fail("Multipart body without boundary", 400);
        String boundary = contentType.substring(b + 9).split(";")[0].trim().replace("\"", "");
        String all = new String(body, StandardCharsets.ISO_8859_1); // one char per byte
        String delim = "--" + boundary;
        int pos = all.indexOf(delim);
        while (pos >= 0) {
            int start = pos + delim.length();
            if (all.startsWith("--", start)) break;
            int headEnd = all.indexOf("\r\n\r\n", start);
            int next = all.indexOf("\r\n" + delim, headEnd < 0 ? start : headEnd);
            if (headEnd < 0 || next < 0) break;
            String head = all.substring(start, headEnd);
            String name = headerParam(head, "name");
            String fileName = headerParam(head, "filename");
            byte[] data = all.substring(headEnd + 4, next).getBytes(StandardCharsets.ISO_8859_1);
            if (name != null) {
                if (fileName != null) parts.put(name, new Part(fileName, data));
                else p.put(name, new String(data, StandardCharsets.UTF_8));
            }
            pos = next + 2;
        }
    }

    private static String headerParam(String head, String key) {
        for (String line : head.split("\r\n")) {
            if (!line.toLowerCase().startsWith("content-disposition:")) continue;
            for (String item : line.split(";")) {
                String t = item.trim();
                if (t.startsWith(key + "=")) {
                    return new String(t.substring(key.length() + 1).replace("\"", "")
                            .getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                }
            }
        }
        return null;
    }

    // ---- endpoints ----

    private Object route(String path, Map<String, String> p, Map<String, Part> parts) throws Exception {
        switch (path) {
            case "device_config":
                return ok("", db.getJSONObject("config"));
            case "login": {
                JSONObject u = userByEmail(p.get("user_e"));
                if (u == null || !u.getString("user_password").equals(p.get("user_p"))) {
                    throw new Fail("Invalid email or password", 0);
                }
                return ok("Login successful", user(u));
            }
            case "sign_up":
                return signUp(p);
            case "forgot_password":
                // No mail is sent here: the reply only reports whether the address belongs to a
                // seeded or signed-up user.
                if (userByEmail(p.get("user_e")) == null) throw new Fail("Email not found", 0);
                return ok("Password reset link sent to your email");
            case "countries":
                return ok("", list(rows("countries"), c -> true, c -> c));
            case "cities":
                return ok("", cities(p.get("coun_id")));
            case "city_list":
                return cities(p.get("coun_id"));
            case "categories":
                return ok("", list(rows("categories"), c -> true, this::category));
            case "jobs":
                return paged(jobs(j -> true), p);
            case "companies":
                return paged(list(rows("companies"), c -> true, c -> company(c, null)), p);
            case "search":
                return paged(search(p), p);
            case "job":
                return ok("", job(need("jobs", "job_id", p.get("job_id"), "Job not found")));
            // The edit request gets exactly the same item as the job request, built by job().
            case "job_edit":
                return ok("", job(need("jobs", "job_id", p.get("job_id"), "Job not found")));
            case "company":
                return ok("", company(need("companies", "outl_id", p.get("outl_id"), "Company not found"),
                        p.get("user_id")));
            case "company_like":
                return like(p);
            case "about":
                return ok("", db.getJSONObject("about"));
            case "privacy":
                return ok("", new JSONObject().put("app_privacy_policy", db.getString("privacy")));
            case "profile":
                return ok("", user(need("users", "user_id", p.get("user_id"), "User not found")));
            case "profile_save":
                return saveProfile(p);
            case "upload_resume":
                return uploadResume(p, parts.get("user_resume"));
            // Applying only stores an application row with the subject, and a second one for the
            // same user and job is refused; no mail goes out.
            case "send_email":
                return apply(p);
            case "provider_jobs": {
                JSONObject c = need("companies", "outl_id", p.get("outl_id"), "Company not found");
                return ok("", jobs(j -> same(j.opt("job_outline_id"), c.opt("outl_id"))));
            }
            case "job_users": {
                JSONObject j = need("jobs", "job_id", p.get("job_id"), "Job not found");
                JSONArray users = new JSONArray();
                for (JSONObject a : rows("applications")) {
                    if (!same(a.opt("job_id"), j.opt("job_id"))) continue;
                    JSONObject u = find("users", "user_id", a.opt("user_id"));
                    if (u != null) users.put(user(u));
                }
                return ok("", users);
            }
            case "job_save":
                return saveJob(p);
            case "company_add":
                return addCompany(p);
            default:
                throw new Fail("Unknown request: " + path, 404);
        }
    }

    private Object signUp(Map<String, String> p) throws JSONException {
        String type = p.getOrDefault("user_type", "1");
        if (!type.equals("1") && !type.equals("2")) throw new Fail("Invalid user type", 0);
        String name = required(p, "user_name");
        String email = required(p, "user_email");
        String password = required(p, "user_password");
        if (find("countries", "coun_id", p.get("user_coun_id")) == null) throw new Fail("Please select your country", 0);
        if (userByEmail(email) != null) throw new Fail("Email already exists", 0);
        JSONObject u = new JSONObject().put("user_id", nextId("users", "user_id")).put("user_type", type)
                .put("user_name", name).put("user_email", email).put("user_password", password)
                .put("user_phone", p.getOrDefault("user_phone", "")).put("user_gender", "")
                .put("user_coun_id", number(p.get("user_coun_id"))).put("user_image", "").put("user_source", "app")
                .put("user_resume", "").put("user_resume_id", 0);
        db.getJSONArray("users").put(u);
        return ok("Registration successful", user(u));
    }

    private Object saveProfile(Map<String, String> p) throws JSONException {
        JSONObject u = need("users", "user_id", p.get("user_id"), "User not found");
        if (p.containsKey("user_email")) {
            String email = required(p, "user_email");
            JSONObject other = userByEmail(email);
            if (other != null && other != u) throw new Fail("Email already exists", 0);
            u.put("user_email", email);
        }
        if (p.containsKey("user_name")) u.put("user_name", required(p, "user_name"));
        for (String k : new String[] {"user_phone", "user_gender"}) {
            if (p.containsKey(k)) u.put(k, p.get(k).trim());
        }
        if (p.containsKey("user_coun_id")) u.put("user_coun_id", number(p.get("user_coun_id")));
        return ok("Profile updated", user(u));
    }

    private Object uploadResume(Map<String, String> p, Part file) throws Exception {
        JSONObject u = need("users", "user_id", p.get("user_id"), "Please sign in first");
        if (file == null || file.data().length == 0) throw new Fail("Please choose a resume file", 0);
        int id = 1;
        for (JSONObject o : rows("users")) id = Math.max(id, o.optInt("user_resume_id") + 1);
        String base = file.fileName().replaceAll(".*[/\\\\]", "").replaceAll("[^A-Za-z0-9._-]", "_");
        String stored = id + "_" + (base.isEmpty() || base.startsWith(".") ? "resume.pdf" : base);
        // The upload is kept only in the temp folder, under an id-prefixed name. For example, file
        // name C:\docs\my cv.pdf, with highest stored resume id 2, becomes 3_my_cv.pdf.
        Files.write(files.resolve(stored), file.data());
        u.put("user_resume", stored).put("user_resume_id", id);
        return ok("Resume uploaded", new JSONObject().put("user_resume", fileUrl(stored)));
    }

    private Object apply(Map<String, String> p) throws JSONException {
        JSONObject u = need("users", "user_id", p.get("user_id"), "Please sign in first");
        JSONObject j = need("jobs", "job_id", p.get("job_id"), "Job not found");
        for (JSONObject a : rows("applications")) {
            if (same(a.opt("job_id"), j.opt("job_id")) && same(a.opt("user_id"), u.opt("user_id"))) {
                throw new Fail("Already applied", 0);
            }
        }
        db.getJSONArray("applications").put(new JSONObject().put("job_id", j.getInt("job_id"))
                .put("user_id", u.getInt("user_id")).put("subject", p.getOrDefault("subject", "")));
        return ok("Your application has been sent", new JSONObject().put("job_id", j.getString("job_id")));
    }

    private Object like(Map<String, String> p) throws JSONException {
        JSONObject u = find("users", "user_id", p.get("user_id"));
        if (u == null) throw new Fail("Please sign in first", 0);
        JSONObject c = need("companies", "outl_id", p.get("outl_id"), "Company not found");
        JSONArray likes = db.getJSONArray("likes");
        int found = -1;
        for (int i = 0; i < likes.length(); i++) {
            JSONObject l = likes.getJSONObject(i);
            if (same(l.opt("outl_id"), c.opt("outl_id")) && same(l.opt("user_id"), u.opt("user_id"))) found = i;
        }
        if (found >= 0) likes.remove(found);
        else likes.put(new JSONObject().put("outl_id", c.getInt("outl_id")).put("user_id", u.getInt("user_id")));
        return ok(found >= 0 ? "Unliked" : "Liked", new JSONObject().put("outl_id", c.getString("outl_id"))
                .put("outl_likes", String.valueOf(count("likes", "outl_id", c.opt("outl_id")))));
    }

    private Object saveJob(Map<String, String> p) throws JSONException {
        JSONObject u = need("users", "user_id", p.get("user_id"), "Please sign in first");
        JSONObject c = find("companies", "outl_user_id", u.opt("user_id"));
        if (!"2".equals(u.optString("user_type")) || c == null) throw new Fail("Please add your company first", 0);
        String id = p.getOrDefault("job_id", "").trim();
        boolean add = id.isEmpty() || id.equals("0");
        JSONObject j = add ? null : find("jobs", "job_id", id);
        if (!add && (j == null || !same(j.opt("job_outline_id"), c.opt("outl_id")))) throw new Fail("Job not found", 0);
        if (add || p.containsKey("job_title")) required(p, "job_title");
        for (String[] ref : new String[][] {{"job_cate_id", "categories", "cate_id", "category"},
                {"job_city_id", "cities", "city_id", "city"}}) {
            if ((add || p.containsKey(ref[0])) && find(ref[1], ref[2], p.get(ref[0])) == null) {
                throw new Fail("Please choose a " + ref[3], 0);
            }
        }
        if (add) {
            j = new JSONObject().put("job_id", nextId("jobs", "job_id")).put("job_outline_id", c.getInt("outl_id"))
                    .put("job_created_at", LocalDate.now().toString());
            for (String k : JOB_TEXT) j.put(k, "");
            db.getJSONArray("jobs").put(j);
        }
        for (String k : JOB_TEXT) {
            if (p.containsKey(k)) j.put(k, p.get(k).trim());
        }
        for (String k : new String[] {"job_cate_id", "job_city_id"}) {
            if (p.containsKey(k)) j.put(k, number(p.get(k)));
        }
        return ok("Job saved", new JSONObject().put("job_id", j.getInt("job_id")));
    }

    private Object addCompany(Map<String, String> p) throws JSONException {
        JSONObject u = need("users", "user_id", p.get("user_id"), "Please sign in first");
        if (!"2".equals(u.optString("user_type"))) throw new Fail("Only job providers can add a company", 0);
        if (find("companies", "outl_user_id", u.opt("user_id")) != null) throw new Fail("Company already exists", 0);
        String name = required(p, "outl_name");
        JSONObject c = new JSONObject().put("outl_id", nextId("companies", "outl_id"))
                .put("outl_user_id", u.getInt("user_id")).put("oult_image_logo", "");
        for (String k : COMPANY_TEXT) c.put(k, p.getOrDefault(k, "").trim());
        c.put("outl_name", name).put("outl_city_id", number(p.get("outl_city_id")));
        db.getJSONArray("companies").put(c);
        return ok("Company added", new JSONObject().put("outl_id", c.getString("outl_id")));
    }

    private JSONArray search(Map<String, String> p) throws JSONException {
        String q = p.getOrDefault("search_query", "").trim().toLowerCase();
        String city = p.getOrDefault("city_id", "").trim();
        boolean anyCity = city.isEmpty() || city.equals("0") || city.equals("null");
        return jobs(j -> (anyCity || same(j.opt("job_city_id"), city))
                && (j.optString("job_title") + "\n" + j.optString("job_designation") + "\n"
                        + j.optString("job_description")).toLowerCase().contains(q));
    }

    private JSONArray cities(String countryId) throws JSONException {
        boolean all = countryId == null || !countryId.trim().matches("\\d+");
        return list(rows("cities"), c -> all || same(c.opt("city_coun_id"), countryId.trim()), this::city);
    }

    // ---- reply items ----

    private JSONObject user(JSONObject u) throws JSONException {
        JSONObject country = find("countries", "coun_id", u.opt("user_coun_id"));
        JSONObject company = find("companies", "outl_user_id", u.opt("user_id"));
        String resume = u.optString("user_resume");
        return new JSONObject().put("user_id", u.getString("user_id")).put("user_name", u.optString("user_name"))
                .put("user_email", u.optString("user_email")).put("user_type", u.optString("user_type"))
                .put("user_phone", u.optString("user_phone")).put("user_image", u.optString("user_image"))
                .put("user_coun_id", u.optInt("user_coun_id"))
                .put("coun_name", country == null ? "" : country.optString("coun_name"))
                .put("user_has_outline", company == null ? "0" : "1")
                .put("outl_id", company == null ? "" : company.getString("outl_id"))
                .put("user_has_resume", resume.isEmpty() ? "0" : "1")
                .put("user_resume", resume.isEmpty() ? "" : fileUrl(resume))
                .put("user_gender", u.optString("user_gender")).put("user_image_id", 0)
                .put("user_resume_id", u.optInt("user_resume_id"));
    }

    private JSONObject city(JSONObject c) throws JSONException {
        JSONObject country = find("countries", "coun_id", c.opt("city_coun_id"));
        return new JSONObject().put("city_id", c.getInt("city_id")).put("city_coun_id", c.getInt("city_coun_id"))
                .put("coun_name", country == null ? "" : country.optString("coun_name"))
                .put("coun_code", country == null ? "" : country.optString("coun_code"))
                .put("city_name", c.optString("city_name")).put("city_code", c.optString("city_code"));
    }

    private JSONObject category(JSONObject c) throws JSONException {
        return new JSONObject().put("cate_id", c.getInt("cate_id")).put("cate_name", c.optString("cate_name"))
                .put("cate_image", c.optString("cate_image"))
                .put("cate_totol_jobs", String.valueOf(count("jobs", "job_cate_id", c.opt("cate_id"))));
    }

    /** Every key any job reply reads (list, detail, provider list, edit form). */
    private JSONObject job(JSONObject j) throws JSONException {
        JSONObject c = find("companies", "outl_id", j.opt("job_outline_id"));
        JSONObject owner = c == null ? null : find("users", "user_id", c.opt("outl_user_id"));
        JSONObject city = find("cities", "city_id", j.opt("job_city_id"));
        JSONObject cate = find("categories", "cate_id", j.opt("job_cate_id"));
        JSONObject o = new JSONObject().put("job_id", j.getString("job_id"))
                .put("job_outline_id", j.getString("job_outline_id"))
                .put("outl_user_id", c == null ? "" : c.getString("outl_user_id"))
                .put("job_created_at", j.optString("job_created_at"))
                .put("job_city_id", j.optInt("job_city_id")).put("job_cate_id", j.optInt("job_cate_id"))
                .put("city_name", city == null ? "" : city.optString("city_name"))
                .put("cate_name", cate == null ? "" : cate.optString("cate_name"))
                .put("user_source", owner == null ? "" : owner.optString("user_source"))
                .put("total_apply", String.valueOf(count("applications", "job_id", j.opt("job_id"))));
        for (String k : JOB_TEXT) o.put(k, j.optString(k));
        for (String k : COMPANY_TEXT) o.put(k, c == null ? "" : c.optString(k));
        return o;
    }

    /** Every key the company list and the company detail read. */
    private JSONObject company(JSONObject c, String userId) throws JSONException {
        JSONObject owner = find("users", "user_id", c.opt("outl_user_id"));
        JSONObject city = find("cities", "city_id", c.opt("outl_city_id"));
        boolean liked = false;
        for (JSONObject l : rows("likes")) {
            liked |= same(l.opt("outl_id"), c.opt("outl_id")) && same(l.opt("user_id"), userId);
        }
        JSONObject o = new JSONObject().put("outl_id", c.getString("outl_id"))
                .put("user_name", owner == null ? "" : owner.optString("user_name"))
                .put("user_email", owner == null ? "" : owner.optString("user_email"))
                .put("user_source", owner == null ? "" : owner.optString("user_source"))
                .put("city_name", city == null ? "" : city.optString("city_name"))
                .put("oult_image_logo", c.optString("oult_image_logo"))
                .put("total_jobs", String.valueOf(count("jobs", "job_outline_id", c.opt("outl_id"))))
                .put("outl_already_liked", liked ? 1 : 0)
                .put("outl_likes", String.valueOf(count("likes", "outl_id", c.opt("outl_id"))));
        for (String k : COMPANY_TEXT) o.put(k, c.optString(k));
        return o;
    }

    // ---- helpers ----

    private interface Item {
        JSONObject make(JSONObject row) throws JSONException;
    }

    private static JSONObject ok(String message, Object data) throws JSONException {
        JSONArray arr = data instanceof JSONArray a ? a : new JSONArray();
        if (data instanceof JSONObject o) arr.put(o);
        return new JSONObject().put("status", "ok").put("message", message).put("data", arr);
    }

    private static JSONObject ok(String message) throws JSONException {
        return ok(message, null);
    }

    private static JSONObject paged(JSONArray all, Map<String, String> p) throws JSONException {
        int page = Math.max(1, number(p.get("page")));
        JSONArray data = new JSONArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.length(), page * PAGE_SIZE); i++) data.put(all.get(i));
        return ok("", data).put("total_records", all.length());
    }

    /** Jobs matching the filter, newest first, as reply items. */
    private JSONArray jobs(Predicate<JSONObject> filter) throws JSONException {
        List<JSONObject> list = new ArrayList<>(rows("jobs"));
        list.sort(Comparator.comparing((JSONObject j) -> j.optString("job_created_at"))
                .thenComparingInt(j -> j.optInt("job_id")).reversed());
        return list(list, filter, this::job);
    }

    private static JSONArray list(List<JSONObject> rows, Predicate<JSONObject> filter, Item item) throws JSONException {
        JSONArray a = new JSONArray();
        for (JSONObject r : rows) {
            if (filter.test(r)) a.put(item.make(r));
        }
        return a;
    }

    private List<JSONObject> rows(String table) {
        JSONArray a = db.optJSONArray(table);
        List<JSONObject> l = new ArrayList<>();
        for (int i = 0; a != null && i < a.length(); i++) l.add(a.optJSONObject(i));
        return l;
    }

    private JSONObject find(String table, String key, Object value) {
        for (JSONObject r : rows(table)) {
            if (same(r.opt(key), value)) return r;
        }
        return null;
    }

    private JSONObject need(String table, String key, Object value, String message) {
        JSONObject r = find(table, key, value);
        if (r == null) throw new Fail(message, 0);
        return r;
    }

    private int count(String table, String key, Object value) {
        int n = 0;
        for (JSONObject r : rows(table)) {
            if (same(r.opt(key), value)) n++;
        }
        return n;
    }

    private int nextId(String table, String key) {
        int max = 0;
        for (JSONObject r : rows(table)) max = Math.max(max, r.optInt(key));
        return max + 1;
    }

    private JSONObject userByEmail(String email) {
        if (email == null) return null;
        for (JSONObject u : rows("users")) {
            if (u.optString("user_email").equalsIgnoreCase(email.trim())) return u;
        }
        return null;
    }

    private static boolean same(Object a, Object b) {
        return a != null && b != null && String.valueOf(a).trim().equals(String.valueOf(b).trim());
    }

    private static int number(String s) {
        try {
            return s == null ? 0 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String required(Map<String, String> p, String key) {
        String v = p.getOrDefault(key, "").trim();
        if (v.isEmpty()) throw new Fail("Please fill in " + key.replaceFirst("^[a-z]+_", ""), 0);
        return v;
    }

    private String fileUrl(String name) {
        return baseUrl() + "files/" + name;
    }
}
