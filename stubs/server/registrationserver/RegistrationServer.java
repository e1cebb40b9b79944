// Stand-in for the registration server that the app calls (network/APIClient), which cannot be
// had here. It serves every endpoint of AuthInterface, CustomerInterface and SyncInterface on
// 127.0.0.1, answering from its data file (stubs/server/data.json) and from what it has stored
// since it started. Run on its own: see README ("The server stand-in").
package registrationserver;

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
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

/**
 * Every request goes through handle, which reads the body, runs route under the server's lock and
 * writes the Reply as JSON, turning a runtime exception into a 400. Except for POST /auth/login,
 * which checks username, password and lock and records a random token in sessions, route resolves
 * the bearer token to a signed-in user before dispatching on method and path. A customer is built
 * in steps: addCustomerPersonal stores it under a new id, addCustomerProduct adds the unit's
 * account number, addPhotos keeps uploaded files under generated names, and addCustomerAdditional
 * links four such names to the customer; search derives the status from these.
 */
public class RegistrationServer {

    private static final Gson GSON = new Gson();

    private final JsonObject data;
    private final HttpServer server;
    /** Signed-in users by token. */
    private final Map<String, JsonObject> sessions = new HashMap<>();
    /** Seed customers and those registered since start, by id. */
    private final Map<Integer, JsonObject> customers = new TreeMap<>();
    /** Uploaded photos by the file name given to them. */
    private final Map<String, byte[]> photos = new HashMap<>();
    private int nextCustomerId = 1;

