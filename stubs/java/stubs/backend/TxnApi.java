/*
 * Part of the stand-in back-end (see Backend): the merchant's transactions. The payments taken
 * (and the refunds, as reverse payments) are stored here through record(); the owner's calls add
 * them up by business date, by shop and by till (and for the owner's home: 8 days, the month and
 * each till's day; for the cashier's information page: one till's days), list them page by page
 * (the owner's and the cashier's lists), look one up by its reference number, and take a
 * cashier's refund with the owner's refund password.
 */
package stubs.backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.function.Predicate;

public final class TxnApi {

    static final int PAGE_SIZE = 20;
    static final int REFUND_DAYS = 30;

    /** One transaction; a reverse payment (refund) carries a negative amount. */
    public static final class Txn {
        public long id;
        public String refNum;
        public long time;
        public CashierApi.Pos till;
        public BigDecimal amount;
        /** The tips given with the payment; none unless given. */
        public BigDecimal tips;
        public String type = "NORMAL_PAYMENT";
        public Integer productId;
        public String remarks;
        public String merchantRef;
        public Long cardId;
        public boolean refunded;
        public String partnerName;

        String businessDate() {
            return new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
        }
    }

    private final Data data;
    private final CashierApi cashiers;
    public final List<Txn> txns = new ArrayList<>();

    TxnApi(Data data, MerchantApi api, CashierApi cashiers) {
        this.data = data;
        this.cashiers = cashiers;
        cashiers.txns = this;
        api.route("merchant/{m}/getMerchantTxnSummaryByDate", ctx -> summary(ctx, null, Txn::businessDate,
                (date, t) -> Http.json("txnBusinessDate", date)));
        api.route("merchant/{m}/getEachShopTxnSummaryInPeriod", ctx -> summary(ctx, null, t -> t.till.shopId,
                (shop, t) -> Http.json("shopId", shop, "shopName", t.till.shopName)));
        api.route("merchant/{m}/getEachPosTxnSummaryInPeriod", ctx -> {
            Long shop = ctx.req.getLong("shopId");
            summary(ctx, t -> shop != null && t.till.shopId == shop, t -> t.till.posId,
                    (pos, t) -> Http.json("shopId", t.till.shopId, "posId", pos, "posName", t.till.posName));
        });
        api.route("merchant/{m}/specPosTxnSummary", ctx -> {
            // One till's count and total over the business dates "after" to "before" (yyyy-MM-dd), as the cashier's information page asks.
            long merchant = ctx.session(true).merchantId;
            Long shop = ctx.req.getLong("shopId");
            Long pos = ctx.req.getLong("posId");
            String from = ctx.req.get("after");
            String to = ctx.req.get("before");
            long count = 0;
            BigDecimal total = BigDecimal.ZERO;
            for (Txn t : txns) {
                String date = t.businessDate();
                if (t.till.merchantId == merchant && shop != null && t.till.shopId == shop && pos != null && t.till.posId == pos
                        && (from == null || date.compareTo(from) >= 0) && (to == null || date.compareTo(to) <= 0)) {
                    count++;
                    total = total.add(t.amount);
                }
            }
            ctx.ok(Http.json("txnTotalCount", count, "txnTotalValue", total.toPlainString()));
        });
        api.route("merchant/{m}/txnHistory", this::history);
        api.route("merchant/{m}/cashierTxnHistory", this::history);
        api.route("merchant/{m}/txnhistory/getcsv/", this::csv);
        api.route("merchant/{m}/refundRequest", this::refund);
        api.route("merchant/{m}/ownerInfo", this::ownerInfo);
        api.route("merchant/{m}/txnDetails", ctx -> {
            long merchant = ctx.session(true).merchantId;
            String refNum = ctx.req.get("walletTxnRefNum");
            JSONArray list = new JSONArray();
            for (Txn t : txns) {
                if (t.till.merchantId == merchant && t.refNum.equals(refNum)) {
                    list.put(json(t));
                }
            }
            ctx.ok(Http.json("walletTxn", list, "maxNumDaysAllowedForRefund", REFUND_DAYS));
        });
    }

