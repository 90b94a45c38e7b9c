/*
 * Part of the stand-in back-end (see Backend): the owner's settings calls - the payment options
 * (tips, rounding, remarks, merchant reference), the sign-in and refund passwords, the
 * profile-edit state - and the forgotten-password reset,
 * over the data kept in memory.
 */
package stubs.backend;

import org.json.JSONObject;

import java.io.IOException;

public final class SettingsApi {

    private final Data data;
    private final MerchantApi api;

    SettingsApi(Data data, MerchantApi api) {
        this.data = data;
        this.api = api;
        api.route("merchant/{m}/profile/getSettings", ctx -> {
            // The cashier's amount page reads them too, on the cashier's long session.
            ctx.session(true);
            Data.Merchant m = ctx.merchant(ctx.pathMerchant);
            ctx.ok(Http.json("allowTips", m.allowTips, "tipsRoundDol", m.tipsRoundDollar, "tipsRoundTen", m.tipsRoundTen,
                    "allowRemarks", m.allowRemarks, "allowMertRef", m.allowMerchantReference));
        });
        api.route("merchant/{m}/profile/updateSettings", ctx -> {
            Data.Merchant m = owner(ctx);
            m.allowTips = flag(ctx, "allowTips");
            m.tipsRoundDollar = flag(ctx, "tipsRoundDol");
            m.tipsRoundTen = flag(ctx, "tipsRoundTen");
            m.allowRemarks = flag(ctx, "allowRemarks");
            m.allowMerchantReference = flag(ctx, "allowMertRef");
            ctx.ok(new JSONObject());
        });
        api.route("merchant/{m}/profile/changePassword", ctx -> {
            Data.Merchant m = owner(ctx);
            if (!m.ownerPassword.equals(ctx.req.get("oldPassword"))) {
                throw new Http.Failure(452);
            }
            m.ownerPassword = required(ctx, "newPassword");
            ctx.ok(new JSONObject());
        });
        api.route("merchant/{m}/profile/changeRefundPassword", ctx -> {
            owner(ctx).refundPassword = required(ctx, "newPassword");
            ctx.ok(new JSONObject());
        });
        api.route("merchant/{m}/edit/getUpdateStatus", ctx -> ctx.ok(Http.json("state", owner(ctx).profileEditState)));
        api.route("authenticate/owner/requestResetPassword", this::requestReset);
        api.route("authenticate/owner/regenResetPassword", this::resetCode);
        api.route("authenticate/owner/loginWithResetPasswordNewDevice", this::resetAndSignIn);
    }

    private Data.Merchant owner(MerchantApi.Call ctx) throws Http.Failure {
        ctx.session(false);
        return ctx.merchant(ctx.pathMerchant);
    }

    private static boolean flag(MerchantApi.Call ctx, String name) {
        return Boolean.parseBoolean(ctx.req.get(name));
    }

    private static String required(MerchantApi.Call ctx, String name) throws Http.Failure {
        String value = ctx.req.get(name);
        if (value == null || value.isEmpty()) {
            throw new Http.Failure(450);
        }
        return value;
    }

    /** What a person does on the link of the reset e-mail. */
    public void openResetLink(long merchantId) {
        synchronized (data) {
            data.merchants.get(merchantId).resetLinkOpened = true;
        }
    }

    private Data.Merchant byMobile(MerchantApi.Call ctx, String key) throws Http.Failure {
        Data.Merchant m = data.ownerByMobile(String.valueOf(ctx.req.get(key)));
        if (m == null) {
            throw new Http.Failure(409);
        }
        return m;
    }

    /** Starts a reset: an e-mail with its link goes to the owner's address; once a code is out the reset is under way (472). */
    private void requestReset(MerchantApi.Call ctx) throws Http.Failure, IOException {
        Data.Merchant m = byMobile(ctx, "mobileNumber");
        if (m.resetCode != null) {
            throw new Http.Failure(472);
        }
        m.resetRequested = true;
        m.resetLinkOpened = false;
        data.outbox.add(m.email + ": open the link to reset your password (reset " + m.id + ")");
        ctx.ok(Http.json("emailAddress", m.email));
    }

    /** Sends a reset code to the owner's mobile once the e-mail's link is opened (else 497); the app shows its prefix. */
    private void resetCode(MerchantApi.Call ctx) throws Http.Failure, IOException {
        Data.Merchant m = byMobile(ctx, "mobileNumber");
        if (!m.resetRequested) {
            throw new Http.Failure(491);
        }
        if (!m.resetLinkOpened) {
            throw new Http.Failure(497);
        }
        m.resetCodePrefix = data.letters(4);
        m.resetCode = data.digits(6);
        data.outbox.add(m.ownerMobile + ": " + m.resetCodePrefix + "-" + m.resetCode);
        ctx.ok(Http.json("actCodePrefix", m.resetCodePrefix, "nextRequestWaitSec", Data.AUTH_CODE_WAIT_SECONDS));
    }

    /**
     * Sets the new password and signs the owner in on this device. The app's call hands its values
     * on under these keys: the mobile number in oldPassword, the new password in newPassword and
     * the code (prefix and digits) in mobileNumber.
     */
    private void resetAndSignIn(MerchantApi.Call ctx) throws Http.Failure, IOException {
        Data.Merchant m = byMobile(ctx, "oldPassword");
        if (m.resetCode == null) {
            throw new Http.Failure(420);
        }
        if (!(m.resetCodePrefix + m.resetCode).equals(ctx.req.get("mobileNumber"))) {
            throw new Http.Failure(451);
        }
        m.ownerPassword = required(ctx, "newPassword");
        m.resetCode = null;
        m.resetRequested = false;
        Data.Device device = new Data.Device();
        device.id = data.newId();
        device.token = data.token(16);
        device.hardwareId = ctx.req.get("hardwareId");
        device.merchantId = m.id;
        device.verified = true;
        data.devices.put(device.id, device);
        Data.Session session = data.openSession(m, m.ownerUserId, device, false);
        ctx.session = session;
        ctx.ok(api.ownerResult(m, device, session, "userId", m.ownerUserId), "deviceToken", "sessionKey");
    }
}
