/*
 * Part of the stand-in back-end (see Backend): the REST calls under /merchantP_ws/rest/. This
 * holds the transport (session headers, errors as HTTP status codes) and the owner's sign-in and
 * session calls; route() adds further calls.
 */
package stubs.backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MerchantApi {

    static final String PREFIX = "/merchantP_ws/rest/";

    /** One call: it answers through ctx.ok(...) or throws a Failure. */
    public interface Route {
        void handle(Call ctx) throws Http.Failure, IOException;
    }

    /** The request, the merchant id from the path ({m}) and the reply. */
    public final class Call {
        final Http.Request req;
        final Long pathMerchant;
        Data.Session session;

        Call(Http.Request req, Long pathMerchant) {
            this.req = req;
            this.pathMerchant = pathMerchant;
        }

        /** The session the SKEY (or SKEY_LONG) header names, for this merchant; 401 otherwise. */
        Data.Session session(boolean longAllowed) throws Http.Failure {
            Data.Session s = data.sessions.get(String.valueOf(req.header("SKEY")));
            if ((s == null || s.longKey) && longAllowed) {
                s = data.sessions.get(String.valueOf(req.header("SKEY_LONG")));
            }
            if (s == null || s.remainingSeconds() <= 0 || (s.longKey && !longAllowed)
                    || (pathMerchant != null && s.merchantId != pathMerchant)) {
                throw new Http.Failure(401);
            }
            s.expiresAt = System.currentTimeMillis() + 1000L * (s.longKey ? data.longSessionSeconds : data.shortSessionSeconds);
            session = s;
            return s;
        }

        Data.Merchant merchant(Long id) throws Http.Failure {
            Data.Merchant m = id == null ? null : data.merchants.get(id);
            if (m == null) {
                throw new Http.Failure(409);
            }
            return m;
        }

        /** The device the form's deviceTokenId/deviceToken name, of this merchant; 419 otherwise. */
        Data.Device device(Data.Merchant merchant) throws Http.Failure {
            Data.Device d = data.devices.get(req.getLong("deviceTokenId"));
            if (d == null || d.merchantId != merchant.id || !d.token.equals(req.get("deviceToken"))) {
                throw new Http.Failure(419);
            }
            return d;
        }

        void ok(JSONObject json, String... secretKeys) throws IOException {
            Map<String, String> headers = new HashMap<>();
            if (session != null && data.sessions.containsKey(session.key)) {
                headers.put(session.longKey ? "TIME_REMAINING_LONG" : "TIME_REMAINING", String.valueOf(session.remainingSeconds()));
            }
            Http.reply(req.exchange, 200, json, headers, secretKeys);
        }
    }

    private final Data data;
    private final Map<Pattern, Route> routes = new LinkedHashMap<>();
    /** The sign-in of an applicant whose application is not yet approved (RegistrationApi answers it). */
    Route applicantSignIn;

    MerchantApi(Data data) {
        this.data = data;
        route("authenticate/owner/loginNewDevice", this::loginNewDevice);
        route("authenticate/owner/requestDeviceAuthorizationCode", this::requestDeviceAuthorizationCode);
        route("authenticate/owner/authorizeDevice", this::authorizeDevice);
        route("authenticate/owner/login", this::login);
        route("authenticate/owner/authTwoFactor", this::authTwoFactor);
        route("authenticate/deauthorizeDevice", this::deauthorizeDevice);
        // The owner's device switched to cashier mode: a long (cashier) session on it, no till picked yet.
        route("authenticate/owner/switchCashier", ctx -> {
            Data.Session owner = ctx.session(false);
            Data.Merchant merchant = ctx.merchant(owner.merchantId);
            Data.Session session = data.openSession(merchant, owner.userId, data.devices.get(owner.deviceId), true);
            ctx.session = session;
            ctx.ok(Http.json("merchantId", merchant.id, "merchantName", merchant.name, "userId", owner.userId,
                    "sessionLongKey", session.key, "sessionLongRemainingSeconds", session.remainingSeconds()), "sessionLongKey");
        });
        route("merchant/{m}/keepalive", ctx -> {
            ctx.session(true);
            ctx.ok(new JSONObject());
        });
        route("merchant/{m}/invalidateSession", ctx -> {
            data.sessions.remove(ctx.session(true).key);
            ctx.ok(new JSONObject());
        });
        route("merchant/{m}/checkVersionInfo", this::checkVersionInfo);
        route("merchant/{m}/notify/getNotificationMessage", this::notices);
        route("merchant/{m}/getLinkageSummary", ctx -> {
            ctx.session(false);
            JSONArray list = new JSONArray();
            data.linkages.forEach((id, name) -> list.put(Http.json("linkageId", id, "partnerName", name)));
            ctx.ok(Http.json("linkageVoList", list));
        });
        // The merchant account token partner apps link with: a new one on each call, valid for 30 minutes (Hong Kong time).
        route("merchant/{m}/getMertAccToken", ctx -> {
            ctx.session(false);
            java.text.SimpleDateFormat hk = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            hk.setTimeZone(java.util.TimeZone.getTimeZone("GMT+8"));
            ctx.ok(Http.json("mertAccToken", data.token(16), "timeoutTime", hk.format(new java.util.Date(System.currentTimeMillis() + 30 * 60_000L))));
        });
        route("merchant/{m}/deauthorizeLinkage", ctx -> {
            ctx.session(false);
            if (data.linkages.remove(ctx.req.getLong("linkageId")) == null) {
                throw new Http.Failure(404);
            }
            ctx.ok(new JSONObject());
        });
        route("merchant/{m}/acceptTnC", ctx -> {
            ctx.session(true);
            ctx.merchant(ctx.pathMerchant).acceptedTncVersion = data.tncVersion;
            ctx.ok(new JSONObject());
        });
    }

    /** Adds a call; "{m}" in the path stands for the merchant id, "{n}" for any other number. */
    public void route(String path, Route route) {
        routes.put(Pattern.compile(Pattern.quote(path).replace("{m}", "\\E(\\d+)\\Q").replace("{n}", "\\E\\d+\\Q")), route);
    }

    void handle(Backend.Exchange exchange) throws IOException {
        String path = exchange.uri.getPath().substring(PREFIX.length());
        try {
            Http.Request req = new Http.Request(exchange, path);
            for (Map.Entry<Pattern, Route> entry : routes.entrySet()) {
                Matcher matcher = entry.getKey().matcher(path);
                if (matcher.matches()) {
                    Long merchant = matcher.groupCount() > 0 ? Long.valueOf(matcher.group(1)) : null;
                    synchronized (data) {
                        entry.getValue().handle(new Call(req, merchant));
                    }
                    return;
                }
            }
            throw new Http.Failure(404);
        } catch (Http.Failure failure) {
            Http.reply(exchange, failure.status, failure.body, null);
        } catch (RuntimeException e) {
            Http.reply(exchange, 500, Http.json("message", String.valueOf(e)), null);
        }
    }

    JSONObject ownerResult(Data.Merchant merchant, Data.Device device, Data.Session session, Object... more) {
        JSONObject result = Http.json(more);
        return Http.into(result, "merchantId", merchant.id, "merchantName", merchant.name,
                "deviceTokenId", device.id, "deviceToken", device.token,
                "sessionKey", session.key, "sessionRemainingSeconds", session.remainingSeconds(),
                "customerStatus", merchant.customerStatus, "eddRequired", merchant.eddRequired,
                "eddDeadlineDate", merchant.eddDeadlineDate, "walletCreateTime", merchant.walletCreateTime, "newTnC", merchant.acceptedTncVersion < data.tncVersion,
                "achLowerLimit", merchant.achLowerLimit);
    }

    private void loginNewDevice(Call ctx) throws Http.Failure, IOException {
        String mobile = ctx.req.get("mobileNumber");
        if (ctx.req.secret == null || mobile == null || ctx.req.get("password") == null) {
            throw new Http.Failure(450);
        }
        Data.Merchant merchant = data.ownerByMobile(mobile);
        if (merchant == null && applicantSignIn != null) {
            applicantSignIn.handle(ctx);
            return;
        }
        if (merchant == null) {
            throw new Http.Failure(409);
        }
        if (!merchant.ownerPassword.equals(ctx.req.get("password"))) {
            throw new Http.Failure(452);
        }
        Data.Device device = new Data.Device();
        device.id = data.newId();
        device.token = data.token(16);
        device.hardwareId = ctx.req.get("hardwareId");
        device.merchantId = merchant.id;
        data.devices.put(device.id, device);
        data.sendAuthCode(merchant, device);
        Data.Session session = data.openSession(merchant, null, device, false);
        ctx.session = session;
        ctx.ok(ownerResult(merchant, device, session, "deviceAuthCodePrefix", device.authCodePrefix,
                "nextRequestWaitSec", Data.AUTH_CODE_WAIT_SECONDS), "deviceToken", "sessionKey");
    }

    private void requestDeviceAuthorizationCode(Call ctx) throws Http.Failure, IOException {
        Data.Merchant merchant = ctx.merchant(ctx.req.getLong("merchantId"));
        Data.Device device = ctx.device(merchant);
        if (device.verified) {
            throw new Http.Failure(489);
        }
        if (System.currentTimeMillis() < device.nextCodeAllowedAt) {
            throw new Http.Failure(457);
        }
        data.sendAuthCode(merchant, device);
        ctx.ok(Http.json("deviceAuthCodePrefix", device.authCodePrefix, "nextRequestWaitSec", Data.AUTH_CODE_WAIT_SECONDS));
    }

    private void authorizeDevice(Call ctx) throws Http.Failure, IOException {
        Data.Merchant merchant = ctx.merchant(ctx.req.getLong("merchantId"));
        Data.Device device = ctx.device(merchant);
        if (device.authCode == null || System.currentTimeMillis() > device.authCodeExpiry) {
            throw new Http.Failure(420);
        }
        if (!(device.authCodePrefix + device.authCode).equals(ctx.req.get("authCode"))) { // as the code page composes it
            throw new Http.Failure(451);
        }
        challengeIfDormant(merchant);
        device.verified = true;
        device.authCode = null;
        Data.Session session = data.openSession(merchant, merchant.ownerUserId, device, false);
        ctx.session = session;
        ctx.ok(ownerResult(merchant, device, session, "userId", merchant.ownerUserId), "deviceToken", "sessionKey");
    }

    private void login(Call ctx) throws Http.Failure, IOException {
        Data.Merchant merchant = ctx.merchant(ctx.req.getLong("merchantId"));
        Data.Device device = ctx.device(merchant);
        if (!device.verified) {
            throw new Http.Failure(419);
        }
        if (!merchant.ownerPassword.equals(ctx.req.get("password"))) {
            throw new Http.Failure(452);
        }
        challengeIfDormant(merchant);
        Data.Session session = data.openSession(merchant, merchant.ownerUserId, device, false);
        ctx.session = session;
        ctx.ok(ownerResult(merchant, device, session, "userId", merchant.ownerUserId), "deviceToken", "sessionKey");
    }

    /**
     * A dormant merchant's sign-in is answered 424 with a request for some characters of the
     * owner's ID number ('?' asked, '*' hidden); the answer comes back as prefix + pattern filled in.
     */
    private void challengeIfDormant(Data.Merchant merchant) throws Http.Failure {
        if (!merchant.dormant) {
            return;
        }
        StringBuilder pattern = new StringBuilder();
        // The letter goes as the prefix and the check digit stays hidden: the page shows them as its own "** - " and " (*)".
        String digits = merchant.ownerIdNumber.substring(1, merchant.ownerIdNumber.length() - 1);
        for (int i = 0; i < digits.length(); i++) {
            pattern.append(i % 3 == 1 ? '?' : '*');
        }
        merchant.challengeSeqNo = data.newId();
        merchant.challengePrefix = merchant.ownerIdNumber.substring(0, 1);
        merchant.challengePattern = pattern.toString();
        throw new Http.Failure(424, Http.json("authType", "HKID", "seqNo", merchant.challengeSeqNo,
                "prefix", merchant.challengePrefix, "placeholder", merchant.challengePattern));
    }

    private void authTwoFactor(Call ctx) throws Http.Failure, IOException {
        Data.Merchant merchant = ctx.merchant(ctx.req.getLong("merchantId"));
        Data.Device device = ctx.device(merchant);
        String response = String.valueOf(ctx.req.get("response"));
        String pattern = merchant.challengePattern;
        if (pattern == null || !String.valueOf(merchant.challengeSeqNo).equals(ctx.req.get("seqNo"))) {
            throw new Http.Failure(420);
        }
        String expected = merchant.ownerIdNumber.substring(1);
        boolean matches = response.length() == merchant.challengePrefix.length() + pattern.length()
                && response.startsWith(merchant.challengePrefix);
        for (int i = 0; matches && i < pattern.length(); i++) {
            char given = response.charAt(merchant.challengePrefix.length() + i);
            matches = pattern.charAt(i) == '?' ? given == expected.charAt(i) : given == '*';
        }
        if (!matches) {
            throw new Http.Failure(411); // the characters given do not match
        }
        merchant.dormant = false;
        merchant.challengePattern = null;
        device.verified = true;
        Data.Session session = data.openSession(merchant, merchant.ownerUserId, device, false);
        ctx.session = session;
        ctx.ok(ownerResult(merchant, device, session, "userId", merchant.ownerUserId), "deviceToken", "sessionKey");
    }

    private void deauthorizeDevice(Call ctx) throws Http.Failure, IOException {
        Data.Merchant merchant = ctx.merchant(ctx.req.getLong("merchantId"));
        Data.Device device = ctx.device(merchant);
        data.devices.remove(device.id);
        data.sessions.values().removeIf(s -> s.deviceId == device.id);
        ctx.ok(new JSONObject());
    }

    private void checkVersionInfo(Call ctx) throws Http.Failure, IOException {
        ctx.session(true);
        Data.Merchant merchant = ctx.merchant(ctx.pathMerchant);
        String version = String.valueOf(ctx.req.get("appVersion"));
        ctx.ok(Http.json("newAppVersion", compare(version, data.latestAppVersion) < 0,
                "forceUpdateApp", compare(version, data.minimumAppVersion) < 0,
                "newTncVersion", merchant.acceptedTncVersion < data.tncVersion, "tncGraceEndTime", data.tncGraceEndTime));
    }

    private void notices(Call ctx) throws Http.Failure, IOException {
        ctx.session(false);
        JSONArray list = new JSONArray();
        for (Data.Notice n : data.notices) {
            list.put(Http.json("msgId", n.id, "msgType", n.type, "msgTitleEn", n.titleEn, "msgTitleZh", n.titleZh,
                    "msgContentEn", n.contentEn, "msgContentZh", n.contentZh, "effectiveDate", n.date,
                    "msgDate", n.date, "actionLink", n.actionLink, "orderId", n.order));
        }
        ctx.ok(Http.json("notifyMsgs", list));
    }

    /** Compares dotted version numbers part by part: "3.10.0" is after "3.9.1". */
    static int compare(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0;
            int q = i < y.length ? parse(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
