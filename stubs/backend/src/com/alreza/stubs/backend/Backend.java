/*
 * Stands in for the app's REST backend (the server behind net/service/*.kt), which cannot be had here.
 * A small working replacement on the JDK's HttpServer with in-memory state seeded from
 * stubs/backend/seed.json (another file through -Dbackend.seed=PATH): sign-in, offers and bookings that
 * take and free places, card payments confirmed on a 3-D Secure page it serves, phone codes (written to
 * stdout as the SMS), promo codes, news, announcements and surveys. JSON keys follow the app's data classes.
 */
package com.alreza.stubs.backend;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.concurrent.ThreadLocalRandom;
import java.util.regex.*;
import java.util.stream.*;

/**
 * The backend stand-in: {@code Backend.start(0)} serves on a free loopback port until {@link #stop()};
 * tests read {@link #requests()}/{@link #newRequests()} and {@link #lastSmsCode()} and call {@link #reset()}.
 */
public final class Backend implements HttpHandler {
    /** The app's own link scheme: WebViewActivity hands back to the payment screen only URLs of it. */
    static final String SCHEME = "finebite";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final DateTimeFormatter SHORT = DateTimeFormatter.ofPattern("EEE d MMM", Locale.ENGLISH);
    private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\""), FILE = Pattern.compile("filename=\"([^\"]*)\"");

    private final HttpServer server;
    private final List<String> served = new ArrayList<>();
    private int reported, seq;
    private JsonObject seed, texts;
    private final Map<Long, JsonObject> places = new LinkedHashMap<>(), offers = new LinkedHashMap<>();
    private final List<User> users = new ArrayList<>();
    private final Map<String, Booking> bookings = new LinkedHashMap<>();
    private final Map<String, Payment> payments = new LinkedHashMap<>();
    private String lastSmsCode, lastDeviceToken;

    private static final class User {
        String id, key, token, firstName = "", lastName = "", email, phone, picture, pendingPhone, code;
        boolean terms, verified, announcementRead;
        JsonArray notifications;
        final Set<String> codes = new HashSet<>();
        final Map<String, JsonObject> reviews = new HashMap<>();
    }

    private static final class Booking {
        String id; User user; JsonObject offer; int people; double paid; JsonElement answers;
    }

    /** A card payment waiting for its 3-D Secure page; it holds its places until confirmed, refused or aborted. */
    private static final class Payment {
        String id, bookingId, card, state = "PENDING"; User user; JsonObject offer; int people; double amount; JsonElement answers;
        Booking booking; // set when the payment pays for a change of this booking
    }

    private record Reply(int status, String type, String body, String location) {}

    private static final class Fail extends RuntimeException {
        final int status;
        final JsonObject body;

        Fail(int status, JsonObject body) {
            super(null, null, false, false);
            this.status = status; this.body = body;
        }
    }

    private Backend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this);
        reset();
        server.start();
    }

    /** Starts on 127.0.0.1 and the given port (0 = any free one). */
    public static Backend start(int port) {
        try {
            return new Backend(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        System.out.println("Backend on " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).url());
    }

    public String url() {
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Every served request as "METHOD /path?query -> status". */
    public synchronized List<String> requests() {
        return new ArrayList<>(served);
    }

    /** The requests served since the last call. */
    public synchronized List<String> newRequests() {
        List<String> fresh = new ArrayList<>(served.subList(reported, served.size()));
        reported = served.size();
        return fresh;
    }

    /** The X-Device-Token header of the last request. */
    public synchronized String lastDeviceToken() {
        return lastDeviceToken;
    }

    /** The code of the last phone-verification SMS "sent". */
    public synchronized String lastSmsCode() {
        return lastSmsCode;
    }

    /** Drops all state (users, bookings, payments, the request log) and loads the seed again. */
    public synchronized void reset() {
        try {
            seed = JsonParser.parseString(Files.readString(Path.of(System.getProperty("backend.seed", "stubs/backend/seed.json"))))
                    .getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        texts = seed.getAsJsonObject("texts");
        places.clear(); offers.clear(); users.clear(); bookings.clear(); payments.clear(); served.clear();
        reported = seq = 0;
        lastSmsCode = null;
        objects(seed.getAsJsonArray("places")).forEach(p -> places.put(p.get("id").getAsLong(), p));
        // Dates are days from today, so the offers always lie in the coming days.
        objects(seed.getAsJsonArray("offers"))
                .peek(o -> o.addProperty("dateString", LocalDate.now().plusDays(o.get("day").getAsInt()).toString()))
                .sorted(Comparator.comparing(o -> s(o, "dateString") + s(o, "hour")))
                .forEach(o -> offers.put(o.get("id").getAsLong(), o));
        objects(seed.getAsJsonArray("users")).forEach(x -> {
            User u = newUser(s(x, "authProvider") + ":" + s(x, "token"));
            u.token = s(x, "authenticationToken"); u.email = s(x, "email"); u.phone = s(x, "phone");
            u.firstName = s(x, "firstName"); u.lastName = s(x, "lastName");
            u.verified = x.get("isPhoneVerified").getAsBoolean(); u.terms = x.get("areTermsAccepted").getAsBoolean();
        });
    }

    @Override
    public synchronized void handle(HttpExchange ex) throws IOException {
        Reply r;
        try {
            r = route(ex.getRequestMethod(), ex.getRequestURI().getPath(), query(ex.getRequestURI().getRawQuery()),
                    ex.getRequestBody().readAllBytes(), ex.getRequestHeaders());
        } catch (Fail f) {
            r = json(f.status, f.body);
        } catch (RuntimeException e) { // malformed JSON, missing fields, bad numbers or dates
            r = json(400, error(400, "BAD_REQUEST", "Something went wrong", String.valueOf(e)));
        }
        served.add(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + r.status);
        lastDeviceToken = ex.getRequestHeaders().getFirst("X-Device-Token");
        String host = ex.getRequestHeaders().getFirst("Host");
        byte[] out = r.body.replace("{base}", host == null ? url() : "http://" + host + "/").getBytes(UTF_8);
        if (r.location != null) ex.getResponseHeaders().set("Location", r.location);
        ex.getResponseHeaders().set("Content-Type", r.type + "; charset=utf-8");
        ex.sendResponseHeaders(r.status, out.length == 0 ? -1 : out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private Reply route(String method, String path, Map<String, List<String>> q, byte[] raw, Headers h) {
        String r = method + " " + path;
        Matcher m;
        String token = h.getFirst("X-Authentication-Token");
        User u = users.stream().filter(x -> x.token.equals(token)).findFirst().orElse(null);
        if (r.equals("POST /me/login")) return ok(login(body(raw)));
        if (r.equals("POST /me/logout")) return ok(new JsonObject());
        if (r.equals("GET /miscellaneous")) return ok(seed.get("welcome"));
        if (r.equals("GET /cities")) return ok(seed.get("cities"));
        if ((m = match(r, "GET /cities/(\\d+)/places")) != null) {
            long city = city(m);
            return ok(arr(places.values().stream().filter(p -> p.get("city").getAsLong() == city).map(p -> obj("id", p.get("id"),
                    "name", p.get("name"), "logo", p.get("logo"), "street", p.get("street"), "priceLevel", p.get("priceLevel"),
                    "city", p.get("city"), "tags", p.get("tags"), "location", p.get("location")))));
        }
        if ((m = match(r, "GET /cities/(\\d+)/places/(\\d+)")) != null) {
            JsonObject p = places.get(Long.parseLong(m.group(2)));
            if (p == null || p.get("city").getAsLong() != city(m)) throw fail(404, "PLACE_NOT_FOUND", "Not found", "This restaurant does not exist.");
            return ok(details(p, u));
        }
        if ((m = match(r, "GET /cities/(\\d+)/dates")) != null) return ok(dates(city(m)));
        if ((m = match(r, "GET /cities/(\\d+)/dates/([\\w-]+)/offers")) != null) return ok(available(city(m), m.group(2), u));
        if ((m = match(r, "GET /cities/(\\d+)/dates/([\\w-]+)/offers/(\\d+)")) != null) return ok(extended(offer(m), u));
        if (r.equals("GET /available-payment-methods")) {
            // Card payments with 3-D Secure, for a currency some offer is sold in, if the app supports them.
            JsonArray a = new JsonArray();
            String currency = q.getOrDefault("currency", List.of("")).get(0);
            if (offers.values().stream().anyMatch(o -> s(o, "currency").equals(currency))
                    && q.getOrDefault("supportedMethods", List.of()).contains("creditCard3ds-paylane")) a.add(obj("method", "creditCard3ds-paylane"));
            return ok(obj("availablePaymentMethods", a));
        }
        if ((m = match(r, "GET /3ds/(\\w+)(/confirm|/refuse)?")) != null) return threeDs(m.group(1), m.group(2));
        if ((m = match(r, "GET /pages/(\\w+)")) != null && seed.getAsJsonObject("pages").has(m.group(1))) {
            return new Reply(200, "text/html", s(seed.getAsJsonObject("pages"), m.group(1)), null);
        }
        if (!path.matches("/(me|codes|invite)(/.*)?")) throw fail(404, "NOT_FOUND", "Not found", "No such address: " + path);
        if (u == null) throw fail(401, "UNAUTHORIZED", "Signed out", "Please sign in again.");
        if (r.equals("GET /me")) return ok(me(u));
        if (r.equals("PATCH /me")) {
            patchMe(u, body(raw));
            return ok(new JsonObject());
        }
        if (r.equals("GET /me/notifications")) return ok(u.notifications);
        if (r.equals("PUT /me/notifications/read-status")) {
            boolean read = body(raw).get("isRead").getAsBoolean();
            u.notifications.forEach(n -> n.getAsJsonObject().addProperty("isRead", read));
            return ok(obj("isRead", read));
        }
        if ((m = match(r, "(GET|PATCH) /me/notifications/(\\w+)")) != null) {
            String id = m.group(2);
            JsonObject n = objects(u.notifications).filter(x -> s(x, "id").equals(id)).findFirst()
                    .orElseThrow(() -> fail(404, "NOTIFICATION_NOT_FOUND", "Not found", "This news item does not exist."));
            if (m.group(1).equals("PATCH")) n.addProperty("isRead", body(raw).get("isRead").getAsBoolean());
            return ok(n);
        }
        if ((m = match(r, "PATCH /me/announcements/(\\w+)")) != null) {
            if (!m.group(1).equals(s(seed.getAsJsonObject("announcement"), "id"))) throw fail(404, "ANNOUNCEMENT_NOT_FOUND", "Not found", "This announcement does not exist.");
            u.announcementRead = body(raw).get("isRead").getAsBoolean();
            return ok(new JsonObject());
        }
        if (r.equals("POST /codes")) return ok(code(u, body(raw)));
        if (r.equals("GET /invite")) {
            return ok(obj("shareCodeText", s(seed.getAsJsonObject("invite"), "shareCodeText").replace("{code}", referral(u)), "referralCode", referral(u)));
        }
        if (r.equals("POST /me/phone-verification")) return ok(requestSms(u, body(raw)));
        if (r.equals("PUT /me/phone-verification")) {
            if (u.code == null || !u.code.equals(s(body(raw), "code"))) throw fail(400, "WRONG_CODE", "Wrong code", "The code does not match the one we sent. Try again.");
            u.phone = u.pendingPhone; u.verified = true; u.code = null;
            return ok(texts.get("codeVerified"));
        }
        if (r.equals("GET /me/history")) {
            return ok(arr(objects(seed.getAsJsonArray("history")).map(x -> {
                LocalDate d = LocalDate.now().plusDays(x.get("day").getAsInt());
                return obj("date", d.toString(), "dateFormatted", d.format(DateTimeFormatter.ofPattern("d MMM yyyy", Locale.ENGLISH)),
                        "logo", x.get("logo"), "name", x.get("name"), "price", x.get("price"), "type", x.get("type"), "_dbId", 0);
            })));
        }
        if (r.equals("GET /me/bookings")) {
            return ok(arr(bookings.values().stream().filter(b -> b.user == u)
                    .sorted(Comparator.comparing(b -> s(b.offer, "dateString") + s(b.offer, "hour")))
                    .map(b -> obj("bookingId", b.id, "peopleCount", b.people, "offer", digest(b.offer, u)))));
        }
        if (r.equals("POST /me/bookings")) return ok(book(u, body(raw)));
        if ((m = match(r, "PATCH /me/bookings/(\\w+)")) != null) return ok(modify(u, booking(u, m.group(1)), body(raw)));
        if ((m = match(r, "DELETE /me/bookings/(\\w+)")) != null) {
            Booking b = booking(u, m.group(1));
            bookings.remove(b.id);
            payments.values().stream().filter(p -> p.booking == b && p.state.equals("PENDING")).forEach(p -> p.state = "ABORTED");
            return ok(dialog(b.paid > 0 ? "cancelledPaid" : "cancelled", b.offer, b.people));
        }
        if ((m = match(r, "DELETE /me/pending-payments/(\\w+)")) != null) {
            if (!q.getOrDefault("context", List.of("")).get(0).matches("offerDetails|bookingCreation|bookingEdit")) {
                throw fail(400, "BAD_CONTEXT", "Something went wrong", "Unknown context.");
            }
            Payment p = payments.get(m.group(1));
            if (p == null || p.user != u) throw fail(404, "PAYMENT_NOT_FOUND", "Not found", "This payment does not exist.");
            if (!p.state.equals("PENDING")) throw fail(409, "PAYMENT_NOT_PENDING", "Payment closed", "This payment is no longer pending.");
            p.state = "ABORTED"; // frees the places it held
            return ok(dialog("aborted", p.offer, p.people));
        }
        if ((m = match(r, "GET /me/surveys/definitions/(\\w+)")) != null) {
            survey(m.group(1));
            return ok(seed.get("survey"));
        }
        if ((m = match(r, "PATCH /me/surveys/(\\w+)")) != null) return ok(review(u, survey(m.group(1)), h.getFirst("Content-Type"), raw));
        throw fail(404, "NOT_FOUND", "Not found", "No such address: " + path);
    }

    // region Users

    private User newUser(String key) {
        User u = new User();
        u.id = "u" + ++seq;
        u.key = key;
        u.token = UUID.randomUUID().toString();
        u.notifications = seed.getAsJsonArray("notifications").deepCopy();
        users.add(u);
        return u;
    }

    /** Finds or creates the user of a provider's token; a JWT (Google ID token) is known by its subject and gives the names. */
    private JsonObject login(JsonObject b) {
        String provider = s(b, "authProvider"), token = s(b, "idToken") != null ? s(b, "idToken") : s(b, "accessToken");
        if (provider == null || !provider.matches("google|facebook") || token == null || token.isBlank()) {
            throw fail(401, "INVALID_TOKEN", "Sign-in failed", "The sign-in was not accepted. Please try again.");
        }
        JsonObject claims;
        try {
            claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(token.split("\\.")[1]), UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            claims = new JsonObject(); // an opaque token, such as Facebook's access token
        }
        String key = provider + ":" + (claims.has("sub") ? s(claims, "sub") : token);
        User u = users.stream().filter(x -> x.key.equals(key)).findFirst().orElse(null);
        if (u == null) {
            u = newUser(key);
            u.firstName = claims.has("given_name") ? s(claims, "given_name") : "";
            u.lastName = claims.has("family_name") ? s(claims, "family_name") : "";
            u.email = s(claims, "email"); u.picture = s(claims, "picture");
        }
        return me(u);
    }

    private JsonObject me(User u) {
        return obj("id", u.id, "authenticationToken", u.token, "customToken", "custom-" + u.id, "name", (u.firstName + " " + u.lastName).trim(),
                "firstName", u.firstName, "lastName", u.lastName, "email", u.email, "phone", u.phone, "picture", u.picture,
                "areTermsAccepted", u.terms, "hasAnyBookings", bookings.values().stream().anyMatch(b -> b.user == u),
                "unreadNotificationCount", objects(u.notifications).filter(n -> !n.get("isRead").getAsBoolean()).count(),
                "announcement", u.announcementRead ? null : seed.get("announcement"), "banner", seed.get("banner"),
                "verificationExplanation", t("verificationExplanation"), "isPhoneVerified", u.verified);
    }

    /** Applies the UserCredentials or TermsAcceptance fields present; a changed phone is no longer verified. */
    private void patchMe(User u, JsonObject b) {
        String email = s(b, "email"), phone = s(b, "phone");
        if (email != null && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail(400, "INVALID_EMAIL", "Check your email", "This email address is not valid.");
        if (b.has("areTermsAccepted")) u.terms = b.get("areTermsAccepted").getAsBoolean();
        if (email != null) u.email = email;
        if (s(b, "firstName") != null) u.firstName = s(b, "firstName");
        if (s(b, "lastName") != null) u.lastName = s(b, "lastName");
        if (phone != null && !phone.equals(u.phone)) {
            u.phone = phone.isEmpty() ? null : phone;
            u.verified = false;
        }
    }

    private JsonObject requestSms(User u, JsonObject b) {
        String phone = s(b, "phone");
        if (phone == null || !phone.replaceAll("[\\s-]", "").matches("\\+?\\d{9,15}")) throw fail(400, "INVALID_PHONE", "Check your number", "This phone number is not valid.");
        u.pendingPhone = phone;
        // Six digits: the app reads the first run of six digits from the SMS and asks for at least six.
        u.code = lastSmsCode = String.format("%06d", ThreadLocalRandom.current().nextInt(1_000_000));
        System.out.println("SMS to " + phone + ": " + u.code);
        JsonObject r = texts.getAsJsonObject("phoneVerification").deepCopy();
        r.addProperty("description", s(r, "description").replace("{phone}", phone));
        return r;
    }

    private JsonObject code(User u, JsonObject b) {
        String code = String.valueOf(s(b, "code")).trim();
        JsonObject c = objects(seed.getAsJsonArray("codes")).filter(x -> s(x, "code").equalsIgnoreCase(code)).findFirst()
                .orElseThrow(() -> fail(400, "CODE_NOT_FOUND", "Unknown code", "There is no such code."));
        if (!u.codes.add(s(c, "id"))) throw fail(409, "CODE_ALREADY_USED", "Code already used", "You have already used this code.");
        return obj("id", c.get("id"), "displayHeader", c.get("displayHeader"), "displayMessage", c.get("displayMessage"));
    }

    private static String referral(User u) {
        return "INVITE-" + u.id.toUpperCase(Locale.ROOT);
    }

    private String survey(String id) {
        if (!seed.getAsJsonArray("surveyIds").contains(new JsonPrimitive(id))) throw fail(404, "SURVEY_NOT_FOUND", "Not found", "This survey does not exist.");
        return id;
    }

    /** Stores a public review given as JSON {link} or as multipart publicReview[link] and publicReview[screenshot]. */
    private JsonObject review(User u, String id, String type, byte[] raw) {
        String link, shot = null;
        if (type != null && type.startsWith("multipart/")) {
            Map<String, String[]> parts = new HashMap<>();
            String all = new String(raw, ISO_8859_1); // keeps every byte, so file parts survive
            for (String part : all.split(Pattern.quote("--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1")))) {
                int i = part.indexOf("\r\n\r\n");
                Matcher n = NAME.matcher(i < 0 ? "" : part.substring(0, i)), f = FILE.matcher(i < 0 ? "" : part.substring(0, i));
                if (n.find()) parts.put(n.group(1), new String[] {f.find() ? f.group(1) : null, part.substring(i + 4).replaceAll("\r\n$", "")});
            }
            link = parts.containsKey("publicReview[link]") ? new String(parts.get("publicReview[link]")[1].getBytes(ISO_8859_1), UTF_8) : "";
            String[] file = parts.get("publicReview[screenshot]");
            if (file != null && !file[1].isEmpty()) shot = file[0] + " (" + file[1].length() + " bytes)";
        } else {
            JsonObject b = body(raw);
            link = Objects.requireNonNullElse(s(b.has("publicReview") ? b.getAsJsonObject("publicReview") : b, "link"), "");
        }
        link = link.trim();
        if (link.isEmpty() ? shot == null : !link.matches("https?://[^\\s/]+\\.\\S+")) {
            throw fail(400, "INVALID_LINK", "Check the link", "Please paste the address of your review, starting with https://.");
        }
        u.reviews.put(id, obj("link", link, "screenshot", shot));
        return texts.getAsJsonObject("reviewSent");
    }

    // endregion
    // region Offers

    private long city(Matcher m) {
        long c = Long.parseLong(m.group(1));
        if (objects(seed.getAsJsonArray("cities")).noneMatch(x -> x.get("id").getAsLong() == c)) throw fail(404, "CITY_NOT_FOUND", "Not found", "This city does not exist.");
        return c;
    }

    private JsonObject place(JsonObject offer) {
        return places.get(offer.get("place").getAsLong());
    }

    private Stream<JsonObject> cityOffers(long city) {
        return offers.values().stream().filter(o -> place(o).get("city").getAsLong() == city);
    }

    private JsonObject offer(Matcher m) {
        JsonObject o = offers.get(Long.parseLong(m.group(3)));
        if (o == null || place(o).get("city").getAsLong() != city(m) || !m.group(2).matches("soonest|" + s(o, "dateString"))) {
            throw fail(404, "OFFER_NOT_FOUND", "Not found", "This offer is no longer available.");
        }
        return o;
    }

    private static String label(String date) {
        long days = ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(date));
        return days == 0 ? "Today" : days == 1 ? "Tomorrow" : SHORT.format(LocalDate.parse(date));
    }

    private JsonArray dates(long city) {
        return arr(cityOffers(city).map(o -> s(o, "dateString")).distinct().map(d -> obj("dateString", d, "label", label(d))));
    }

    private JsonObject available(long city, String date, User u) {
        JsonArray dates = dates(city);
        if (date.equals("soonest") && dates.size() == 0) throw fail(404, "NO_OFFERS", "No offers", "There are no offers in this city yet.");
        String day = date.equals("soonest") ? s(dates.get(0).getAsJsonObject(), "dateString") : LocalDate.parse(date).toString();
        return obj("dateString", day, "dateLabel", label(day), "hourRangeList", seed.get("hourRangeList"),
                "offers", arr(cityOffers(city).filter(o -> s(o, "dateString").equals(day)).map(o -> digest(o, u))),
                "dateList", dates, "topBanner", seed.get("topBanner"));
    }

    private Booking bookingOf(User u, JsonObject o) {
        return bookings.values().stream().filter(b -> b.user == u && b.offer == o).findFirst().orElse(null);
    }

    private Payment pendingOf(User u, JsonObject o) {
        return payments.values().stream().filter(p -> p.user == u && p.offer == o && p.state.equals("PENDING")).findFirst().orElse(null);
    }

    /** Places not taken by bookings or held by pending payments. */
    private int free(JsonObject o) {
        return o.get("places").getAsInt() - bookings.values().stream().filter(b -> b.offer == o).mapToInt(b -> b.people).sum()
                - payments.values().stream().filter(p -> p.offer == o && p.state.equals("PENDING"))
                        .mapToInt(p -> p.people - (p.booking == null ? 0 : p.booking.people)).sum();
    }

    private String status(JsonObject o, User u) {
        return u != null && bookingOf(u, o) != null ? "BOOKED" : u != null && pendingOf(u, o) != null ? "PENDING" : free(o) > 0 ? "AVAILABLE" : "TAKEN";
    }

    private static double price(JsonObject o, int people) {
        return o.getAsJsonArray("prices").get(people - 1).getAsDouble();
    }

    private static String money(double v, String currency) {
        return (v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v)) + " " + currency;
    }

    /** The price tag while available, else the status tag. */
    private JsonObject tag(JsonObject o, String status) {
        JsonObject tags = texts.getAsJsonObject("statusTags");
        if (!status.equals("AVAILABLE")) return tags.getAsJsonObject(status);
        if (price(o, 1) == 0) return tags.getAsJsonObject("FREE");
        JsonObject t = tags.getAsJsonObject("PAID").deepCopy();
        t.addProperty("name", "from " + money(price(o, 1), s(o, "currency")));
        return t;
    }

    private String when(JsonObject o) {
        return SHORT.format(LocalDate.parse(s(o, "dateString"))) + ", " + s(o, "hour");
    }

    private JsonObject digest(JsonObject o, User u) {
        JsonObject p = place(o);
        String st = status(o, u);
        JsonArray tags = new JsonArray();
        tags.add(tag(o, st));
        tags.addAll(o.getAsJsonArray("tags"));
        int n = o.getAsJsonArray("prices").size();
        return obj("id", o.get("id"), "status", st, "name", p.get("name"), "city", p.get("city"), "tags", tags, "type", o.get("type"),
                "dateString", o.get("dateString"), "hour", o.get("hour"), "guestSummary", n == 1 ? "1 guest" : "1-" + n + " guests",
                "photo", p.getAsJsonArray("photos").get(0), "location", p.get("location"), "timeSummary", when(o));
    }

    /** Offers grouped by type, as RestaurantDetails.dates and BookingExtended.otherDates. */
    private JsonArray dateGroups(Stream<JsonObject> list, User u) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        list.forEach(o -> {
            String st = status(o, u);
            JsonObject g = groups.computeIfAbsent(s(o, "type"), k -> obj("type", k, "description", o.get("description"), "dates", new JsonArray()));
            g.getAsJsonArray("dates").add(obj("dateString", o.get("dateString"), "offerId", o.get("id"), "dateShort", label(s(o, "dateString")),
                    "timeShort", o.get("hour"), "status", st, "tag", tag(o, st)));
        });
        return arr(groups.values().stream());
    }

    private JsonArray suggestions(JsonObject place, User u) {
        return arr(cityOffers(place.get("city").getAsLong()).filter(o -> place(o) != place && status(o, u).equals("AVAILABLE"))
                .limit(3).map(o -> digest(o, u)));
    }

    private JsonObject details(JsonObject p, User u) {
        String cityName = objects(seed.getAsJsonArray("cities")).filter(c -> c.get("id").equals(p.get("city"))).findFirst().map(c -> s(c, "name")).orElse("");
        return obj("id", p.get("id"), "name", p.get("name"), "logo", p.get("logo"), "city", p.get("city"), "street", p.get("street"),
                "tags", p.get("tags"), "dates", dateGroups(offers.values().stream().filter(o -> place(o) == p), u), "location", p.get("location"),
                "photos", p.get("photos"), "description", p.get("description"), "priceLevel", p.get("priceLevel"), "cityName", cityName,
                "info", p.get("info"), "suggestions", suggestions(p, u));
    }

    /** Guest counts that fit the free places; for a booked user priced as what is left to pay over the amount paid. */
    private JsonArray options(JsonObject o, Booking b) {
        JsonArray a = new JsonArray();
        String cur = s(o, "currency");
        for (int n = 1; n <= o.getAsJsonArray("prices").size() && n <= free(o) + (b == null ? 0 : b.people); n++) {
            double price = Math.max(0, price(o, n) - (b == null ? 0 : b.paid));
            String pay = t("pay") + " " + money(price, cur);
            a.add(obj("label", n + (n == 1 ? " guest" : " guests"),
                    "priceLabel", price > 0 ? (b == null ? "" : "+") + money(price, cur) : t(b == null ? "freeLabel" : "saveButtonSubText"),
                    "price", price, "peopleCount", n, "preSaveDialog", o.get("preSaveDialog"),
                    "payButtonText", price > 0 ? pay : t("bookFree"), "buttonSubText", price > 0 ? t("paySubText") : "",
                    "saveButtonText", price > 0 ? pay : t("saveButtonText"), "saveButtonSubText", t(price > 0 ? "paySubText" : "saveButtonSubText")));
        }
        return a;
    }

    private JsonObject extended(JsonObject o, User u) {
        JsonObject p = place(o);
        String st = status(o, u);
        Booking b = u == null ? null : bookingOf(u, o);
        Payment pending = u == null ? null : pendingOf(u, o);
        JsonObject digest = digest(o, u);
        return obj("id", o.get("id"), "status", st, "name", p.get("name"), "tags", digest.get("tags"), "type", o.get("type"),
                "hour", o.get("hour"), "guestSummary", digest.get("guestSummary"), "dateString", o.get("dateString"), "city", p.get("city"),
                "photos", p.get("photos"), "buttonText", texts.getAsJsonObject("button").get(st),
                "buttonInfo", t(price(o, 1) == 0 ? "buttonInfoFree" : "buttonInfoPaid"), "dateShort", SHORT.format(LocalDate.parse(s(o, "dateString"))),
                "timeText", when(o), "description", o.get("description"), "whatsNext", o.get("whatsNext"), "hideExtraQuestions", false,
                "terms", o.get("terms"), "amountPaid", b == null ? 0.0 : b.paid, "dialogBeforeBooking", o.get("dialogBeforeBooking"),
                "peopleCountQuestion", t("peopleCountQuestion"), "currency", o.get("currency"), "guestOptions", options(o, b),
                "suggestions", suggestions(p, u), "otherDates", dateGroups(offers.values().stream().filter(x -> place(x) == p && x != o), u),
                "place", details(p, u),
                "booking", b == null ? null : obj("bookingId", b.id, "peopleCount", b.people, "cancelButtonSubtext", t("cancelButtonSubtext"),
                        "cancelInfo", t("cancelInfo"), "cancelDialog", texts.get("cancelDialog")),
                "howItWorks", t("howItWorks"),
                "pendingPayment", pending == null ? null : obj("paymentId", pending.id, "abortDialog", texts.get("abortDialog")),
                "extraQuestions", o.has("extraQuestions") ? o.get("extraQuestions") : new JsonArray());
    }

    // endregion
    // region Bookings and payments

    private Booking booking(User u, String id) {
        Booking b = bookings.get(id);
        if (b == null || b.user != u) throw fail(404, "BOOKING_NOT_FOUND", "Not found", "This booking does not exist any more.");
        return b;
    }

    private static void checkPeople(JsonObject o, int people, int room) {
        if (people < 1 || people > o.getAsJsonArray("prices").size()) throw fail(400, "BAD_GUEST_COUNT", "Check the guests", "This offer is not for " + people + " guest(s).");
        if (people > room) throw fail(409, "NOT_ENOUGH_PLACES", "Not enough places", "Only " + Math.max(0, room) + " place(s) left.");
    }

    /** Required questions need a non-blank text or a chosen passing option, as the app's own check. */
    private static void checkAnswers(JsonObject o, JsonArray answers) {
        if (!o.has("extraQuestions")) return;
        objects(o.getAsJsonArray("extraQuestions")).filter(q -> q.get("isRequired").getAsBoolean()).forEach(q -> {
            List<String> given = objects(answers == null ? new JsonArray() : answers).filter(a -> s(a, "question").equals(s(q, "text")))
                    .flatMap(a -> StreamSupport.stream(a.getAsJsonArray("answers").spliterator(), false)).map(JsonElement::getAsString)
                    .collect(Collectors.toList());
            boolean answered = s(q, "type").matches("singleChoice|multipleChoice")
                    ? objects(q.getAsJsonArray("options")).anyMatch(x -> x.get("isPassing").getAsBoolean() && given.contains(s(x, "text")))
                    : given.stream().anyMatch(x -> !x.isBlank());
            if (!answered) throw fail(400, "EXTRA_QUESTION", "Check your answers", "Please answer: " + s(q, "text"));
        });
    }

    private JsonObject book(User u, JsonObject r) {
        JsonObject o = offers.get(r.get("offerId").getAsLong());
        if (o == null) throw fail(404, "OFFER_NOT_FOUND", "Not found", "This offer is no longer available.");
        String st = status(o, u);
        if (!st.equals("AVAILABLE")) throw fail(409, "OFFER_" + st, "Not available", "You cannot book this offer: " + texts.getAsJsonObject("button").get(st).getAsString() + ".");
        int people = r.get("peopleCount").getAsInt();
        checkPeople(o, people, free(o));
        JsonArray accepted = r.has("acceptedTerms") ? r.getAsJsonArray("acceptedTerms") : new JsonArray();
        if (o.has("terms") && !containsAll(accepted, o.getAsJsonArray("terms"))) {
            throw fail(400, "TERMS_NOT_ACCEPTED", "Accept the terms", "Please accept all terms of this offer.");
        }
        checkAnswers(o, r.getAsJsonArray("extraAnswers"));
        if (price(o, people) > 0) return startPayment(u, o, null, people, price(o, people), r, r.get("extraAnswers"));
        Booking b = new Booking();
        b.id = "b" + ++seq; b.user = u; b.offer = o; b.people = people; b.answers = r.get("extraAnswers");
        bookings.put(b.id, b);
        return paymentResponse(b.id, o, u, null, "booked", people);
    }

    private static boolean containsAll(JsonArray have, JsonArray need) {
        for (JsonElement e : need) if (!have.contains(e)) return false;
        return true;
    }

    /** A new guest count: costing more than paid needs a card payment, otherwise it applies at once. */
    private JsonObject modify(User u, Booking b, JsonObject r) {
        int people = r.get("peopleCount").getAsInt();
        if (pendingOf(u, b.offer) != null) throw fail(409, "PAYMENT_PENDING", "Payment pending", "Finish or cancel the pending payment first.");
        checkPeople(b.offer, people, free(b.offer) + b.people);
        double extra = price(b.offer, people) - b.paid;
        if (extra > 0.005) return startPayment(u, b.offer, b, people, extra, r, null);
        b.people = people; b.paid = price(b.offer, people); // a smaller party is refunded the difference
        return paymentResponse(b.id, b.offer, u, null, "modified", people);
    }

    private JsonObject startPayment(User u, JsonObject o, Booking b, int people, double amount, JsonObject r, JsonElement answers) {
        JsonObject pd = r.has("paymentData") && !r.get("paymentData").isJsonNull() ? r.getAsJsonObject("paymentData") : null;
        if (pd == null) throw fail(402, "PAYMENT_REQUIRED", "Payment needed", "This booking has to be paid by card.");
        if (!"creditCard3ds-paylane".equals(s(pd, "method"))) throw fail(400, "PAYMENT_METHOD", "Payment failed", "This payment method is not available.");
        if (!s(o, "currency").equals(s(pd, "currency")) || Math.abs(amount - pd.get("amountToPay").getAsDouble()) > 0.005) {
            throw fail(409, "PRICE_CHANGED", "The price has changed", "The amount to pay is now " + money(amount, s(o, "currency")) + ". Please try again.");
        }
        Payment p = new Payment();
        p.card = card(u, pd);
        p.id = "p" + ++seq; p.bookingId = b != null ? b.id : "b" + ++seq;
        p.user = u; p.offer = o; p.booking = b; p.people = people; p.amount = amount; p.answers = answers;
        payments.put(p.id, p);
        return paymentResponse(p.bookingId, o, u, p, "pending", people);
    }

    /** A new card (16 digits, expiry not past, 3-digit CVV) or a confirmed earlier payment of this user. */
    private String card(User u, JsonObject pd) {
        String previous = s(pd, "previousPaymentId");
        if (previous != null) {
            Payment earlier = payments.get(previous);
            if (earlier == null || earlier.user != u || !earlier.state.equals("DONE")) throw fail(400, "UNKNOWN_CARD", "Saved card not found", "Please enter your card again.");
            return earlier.card;
        }
        String number = String.valueOf(s(pd, "cardNumber")).replaceAll("[\\s-]", "");
        if (!number.matches("\\d{16}")) throw fail(400, "INVALID_CARD_NUMBER", "Check your card", "The card number must have 16 digits.");
        YearMonth expiry;
        try {
            int year = Integer.parseInt(s(pd, "expirationYear"));
            expiry = YearMonth.of(year < 100 ? 2000 + year : year, Integer.parseInt(s(pd, "expirationMonth")));
        } catch (RuntimeException e) {
            expiry = null;
        }
        if (expiry == null || expiry.isBefore(YearMonth.now())) throw fail(400, "CARD_EXPIRED", "Check your card", "The card has expired or its date is not valid.");
        if (!String.valueOf(s(pd, "cvvCode")).matches("\\d{3}")) throw fail(400, "INVALID_CVV", "Check your card", "The CVV code must have 3 digits.");
        return "**** " + number.substring(12);
    }

    private JsonObject paymentResponse(String bookingId, JsonObject o, User u, Payment p, String key, int people) {
        JsonObject c = texts.getAsJsonObject("confirmation"), d = texts.getAsJsonObject(key);
        return obj("bookingId", bookingId,
                "transactionData", p == null ? null : obj("paymentId", p.id, "redirectUrl", p.state.equals("PENDING") ? "{base}3ds/" + p.id : "",
                        "_3dsWebviewTitle", t("3dsTitle"), "exitConfirmationDialog", texts.get("exitConfirmationDialog")),
                "offer", digest(o, u),
                "confirmationScreen", obj("buttonText", c.get("buttonText"), "header", c.get("header"), "text", fill(s(c, "text"), o, people),
                        "inviteUrl", "https://example.com/invite/" + referral(u)),
                "displayHeader", d.get("displayHeader"), "displayMessage", fill(s(d, "displayMessage"), o, people));
    }

    /** The 3-D Secure page and its two links; both end by sending the browser to the app's callback URL. */
    private Reply threeDs(String id, String action) {
        Payment p = payments.get(id);
        if (p == null) throw fail(404, "PAYMENT_NOT_FOUND", "Not found", "This payment does not exist.");
        if (action == null) {
            String title = esc(t("3dsTitle"));
            return new Reply(200, "text/html", "<html><head><title>" + title + "</title></head><body><h1>" + title + "</h1><p>"
                    + esc(s(place(p.offer), "name")) + ": " + money(p.amount, s(p.offer, "currency")) + ", card " + p.card + "</p>"
                    + "<p><a id=\"confirm\" href=\"{base}3ds/" + id + "/confirm\">Confirm</a></p>"
                    + "<p><a id=\"refuse\" href=\"{base}3ds/" + id + "/refuse\">Refuse</a></p></body></html>", null);
        }
        if (!p.state.equals("PENDING")) return callback("error", error(409, "PAYMENT_NOT_PENDING", "Payment closed", "This payment is no longer pending."));
        if (action.equals("/refuse")) {
            p.state = "REFUSED";
            return callback("error", error(402, "PAYMENT_REFUSED", "Payment refused", "Your bank refused the payment. No money was taken."));
        }
        p.state = "DONE";
        Booking b = p.booking;
        if (b == null) {
            b = new Booking();
            b.id = p.bookingId; b.user = p.user; b.offer = p.offer; b.answers = p.answers;
            bookings.put(b.id, b);
        }
        b.people = p.people;
        b.paid += p.amount;
        return callback("success", paymentResponse(b.id, b.offer, b.user, p, p.booking == null ? "booked" : "modified", b.people));
    }

    private static Reply callback(String outcome, JsonObject json) {
        return new Reply(302, "text/plain", "", SCHEME + "://payment-3ds-" + outcome + "?json=" + URLEncoder.encode(GSON.toJson(json), UTF_8));
    }

    private JsonObject dialog(String key, JsonObject o, int people) {
        JsonObject d = texts.getAsJsonObject(key);
        return obj("displayHeader", d.get("displayHeader"), "displayMessage", fill(s(d, "displayMessage"), o, people));
    }

    private String fill(String text, JsonObject o, int people) {
        return text.replace("{place}", s(place(o), "name")).replace("{time}", when(o)).replace("{count}", String.valueOf(people));
    }

    // endregion
    // region JSON and HTTP helpers

    /** A JSON object of key/value pairs; null values are left out, as the app's Gson leaves them. */
    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement e) {
                if (!e.isJsonNull()) o.add((String) kv[i], e.deepCopy());
            } else if (v != null) {
                o.add((String) kv[i], GSON.toJsonTree(v));
            }
        }
        return o;
    }

    private static JsonArray arr(Stream<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    private static Stream<JsonObject> objects(JsonArray a) {
        return StreamSupport.stream(a.spliterator(), false).map(JsonElement::getAsJsonObject);
    }

    private static String s(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private String t(String key) {
        return texts.get(key).getAsString();
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static JsonObject body(byte[] raw) {
        return raw.length == 0 ? new JsonObject() : JsonParser.parseString(new String(raw, UTF_8)).getAsJsonObject();
    }

    private static Matcher match(String route, String regex) {
        Matcher m = Pattern.compile(regex).matcher(route);
        return m.matches() ? m : null;
    }

    private static Map<String, List<String>> query(String raw) {
        Map<String, List<String>> q = new HashMap<>();
        if (raw != null) {
            for (String kv : raw.split("&")) {
                String[] p = kv.split("=", 2);
                q.computeIfAbsent(URLDecoder.decode(p[0], UTF_8), k -> new ArrayList<>()).add(p.length > 1 ? URLDecoder.decode(p[1], UTF_8) : "");
            }
        }
        return q;
    }

    private static Fail fail(int status, String code, String header, String message) {
        return new Fail(status, error(status, code, header, message));
    }

    /** A BusinessLogicError body. */
    private static JsonObject error(int status, String code, String header, String message) {
        return obj("status", String.valueOf(status), "code", code, "description", message, "displayHeader", header, "displayMessage", message);
    }

    private static Reply ok(JsonElement json) {
        return json(200, json);
    }

    private static Reply json(int status, JsonElement json) {
        return new Reply(status, "application/json", GSON.toJson(json), null);
    }

    // endregion
}
