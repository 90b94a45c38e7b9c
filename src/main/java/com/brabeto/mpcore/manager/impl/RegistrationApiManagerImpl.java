/*
 * Implements the merchant-registration web API on the client side. Each public method joins the
 * configured URL prefix with an authenticate/registration path, fills a parameter map (usually the
 * stored app token pair and device details) and sometimes a JSON body, then hands both to
 * WebServiceManager along with two callbacks. The reply is copied into a fresh pojo, passed
 * through as text, or reported as null before the caller's success block runs, while errors go to
 * failure unchanged. A few calls write back into AccountStore, which later calls then read: the
 * app token, its verified flag, the short session, and the local application.
 */
package com.brabeto.mpcore.manager.impl;

import com.brabeto.mpcore.NetworkCallProperties;
import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.Configuration;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.mpcore.base.error.JsonError;
import com.brabeto.mpcore.base.helper.JsonHelper;
import com.brabeto.mpcore.manager.AccountStore;
import com.brabeto.mpcore.manager.RegistrationApiManager;
import com.brabeto.mpcore.manager.WebServiceManager;
import com.brabeto.mpcore.pojo.authenticate.AuthorizeDevicePojo;
import com.brabeto.mpcore.pojo.authenticate.EnquireEmailStatusPojo;
import com.brabeto.mpcore.pojo.authenticate.GetAllListData2Pojo;
import com.brabeto.mpcore.pojo.authenticate.GetAllListDataPojo;
import com.brabeto.mpcore.pojo.authenticate.RegAccountSetupInfoPojo;
import com.brabeto.mpcore.pojo.authenticate.RegBankAccountInfoPojo;
import com.brabeto.mpcore.pojo.authenticate.RegByPhoneNEmailPojo;
import com.brabeto.mpcore.pojo.authenticate.RegContactInfoPojo;
import com.brabeto.mpcore.pojo.authenticate.RegDocumentPojo;
import com.brabeto.mpcore.pojo.authenticate.RegListedCompanyInfoPojo;
import com.brabeto.mpcore.pojo.authenticate.RegMerchantProfilePojo;
import com.brabeto.mpcore.pojo.authenticate.RegQAInfoPojo;
import com.brabeto.mpcore.pojo.authenticate.RegResendActivationCodePojo;
import com.brabeto.mpcore.pojo.authenticate.RegSendMerchantRegInfoPojo;
import com.brabeto.mpcore.pojo.authenticate.RegShareholderInfoListPojo;
import com.brabeto.mpcore.pojo.authenticate.RegShareholderInfoPojo;
import com.brabeto.mpcore.pojo.authenticate.RequestActivationEmailPojo;
import com.brabeto.mpcore.pojo.bank.DdaAccType;
import com.brabeto.mpcore.pojo.edd.EddQaAnswerPojo;
import com.brabeto.mpcore.pojo.edd.EddTailorQaPojo;
import com.brabeto.mpcore.pojo.webservice.Method;
import com.brabeto.mpcore.pojo.webservice.ResponseCallback;
import com.brabeto.mpcore.util.constantsmap.BankAccType;
import com.brabeto.mpcore.util.constantsmap.Language;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class holds no state besides the three injected collaborators. Token and device values are
 * read at call time, so a token stored by one call (such as sendRegPhoneEmail) is the one every
 * later call sends.
 */
public class RegistrationApiManagerImpl implements RegistrationApiManager {

    /**
     * Supplies the URL prefix and the device details (hardware id, app and OS versions, device
     * type and description, optional push token). Every API method dereferences it without a
     * check, so it must be set before the first call or a NullPointerException follows.
     */
    private Configuration configuration;

    /**
     * Carries out every network call. Three request shapes are used: doJsonRequest for
     * parameter-only calls with a JSON reply, doJsonMultiPartRequest when a JSONObject body is
     * sent as well, and doStringRequest when the reply is handed on as plain text.
     */
    private WebServiceManager webServiceManager;

    /**
     * The account store supplies appTokenId and appToken for most requests. The response callbacks
     * write new token values, the verified flag, short-session data and the local discard back
     * into it. It must be set before any method that sends the token pair.
     */
    private AccountStore accountManager;

    public AccountStore getAccountManager() {
        return accountManager;
    }

    public void setAccountManager(AccountStore accountManager) {
        this.accountManager = accountManager;
    }

    public Configuration getConfiguration() {
        return configuration;
    }

    public void setConfiguration(Configuration configuration) {
        this.configuration = configuration;
    }

    public WebServiceManager getWebServiceManager() {
        return webServiceManager;
    }

    public void setWebServiceManager(WebServiceManager webServiceManager) {
        this.webServiceManager = webServiceManager;
    }

    /**
     * Sends a complete merchant application in one multipart request. Every Integer argument is
     * unboxed by Integer.toString, so a null countryCode, entityTypeId, businessTypeId,
     * locationId, aatsTypeId, aaotaTypeId, percentAotaTypeId or bankId throws NullPointerException
     * before any request is made. type must also be non-null, because toString is called on it.
     */
    @Override
    public void sendMerchantRegInfo(final Integer countryCode, final String mobileNumber, final String emailAdd, final String mertProfileImage, final String merchantName, final String legalName, final String brNum, final Integer entityTypeId, final Integer businessTypeId, final String businessAddressLine1, final String businessAddressLine2, final String businessAddressLine3, final Integer locationId, final Integer aatsTypeId, final Integer aaotaTypeId, final Integer percentAotaTypeId, final String businessRegImage, final Integer bankId, final String bankAccountOwner, final String bankAccountNumber, final DdaAccType type, final String documentId, final String bankStatementImage, final Language language, final CodeBlock<RegSendMerchantRegInfoPojo> success, final CodeBlock<ApplicationError> failure) {
        // The path is appended straight after getMPUrlPrefix with no separator added, so the
        // prefix itself must end with whatever slash the server URL needs. For example, a prefix
        // ending in "/api/" yields ".../api/authenticate/registration/register".
        String url = this.configuration.getMPUrlPrefix() + "authenticate/registration/register";
        // Starts empty and is passed through to the request. Inside the anonymous callbacks, their
        // own responseHeaders parameter shadows this local variable.
        Map<String, String> responseHeaders = new HashMap<String, String>();

        Map<String, Object> requestParams = new HashMap<String, Object>();
        // Long.toString turns the stored numeric token id into text because the server reads
        // parameters as strings. For example, an id of 1234 is sent as "1234".
        requestParams.put("appTokenId", Long.toString(this.accountManager.getAppTokenId()));
        requestParams.put("appToken", this.accountManager.getAppToken());
        // HashMap accepts null values, so without this check a "pushToken" entry mapped to null
        // would still appear in the parameters. With the check, a device that has no push token
        // sends no such key at all.
        if (this.configuration.getPushToken() != null) {
            requestParams.put("pushToken", this.configuration.getPushToken());
        }
        requestParams.put("hardwareId", this.configuration.getHardwareId());
        requestParams.put("appVersion", this.configuration.getAppVersion());
        requestParams.put("OSVersion", this.configuration.getOsVersion());
        // Language.getCode converts the enum into the code string that the server receives as the
        // language parameter.
        requestParams.put("language", Language.getCode(language));

        // All numeric body fields are sent as strings. For example, countryCode 852 becomes "852"
        // and bankId 7 becomes "7".
        JSONObject requestBody = new JSONObject();
        try {
            requestBody.put("countryCode", Integer.toString(countryCode));
            requestBody.put("mobileNumber", mobileNumber);
            requestBody.put("emailAdd", emailAdd);
            // The three image fields are added only when non-null. The other string fields are put
            // unconditionally, but org.json's put removes the key when the value is null, so a
            // null mobileNumber or legalName simply leaves that key out of the body.
            if (mertProfileImage != null) {
                requestBody.put("mertProfileImage", mertProfileImage);
            }
            requestBody.put("merchantName", merchantName);
            requestBody.put("legalName", legalName);
            requestBody.put("brNum", brNum);
            requestBody.put("entityTypeId", Integer.toString(entityTypeId));
            requestBody.put("businessTypeId", Integer.toString(businessTypeId));
            requestBody.put("businessAddressLine1", businessAddressLine1);
            requestBody.put("businessAddressLine2", businessAddressLine2);
            requestBody.put("businessAddressLine3", businessAddressLine3);
            requestBody.put("locationId", Integer.toString(locationId));
            requestBody.put("aatsTypeId", Integer.toString(aatsTypeId));
            requestBody.put("aaotaTypeId", Integer.toString(aaotaTypeId));
            requestBody.put("percentAotaTypeId", Integer.toString(percentAotaTypeId));
            if (businessRegImage != null) {
                requestBody.put("businessRegImage", businessRegImage);
            }
            requestBody.put("bankId", Integer.toString(bankId));
            requestBody.put("bankAccountOwner", bankAccountOwner);
            requestBody.put("bankAccountNumber", bankAccountNumber);
            // The account type is sent as DdaAccType's toString text. getBankListData instead
            // sends BankAccType.getCode, so the two calls do not share a conversion.
            requestBody.put("bankAccType", type.toString());
            requestBody.put("documentId", documentId);
            if (bankStatementImage != null) {
                requestBody.put("bankStatementImage", bankStatementImage);
            }
        } catch (JSONException e) {
            failure.run(new JsonError(requestBody));
        }

        // The multipart variant carries both the parameter map and the JSON body. A successful
        // reply is copied into a new RegSendMerchantRegInfoPojo and handed to success. Nothing in
        // AccountStore changes on this path.
        this.webServiceManager.doJsonMultiPartRequest(Method.POST, url, requestParams, requestBody, responseHeaders, new ResponseCallback<JSONObject>() {
            @Override
            public void run(JSONObject response, Map<String, String> responseHeaders) {
                RegSendMerchantRegInfoPojo body = new RegSendMerchantRegInfoPojo();
                JsonHelper helper = new JsonHelper();
                helper.copyJsonToBean(response, body);
                success.run(body);

            }
        }, new ResponseCallback<ApplicationError>() {
            // Transport and server errors arrive already wrapped as an ApplicationError and are
            // forwarded untouched. The same pattern is repeated by every method below.
            @Override
            public void run(ApplicationError error, Map<String, String> responseHeaders) {
                failure.run(error);
            }
        });
    }

