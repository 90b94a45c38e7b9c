/*
 * Part of the stand-in back-end (see Backend): the owner's management calls - the staff (the
 * merchant's cashier logins, kept by CashierApi), the authorised devices, the auto-settlement
 * rule, bank transfers and the password reset - over the data kept in memory.
 */
package stubs.backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;

public final class ManagementApi {

    private final Data data;
    private final CashierApi cashiers;

    ManagementApi(Data data, MerchantApi api, CashierApi cashiers) {
        this.data = data;
        this.cashiers = cashiers;
        for (CashierApi.Cashier c : cashiers.cashiers) {
            c.displayName = "Cashier " + c.username;
        }
        api.route("merchant/{m}/profile/getStaff", this::staff);
        api.route("merchant/{m}/profile/deleteStaff", this::deleteStaff);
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
                        "lastLoginTime", c.lastLoginTime, "userGrade", "CASHIER"));
            }
        }
        ctx.ok(Http.json("resultList", list));
    }

    /** Removes a cashier login of this merchant and ends its sessions; an unknown one is 409. */
    private void deleteStaff(MerchantApi.Call ctx) throws Http.Failure, IOException {
        Data.Merchant merchant = owner(ctx);
        Long userId = ctx.req.getLong("userId");
        if (!cashiers.cashiers.removeIf(c -> c.merchantId == merchant.id && userId != null && c.userId == userId)) {
            throw new Http.Failure(409);
        }
        data.sessions.values().removeIf(s -> userId.equals(s.userId));
        ctx.ok(new JSONObject());
    }
}
