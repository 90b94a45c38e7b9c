package com.brabeto.octopusframework.a;

import app.card.ops.AppState;

import com.brabeto.octopusframework.RawResourceIds;

import java.util.ArrayList;

import octopus.card.util.LogFlags;

public final class ServerConfig {

    private static String host = "gateway.payments.example";
    private static String pathSeparator = "/";
    private static String deductUrl = "https://" + host + pathSeparator + "deductv2";
    private static String enquiryUrl = "https://" + host + pathSeparator + "enquiry";
    /**
     * The status and cancel URLs end with a slash, while the deduct and enquiry URLs do not.
     */
    private static String statusUrl = "https://" + host + pathSeparator + "webapi/transaction/status/";
    private static String cancelUrl = "https://" + host + pathSeparator + "webapi/transaction/cancel/";

    /**
     * These resource ids are copied from RawResourceIds when the class loads, and initSdk hands
     * them on in this same order.
     */
    private static int akamaiMode = RawResourceIds.akamai;
    private static int prodMode = RawResourceIds.oos_prod_direct;
    private static int newAkamai = RawResourceIds.new_akamai;


    public static final String getCancelUrl() {
        return cancelUrl;
    }

    public static final String getEnquiryUrl() {
        return enquiryUrl;
    }

    public static final String getStatusUrl() {
        return statusUrl;
    }

    public static final String getHost() {
        return host;
    }

    public static final int getAkamaiMode() {
        return akamaiMode;
    }

    public static final int getProdMode() {
        return prodMode;
    }

    public static final int getNewAkamai() {
        return newAkamai;
    }

    public static final String getDeductUrl() {
        return deductUrl;
    }

    /**
     * This URL uses its own fixed host rather than host, and it ends at an empty "token=" query
     * parameter, so any text appended to it becomes the token value.
     */
    private static String qrPaymentUrl = "https://portal.payments.example/payment/?token=";

    public static final String getQrPaymentUrl() {
        return qrPaymentUrl;
    }

    /**
     * The helper's constructor is private, so this field holds the only ServerConfigHelper.
     */
    public static final ServerConfigHelper helper = new ServerConfigHelper();

    public final static class ServerConfigHelper {

        private ServerConfigHelper() {
        }

        public final String getCancelUrl() {

            return ServerConfig.getCancelUrl();
        }

        public final String getEnquiryUrl() {

            return ServerConfig.getEnquiryUrl();
        }

        public final String getStatusUrl() {

            return ServerConfig.getStatusUrl();
        }

        public final String getHost() {

            return ServerConfig.getHost();
        }

        public final int getAkamaiMode() {

            return ServerConfig.getAkamaiMode();
        }

        public final int getProdMode() {

            return ServerConfig.getProdMode();
        }

        public final int getNewAkamai() {

            return ServerConfig.getNewAkamai();
        }

        public final String getDeductUrl() {

            return ServerConfig.getDeductUrl();
        }

        public final String getQrPaymentUrl() {
            return ServerConfig.getQrPaymentUrl();
        }

        public final void initSdk() {

            // Each call builds a new list ordered akamai, prod, new akamai and replaces
            // AppState.recordIds with it, rather than adding to a list already there.
            ArrayList<Integer> ids = new ArrayList<Integer>();
            ids.add(this.getAkamaiMode());
            ids.add(this.getProdMode());
            ids.add(this.getNewAkamai());
            AppState.recordIds = ids;

            // AppState.tag receives the bare host name, not one of the URLs.
            AppState.tag = this.getHost();
        }

        public final void disableLoading() {
            // This method only clears the flag, and nothing in this class sets it back to true.
            LogFlags.logEnabled = false;
        }
    }
}