    /**
     * Starts a registration from a phone number, email and password. No token pair is sent,
     * because this call is the one that obtains it; device type and description identify the
     * device instead. On success, the returned token replaces the stored one and is marked
     * unverified.
     */
    @Override
    public void sendRegPhoneEmail(final Integer countryCode, final String mobileNumber, final String email, final String password, final Language language, final CodeBlock<RegByPhoneNEmailPojo> success, final CodeBlock<ApplicationError>  failure) {

        String url = this.configuration.getMPUrlPrefix() + "authenticate/registration/regByPhoneNEmail";
        Map<String, String> responseHeaders = new HashMap<String, String>();

        Map<String, Object> requestParams = new HashMap<String, Object>();
        // getClientDeviceType is dereferenced and converted with toString, so Configuration must
        // report a non-null device type or the call throws before any request is built.
        requestParams.put("deviceType", this.configuration.getClientDeviceType().toString());
        requestParams.put("deviceDesc", this.configuration.getDeviceDescription());
        if (this.configuration.getPushToken() != null) {
            requestParams.put("pushToken", this.configuration.getPushToken());
        }
        requestParams.put("hardwareId", this.configuration.getHardwareId());
        requestParams.put("appVersion", this.configuration.getAppVersion());
        requestParams.put("OSVersion", this.configuration.getOsVersion());
        requestParams.put("language", Language.getCode(language));

        JSONObject requestBody = new JSONObject();
        try {
            // countryCode is unboxed by Integer.toString and must therefore be non-null.
            requestBody.put("countryCode", Integer.toString(countryCode));
            requestBody.put("mobileNumber", mobileNumber);
            requestBody.put("email", email);
            // The password goes in the JSON body rather than the parameter map, so it is not part
            // of the request parameters.
            requestBody.put("password", password);
        } catch (JSONException e) {
            failure.run(new JsonError(requestBody));
        }

        this.webServiceManager.doJsonMultiPartRequest(Method.POST, url, requestParams, requestBody, responseHeaders, new ResponseCallback<JSONObject>() {
            @Override
            public void run(JSONObject response, Map<String, String> responseHeaders) {
                RegByPhoneNEmailPojo body = new RegByPhoneNEmailPojo();
                JsonHelper helper = new JsonHelper();
                // The bean is filled here, before setupNewDevice runs, so that its token fields
                // are already available when the nested completion block reads them.
                helper.copyJsonToBean(response, body);

                // The token pair from this reply is written only from setupNewDevice's completion
                // block, and success runs after those writes. The caller therefore sees success
                // only once device setup has finished and the store holds the new token. If
                // setupNewDevice never runs its block, neither the token writes nor success
                // happen.
                accountManager.setupNewDevice(null, null, new CodeBlock<Void>() {
                    @Override
                    public void run(Void body2) {
                        accountManager.setAppTokenId(body.getAppTokenId());
                        accountManager.setAppToken(body.getAppToken());
                        // A token fresh from registration starts as unverified. enquireEmailStatus
                        // later stores the server's verified flag over this false value.
                        accountManager.setAppTokenVerified(false);
                        success.run(body);
                    }
                });


            }
        }, new ResponseCallback<ApplicationError>() {
            @Override
            public void run(ApplicationError error, Map<String, String> responseHeaders) {
                failure.run(error);
            }
        });

    }

    /**
     * Continues a registration on a device using the phone number and password, and also sends the
     * token pair already stored. The token from the reply is stored through the same
     * setupNewDevice sequence as sendRegPhoneEmail, except that setAppTokenVerified is not called,
     * so the stored verified flag keeps its previous value.
     */
    @Override
    public void resumeRegNewDevice(final Integer countryCode, final String mobileNumber, final String password, final Language language, final CodeBlock<RegByPhoneNEmailPojo> success, final CodeBlock<ApplicationError>  failure) {
        String url = this.configuration.getMPUrlPrefix() + "authenticate/registration/resumeRegNewDevice";
        Map<String, String> responseHeaders = new HashMap<String, String>();

        Map<String, Object> requestParams = new HashMap<String, Object>();
        requestParams.put("appTokenId", Long.toString(this.accountManager.getAppTokenId()));
        requestParams.put("appToken", this.accountManager.getAppToken());
        requestParams.put("deviceType", this.configuration.getClientDeviceType().toString());
        requestParams.put("deviceDesc", this.configuration.getDeviceDescription());
        if (this.configuration.getPushToken() != null) {
            requestParams.put("pushToken", this.configuration.getPushToken());
        }
        requestParams.put("hardwareId", this.configuration.getHardwareId());
        requestParams.put("appVersion", this.configuration.getAppVersion());
        requestParams.put("OSVersion", this.configuration.getOsVersion());
        requestParams.put("language", Language.getCode(language));

        JSONObject requestBody = new JSONObject();
        try {
            // countryCode is unboxed here, so it must be non-null, exactly as in
            // sendRegPhoneEmail.
            requestBody.put("countryCode", Integer.toString(countryCode));
            requestBody.put("mobileNumber", mobileNumber);
            requestBody.put("password", password);
        } catch (JSONException e) {
            failure.run(new JsonError(requestBody));
        }


        this.webServiceManager.doJsonMultiPartRequest(Method.POST, url, requestParams, requestBody, responseHeaders, new ResponseCallback<JSONObject>() {
            @Override
            public void run(JSONObject response, Map<String, String> responseHeaders) {
                RegByPhoneNEmailPojo body = new RegByPhoneNEmailPojo();
                JsonHelper helper = new JsonHelper();
                helper.copyJsonToBean(response, body);
                // The ordering is the same as in sendRegPhoneEmail: the token id and token from
                // the reply are stored inside setupNewDevice's completion block, and only then
                // does success run.
                accountManager.setupNewDevice(null, null, new CodeBlock<Void>() {
                    @Override
                    public void run(Void body2) {
                        accountManager.setAppTokenId(body.getAppTokenId());
                        accountManager.setAppToken(body.getAppToken());
                        success.run(body);

                    }
                });


            }
        }, new ResponseCallback<ApplicationError>() {
            @Override
            public void run(ApplicationError error, Map<String, String> responseHeaders) {
                failure.run(error);
            }
        });
    }

    /**
     * Re-enters an unfinished registration using the password and the stored token. The reply is
     * read as RegSendMerchantRegInfoPojo, and its session key and remaining seconds open a short
     * session in AccountStore before the caller's success block runs.
     */
    @Override
    public void resumeRegistration(final String password, final Language language, final CodeBlock<RegSendMerchantRegInfoPojo> success, final CodeBlock<ApplicationError>  failure) {

        String url = this.configuration.getMPUrlPrefix() + "authenticate/registration/resumeRegistration";
        Map<String, String> responseHeaders = new HashMap<String, String>();

        Map<String, Object> requestParams = new HashMap<String, Object>();
        requestParams.put("appTokenId", Long.toString(this.accountManager.getAppTokenId()));
        requestParams.put("appToken", this.accountManager.getAppToken());
        // deviceType is sent here, but unlike resumeRegNewDevice there is no deviceDesc parameter.
        requestParams.put("deviceType", this.configuration.getClientDeviceType().toString());
        if (this.configuration.getPushToken() != null) {
            requestParams.put("pushToken", this.configuration.getPushToken());
        }
        requestParams.put("hardwareId", this.configuration.getHardwareId());
        requestParams.put("appVersion", this.configuration.getAppVersion());
        requestParams.put("OSVersion", this.configuration.getOsVersion());
        requestParams.put("language", Language.getCode(language));

        JSONObject requestBody = new JSONObject();
        try {
            requestBody.put("password", password);
        } catch (JSONException e) {
            failure.run(new JsonError(requestBody));
        }

        this.webServiceManager.doJsonMultiPartRequest(Method.POST, url, requestParams, requestBody, responseHeaders, new ResponseCallback<JSONObject>() {
            @Override
            public void run(JSONObject response, Map<String, String> responseHeaders) {
                RegSendMerchantRegInfoPojo body = new RegSendMerchantRegInfoPojo();
                JsonHelper helper = new JsonHelper();
                helper.copyJsonToBean(response, body);
                // The Date passed with the remaining seconds is the local time at which the reply
                // is handled, not the time the request was sent. Network delay is therefore not
                // subtracted from the session's remaining seconds. sendActivationCode makes the
                // same update.
                accountManager.updateShortSession(body.getSessionKey(), body.getSessionRemainingSeconds(), new Date());
                success.run(body);

            }
        }, new ResponseCallback<ApplicationError>() {
            @Override
            public void run(ApplicationError error, Map<String, String> responseHeaders) {
                failure.run(error);
            }
        });
    }

    /**
     * This is the deprecated list-data fetch. It sends only the language and no token, so it can
     * run before any token exists. getAllListData2 is the same kind of call, but with a different
     * path and result pojo.
     */
    @Override
    @Deprecated
    public void getAllListData(final Language language, final CodeBlock<GetAllListDataPojo> success, final CodeBlock<ApplicationError> failure) {

        String url = this.configuration.getMPUrlPrefix() + "authenticate/registration/getAllListData";
        Map<String, String> responseHeaders = new HashMap<String, String>();

        Map<String, Object> requestParams = new HashMap<String, Object>();
        requestParams.put("language", Language.getCode(language));

        // doJsonRequest carries only the parameter map and no body. The reply JSON is copied into
        // a fresh GetAllListDataPojo.
        this.webServiceManager.doJsonRequest(Method.POST, url, requestParams, responseHeaders, new ResponseCallback<JSONObject>() {
            @Override
            public void run(JSONObject response, Map<String, String> responseHeaders) {
                GetAllListDataPojo body = new GetAllListDataPojo();
                JsonHelper helper = new JsonHelper();
                helper.copyJsonToBean(response, body);
                success.run(body);

            }
        }, new ResponseCallback<ApplicationError>() {
            @Override
            public void run(ApplicationError error, Map<String, String> responseHeaders) {
                failure.run(error);
            }
        });

    }

