/*
 * Turns an incoming Android Uri into one of seven typed deep links, or null when the link is
 * unsupported or malformed. DeepLinkParser.parse, reached through the shared Companion instance,
 * picks the subclass from the host of a bizoctopus URI or from the last path segment of an https
 * URI. Each subclass constructor stores its fixed action name and the URI, reads its query
 * parameters, then calls validate. Validation failures throw InvalidDeepLinkFormatException, which
 * parse catches and turns into a null result. Links compare equal, and hash, by URI alone.
 */
package com.brabeto.oepay.mportal.deeplink;

import android.net.Uri;

import com.brabeto.oepay.mportal.exception.InvalidDeepLinkFormatException;

import java.math.BigDecimal;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

public abstract class DeepLink {
    /**
     * Single shared parser; callers use DeepLink.Companion.parse(uri), since DeepLinkParser's own
     * constructor is private.
     */
    public static final DeepLinkParser Companion = new DeepLinkParser();
    /**
     * Fixed lowercase name per subclass; it is both the host or path segment that parse dispatches
     * on and the text getPathRemainder searches for.
     */
    public abstract String getAction();

    public abstract Uri getUri();


    // The part of the link from the action onwards, or "" when it cannot be found.
    public final String getPathRemainder() {

        List<String> list;
        String str;
        String str2;
        Regex regex = new Regex(".*(" + getAction() + ".*)");

        String uri = getUri().toString();

        Intrinsics.checkNotNullExpressionValue(uri, "uri.toString()");


        // Null when the action text does not occur anywhere in the URI string.
        MatchResult match = regex.find(uri, 0);

        // getGroupValues holds the whole match first and group 1 second, so the last entry is the
        // captured remainder; a null at any step of the chain falls back to the empty string.
        if (match == null || (list = match.getGroupValues()) == null || (str = CollectionsKt.lastOrNull(list)) == null) {
            str2 = "";
        } else {
            str2 = str;
        }
        return str2;


    }

    /**
     * Private, so only the classes nested in DeepLink can extend it.
     */
    private DeepLink() {
    }

    /**
     * Payment-start link carrying an optional amount from the amt query parameter and a merchant
     * reference from mertref; its validate has no checks, so construction never throws
     * InvalidDeepLinkFormatException.
     */
    public final static class StartPaymentDeepLink extends DeepLink {
        private final String action;
        private final Uri uri;
        private final BigDecimal amount;
        private final String merchantReference;

        public String getAction() {
            return this.action;
        }


        public Uri getUri() {
            return this.uri;
        }


        public StartPaymentDeepLink(Uri uri) {
            super();

            Intrinsics.checkNotNullParameter(uri, "uri");


            this.action = "startpayment";
            this.uri = uri;
            // A missing or malformed amount leaves the amount null.
            BigDecimal decimal = null;
            // getQueryParameter returns null when amt is absent, and the BigDecimal constructor
            // throws for that as well as for non-numeric text; for example amt=12.50 gives 12.50
            // while amt=abc gives null.
            try {
                decimal = new BigDecimal(getUri().getQueryParameter("amt"));
            } catch (Exception exception) {
            }
            this.amount = decimal;
            // Null when the mertref parameter is absent.
            this.merchantReference = getUri().getQueryParameter("mertref");
            validate();
        }


        public void validate() {
        }

        public final BigDecimal getAmount() {
            return this.amount;
        }


        public final String getMerchantReference() {
            return this.merchantReference;
        }


