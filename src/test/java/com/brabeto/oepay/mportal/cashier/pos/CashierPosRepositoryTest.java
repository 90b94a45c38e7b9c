/*
 * Tests the POS repository through the static manager field on ServiceLocator. Before each
 * repository is built, that field is set to an anonymous subclass that answers the list call from
 * a given list, or fails with a fixed error when the list is null, and records which till id
 * sign-in was called with. The test expects only the complete entry of two to be listed, selecting
 * till 7 to succeed with true and reach the manager with 7, and a null list to fail with that same
 * error object. The field is cleared after each test.
 */
package com.brabeto.oepay.mportal.cashier.pos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.mpcore.base.error.OwletError;
import com.brabeto.mpcore.manager.impl.AuthenticateCashierApiManagerImpl;
import com.brabeto.mpcore.pojo.authenticate.cashier.ShopPosFromTentCardVo;
import com.brabeto.mpcore.pojo.authenticate.cashier.ShopPosVoList;
import com.brabeto.oepay.mportal.ServiceLocator;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.result.ApiResult;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** Choosing the cashier's POS: the shops' tills as the server lists them, and binding the session to one. */
public class CashierPosRepositoryTest {

    /**
     * The failure result is checked by identity, so it must carry this exact instance.
     */
    private final ApplicationError refused = new OwletError();
    /**
     * posId passed to the sign-in call; null until selectPos runs.
     */
    private Long chosen;

    @After
    public void unwire() {
        // The field is static, so leaving it set would carry this manager into later tests.
        ServiceLocator.authenticateCashierApiManager = null;
    }

    private CashierPosRepository repository(ShopPosVoList list) {
        // Set before the repository is built; each call to repository() replaces the manager that
        // earlier repositories also see.
        ServiceLocator.authenticateCashierApiManager = new AuthenticateCashierApiManagerImpl() {
            @Override
            public void getShopPosList(CodeBlock<ShopPosVoList> success, CodeBlock<ApplicationError> failure) {
                // A null list takes the failure path with the shared error.
                if (list == null) failure.run(refused); else success.run(list);
            }

            @Override
            public void signInTentCardbyPosId(Long posId, CodeBlock<ShopPosFromTentCardVo> success, CodeBlock<ApplicationError> failure) {
                chosen = posId;
                success.run(new ShopPosFromTentCardVo());
            }
        };
        return new CashierPosRepository(new CashierPosApiImpl(new CoroutineContexts()));
    }

    @Test
    public void theTillsListedInFullAreOffered_aChosenTillSignsTheSessionIn_aRefusalIsAFailure() throws Exception {
        // The second entry has no posId, so only the first can be listed.
        ShopPosVoList list = new Gson().fromJson("{\"resultList\":[{\"shopId\":1,\"shopName\":\"Main\",\"posId\":7,\"posName\":\"Till 1\"},"
                + "{\"shopId\":1,\"shopName\":\"Main\",\"posName\":\"no id\"}]}", ShopPosVoList.class);
        CashierPosRepository repository = repository(list);
        List<ShopPos> tills = ((ApiResult.Success<List<ShopPos>>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> repository.getShopPosList(c))).getValue();
        assertEquals(1, tills.size());
        assertEquals("Till 1", tills.get(0).getPosName());

        // Till 7 is the posId of the one complete entry.
        Object selected = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> repository.selectPos(7L, c));
        assertEquals(Boolean.TRUE, ((ApiResult.Success<?>) selected).getValue());
        assertEquals(Long.valueOf(7), chosen);

        // This call builds a new repository with a null list, which also replaces the static
        // manager, so the list call fails.
        Object failed = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> repository(null).getShopPosList(c));
        assertSame(refused, ((ApiResult.Failure) failed).getError());
    }
}