    /**
     * Saves the contact name, contact number and listing consent for the application identified by
     * the stored token. agreeMerchantListing is unboxed by Boolean.toString, so null throws
     * NullPointerException, while true is sent as the string "true".
     */
    @Override
    public void setContactInfo(final String contactName, final String contactNumber, final Boolean agreeMerchantListing, final CodeBlock<Void> success, final CodeBlock<ApplicationError>  failure) {

        String url = this.configuration.getMPUrlPrefix() + "authenticate/registration/setContactInfo";
        Map<String, String> responseHeaders = new HashMap<String, String>();

        Map<String, Object> requestParams = new HashMap<String, Object>();
        requestParams.put("appTokenId", Long.toString(this.accountManager.getAppTokenId()));
        requestParams.put("appToken", this.accountManager.getAppToken());

        JSONObject requestBody = new JSONObject();
        try {
            requestBody.put("contactName", contactName);
            requestBody.put("contactNumber", contactNumber);
            requestBody.put("agreeMerchantListing", Boolean.toString(agreeMerchantListing));
        } catch (JSONException e) {
            failure.run(new JsonError(requestBody));
        }

        this.webServiceManager.doJsonMultiPartRequest(Method.POST, url, requestParams, requestBody, responseHeaders, new ResponseCallback<JSONObject>() {
            @Override
            public void run(JSONObject response, Map<String, String> responseHeaders) {
                // The reply content is ignored and success receives null as its Void value. Every
                // set, change, delete and upload call below follows this pattern.
                success.run(null);

            }
        }, new ResponseCallback<ApplicationError>() {
            @Override
            public void run(ApplicationError error, Map<String, String> responseHeaders) {
                failure.run(error);
            }
        });

    }

    /**
     * Asks the server whether the email tied to the stored token has been verified. The answer is
     * copied into AccountStore before success runs, so code inside the success block that reads
     * the store already sees the new flag.
     */
    @Override
    public void enquireEmailStatus(final CodeBlock<EnquireEmailStatusPojo> success, final CodeBlock<ApplicationError>  failure) {

        String url = this.configuration.getMPUrlPrefix() + "authenticate/registration/enquireEmailStatus";
        Map<String, String> responseHeaders = new HashMap<String, String>();

        Map<String, Object> requestParams = new HashMap<String, Object>();
        requestParams.put("appTokenId", Long.toString(this.accountManager.getAppTokenId()));
        requestParams.put("appToken", this.accountManager.getAppToken());
        requestParams.put("hardwareId", this.configuration.getHardwareId());
        requestParams.put("appVersion", this.configuration.getAppVersion());
        requestParams.put("OSVersion", this.configuration.getOsVersion());


        this.webServiceManager.doJsonRequest(Method.POST, url, requestParams, responseHeaders, new ResponseCallback<JSONObject>() {
            @Override
            public void run(JSONObject response, Map<String, String> responseHeaders) {
                EnquireEmailStatusPojo body = new EnquireEmailStatusPojo();
                JsonHelper helper = new JsonHelper();
                helper.copyJsonToBean(response, body);
                // This overwrites the false flag set by sendRegPhoneEmail. A reply whose verified
                // value is false leaves the stored flag false.
                accountManager.setAppTokenVerified(body.isVerified());
                success.run(body);

            }
        }, new ResponseCallback<ApplicationError>() {
            @Override
            public void run(ApplicationError error, Map<String, String> responseHeaders) {
                failure.run(error);
            }
        });
    }

    /**
     * Reads the registration outcome from the enquireRegResult path. The reply is parsed into the
     * same pojo used by sendMerchantRegInfo and resumeRegistration. Nothing is stored locally, so
     * the caller decides what to do with the result.
     */
    @Override
    public void enquireRegStatus(final Language language, final CodeBlock<RegSendMerchantRegInfoPojo> success, final CodeBlock<ApplicationError>  failure) {

        String url = this.configuration.getMPUrlPrefix() + "authenticate/registration/enquireRegResult";
        Map<String, String> responseHeaders = new HashMap<String, String>();

        Map<String, Object> requestParams = new HashMap<String, Object>();
        requestParams.put("appTokenId", Long.toString(this.accountManager.getAppTokenId()));
        requestParams.put("appToken", this.accountManager.getAppToken());

        // Without braces, this if guards only the pushToken put on the next line. The hardwareId,
        // appVersion, OSVersion and language puts below always run.
        if (this.configuration.getPushToken() != null)
            requestParams.put("pushToken", this.configuration.getPushToken());
        requestParams.put("hardwareId", this.configuration.getHardwareId());
        requestParams.put("appVersion", this.configuration.getAppVersion());
        requestParams.put("OSVersion", this.configuration.getOsVersion());
        requestParams.put("language", Language.getCode(language));

        this.webServiceManager.doJsonRequest(Method.POST, url, requestParams, responseHeaders, new ResponseCallback<JSONObject>() {
            @Override
            public void run(JSONObject response, Map<String, String> responseHeaders) {
                RegSendMerchantRegInfoPojo body = new RegSendMerchantRegInfoPojo();
                JsonHelper helper = new JsonHelper();
                helper.copyJsonToBean(response, body);
                success.run(body);

            }
        }, new ResponseCallback<ApplicationError>() {
            @Override
            public void run(ApplicationError error, Map<String, String> responseHeaders) {
                failure.run(error);
            }
        });
    }

    /**
     * Fetches the contact details for the stored token, the same fields that setContactInfo sends.
     * Only the token pair is sent, and the reply is copied into RegContactInfoPojo.
     */
    @Override
    public void getContactInfo(final CodeBlock<RegContactInfoPojo> success, final CodeBlock<ApplicationError>  failure) {

        String url = this.configuration.getMPUrlPrefix() + "authenticate/registration/getContactInfo";
        Map<String, String> responseHeaders = new HashMap<String, String>();

        Map<String, Object> requestParams = new HashMap<String, Object>();
        requestParams.put("appTokenId", Long.toString(this.accountManager.getAppTokenId()));
        requestParams.put("appToken", this.accountManager.getAppToken());

        this.webServiceManager.doJsonRequest(Method.POST, url, requestParams, responseHeaders, new ResponseCallback<JSONObject>() {
            @Override
            public void run(JSONObject response, Map<String, String> responseHeaders) {
                RegContactInfoPojo body = new RegContactInfoPojo();
                JsonHelper helper = new JsonHelper();
                helper.copyJsonToBean(response, body);
                success.run(body);

            }
        }, new ResponseCallback<ApplicationError>() {
            @Override
            public void run(ApplicationError error, Map<String, String> responseHeaders) {
                failure.run(error);
            }
        });
    }

    /**
     * Requests the activation email for the stored token, sending device details and language as
     * well. The reply is copied into RequestActivationEmailPojo, and no local state changes.
     */
    @Override
    public void requestActivationEmail(final Language language, final CodeBlock<RequestActivationEmailPojo> success, final CodeBlock<ApplicationError>  failure) {
        String url = this.configuration.getMPUrlPrefix() + "authenticate/registration/requestActivationEmail";
        Map<String, String> responseHeaders = new HashMap<String, String>();

        Map<String, Object> requestParams = new HashMap<String, Object>();
        requestParams.put("appTokenId", Long.toString(this.accountManager.getAppTokenId()));
        requestParams.put("appToken", this.accountManager.getAppToken());
        requestParams.put("hardwareId", this.configuration.getHardwareId());
        requestParams.put("appVersion", this.configuration.getAppVersion());
        requestParams.put("OSVersion", this.configuration.getOsVersion());
        requestParams.put("language", Language.getCode(language));

        this.webServiceManager.doJsonRequest(Method.POST, url, requestParams, responseHeaders, new ResponseCallback<JSONObject>() {
            @Override
            public void run(JSONObject response, Map<String, String> responseHeaders) {
                RequestActivationEmailPojo body = new RequestActivationEmailPojo();
                JsonHelper helper = new JsonHelper();
                helper.copyJsonToBean(response, body);
                success.run(body);

            }
        }, new ResponseCallback<ApplicationError>() {
            @Override
            public void run(ApplicationError error, Map<String, String> responseHeaders) {
                failure.run(error);
            }
        });

    }

    /**
     * Requests an activation code for the stored token, sending the same parameters as
     * requestActivationEmail. The reply is copied into RegResendActivationCodePojo, and nothing is
     * stored locally.
     */
    @Override
    public void requestActivationCode(final Language language, final CodeBlock<RegResendActivationCodePojo> success, final CodeBlock<ApplicationError>  failure) {
        String url = this.configuration.getMPUrlPrefix() + "authenticate/registration/requestActivationCode";
        Map<String, String> responseHeaders = new HashMap<String, String>();

        Map<String, Object> requestParams = new HashMap<String, Object>();
        requestParams.put("appTokenId", Long.toString(this.accountManager.getAppTokenId()));
        requestParams.put("appToken", this.accountManager.getAppToken());
        requestParams.put("hardwareId", this.configuration.getHardwareId());
        requestParams.put("appVersion", this.configuration.getAppVersion());
        requestParams.put("OSVersion", this.configuration.getOsVersion());
        requestParams.put("language", Language.getCode(language));

        this.webServiceManager.doJsonRequest(Method.POST, url, requestParams, responseHeaders, new ResponseCallback<JSONObject>() {
            @Override
            public void run(JSONObject response, Map<String, String> responseHeaders) {
                RegResendActivationCodePojo body = new RegResendActivationCodePojo();
                JsonHelper helper = new JsonHelper();
                helper.copyJsonToBean(response, body);
                success.run(body);
            }
        }, new ResponseCallback<ApplicationError>() {
            @Override
            public void run(ApplicationError error, Map<String, String> responseHeaders) {
                failure.run(error);
            }
        });

    }

