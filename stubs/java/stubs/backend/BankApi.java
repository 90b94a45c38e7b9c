/*
 * Part of the stand-in back-end (see Backend): the owner's bank transfers. The auto-settlement
 * rule of each merchant (off, or a balance amount, a day of the week or a day of the month): a
 * change takes effect from the next day, so it is kept as the later rule beside today's.
 */
package stubs.backend;

import org.json.JSONObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class BankApi {

    /** One auto-settlement rule: at most one of amount, day of week (1-7), day of month (1-28, 32 = last day). */
    public static final class Rule {
        public boolean on;
        public Integer amount;
        public Integer dayOfWeek;
        public Integer dayOfMonth;
    }

    /** A merchant's rules: today's, the one from the next day, and whether today's was changed. */
    public static final class AutoSettle {
        public Rule today = new Rule();
        public Rule later = new Rule();
        public boolean todayUpdated;
    }

    public final Map<Long, AutoSettle> autoSettle = new HashMap<>();

    BankApi(Data data, MerchantApi api) {
        api.route("merchant/{m}/profile/getAutoSettleSettings", ctx -> {
            AutoSettle s = autoSettle(ctx.session(false).merchantId);
            ctx.ok(Http.json("todayIsUpdated", s.todayUpdated, "todayIsAutoSett", s.today.on,
                    "todayAutoSettAmount", s.today.amount, "todayAutoSettDayOfWeek", s.today.dayOfWeek,
                    "todayAutoSettDayOfMonth", s.today.dayOfMonth, "laterIsAutoSett", s.later.on,
                    "laterAutoSettAmount", s.later.amount, "laterAutoSettDayOfWeek", s.later.dayOfWeek,
                    "laterAutoSettDayOfMonth", s.later.dayOfMonth));
        });
        api.route("merchant/{m}/profile/updateAutoSettleSettings", ctx -> {
            AutoSettle s = autoSettle(ctx.session(false).merchantId);
            Rule rule = new Rule();
            rule.on = Boolean.parseBoolean(ctx.req.get("isAutoSett"));
            rule.amount = number(ctx, "autoSettAmount");
            rule.dayOfWeek = number(ctx, "autoSettDayOfWeek");
            rule.dayOfMonth = number(ctx, "autoSettDayOfMonth");
            int given = (rule.amount != null ? 1 : 0) + (rule.dayOfWeek != null ? 1 : 0) + (rule.dayOfMonth != null ? 1 : 0);
            if (given != (rule.on ? 1 : 0) || (rule.amount != null && rule.amount <= 0)
                    || (rule.dayOfWeek != null && (rule.dayOfWeek < 1 || rule.dayOfWeek > 7))
                    || (rule.dayOfMonth != null && (rule.dayOfMonth < 1 || rule.dayOfMonth > 28) && rule.dayOfMonth != 32)) {
                throw new Http.Failure(409);
            }
            s.later = rule;
            s.todayUpdated = true;
            ctx.ok(new JSONObject());
        });
    }

    public AutoSettle autoSettle(long merchantId) {
        return autoSettle.computeIfAbsent(merchantId, id -> new AutoSettle());
    }

    private static Integer number(MerchantApi.Call ctx, String name) throws Http.Failure {
        String v = ctx.req.get(name);
        try {
            return v == null ? null : Integer.valueOf(v);
        } catch (NumberFormatException e) {
            throw new Http.Failure(409);
        }
    }
}
