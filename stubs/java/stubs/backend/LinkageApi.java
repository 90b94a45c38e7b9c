/*
 * Part of the stand-in back-end (see Backend): partner apps' linkage requests - the partners (id,
 * name, redirect address), the requests each one makes for a merchant's account (a token, pending
 * for ten minutes), looked up (getLinkageInfo) and accepted (acceptLinkage, which links the partner
 * to the merchant's account), over the data kept in memory.
 */
package stubs.backend;

import java.util.HashMap;
import java.util.Map;

public final class LinkageApi {

    static final long REQUEST_MINUTES = 10;

    /** A partner app that may ask to be linked. */
    static final class Partner {
        final long id;
        final String name;
        final String redirectUri;

        Partner(long id, String name, String redirectUri) {
            this.id = id;
            this.name = name;
            this.redirectUri = redirectUri;
        }
    }

    /** A partner's request, pending until accepted or out of time. */
    static final class Request {
        final Partner partner;
        final long createdAt = System.currentTimeMillis();
        boolean accepted;

        Request(Partner partner) {
            this.partner = partner;
        }
    }

    private final Data data;
    public final Map<Long, Partner> partners = new HashMap<>();
    private final Map<String, Request> requests = new HashMap<>();

    LinkageApi(Data data, MerchantApi api) {
        this.data = data;
        partners.put(601L, new Partner(601L, "City Parking", "https://parking.partner.example/linkage/done"));
        partners.put(602L, new Partner(602L, "Harbour Rewards", "https://rewards.partner.example/linkage/done"));
        partners.put(603L, new Partner(603L, "Lantern Taxi", "https://taxi.partner.example/linked"));
        // Requests a person can open from the start command (README): bizoctopus://requestlinkage?token=...
        requests.put("parking1", new Request(partners.get(601L)));
        requests.put("parking2", new Request(partners.get(601L)));
        requests.put("rewards1", new Request(partners.get(602L)));
        requests.put("taxi1", new Request(partners.get(603L)));
        api.route("merchant/{m}/getLinkageInfo", ctx -> {
            ctx.session(false);
            Request r = request(ctx);
            ctx.ok(Http.json("partnerId", r.partner.id, "partnerName", r.partner.name,
                    "redirectUri", r.partner.redirectUri, "result", status(r)));
        });
        api.route("merchant/{m}/acceptLinkage", ctx -> {
            ctx.session(false);
            Request r = request(ctx);
            String status = status(r);
            String redirect = r.partner.redirectUri;
            if (status.equals("REQUEST_PENDING")) {
                long linkageId = data.newId();
                data.linkages.put(linkageId, r.partner.name);
                r.accepted = true;
                status = "LINKAGE_ACCEPT";
                redirect += "?status=LINKAGE_ACCEPT&linkageId=" + linkageId;
            }
            ctx.ok(Http.json("result", status, "redirectUri", redirect));
        });
    }

    /** A partner asks to be linked: the token its request link carries. */
    public String request(long partnerId) {
        synchronized (data) {
            String token = data.token(8);
            requests.put(token, new Request(partners.get(partnerId)));
            return token;
        }
    }

    /** The request the link names ("requestlinkage?token=..."); 409 for an unknown one. */
    private Request request(MerchantApi.Call ctx) throws Http.Failure {
        String link = ctx.req.get("linkageRequestUri");
        String token = null;
        if (link != null && link.contains("?")) {
            for (String param : link.substring(link.indexOf('?') + 1).split("&")) {
                if (param.startsWith("token=")) {
                    token = param.substring("token=".length());
                }
            }
        }
        Request r = token == null ? null : requests.get(token);
        if (r == null) {
            throw new Http.Failure(409);
        }
        return r;
    }

    private String status(Request r) {
        if (r.accepted) {
            return "REQUEST_ALREADY_SUCCESS";
        }
        if (data.linkages.containsValue(r.partner.name)) {
            return "LINKAGE_EXISTS";
        }
        if (System.currentTimeMillis() - r.createdAt > REQUEST_MINUTES * 60_000L) {
            return "REQUEST_TIMEOUT";
        }
        return "REQUEST_PENDING";
    }
}