    /**
     * Submits authCode to the authorizeDevice path. The code travels in the parameter map
     * alongside the token pair and device details, not in a body. On success, the reply's session
     * key and remaining seconds open a short session in AccountStore before the caller's success
     * runs.
     */
    @Override
    public void sendActivationCode(final Language language, final String authCode, final CodeBlock<AuthorizeDevicePojo> success, final CodeBlock<ApplicationError>  failure) {
        String url = this.configuration.getMPUrlPrefix() + "authenticate/registration/authorizeDevice";
        Map<String, String> responseHeaders = new HashMap<String, String>();

        Map<String, Object> requestParams = new HashMap<String, Object>();
        requestParams.put("appTokenId", Long.toString(this.accountManager.getAppTokenId()));
        requestParams.put("appToken", this.accountManager.getAppToken());

        requestParams.put("deviceType", this.configuration.getClientDeviceType().toString());
        // As in enquireRegStatus, this braceless if guards only the pushToken put. authCode and
        // the other parameters are always added.
        if (this.configuration.getPushToken() != null)
            requestParams.put("pushToken", this.configuration.getPushToken());
        requestParams.put("hardwareId", this.configuration.getHardwareId());
        requestParams.put("appVersion", this.configuration.getAppVersion());
        requestParams.put("OSVersion", this.configuration.getOsVersion());
        requestParams.put("language", Language.getCode(language));
        requestParams.put("authCode", authCode);

        this.webServiceManager.doJsonRequest(Method.POST, url, requestParams, responseHeaders, new ResponseCallback<JSONObject>() {
            @Override
            public void run(JSONObject response, Map<String, String> responseHeaders) {
                AuthorizeDevicePojo body = new AuthorizeDevicePojo();
                JsonHelper helper = new JsonHelper();
                helper.copyJsonToBean(response, body);
                accountManager.updateShortSession(body.getSessionKey(), body.getSessionRemainingSeconds(), new Date());
                success.run(body);

            }
        }, new ResponseCallback<ApplicationError>() {
            @Override
            public void run(ApplicationError error, Map<String, String> responseHeaders) {
                failure.run(error);
            }
        });

    }

    /**
     * Submits the application for the stored token. No application fields travel with this call,
     * only the token, device details and language. The reply is mapped to
     * RegSendMerchantRegInfoPojo and no local state changes.
     */
    @Override
    public void submitRegistration(final Language language, final CodeBlock<RegSendMerchantRegInfoPojo> success, final CodeBlock<ApplicationError>  failure) {
        String url = this.configuration.getMPUrlPrefix() + "authenticate/registration/submitRegistration";
        Map<String, String> responseHeaders = new HashMap<String, String>();

        Map<String, Object> requestParams = new HashMap<String, Object>();
        requestParams.put("appTokenId", Long.toString(this.accountManager.getAppTokenId()));
        requestParams.put("appToken", this.accountManager.getAppToken());

        if (this.configuration.getPushToken() != null)
            requestParams.put("pushToken", this.configuration.getPushToken());
        requestParams.put("hardwareId", this.configuration.getHardwareId());
        requestParams.put("appVersion", this.configuration.getAppVersion());
        requestParams.put("OSVersion", this.configuration.getOsVersion());
        requestParams.put("language", Language.getCode(language));


        this.webServiceManager.doJsonRequest(Method.POST, url, requestParams, responseHeaders, new ResponseCallback<JSONObject>() {
            @Override
            public void run(JSONObject response, Map<String, String> responseHeaders) {
                RegSendMerchantRegInfoPojo body = new RegSendMerchantRegInfoPojo();
                JsonHelper helper = new JsonHelper();
                helper.copyJsonToBean(response, body);
                success.run(body);

            }
        }, new ResponseCallback<ApplicationError>() {
            @Override
            public void run(ApplicationError error, Map<String, String> responseHeaders) {
                failure.run(error);
            }
        });

    }

    /**
     * Asks the server to drop the application for the stored token and also clears the local
     * application through AccountStore. Both wrappers below call discardRegistrationApplication
     * before reporting, so the local store is cleared whichever callback the web service runs.
     */
    @Override
    public void discardRegistration(final CodeBlock<Void> success, final CodeBlock<ApplicationError>  failure) {
        String url = this.configuration.getMPUrlPrefix() + "authenticate/registration/discardRegistration";
        Map<String, String> responseHeaders = new HashMap<String, String>();

        Map<String, Object> requestParams = new HashMap<String, Object>();
        requestParams.put("appTokenId", Long.toString(this.accountManager.getAppTokenId()));
        requestParams.put("appToken", this.accountManager.getAppToken());

        // Wraps the caller's success so that the local discard happens first and success follows.
        // The callback therefore sees a store that no longer holds the application.
        final CodeBlock<Void>  successWithUpdate = new CodeBlock<Void>() {
            @Override
            public void run(Void body) {
                accountManager.discardRegistrationApplication();
                success.run(body);
            }
        };

        // The local registration is discarded and success reported even when the server call fails
        final CodeBlock<ApplicationError>  failureWithUpdate = new CodeBlock<ApplicationError>() {
            @Override
            public void run(ApplicationError error) {
                accountManager.discardRegistrationApplication();
                success.run(null);
            }
        };


        // The reply content is not read. Either result is routed through the wrappers above, so
        // discardRegistrationApplication runs once for whichever callback fires.
        this.webServiceManager.doJsonRequest(Method.POST, url, requestParams, responseHeaders, new ResponseCallback<JSONObject>() {
            @Override
            public void run(JSONObject response, Map<String, String> responseHeaders) {

                successWithUpdate.run(null);

            }
        }, new ResponseCallback<ApplicationError>() {
            @Override
            public void run(ApplicationError error, Map<String, String> responseHeaders) {
                failureWithUpdate.run(error);
            }
        });
    }

    /**
     * A list-data fetch that sends only the language and no token, so it can run before
     * registration starts. The reply is copied into GetAllListData2Pojo, the same pojo that
     * getBankListData and getAATSListData use.
     */
    @Override
    public void getAllListData2(final Language language, final CodeBlock<GetAllListData2Pojo> success, final CodeBlock<ApplicationError>  failure) {

        String url = this.configuration.getMPUrlPrefix() + "authenticate/registration/getAllListData2";
        Map<String, String> responseHeaders = new HashMap<String, String>();

        Map<String, Object> requestParams = new HashMap<String, Object>();
        requestParams.put("language", Language.getCode(language));

        this.webServiceManager.doJsonRequest(Method.POST, url, requestParams, responseHeaders, new ResponseCallback<JSONObject>() {
            @Override
            public void run(JSONObject response, Map<String, String> responseHeaders) {
                GetAllListData2Pojo body = new GetAllListData2Pojo();
                JsonHelper helper = new JsonHelper();
                helper.copyJsonToBean(response, body);
                success.run(body);

            }
        }, new ResponseCallback<ApplicationError>() {
            @Override
            public void run(ApplicationError error, Map<String, String> responseHeaders) {
                failure.run(error);
            }
        });

    }

    /**
     * Fetches bank list data for one account type, sending language and type but no token.
     * BankAccType.getCode supplies the bankAccType parameter. The reply reuses
     * GetAllListData2Pojo.
     */
    @Override
    public void getBankListData(final Language language, final BankAccType type, final CodeBlock<GetAllListData2Pojo> success, final CodeBlock<ApplicationError> failure) {

        String url = this.configuration.getMPUrlPrefix() + "authenticate/registration/getBankListData";
        Map<String, String> responseHeaders = new HashMap<String, String>();

        Map<String, Object> requestParams = new HashMap<String, Object>();
        requestParams.put("language", Language.getCode(language));
        requestParams.put("bankAccType", BankAccType.getCode(type));

        this.webServiceManager.doJsonRequest(Method.POST, url, requestParams, responseHeaders, new ResponseCallback<JSONObject>() {
            @Override
            public void run(JSONObject response, Map<String, String> responseHeaders) {
                GetAllListData2Pojo body = new GetAllListData2Pojo();
                JsonHelper helper = new JsonHelper();
                helper.copyJsonToBean(response, body);
                success.run(body);

            }
        }, new ResponseCallback<ApplicationError>() {
            @Override
            public void run(ApplicationError error, Map<String, String> responseHeaders) {
                failure.run(error);
            }
        });

    }

    /**
     * Fetches the profile image for the stored token through doStringRequest. The response string
     * reaches success exactly as received, with no parsing, so the caller must interpret its
     * format.
     */
    @Override
    public void getProfileImage(final CodeBlock<String>  success, final CodeBlock<ApplicationError>  failure) {

        String url = this.configuration.getMPUrlPrefix() + "authenticate/registration/getProfileImage";
        Map<String, String> responseHeaders = new HashMap<String, String>();

        Map<String, Object> requestParams = new HashMap<String, Object>();
        requestParams.put("appTokenId", Long.toString(this.accountManager.getAppTokenId()));
        requestParams.put("appToken", this.accountManager.getAppToken());

        this.webServiceManager.doStringRequest(Method.POST, url, requestParams, responseHeaders, new ResponseCallback<String>() {
            @Override
            public void run(String response, Map<String, String> responseHeaders) {

                success.run(response);
            }
        }, new ResponseCallback<ApplicationError>() {
            @Override
            public void run(ApplicationError error, Map<String, String> responseHeaders) {
                failure.run(error);
            }
        });
    }

