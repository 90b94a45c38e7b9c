/*
 * Part of the stand-in back-end (see Backend): the owner's profile edits under merchant/{m}/.
 * A contact change (update/*): the new mobile or e-mail is asked for, the owner's password checked,
 * then a code sent by text message to the new mobile, or a link by e-mail to the new address; the
 * change holds once the code comes back or the link is opened (openEmailLink). The business
 * profile (edit/*): sending it back makes the back-end ask for documents, whose pages are uploaded.
 */
package stubs.backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ProfileApi {

    /** One merchant's contact change in progress. */
    public static final class Change {
        public long id;
        public String newMobile;
        public String newEmail;
        public String status;
        public String codePrefix;
        public String code;
        public long nextRequestAt;
        public boolean emailOpened;
    }

    /** A document page the back-end asks for: type, page, description; image once uploaded. */
    public static final class RequestedDocument {
        public String type;
        public int page;
        public String descEn;
        public String descZh;
        public byte[] image;
    }

    private static final int WAIT_SECONDS = 60;

    private final Data data;
    public final Map<Long, Change> changes = new HashMap<>();
    public final Map<Long, List<RequestedDocument>> documents = new HashMap<>();
    /** E-mails sent, newest last, each "address: text". */
    public final List<String> mails = new ArrayList<>();

    ProfileApi(Data data, MerchantApi api) {
        this.data = data;
        api.route("merchant/{m}/update/resumeUpdateContactInfo", ctx -> {
            ctx.session(false);
            Change c = changes.get(ctx.pathMerchant);
            ctx.ok(reply(c, c != null));
        });
        api.route("merchant/{m}/update/updateContactInfoRequest", ctx -> {
            ctx.session(false);
            String mobile = ctx.req.get("phoneNumber");
            String email = ctx.req.get("emailAddress");
            if (ctx.req.secret == null || (isBlank(mobile) == isBlank(email))) {
                throw new Http.Failure(450);
            }
            Change c = new Change();
            c.id = data.newId();
            c.newMobile = isBlank(mobile) ? null : mobile;
            c.newEmail = isBlank(email) ? null : email;
            c.status = "VERIFY_PASSWORD";
            changes.put(ctx.pathMerchant, c);
            ctx.ok(reply(c, true));
        });
        api.route("merchant/{m}/update/authorizePhoneByPassword", ctx -> {
            ctx.session(false);
            Data.Merchant merchant = ctx.merchant(ctx.pathMerchant);
            Change c = change(ctx, "VERIFY_PASSWORD");
            if (!merchant.ownerPassword.equals(ctx.req.get("password"))) {
                ctx.ok(reply(c, false));
                return;
            }
            if (c.newMobile != null) {
                c.status = "VERIFY_NEW_PHONE";
                sendCode(c);
            } else {
                c.status = "VERIFY_NEW_EMAIL";
                sendMail(c);
            }
            ctx.ok(reply(c, true));
        });
        api.route("merchant/{m}/update/authorizePhone", ctx -> {
            ctx.session(false);
            Data.Merchant merchant = ctx.merchant(ctx.pathMerchant);
            Change c = change(ctx, "VERIFY_NEW_PHONE");
            if (!(c.codePrefix + c.code).equals(ctx.req.get("authCode"))) {
                ctx.ok(reply(c, false));
                return;
            }
            merchant.ownerMobile = c.newMobile;
            c.status = "APPROVED";
            changes.remove(ctx.pathMerchant);
            ctx.ok(reply(c, true));
        });
        api.route("merchant/{m}/update/requestAdditionalActivationCode", ctx -> {
            ctx.session(false);
            Change c = change(ctx, "VERIFY_NEW_PHONE");
            waitOver(c);
            sendCode(c);
            ctx.ok(reply(c, true));
        });
        api.route("merchant/{m}/update/requestEmail", ctx -> {
            ctx.session(false);
            Change c = change(ctx, "VERIFY_NEW_EMAIL");
            waitOver(c);
            sendMail(c);
            ctx.ok(Http.into(reply(c, true), "emailSent", 1));
        });
        api.route("merchant/{m}/update/enquireEmailStatus", ctx -> {
            ctx.session(false);
            Data.Merchant merchant = ctx.merchant(ctx.pathMerchant);
            Change c = change(ctx, "VERIFY_NEW_EMAIL");
            if (c.emailOpened) {
                merchant.email = c.newEmail;
                c.status = "APPROVED";
                changes.remove(ctx.pathMerchant);
            }
            ctx.ok(reply(c, c.emailOpened));
        });
        api.route("merchant/{m}/update/discardUpdateContactInfo", ctx -> {
            ctx.session(false);
            Change c = change(ctx, null);
            c.status = "CANCELLED";
            changes.remove(ctx.pathMerchant);
            ctx.ok(reply(c, true));
        });
        api.route("merchant/{m}/edit/getUpdateStatus", ctx -> {
            ctx.session(false);
            List<RequestedDocument> missing = missing(ctx.pathMerchant);
            String state = documents.containsKey(ctx.pathMerchant) ? (missing.isEmpty() ? "SENT_TO_DOC_VER" : "NEED_DOC_PROVE") : "NO_SUBMISSION";
            ctx.ok(Http.json("state", state, "docList", list(missing)));
        });
        api.route("merchant/{m}/edit/getMerchantProfile", ctx -> {
            ctx.session(false);
            Data.Merchant merchant = ctx.merchant(ctx.pathMerchant);
            ctx.ok(Http.into(businessProfile(merchant), "merchantName", merchant.name));
        });
        api.route("merchant/{m}/edit/setMerchantProfile", ctx -> {
            ctx.session(false);
            Data.Merchant merchant = ctx.merchant(ctx.pathMerchant);
            if (ctx.req.secret != null && !isBlank(ctx.req.get("merchantName"))) {
                merchant.name = ctx.req.get("merchantName");
                // The profile keeps what was sent: its fields, shareholders and bank account.
                JSONObject profile = businessProfile(merchant);
                for (java.util.Iterator<String> keys = ctx.req.secret.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    Http.into(profile, key, ctx.req.secret.opt(key));
                }
            }
            if (!documents.containsKey(merchant.id)) {
                requestDocument(merchant.id, "BR", 1, "Business registration certificate", "商業登記證");
            }
            ctx.ok(Http.json("sendToDocVer", false, "updateDocList", list(missing(merchant.id))));
        });
        api.route("merchant/{m}/edit/uploadDoc", ctx -> {
            ctx.session(false);
            String type = ctx.req.get("docVerType");
            String page = ctx.req.get("page");
            String image = ctx.req.get("image");
            RequestedDocument wanted = null;
            for (RequestedDocument d : documents.getOrDefault(ctx.pathMerchant, new ArrayList<>())) {
                if (d.type.equals(type) && String.valueOf(d.page).equals(page)) {
                    wanted = d;
                }
            }
            if (wanted == null || isBlank(image)) {
                throw new Http.Failure(450);
            }
            wanted.image = Base64.getDecoder().decode(image);
            List<RequestedDocument> missing = missing(ctx.pathMerchant);
            ctx.ok(Http.json("sendToDocVer", missing.isEmpty(), "updateDocList", list(missing)));
        });
    }

    /** Each merchant's business profile as its edit reads it (edit/getMerchantProfile), the name aside. */
    public final Map<Long, JSONObject> businessProfiles = new HashMap<>();

    /** A sole proprietor's restaurant with one owner and a personal bank account, until the owner sends an edit. */
    private JSONObject businessProfile(Data.Merchant merchant) {
        return businessProfiles.computeIfAbsent(merchant.id, id -> Http.json(
                "businessTypeId", 12, "entityTypeId", 3, "shopMode", "OFFLINE",
                "legalNameEn", merchant.name.toUpperCase(), "brNumber", "31234567", "idExpireDate", "2027-03-31", "ciIssueDate", "2015-06-01",
                "busiAddr1", "12 HARBOUR ROAD", "busiDistrictId", 2, "aatsTypeId", 2, "aaotaTypeId", 1, "percentAotaTypeId", 1,
                "bankId", 1, "bankAccName", "CHAN TAI MAN", "bankAccNumber", "004123456789", "bankAccType", "PERSONAL",
                "shareholderList", new JSONArray().put(Http.json("boId", 1, "personNameEn", "CHAN TAI MAN", "personNameZh", "陳大文", "gender", "M",
                        "docTypeId", 1, "docNumber", "A1234563", "nationalityId", 1, "dateOfBirth", "1980-05-01",
                        "resiAddr1", "12 HARBOUR ROAD", "resiCountryId", 1, "isUbo", true)),
                "editable", new JSONArray().put("merchantName")));
    }

    /** What a person does on the link of the verification e-mail. */
    public void openEmailLink(long merchantId) {
        synchronized (data) {
            changes.get(merchantId).emailOpened = true;
        }
    }

    /** Makes the back-end ask the merchant for one page of a document. */
    public void requestDocument(long merchantId, String type, int page, String descEn, String descZh) {
        synchronized (data) {
            RequestedDocument d = new RequestedDocument();
            d.type = type;
            d.page = page;
            d.descEn = descEn;
            d.descZh = descZh;
            documents.computeIfAbsent(merchantId, k -> new ArrayList<>()).add(d);
        }
    }

    private Change change(MerchantApi.Call ctx, String expectedStatus) throws Http.Failure {
        Change c = changes.get(ctx.pathMerchant);
        if (c == null || !String.valueOf(c.id).equals(ctx.req.get("changeInfoId"))
                || (expectedStatus != null && !expectedStatus.equals(c.status))) {
            throw new Http.Failure(404);
        }
        return c;
    }

    private static void waitOver(Change c) throws Http.Failure {
        if (System.currentTimeMillis() < c.nextRequestAt) {
            throw new Http.Failure(457);
        }
    }

    private void sendCode(Change c) {
        c.codePrefix = data.letters(4);
        c.code = data.digits(6);
        c.nextRequestAt = System.currentTimeMillis() + 1000L * WAIT_SECONDS;
        data.outbox.add(c.newMobile + ": " + c.codePrefix + "-" + c.code);
    }

    private void sendMail(Change c) {
        c.nextRequestAt = System.currentTimeMillis() + 1000L * WAIT_SECONDS;
        mails.add(c.newEmail + ": open the link to confirm this address (change " + c.id + ")");
    }

    private static JSONObject reply(Change c, boolean verified) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("changeInfoId", c == null ? -1 : c.id);
        result.put("updateContactProfileStatus", c == null ? "NONE" : c.status);
        JSONObject json = Http.json("updateContactProfileResultVo", new JSONObject(result), "verified", verified ? 1 : 0);
        if (c != null && c.nextRequestAt > 0) {
            Http.into(json, "nextRequestWaitSec", Math.max(0, (c.nextRequestAt - System.currentTimeMillis()) / 1000));
        }
        if (c != null && c.codePrefix != null) {
            Http.into(json, "deviceAuthCodePrefix", c.codePrefix);
        }
        if (c != null && c.newEmail != null) {
            Http.into(json, "emailAddress", c.newEmail);
        }
        return json;
    }

    private List<RequestedDocument> missing(long merchantId) {
        List<RequestedDocument> missing = new ArrayList<>();
        for (RequestedDocument d : documents.getOrDefault(merchantId, new ArrayList<>())) {
            if (d.image == null) {
                missing.add(d);
            }
        }
        return missing;
    }

    private static JSONArray list(List<RequestedDocument> docs) {
        JSONArray list = new JSONArray();
        for (RequestedDocument d : docs) {
            list.put(Http.json("docVerType", d.type, "page", d.page, "descEn", d.descEn, "descZh", d.descZh));
        }
        return list;
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
