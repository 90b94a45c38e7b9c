/*
 * Part of the stand-in back-end (see Backend): the owner's bank transfers. Each merchant's bank
 * account authorisation (DDA) with its transfer limit and fee scheme, the transfers to the bank
 * (ACH instructions) taken out of the wallet balance, the fee quoted for an amount (a percentage
 * with a minimum, none on the part within the month's fee-free allowance), and the auto-settlement
 * rule (off, or a balance amount, a day of the week or a day of the month): a change takes effect
 * from the next day, so it is kept as the later rule beside today's.
 */
package stubs.backend;

import org.json.JSONObject;

import org.json.JSONArray;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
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

    /** A merchant's authorised bank account, its yearly transfer limit and fee scheme. */
    public static final class Dda {
        public String status = "ACCEPT";
        public String bankCode = "004";
        public String bankName = "Harbour Bank";
        public String accountName = "CHAN TAI MAN";
        public String accountNumber = "123-456789-001";
        public String debtorReference = "DR0001";
        public String applyDate = "2026-01-05 10:00:00";
        public String annualAddDate = "2026-01-05 10:00:00";
        public BigDecimal achLimit = new BigDecimal("500000");
        public BigDecimal achUsage = BigDecimal.ZERO;
        public BigDecimal feePercentage = new BigDecimal("0.5");
        public BigDecimal minFee = new BigDecimal("2");
        /** The amount each month that may go to the bank without a fee, and what went this month. */
        public BigDecimal monthlyFeeTransferLimit = new BigDecimal("1000");
        public BigDecimal transferredAmount = BigDecimal.ZERO;
    }

    /** One transfer to the bank. */
    public static final class Ach {
        public long seqNo;
        public String applyDate;
        public BigDecimal bankInAmount;
        public BigDecimal feeAmount;
        public String status = "SETUP";
        public String fpsRef;
    }

    public final Map<Long, AutoSettle> autoSettle = new HashMap<>();
    public final Map<Long, Dda> ddas = new HashMap<>();
    public final Map<Long, List<Ach>> achs = new HashMap<>();
    private final Data data;

    BankApi(Data data, MerchantApi api) {
        this.data = data;
        api.route("merchant/{m}/dda/ddaStatus", ctx -> {
            Dda d = dda(ctx.session(false).merchantId);
            ctx.ok(Http.json("status", d.status, "allowCancel", false, "debtorReference", d.debtorReference,
                    "bankCode", d.bankCode, "bankName", d.bankName, "accountName", d.accountName, "accountNumber", d.accountNumber,
                    "applyDate", d.applyDate, "seqNo", 1, "achUsage", d.achUsage, "achLimit", d.achLimit,
                    "annualAddDate", d.annualAddDate, "fpsAchEffective", true, "merchantFeePercentage", d.feePercentage,
                    "minimumMerchantFee", d.minFee, "monthlyFeeTransferLimit", d.monthlyFeeTransferLimit,
                    "transferredAmount", d.transferredAmount, "isAutoSett", autoSettle(ctx.session.merchantId).today.on));
        });
        api.route("merchant/{m}/dda/getAchFeeInfo", ctx -> {
            Dda d = dda(ctx.session(false).merchantId);
            JSONArray offers = new JSONArray().put(Http.json("schemeId", 1, "schemeCode", "STD", "schemeNameEn", "Standard fee",
                    "schemeNameZh", "標準收費", "feePercentage", d.feePercentage, "minFee", d.minFee, "standardFee", true,
                    "monthlyFeeTransferLimit", d.monthlyFeeTransferLimit, "effectDate", "2026-01-01", "type", "FEE_DEFAULT"));
            ctx.ok(Http.json("feePercentage", d.feePercentage, "minFee", d.minFee, "transferredAmount", d.transferredAmount,
                    "startTransferDate", d.applyDate.substring(0, 10), "offers", offers, "nonStandardOffers", new JSONArray()));
        });
        api.route("merchant/{m}/dda/getAchFeeAmount", ctx -> {
            Data.Session session = ctx.session(false);
            BigDecimal amount = amount(ctx, "transferOutAmount");
            ctx.ok(quote(session.merchantId, amount));
        });
        api.route("merchant/{m}/dda/createAchInstruction", ctx -> {
            Data.Session session = ctx.session(false);
            BigDecimal fee = amount(ctx, "feeAmount");
            BigDecimal bankIn = amount(ctx, "bankInAmount");
            BigDecimal amount = fee.add(bankIn);
            JSONObject quote = quote(session.merchantId, amount);
            if (fee.compareTo((BigDecimal) quote.opt("feeAmount")) != 0) {
                throw new Http.Failure(450); // the fee has changed since it was quoted
            }
            Dda d = dda(session.merchantId);
            Data.Merchant merchant = ctx.merchant(session.merchantId);
            merchant.balance = merchant.balance.subtract(amount);
            d.achUsage = d.achUsage.add(amount);
            d.transferredAmount = d.transferredAmount.add(amount);
            merchant.transferUsed = merchant.transferUsed.add(amount);
            Ach ach = new Ach();
            ach.seqNo = data.newId();
            ach.applyDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            ach.bankInAmount = bankIn;
            ach.feeAmount = fee;
            achs.computeIfAbsent(session.merchantId, id -> new ArrayList<>()).add(0, ach);
            ctx.ok(Http.into(display(ach), "feePercentage", d.feePercentage, "minFee", d.minFee,
                    "amountChargedFee", quote.opt("amountChargedFee"), "remainingMonthlyFeeTransferLimit",
                    d.monthlyFeeTransferLimit.subtract(d.transferredAmount).max(BigDecimal.ZERO)));
        });
        api.route("merchant/{m}/getAchReqList", ctx -> {
            Data.Session session = ctx.session(false);
            Date from = date(ctx.req.get("fromDate"));
            Date to = date(ctx.req.get("toDate"));
            Long max = ctx.req.getLong("maxCount");
            JSONArray list = new JSONArray();
            for (Ach ach : achs.getOrDefault(session.merchantId, new ArrayList<>())) {
                Date applied = date(ach.applyDate);
                if ((from == null || !applied.before(from)) && (to == null || !applied.after(to)) && (max == null || list.length() < max)) {
                    list.put(display(ach));
                }
            }
            ctx.ok(Http.json("achResultVoList", list));
        });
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
                throw new Http.Failure(450);
            }
            s.later = rule;
            s.todayUpdated = true;
            ctx.ok(new JSONObject());
        });
    }

    public Dda dda(long merchantId) {
        return ddas.computeIfAbsent(merchantId, id -> new Dda());
    }

    /**
     * The fee for taking an amount out to the bank: none on the part within what is left of the
     * month's fee-free allowance, the scheme's percentage (at least its minimum) on the rest.
     * Refused when the bank account is not authorised, or the amount is below the least one transfer
     * may take or above the balance or what is left of the yearly limit.
     */
    private JSONObject quote(long merchantId, BigDecimal amount) throws Http.Failure {
        Dda d = dda(merchantId);
        Data.Merchant merchant = data.merchants.get(merchantId);
        // Refusals by the app's error table: no valid DDA, below the least transfer, more than the
        // wallet holds, over the DDA's transfer limit.
        if (!"ACCEPT".equals(d.status)) {
            throw new Http.Failure(490);
        }
        if (amount.compareTo(merchant.achLowerLimit) < 0) {
            throw new Http.Failure(494);
        }
        if (amount.compareTo(merchant.balance) > 0) {
            throw new Http.Failure(442);
        }
        if (amount.compareTo(d.achLimit.subtract(d.achUsage)) > 0) {
            throw new Http.Failure(469);
        }
        BigDecimal allowance = d.monthlyFeeTransferLimit.subtract(d.transferredAmount).max(BigDecimal.ZERO);
        BigDecimal charged = amount.subtract(allowance).max(BigDecimal.ZERO);
        BigDecimal fee = charged.signum() == 0 ? BigDecimal.ZERO
                : charged.multiply(d.feePercentage).divide(new BigDecimal("100"), 2, RoundingMode.HALF_UP).max(d.minFee);
        if (fee.compareTo(amount) >= 0) {
            throw new Http.Failure(494);
        }
        return Http.json("feeAmount", fee, "bankInAmount", amount.subtract(fee), "feePercentage", d.feePercentage,
                "minFee", d.minFee, "amountChargedFee", charged, "remainingMonthlyFeeTransferLimit", allowance);
    }

    private static JSONObject display(Ach ach) {
        return Http.json("seqNo", ach.seqNo, "status", ach.status, "allowCancel", false, "applyDate", ach.applyDate,
                "bankInAmount", ach.bankInAmount, "feeAmount", ach.feeAmount, "fpsRef", ach.fpsRef);
    }

    /** The app's dates ("yyyy-MM-dd'T'HH:mm:ss:SSS") and the back-end's own ("yyyy-MM-dd HH:mm:ss"). */
    private static Date date(String s) throws Http.Failure {
        if (s == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(s.contains("T") ? "yyyy-MM-dd'T'HH:mm:ss:SSS" : "yyyy-MM-dd HH:mm:ss").parse(s);
        } catch (ParseException e) {
            throw new Http.Failure(450);
        }
    }

    private static BigDecimal amount(MerchantApi.Call ctx, String name) throws Http.Failure {
        try {
            return new BigDecimal(String.valueOf(ctx.req.get(name)));
        } catch (NumberFormatException e) {
            throw new Http.Failure(450);
        }
    }

    public AutoSettle autoSettle(long merchantId) {
        return autoSettle.computeIfAbsent(merchantId, id -> new AutoSettle());
    }

    private static Integer number(MerchantApi.Call ctx, String name) throws Http.Failure {
        String v = ctx.req.get(name);
        try {
            return v == null ? null : Integer.valueOf(v);
        } catch (NumberFormatException e) {
            throw new Http.Failure(450);
        }
    }
}