    /**
     * Fetches the saved question-and-answer data for the stored token into RegQAInfoPojo, the same
     * type that setQAInfo sends back.
     */
    @Override
    public void getQAInfo(final CodeBlock<RegQAInfoPojo> success, final CodeBlock<ApplicationError> failure) {
        String url = this.configuration.getMPUrlPrefix() + "authenticate/registration/getQAInfo";
        Map<String, String> responseHeaders = new HashMap<String, String>();

        Map<String, Object> requestParams = new HashMap<String, Object>();
        requestParams.put("appTokenId", Long.toString(this.accountManager.getAppTokenId()));
        requestParams.put("appToken", this.accountManager.getAppToken());

        this.webServiceManager.doJsonRequest(Method.POST, url, requestParams, responseHeaders, new ResponseCallback<JSONObject>() {
            @Override
            public void run(JSONObject response, Map<String, String> responseHeaders) {
                RegQAInfoPojo body = new RegQAInfoPojo();
                JsonHelper helper = new JsonHelper();
                helper.copyJsonToBean(response, body);
                success.run(body);

            }
        }, new ResponseCallback<ApplicationError>() {
            @Override
            public void run(ApplicationError error, Map<String, String> responseHeaders) {
                failure.run(error);
            }
        });
    }

    /**
     * Sends the answers held in a RegQAInfoPojo, which must itself be non-null. Each field is
     * added only when its getter returns non-null, so unset answers are simply absent from the
     * body. Enum answers are sent by name(), so a constant declared as RETAIL is sent as "RETAIL",
     * and Boolean answers as "true" or "false".
     */
    @Override
    public void setQAInfo(final RegQAInfoPojo pojo, final CodeBlock<Void> success, final CodeBlock<ApplicationError> failure) {

        String url = this.configuration.getMPUrlPrefix() + "authenticate/registration/setQAInfo";
        Map<String, String> responseHeaders = new HashMap<String, String>();

        Map<String, Object> requestParams = new HashMap<String, Object>();
        requestParams.put("appTokenId", Long.toString(this.accountManager.getAppTokenId()));
        requestParams.put("appToken", this.accountManager.getAppToken());

        JSONObject requestBody = new JSONObject();
        try {

            if (pojo.getStaffCode() != null)
                requestBody.put("staffCode", pojo.getStaffCode());
            if (pojo.getBizCat() != null)
                requestBody.put("bizCat", pojo.getBizCat().name());
            if (pojo.getEntityType() != null)
                requestBody.put("entityType", pojo.getEntityType().name());
            if (pojo.getPersonalBankAccount() != null)
                requestBody.put("personalBankAccount", Boolean.toString(pojo.getPersonalBankAccount()));
            if (pojo.getListedCompany() != null)
                requestBody.put("listedCompany", Boolean.toString(pojo.getListedCompany()));
            if (pojo.getHawkerAssistant() != null)
                requestBody.put("hawkerAssistant", Boolean.toString(pojo.getHawkerAssistant()));

        } catch (JSONException e) {
            failure.run(new JsonError(requestBody));
        }

        this.webServiceManager.doJsonMultiPartRequest(Method.POST, url, requestParams, requestBody, responseHeaders, new ResponseCallback<JSONObject>() {
            @Override
            public void run(JSONObject response, Map<String, String> responseHeaders) {

                // The reply body is not read, and success gets null.
                success.run(null);
            }
        }, new ResponseCallback<ApplicationError>() {
            @Override
            public void run(ApplicationError error, Map<String, String> responseHeaders) {
                failure.run(error);
            }
        });
    }

    /**
     * Fetches the merchant profile for the stored token into RegMerchantProfilePojo, the type that
     * setMerchantProfile takes.
     */
    @Override
    public void getMerchantProfile(final CodeBlock<RegMerchantProfilePojo> success, final CodeBlock<ApplicationError> failure) {

        String url = this.configuration.getMPUrlPrefix() + "authenticate/registration/getMerchantProfile";
        Map<String, String> responseHeaders = new HashMap<String, String>();

        Map<String, Object> requestParams = new HashMap<String, Object>();
        requestParams.put("appTokenId", Long.toString(this.accountManager.getAppTokenId()));
        requestParams.put("appToken", this.accountManager.getAppToken());

        this.webServiceManager.doJsonRequest(Method.POST, url, requestParams, responseHeaders, new ResponseCallback<JSONObject>() {
            @Override
            public void run(JSONObject response, Map<String, String> responseHeaders) {
                RegMerchantProfilePojo body = new RegMerchantProfilePojo();
                JsonHelper helper = new JsonHelper();
                helper.copyJsonToBean(response, body);
                success.run(body);

            }
        }, new ResponseCallback<ApplicationError>() {
            @Override
            public void run(ApplicationError error, Map<String, String> responseHeaders) {
                failure.run(error);
            }
        });
    }

    /**
     * Sends the merchant profile, adding only fields whose getters return non-null. A pojo with
     * just merchantName set produces a body containing that single key. Integer ids are converted
     * to strings, so busiDistrictId 12 is sent as "12". Dates and shopMode go in exactly as their
     * getters return them.
     */
    @Override
    public void setMerchantProfile(final RegMerchantProfilePojo pojo, final CodeBlock<Void> success, final CodeBlock<ApplicationError> failure) {

        String url = this.configuration.getMPUrlPrefix() + "authenticate/registration/setMerchantProfile";
        Map<String, String> responseHeaders = new HashMap<String, String>();

        Map<String, Object> requestParams = new HashMap<String, Object>();
        requestParams.put("appTokenId", Long.toString(this.accountManager.getAppTokenId()));
        requestParams.put("appToken", this.accountManager.getAppToken());

        JSONObject requestBody = new JSONObject();
        try {

            if (pojo.getMerchantName() != null)
                requestBody.put("merchantName", pojo.getMerchantName());
            if (pojo.getBusinessTypeId() != null)
                requestBody.put("businessTypeId", Integer.toString(pojo.getBusinessTypeId()));
            if (pojo.getBusinessTypeOther() != null)
                requestBody.put("businessTypeOther", pojo.getBusinessTypeOther());
            if (pojo.getLegalNameEn() != null)
                requestBody.put("legalNameEn", pojo.getLegalNameEn());
            if (pojo.getLegalNameZh() != null)
                requestBody.put("legalNameZh", pojo.getLegalNameZh());
            if (pojo.getBrNumber() != null)
                requestBody.put("brNumber", pojo.getBrNumber());
            if (pojo.getIdExpireDate() != null)
                requestBody.put("idExpireDate", pojo.getIdExpireDate());
            if (pojo.getIsHawkerAss() != null)
                requestBody.put("isHawkerAss", Boolean.toString(pojo.getIsHawkerAss()));

            if (pojo.getIdIssueDate() != null)
                requestBody.put("idIssueDate", pojo.getIdIssueDate());
            // The busi, coor and ciReg address groups each carry three lines. The first two groups
            // also carry a district id, and the ci group adds a number, an issue date and a
            // place-of-issue id.
            if (pojo.getBusiAddr1() != null)
                requestBody.put("busiAddr1", pojo.getBusiAddr1());
            if (pojo.getBusiAddr2() != null)
                requestBody.put("busiAddr2", pojo.getBusiAddr2());
            if (pojo.getBusiAddr3() != null)
                requestBody.put("busiAddr3", pojo.getBusiAddr3());
            if (pojo.getBusiDistrictId() != null)
                requestBody.put("busiDistrictId", Integer.toString(pojo.getBusiDistrictId()));
            if (pojo.getCoorAddr1() != null)
                requestBody.put("coorAddr1", pojo.getCoorAddr1());
            if (pojo.getCoorAddr2() != null)
                requestBody.put("coorAddr2", pojo.getCoorAddr2());
            if (pojo.getCoorAddr3() != null)
                requestBody.put("coorAddr3", pojo.getCoorAddr3());
            if (pojo.getCoorDistrictId() != null)
                requestBody.put("coorDistrictId", Integer.toString(pojo.getCoorDistrictId()));
            if (pojo.getCiNumber() != null)
                requestBody.put("ciNumber", pojo.getCiNumber());
            if (pojo.getCiIssueDate() != null)
                requestBody.put("ciIssueDate", pojo.getCiIssueDate());
            if (pojo.getCiPlaceOfIssueId() != null)
                requestBody.put("ciPlaceOfIssueId", Integer.toString(pojo.getCiPlaceOfIssueId()));
            if (pojo.getCiRegAddr1() != null)
                requestBody.put("ciRegAddr1", pojo.getCiRegAddr1());
            if (pojo.getCiRegAddr2() != null)
                requestBody.put("ciRegAddr2", pojo.getCiRegAddr2());
            if (pojo.getCiRegAddr3() != null)
                requestBody.put("ciRegAddr3", pojo.getCiRegAddr3());
            if (pojo.getAatsTypeId() != null)
                requestBody.put("aatsTypeId", Integer.toString(pojo.getAatsTypeId()));
            if (pojo.getAaotaTypeId() != null)
                requestBody.put("aaotaTypeId", Integer.toString(pojo.getAaotaTypeId()));
            if (pojo.getPercentAotaTypeId() != null)
                requestBody.put("percentAotaTypeId", Integer.toString(pojo.getPercentAotaTypeId()));
            if (pojo.getPurposeOfUsageId() != null)
                requestBody.put("purposeOfUsageId", Integer.toString(pojo.getPurposeOfUsageId()));

            // shopMode is put without conversion, so it appears in the body as whatever value the
            // getter returns.
            if (pojo.getShopMode() != null)
                requestBody.put("shopMode", pojo.getShopMode());

        } catch (JSONException e) {
            failure.run(new JsonError(requestBody));
        }

        this.webServiceManager.doJsonMultiPartRequest(Method.POST, url, requestParams, requestBody, responseHeaders, new ResponseCallback<JSONObject>() {
            @Override
            public void run(JSONObject response, Map<String, String> responseHeaders) {

                success.run(null);
            }
        }, new ResponseCallback<ApplicationError>() {
            @Override
            public void run(ApplicationError error, Map<String, String> responseHeaders) {
                failure.run(error);
            }
        });
    }