    /** Stores a payment (or refund) taken at a till at the given time; returns it with its id and reference number. */
    public synchronized Txn record(CashierApi.Pos till, BigDecimal amount, String type, long time) {
        return record(data.newId(), till, amount, type, time);
    }

    /** The same, under the id the payment was given when it was asked for (a card payment token's txnId). */
    synchronized Txn record(long id, CashierApi.Pos till, BigDecimal amount, String type, long time) {
        Txn t = new Txn();
        t.id = id;
        // A reference number as the cashier's enquiry card takes one: OEM, the date, five digits.
        t.refNum = "OEM" + new SimpleDateFormat("yyyyMMdd").format(new Date(time)) + String.format("%05d", t.id % 100000);
        t.till = till;
        t.amount = amount;
        t.type = type;
        t.time = time;
        txns.add(t);
        return t;
    }

    /**
     * A cashier refunds a payment of the till the session is bound to with the owner's refund
     * password: none set 556, a wrong one 554, another till's payment 550, one past the refund
     * period (or refunded already) 551. The refund is stored as a reverse payment of the amount,
     * under the payment's reference number (by which the cashier's list marks the payment refunded).
     */
    private void refund(MerchantApi.Call ctx) throws Http.Failure, IOException {
        Data.Session session = ctx.session(true);
        Data.Merchant merchant = ctx.merchant(session.merchantId);
        Long id = ctx.req.getLong("txnId");
        Txn t = txns.stream().filter(x -> id != null && x.id == id && x.till.merchantId == merchant.id).findFirst().orElse(null);
        if (t == null) {
            throw new Http.Failure(404);
        }
        if (merchant.refundPassword == null) {
            throw new Http.Failure(556);
        }
        if (!merchant.refundPassword.equals(ctx.req.get("password"))) {
            throw new Http.Failure(554);
        }
        if (cashiers.boundTills.get(session.key) != t.till) {
            throw new Http.Failure(550);
        }
        if (!"NORMAL_PAYMENT".equals(t.type) || t.refunded || System.currentTimeMillis() - t.time >= REFUND_DAYS * 86400000L) {
            throw new Http.Failure(551);
        }
        t.refunded = true;
        record(t.till, t.amount.negate(), "REVERSE_PAYMENT", System.currentTimeMillis()).refNum = t.refNum;
        ctx.ok(Http.json("responseCode", "00"));
    }

    /** The merchant's till with this id, as CashierApi keeps them. */
    public CashierApi.Pos till(long posId) {
        return cashiers.tills.stream().filter(p -> p.posId == posId).findFirst().orElse(null);
    }

    private interface Row {
        JSONObject of(Object key, Txn first);
    }

    /**
     * Counts and totals the merchant's transactions of the business dates between "after" and
     * "before" (yyyy-MM-dd, both kept; either may be left out), grouped by key: newest date first, shops and tills by id.
     */
    private void summary(MerchantApi.Call ctx, Predicate<Txn> filter, Function<Txn, Object> key, Row row)
            throws Http.Failure, IOException {
        long merchant = ctx.session(false).merchantId;
        String after = ctx.req.get("after");
        String before = ctx.req.get("before");
        Map<Object, JSONObject> groups = new TreeMap<>((a, b) -> a instanceof String ? ((String) b).compareTo((String) a) : ((Long) a).compareTo((Long) b));
        Map<Object, BigDecimal> totals = new TreeMap<>();
        Map<Object, Long> counts = new TreeMap<>();
        for (Txn t : txns) {
            String date = t.businessDate();
            if (t.till.merchantId != merchant || (filter != null && !filter.test(t))
                    || (after != null && date.compareTo(after) < 0) || (before != null && date.compareTo(before) > 0)) {
                continue;
            }
            Object k = key.apply(t);
            groups.computeIfAbsent(k, x -> row.of(x, t));
            totals.merge(k, t.amount, BigDecimal::add);
            counts.merge(k, 1L, Long::sum);
        }
        groups.forEach((k, group) -> Http.into(group, "txnTotalCount", counts.get(k), "txnTotalValue", totals.get(k).toPlainString()));
        ctx.ok(Http.json("walletTxnSummary", new JSONArray(groups.values())));
    }

