/*
 * Part of the stand-in back-end (see Backend): the owner's management calls - the staff (the
 * merchant's cashier logins, kept by CashierApi), the authorised devices, the auto-settlement
 * rule, bank transfers and the password reset - over the data kept in memory.
 */
package stubs.backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class ManagementApi {

    private final Data data;
    private final CashierApi cashiers;

    ManagementApi(Data data, MerchantApi api, CashierApi cashiers) {
        this.data = data;
        this.cashiers = cashiers;
        for (CashierApi.Cashier c : cashiers.cashiers) {
            c.displayName = "Cashier " + c.username;
            c.lastLoginTime = time(System.currentTimeMillis() - 24L * 3600 * 1000);
        }
        for (Data.Merchant m : data.merchants.values()) {
            m.walletAccount = "9" + m.id;
            m.walletCreateTime = time(System.currentTimeMillis() - 150L * 24 * 3600 * 1000);
            m.accountLevel = "Level 2";
            m.businessTypeEn = "Restaurant";
            m.businessTypeZh = "餐廳";
            m.email = "owner" + m.id + "@mail.example";
            m.balance = new java.math.BigDecimal("12500.00");
            m.transferLimit = new java.math.BigDecimal("500000.00");
        }
        api.route("merchant/{m}/profile/getProfile", this::profile);
        api.route("merchant/{m}/statement/{n}/{n}/", this::statement);
        api.route("merchant/{m}/termAcc/getTermAccAvailability", this::terminationAvailability);
        api.route("merchant/{m}/termAcc/addTermAccReq", this::terminationRequest);
        api.route("merchant/{m}/profile/getStaff", this::staff);
        api.route("merchant/{m}/profile/deleteStaff", this::deleteStaff);
        api.route("merchant/{m}/profile/addStaff", this::addStaff);
        api.route("merchant/{m}/profile/editStaff", this::editStaff);
        api.route("merchant/{m}/profile/getDevice", this::devices);
        api.route("merchant/{m}/profile/deauthorizeDevice", this::deauthorizeDevice);
    }

    /** The owner's session (short key) for the merchant in the path. */
    private Data.Merchant owner(MerchantApi.Call ctx) throws Http.Failure {
        ctx.session(false);
        return ctx.merchant(ctx.pathMerchant);
    }

    private void staff(MerchantApi.Call ctx) throws Http.Failure, IOException {
        Data.Merchant merchant = owner(ctx);
        JSONArray list = new JSONArray();
        for (CashierApi.Cashier c : cashiers.cashiers) {
            if (c.merchantId == merchant.id) {
                list.put(Http.json("userId", c.userId, "userName", c.username, "displayName", c.displayName,
                        "lastLoginTime", c.lastLoginTime == null ? "" : c.lastLoginTime, "userGrade", "CASHIER"));
            }
        }
        ctx.ok(Http.json("resultList", list));
    }

    /** Removes a cashier login of this merchant and ends its sessions; an unknown one is 409. */
    private void deleteStaff(MerchantApi.Call ctx) throws Http.Failure, IOException {
        Data.Merchant merchant = owner(ctx);
        Long userId = ctx.req.getLong("userId");
        if (!cashiers.cashiers.removeIf(c -> c.merchantId == merchant.id && userId != null && c.userId == userId)) {
            throw new Http.Failure(496);
        }
        data.sessions.values().removeIf(s -> userId.equals(s.userId));
        ctx.ok(new JSONObject());
    }

    /** A new cashier login of this merchant; a blank field or a login id already taken is 409. */
    private void addStaff(MerchantApi.Call ctx) throws Http.Failure, IOException {
        Data.Merchant merchant = owner(ctx);
        String username = ctx.req.get("username");
        String password = ctx.req.get("password");
        String displayName = ctx.req.get("displayName");
        if (blank(username) || blank(password) || blank(displayName)) {
            throw new Http.Failure(450);
        }
        if (cashiers.cashiers.stream().anyMatch(c -> c.username.equals(username))) {
            throw new Http.Failure(495);
        }
        CashierApi.Cashier cashier = new CashierApi.Cashier();
        cashier.userId = cashiers.cashiers.stream().mapToLong(c -> c.userId).max().orElse(72000000L) + 1;
        cashier.merchantId = merchant.id;
        cashier.username = username;
        cashier.password = password;
        cashier.displayName = displayName;
        cashiers.cashiers.add(cashier);
        ctx.ok(Http.json("userId", cashier.userId, "userName", username, "displayName", displayName));
    }

    /** Renames a cashier login of this merchant and sets its new passcode; an unknown one is 409. */
    private void editStaff(MerchantApi.Call ctx) throws Http.Failure, IOException {
        Data.Merchant merchant = owner(ctx);
        Long userId = ctx.req.getLong("userId");
        String displayName = ctx.req.get("displayName");
        String password = ctx.req.get("password");
        CashierApi.Cashier cashier = cashiers.cashiers.stream()
                .filter(c -> c.merchantId == merchant.id && userId != null && c.userId == userId).findFirst().orElse(null);
        if (cashier == null) {
            throw new Http.Failure(496);
        }
        if (blank(displayName) || blank(password)) {
            throw new Http.Failure(450);
        }
        cashier.displayName = displayName;
        cashier.password = password;
        ctx.ok(new JSONObject());
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    /** The merchant's devices: a cashier's where a cashier activation set it up, else the owner's. */
    private void devices(MerchantApi.Call ctx) throws Http.Failure, IOException {
        Data.Merchant merchant = owner(ctx);
        JSONArray list = new JSONArray();
        for (Data.Device d : data.devices.values()) {
            if (d.merchantId != merchant.id) {
                continue;
            }
            boolean cashier = cashiers.activations.values().stream().anyMatch(a -> Long.valueOf(d.id).equals(a.deviceId));
            Data.Session last = data.sessions.values().stream().filter(s -> s.deviceId == d.id)
                    .max((a, b) -> Long.compare(a.expiresAt, b.expiresAt)).orElse(null);
            list.put(Http.json("userTokenId", d.id, "deviceDesc", d.description != null ? d.description : d.hardwareId,
                    "deviceNum", d.hardwareId, "deviceTokenType", cashier ? "CASHIER LOGIN TOKEN" : "OWNER LOGIN TOKEN",
                    "regTime", time(d.registeredAt), "timeoutTime", last == null ? "" : time(last.expiresAt),
                    "lastLoginTime", last == null ? "" : time(last.expiresAt - 1000L * (last.longKey ? data.longSessionSeconds : data.shortSessionSeconds))));
        }
        ctx.ok(Http.json("resultList", list));
    }

    /** Removes one of the merchant's devices and ends its sessions; an unknown one is 409. */
    private void deauthorizeDevice(MerchantApi.Call ctx) throws Http.Failure, IOException {
        Data.Merchant merchant = owner(ctx);
        Data.Device device = data.devices.get(ctx.req.getLong("deviceTokenId"));
        if (device == null || device.merchantId != merchant.id) {
            throw new Http.Failure(404);
        }
        data.devices.remove(device.id);
        data.sessions.values().removeIf(s -> s.deviceId == device.id);
        ctx.ok(new JSONObject());
    }

    /** The reasons an owner may give for terminating the account; TR9999 (other) needs the owner's words. */
    static final String[][] TERMINATION_REASONS = {{"TR0001", "Business closed", "結業"},
            {"TR0002", "Fees too high", "收費太高"}, {"TR9999", "Other", "其他"}};

    private void profile(MerchantApi.Call ctx) throws Http.Failure, IOException {
        Data.Merchant m = owner(ctx);
        ctx.ok(Http.json("merchantId", m.id, "merchantName", m.name, "oepayAccount", m.walletAccount,
                "accountLevelStr", m.accountLevel, "balanceAmt", m.balance, "useableBalanceAmt", m.balance,
                "transactionLimit", m.transferLimit, "transactionUsage", m.transferUsed,
                "transactionSinceDay", new SimpleDateFormat("yyyy-MM-01 00:00:00").format(new Date()),
                "businessTypeEn", m.businessTypeEn, "businessTypeZh", m.businessTypeZh,
                "emailAddress", m.email, "phoneNumber", m.ownerMobile));
    }

    private void terminationAvailability(MerchantApi.Call ctx) throws Http.Failure, IOException {
        Data.Merchant m = owner(ctx);
        JSONArray reasons = new JSONArray();
        for (String[] r : TERMINATION_REASONS) {
            reasons.put(Http.json("termReasonCode", r[0], "termReasonDescEn", r[1], "termReasonDescZh", r[2]));
        }
        boolean open = m.terminationEnabled && m.terminationRequests.isEmpty();
        ctx.ok(Http.json("terminationEnabled", open, "messageEn", open ? "" : "A termination request is being processed.",
                "messageZh", open ? "" : "終止帳戶申請處理中。", "terminationReasonList", reasons));
    }

    /** Keeps a termination request: known reason codes, and words for TR9999; else 450. */
    private void terminationRequest(MerchantApi.Call ctx) throws Http.Failure, IOException {
        Data.Merchant m = owner(ctx);
        String codes = String.valueOf(ctx.req.get("termReasonCode"));
        String other = ctx.req.get("otherTermReason");
        java.util.List<String> known = new java.util.ArrayList<>();
        for (String[] r : TERMINATION_REASONS) {
            known.add(r[0]);
        }
        java.util.List<String> given = java.util.Arrays.asList(codes.split(","));
        if (!m.terminationEnabled || codes.isEmpty() || !known.containsAll(given)
                || (given.contains("TR9999") && (other == null || other.trim().isEmpty()))) {
            throw new Http.Failure(450);
        }
        m.terminationRequests.add(new String[]{codes, other});
        ctx.ok(Http.json("terminationRequestId", data.newId()));
    }

    /**
     * A month's statement as a one-page PDF (A4), made when asked; a month before the wallet opened
     * or not yet over is 404.
     */
    private void statement(MerchantApi.Call ctx) throws Http.Failure, IOException {
        Data.Merchant m = owner(ctx);
        java.util.regex.Matcher p = java.util.regex.Pattern.compile(".*/statement/(\\d+)/(\\d+)/?").matcher(ctx.req.path);
        if (!p.matches()) {
            throw new Http.Failure(404);
        }
        String month = String.format("%04d-%02d", Integer.parseInt(p.group(1)), Integer.parseInt(p.group(2)));
        if (month.compareTo(m.walletCreateTime.substring(0, 7)) < 0
                || month.compareTo(new SimpleDateFormat("yyyy-MM").format(new Date())) >= 0) {
            throw new Http.Failure(404);
        }
        ctx.req.exchange.reply(200, new java.util.HashMap<>(), "application/pdf", pdf(m.name + " - statement " + month));
    }

    /** A one-page PDF (A4) with one line of text. */
    static byte[] pdf(String line) {
        String text = "BT /F1 14 Tf 72 770 Td (" + line + ") Tj ET";
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
    }
}