    /**
     * Fetches list data for one business type id. No token is sent. busTypeId is unboxed by
     * Integer.toString, so a null value throws NullPointerException before the request is made.
     */
    @Override
    public void getAATSListData(final Integer busTypeId, final CodeBlock<GetAllListData2Pojo> success, final CodeBlock<ApplicationError> failure) {

        String url = this.configuration.getMPUrlPrefix() + "authenticate/registration/getAATSListData";
        Map<String, String> responseHeaders = new HashMap<String, String>();

        Map<String, Object> requestParams = new HashMap<String, Object>();
        requestParams.put("busTypeId", Integer.toString(busTypeId));

        this.webServiceManager.doJsonRequest(Method.POST, url, requestParams, responseHeaders, new ResponseCallback<JSONObject>() {
            @Override
            public void run(JSONObject response, Map<String, String> responseHeaders) {

                GetAllListData2Pojo body = new GetAllListData2Pojo();
                JsonHelper helper = new JsonHelper();
                helper.copyJsonToBean(response, body);
                success.run(body);
            }

        }, new ResponseCallback<ApplicationError>() {
            @Override
            public void run(ApplicationError error, Map<String, String> responseHeaders) {
                failure.run(error);
            }
        });
    }

    /**
     * Uploads the profile image string in the multipart body. The string is sent as given, so
     * whatever encoding the caller produced is what the server receives.
     */
    @Override
    public void uploadProfileImage(final String profileImage, final CodeBlock<Void>  success, final CodeBlock<ApplicationError> failure) {

        String url = this.configuration.getMPUrlPrefix() + "authenticate/registration/uploadProfileImage";
        Map<String, String> responseHeaders = new HashMap<String, String>();

        Map<String, Object> requestParams = new HashMap<String, Object>();
        requestParams.put("appTokenId", Long.toString(this.accountManager.getAppTokenId()));
        requestParams.put("appToken", this.accountManager.getAppToken());

        JSONObject requestBody = new JSONObject();
        try {
            requestBody.put("profileImage", profileImage);
        } catch (JSONException e) {
            failure.run(new JsonError(requestBody));
        }

        // Only the upload calls build NetworkCallProperties. 90 * 1000L evaluates to 90000,
        // computed in long arithmetic because of the L suffix. This write timeout applies only to
        // the request it is passed with, while the other methods use the overload without
        // properties.
        NetworkCallProperties properties = new NetworkCallProperties();
        properties.setSocketWriteTimeout(90 * 1000L);


        this.webServiceManager.doJsonMultiPartRequest(Method.POST, url, requestParams, requestBody, responseHeaders, properties, new ResponseCallback<JSONObject>() {
            @Override
            public void run(JSONObject response, Map<String, String> responseHeaders) {

                success.run(null);

            }
        }, new ResponseCallback<ApplicationError>() {
            @Override
            public void run(ApplicationError error, Map<String, String> responseHeaders) {
                failure.run(error);
            }
        });

    }

    /**
     * Fetches the saved bank account details for the stored token into RegBankAccountInfoPojo.
     */
    @Override
    public void getBankAccountInfo(final CodeBlock<RegBankAccountInfoPojo> success, final CodeBlock<ApplicationError> failure) {
        String url = this.configuration.getMPUrlPrefix() + "authenticate/registration/getBankAccountInfo";
        Map<String, String> responseHeaders = new HashMap<String, String>();

        Map<String, Object> requestParams = new HashMap<String, Object>();
        requestParams.put("appTokenId", Long.toString(this.accountManager.getAppTokenId()));
        requestParams.put("appToken", this.accountManager.getAppToken());

        this.webServiceManager.doJsonRequest(Method.POST, url, requestParams, responseHeaders, new ResponseCallback<JSONObject>() {
            @Override
            public void run(JSONObject response, Map<String, String> responseHeaders) {
                RegBankAccountInfoPojo body = new RegBankAccountInfoPojo();
                JsonHelper helper = new JsonHelper();
                helper.copyJsonToBean(response, body);
                success.run(body);

            }
        }, new ResponseCallback<ApplicationError>() {
            @Override
            public void run(ApplicationError error, Map<String, String> responseHeaders) {
                failure.run(error);
            }
        });
    }

    /**
     * Saves bank id, account number and account name for the stored token. bankId is unboxed and
     * must be non-null. A null account number or name drops that key from the body, because
     * org.json's put removes keys whose value is null.
     */
    @Override
    public void setBankAccountInfo(final Integer bankId, final String bankAccNumber, final String bankAccName, final CodeBlock<Void> success, final CodeBlock<ApplicationError> failure) {
        String url = this.configuration.getMPUrlPrefix() + "authenticate/registration/setBankAccountInfo";
        Map<String, String> responseHeaders = new HashMap<String, String>();

        Map<String, Object> requestParams = new HashMap<String, Object>();
        requestParams.put("appTokenId", Long.toString(this.accountManager.getAppTokenId()));
        requestParams.put("appToken", this.accountManager.getAppToken());

        JSONObject requestBody = new JSONObject();
        try {
            requestBody.put("bankId", Integer.toString(bankId));
            requestBody.put("bankAccNumber", bankAccNumber);
            requestBody.put("bankAccName", bankAccName);
        } catch (JSONException e) {
            failure.run(new JsonError(requestBody));
        }

        this.webServiceManager.doJsonMultiPartRequest(Method.POST, url, requestParams, requestBody, responseHeaders, new ResponseCallback<JSONObject>() {
            @Override
            public void run(JSONObject response, Map<String, String> responseHeaders) {
                success.run(null);

            }
        }, new ResponseCallback<ApplicationError>() {
            @Override
            public void run(ApplicationError error, Map<String, String> responseHeaders) {
                failure.run(error);
            }
        });
    }

    /**
     * Uploads a bank statement image in the multipart body under bankStatementImage, using the
     * same extended write timeout as the other uploads.
     */
    @Override
    public void uploadBankStatement(final String bankStatementImage, final CodeBlock<Void>  success, final CodeBlock<ApplicationError> failure) {

        String url = this.configuration.getMPUrlPrefix() + "authenticate/registration/uploadBankStatement";
        Map<String, String> responseHeaders = new HashMap<String, String>();

        Map<String, Object> requestParams = new HashMap<String, Object>();
        requestParams.put("appTokenId", Long.toString(this.accountManager.getAppTokenId()));
        requestParams.put("appToken", this.accountManager.getAppToken());

        JSONObject requestBody = new JSONObject();
        try {
            requestBody.put("bankStatementImage", bankStatementImage);
        } catch (JSONException e) {
            failure.run(new JsonError(requestBody));
        }

        NetworkCallProperties properties = new NetworkCallProperties();
        properties.setSocketWriteTimeout(90 * 1000L);


        this.webServiceManager.doJsonMultiPartRequest(Method.POST, url, requestParams, requestBody, responseHeaders, properties, new ResponseCallback<JSONObject>() {
            @Override
            public void run(JSONObject response, Map<String, String> responseHeaders) {

                success.run(null);

            }
        }, new ResponseCallback<ApplicationError>() {
            @Override
            public void run(ApplicationError error, Map<String, String> responseHeaders) {
                failure.run(error);
            }
        });

    }

    /**
     * Fetches the registration documents for the stored token into RegDocumentPojo.
     */
    @Override
    public void getRegDocuments(final CodeBlock<RegDocumentPojo> success, final CodeBlock<ApplicationError> failure) {
        String url = this.configuration.getMPUrlPrefix() + "authenticate/registration/getRegDocuments";
        Map<String, String> responseHeaders = new HashMap<String, String>();

        Map<String, Object> requestParams = new HashMap<String, Object>();
        requestParams.put("appTokenId", Long.toString(this.accountManager.getAppTokenId()));
        requestParams.put("appToken", this.accountManager.getAppToken());

        this.webServiceManager.doJsonRequest(Method.POST, url, requestParams, responseHeaders, new ResponseCallback<JSONObject>() {
            @Override
            public void run(JSONObject response, Map<String, String> responseHeaders) {

                RegDocumentPojo body = new RegDocumentPojo();
                JsonHelper helper = new JsonHelper();
                helper.copyJsonToBean(response, body);
                success.run(body);
            }

        }, new ResponseCallback<ApplicationError>() {
            @Override
            public void run(ApplicationError error, Map<String, String> responseHeaders) {
                failure.run(error);
            }
        });
    }

    /**
     * Saves the stock code and market for a listed company. stockMarketId is unboxed and must be
     * non-null, and a null stockCode leaves that key out of the body.
     */
    @Override
    public void setListedCompanyInfo(final String stockCode, final Integer stockMarketId, final CodeBlock<Void> success, final CodeBlock<ApplicationError> failure) {

        String url = this.configuration.getMPUrlPrefix() + "authenticate/registration/setListedCompanyInfo";
        Map<String, String> responseHeaders = new HashMap<String, String>();

        Map<String, Object> requestParams = new HashMap<String, Object>();
        requestParams.put("appTokenId", Long.toString(this.accountManager.getAppTokenId()));
        requestParams.put("appToken", this.accountManager.getAppToken());

        JSONObject requestBody = new JSONObject();
        try {
            requestBody.put("stockCode", stockCode);
            requestBody.put("stockMarketId", Integer.toString(stockMarketId));
        } catch (JSONException e) {
            failure.run(new JsonError(requestBody));
        }

        this.webServiceManager.doJsonMultiPartRequest(Method.POST, url, requestParams, requestBody, responseHeaders, new ResponseCallback<JSONObject>() {
            @Override
            public void run(JSONObject response, Map<String, String> responseHeaders) {
                success.run(null);

            }
        }, new ResponseCallback<ApplicationError>() {
            @Override
            public void run(ApplicationError error, Map<String, String> responseHeaders) {
                failure.run(error);
            }
        });

    }

