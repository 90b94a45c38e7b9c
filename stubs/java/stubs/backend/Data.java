/*
 * Part of the stand-in back-end (see Backend): its data, kept in memory - merchants and their
 * owners, devices, sessions, notices, linked partner apps, and the text messages it would send (the outbox).
 */
package stubs.backend;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Data {

    /** Seconds a short session lasts without a call; a long (cashier) session lasts a day (a test, or the runner's -DcashierKeySeconds, shortens them). */
    public int shortSessionSeconds = 600;
    public int longSessionSeconds = 86400;
    static final int AUTH_CODE_SECONDS = 300;
    static final int AUTH_CODE_WAIT_SECONDS = 60;

    public String latestAppVersion = "3.4.0";
    public String minimumAppVersion = "3.0.0";
    public int tncVersion = 2;
    /** When owners must have accepted the current T&C (format yyyy-MM-dd'T'HH:mm:ss). */
    public String tncGraceEndTime = "2099-12-31T23:59:59";

    public static final class Merchant {
        public long id;
        public String name;
        public String ownerMobile;
        public String ownerPassword;
        public long ownerUserId;
        public int acceptedTncVersion;
        /** Where the merchant's application stands (a registration stage); APPROVED once it is open. */
        public String customerStatus = "APPROVED";
        /** Whether the merchant owes the due-diligence questionnaire, and by when (yyyy-MM-dd). */
        public boolean eddRequired;
        public String eddDeadlineDate;
        /** A dormant account signs in only after the owner proves who they are (two-factor). */
        public boolean dormant;
        public String ownerIdNumber = "A1234567";
        /** The open two-factor request: its number, prefix and the positions asked for ('?'). */
        long challengeSeqNo;
        String challengePrefix;
        String challengePattern;
        /** The profile the owner's screens show: wallet account, level, balance (HK$), monthly transfer-out limit and use. */
        public String walletAccount;
        /** When the merchant's wallet opened (yyyy-MM-dd HH:mm:ss): its first statement month. */
        public String walletCreateTime;
        public String accountLevel;
        public String businessTypeEn;
        public String businessTypeZh;
        public String email;
        public java.math.BigDecimal balance = java.math.BigDecimal.ZERO;
        public java.math.BigDecimal transferLimit = java.math.BigDecimal.ZERO;
        public java.math.BigDecimal transferUsed = java.math.BigDecimal.ZERO;
        /** The least amount one transfer to the bank may take out (HK$). */
        public java.math.BigDecimal achLowerLimit = new java.math.BigDecimal("100");
        /** Account termination: whether the owner may ask for it, and the requests made (reason codes, other reason). */
        public boolean terminationEnabled = true;
        public final List<String[]> terminationRequests = new ArrayList<>();
        /** Settings: payment options, the refund password, the profile-edit state. */
        public boolean allowTips;
        public boolean tipsRoundDollar;
        public boolean tipsRoundTen;
        public boolean allowRemarks;
        public boolean allowMerchantReference;
        public String refundPassword;
        public String profileEditState = "NO_SUBMISSION";
        /** A forgotten-password reset under way: the e-mail sent (its link opened), then the code sent to the mobile. */
        boolean resetRequested;
        boolean resetLinkOpened;
        String resetCodePrefix;
        String resetCode;
    }

    public static final class Device {
        public long id;
        public String token;
        public String hardwareId;
        public long merchantId;
        public boolean verified;
        /** What the owner's device list shows for it, and when it was first seen. */
        public String description;
        public final long registeredAt = System.currentTimeMillis();
        String authCodePrefix;
        String authCode;
        long authCodeExpiry;
        long nextCodeAllowedAt;
    }

    public static final class Session {
        public String key;
        public boolean longKey;
        public long merchantId;
        public Long userId;
        public long deviceId;
        long expiresAt;

        int remainingSeconds() {
            return (int) Math.max(0, (expiresAt - System.currentTimeMillis()) / 1000);
        }
    }

    /** A notice to merchants, as notify/getNotificationMessage lists it. */
    public static final class Notice {
        public String id;
        public String type;
        public String titleEn;
        public String titleZh;
        public String contentEn;
        public String contentZh;
        public String date;
        public String actionLink;
        public Integer order;
    }

    public final Map<Long, Merchant> merchants = new HashMap<>();
    public final List<Notice> notices = new ArrayList<>();
    /** Partner apps linked to the merchant's account: linkage id to partner name. */
    public final Map<Long, String> linkages = new java.util.TreeMap<>();
    public final Map<Long, Device> devices = new HashMap<>();
    public final Map<String, Session> sessions = new HashMap<>();
    /** Text messages sent, newest last, each "mobile: text". */
    public final List<String> outbox = new ArrayList<>();

    private final SecureRandom random = new SecureRandom();
    private long nextId = 1000;

    Data() {
        Merchant merchant = new Merchant();
        merchant.id = 81000001L;
        merchant.name = "Harbour Noodle House";
        merchant.ownerMobile = "91234567";
        merchant.ownerPassword = "abcd1234";
        merchant.ownerUserId = 71000001L;
        merchant.acceptedTncVersion = 1;
        merchants.put(merchant.id, merchant);
        // A dormant merchant (its owner's sign-in asks for characters of the ID number) and one owing EDD;
        // their ids keep the first merchant first in the map's order.
        Merchant dormant = new Merchant();
        dormant.id = 81000004L;
        dormant.name = "Kowloon Tea Stall";
        dormant.ownerMobile = "92345678";
        dormant.ownerPassword = "dorm1234";
        dormant.ownerUserId = 71000002L;
        dormant.acceptedTncVersion = tncVersion;
        dormant.dormant = true;
        merchants.put(dormant.id, dormant);
        Merchant edd = new Merchant();
        edd.id = 81000005L;
        edd.name = "Peak Bakery";
        edd.ownerMobile = "93456789";
        edd.ownerPassword = "edd12345";
        edd.ownerUserId = 71000003L;
        edd.acceptedTncVersion = tncVersion;
        edd.eddRequired = true;
        edd.eddDeadlineDate = "2027-06-30";
        merchants.put(edd.id, edd);
        Notice notice = new Notice();
        notice.id = "N1";
        notice.type = "HIGH";
        notice.titleEn = "New year holiday";
        notice.titleZh = "新年假期";
        notice.contentEn = "Settlements on 1 January move to the next working day.";
        notice.contentZh = "一月一日的結算順延至下一個工作天。";
        notice.date = "2026-12-01 09:00:00";
        notice.order = 1;
        notices.add(notice);
        Notice second = new Notice();
        second.id = "N2";
        second.type = "LOW";
        second.titleEn = "New transfer fee table";
        second.titleZh = "新轉賬收費表";
        second.contentEn = "From 1 February the first HK$1,000 transferred each month stays free of fees.";
        second.contentZh = "由二月一日起，每月首港幣一千元轉賬免收費用。";
        second.date = "2026-12-10 09:00:00";
        second.order = 2;
        notices.add(second);
        linkages.put(501L, "Harbour Rewards");
        linkages.put(502L, "Quick Orders");
    }

    synchronized long newId() {
        return ++nextId;
    }

    synchronized String token(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) {
            s.append(String.format("%02x", x));
        }
        return s.toString();
    }

    synchronized String digits(int n) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < n; i++) {
            s.append(random.nextInt(10));
        }
        return s.toString();
    }

    synchronized String letters(int n) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < n; i++) {
            s.append((char) ('A' + random.nextInt(26)));
        }
        return s.toString();
    }

    Merchant ownerByMobile(String mobile) {
        for (Merchant m : merchants.values()) {
            if (m.ownerMobile.equals(mobile)) {
                return m;
            }
        }
        return null;
    }

    Session openSession(Merchant merchant, Long userId, Device device, boolean longKey) {
        // One session of each kind per device: a new sign-in ends the one before.
        sessions.values().removeIf(s -> s.deviceId == device.id && s.longKey == longKey);
        Session session = new Session();
        session.key = token(16);
        session.longKey = longKey;
        session.merchantId = merchant.id;
        session.userId = userId;
        session.deviceId = device.id;
        session.expiresAt = System.currentTimeMillis() + 1000L * (longKey ? longSessionSeconds : shortSessionSeconds);
        sessions.put(session.key, session);
        return session;
    }

    /** A new code for a device, sent to the owner's mobile; returns the prefix shown in the app. */
    void sendAuthCode(Merchant merchant, Device device) {
        device.authCodePrefix = letters(4);
        device.authCode = digits(6);
        device.authCodeExpiry = System.currentTimeMillis() + 1000L * AUTH_CODE_SECONDS;
        device.nextCodeAllowedAt = System.currentTimeMillis() + 1000L * AUTH_CODE_WAIT_SECONDS;
        outbox.add(merchant.ownerMobile + ": " + device.authCodePrefix + "-" + device.authCode);
    }

    /** A plain grey picture (JPEG), as the back office's stored photos and the web hosts' thumbnails stand. */
    static byte[] picture() {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(320, 180, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(java.awt.Color.GRAY);
        g.fillRect(0, 0, 320, 180);
        g.dispose();
        java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "jpg", jpeg);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return jpeg.toByteArray();
    }
}
