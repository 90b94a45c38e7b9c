/*
 * Tests the bank-transfer repository by driving it through a dynamic proxy of the transfer API
 * that records each call's arguments and answers through that call's callback. The first test asks
 * for history page index 3 and checks the date window that was sent against the repository's own
 * page ranges. The second builds an instruction reply from JSON, passes it back through the proxy,
 * and checks both the parsed status and the amount that was sent. Both tests build the repository
 * the same way, so each one's only call is at index 0 of the record.
 */
package com.brabeto.oepay.mportal.bank.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.manager.BankFundTransferApiManager;
import com.brabeto.mpcore.pojo.bank.AchDisplayVo;
import com.brabeto.mpcore.pojo.bank.AchDisplayVoList;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;
import com.brabeto.oepay.mportal.core.locale.LanguageResolver;
import com.brabeto.oepay.mportal.result.ApiResult;
import com.google.gson.Gson;

import org.junit.Test;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.format.DateTimeFormatter;

import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** Transfer to bank: the history in four three-month pages, and a confirmed transfer instruction. */
public class BankInfoRepositoryTest {

    /**
     * Arguments of every proxied API call, kept in call order; each test makes one call and reads
     * index 0.
     */
    private final List<Object[]> requests = new ArrayList<>();

    private BankInfoRepository repository(AchDisplayVo instruction) {
        // The proxy answers only the two methods these tests reach. The history call gets an empty
        // list through its fifth argument, its callback, and the instruction call gets the given
        // reply through its third. Any other method throws, so an unexpected call fails the test.
        // The callbacks carry the result, so the proxy returns null.
        BankFundTransferApiManager api = (BankFundTransferApiManager) Proxy.newProxyInstance(
                BankFundTransferApiManager.class.getClassLoader(), new Class<?>[]{BankFundTransferApiManager.class},
                (proxy, method, args) -> {
                    requests.add(args);
                    if (method.getName().equals("getAchReqList")) ((CodeBlock) args[4]).run(new AchDisplayVoList());
                    else if (method.getName().equals("createAchInstruction")) ((CodeBlock) args[2]).run(instruction);
                    else throw new UnsupportedOperationException(method.getName());
                    return null;
                });
        // The date helper works at a fixed UTC+8 offset, so the window it formats does not depend
        // on the machine's zone.
        DateTimeFormatHelper dates = new DateTimeFormatHelper(ZoneOffset.ofHours(8), new LanguageResolver());
        return new BankInfoRepository(new BankFundTransferRepositoryImpl(new CoroutineContexts(), dates, new LanguageResolver(), api));
    }

    @Test
    public void historyPagesAskForConsecutiveThreeMonthWindows() throws Exception {
        BankInfoRepository repository = repository(null);
        // runBlocking hands the lambda's second parameter, the continuation, to the suspending
        // call for page index 3.
        Object page = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> repository.getAchPagedTransactions(3, c));
        assertTrue(((ApiResult.Success<?>) page).getValue() instanceof List);

        DateTimeFormatter sent = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss:SSS");
        // The sent strings carry no zone and put a colon before the milliseconds. Appending "Z"
        // lets both ends parse with the same offset, so the three-month gap between them is
        // unchanged.
        OffsetDateTime from = OffsetDateTime.parse((String) requests.get(0)[0] + "Z", DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss:SSSX"));
        OffsetDateTime to = OffsetDateTime.parse((String) requests.get(0)[1] + "Z", DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss:SSSX"));
        assertEquals(to.minusMonths(3), from);
        // The request for index 3 must start exactly where the fourth range starts, formatted in
        // the sent pattern.
        assertEquals(repository.getPageRanges().get(3).getStart().format(sent), requests.get(0)[0]);
        // The pages are back to back: page 2 starts at the instant page 3 ends, so no span is left
        // out or counted twice.
        assertEquals(repository.getPageRanges().get(2).getStart(), repository.getPageRanges().get(3).getEndInclusive());
        assertEquals(4, repository.getPageRanges().size());
    }

    @Test
    public void aTransferInstructionIsReadFromTheServersReply() throws Exception {
        // The reply JSON gives status ACCEPT, an apply date, a bank-in amount of 980 and a fee of
        // 20.
        AchDisplayVo reply = new Gson().fromJson("{\"status\":\"ACCEPT\",\"applyDate\":\"2024-05-01 10:00:00\",\"bankInAmount\":980,\"feeAmount\":20}", AchDisplayVo.class);
        BankInfoRepository repository = repository(reply);
        AchInstruction instruction = ((ApiResult.Success<AchInstruction>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> repository.createAchInstruction(new BigDecimal(1000), new BigDecimal(20), c))).getValue();
        assertEquals(AchInstruction.AchInstructionStatus.ACCEPT, instruction.getStatus());
        // The API's first argument is the requested 1000, not the 980 bank-in amount from the
        // reply.
        assertEquals(new BigDecimal(1000), requests.get(0)[0]);
    }
}