    /**
     * Fetches listed-company details for the stored token into RegListedCompanyInfoPojo.
     */
    @Override
    public void getListedCompanyInfo(final CodeBlock<RegListedCompanyInfoPojo> success, final CodeBlock<ApplicationError> failure) {
        String url = this.configuration.getMPUrlPrefix() + "authenticate/registration/getListedCompanyInfo";
        Map<String, String> responseHeaders = new HashMap<String, String>();

        Map<String, Object> requestParams = new HashMap<String, Object>();
        requestParams.put("appTokenId", Long.toString(this.accountManager.getAppTokenId()));
        requestParams.put("appToken", this.accountManager.getAppToken());

        this.webServiceManager.doJsonRequest(Method.POST, url, requestParams, responseHeaders, new ResponseCallback<JSONObject>() {
            @Override
            public void run(JSONObject response, Map<String, String> responseHeaders) {
                RegListedCompanyInfoPojo body = new RegListedCompanyInfoPojo();
                JsonHelper helper = new JsonHelper();
                helper.copyJsonToBean(response, body);
                success.run(body);

            }
        }, new ResponseCallback<ApplicationError>() {
            @Override
            public void run(ApplicationError error, Map<String, String> responseHeaders) {
                failure.run(error);
            }
        });
    }

    /**
     * Fetches account setup details for the stored token into RegAccountSetupInfoPojo. Only the
     * token pair is sent.
     */
    @Override
    public void getAccountSetupInfo(final CodeBlock<RegAccountSetupInfoPojo> success, final CodeBlock<ApplicationError> failure) {
        String url = this.configuration.getMPUrlPrefix() + "authenticate/registration/getAccountSetupInfo";
        Map<String, String> responseHeaders = new HashMap<String, String>();

        Map<String, Object> requestParams = new HashMap<String, Object>();
        requestParams.put("appTokenId", Long.toString(this.accountManager.getAppTokenId()));
        requestParams.put("appToken", this.accountManager.getAppToken());

        this.webServiceManager.doJsonRequest(Method.POST, url, requestParams, responseHeaders, new ResponseCallback<JSONObject>() {
            @Override
            public void run(JSONObject response, Map<String, String> responseHeaders) {
                RegAccountSetupInfoPojo body = new RegAccountSetupInfoPojo();
                JsonHelper helper = new JsonHelper();
                helper.copyJsonToBean(response, body);
                success.run(body);

            }
        }, new ResponseCallback<ApplicationError>() {
            @Override
            public void run(ApplicationError error, Map<String, String> responseHeaders) {
                failure.run(error);
            }
        });
    }

    /**
     * Fetches the bank account name as plain text through doStringRequest. The string goes to
     * success exactly as the server returned it.
     */
    @Override
    public void getBankAccountName(final CodeBlock<String>  success, final CodeBlock<ApplicationError> failure) {

        String url = this.configuration.getMPUrlPrefix() + "authenticate/registration/getBankAccountName";
        Map<String, String> responseHeaders = new HashMap<String, String>();

        Map<String, Object> requestParams = new HashMap<String, Object>();
        requestParams.put("appTokenId", Long.toString(this.accountManager.getAppTokenId()));
        requestParams.put("appToken", this.accountManager.getAppToken());


        this.webServiceManager.doStringRequest(Method.POST, url, requestParams, responseHeaders, new ResponseCallback<String>() {
            @Override
            public void run(String response, Map<String, String> responseHeaders) {

                success.run(response);

            }
        }, new ResponseCallback<ApplicationError>() {
            @Override
            public void run(ApplicationError error, Map<String, String> responseHeaders) {
                failure.run(error);
            }
        });

    }

    /**
     * Checks a staff code without sending any token, so it can run before registration. HashMap
     * accepts a null staffCode, so a null value still creates the entry. The plain-text reply is
     * passed straight to success.
     */
    @Override
    public void verifyInternalChannelCode(final String staffCode, final CodeBlock<String>  success, final CodeBlock<ApplicationError> failure) {

        String url = this.configuration.getMPUrlPrefix() + "authenticate/registration/verifyInternalChannelCode";
        Map<String, String> responseHeaders = new HashMap<String, String>();

        Map<String, Object> requestParams = new HashMap<String, Object>();
        requestParams.put("staffCode", staffCode);


        this.webServiceManager.doStringRequest(Method.POST, url, requestParams, responseHeaders, new ResponseCallback<String>() {
            @Override
            public void run(String response, Map<String, String> responseHeaders) {

                success.run(response);

            }
        }, new ResponseCallback<ApplicationError>() {
            @Override
            public void run(ApplicationError error, Map<String, String> responseHeaders) {
                failure.run(error);
            }
        });
    }

    /**
     * Sends the EDD answers as text: the JSONObject from toJSONObject is stringified into the
     * eddQaData parameter rather than sent as a body, which is why doJsonRequest is enough here.
     * The reply is mapped to RegSendMerchantRegInfoPojo, like the other calls that return
     * registration status.
     */
    @Override
    public void setEddQa(final EddQaAnswerPojo eddQaAnswer, final CodeBlock<RegSendMerchantRegInfoPojo> success, final CodeBlock<ApplicationError> failure) {

        String url = this.configuration.getMPUrlPrefix() + "authenticate/registration/setEddQa";
        Map<String, String> responseHeaders = new HashMap<String, String>();

        Map<String, Object> requestParams = new HashMap<String, Object>();
        requestParams.put("appTokenId", Long.toString(this.accountManager.getAppTokenId()));
        requestParams.put("appToken", this.accountManager.getAppToken());
        requestParams.put("eddQaData", eddQaAnswer.toJSONObject().toString());

        this.webServiceManager.doJsonRequest(Method.POST, url, requestParams, responseHeaders, new ResponseCallback<JSONObject>() {
            @Override
            public void run(JSONObject response, Map<String, String> responseHeaders) {
                RegSendMerchantRegInfoPojo body = new RegSendMerchantRegInfoPojo();
                JsonHelper helper = new JsonHelper();
                helper.copyJsonToBean(response, body);
                success.run(body);
            }
        }, new ResponseCallback<ApplicationError>() {
            @Override
            public void run(ApplicationError error, Map<String, String> responseHeaders) {
                failure.run(error);
            }
        });

    }

    /**
     * Fetches the tailored EDD questions for the stored token into EddTailorQaPojo. The answers
     * are later sent through setEddQa.
     */
    @Override
    public void getEddTailorQa(final CodeBlock<EddTailorQaPojo> success, final CodeBlock<ApplicationError> failure) {
        String url = this.configuration.getMPUrlPrefix() + "authenticate/registration/getEddTailorQa";
        Map<String, String> responseHeaders = new HashMap<String, String>();

        Map<String, Object> requestParams = new HashMap<String, Object>();
        requestParams.put("appTokenId", Long.toString(this.accountManager.getAppTokenId()));
        requestParams.put("appToken", this.accountManager.getAppToken());

        this.webServiceManager.doJsonRequest(Method.POST, url, requestParams, responseHeaders, new ResponseCallback<JSONObject>() {
            @Override
            public void run(JSONObject response, Map<String, String> responseHeaders) {

                EddTailorQaPojo body = new EddTailorQaPojo();
                JsonHelper helper = new JsonHelper();
                helper.copyJsonToBean(response, body);
                success.run(body);
            }

        }, new ResponseCallback<ApplicationError>() {
            @Override
            public void run(ApplicationError error, Map<String, String> responseHeaders) {
                failure.run(error);
            }
        });
    }

    @Override
    public void uploadBr(final String brImage, final CodeBlock<Void> success, final CodeBlock<ApplicationError> failure) {
        String url = this.configuration.getMPUrlPrefix() + "authenticate/registration/uploadBr";
        Map<String, String> responseHeaders = new HashMap<String, String>();

        Map<String, Object> requestParams = new HashMap<String, Object>();
        requestParams.put("appTokenId", Long.toString(this.accountManager.getAppTokenId()));
        requestParams.put("appToken", this.accountManager.getAppToken());

        // The properties are built before the body. The two steps are independent, and both must
        // exist before the request below is sent.
        NetworkCallProperties properties = new NetworkCallProperties();
        properties.setSocketWriteTimeout(90 * 1000L);


        JSONObject requestBody = new JSONObject();
        try {
            requestBody.put("brImage", brImage);
        } catch (JSONException e) {
            failure.run(new JsonError(requestBody));
        }

        this.webServiceManager.doJsonMultiPartRequest(Method.POST, url, requestParams, requestBody, responseHeaders, properties, new ResponseCallback<JSONObject>() {
            @Override
            public void run(JSONObject response, Map<String, String> responseHeaders) {
                success.run(null);
            }

        }, new ResponseCallback<ApplicationError>() {
            @Override
            public void run(ApplicationError error, Map<String, String> responseHeaders) {
                failure.run(error);
            }
        });

    }

    /**
     * Uploads one page of a document per call. pageNum travels as a parameter and the image in the
     * body. pageNum is unboxed, so it must be non-null; page 2 is sent as "2".
     */
    @Override
    public void uploadIrdDoc(final String irdDocImage, final Integer pageNum, final CodeBlock<Void> success, final CodeBlock<ApplicationError> failure) {
        String url = this.configuration.getMPUrlPrefix() + "authenticate/registration/uploadIrdDoc";
        Map<String, String> responseHeaders = new HashMap<String, String>();

        Map<String, Object> requestParams = new HashMap<String, Object>();
        requestParams.put("appTokenId", Long.toString(this.accountManager.getAppTokenId()));
        requestParams.put("appToken", this.accountManager.getAppToken());
        requestParams.put("pageNum", Integer.toString(pageNum));

        JSONObject requestBody = new JSONObject();
        try {
            requestBody.put("irdDocImage", irdDocImage);
        } catch (JSONException e) {
            failure.run(new JsonError(requestBody));
        }

        NetworkCallProperties properties = new NetworkCallProperties();
        properties.setSocketWriteTimeout(90 * 1000L);

        this.webServiceManager.doJsonMultiPartRequest(Method.POST, url, requestParams, requestBody, responseHeaders, properties, new ResponseCallback<JSONObject>() {
            @Override
            public void run(JSONObject response, Map<String, String> responseHeaders) {

                success.run(null);
            }

        }, new ResponseCallback<ApplicationError>() {
            @Override
            public void run(ApplicationError error, Map<String, String> responseHeaders) {
                failure.run(error);
            }
        });
    }