        /**
         * Equality uses only the URI, so two instances built separately from the same URI are
         * equal.
         */
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof StartPaymentDeepLink) && Intrinsics.areEqual(getUri(), ((StartPaymentDeepLink) obj).getUri());
            } else {
                return true;
            }
        }


        /**
         * Hashes the URI alone, consistent with equals, so instances work as hash keys.
         */
        public int hashCode() {
            Uri uri = getUri();

            return uri != null ? uri.hashCode() : 0;
        }


        /**
         * Only the URI is printed; the amount and merchant reference are left out.
         */
        public String toString() {
            return "StartPayment(uri=" + getUri() + ")";
        }
    }


    /**
     * Payment-creation link that must carry a non-empty token query parameter.
     */
    public static final class CreatePaymentDeepLink extends DeepLink {
        private final String action;
        private final Uri uri;
        private final String token;

        public String getAction() {
            return this.action;
        }


        public Uri getUri() {
            return this.uri;
        }


        public CreatePaymentDeepLink(Uri uri) throws InvalidDeepLinkFormatException {
            super();

            Intrinsics.checkNotNullParameter(uri, "uri");


            // action and uri are assigned before validate runs because getPathRemainder, called
            // from validate, reads both; calling validate earlier would see a null URI.
            this.action = "createpayment";
            this.uri = uri;
            // Read once here; validate checks this stored value rather than re-reading the URI.
            this.token = getUri().getQueryParameter("token");
            validate();
        }


        // Requires a non-empty token and a path remainder.
        public void validate() throws InvalidDeepLinkFormatException {
            // token= with no value yields an empty string and a missing token yields null; both
            // are rejected.
            if (this.token == null || this.token.length() == 0) {
                throw new InvalidDeepLinkFormatException(getUri());
            }
            // Empty only when the action text is absent from the URI string, as getPathRemainder
            // then returns the empty string.
            if (getPathRemainder().length() == 0) {
                throw new InvalidDeepLinkFormatException(getUri());
            }


        }

        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof CreatePaymentDeepLink) && Intrinsics.areEqual(getUri(), ((CreatePaymentDeepLink) obj).getUri());
            } else {
                return true;
            }
        }


        public int hashCode() {
            Uri uri = getUri();

            return uri != null ? uri.hashCode() : 0;
        }


        public String toString() {
            return "CreatePayment(uri=" + getUri() + ")";
        }
    }


    /**
     * Linkage-request link with the same token and path-remainder rules as CreatePaymentDeepLink;
     * its token is kept but has no getter.
     */
    public final static class RequestLinkageDeepLink extends DeepLink {
        private final String action;
        private final Uri uri;
        private final String token;

        public String getAction() {
            return this.action;
        }


        public Uri getUri() {
            return this.uri;
        }


        public RequestLinkageDeepLink(Uri uri) throws InvalidDeepLinkFormatException {
            super();

            Intrinsics.checkNotNullParameter(uri, "uri");


            this.action = "requestlinkage";
            this.uri = uri;
            this.token = getUri().getQueryParameter("token");
            validate();
        }


        // Requires a non-empty token and a path remainder.
        public void validate() throws InvalidDeepLinkFormatException {
            if (this.token == null || this.token.length() == 0) {
                throw new InvalidDeepLinkFormatException(getUri());
            }
            if (getPathRemainder().length() == 0) {
                throw new InvalidDeepLinkFormatException(getUri());
            }


        }

        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof RequestLinkageDeepLink) && Intrinsics.areEqual(getUri(), ((RequestLinkageDeepLink) obj).getUri());
            } else {
                return true;
            }
        }


        public int hashCode() {
            Uri uri = getUri();

            return uri != null ? uri.hashCode() : 0;
        }


        public String toString() {
            return "RequestLinkage(uri=" + getUri() + ")";
        }
    }


    /**
     * Link that reads no query parameters and has no checks, so construction never throws.
     */
    public static final class EddqDeepLink extends DeepLink {
        private final String action;
        private final Uri uri;

        public String getAction() {
            return this.action;
        }


        public Uri getUri() {
            return this.uri;
        }


        public EddqDeepLink(Uri uri) {
            super();

            Intrinsics.checkNotNullParameter(uri, "uri");


            this.action = "eddq";
            this.uri = uri;
            validate();
        }


        public void validate() {
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof EddqDeepLink) && Intrinsics.areEqual(getUri(), ((EddqDeepLink) obj).getUri());
            } else {
                return true;
            }
        }


        public int hashCode() {
            Uri uri = getUri();

            return uri != null ? uri.hashCode() : 0;
        }


        public String toString() {
            return "EddQ(uri=" + getUri() + ")";
        }
    }


    /**
     * Like EddqDeepLink, it reads no query parameters and never throws on construction.
     */
    public final static class DocumentProofDeepLink extends DeepLink {
        private final String action;
        private final Uri uri;

        public String getAction() {
            return this.action;
        }


        public Uri getUri() {
            return this.uri;
        }


        public DocumentProofDeepLink(Uri uri) {
            super();

            Intrinsics.checkNotNullParameter(uri, "uri");


            this.action = "documentproof";
            this.uri = uri;
            validate();
        }


        public void validate() {
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof DocumentProofDeepLink) && Intrinsics.areEqual(getUri(), ((DocumentProofDeepLink) obj).getUri());
            } else {
                return true;
            }
        }


        public int hashCode() {
            Uri uri = getUri();

            return uri != null ? uri.hashCode() : 0;
        }


        public String toString() {
            return "DocumentProof(uri=" + getUri() + ")";
        }
    }


    /**
     * Device-adding link; among the token-carrying links it alone exposes the token, through
     * getToken.
     */
    public static final class AddDeviceDeepLink extends DeepLink {
        private final String action;
        private final Uri uri;
        private final String token;

        public String getAction() {
            return this.action;
        }


        public Uri getUri() {
            return this.uri;
        }


        public AddDeviceDeepLink(Uri uri) throws InvalidDeepLinkFormatException {
            super();

            Intrinsics.checkNotNullParameter(uri, "uri");


            this.action = "adddevice";
            this.uri = uri;
            this.token = getUri().getQueryParameter("token");
            validate();
        }

        /**
         * Never null or empty on a constructed instance, because validate throws in those cases.
         */
        public final String getToken() {
            return this.token;
        }


        // Requires a non-empty token and a path remainder.
        public void validate() throws InvalidDeepLinkFormatException {
            if (this.token == null || this.token.length() == 0) {
                throw new InvalidDeepLinkFormatException(getUri());
            }
            if (getPathRemainder().length() == 0) {
                throw new InvalidDeepLinkFormatException(getUri());
            }


        }

        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof AddDeviceDeepLink) && Intrinsics.areEqual(getUri(), ((AddDeviceDeepLink) obj).getUri());
            } else {
                return true;
            }
        }


        public int hashCode() {
            Uri uri = getUri();
            return uri != null ? uri.hashCode() : 0;
        }


        public String toString() {
            // The printed label is CashierAddDevice rather than the class name, which matters when
            // searching logs.
            return "CashierAddDevice(uri=" + getUri() + ")";
        }
    }

    /**
     * Registration link that keeps the channelcode query parameter for getChannelCode.
     */
    public final static class RegistrationDeepLink extends DeepLink {
        private final String action;
        private final String channelCode;
        private final Uri uri;


        public String getAction() {
            return this.action;
        }


        public Uri getUri() {
            return this.uri;
        }


        public RegistrationDeepLink(Uri uri) throws InvalidDeepLinkFormatException {
            super();

            Intrinsics.checkNotNullParameter(uri, "uri");


            this.action = "registration";
            this.uri = uri;
            this.channelCode = getUri().getQueryParameter("channelcode");
            validate();
        }

        /**
         * Null when channelcode is absent and empty when it is given with no value; callers must
         * handle both.
         */
        public final String getChannelCode() {
            return this.channelCode;
        }


        // Only the path remainder is required; the channel code may be absent.
        public void validate() throws InvalidDeepLinkFormatException {
            if (getPathRemainder().length() == 0) {
                throw new InvalidDeepLinkFormatException(getUri());
            }

        }


        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof RegistrationDeepLink) && Intrinsics.areEqual(getUri(), ((RegistrationDeepLink) obj).getUri());
            } else {
                return true;
            }
        }


        public int hashCode() {
            Uri uri = getUri();

            return uri != null ? uri.hashCode() : 0;
        }


        public String toString() {
            return "RegistrationPrefill(uri=" + getUri() + ")";
        }
    }


    /**
     * Stateless parser whose only instance is DeepLink.Companion.
     */
    public static final class DeepLinkParser {
        private DeepLinkParser() {
        }


        // Returns null when the link is not a supported deep link.
        public final DeepLink parse(Uri uri) {
            Intrinsics.checkNotNullParameter(uri, "uri");

            // Stays null and is returned only after the catch below runs, since every successful
            // case returns directly from the switch.
            DeepLink deepLink = null;


            try {
                String scheme = uri.getScheme();


                // Checked first because a switch on a null String throws NullPointerException; a
                // URI without a scheme falls through to the final throw.
                if (scheme != null) {
                    // Only bizoctopus and https are handled, and matching is exact and
                    // case-sensitive, so http or an upper-case scheme ends at the final throw.
                    switch (scheme) {
                        case "bizoctopus": {
                            // Custom scheme: the action is the host.
                            String host = uri.getHost();
                            if (host != null) {
                                switch (host) {
                                    case "registration":
                                        return new RegistrationDeepLink(uri);
                                    case "createpayment":
                                        return new CreatePaymentDeepLink(uri);
                                    case "eddq":
                                        return new EddqDeepLink(uri);
                                    case "adddevice":
                                        return new AddDeviceDeepLink(uri);
                                    case "requestlinkage":
                                        return new RequestLinkageDeepLink(uri);
                                    case "documentproof":
                                        return new DocumentProofDeepLink(uri);
                                    case "startpayment":
                                        return new StartPaymentDeepLink(uri);
                                    default:
                                        break;
                                }
                            }
                            // Reached for a missing host or for any host not listed above.
                            throw new InvalidDeepLinkFormatException(uri);
                        }
                        case "https": {
                            // Web link: the action is the last path segment.
                            String lastPathSegment = uri.getLastPathSegment();
                            if (lastPathSegment != null) {
                                switch (lastPathSegment) {
                                    case "registration":
                                        return new RegistrationDeepLink(uri);
                                    case "createpayment":
                                        return new CreatePaymentDeepLink(uri);
                                    case "eddq":
                                        return new EddqDeepLink(uri);
                                    case "adddevice":
                                        return new AddDeviceDeepLink(uri);
                                    case "requestlinkage":
                                        return new RequestLinkageDeepLink(uri);
                                    case "documentproof":
                                        return new DocumentProofDeepLink(uri);
                                    case "startpayment":
                                        return new StartPaymentDeepLink(uri);
                                    default:
                                        break;
                                }
                            }
                            throw new InvalidDeepLinkFormatException(uri);
                        }
                        default:
                            break;
                    }
                }
                // Reached for a null scheme or for any scheme other than the two handled.
                throw new InvalidDeepLinkFormatException(uri);
            } catch (InvalidDeepLinkFormatException ex) {

            }
            // Unrecognised links and constructor validation failures both end here as null;
            // exceptions of other types are not caught and reach the caller.
            return deepLink;
        }
    }
}