    public RegistrationServer(int port, String dataFile) throws IOException {
        data = json(Files.readAllBytes(Paths.get(dataFile)));
        for (JsonElement customer : data.getAsJsonArray("customers")) {
            store(customer.getAsJsonObject().deepCopy());
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The customers stored so far, seed customers included. */
    public synchronized List<JsonObject> getCustomers() {
        return new ArrayList<>(customers.values());
    }

    public synchronized byte[] getPhoto(String filename) {
        return photos.get(filename);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        RegistrationServer server = new RegistrationServer(port, args.length > 1 ? args[1] : "stubs/server/data.json");
        System.out.println("Registration server stand-in on http://127.0.0.1:" + server.getPort() + "/");
    }

    private static class Reply {
        final int status;
        final Object body;

        Reply(int status, Object body) {
            this.status = status;
            this.body = body;
        }
    }

    private static Reply ok(Object body) {
        return new Reply(200, body);
    }

    private static Reply error(int status, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("message", message);
        return new Reply(status, body);
    }

    private static JsonObject validation(boolean valid, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("message", message);
        body.addProperty("errorCode", valid ? 200 : 400);
        return body;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            byte[] body = readAll(exchange.getRequestBody());
            synchronized (this) {
                reply = route(exchange, body);
            }
        } catch (RuntimeException e) {
            reply = error(400, "Bad request: " + e.getMessage());
        }
        byte[] out = (reply.body == null ? "" : GSON.toJson(reply.body)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(reply.status, out.length == 0 ? -1 : out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    private Reply route(HttpExchange exchange, byte[] body) {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath().replaceAll("/+$", "");
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        if (method.equals("POST") && path.equals("/auth/login")) {
            return login(json(body));
        }
        JsonObject user = sessions.get(bearerToken(exchange.getRequestHeaders().getFirst("Authorization")));
        if (user == null) {
            return error(401, "Sign in first: the token is missing or unknown");
        }
        String country = user.get("countryId").getAsString();
        String[] segments = path.split("/");
        String last = segments[segments.length - 1];
        if (method.equals("GET")) {
            if (path.startsWith("/api/counties/")) {
                return ok(counties(last, query.get("parentId")));
            } else if (path.startsWith("/api/ratePlans/")) {
                return ok(byCountry("products", last, "id", "text"));
            } else if (path.startsWith("/api/productsList/")) {
                return ok(byCountry("ratePlans", last, "id", "productName", "productTypeName", "productId", "totalPrice", "deposit", "cashPrice", "eligibleForAccessory"));
            } else if (path.startsWith("/api/smsLanguages/")) {
                return ok(byCountry("languages", last, "identity", "name"));
            } else if (path.startsWith("/api/getPrimarySourceOfLight/")) {
                return ok(wrap("primarySourceOfLightList", byCountry("lightSources", last, "id", "name")));
            } else if (path.startsWith("/api/occupations/")) {
                return ok(wrap("occupationList", byCountry("occupations", last, "id", "name")));
            } else if (path.equals("/api/accessories/findAll")) {
                return ok(page(accessories(null)));
            } else if (path.equals("/api/call/getAvailableAccessories")) {
                return ok(accessories(query.get("rateId")));
            } else if (path.equals("/api/stats/dailyRegistrations")) {
                return ok(dailyRegistrations());
            } else if (path.startsWith("/api/customer/checkIdentity/")) {
                JsonObject identity = find("identities", "identity_number", last);
                return identity == null ? error(404, "No identity record for ID " + last) : ok(kyc(identity));
            } else if (path.equals("/api/customer/findAll")) {
                return ok(page(search(query.getOrDefault("q", ""))));
            } else if (path.equals("/api/customer/getCountryPhonePrefix")) {
                return ok(validation(true, country(country).get("phonePrefix").getAsString()));
            } else if (path.equals("/api/customer/validatePhone")) {
                return ok(validatePhone(country(country), query.getOrDefault("phone", "")));
            } else if (path.equals("/api/customer/validateSalesAgentId")) {
                return ok(listed("agents", query.get("salesAgentId"), "sales agent"));
            } else if (path.equals("/api/customer/validateDealerId")) {
                return ok(listed("dealers", query.get("dealerId"), "dealer"));
            } else if (path.equals("/api/unit/find")) {
                JsonObject unit = find("units", "accountNumber", query.get("accountNumber"));
                return unit == null ? error(404, "No unit has account number " + query.get("accountNumber"))
                        : ok(pick(unit, "InventoryID"));
            } else if (path.equals("/api/payment/getPaymentsForRegistration")) {
                return ok(payments("accountNumber", query.get("id")));
            } else if (path.equals("/api/report/paymentsearch")) {
                return ok(payments(query.getOrDefault("type", "accountNumber"), query.get("value")));
            }
        } else if (method.equals("POST")) {
            if (path.equals("/api/customer/addCustomerPersonal")) {
                return addCustomer(json(body), user);
            } else if (path.equals("/api/customer/addCustomerProduct")) {
                return addProduct(json(body));
            } else if (path.equals("/api/customer/addPhotos")) {
                return addPhotos(exchange.getRequestHeaders().getFirst("Content-Type"), body);
            } else if (path.equals("/api/customer/addCustomerAdditional")) {
                return addAdditional(Integer.parseInt(query.get("customerId")), json(body));
            }
        }
        return error(404, "No such endpoint: " + method + " " + path);
    }

    private Reply login(JsonObject credentials) {
        JsonObject user = find("users", "username", credentials.get("username").getAsString());
        if (user == null || !user.get("password").getAsString().equals(credentials.get("password").getAsString())) {
            return error(401, "Wrong username or password");
        }
        if (user.get("locked").getAsBoolean()) {
            return error(403, "This account is locked");
        }
        String token = UUID.randomUUID().toString();
        sessions.put(token, user);
        JsonObject reply = new JsonObject();
        reply.addProperty("token", token);
        reply.addProperty("countryId", user.get("countryId").getAsString());
        reply.add("user", pick(user, "fullName", "email", "role", "active", "locked", "agentId"));
        return ok(reply);
    }

    private static JsonObject json(byte[] body) {
        return GSON.fromJson(new String(body, StandardCharsets.UTF_8), JsonObject.class);
    }

    private static String bearerToken(String header) {
        return header != null && header.startsWith("Bearer ") ? header.substring(7) : "";
    }

    /** parentId -1 lists the regions (rows without a parent), -2 the counties, any other value that region's counties. */
    private JsonArray counties(String country, String parentId) {
        JsonArray rows = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("counties")) {
            JsonObject row = element.getAsJsonObject();
            int parent = row.get("parentId").getAsInt();
            boolean wanted = parentId == null || (parentId.equals("-1") ? parent == 0
                    : parentId.equals("-2") ? parent != 0 : parent == Integer.parseInt(parentId));
            if (row.get("countryId").getAsString().equals(country) && wanted) {
                rows.add(pick(row, "id", "parentId", "name"));
            }
        }
        return rows;
    }

    private JsonArray byCountry(String table, String country, String... fields) {
        JsonArray rows = new JsonArray();
        for (JsonElement element : data.getAsJsonArray(table)) {
            if (element.getAsJsonObject().get("countryId").getAsString().equals(country)) {
                rows.add(pick(element.getAsJsonObject(), fields));
            }
        }
        return rows;
    }

    /** The accessories offered with the rate plan, or all of them when rateId is null. */
    private JsonArray accessories(String rateId) {
        JsonArray rows = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("accessories")) {
            JsonObject accessory = element.getAsJsonObject();
            boolean offered = rateId == null;
            for (JsonElement id : accessory.getAsJsonArray("rateIds")) {
                offered |= id.getAsString().equals(rateId);
            }
            if (offered) {
                JsonObject row = accessory.deepCopy();
                row.remove("rateIds");
                rows.add(row);
            }
        }
        return rows;
    }

    private static JsonObject page(JsonArray rows) {
        JsonObject page = new JsonObject();
        page.addProperty("totalItems", rows.size());
        page.add("rows", rows);
        return wrap("data", page);
    }

    private static JsonObject wrap(String name, JsonElement value) {
        JsonObject object = new JsonObject();
        object.add(name, value);
        return object;
    }

    private JsonObject kyc(JsonObject identity) {
        JsonObject kyc = identity.deepCopy();
        kyc.addProperty("id_number", identity.get("identity_number").getAsString());
        kyc.addProperty("identity_type", "NATIONAL_ID");
        kyc.addProperty("success", true);
        kyc.addProperty("has_error", false);
        return kyc;
    }

    /** Customers whose national ID, account number or phone equals q; all of them when q is empty. */
    private JsonArray search(String q) {
        JsonArray rows = new JsonArray();
        for (JsonObject customer : customers.values()) {
            if (q.isEmpty() || q.equals(text(customer, "nationalIdNumber")) || q.equals(text(customer, "accountNumber"))
                    || q.equals(text(customer, "primaryPhone"))) {
                JsonObject row = new JsonObject();
                row.addProperty("name", text(customer, "firstName") + " " + text(customer, "lastName"));
                row.addProperty("accountNumber", text(customer, "accountNumber"));
                row.addProperty("phone", text(customer, "primaryPhone"));
                row.addProperty("location", text(customer, "city") + ", " + text(customer, "locationDescription"));
                row.addProperty("status", customer.has("photos") ? "Complete"
                        : customer.has("accountNumber") ? "Awaiting photos" : "Awaiting product");
                row.addProperty("registeredBy", text(customer, "registeredBy"));
                row.addProperty("country", country(text(customer, "countryId")).get("name").getAsString());
                rows.add(row);
            }
        }
        return rows;
    }

    /** A number is valid when it is the country's prefix followed by the country's number of digits. */
    private static JsonObject validatePhone(JsonObject country, String phone) {
        String prefix = country.get("phonePrefix").getAsString();
        boolean valid = phone.matches("\\d+") && phone.startsWith(prefix)
                && phone.length() == prefix.length() + country.get("phoneDigits").getAsInt();
        return validation(valid, valid ? "Valid phone number" : "Invalid phone number " + phone);
    }

    private JsonObject listed(String table, String id, String what) {
        boolean valid = data.getAsJsonArray(table).contains(new JsonPrimitive(String.valueOf(id)));
        return validation(valid, valid ? "Valid " + what + " ID" : "Unknown " + what + " ID " + id);
    }

    private JsonArray payments(String field, String value) {
        JsonArray rows = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("payments")) {
            if (element.getAsJsonObject().has(field) && element.getAsJsonObject().get(field).getAsString().equals(value)) {
                rows.add(element);
            }
        }
        return rows;
    }

    private Reply addCustomer(JsonObject customer, JsonObject user) {
        for (String field : new String[]{"firstName", "lastName", "nationalIdNumber", "primaryPhone", "countryId"}) {
            if (text(customer, field).isEmpty()) {
                return error(400, field + " is required");
            }
        }
        if (find(customers.values(), "nationalIdNumber", text(customer, "nationalIdNumber")) != null) {
            return error(409, "A customer with ID " + text(customer, "nationalIdNumber") + " exists");
        }
        customer.addProperty("registeredOn", LocalDate.now().toString());
        customer.addProperty("registeredBy", user.get("fullName").getAsString());
        return ok(store(customer));
    }

    private int store(JsonObject customer) {
        int id = customer.has("id") ? customer.get("id").getAsInt() : nextCustomerId;
        customer.addProperty("id", id);
        customers.put(id, customer);
        nextCustomerId = Math.max(nextCustomerId, id + 1);
        return id;
    }

    private Reply addProduct(JsonObject product) {
        JsonObject customer = customers.get(Integer.parseInt(text(product, "customerId")));
        if (customer == null) {
            return error(404, "No customer " + text(product, "customerId"));
        }
        if (find("units", "accountNumber", text(product, "accountId")) == null) {
            return error(400, "No unit has account number " + text(product, "accountId"));
        }
        customer.addProperty("accountNumber", text(product, "accountId"));
        customer.add("product", product);
        return new Reply(200, null);
    }

    /**
     * Stores each uploaded file under a new name and answers one {filename} per file, in order. The
     * text part "fileTypes" must be a plain media type such as image/jpg.
     */
    private Reply addPhotos(String contentType, byte[] body) {
        String boundary = contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String all = new String(body, StandardCharsets.ISO_8859_1);
        JsonArray files = new JsonArray();
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String content = part.substring(split + 4, part.length() - 2);
            if (head.contains("name=\"fileTypes\"") && !content.matches("[\\w.+-]+/[\\w.+-]+")) {
                return error(400, "fileTypes is not a media type: " + content);
            }
            if (!head.matches("(?s).*filename=\"[^\"]*\".*")) {
                continue;
            }
            String original = head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
            String filename = UUID.randomUUID() + "_" + original;
            photos.put(filename, content.getBytes(StandardCharsets.ISO_8859_1));
            JsonObject file = new JsonObject();
            file.addProperty("filename", filename);
            files.add(file);
        }
        return files.size() == 0 ? error(400, "No file in the upload") : ok(files);
    }