    /**
     * Fetches all shareholder entries for the stored token into RegShareholderInfoListPojo.
     */
    @Override
    public void getShareholderInfo(final CodeBlock<RegShareholderInfoListPojo> success, final CodeBlock<ApplicationError> failure) {
        String url = this.configuration.getMPUrlPrefix() + "authenticate/registration/getShareholderInfo";
        Map<String, String> responseHeaders = new HashMap<String, String>();

        Map<String, Object> requestParams = new HashMap<String, Object>();
        requestParams.put("appTokenId", Long.toString(this.accountManager.getAppTokenId()));
        requestParams.put("appToken", this.accountManager.getAppToken());

        this.webServiceManager.doJsonRequest(Method.POST, url, requestParams, responseHeaders, new ResponseCallback<JSONObject>() {
            @Override
            public void run(JSONObject response, Map<String, String> responseHeaders) {

                RegShareholderInfoListPojo body = new RegShareholderInfoListPojo();
                JsonHelper helper = new JsonHelper();
                helper.copyJsonToBean(response, body);
                success.run(body);
            }

        }, new ResponseCallback<ApplicationError>() {
            @Override
            public void run(ApplicationError error, Map<String, String> responseHeaders) {
                failure.run(error);
            }
        });
    }

    /**
     * Adds one shareholder. docTypeId, nationalityId, resiCountryId and isUbo are unboxed, so each
     * must be non-null or a NullPointerException is thrown before sending. The reply is copied
     * into a new RegShareholderInfoPojo that is handed to success, unlike editShareholderInfo,
     * which reports null.
     */
    @Override
    public void addShareholderInfo(final RegShareholderInfoPojo pojo, final CodeBlock<RegShareholderInfoPojo> success, final CodeBlock<ApplicationError> failure) {

        String url = this.configuration.getMPUrlPrefix() + "authenticate/registration/addShareholderInfo";
        Map<String, String> responseHeaders = new HashMap<String, String>();

        Map<String, Object> requestParams = new HashMap<String, Object>();
        requestParams.put("appTokenId", Long.toString(this.accountManager.getAppTokenId()));
        requestParams.put("appToken", this.accountManager.getAppToken());

        JSONObject requestBody = new JSONObject();
        try {

            if (pojo.getPersonNameEn() != null)
                requestBody.put("personNameEn", pojo.getPersonNameEn());
            // personNameZh, docNumber, dateOfBirth and the three address lines are put without a
            // null check. org.json's put drops a key whose value is null, so a missing value means
            // an absent key rather than a JSON null.
            requestBody.put("personNameZh", pojo.getPersonNameZh());
            requestBody.put("docTypeId", Integer.toString(pojo.getDocTypeId()));
            requestBody.put("docNumber", pojo.getDocNumber());
            requestBody.put("nationalityId", Integer.toString(pojo.getNationalityId()));
            requestBody.put("dateOfBirth", pojo.getDateOfBirth());

            requestBody.put("resiAddr1", pojo.getResiAddr1());
            requestBody.put("resiAddr2", pojo.getResiAddr2());
            requestBody.put("resiAddr3", pojo.getResiAddr3());

            requestBody.put("resiCountryId", Integer.toString(pojo.getResiCountryId()));
            // Boolean.toString sends the flag as "true" or "false". Because a null isUbo cannot be
            // unboxed, it fails instead of being skipped.
            requestBody.put("isUbo", Boolean.toString(pojo.getIsUbo()));

            // The remaining fields are optional and are added only when non-null. The same
            // optional set is used in editShareholderInfo.
            if (pojo.getGender() != null)
                requestBody.put("gender", pojo.getGender());
            if (pojo.getOtherDocNum() != null)
                requestBody.put("otherDocNum", pojo.getOtherDocNum());
            if (pojo.getOtherDocDate() != null)
                requestBody.put("otherDocDate", pojo.getOtherDocDate());
            if (pojo.getSurnameEn() != null)
                requestBody.put("surnameEn", pojo.getSurnameEn());
            if (pojo.getGivenNameEn() != null)
                requestBody.put("givenNameEn", pojo.getGivenNameEn());

        } catch (JSONException e) {
            failure.run(new JsonError(requestBody));
        }

        this.webServiceManager.doJsonMultiPartRequest(Method.POST, url, requestParams, requestBody, responseHeaders, new ResponseCallback<JSONObject>() {
            @Override
            public void run(JSONObject response, Map<String, String> responseHeaders) {


                RegShareholderInfoPojo body = new RegShareholderInfoPojo();
                JsonHelper helper = new JsonHelper();
                helper.copyJsonToBean(response, body);
                success.run(body);
            }
        }, new ResponseCallback<ApplicationError>() {
            @Override
            public void run(ApplicationError error, Map<String, String> responseHeaders) {
                failure.run(error);
            }
        });
    }

    /**
     * Updates an existing shareholder. The body is the same as in addShareholderInfo plus boId,
     * and the same fields must be non-null for unboxing. The reply is not read, and success
     * receives null.
     */
    @Override
    public void editShareholderInfo(final RegShareholderInfoPojo pojo, final CodeBlock<Void> success, final CodeBlock<ApplicationError> failure) {


        String url = this.configuration.getMPUrlPrefix() + "authenticate/registration/editShareholderInfo";
        Map<String, String> responseHeaders = new HashMap<String, String>();

        Map<String, Object> requestParams = new HashMap<String, Object>();
        requestParams.put("appTokenId", Long.toString(this.accountManager.getAppTokenId()));
        requestParams.put("appToken", this.accountManager.getAppToken());

        JSONObject requestBody = new JSONObject();
        try {

            // boId goes into the body exactly as the getter returns it, whereas changeUbo and
            // deleteShareholderInfo send boId as a string in the parameter map.
            requestBody.put("boId", pojo.getBoId());
            if (pojo.getPersonNameEn() != null)
                requestBody.put("personNameEn", pojo.getPersonNameEn());
            requestBody.put("personNameZh", pojo.getPersonNameZh());
            requestBody.put("docTypeId", Integer.toString(pojo.getDocTypeId()));
            requestBody.put("docNumber", pojo.getDocNumber());
            requestBody.put("nationalityId", Integer.toString(pojo.getNationalityId()));
            requestBody.put("dateOfBirth", pojo.getDateOfBirth());

            requestBody.put("resiAddr1", pojo.getResiAddr1());
            requestBody.put("resiAddr2", pojo.getResiAddr2());
            requestBody.put("resiAddr3", pojo.getResiAddr3());

            requestBody.put("resiCountryId", Integer.toString(pojo.getResiCountryId()));
            requestBody.put("isUbo", Boolean.toString(pojo.getIsUbo()));

            if (pojo.getGender() != null)
                requestBody.put("gender", pojo.getGender());
            if (pojo.getOtherDocNum() != null)
                requestBody.put("otherDocNum", pojo.getOtherDocNum());
            if (pojo.getOtherDocDate() != null)
                requestBody.put("otherDocDate", pojo.getOtherDocDate());
            if (pojo.getSurnameEn() != null)
                requestBody.put("surnameEn", pojo.getSurnameEn());
            if (pojo.getGivenNameEn() != null)
                requestBody.put("givenNameEn", pojo.getGivenNameEn());

        } catch (JSONException e) {
            failure.run(new JsonError(requestBody));
        }

        this.webServiceManager.doJsonMultiPartRequest(Method.POST, url, requestParams, requestBody, responseHeaders, new ResponseCallback<JSONObject>() {
            @Override
            public void run(JSONObject response, Map<String, String> responseHeaders) {
                success.run(null);
            }
        }, new ResponseCallback<ApplicationError>() {
            @Override
            public void run(ApplicationError error, Map<String, String> responseHeaders) {
                failure.run(error);
            }
        });
    }

    /**
     * Marks the shareholder identified by boId through the changeUbo path. boId is unboxed by
     * Long.toString, so null throws NullPointerException, while 42 is sent as "42".
     */
    @Override
    public void changeUbo(final Long boId, final CodeBlock<Void> success, final CodeBlock<ApplicationError> failure) {
        String url = this.configuration.getMPUrlPrefix() + "authenticate/registration/changeUbo";
        Map<String, String> responseHeaders = new HashMap<String, String>();

        Map<String, Object> requestParams = new HashMap<String, Object>();
        requestParams.put("appTokenId", Long.toString(this.accountManager.getAppTokenId()));
        requestParams.put("appToken", this.accountManager.getAppToken());

        requestParams.put("boId", Long.toString(boId));


        this.webServiceManager.doJsonRequest(Method.POST, url, requestParams, responseHeaders, new ResponseCallback<JSONObject>() {
            @Override
            public void run(JSONObject response, Map<String, String> responseHeaders) {

                success.run(null);
            }

        }, new ResponseCallback<ApplicationError>() {
            @Override
            public void run(ApplicationError error, Map<String, String> responseHeaders) {
                failure.run(error);
            }
        });
    }

    /**
     * Deletes the shareholder identified by boId. It uses the same parameters and unboxing rule as
     * changeUbo, and success receives null.
     */
    @Override
    public void deleteShareholderInfo(final Long boId, final CodeBlock<Void> success, final CodeBlock<ApplicationError> failure) {
        String url = this.configuration.getMPUrlPrefix() + "authenticate/registration/deleteShareholderInfo";
        Map<String, String> responseHeaders = new HashMap<String, String>();

        Map<String, Object> requestParams = new HashMap<String, Object>();
        requestParams.put("appTokenId", Long.toString(this.accountManager.getAppTokenId()));
        requestParams.put("appToken", this.accountManager.getAppToken());

        requestParams.put("boId", Long.toString(boId));


        this.webServiceManager.doJsonRequest(Method.POST, url, requestParams, responseHeaders, new ResponseCallback<JSONObject>() {
            @Override
            public void run(JSONObject response, Map<String, String> responseHeaders) {

                success.run(null);
            }

        }, new ResponseCallback<ApplicationError>() {
            @Override
            public void run(ApplicationError error, Map<String, String> responseHeaders) {
                failure.run(error);
            }
        });
    }
}
