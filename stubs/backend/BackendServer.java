package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's backend, which can't be had here: a small HTTP server on 127.0.0.1 that
 * answers every endpoint of network/services with real work on an in-memory store, seeded from
 * seed.json beside this file. The caller is named by the userId header. Status 1 means success;
 * any other status carries a message, and status 2 on home ends the session. Image URLs point at
 * this server, which draws a plain placeholder for each.
 */
public class BackendServer {
    private static final long DAY = 24L * 60 * 60 * 1000;

    private final HttpServer server;
    private final String baseUrl;
    private final JsonObject db;
    private int nextId = 100;

    public BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        try (InputStream in = BackendServer.class.getResourceAsStream("seed.json")) {
            db = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        server.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080).start();
        System.out.println("Backend stand-in at " + backend.getBaseUrl());
    }

    public BackendServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /**
     * The in-memory store, seeded from seed.json; "sentPasswordMails" lists the addresses that
     * sendPassword would have mailed.
     */
    public JsonObject store() {
        return db;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.startsWith("/images/")) {
                reply(exchange, 200, "image/png", placeholderPng(path));
                return;
            }
            JsonObject body = new JsonObject();
            byte[] bytes = exchange.getRequestBody().readAllBytes();
            if (bytes.length > 0) {
                body = new JsonParser().parse(new String(bytes, StandardCharsets.UTF_8)).getAsJsonObject();
            }
            Answer answer;
            synchronized (this) {
                answer = route(path, body, user(exchange.getRequestHeaders().getFirst("userId")));
            }
            if (answer == null) {
                reply(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            } else {
                reply(exchange, 200, "application/json", new Gson().toJson(answer.json).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            reply(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private Answer route(String path, JsonObject body, JsonObject caller) {
        switch (path) {
            case "/user/isRegisteredEmail":
                return find("users", "email", str(body, "email")) == null ? ok() : fail("This email is already registered.");
            case "/user/signUp":
                return signUp(body);
            case "/user/login":
                return login(body);
            case "/user/sendPassword":
                return sendPassword(body);
            case "/area/findByCity":
                return ok().put("areaBeans", filter("areas", "cityId", str(body, "id")));
            case "/building/findAllActiveBuildingsByArea":
                return activeBuildings(str(body, "id"));
            case "/block/findByBuilding":
                return blocks(str(body, "id"));
            case "/vehicleService/getDetailsById":
                return vehicleServiceDetails(str(body, "id"));
            case "/vehicleBrand/findByVehicleType":
                return ok().put("vehicleBrandBeans", filter("brands", "vehicleTypeId", str(body, "id")));
            case "/vehicleModel/findByVehicleBrand":
                return ok().put("vehicleModelBeans", filter("models", "vehicleBrandId", str(body, "id")));
            case "/miscellaneous/getFaqs":
                return text("faqs");
            case "/miscellaneous/getPrivacyPolicy":
                return text("privacyPolicy");
            case "/miscellaneous/getRefundPolicy":
                return text("refundPolicy");
            case "/miscellaneous/getTermsAndConditions":
                return text("termsAndConditions");
            default:
                break;
        }
        if (caller == null) {
            // No session the server knows: home ends it, every other call is refused.
            return "/home/getHome".equals(path) ? fail("Your session has ended.").status(2) : fail("Please sign in again.");
        }
        switch (path) {
            case "/home/getHome":
                return home(caller);
            case "/user/updateAddress":
                return updateAddress(caller, body);
            case "/user/updateNotificationToken":
                caller.addProperty("fcmToken", str(body, "token"));
                return ok();
            case "/user/updatePassword":
                return updatePassword(caller, body);
            case "/user/updateProfile":
                return updateProfile(caller, body);
            case "/userVehicleDetails/findByUser":
                // Without a vehicle type (from the drawer) every vehicle of the caller is listed.
                return ok().put("userVehicleDetailsBeans", vehicles(caller, body.has("id") ? str(body, "id") : null));
            case "/userVehicleDetails/getVehicleDetailsUpdated":
                return ok().bool("dataUpdated", vehicles(caller, str(body, "id")).size() > 0);
            case "/userVehicleDetails/save":
                return saveVehicle(caller, body);
            case "/userVehicleDetails/delete":
                return deleteVehicle(caller, str(body, "id"));
            case "/subscription/getPlaceSubscriptionDetails":
                return placeSubscriptionDetails(caller, body);
            case "/subscription/save":
                return saveSubscription(caller, body);
            case "/subscription/edit":
                return editSubscription(caller, str(body, "id"));
            case "/subscription/end":
                return endSubscription(caller, str(body, "id"));
            case "/subscriptionLog/save":
                return saveSubscriptionLog(caller, body);
            case "/schedule/getSchedule":
                return schedule(caller);
            case "/billing/getBillingHistory":
                return billingHistory(caller);
            case "/payment/getPaymentHistory":
                return ok().put("paymentBeans", dated(ofUser("payments", caller)));
            case "/payment/rechargeWallet":
                return rechargeWallet(caller, body);
            case "/notification/findByUser":
                return ok().put("notificationBeans", dated(ofUser("notifications", caller)));
            default:
                return null;
        }
    }

    // Users

    private Answer signUp(JsonObject user) {
        if (find("users", "email", str(user, "email")) != null) {
            return fail("This email is already registered.");
        }
        JsonObject stored = new JsonObject();
        stored.addProperty("id", newId());
        for (String key : new String[]{"userName", "email", "contactNumber", "password", "fcmToken"}) {
            stored.addProperty(key, str(user, key));
        }
        stored.addProperty("walletBalance", 0.0);
        db.getAsJsonArray("users").add(stored);
        return loginResult(stored);
    }

    private Answer login(JsonObject login) {
        String loginId = str(login, "loginId");
        for (JsonElement element : db.getAsJsonArray("users")) {
            JsonObject user = element.getAsJsonObject();
            if ((loginId.equalsIgnoreCase(str(user, "email")) || loginId.equals(str(user, "contactNumber")))
                    && str(user, "password").equals(str(login, "password"))) {
                user.addProperty("fcmToken", str(login, "fcmToken"));
                return loginResult(user);
            }
        }
        return fail("The login id or password is wrong.");
    }

    private Answer loginResult(JsonObject user) {
        return ok().str("userId", str(user, "id")).str("userName", str(user, "userName")).str("email", str(user, "email"))
                .str("contactNumber", str(user, "contactNumber")).bool("addressUpdated", user.has("blockId"));
    }

    private Answer sendPassword(JsonObject body) {
        if (find("users", "email", str(body, "email")) == null) {
            return fail("No account is registered with this email.");
        }
        db.getAsJsonArray("sentPasswordMails").add(str(body, "email"));
        return ok();
    }

    private Answer updateAddress(JsonObject caller, JsonObject address) {
        if (find("blocks", "blockId", str(address, "blockId")) == null) {
            return fail("Please select your block.");
        }
        caller.addProperty("blockId", str(address, "blockId"));
        caller.addProperty("flat", str(address, "flat"));
        return ok();
    }

    private Answer updatePassword(JsonObject caller, JsonObject body) {
        if (!str(caller, "password").equals(str(body, "currentPassword"))) {
            return fail("The current password is wrong.");
        }
        caller.addProperty("password", str(body, "newPassword"));
        return ok().str("message", "Your password has been updated.");
    }

    private Answer updateProfile(JsonObject caller, JsonObject profile) {
        JsonObject owner = find("users", "email", str(profile, "email"));
        if (owner != null && owner != caller) {
            return fail("This email is already registered.");
        }
        for (String key : new String[]{"userName", "email", "contactNumber"}) {
            caller.addProperty(key, str(profile, key));
        }
        return ok().str("message", "Your details have been updated.");
    }

    private JsonObject userBean(JsonObject user) {
        JsonObject bean = new JsonObject();
        for (String key : new String[]{"id", "userName", "email", "contactNumber", "flat"}) {
            bean.addProperty(key, str(user, key));
        }
        bean.addProperty("walletBalance", user.get("walletBalance").getAsDouble());
        JsonObject block = find("blocks", "blockId", str(user, "blockId"));
        if (block != null) {
            bean.addProperty("blockName", str(block, "blockName"));
            bean.addProperty("buildingName", str(find("buildings", "buildingId", str(block, "buildingId")), "buildingName"));
        }
        return bean;
    }

    // Places

    private Answer activeBuildings(String areaId) {
        JsonArray buildings = new JsonArray();
        for (JsonElement building : filter("buildings", "areaId", areaId)) {
            if (building.getAsJsonObject().get("active").getAsBoolean()) {
                buildings.add(building);
            }
        }
        return ok().put("buildingBeans", buildings);
    }

    private Answer blocks(String buildingId) {
        JsonObject building = find("buildings", "buildingId", buildingId);
        if (building == null) {
            return fail("This building is not served.");
        }
        return ok().put("blockBeans", filter("blocks", "buildingId", buildingId)).put("flatTextLength", building.get("flatTextLength"))
                .str("flatHelpText", str(building, "flatHelpText")).str("blocksTitle", str(building, "blocksTitle"));
    }

    // Home and services

    private Answer home(JsonObject caller) {
        Answer home = ok().put("userBean", userBean(caller));
        JsonArray banners = new JsonArray();
        for (JsonElement banner : db.getAsJsonArray("banners")) {
            JsonObject copy = banner.getAsJsonObject().deepCopy();
            copy.addProperty("bannerImageUrl", baseUrl + str(copy, "bannerImageUrl"));
            banners.add(copy);
        }
        return home.put("bannerBeans", banners).put("carVehicleServiceBeans", serviceBeans("1"))
                .put("bikeVehicleServiceBeans", serviceBeans("2")).put("appConfigBean", db.get("appConfig")).str("contactUsNumber", str(db, "contactUsNumber")).str("fcmToken", str(caller, "fcmToken"))
                .str("driverServiceSmallImageUrl", baseUrl + str(db, "driverServiceSmallImageUrl"))
                .str("airFillingServiceSmallImageUrl", baseUrl + str(db, "airFillingServiceSmallImageUrl"));
    }

    private JsonArray serviceBeans(String vehicleTypeId) {
        JsonArray services = new JsonArray();
        for (JsonElement service : filter("vehicleServices", "vehicleTypeId", vehicleTypeId)) {
            services.add(serviceBean(service.getAsJsonObject()));
        }
        return services;
    }

    private JsonObject serviceBean(JsonObject service) {
        JsonObject bean = new JsonObject();
        for (String key : new String[]{"id", "name", "description", "vehicleTypeId"}) {
            bean.addProperty(key, str(service, key));
        }
        bean.addProperty("serviceImageUrlSmall", baseUrl + str(service, "serviceImageUrlSmall"));
        bean.addProperty("serviceImageUrlLarge", baseUrl + str(service, "serviceImageUrlLarge"));
        return bean;
    }

    private Answer vehicleServiceDetails(String id) {
        JsonObject service = find("vehicleServices", "id", id);
        if (service == null) {
            return fail("This service is not offered.");
        }
        return ok().put("vehicleServiceBean", serviceBean(service)).put("vehicleSubServiceBeans", service.get("subServices"))
                .put("vehicleServicePricingBeans", service.get("pricing"));
    }

    private Answer text(String name) {
        JsonObject text = db.getAsJsonObject("texts").getAsJsonObject(name);
        return ok().str("title", str(text, "title")).str("content", str(text, "content"));
    }

    // Vehicles

    private JsonArray vehicles(JsonObject caller, String vehicleTypeId) {
        JsonArray vehicles = new JsonArray();
        for (JsonElement element : ofUser("userVehicles", caller)) {
            JsonObject vehicle = element.getAsJsonObject();
            if (vehicleTypeId == null || vehicleTypeId.equals(str(vehicle, "vehicleTypeId"))) {
                vehicles.add(vehicleBean(vehicle));
            }
        }
        return vehicles;
    }

    private JsonObject vehicleBean(JsonObject vehicle) {
        JsonObject bean = vehicle.deepCopy();
        bean.remove("userId");
        bean.addProperty("vehicleBrandName", str(find("brands", "id", str(vehicle, "vehicleBrandId")), "name"));
        bean.addProperty("vehicleModelName", str(find("models", "id", str(vehicle, "vehicleModelId")), "name"));
        JsonArray running = new JsonArray();
        for (JsonElement subscription : runningSubscriptions(str(vehicle, "userVehicleDetailsId"))) {
            JsonObject service = find("vehicleServices", "id", str(subscription.getAsJsonObject(), "vehicleServiceId"));
            running.add(str(service, "name") + " (" + typeName(subscription.getAsJsonObject()) + ")");
        }
        bean.add("runningSubscriptions", running);
        return bean;
    }

    private Answer saveVehicle(JsonObject caller, JsonObject bean) {
        if (find("models", "id", str(bean, "vehicleModelId")) == null || str(bean, "vehicleNumber").isEmpty()) {
            return fail("Please fill in the vehicle details.");
        }
        JsonObject vehicle = own("userVehicles", "userVehicleDetailsId", str(bean, "userVehicleDetailsId"), caller);
        if (vehicle == null) {
            vehicle = new JsonObject();
            vehicle.addProperty("userVehicleDetailsId", newId());
            vehicle.addProperty("userId", str(caller, "id"));
            db.getAsJsonArray("userVehicles").add(vehicle);
        }
        for (String key : new String[]{"vehicleTypeId", "vehicleBrandId", "vehicleModelId", "vehicleNumber", "parkingLotNumber"}) {
            vehicle.addProperty(key, str(bean, key));
        }
        return ok().bool("dataUpdated", true).str("userVehicleDetailsId", str(vehicle, "userVehicleDetailsId"));
    }

    private Answer deleteVehicle(JsonObject caller, String id) {
        JsonObject vehicle = own("userVehicles", "userVehicleDetailsId", id, caller);
        if (vehicle == null) {
            return fail("This vehicle is not registered.");
        }
        if (runningSubscriptions(id).size() > 0) {
            return fail("Please end the subscriptions of this vehicle first.");
        }
        db.getAsJsonArray("userVehicles").remove(vehicle);
        return ok();
    }

    // Subscriptions and schedule

    private JsonArray runningSubscriptions(String userVehicleDetailsId) {
        JsonArray running = new JsonArray();
        for (JsonElement subscription : filter("subscriptions", "userVehicleDetailsId", userVehicleDetailsId)) {
            if (!subscription.getAsJsonObject().has("endDate")) {
                running.add(subscription);
            }
        }
        return running;
    }

    private JsonObject runningSubscription(String userVehicleDetailsId, String vehicleServiceId) {
        for (JsonElement subscription : runningSubscriptions(userVehicleDetailsId)) {
            if (vehicleServiceId.equals(str(subscription.getAsJsonObject(), "vehicleServiceId"))) {
                return subscription.getAsJsonObject();
            }
        }
        return null;
    }

    private String typeName(JsonObject subscription) {
        return str(find("subscriptionTypes", "id", str(subscription, "subscriptionTypeId")), "name");
    }

    private Answer placeSubscriptionDetails(JsonObject caller, JsonObject request) {
        JsonObject vehicle = own("userVehicles", "userVehicleDetailsId", str(request, "userVehicleDetailsId"), caller);
        JsonObject service = find("vehicleServices", "id", str(request, "vehicleServiceId"));
        JsonObject type = find("subscriptionTypes", "id", str(request, "subscriptionTypeId"));
        if (vehicle == null || service == null || type == null) {
            return fail("This subscription can't be placed.");
        }
        JsonObject running = runningSubscription(str(vehicle, "userVehicleDetailsId"), str(service, "id"));
        String subType = str(find("models", "id", str(vehicle, "vehicleModelId")), "vehicleSubType");
        double amount = 0;
        for (JsonElement price : service.getAsJsonArray("pricing")) {
            if (subType.equals(str(price.getAsJsonObject(), "vehicleSubType"))) {
                amount = price.getAsJsonObject().get("1".equals(str(type, "id")) ? "amountForEverydaySubscription" : "amountForWeekendSubscription").getAsDouble();
            }
        }
        Answer answer = ok().put("userVehicleDetailsBean", vehicleBean(vehicle)).str("vehicleServiceName", str(service, "name"))
                .str("subscriptionTypeName", str(type, "name")).str("subscriptionPattern", str(type, "pattern"))
                .bool("alreadyRunning", running != null);
        answer.put("perDayServiceAmount", new JsonPrimitive(amount)).put("firstAvailableDate", new JsonPrimitive(firstAvailableDate(str(type, "pattern"), 0)));
        if (running != null) {
            answer.str("alreadyRunningMessage", "A " + typeName(running) + " subscription of this service already runs on this vehicle. It will change to "
                    + str(type, "name") + " from tomorrow.");
        }
        return answer;
    }

    private Answer saveSubscription(JsonObject caller, JsonObject request) {
        Answer details = placeSubscriptionDetails(caller, request);
        if (details.json.get("status").getAsInt() != 1) {
            return details;
        }
        if (!request.has("startDate") || request.get("startDate").getAsLong() < startOfDay(1)) {
            return fail("The subscription can start tomorrow at the earliest.");
        }
        JsonObject subscription = runningSubscription(str(request, "userVehicleDetailsId"), str(request, "vehicleServiceId"));
        if (subscription == null) {
            subscription = new JsonObject();
            subscription.addProperty("subscriptionId", newId());
            subscription.addProperty("userId", str(caller, "id"));
            subscription.addProperty("userVehicleDetailsId", str(request, "userVehicleDetailsId"));
            subscription.addProperty("vehicleServiceId", str(request, "vehicleServiceId"));
            subscription.addProperty("startDate", request.get("startDate").getAsLong());
            db.getAsJsonArray("subscriptions").add(subscription);
        }
        subscription.addProperty("subscriptionTypeId", str(request, "subscriptionTypeId"));
        return ok();
    }

    private JsonObject ownSubscription(JsonObject caller, String id) {
        JsonObject subscription = own("subscriptions", "subscriptionId", id, caller);
        return subscription != null && !subscription.has("endDate") ? subscription : null;
    }

    private Answer editSubscription(JsonObject caller, String id) {
        JsonObject subscription = ownSubscription(caller, id);
        if (subscription == null) {
            return fail("This subscription is not running.");
        }
        subscription.addProperty("subscriptionTypeId", "1".equals(str(subscription, "subscriptionTypeId")) ? "2" : "1");
        return ok();
    }

    private Answer endSubscription(JsonObject caller, String id) {
        JsonObject subscription = ownSubscription(caller, id);
        if (subscription == null) {
            return fail("This subscription is not running.");
        }
        subscription.addProperty("endDate", startOfDay(0));
        return ok();
    }

    /**
     * Records an interior service request; the next one is allowed ten days after it.
     */
    private Answer saveSubscriptionLog(JsonObject caller, JsonObject log) {
        JsonObject subscription = ownSubscription(caller, str(log, "subscriptionId"));
        if (subscription == null) {
            return fail("This subscription is not running.");
        }
        JsonArray dates = subscription.has("interiorDates") ? subscription.getAsJsonArray("interiorDates") : new JsonArray();
        for (JsonElement date : log.getAsJsonArray("dates")) {
            dates.add(dayStart(date.getAsLong()));
        }
        subscription.add("interiorDates", dates);
        return ok();
    }

    private Answer schedule(JsonObject caller) {
        JsonArray running = new JsonArray();
        JsonArray expired = new JsonArray();
        for (JsonElement element : ofUser("subscriptions", caller)) {
            JsonObject subscription = element.getAsJsonObject();
            (subscription.has("endDate") ? expired : running).add(subscriptionBean(subscription));
        }
        return ok().put("runningSubscriptionBeans", running).put("expiredSubscriptionBeans", expired);
    }

    /**
     * The service days run from the start to the end (or a month ahead) on the type's pattern;
     * the days before today are done, with the interior too on the days it was requested.
     */
    private JsonObject subscriptionBean(JsonObject subscription) {
        JsonObject vehicle = find("userVehicles", "userVehicleDetailsId", str(subscription, "userVehicleDetailsId"));
        JsonObject vehicleBean = vehicleBean(vehicle);
        String pattern = str(find("subscriptionTypes", "id", str(subscription, "subscriptionTypeId")), "pattern");
        long start = subscription.has("startDate") ? subscription.get("startDate").getAsLong() : startOfDay(subscription.get("startDay").getAsInt());
        long end = subscription.has("endDate") ? subscription.get("endDate").getAsLong() : startOfDay(30);
        long today = startOfDay(0);
        JsonArray interior = subscription.has("interiorDates") ? subscription.getAsJsonArray("interiorDates") : new JsonArray();
        JsonArray subscribed = new JsonArray();
        JsonArray exterior = new JsonArray();
        JsonArray both = new JsonArray();
        Calendar calendar = Calendar.getInstance();
        for (calendar.setTimeInMillis(start); calendar.getTimeInMillis() <= end; calendar.add(Calendar.DAY_OF_MONTH, 1)) {
            long day = calendar.getTimeInMillis();
            if (pattern.charAt(calendar.get(Calendar.DAY_OF_WEEK) - 1) == '1') {
                (day >= today ? subscribed : interior.contains(new JsonPrimitive(day)) ? both : exterior).add(day);
            }
        }
        long lastInterior = 0;
        for (JsonElement date : interior) {
            lastInterior = Math.max(lastInterior, date.getAsLong());
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("subscriptionId", str(subscription, "subscriptionId"));
        bean.addProperty("subscriptionTypeId", str(subscription, "subscriptionTypeId"));
        bean.addProperty("subscriptionTypeName", typeName(subscription));
        bean.addProperty("vehicleServiceId", str(subscription, "vehicleServiceId"));
        bean.addProperty("vehicleServiceName", str(find("vehicleServices", "id", str(subscription, "vehicleServiceId")), "name"));
        bean.addProperty("userVehicleDetailsId", str(vehicle, "userVehicleDetailsId"));
        for (String key : new String[]{"vehicleBrandName", "vehicleModelName", "vehicleNumber", "parkingLotNumber"}) {
            bean.addProperty(key, str(vehicleBean, key));
        }
        bean.addProperty("startDate", start);
        bean.addProperty("endDate", end);
        bean.addProperty("expired", subscription.has("endDate"));
        bean.addProperty("firstAvailableDate", firstAvailableDate(pattern, start));
        bean.addProperty("interiorServiceSubscriptionEnabled", !subscription.has("endDate"));
        bean.addProperty("interiorServiceSubscriptionAllowed", lastInterior + 10 * DAY <= startOfDay(1));
        if (lastInterior > 0) {
            bean.addProperty("lastInteriorServiceCompletionDate", lastInterior);
        }
        bean.add("serviceSubscribedDates", subscribed);
        bean.add("exteriorServiceCompletedDates", exterior);
        bean.add("exteriorAndInteriorServiceCompletedDates", both);
        return bean;
    }

    // Bills and payments

    private Answer billingHistory(JsonObject caller) {
        JsonArray paid = new JsonArray();
        JsonArray unpaid = new JsonArray();
        for (JsonElement bill : dated(ofUser("bills", caller))) {
            (bill.getAsJsonObject().get("paid").getAsBoolean() ? paid : unpaid).add(bill);
        }
        return ok().put("paidBillingBeans", paid).put("unpaidBillingBeans", unpaid);
    }

    private Answer rechargeWallet(JsonObject caller, JsonObject payment) {
        JsonObject bill = own("bills", "billingId", str(payment, "billingId"), caller);
        if (bill == null || bill.get("paid").getAsBoolean()) {
            return fail("This bill is not due.");
        }
        if (str(payment, "txnId").isEmpty()) {
            return fail("The payment has no transaction id.");
        }
        double amount = payment.get("amount").getAsDouble();
        bill.addProperty("paid", true);
        bill.remove("day");
        bill.addProperty("date", System.currentTimeMillis());
        double balance = caller.get("walletBalance").getAsDouble() - amount;
        caller.addProperty("walletBalance", balance);
        JsonObject record = new JsonObject();
        record.addProperty("userId", str(caller, "id"));
        record.addProperty("billingId", str(bill, "billingId"));
        record.addProperty("amount", amount);
        record.addProperty("txnId", str(payment, "txnId"));
        record.addProperty("date", System.currentTimeMillis());
        record.addProperty("paymentTypeName", "Bill payment");
        record.addProperty("paymentVendorTypeName", "1".equals(str(payment, "paymentVendorTypeId")) ? "Razorpay" : "PayUMoney");
        db.getAsJsonArray("payments").add(record);
        return ok().put("walletBalance", new JsonPrimitive(balance));
    }

    // Store helpers

    private JsonObject user(String userId) {
        return userId == null ? null : find("users", "id", userId);
    }

    private JsonObject find(String table, String key, String value) {
        for (JsonElement element : db.getAsJsonArray(table)) {
            if (value != null && value.equalsIgnoreCase(str(element.getAsJsonObject(), key))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * The row whose key is value, if it belongs to the caller.
     */
    private JsonObject own(String table, String key, String value, JsonObject caller) {
        JsonObject row = find(table, key, value);
        return row != null && str(row, "userId").equals(str(caller, "id")) ? row : null;
    }

    private JsonArray filter(String table, String key, String value) {
        JsonArray rows = new JsonArray();
        for (JsonElement element : db.getAsJsonArray(table)) {
            if (value != null && value.equals(str(element.getAsJsonObject(), key))) {
                rows.add(element.getAsJsonObject());
            }
        }
        return rows;
    }

    private JsonArray ofUser(String table, JsonObject caller) {
        return filter(table, "userId", str(caller, "id"));
    }

    /**
     * Seeded rows name their date as days from today; the copies sent carry it in milliseconds.
     */
    private JsonArray dated(JsonArray rows) {
        JsonArray copies = new JsonArray();
        for (JsonElement row : rows) {
            JsonObject copy = row.getAsJsonObject().deepCopy();
            if (copy.has("day")) {
                copy.addProperty("date", startOfDay(copy.remove("day").getAsInt()));
            }
            copies.add(copy);
        }
        return copies;
    }

    private static String str(JsonObject object, String key) {
        return object == null || !object.has(key) || object.get(key).isJsonNull() ? "" : object.get(key).getAsString();
    }

    private String newId() {
        return String.valueOf(nextId++);
    }

    private static long startOfDay(int daysFromToday) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, daysFromToday);
        return dayStart(calendar.getTimeInMillis());
    }

    private static long dayStart(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * The first day after today, and not before start, that the type's pattern (Sunday first) serves.
     */
    private static long firstAvailableDate(String pattern, long start) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(Math.max(startOfDay(1), start));
        while (pattern.charAt(calendar.get(Calendar.DAY_OF_WEEK) - 1) != '1') {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return calendar.getTimeInMillis();
    }

    private static Answer ok() {
        return new Answer().status(1);
    }

    private static Answer fail(String message) {
        return new Answer().status(0).str("message", message);
    }

    /**
     * A reply under construction.
     */
    private static class Answer {
        final JsonObject json = new JsonObject();

        Answer status(int status) {
            json.addProperty("status", status);
            return this;
        }

        Answer str(String key, String value) {
            json.addProperty(key, value);
            return this;
        }

        Answer bool(String key, boolean value) {
            json.addProperty(key, value);
            return this;
        }

        Answer put(String key, JsonElement value) {
            json.add(key, value);
            return this;
        }
    }

    // HTTP helpers

    private static void reply(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * A 32x32 PNG of one solid colour, picked from the image's name so that images tell apart.
     */
    private static byte[] placeholderPng(String name) throws IOException {
        BufferedImage image = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
        int colour = name.hashCode() & 0x7f7f7f | 0x404040;
        for (int y = 0; y < 32; y++) {
            for (int x = 0; x < 32; x++) {
                image.setRGB(x, y, colour);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }
}
