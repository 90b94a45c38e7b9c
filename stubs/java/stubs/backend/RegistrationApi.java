/*
 * Part of the stand-in back-end (see Backend): the merchant registration calls under
 * authenticate/registration/. An application is opened with a mobile number, e-mail and password
 * (its app token is the key of every later call), the phone is verified with a code sent by text
 * message, the e-mail by the link a person follows (verifyEmail), and the answers of each step are
 * kept as sent and read back. Its stage moves on as the steps are done, as the server's does.
 */
package stubs.backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public final class RegistrationApi {

    /** Channel codes of the internal staff who may introduce a merchant. */
    public final Set<String> staffCodes = new TreeSet<>();

    public static final class Application {
        public long tokenId;
        public String token;
        public String countryCode;
        public String mobile;
        public String email;
        public String password;
        public String stage = "VERIFY_PHONE";
        public boolean emailVerified;
        public long refCode;
        public final List<String> addInfo = new ArrayList<>();
        /** The type-selection answers (and staff code) as last sent. */
        public final Map<String, String> qaInfo = new LinkedHashMap<>();
        String authCodePrefix;
        String authCode;
        long authCodeExpiry;
        long nextCodeAllowedAt;
        long nextEmailAllowedAt;
        /** The merchant details step as last sent: the profile's fields, the listed company's stock, the logo (Base64). */
        public final Map<String, String> merchantProfile = new LinkedHashMap<>();
        public final Map<String, String> listedCompany = new LinkedHashMap<>();
        public String profileImage;
        /** The document photos by the server's slot (brImage, irdDocImage, irdDocImage2, irdDocImage3, bankStatementImage; Base64). */
        public final Map<String, String> documents = new LinkedHashMap<>();
        /** The settlement bank account as last sent (bankId, bankAccNumber, bankAccName). */
        public final Map<String, String> bankAccount = new LinkedHashMap<>();
        /** The owners as last sent, by their id (boId). */
        public final Map<Long, Map<String, String>> shareholders = new LinkedHashMap<>();
        /** The contact person given at the review (contactName, contactNumber, agreeMerchantListing). */
        public final Map<String, String> contact = new LinkedHashMap<>();
        /** The due-diligence questionnaire's answers as last sent, and the tailored questions asked (id to text). */
        public final Map<String, String> eddAnswers = new LinkedHashMap<>();
        public final Map<String, String> eddQuestions = new LinkedHashMap<>();
        /** When a submitted application is approved, unless decided before (decide). */
        public long approveAt = Long.MAX_VALUE;
    }

    private static final String[] PROFILE_FIELDS = {"merchantName", "businessTypeId", "businessTypeOther", "legalNameEn", "legalNameZh",
            "brNumber", "idExpireDate", "isHawkerAss", "idIssueDate", "busiAddr1", "busiAddr2", "busiAddr3", "busiDistrictId",
            "coorAddr1", "coorAddr2", "coorAddr3", "coorDistrictId", "ciNumber", "ciIssueDate", "ciPlaceOfIssueId",
            "ciRegAddr1", "ciRegAddr2", "ciRegAddr3", "aatsTypeId", "aaotaTypeId", "percentAotaTypeId", "purposeOfUsageId", "shopMode"};
    private static final String[] BANK_FIELDS = {"bankId", "bankAccNumber", "bankAccName"};
    private static final String[] SHAREHOLDER_FIELDS = {"personNameEn", "personNameZh", "surnameEn", "givenNameEn", "gender", "docTypeId",
            "docNumber", "nationalityId", "dateOfBirth", "resiAddr1", "resiAddr2", "resiAddr3", "resiCountryId", "isUbo", "otherDocNum", "otherDocDate"};
    /** The most owners an application names. */
    public static final int MAX_SHAREHOLDERS = 4;
    private static final String[] CONTACT_FIELDS = {"contactName", "contactNumber", "agreeMerchantListing"};
    /** How long the back office takes to approve a submitted application. */
    public static final int REVIEW_SECONDS = 60;
    private static final String[] LISTED_FIELDS = {"stockCode", "stockMarketId"};
    /** Stages before the documents: the merchant details are not taken yet. */
    private static final Set<String> BEFORE_DETAILS = Set.of("VERIFY_PHONE", "VERIFY_EMAIL", "SET_QA_INFO");

    private static final String[] QA_FIELDS = {"staffCode", "bizCat", "entityType", "personalBankAccount", "listedCompany", "hawkerAssistant"};

    private final Data data;
    public final Map<Long, Application> applications = new HashMap<>();

    RegistrationApi(Data data, MerchantApi api) {
        this.data = data;
        staffCodes.add("ST1001");
        // A submitted application the back office flagged for due diligence (registration mode 1): an
        // online marketplace run as a partnership; its applicant signs in as the owner to go on.
        Application flagged = new Application();
        flagged.tokenId = data.newId();
        flagged.token = data.token(16);
        flagged.countryCode = "852";
        flagged.mobile = "61239001";
        flagged.email = "lantern@shop.example";
        flagged.password = "open4321";
        flagged.emailVerified = true;
        flagged.stage = "SET_EDD_QA";
        flagged.refCode = data.newId();
        flagged.qaInfo.put("bizCat", "SME");
        flagged.qaInfo.put("entityType", "PARTNERSHIP");
        flagged.qaInfo.put("personalBankAccount", "false");
        flagged.merchantProfile.put("merchantName", "Lantern Online");
        flagged.merchantProfile.put("businessTypeId", "7");
        applications.put(flagged.tokenId, flagged);
        // An application filled in up to its review (a sole proprietor's shop, its BR photographed,
        // its owner and bank account given); its applicant signs in as the owner to review and submit it.
        Application filled = new Application();
        filled.tokenId = data.newId();
        filled.token = data.token(16);
        filled.countryCode = "852";
        filled.mobile = "61239002";
        filled.email = "fresh@shop.example";
        filled.password = "open4321";
        filled.emailVerified = true;
        filled.stage = "SET_CONTACT_INFO";
        filled.qaInfo.put("bizCat", "SME");
        filled.qaInfo.put("entityType", "SOLE_PROPRIETORSHIP");
        filled.qaInfo.put("personalBankAccount", "true");
        filled.merchantProfile.put("merchantName", "Harbour Fresh");
        filled.merchantProfile.put("businessTypeId", "5");
        filled.merchantProfile.put("legalNameEn", "HARBOUR FRESH");
        filled.merchantProfile.put("brNumber", "12345678");
        filled.merchantProfile.put("busiAddr1", "1 Harbour Road");
        filled.merchantProfile.put("busiDistrictId", "2");
        filled.documents.put("brImage", java.util.Base64.getEncoder().encodeToString(Data.picture()));
        filled.shareholders.put(data.newId(), new LinkedHashMap<>(Map.of("surnameEn", "CHAN", "givenNameEn", "TAI MAN", "gender", "M",
                "docTypeId", "1", "docNumber", "A1234563", "nationalityId", "1", "dateOfBirth", "1980-01-02", "resiAddr1", "1 Harbour Road")));
        filled.bankAccount.put("bankId", "2");
        filled.bankAccount.put("bankAccNumber", "345678901234");
        filled.bankAccount.put("bankAccName", "CHAN TAI MAN");
        applications.put(filled.tokenId, filled);
        api.route("authenticate/registration/regByPhoneNEmail", this::register);
        api.applicantSignIn = this::applicantSignIn;
        api.route("authenticate/registration/requestActivationCode", ctx -> {
            Application app = application(ctx);
            if (!"VERIFY_PHONE".equals(app.stage)) {
                throw new Http.Failure(450);
            }
            if (System.currentTimeMillis() < app.nextCodeAllowedAt) {
                throw new Http.Failure(457);
            }
            sendCode(app);
            ctx.ok(Http.json("deviceAuthCodePrefix", app.authCodePrefix, "nextRequestWaitSec", Data.AUTH_CODE_WAIT_SECONDS));
        });
        api.route("authenticate/registration/authorizeDevice", this::authorizeDevice);
        api.route("authenticate/registration/requestActivationEmail", ctx -> {
            Application app = application(ctx);
            if (System.currentTimeMillis() < app.nextEmailAllowedAt) {
                throw new Http.Failure(457);
            }
            app.nextEmailAllowedAt = System.currentTimeMillis() + 1000L * Data.AUTH_CODE_WAIT_SECONDS;
            data.outbox.add(app.email + ": verify " + app.tokenId);
            ctx.ok(Http.json("emailSent", 1, "nextRequestWaitSec", Data.AUTH_CODE_WAIT_SECONDS));
        });
        api.route("authenticate/registration/enquireEmailStatus", ctx ->
                ctx.ok(Http.json("verified", application(ctx).emailVerified ? "1" : "0")));
        api.route("authenticate/registration/setQAInfo", this::setQaInfo);
        api.route("authenticate/registration/getQAInfo", ctx -> {
            Application app = application(ctx);
            JSONObject reply = new JSONObject();
            for (Map.Entry<String, String> e : app.qaInfo.entrySet()) {
                Http.into(reply, e.getKey(), e.getValue());
            }
            ctx.ok(reply);
        });
        api.route("authenticate/registration/verifyInternalChannelCode", ctx -> {
            String code = ctx.req.get("staffCode");
            if (code == null || !staffCodes.contains(code)) {
                throw new Http.Failure(450);
            }
            ctx.req.exchange.reply(200, new HashMap<>(), "text/plain", code.getBytes(StandardCharsets.UTF_8));
        });
        api.route("authenticate/registration/enquireRegResult", ctx -> ctx.ok(result(application(ctx))));
        api.route("authenticate/registration/resumeRegistration", ctx -> {
            Application app = application(ctx);
            if (!app.password.equals(ctx.req.get("password"))) {
                throw new Http.Failure(452);
            }
            ctx.ok(result(app), "sessionKey");
        });
        api.route("authenticate/registration/getAllListData2", ctx -> ctx.ok(lists()));
        api.route("authenticate/registration/getAATSListData", ctx -> {
            if (ctx.req.getLong("busTypeId") == null) {
                throw new Http.Failure(450);
            }
            ctx.ok(Http.json("aatsList", lists().optJSONArray("aatsList")));
        });
        api.route("authenticate/registration/setMerchantProfile", ctx -> {
            Application app = detailsOf(ctx);
            String name = ctx.req.get("merchantName");
            if (name == null || name.trim().isEmpty()) {
                throw new Http.Failure(450);
            }
            keep(ctx, PROFILE_FIELDS, app.merchantProfile);
            // The profile page alone is kept; with the business details (a legal name) the step is done.
            if ("SET_MERT_PROFILE".equals(app.stage) && app.merchantProfile.get("legalNameEn") != null) {
                app.stage = "SET_BO";
            }
            ctx.ok(new JSONObject());
        });
        api.route("authenticate/registration/getMerchantProfile", ctx -> ctx.ok(reply(application(ctx).merchantProfile)));
        api.route("authenticate/registration/setListedCompanyInfo", ctx -> {
            Application app = detailsOf(ctx);
            if (ctx.req.getLong("stockMarketId") == null) {
                throw new Http.Failure(450);
            }
            keep(ctx, LISTED_FIELDS, app.listedCompany);
            ctx.ok(new JSONObject());
        });
        api.route("authenticate/registration/getListedCompanyInfo", ctx -> ctx.ok(reply(application(ctx).listedCompany)));
        api.route("authenticate/registration/uploadProfileImage", ctx -> {
            Application app = detailsOf(ctx);
            String image = ctx.req.get("profileImage");
            if (image == null || image.isEmpty()) {
                throw new Http.Failure(450);
            }
            app.profileImage = image;
            ctx.ok(new JSONObject());
        });
        api.route("authenticate/registration/getProfileImage", ctx -> {
            String image = application(ctx).profileImage;
            ctx.req.exchange.reply(200, new HashMap<>(), "text/plain", (image == null ? "" : image).getBytes(StandardCharsets.UTF_8));
        });
        api.route("authenticate/registration/uploadBr", ctx -> upload(ctx, "brImage", "brImage"));
        api.route("authenticate/registration/uploadIrdDoc", ctx -> {
            Long page = ctx.req.getLong("pageNum");
            if (page == null || page < 1 || page > 3) {
                throw new Http.Failure(450);
            }
            upload(ctx, "irdDocImage", page == 1 ? "irdDocImage" : "irdDocImage" + page);
        });
        api.route("authenticate/registration/uploadBankStatement", ctx -> upload(ctx, "bankStatementImage", "bankStatementImage"));
        api.route("authenticate/registration/getRegDocuments", ctx -> ctx.ok(new JSONObject(application(ctx).documents)));
        api.route("authenticate/registration/addShareholderInfo", ctx -> {
            Application app = detailsOf(ctx);
            if (app.shareholders.size() >= MAX_SHAREHOLDERS) {
                throw new Http.Failure(450);
            }
            Map<String, String> person = shareholder(ctx);
            long boId = data.newId();
            app.shareholders.put(boId, person);
            if ("SET_BO".equals(app.stage)) {
                app.stage = "SET_BANK_ACC";
            }
            JSONObject reply = reply(person);
            Http.into(reply, "boId", boId);
            ctx.ok(reply);
        });
        api.route("authenticate/registration/editShareholderInfo", ctx -> {
            Application app = detailsOf(ctx);
            Long boId = ctx.req.getLong("boId");
            if (boId == null || !app.shareholders.containsKey(boId)) {
                throw new Http.Failure(450);
            }
            app.shareholders.put(boId, shareholder(ctx));
            ctx.ok(new JSONObject());
        });
        api.route("authenticate/registration/deleteShareholderInfo", ctx -> {
            Application app = detailsOf(ctx);
            Long boId = ctx.req.getLong("boId");
            if (boId == null || app.shareholders.remove(boId) == null) {
                throw new Http.Failure(450);
            }
            ctx.ok(new JSONObject());
        });
        api.route("authenticate/registration/getShareholderInfo", ctx -> {
            JSONArray list = new JSONArray();
            for (Map.Entry<Long, Map<String, String>> e : application(ctx).shareholders.entrySet()) {
                JSONObject person = reply(e.getValue());
                Http.into(person, "boId", e.getKey());
                list.put(person);
            }
            ctx.ok(Http.json("dataList", list));
        });
        api.route("authenticate/registration/getBankListData", ctx -> {
            if (!"PERSONAL".equals(ctx.req.get("bankAccType")) && !"BUSINESS".equals(ctx.req.get("bankAccType"))) {
                throw new Http.Failure(450);
            }
            ctx.ok(Http.json("bankList", lists().optJSONArray("bankList")));
        });
        api.route("authenticate/registration/setBankAccountInfo", ctx -> {
            Application app = detailsOf(ctx);
            String number = ctx.req.get("bankAccNumber");
            String name = ctx.req.get("bankAccName");
            if (ctx.req.getLong("bankId") == null || number == null || !number.matches("[0-9]{9,12}") || name == null || name.trim().isEmpty()) {
                throw new Http.Failure(450);
            }
            keep(ctx, BANK_FIELDS, app.bankAccount);
            if ("SET_BANK_ACC".equals(app.stage)) {
                app.stage = "SET_CONTACT_INFO";
            }
            ctx.ok(new JSONObject());
        });
        api.route("authenticate/registration/getBankAccountInfo", ctx -> {
            Application app = application(ctx);
            JSONObject reply = reply(app.bankAccount);
            try {
                reply.put("isPersonal", "true".equals(app.qaInfo.get("personalBankAccount")));
            } catch (org.json.JSONException e) {
                throw new IOException(e);
            }
            ctx.ok(reply);
        });
        api.route("authenticate/registration/setContactInfo", ctx -> {
            Application app = detailsOf(ctx);
            String name = ctx.req.get("contactName");
            String number = ctx.req.get("contactNumber");
            if (name == null || name.trim().isEmpty() || number == null || !number.matches("[0-9]{8}")) {
                throw new Http.Failure(450);
            }
            keep(ctx, CONTACT_FIELDS, app.contact);
            if ("SET_CONTACT_INFO".equals(app.stage)) {
                app.stage = "REVIEW";
            }
            ctx.ok(new JSONObject());
        });
        api.route("authenticate/registration/submitRegistration", ctx -> {
            Application app = application(ctx);
            if (!"REVIEW".equals(app.stage) && !app.stage.startsWith("REJECTED")) {
                throw new Http.Failure(450);
            }
            app.stage = "PENDING";
            app.refCode = data.newId();
            app.addInfo.clear();
            app.approveAt = System.currentTimeMillis() + 1000L * REVIEW_SECONDS;
            ctx.ok(result(app), "sessionKey");
        });
        api.route("authenticate/registration/getEddTailorQa", ctx -> {
            Application app = flaggedForEdd(ctx);
            JSONArray list = new JSONArray();
            for (Map.Entry<String, String> q : app.eddQuestions.entrySet()) {
                list.put(Http.json("eddQuestionId", q.getKey(), "eddQuestionStr", q.getValue(),
                        "eddAnswerStr", app.eddAnswers.getOrDefault(q.getKey(), "")));
            }
            ctx.ok(Http.json("standardQa", true, "tailorQa", !app.eddQuestions.isEmpty(), "eddQaQuestion", list));
        });
        // The questionnaire answered (each tailored question too): the application is reviewed again.
        api.route("authenticate/registration/setEddQa", ctx -> {
            Application app = flaggedForEdd(ctx);
            JSONArray list;
            try {
                String body = ctx.req.get("eddQaData");
                list = body == null ? null : new JSONObject(body).optJSONArray("eddQaAnswerList");
            } catch (org.json.JSONException e) {
                list = null;
            }
            if (list == null || list.length() == 0) {
                throw new Http.Failure(450);
            }
            Map<String, String> given = new LinkedHashMap<>();
            for (int i = 0; i < list.length(); i++) {
                JSONObject a = list.optJSONObject(i);
                if (a == null) {
                    throw new Http.Failure(450);
                }
                given.put(a.optString("eddAnswerId"), a.optString("eddAnswerStr"));
            }
            for (String id : app.eddQuestions.keySet()) {
                if (given.getOrDefault(id, "").trim().isEmpty()) {
                    throw new Http.Failure(450);
                }
            }
            app.eddAnswers.clear();
            app.eddAnswers.putAll(given);
            app.stage = "PENDING";
            app.approveAt = System.currentTimeMillis() + 1000L * REVIEW_SECONDS;
            ctx.ok(result(app));
        });
        api.route("authenticate/registration/discardRegistration", ctx -> {
            applications.remove(application(ctx).tokenId);
            ctx.ok(new JSONObject());
        });
    }

    /** The back office's decision on a submitted application: its new stage and the reasons given. */
    public void decide(long tokenId, String stage, String... reasons) {
        synchronized (data) {
            Application app = applications.get(tokenId);
            app.stage = stage;
            app.addInfo.clear();
            app.addInfo.addAll(java.util.Arrays.asList(reasons));
            app.approveAt = Long.MAX_VALUE;
        }
    }

    /** What a person does on the link of the verification e-mail. */
    public void verifyEmail(long tokenId) {
        synchronized (data) {
            Application app = applications.get(tokenId);
            app.emailVerified = true;
            if ("VERIFY_EMAIL".equals(app.stage)) {
                app.stage = "SET_QA_INFO";
            }
        }
    }

    /** The application the call's app token names; 414 when there is none. */
    private Application application(MerchantApi.Call ctx) throws Http.Failure {
        Long id = ctx.req.getLong("appTokenId");
        Application app = id == null ? null : applications.get(id);
        if (app == null || !app.token.equals(ctx.req.get("appToken"))) {
            throw new Http.Failure(414);
        }
        return app;
    }

    private void register(MerchantApi.Call ctx) throws Http.Failure, IOException {
        String mobile = ctx.req.get("mobileNumber");
        String email = ctx.req.get("email");
        String password = ctx.req.get("password");
        if (mobile == null || !mobile.matches("[456789]\\d{7}") || email == null || email.isEmpty()) {
            throw new Http.Failure(450);
        }
        if (password == null || !password.matches("(?=.*[0-9])(?=.*[a-zA-Z]).{8,12}")) {
            throw new Http.Failure(456);
        }
        if (data.ownerByMobile(mobile) != null) {
            throw new Http.Failure(495);
        }
        for (Application other : applications.values()) {
            if (other.mobile.equals(mobile)) {
                throw new Http.Failure(413);
            }
        }
        Application app = new Application();
        app.tokenId = data.newId();
        app.token = data.token(16);
        app.countryCode = ctx.req.get("countryCode");
        app.mobile = mobile;
        app.email = email;
        app.password = password;
        applications.put(app.tokenId, app);
        sendCode(app);
        ctx.ok(Http.json("appTokenId", app.tokenId, "appToken", app.token, "deviceAuthCodePrefix", app.authCodePrefix,
                "nextRequestWaitSec", Data.AUTH_CODE_WAIT_SECONDS), "appToken");
    }

    /**
     * The owner's sign-in on a new device with an applicant's mobile and password: the application's
     * stage, its app token and a code texted to verify this device (registration's authorizeDevice).
     */
    private void applicantSignIn(MerchantApi.Call ctx) throws Http.Failure, IOException {
        String mobile = ctx.req.get("mobileNumber");
        Application app = applications.values().stream().filter(a -> a.mobile.equals(mobile)).findFirst().orElse(null);
        if (app == null) {
            throw new Http.Failure(409);
        }
        if (!app.password.equals(ctx.req.get("password"))) {
            throw new Http.Failure(452);
        }
        sendCode(app);
        ctx.ok(Http.json("customerStatus", app.stage, "refCode", app.refCode, "appTokenId", app.tokenId, "appToken", app.token,
                "deviceAuthCodePrefix", app.authCodePrefix, "nextRequestWaitSec", Data.AUTH_CODE_WAIT_SECONDS), "appToken");
    }

    private void authorizeDevice(MerchantApi.Call ctx) throws Http.Failure, IOException {
        Application app = application(ctx);
        if (app.authCode == null || System.currentTimeMillis() > app.authCodeExpiry) {
            throw new Http.Failure(420);
        }
        String code = ctx.req.get("authCode");
        if (code == null || !code.equals(app.authCodePrefix + app.authCode)) {
            throw new Http.Failure(451);
        }
        app.authCode = null;
        if ("VERIFY_PHONE".equals(app.stage)) {
            app.stage = app.emailVerified ? "SET_QA_INFO" : "VERIFY_EMAIL";
        }
        if (!app.emailVerified) {
            // The mobile verified, the link to verify the e-mail address goes out (a resend may follow at once).
            data.outbox.add(app.email + ": verify " + app.tokenId);
        }
        ctx.ok(Http.json("verified", 1, "nextRequestWaitSec", Data.AUTH_CODE_WAIT_SECONDS,
                "sessionKey", data.token(16), "sessionRemainingSeconds", data.shortSessionSeconds), "sessionKey");
    }

    private void setQaInfo(MerchantApi.Call ctx) throws Http.Failure, IOException {
        Application app = application(ctx);
        if ("VERIFY_PHONE".equals(app.stage) || !app.emailVerified) {
            throw new Http.Failure(450);
        }
        String category = ctx.req.get("bizCat");
        if (category == null || !category.matches("SME|TAXI|HAWKER")) {
            throw new Http.Failure(450);
        }
        String staffCode = ctx.req.get("staffCode");
        if (staffCode != null && !staffCode.isEmpty() && !staffCodes.contains(staffCode)) {
            throw new Http.Failure(450);
        }
        app.qaInfo.clear();
        for (String field : QA_FIELDS) {
            String value = ctx.req.get(field);
            if (value != null) {
                app.qaInfo.put(field, value);
            }
        }
        if ("SET_QA_INFO".equals(app.stage)) {
            app.stage = "UPLOAD_BR";
        }
        ctx.ok(new JSONObject());
    }

    /** A document photo kept in its slot; the bank statement, sent last, moves the stage on to the merchant details. */
    private void upload(MerchantApi.Call ctx, String field, String slot) throws Http.Failure, IOException {
        Application app = detailsOf(ctx);
        String image = ctx.req.get(field);
        if (image == null || image.isEmpty()) {
            throw new Http.Failure(450);
        }
        app.documents.put(slot, image);
        if (slot.equals("bankStatementImage") && app.stage.startsWith("UPLOAD_")) {
            app.stage = "SET_MERT_PROFILE";
        }
        ctx.ok(new JSONObject());
    }

    /** The application the back office flagged for due diligence; 450 for any other. */
    private Application flaggedForEdd(MerchantApi.Call ctx) throws Http.Failure {
        Application app = application(ctx);
        if (!"SET_EDD_QA".equals(app.stage) && !"PENDING_EDD_QA".equals(app.stage)) {
            throw new Http.Failure(450);
        }
        return app;
    }

    /** The application, once its details may be given (its type answered and verified). */
    private Application detailsOf(MerchantApi.Call ctx) throws Http.Failure {
        Application app = application(ctx);
        if (BEFORE_DETAILS.contains(app.stage)) {
            throw new Http.Failure(450);
        }
        return app;
    }

    /** An owner as sent: a name and an identity document are needed. */
    private static Map<String, String> shareholder(MerchantApi.Call ctx) throws Http.Failure {
        Map<String, String> person = new LinkedHashMap<>();
        keep(ctx, SHAREHOLDER_FIELDS, person);
        if (!person.containsKey("personNameEn") || !person.containsKey("docTypeId") || !person.containsKey("docNumber")) {
            throw new Http.Failure(450);
        }
        return person;
    }

    /** The fields sent replace the ones kept; a field left out is cleared. */
    private static void keep(MerchantApi.Call ctx, String[] fields, Map<String, String> kept) {
        kept.clear();
        for (String field : fields) {
            String value = ctx.req.get(field);
            if (value != null && !value.isEmpty() && !"null".equals(value)) {
                kept.put(field, value);
            }
        }
    }

    /** Kept fields as the app reads them: ids as numbers, the hawker flag as a boolean. */
    private static JSONObject reply(Map<String, String> kept) {
        JSONObject reply = new JSONObject();
        for (Map.Entry<String, String> e : kept.entrySet()) {
            String key = e.getKey();
            Object value = e.getValue();
            if (key.endsWith("Id")) {
                value = Integer.valueOf(e.getValue());
            } else if (key.startsWith("is")) {
                value = Boolean.valueOf(e.getValue());
            }
            try {
                reply.put(key, value);
            } catch (org.json.JSONException ex) {
                throw new IllegalStateException(ex);
            }
        }
        return reply;
    }

    /** The option lists the registration pages choose from (stubs/backend/registration-lists.json). */
    private static JSONObject lists() throws IOException {
        try {
            return new JSONObject(new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(Backend.DIR, "registration-lists.json")),
                    StandardCharsets.UTF_8));
        } catch (org.json.JSONException e) {
            throw new IOException(e);
        }
    }

    private JSONObject result(Application app) {
        if ("PENDING".equals(app.stage) && System.currentTimeMillis() >= app.approveAt) {
            app.stage = "APPROVED";
        }
        if ("APPROVED".equals(app.stage) && data.ownerByMobile(app.mobile) == null) {
            // Approved, the application opens its merchant account: the applicant signs in as its owner.
            Data.Merchant merchant = new Data.Merchant();
            merchant.id = data.newId();
            merchant.name = app.merchantProfile.getOrDefault("merchantName", app.mobile);
            merchant.ownerMobile = app.mobile;
            merchant.ownerPassword = app.password;
            merchant.ownerUserId = data.newId();
            merchant.email = app.email;
            data.merchants.put(merchant.id, merchant);
        }
        return Http.json("refCode", app.refCode, "jobStatus", app.stage, "addInfo", new JSONArray(app.addInfo),
                "sessionKey", data.token(16), "sessionRemainingSeconds", data.shortSessionSeconds);
    }

    private void sendCode(Application app) {
        app.authCodePrefix = data.letters(4);
        app.authCode = data.digits(6);
        app.authCodeExpiry = System.currentTimeMillis() + 1000L * Data.AUTH_CODE_SECONDS;
        app.nextCodeAllowedAt = System.currentTimeMillis() + 1000L * Data.AUTH_CODE_WAIT_SECONDS;
        data.outbox.add(app.mobile + ": " + app.authCodePrefix + "-" + app.authCode);
    }
}
