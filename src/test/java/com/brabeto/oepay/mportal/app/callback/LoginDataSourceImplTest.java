/*
 * Drives LoginDataSourceImpl.loginOwner against a MerchantApiManager built with
 * java.lang.reflect.Proxy, so the merchant API's reply is fixed per test. The proxy answers only
 * login and calls either its success or its failure callback with a prepared reply. runBlocking
 * turns the suspend call into a plain ApiResult. The tests check how the reply's customer status
 * and EDD fields land in LoginOwnerResponse, and that an error arrives unchanged inside
 * ApiResult.Failure.
 */
package com.brabeto.oepay.mportal.app.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.mpcore.base.error.OwletError;
import com.brabeto.mpcore.manager.AuthenticateApiManager;
import com.brabeto.mpcore.manager.MerchantApiManager;
import com.brabeto.mpcore.pojo.authenticate.AppResultPojo;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;
import com.brabeto.oepay.mportal.core.locale.LanguageResolver;
import com.brabeto.oepay.mportal.registration2.RegistrationStage;
import com.brabeto.oepay.mportal.result.ApiResult;
import com.google.gson.Gson;

import org.junit.Test;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneOffset;

import java.lang.reflect.Proxy;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * The owner's password sign-in as its data source runs it: the merchant API's answer becomes the
 * response that decides between the owner main screen and registration, or a failure value.
 */
public class LoginDataSourceImplTest {

    /** A merchant API whose login answers with the given reply (an AppResultPojo or an error). */
    private static LoginDataSourceImpl dataSource(Object reply) {
        MerchantApiManager api = (MerchantApiManager) Proxy.newProxyInstance(
                MerchantApiManager.class.getClassLoader(), new Class<?>[]{MerchantApiManager.class},
                (proxy, method, args) -> {
                    // Any other method throws, so if loginOwner starts calling another API method
                    // the test fails loudly instead of passing on a silent null.
                    if (!method.getName().equals("login")) throw new UnsupportedOperationException(method.getName());
                    // The callbacks are found by position. An ApplicationError goes to the last
                    // argument and anything else to the one before it, so this relies on login
                    // taking its success and failure CodeBlocks as its last two parameters.
                    int n = args.length;
                    if (reply instanceof ApplicationError) ((CodeBlock) args[n - 1]).run(reply);
                    else ((CodeBlock) args[n - 2]).run(reply);
                    // The proxy's return value is always null; the reply reaches the data source
                    // only through the callback run above.
                    return null;
                });
        // The AuthenticateApiManager is null, so any use of it during loginOwner would throw a
        // NullPointerException.
        return new LoginDataSourceImpl(new CoroutineContexts(), api, (AuthenticateApiManager) null,
                new DateTimeFormatHelper(ZoneOffset.UTC, new LanguageResolver()));
    }

    private static ApiResult<LoginOwnerResponse> login(LoginDataSourceImpl source) throws InterruptedException {
        // The lambda receives the continuation c and hands it to the suspend function, which is
        // how Java calls it. runBlocking runs it to completion on the test thread.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> source.loginOwner("pass1234", c));
    }

    @Test
    public void approvedOwnerWithEddFlagsSignsIn_otherStatusGoesToRegistration() throws Exception {
        AppResultPojo approved = new Gson().fromJson(
                "{\"customerStatus\":\"APPROVED\",\"isEddRequired\":true,\"eddDeadlineDate\":\"2024-05-31\"}", AppResultPojo.class);
        // The cast throws ClassCastException if the sign-in came back as a failure, which fails
        // the test.
        LoginOwnerResponse response = ((ApiResult.Success<LoginOwnerResponse>) login(dataSource(approved))).getValue();
        assertEquals(RegistrationStage.APPROVED, response.getRegistrationState());
        assertTrue(response.getEddRequired());
        assertEquals(LocalDate.of(2024, 5, 31), response.getEddDeadline());

        // A lower-case "approved" status is not taken as APPROVED and gives NONE. With
        // isEddRequired absent, getEddRequired is false.
        AppResultPojo unknown = new Gson().fromJson("{\"customerStatus\":\"approved\"}", AppResultPojo.class);
        response = ((ApiResult.Success<LoginOwnerResponse>) login(dataSource(unknown))).getValue();
        assertEquals(RegistrationStage.NONE, response.getRegistrationState());
        assertFalse(response.getEddRequired());
    }

    @Test
    public void aRefusedSignInIsAFailureCarryingTheServersError() throws Exception {
        // This reply reaches the failure callback because it is an ApplicationError. assertSame
        // then requires that same instance inside Failure, not a copy or a wrapper.
        OwletError refused = new OwletError();
        ApiResult<LoginOwnerResponse> result = login(dataSource(refused));
        assertSame(refused, ((ApiResult.Failure) result).getError());
    }
}
