/*
 * Stand-in for the community web service that the app posts to (AppUtils.API_URL, built from
 * Constant.APP_URL), which no machine here can reach. It listens on 127.0.0.1 and answers every
 * `method` the app posts, from its own in-memory store: seed.json beside it holds what the app
 * cannot create itself, and what the app posts is stored and shows up in the lists. Pictures that
 * come as multipart parts or Base64 fields are saved and served back under /uploads/; the seed's
 * pictures and documents are served under /files/. One-time codes are written to the server's
 * log, standing in for the SMS gateway. HTTP and multipart parsing are NanoHTTPD's.
 */
package stubserver;

import fi.iki.elonen.NanoHTTPD;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class StubServer extends NanoHTTPD {
    /** Dates of birth as the app sends them (its date pickers write day/month/year). */
    private static final DateTimeFormatter DOB = DateTimeFormatter.ofPattern("d/M/yyyy");

    /**
     * The fields each method needs; a request that lacks one gets status "400". A method whose
     * list names user_id also needs that user to exist.
     */
    private static final Map<String, String> REQUIRED = Map.ofEntries(
            Map.entry("login", "mobile"),
            Map.entry("otpverification", "mobile otp"),
            Map.entry("signup", "mobile name father_name dob gender address"),
            Map.entry("profile_update_multipart", "user_id mobile name"),
            Map.entry("slider_image", ""), Map.entry("about_us", ""),
            Map.entry("committee_list", ""), Map.entry("committee_detail_by_category", "category_id"),
            Map.entry("event_list", ""), Map.entry("event_detail", "event_list_id"),
            Map.entry("add_event_gallery", "event_id user_id"),
            Map.entry("educational_institute", ""), Map.entry("emagzine_list", ""),
            Map.entry("award_list", ""), Map.entry("add_award", "user_id title description"),
            Map.entry("social_work_list", ""), Map.entry("social_work_detail", "social_list_id"),
            Map.entry("social_work_enquiry", "social_work_id contact_number message"),
            Map.entry("vacancy_list", ""),
            Map.entry("add_vacancy", "user_id category_id category_name qualification designation "
                    + "minimum_experience maximum_experience location description"),
            Map.entry("Apply_vacancy", "vacancy_id user_id contact_number resume"),
            Map.entry("business_category", ""), Map.entry("business_list", ""),
            Map.entry("add_business", "user_id business_category_id category_name business_name "
                    + "contact_person_name contact_person_number office_number address opening_time closing_time description"),
            Map.entry("update_business", "business_id user_id business_category_id category_name business_name "
                    + "contact_person_name contact_person_number office_number address opening_time closing_time description"),
            Map.entry("business_job_enquiry", "business_id user_id contact_number message"),
            Map.entry("miss_you_list", ""), Map.entry("miss_you_add", "title description miss_date miss_time"),
            Map.entry("member_list", ""), Map.entry("birthday_list", ""),
            Map.entry("gold_card_scan", "sponsor_id user_id"), Map.entry("gold_card_scan_history", "user_id"));

    private final File files;
    private final File uploads;
    private final JSONObject db;
    private final Map<String, String> otps = new HashMap<>();
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());
    private final Random random = new Random();

    /** Starts the server until the process is stopped; port from -Dstub.port (default 8765). */
    public static void main(String[] args) throws Exception {
        StubServer server = launch(Integer.getInteger("stub.port", 8765), false);
        System.out.println("Stand-in web service: " + server.baseUrl() + "api.php");
        Thread.currentThread().join();
    }

    /**
     * Starts a server with a fresh store on the port (0 picks a free one), seeded from -Dstub.seed
     * (default stubs/server/seed.json) and saving uploads in -Dstub.uploads (default a new temp
     * folder). Its threads are daemons; stop() ends it.
     */
    public static StubServer launch(int port) throws IOException {
        return launch(port, true);
    }

    private static StubServer launch(int port, boolean daemon) throws IOException {
        String uploads = System.getProperty("stub.uploads");
        StubServer server = new StubServer(port, new File(System.getProperty("stub.seed", "stubs/server/seed.json")),
                uploads != null ? new File(uploads) : Files.createTempDirectory("stub-uploads").toFile());
        server.start(SOCKET_READ_TIMEOUT, daemon);
        return server;
    }

    public StubServer(int port, File seed, File uploads) throws IOException {
        super("127.0.0.1", port);
        files = new File(seed.getAbsoluteFile().getParentFile(), "files");
        this.uploads = uploads;
        uploads.mkdirs();
        try {
            db = new JSONObject(new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8));
            // Birthdays lie a given number of days from today, so each group always has members.
            for (JSONObject m : rows(table("members"))) {
                if (m.has("birthday_in_days")) {
                    m.put("dob", LocalDate.now().plusDays(m.getInt("birthday_in_days")).withYear(m.getInt("birth_year")).format(DOB));
                    m.remove("birthday_in_days");
                    m.remove("birth_year");
                }
            }
        } catch (JSONException e) {
            throw new IOException("Bad seed file " + seed, e);
        }
    }

    /** The address the app's Constant.APP_URL takes: http://127.0.0.1:port/WebServices/ */
    public String baseUrl() {
        return root() + "/WebServices/";
    }

    /** The folder the app's Constant.PROFILE_IMAGE_URL takes: members' pictures by file name. */
    public String profileImageUrl() {
        return root() + "/uploads/profileimage/";
    }

    /** The last one-time code the log shows for the mobile number, or null: as the user reads the SMS. */
    public String lastOtp(String mobile) {
        String prefix = "OTP for " + mobile + ": ";
        synchronized (log) {
            for (int i = log.size() - 1; i >= 0; i--) {
                if (log.get(i).startsWith(prefix)) return log.get(i).substring(prefix.length());
            }
        }
        return null;
    }

    private String root() {
        return "http://127.0.0.1:" + getListeningPort();
    }

    private void say(String line) {
        log.add(line);
        System.out.println("[stub server] " + line);
    }

    @Override
    public Response serve(IHTTPSession session) {
        String uri = session.getUri();
        if (uri.startsWith("/files/")) return file(files, uri.substring(7));
        if (uri.startsWith("/uploads/profileimage/")) {
            String name = uri.substring(22);
            return file(new File(uploads, name).isFile() ? uploads : files, name);
        }
        if (uri.startsWith("/uploads/")) return file(uploads, uri.substring(9));
        if (!uri.equals("/WebServices/api.php")) return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not found");
        Map<String, String> parts = new HashMap<>();
        Map<String, String> p = new HashMap<>();
        String reply;
        try {
            if (session.getMethod() == Method.POST) session.parseBody(parts);
            session.getParameters().forEach((k, v) -> p.put(k, v.get(0)));
            JSONObject result;
            synchronized (db) {
                result = handle(p.getOrDefault("method", ""), p, parts);
                reply = result.toString();
            }
            say(p.get("method") + " -> " + result.optString("status") + " " + result.optString("message"));
        } catch (Exception e) {
            say(p.get("method") + " -> 500 " + e);
            reply = "{\"status\":\"500\",\"message\":\"Server error.\"}";
        }
        return newFixedLengthResponse(Response.Status.OK, "application/json; charset=UTF-8", reply.replace("{server}", root()));
    }

    private Response file(File dir, String name) {
        File f = new File(dir, name);
        try {
            if (name.contains("/") || name.contains("..") || !f.isFile()) throw new IOException(name);
            byte[] data = Files.readAllBytes(f.toPath());
            return newFixedLengthResponse(Response.Status.OK, getMimeTypeForFile(name), new ByteArrayInputStream(data), data.length);
        } catch (IOException e) {
            return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not found");
        }
    }

    private JSONObject handle(String method, Map<String, String> p, Map<String, String> parts) throws Exception {
        String required = REQUIRED.get(method);
        if (required == null) return result("400", "Unknown method.");
        for (String key : required.split(" ")) {
            if (!key.isEmpty() && p.getOrDefault(key, "").trim().isEmpty()) return result("400", "Please send " + key + ".");
        }
        JSONObject user = find("users", "id", p.get("user_id"));
        if (required.contains("user_id") && user == null) return result("404", "Unknown user, please log in again.");
        String mobile = p.get("mobile");
        switch (method) {
            case "login": {
                if (find("users", "contact_number", mobile) == null) return result("404", "This mobile number is not registered.");
                String code = String.format("%04d", random.nextInt(10000));
                otps.put(mobile, code);
                say("OTP for " + mobile + ": " + code);
                return ok("OTP sent to your mobile number.");
            }
            case "otpverification":
                if (!p.get("otp").trim().equals(otps.get(mobile))) return result("401", "Invalid OTP.");
                otps.remove(mobile);
                return ok("Login successful.").put("user_data", find("users", "contact_number", mobile));
            case "signup": {
                if (find("users", "contact_number", mobile) != null) return result("409", "This mobile number is already registered.");
                JSONObject u = copy(p, "father_name", "email", "member_id", "dob", "gender", "address", "is_hide_number");
                add("users", u.put("first_name", p.get("name")).put("contact_number", mobile).put("user_image", fileName(picture(p, parts, "image"))));
                return ok("Registration successful, please log in.");
            }
            case "profile_update_multipart": {
                JSONObject other = find("users", "contact_number", mobile);
                if (other != null && other != user) return result("409", "This mobile number is already registered.");
                for (String key : new String[]{"father_name", "member_id", "dob", "gender", "address", "is_hide_number"}) {
                    if (p.containsKey(key)) user.put(key, p.get(key));
                }
                user.put("first_name", p.get("name")).put("contact_number", mobile);
                String pic = picture(p, parts, "image");
                if (pic.isEmpty()) pic = picture(p, parts, "resume");
                if (!pic.isEmpty()) user.put("user_image", fileName(pic));
                return ok("Profile updated successfully.").put("user_data", user);
            }
            case "slider_image":
                return ok("Success").put("slider_image_array", table("slider"));
            case "about_us": {
                JSONObject about = db.getJSONObject("about_us");
                return ok(about.optString("message")).put("content", about.optString("content"));
            }
            case "committee_list": {
                JSONArray list = new JSONArray();
                for (JSONObject c : rows(table("committees"))) list.put(new JSONObject().put("category_id", c.get("category_id")).put("name", c.get("name")));
                return ok("Success").put("committee_list_array", list);
            }
            case "committee_detail_by_category": {
                JSONObject c = find("committees", "category_id", p.get("category_id"));
                if (c == null) return result("404", "Committee not found.");
                return ok("Success").put("committee_list_array", c.getJSONArray("members"));
            }
            case "event_list":
                return ok("Success").put("event_list_array", table("events"));
            case "event_detail": {
                JSONObject e = find("events", "id", p.get("event_list_id"));
                if (e == null) return result("404", "Event not found.");
                return ok("Success").put("event_detail_array", e).put("event_gallery_array", where("event_gallery", "event_id", e.getString("id")));
            }
            case "add_event_gallery": {
                if (find("events", "id", p.get("event_id")) == null) return result("404", "Event not found.");
                String pic = picture(p, parts, "image");
                if (pic.isEmpty()) return result("400", "Please select a photo.");
                add("event_gallery", copy(p, "event_id", "user_id").put("image_name", pic));
                return ok("Photo added to the gallery.");
            }
            case "educational_institute":
                return ok("Success").put("education_institute_array", table("institutes"));
            case "emagzine_list":
                return ok("Success").put("magzine_list_array", table("magazines"));
            case "award_list":
                return ok("Success").put("award_list_array", newestFirst(table("awards")));
            case "add_award":
                add("awards", copy(p, "user_id", "member_id", "title", "description")
                        .put("username", user.optString("first_name")).put("image_name", picture(p, parts, "image")));
                return ok("Achievement added successfully.");
            case "social_work_list": {
                JSONArray list = new JSONArray();
                for (JSONObject s : rows(table("social_works"))) {
                    JSONArray dates = s.optJSONArray("calendar");
                    list.put(new JSONObject().put("id", s.get("id")).put("name", s.get("name")).put("description", s.get("description"))
                            .put("image_array", s.optString("image")).put("contact_person", s.optString("contact_person1"))
                            .put("contact", s.optString("contact1")).put("location", s.optString("location"))
                            .put("start_date", dates != null && dates.length() > 0 ? dates.getJSONObject(0).optString("start_date") : ""));
                }
                return ok("Success").put("event_list_array", list);
            }
            case "social_work_detail": {
                JSONObject s = find("social_works", "id", p.get("social_list_id"));
                if (s == null) return result("404", "Social work not found.");
                return ok("Success").put("social_detail_array", s).put("social_calendars_array", s.optJSONArray("calendar"));
            }
            case "social_work_enquiry":
                if (find("social_works", "id", p.get("social_work_id")) == null) return result("404", "Social work not found.");
                add("enquiries", copy(p, "social_work_id", "contact_number", "message"));
                return ok("Enquiry sent successfully.");
            case "vacancy_list":
                return ok("Success").put("vacancy_list_array", newestFirst(table("vacancies")));
            case "add_vacancy": {
                String[] salary = p.getOrDefault("salary", "").split("-", 2);
                add("vacancies", copy(p, "user_id", "category_id", "designation", "description")
                        .put("job_category", p.get("category_name")).put("title", p.get("qualification"))
                        .put("experience", p.get("minimum_experience") + " - " + p.get("maximum_experience") + " years")
                        .put("minsalery", salary[0].trim()).put("maxsalery", salary[salary.length - 1].trim())
                        .put("job_location", p.get("location")).put("status", "1"));
                return ok("Vacancy added successfully.");
            }
            case "Apply_vacancy":
                if (find("vacancies", "id", p.get("vacancy_id")) == null) return result("404", "Vacancy not found.");
                add("applications", copy(p, "vacancy_id", "user_id", "contact_number").put("resume", picture(p, parts, "resume")));
                return ok("Applied successfully.");
            case "business_category":
                return ok("Success").put("business_category_array", table("business_categories"));
            case "business_list":
                return ok("Success").put("business_list_array", newestFirst(table("businesses")));
            case "add_business":
            case "update_business":
                return saveBusiness(method.equals("add_business") ? new JSONObject() : find("businesses", "id", p.get("business_id")), user, p, parts);
            case "business_job_enquiry":
                if (find("businesses", "id", p.get("business_id")) == null) return result("404", "Business not found.");
                add("enquiries", copy(p, "business_id", "user_id", "contact_number", "message"));
                return ok("Enquiry sent successfully.");
            case "miss_you_list":
                return ok("Success").put("miss_list_array", newestFirst(table("miss_you")));
            case "miss_you_add":
                add("miss_you", copy(p, "title", "description", "miss_date", "miss_time").put("miss_image", picture(p, parts, "image")));
                return ok("Notice added successfully.");
            case "member_list":
                return ok("Success").put("member_list_array", table("members"));
            case "birthday_list":
                return birthdays();
            case "gold_card_scan": {
                String sponsor = sponsorName(p.get("sponsor_id").trim());
                if (sponsor == null) return result("404", "No member has this sponsor id.");
                add("gold_card_scans", copy(p, "user_id").put("sponsor_id", p.get("sponsor_id").trim()).put("sponsor_name", sponsor)
                        .put("username", user.optString("first_name")).put("father_name", user.optString("father_name"))
                        .put("date", LocalDate.now().toString()));
                return ok("Gold card scanned successfully.");
            }
            default: // gold_card_scan_history
                return ok("Success").put("scan_list_array", newestFirst(where("gold_card_scans", "user_id", user.getString("id"))));
        }
    }

    /** Adds a business, or updates one of the user's own; a new category name ("Other") is added. */
    private JSONObject saveBusiness(JSONObject b, JSONObject user, Map<String, String> p, Map<String, String> parts) throws Exception {
        if (b == null) return result("404", "Business not found.");
        if (b.has("user_id") && !b.getString("user_id").equals(user.getString("id"))) return result("403", "You can update only your own business.");
        JSONObject category = null;
        for (JSONObject c : rows(table("business_categories"))) {
            if ("0".equals(p.get("business_category_id")) ? c.getString("category_name").equalsIgnoreCase(p.get("category_name").trim())
                    : c.getString("id").equals(p.get("business_category_id"))) category = c;
        }
        if (category == null && "0".equals(p.get("business_category_id"))) {
            category = add("business_categories", new JSONObject().put("category_name", p.get("category_name").trim()));
        }
        if (category == null) return result("404", "Category not found.");
        for (String key : new String[]{"business_name", "contact_person_name", "contact_person_number", "office_number", "address",
                "website", "opening_time", "closing_time", "closed_days", "description"}) {
            b.put(key, p.getOrDefault(key, ""));
        }
        b.put("user_id", user.getString("id")).put("business_category_id", category.get("id")).put("category_name", category.get("category_name"));
        // The pictures sent (image1, image2, ...) replace the old ones; an update without any keeps them.
        // NanoHTTPD 2.3.1 appends the count of earlier file parts to a file part's name, so the
        // app's image1, image2, image3 arrive as image1, image21, image32.
        JSONArray images = new JSONArray();
        for (int i = 1; parts.containsKey("image" + i + (i > 1 ? i - 1 : "")); i++) {
            images.put(new JSONObject().put("image", picture(p, parts, "image" + i + (i > 1 ? i - 1 : ""))));
        }
        if (images.length() > 0 || !b.has("allbusiness_image")) {
            b.put("allbusiness_image", images).put("business_image", images.length() > 0 ? images.getJSONObject(0).getString("image") : "");
        }
        if (!b.has("id")) {
            add("businesses", b);
            return ok("Business added successfully.");
        }
        return ok("Business updated successfully.");
    }

    /** Members whose birthday is today, in the next 30 days or in the past 30 days, nearest first. */
    private JSONObject birthdays() throws JSONException {
        JSONArray today = new JSONArray(), upcoming = new JSONArray(), past = new JSONArray();
        List<JSONObject> members = rows(table("members"));
        Map<JSONObject, Long> days = new HashMap<>();
        LocalDate now = LocalDate.now();
        for (JSONObject m : members) {
            try {
                LocalDate dob = LocalDate.parse(m.optString("dob"), DOB);
                long d = ChronoUnit.DAYS.between(now, dob.withYear(now.getYear()));
                if (d < -182) d = ChronoUnit.DAYS.between(now, dob.withYear(now.getYear() + 1));
                if (d > 182) d = ChronoUnit.DAYS.between(now, dob.withYear(now.getYear() - 1));
                days.put(m, d);
            } catch (RuntimeException e) {
                // no readable date of birth: in no group
            }
        }
        members.removeIf(m -> !days.containsKey(m));
        members.sort(Comparator.comparing(m -> Math.abs(days.get(m))));
        for (JSONObject m : members) {
            long d = days.get(m);
            if (d == 0) today.put(m);
            else if (d > 0 && d <= 30) upcoming.put(m);
            else if (d < 0 && d >= -30) past.put(m);
        }
        return ok("Success").put("today_birthday_list_array", today).put("upcoming_birthday_list_array", upcoming)
                .put("belated_birthday_list_array", past);
    }

    /** The name of the member or user whose member id or mobile number is the sponsor id, or null. */
    private String sponsorName(String id) throws JSONException {
        for (JSONObject u : rows(table("users"))) {
            if (id.equals(u.optString("member_id")) || id.equals(u.optString("contact_number"))) return u.getString("first_name");
        }
        for (JSONObject m : rows(table("members"))) {
            if (id.equals(m.optString("member_id")) || id.equals(m.optString("mobile1")) || id.equals(m.optString("mobile2"))) {
                return m.getString("name_eng");
            }
        }
        return null;
    }

    /**
     * Saves the picture sent under the key, as a multipart part or a Base64 field, and returns its
     * URL; "" when none was sent.
     */
    private String picture(Map<String, String> p, Map<String, String> parts, String key) throws IOException {
        byte[] data;
        if (parts.containsKey(key)) {
            data = Files.readAllBytes(Paths.get(parts.get(key)));
        } else if (!p.getOrDefault(key, "").trim().isEmpty()) {
            String text = p.get(key).trim();
            data = Base64.getMimeDecoder().decode(text.substring(text.indexOf(',') + 1).replace(' ', '+'));
        } else {
            return "";
        }
        String ext = data.length > 3 && data[0] == (byte) 0x89 && data[1] == 'P' ? ".png"
                : data.length > 2 && data[0] == (byte) 0xFF && data[1] == (byte) 0xD8 ? ".jpg" : ".bin";
        return "{server}/uploads/" + Files.write(Files.createTempFile(uploads.toPath(), key + "_", ext), data).getFileName();
    }

    /**
     * A member's picture goes out as its bare file name, as the app puts its own picture folder
     * before user_image (MaheshwariPreference.getUserImage); profileImageUrl() serves it there.
     */
    private static String fileName(String url) {
        return url.substring(url.lastIndexOf('/') + 1);
    }

    private JSONArray table(String name) throws JSONException {
        if (!db.has(name)) db.put(name, new JSONArray());
        return db.getJSONArray(name);
    }

    private static List<JSONObject> rows(JSONArray array) {
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) list.add(array.optJSONObject(i));
        return list;
    }

    private JSONObject find(String table, String key, String value) throws JSONException {
        for (JSONObject row : rows(table(table))) {
            if (value != null && value.equals(row.optString(key))) return row;
        }
        return null;
    }

    private JSONArray where(String table, String key, String value) throws JSONException {
        JSONArray list = new JSONArray();
        for (JSONObject row : rows(table(table))) {
            if (value.equals(row.optString(key))) list.put(row);
        }
        return list;
    }

    private static JSONArray newestFirst(JSONArray array) {
        List<JSONObject> list = rows(array);
        Collections.reverse(list);
        return new JSONArray(list);
    }

    /** Stores the row with the next free id. */
    private JSONObject add(String table, JSONObject row) throws JSONException {
        int id = 0;
        for (JSONObject r : rows(table(table))) id = Math.max(id, r.optInt("id"));
        table(table).put(row.put("id", String.valueOf(id + 1)));
        return row;
    }

    private static JSONObject copy(Map<String, String> p, String... keys) throws JSONException {
        JSONObject row = new JSONObject();
        for (String key : keys) row.put(key, p.getOrDefault(key, ""));
        return row;
    }

    private static JSONObject result(String status, String message) throws JSONException {
        return new JSONObject().put("status", status).put("message", message);
    }

    private static JSONObject ok(String message) throws JSONException {
        return result("200", message);
    }
}