    /**
     * The owner's home for the business date "before" (yyyy-MM-dd, today when left out): balance and
     * this month's transfers out, the totals of the 8 dates up to it (oldest first), that month's
     * income up to it, and each till's total of that date (tills without sales at 0).
     */
    private void ownerInfo(MerchantApi.Call ctx) throws Http.Failure, IOException {
        long merchant = ctx.session(false).merchantId;
        Data.Merchant m = ctx.merchant(merchant);
        String day = ctx.req.get("before");
        if (day == null) {
            day = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        }
        Map<String, BigDecimal> byDate = new TreeMap<>();
        Map<String, Long> countByDate = new TreeMap<>();
        Map<Long, BigDecimal> byTill = new TreeMap<>();
        Map<Long, Long> countByTill = new TreeMap<>();
        BigDecimal month = BigDecimal.ZERO;
        for (Txn t : txns) {
            String date = t.businessDate();
            if (t.till.merchantId != merchant || date.compareTo(day) > 0) {
                continue;
            }
            byDate.merge(date, t.amount, BigDecimal::add);
            countByDate.merge(date, 1L, Long::sum);
            if (date.startsWith(day.substring(0, 7))) {
                month = month.add(t.amount);
            }
            if (date.equals(day)) {
                byTill.merge(t.till.posId, t.amount, BigDecimal::add);
                countByTill.merge(t.till.posId, 1L, Long::sum);
            }
        }
        JSONArray days = new JSONArray();
        try {
            long dayStart = new SimpleDateFormat("yyyy-MM-dd").parse(day).getTime();
            for (int i = 7; i >= 0; i--) {
                String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date(dayStart - i * 86400000L + 43200000L));
                days.put(Http.json("txnBusinessDate", date, "txnTotalCount", countByDate.getOrDefault(date, 0L),
                        "txnTotalValue", byDate.getOrDefault(date, BigDecimal.ZERO).toPlainString()));
            }
        } catch (ParseException e) {
            throw new Http.Failure(400);
        }
        JSONArray tills = new JSONArray();
        for (CashierApi.Pos p : cashiers.tills) {
            if (p.merchantId == merchant) {
                tills.put(Http.json("txnBusinessDate", day, "shopId", p.shopId, "shopName", p.shopName, "posId", p.posId,
                        "posName", p.posName, "txnTotalCount", countByTill.getOrDefault(p.posId, 0L),
                        "txnTotalValue", byTill.getOrDefault(p.posId, BigDecimal.ZERO).toPlainString()));
            }
        }
        ctx.ok(Http.json("merchantName", m.name, "walletBalance", m.balance.toPlainString(), "usableBalance", m.balance.toPlainString(),
                "transactionOutLimit", m.transferLimit.toPlainString(), "transactionOutUsage", m.transferUsed.toPlainString(),
                "currentMonthIncome", month.toPlainString(), "merchant8DaySummary", days, "allPosTodayTxnTotal", tills));
    }

    /**
     * One till's transactions from "after" up to (not including) "before" (yyyy-MM-dd'T'HH:mm:ss:SSS),
     * of one product when productId is given, newest first, a page at a time.
     */
    private void history(MerchantApi.Call ctx) throws Http.Failure, IOException {
        long merchant = ctx.session(true).merchantId;
        Long shop = ctx.req.getLong("shopId");
        Long pos = ctx.req.getLong("posId");
        Long product = ctx.req.getLong("productId");
        long after = time(ctx.req.get("after"), Long.MIN_VALUE);
        long before = time(ctx.req.get("before"), Long.MAX_VALUE);
        List<Txn> found = new ArrayList<>();
        for (Txn t : txns) {
            if (t.till.merchantId == merchant && shop != null && t.till.shopId == shop && pos != null && t.till.posId == pos
                    && (product == null || (t.productId != null && t.productId == product.intValue()))
                    && t.time >= after && t.time < before) {
                found.add(t);
            }
        }
        found.sort((a, b) -> Long.compare(b.time, a.time));
        JSONArray list = new JSONArray();
        for (Txn t : found.subList(0, Math.min(PAGE_SIZE, found.size()))) {
            list.put(json(t));
        }
        ctx.ok(Http.json("walletTxn", list, "haveExtraRecords", found.size() > PAGE_SIZE,
                "lastUpdateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()),
                "maxNumDaysAllowedForRefund", REFUND_DAYS));
    }

    /**
     * The owner's export: the merchant's transactions of the business dates of "fromDate" to "toDate"
     * (yyyy-MM-dd'T'HH:mm:ss:SSS, both days kept), oldest first, as UTF-8 CSV under a header row (the
     * header alone when there are none); the app adds the byte order mark as it saves the file.
     */
    private void csv(MerchantApi.Call ctx) throws Http.Failure, IOException {
        long merchant = ctx.session(false).merchantId;
        String from = ctx.req.get("fromDate");
        String to = ctx.req.get("toDate");
        if (from == null || to == null || from.length() < 10 || to.length() < 10) {
            throw new Http.Failure(400);
        }
        StringBuilder csv = new StringBuilder("Transaction time,Reference number,Shop,POS,Type,Amount,Tips\r\n");
        txns.stream().filter(t -> t.till.merchantId == merchant && t.businessDate().compareTo(from.substring(0, 10)) >= 0
                && t.businessDate().compareTo(to.substring(0, 10)) <= 0).sorted((a, b) -> Long.compare(a.time, b.time))
                .forEach(t -> csv.append(String.join(",", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(t.time)),
                        t.refNum, cell(t.till.shopName), cell(t.till.posName), t.type, t.amount.toPlainString(), (t.tips == null ? BigDecimal.ZERO : t.tips).toPlainString())).append("\r\n"));
        ctx.req.exchange.reply(200, new java.util.HashMap<>(), "text/csv", csv.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** A CSV cell: quoted when it holds a comma, a quote or a line break. */
    private static String cell(String value) {
        return value.matches("(?s).*[,\"\r\n].*") ? '"' + value.replace("\"", "\"\"") + '"' : value;
    }

    private static long time(String value, long otherwise) throws Http.Failure {
        try {
            return value == null ? otherwise : new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss:SSS").parse(value).getTime();
        } catch (ParseException e) {
            throw new Http.Failure(400);
        }
    }

    private static JSONObject json(Txn t) {
        boolean refundable = "NORMAL_PAYMENT".equals(t.type) && !t.refunded
                && System.currentTimeMillis() - t.time < REFUND_DAYS * 86400000L;
        return Http.json("txnId", t.id, "txnDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(t.time)),
                "refNum", t.refNum, "shopName", t.till.shopName, "posName", t.till.posName, "txnType", t.type,
                "txnAmt", t.amount.toPlainString(), "orgAmt", (t.tips == null ? t.amount : t.amount.subtract(t.tips)).toPlainString(),
                "tipsAmt", t.tips == null ? null : t.tips.toPlainString(), "isRefundAllow", refundable, "refunded", t.refunded,
                "cardId", t.cardId, "remarks", t.remarks, "merchantRef", t.merchantRef,
                "partnerTxn", t.partnerName != null, "partnerName", t.partnerName);
    }
}
