/*
 * Part of the stand-in back-end (see Backend): the cashier's calls. An owner asks for a cashier
 * activation (QR and code); a new device sets itself up with the QR and is authorised with the
 * code; a cashier signs in on it (long session) and binds the session to one of the merchant's
 * tills, by id or by the till's tent-card QR. The owner lists, adds, renames and removes the
 * shops and their tills (names unique within the merchant, resp. the shop; the default shop and
 * till stay). Its shops, tills and cashiers are kept in memory.
 */
package stubs.backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CashierApi {

    static final int ACTIVATION_SECONDS = 600;

    public static final class Cashier {
        public long userId;
        public long merchantId;
        public String username;
        public String password;
        /** The name the owner's staff list shows, and the cashier's last sign-in (yyyy-MM-dd HH:mm:ss). */
        public String displayName;
        public String lastLoginTime;
    }

    public static final class Pos {
        public long shopId;
        public String shopName;
        public long posId;
        public String posName;
        public long merchantId;
        public String tentCardQr;
    }

    public static final class Shop {
        public long shopId;
        public long merchantId;
        public String shopName;
        public String openHr = "09:00";
        public String closeHr = "18:00";
        public boolean isDefault;
    }

    /** A cashier activation the owner asked for: its QR token, its code and the device that used it. */
    public static final class Activation {
        public String qrToken;
        public String authCode;
        public long merchantId;
        public Long deviceId;
        long expiresAt;
    }

    private final Data data;
    public final List<Cashier> cashiers = new ArrayList<>();
    public final List<Pos> tills = new ArrayList<>();
    public final List<Shop> shops = new ArrayList<>();
    public final Map<String, Activation> activations = new HashMap<>();
    /** Each merchant's card-payment settings, by name as the calls send them; card payment is allowed. */
    public final Map<Long, Map<String, Boolean>> cardSettings = new HashMap<>();
    /** The till each long session is bound to. */
    final Map<String, Pos> boundTills = new HashMap<>();

    CashierApi(Data data, MerchantApi api) {
        this.data = data;
        Data.Merchant merchant = data.merchants.values().iterator().next();
        Cashier cashier = new Cashier();
        cashier.userId = 72000001L;
        cashier.merchantId = merchant.id;
        cashier.username = "cashier1";
        cashier.password = "pass1234";
        cashiers.add(cashier);
        till(merchant, 5101L, "Central", 6101L, "Counter 1");
        till(merchant, 5101L, "Central", 6102L, "Counter 2");
        till(merchant, 5102L, "Kowloon Bay", 6201L, "Front desk");

        api.route("authenticate/owner/requestDeviceAuthorizationCodeForCashier", this::requestActivation);
        api.route("authenticate/cashier/setupNewDevice", this::setupNewDevice);
        api.route("authenticate/cashier/authorizeDevice", this::authorizeDevice);
        api.route("authenticate/cashier/login", this::login);
        api.route("authenticate/cashier/getShopPosList", this::shopPosList);
        api.route("authenticate/cashier/signInTentCardbyPosId", ctx -> bindTill(ctx, findTill(ctx, ctx.req.getLong("posId"), null)));
        api.route("merchant/{m}/card/getCardPaymentSettings", ctx -> {
            ctx.session(true);
            ctx.ok(new JSONObject(cardSettings(ctx.pathMerchant)));
        });
        api.route("merchant/{m}/card/updateCardPaymentSettings", ctx -> {
            ctx.session(true);
            Map<String, Boolean> settings = cardSettings(ctx.pathMerchant);
            for (String flag : new String[]{"enableCardPayment", "enableNFC", "enableBluetoothReader", "enableMFReader"}) {
                settings.put(flag, Boolean.parseBoolean(ctx.req.get(flag)));
            }
            ctx.ok(new JSONObject());
        });
        api.route("merchant/{m}/generatePaymentQRCode", this::paymentQrCode);
        api.route("merchant/{m}/card/createPaymentToken", this::cardPaymentToken);
        api.route("merchant/{m}/profile/getShops", this::shops);
        api.route("merchant/{m}/profile/getPos", this::shopTills);
        api.route("merchant/{m}/profile/getShopPosList", this::shopPosList);
        api.route("merchant/{m}/profile/addShop", ctx -> saveShop(ctx, null));
        api.route("merchant/{m}/profile/editShop", ctx -> saveShop(ctx, shop(ctx)));
        api.route("merchant/{m}/profile/deleteShop", this::deleteShop);
        api.route("merchant/{m}/profile/addPos", ctx -> saveTill(ctx, null));
        api.route("merchant/{m}/profile/editPos", ctx -> saveTill(ctx, ownedTill(ctx)));
        api.route("merchant/{m}/profile/deletePos", this::deleteTill);
        api.route("authenticate/cashier/signInTentCardbyQrCode", ctx -> bindTill(ctx, findTill(ctx, null, ctx.req.get("qrCode"))));
    }

    private void till(Data.Merchant merchant, long shopId, String shopName, long posId, String posName) {
        if (shops.stream().noneMatch(s -> s.shopId == shopId)) {
            Shop shop = new Shop();
            shop.shopId = shopId;
            shop.merchantId = merchant.id;
            shop.shopName = shopName;
            shop.isDefault = shops.isEmpty();
            shops.add(shop);
        }
        Pos pos = new Pos();
        pos.merchantId = merchant.id;
        pos.shopId = shopId;
        pos.shopName = shopName;
        pos.posId = posId;
        pos.posName = posName;
        pos.tentCardQr = "TENT-" + posId;
        tills.add(pos);
    }

    Map<String, Boolean> cardSettings(long merchantId) {
        return cardSettings.computeIfAbsent(merchantId, m -> {
            Map<String, Boolean> settings = new HashMap<>();
            settings.put("enableCardPayment", false);
            settings.put("enableNFC", false);
            settings.put("enableBluetoothReader", false);
            settings.put("enableMFReader", false);
            settings.put("isAllowCardPayment", true);
            return settings;
        });
    }

    /** A new activation for a merchant: the QR token its QR carries and the code the owner reads out. */
    public Activation newActivation(Data.Merchant merchant) {
        Activation activation = new Activation();
        activation.qrToken = data.token(12);
        activation.authCode = data.digits(6);
        activation.merchantId = merchant.id;
        activation.expiresAt = System.currentTimeMillis() + 1000L * ACTIVATION_SECONDS;
        activations.put(activation.qrToken, activation);
        return activation;
    }

    /** What the activation QR reads: the add-device link with its token. */
    public static String qrString(Activation activation) {
        return "bizoctopus://adddevice?token=" + activation.qrToken;
    }

    private void requestActivation(MerchantApi.Call ctx) throws Http.Failure, IOException {
        Data.Merchant merchant = ctx.merchant(ctx.req.getLong("merchantId"));
        ctx.device(merchant);
        if (ctx.session(false).merchantId != merchant.id) {
            throw new Http.Failure(401);
        }
        Activation activation = newActivation(merchant);
        ctx.ok(Http.json("deviceAuthCode", activation.authCode, "nextRequestWaitSec", Data.AUTH_CODE_WAIT_SECONDS,
                "qrString", qrString(activation), "qrToken", activation.qrToken));
    }

    /** The QR (or the bare token of an add-device link) names an activation; a new device joins its merchant. */
    private void setupNewDevice(MerchantApi.Call ctx) throws Http.Failure, IOException {
        String qr = String.valueOf(ctx.req.get("qrString"));
        Activation activation = activations.get(qr.substring(qr.indexOf('=') + 1));
        if (activation == null || System.currentTimeMillis() > activation.expiresAt) {
            throw new Http.Failure(420);
        }
        Data.Merchant merchant = ctx.merchant(activation.merchantId);
        Data.Device device = activation.deviceId == null ? null : data.devices.get(activation.deviceId);
        if (device == null) {
            device = new Data.Device();
            device.id = data.newId();
            device.token = data.token(16);
            device.merchantId = merchant.id;
            data.devices.put(device.id, device);
            activation.deviceId = device.id;
        }
        device.hardwareId = ctx.req.get("hardwareId");
        ctx.ok(Http.json("authCodeRequired", true, "merchantId", merchant.id, "merchantName", merchant.name,
                "nextRequestWaitSec", Data.AUTH_CODE_WAIT_SECONDS));
    }

    /** The code of the activation this device (by hardware id) set up with authorises it. */
    private void authorizeDevice(MerchantApi.Call ctx) throws Http.Failure, IOException {
        Data.Merchant merchant = ctx.merchant(ctx.req.getLong("merchantId"));
        String hardwareId = String.valueOf(ctx.req.get("hardwareId"));
        for (Activation activation : activations.values()) {
            Data.Device device = activation.deviceId == null ? null : data.devices.get(activation.deviceId);
            if (device == null || device.merchantId != merchant.id || !hardwareId.equals(device.hardwareId)) {
                continue;
            }
            if (System.currentTimeMillis() > activation.expiresAt) {
                throw new Http.Failure(420);
            }
            if (!activation.authCode.equals(ctx.req.get("authCode"))) {
                throw new Http.Failure(451);
            }
            device.verified = true;
            activations.remove(activation.qrToken);
            ctx.ok(Http.json("authCodeRequired", false, "merchantId", merchant.id, "merchantName", merchant.name,
                    "deviceTokenId", device.id, "deviceToken", device.token));
            return;
        }
        throw new Http.Failure(419);
    }

    private void login(MerchantApi.Call ctx) throws Http.Failure, IOException {
        Data.Merchant merchant = ctx.merchant(ctx.req.getLong("merchantId"));
        Data.Device device = ctx.device(merchant);
        if (!device.verified) {
            throw new Http.Failure(419);
        }
        Cashier cashier = null;
        for (Cashier c : cashiers) {
            if (c.merchantId == merchant.id && c.username.equals(ctx.req.get("username"))) {
                cashier = c;
            }
        }
        if (cashier == null) {
            throw new Http.Failure(496);
        }
        if (!cashier.password.equals(ctx.req.get("password"))) {
            throw new Http.Failure(452);
        }
        Data.Session session = data.openSession(merchant, cashier.userId, device, true);
        ctx.session = session;
        cashier.lastLoginTime = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
        ctx.ok(Http.json("merchantId", merchant.id, "merchantName", merchant.name, "userId", cashier.userId,
                "deviceTokenId", device.id, "deviceToken", device.token,
                "sessionLongKey", session.key, "sessionLongRemainingSeconds", session.remainingSeconds()), "deviceToken", "sessionLongKey");
    }

    private void shopPosList(MerchantApi.Call ctx) throws Http.Failure, IOException {
        Data.Session session = ctx.session(true);
        JSONArray list = new JSONArray();
        for (Pos pos : tills) {
            if (pos.merchantId == session.merchantId) {
                list.put(Http.json("shopId", pos.shopId, "shopName", pos.shopName, "posId", pos.posId, "posName", pos.posName,
                        "default", isDefault(pos)));
            }
        }
        ctx.ok(Http.json("resultList", list));
    }

    private Pos findTill(MerchantApi.Call ctx, Long posId, String qrCode) throws Http.Failure {
        Data.Session session = ctx.session(true);
        for (Pos pos : tills) {
            if (pos.merchantId == session.merchantId && (posId != null ? pos.posId == posId : pos.tentCardQr.equals(qrCode))) {
                return pos;
            }
        }
        throw new Http.Failure(404);
    }

    private void bindTill(MerchantApi.Call ctx, Pos pos) throws IOException {
        boundTills.put(ctx.session.key, pos);
        ctx.ok(Http.json("merchantId", pos.merchantId, "shopId", pos.shopId, "shopName", pos.shopName,
                "posId", pos.posId, "posName", pos.posName));
    }

    /** The merchant's transactions, where each payment a customer completes is recorded. */
    TxnApi txns;

    /** A QR code shown for payment: its till, amount and merchant reference. */
    public static final class QrRequest {
        Pos till;
        java.math.BigDecimal amount;
        String merchantRef;
        boolean paid;
    }

    private final java.util.Map<String, QrRequest> qrRequests = new java.util.concurrent.ConcurrentHashMap<>();

    /**
     * Payment requests a partner made at the merchant, by the token their payment-request link
     * carries (createpayment?token=...): the amount and merchant reference. Seeded: p1, 25.00.
     */
    public final java.util.Map<String, QrRequest> paymentRequests = new java.util.concurrent.ConcurrentHashMap<>();

    {
        QrRequest seeded = new QrRequest();
        seeded.amount = new java.math.BigDecimal("25.00");
        seeded.merchantRef = "ORDER-P1";
        paymentRequests.put("p1", seeded);
    }

    /** The payment request a link names (paymentRequestUri, e.g. createpayment?token=p1); 409 for one not made. */
    private QrRequest paymentRequest(MerchantApi.Call ctx) throws Http.Failure {
        String uri = ctx.req.get("paymentRequestUri");
        QrRequest request = paymentRequests.get(uri.substring(uri.indexOf("token=") + "token=".length()).split("&")[0]);
        if (!uri.contains("token=") || request == null) {
            throw new Http.Failure(409);
        }
        return request;
    }

    /** The stand-in wallet pays a QR code the app shows: the payment is recorded for its till; a code paid before or unknown is 409. */
    public synchronized TxnApi.Txn payQr(String qrCodeStr) throws Http.Failure {
        QrRequest request = qrRequests.get(qrCodeStr);
        if (request == null || request.paid || request.amount == null) {
            throw new Http.Failure(409);
        }
        request.paid = true;
        TxnApi.Txn txn = txns.record(request.till, request.amount, "NORMAL_PAYMENT", System.currentTimeMillis());
        txn.merchantRef = request.merchantRef;
        return txn;
    }

    /** A QR payment request for the signed-in till: its token and the code the customer scans. */
    private void paymentQrCode(MerchantApi.Call ctx) throws Http.Failure, IOException {
        Pos pos = boundTill(ctx);
        long id = data.newId();
        QrRequest request = new QrRequest();
        request.till = pos;
        request.amount = ctx.req.get("txnAmt") == null ? null : new java.math.BigDecimal(ctx.req.get("txnAmt"));
        request.merchantRef = ctx.req.get("merchantRef");
        if (ctx.req.get("paymentRequestUri") != null) {
            request.amount = paymentRequest(ctx).amount;
            request.merchantRef = paymentRequest(ctx).merchantRef;
        }
        qrRequests.put("https://pay.payments.example/qr/" + id, request);
        ctx.ok(Http.json("qrCodeToken", "qr-" + id, "qrCodeStr", "https://pay.payments.example/qr/" + id,
                "merchantName", ctx.merchant(pos.merchantId).name, "shopId", pos.shopId, "shopName", pos.shopName,
                "posId", pos.posId, "posName", pos.posName, "txnAmt", request.amount == null ? null : request.amount.toPlainString()));
    }

    /** The card-operation gateway a card payment token is registered with, when one runs. */
    public standin.card.CardOperationServer gateway;

    /** A card payment token for the signed-in till's amount, registered with the gateway so a card can pay it. */
    private void cardPaymentToken(MerchantApi.Call ctx) throws Http.Failure, IOException {
        Pos pos = boundTill(ctx);
        String amount = ctx.req.get("paymentRequestUri") != null ? paymentRequest(ctx).amount.toPlainString() : ctx.req.get("txnAmt");
        if (amount == null) {
            throw new Http.Failure(450);
        }
        long id = data.newId();
        String token = "card-" + id;
        standin.card.CardOperationServer server = gateway != null ? gateway : standin.card.CardOperationServer.running();
        if (server != null) {
            String name = ctx.merchant(pos.merchantId).name;
            String merchantRef = ctx.req.get("paymentRequestUri") != null ? paymentRequest(ctx).merchantRef : ctx.req.get("merchantRef");
            server.createTransaction(token, new java.math.BigDecimal(amount).movePointRight(1).intValueExact(), name, name).onPaid = paid -> {
                TxnApi.Txn txn = txns.record(id, pos, new java.math.BigDecimal(amount), "NORMAL_PAYMENT", paid.transactionTime.getTime());
                txn.merchantRef = merchantRef;
                txn.cardId = Long.valueOf(paid.cardId);
            };
        }
        ctx.ok(Http.json("token", token, "ticket", "ticket-" + id, "txnId", id, "remainingSeconds", 300));
    }

    /** The till the call's long session is bound to; 401 without one; the owner's (short) session, bound to none, is refused a payment (489). */
    Pos boundTill(MerchantApi.Call ctx) throws Http.Failure {
        Data.Session session = ctx.session(true);
        Pos pos = boundTills.get(session.key);
        if (pos == null) {
            throw new Http.Failure(session.longKey ? 401 : 489);
        }
        return pos;
    }

    private Data.Merchant owner(MerchantApi.Call ctx) throws Http.Failure {
        ctx.session(false);
        return ctx.merchant(ctx.pathMerchant);
    }

    /** The owner's shop named by the call's shopId; 409 when the merchant has none such. */
    private Shop shop(MerchantApi.Call ctx) throws Http.Failure {
        Data.Merchant merchant = owner(ctx);
        Long shopId = ctx.req.getLong("shopId");
        for (Shop shop : shops) {
            if (shop.merchantId == merchant.id && shopId != null && shop.shopId == shopId) {
                return shop;
            }
        }
        throw new Http.Failure(404);
    }

    private Pos ownedTill(MerchantApi.Call ctx) throws Http.Failure {
        Shop shop = shop(ctx);
        Long posId = ctx.req.getLong("posId");
        for (Pos pos : tills) {
            if (pos.shopId == shop.shopId && posId != null && pos.posId == posId) {
                return pos;
            }
        }
        throw new Http.Failure(404);
    }

    /** The first till of a merchant is its default one. */
    private boolean isDefault(Pos pos) {
        return tills.stream().filter(p -> p.merchantId == pos.merchantId).findFirst().orElse(null) == pos;
    }

    private void shops(MerchantApi.Call ctx) throws Http.Failure, IOException {
        Data.Merchant merchant = owner(ctx);
        JSONArray list = new JSONArray();
        for (Shop shop : shops) {
            if (shop.merchantId == merchant.id) {
                list.put(Http.json("shopId", shop.shopId, "shopName", shop.shopName, "openHr", shop.openHr,
                        "closeHr", shop.closeHr, "default", shop.isDefault));
            }
        }
        ctx.ok(Http.json("resultList", list));
    }

    private void shopTills(MerchantApi.Call ctx) throws Http.Failure, IOException {
        Shop shop = shop(ctx);
        JSONArray list = new JSONArray();
        for (Pos pos : tills) {
            if (pos.shopId == shop.shopId) {
                list.put(Http.json("posId", pos.posId, "posName", pos.posName, "default", isDefault(pos)));
            }
        }
        ctx.ok(Http.json("shopId", shop.shopId, "mertId", shop.merchantId, "openHr", shop.openHr, "closeHr", shop.closeHr,
                "default", shop.isDefault, "resultList", list));
    }

    /** Adds a shop (shop null) or changes one; a blank name is 400, another shop's name 552. */
    private void saveShop(MerchantApi.Call ctx, Shop edited) throws Http.Failure, IOException {
        Data.Merchant merchant = owner(ctx);
        String name = ctx.req.get("shopName") == null ? "" : ctx.req.get("shopName").trim();
        if (name.isEmpty()) {
            throw new Http.Failure(400);
        }
        if (shops.stream().anyMatch(s -> s.merchantId == merchant.id && s != edited && s.shopName.equalsIgnoreCase(name))) {
            throw new Http.Failure(552);
        }
        Shop shop = edited;
        boolean added = shop == null;
        if (added) {
            shop = new Shop();
            shop.shopId = data.newId();
            shop.merchantId = merchant.id;
            shops.add(shop);
        }
        shop.shopName = name;
        shop.openHr = ctx.req.get("openHr");
        shop.closeHr = ctx.req.get("closeHr");
        for (Pos pos : tills) {
            if (pos.shopId == shop.shopId) {
                pos.shopName = name;
            }
        }
        ctx.ok(added ? Http.json("shopId", shop.shopId) : new JSONObject());
    }

    /** Removes a shop with its tills; the default shop, or one holding the default till, is 499. */
    private void deleteShop(MerchantApi.Call ctx) throws Http.Failure, IOException {
        Shop shop = shop(ctx);
        if (shop.isDefault || tills.stream().anyMatch(p -> p.shopId == shop.shopId && isDefault(p))) {
            throw new Http.Failure(499);
        }
        tills.removeIf(p -> p.shopId == shop.shopId);
        shops.remove(shop);
        ctx.ok(new JSONObject());
    }

    /** Adds a till to a shop (pos null) or renames one; a blank name is 400, a name the shop has 553. */
    private void saveTill(MerchantApi.Call ctx, Pos pos) throws Http.Failure, IOException {
        Shop shop = shop(ctx);
        String name = ctx.req.get("posName") == null ? "" : ctx.req.get("posName").trim();
        if (name.isEmpty()) {
            throw new Http.Failure(400);
        }
        if (tills.stream().anyMatch(p -> p.shopId == shop.shopId && p != pos && p.posName.equalsIgnoreCase(name))) {
            throw new Http.Failure(553);
        }
        if (pos == null) {
            Data.Merchant merchant = ctx.merchant(shop.merchantId);
            till(merchant, shop.shopId, shop.shopName, data.newId(), name);
            ctx.ok(Http.json("posId", tills.get(tills.size() - 1).posId));
            return;
        }
        pos.posName = name;
        ctx.ok(new JSONObject());
    }

    /** Removes one of the owner's tills (by posId alone, as the call sends it); the default one is 499. */
    private void deleteTill(MerchantApi.Call ctx) throws Http.Failure, IOException {
        Data.Merchant merchant = owner(ctx);
        Long posId = ctx.req.getLong("posId");
        Pos pos = tills.stream().filter(p -> p.merchantId == merchant.id && posId != null && p.posId == posId).findFirst()
                .orElseThrow(() -> new Http.Failure(404));
        if (isDefault(pos)) {
            throw new Http.Failure(499);
        }
        tills.remove(pos);
        ctx.ok(new JSONObject());
    }
}