    private Reply addAdditional(int customerId, JsonObject images) {
        JsonObject customer = customers.get(customerId);
        if (customer == null) {
            return error(404, "No customer " + customerId);
        }
        JsonObject attached = new JsonObject();
        for (String kind : new String[]{"NationalIdPhoto", "CustomerHeadshot", "ContractPhoto", "ProductPhoto"}) {
            if (!photos.containsKey(text(images, kind))) {
                return error(400, kind + " was not uploaded");
            }
            attached.addProperty(kind, text(images, kind));
        }
        customer.add("photos", attached);
        return new Reply(200, null);
    }

    /** The number of customers registered on each day, oldest first. */
    private JsonObject dailyRegistrations() {
        Map<String, Integer> perDay = new TreeMap<>();
        for (JsonObject customer : customers.values()) {
            perDay.merge(text(customer, "registeredOn"), 1, Integer::sum);
        }
        JsonArray total = new JsonArray();
        for (Map.Entry<String, Integer> day : perDay.entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty("count", day.getValue());
            row.addProperty("dateString", day.getKey());
            total.add(row);
        }
        return wrap("Total", total);
    }

    private JsonObject country(String id) {
        return find("countries", "id", id);
    }

    private JsonObject find(String table, String field, String value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray(table)) {
            rows.add(element.getAsJsonObject());
        }
        return find(rows, field, value);
    }

    private static JsonObject find(Iterable<JsonObject> rows, String field, String value) {
        for (JsonObject row : rows) {
            if (row.has(field) && row.get(field).getAsString().equals(value)) {
                return row;
            }
        }
        return null;
    }

    private static JsonObject pick(JsonObject row, String... fields) {
        JsonObject picked = new JsonObject();
        for (String field : fields) {
            picked.add(field, row.get(field));
        }
        return picked;
    }

    private static String text(JsonObject object, String field) {
        return object.has(field) && !object.get(field).isJsonNull() ? object.get(field).getAsString() : "";
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] kv = pair.split("=", 2);
                try {
                    query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
                } catch (java.io.UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return query;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
