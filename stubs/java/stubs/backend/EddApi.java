/*
 * Part of the stand-in back-end (see Backend): the owner's due-diligence questionnaire
 * (transaction monitoring) - the questions a merchant is asked (standard pages by their ids,
 * tailored questions with their text), the answers sent back, and the flag it clears.
 */
package stubs.backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class EddApi {

    /** One question: a standard page's id (no text), or a tailored question's id and text. */
    public static final class Question {
        public final String id;
        public final String text;

        public Question(String id, String text) {
            this.id = id;
            this.text = text;
        }
    }

    private final Data data;
    /** The questions each merchant owes, by merchant id. */
    public final Map<Long, List<Question>> questions = new HashMap<>();
    /** The answers each merchant sent (answer id to text), by merchant id. */
    public final Map<Long, Map<String, String>> answers = new HashMap<>();

    EddApi(Data data, MerchantApi api) {
        this.data = data;
        // A merchant flagged at the start owes the standard questions.
        data.merchants.values().stream().filter(m -> m.eddRequired).forEach(m -> questions.put(m.id, List.of(new Question("EXT_TM_A", null))));
        api.route("merchant/{m}/edd/getEddTmQa", this::questions);
        api.route("merchant/{m}/edd/setEddTmQa", this::answer);
    }

    private List<Question> asked(long merchantId) {
        return questions.getOrDefault(merchantId, new ArrayList<>());
    }

    private void questions(MerchantApi.Call ctx) throws Http.Failure, IOException {
        ctx.session(false);
        Data.Merchant merchant = ctx.merchant(ctx.pathMerchant);
        // A merchant that owes no questionnaire has none to read, as it has none to answer.
        if (!merchant.eddRequired) {
            throw new Http.Failure(489);
        }
        Map<String, String> given = answers.getOrDefault(merchant.id, new HashMap<>());
        JSONArray list = new JSONArray();
        boolean standard = false;
        boolean tailor = false;
        for (Question q : asked(merchant.id)) {
            list.put(Http.json("eddQuestionId", q.id, "eddQuestionStr", q.text == null ? "" : q.text,
                    "eddAnswerStr", given.getOrDefault(q.id, "")));
            standard |= q.text == null;
            tailor |= q.text != null;
        }
        ctx.ok(Http.json("eddRequired", merchant.eddRequired, "deadlineDate", merchant.eddDeadlineDate,
                "standardQa", standard, "tailorQa", tailor, "eddQaQuestion", list));
    }

    /** Every tailored question needs an answer, and every answer must belong to a question asked. */
    private void answer(MerchantApi.Call ctx) throws Http.Failure, IOException {
        ctx.session(false);
        Data.Merchant merchant = ctx.merchant(ctx.pathMerchant);
        if (!merchant.eddRequired) {
            throw new Http.Failure(489);
        }
        String body = ctx.req.get("eddQaData");
        JSONArray list;
        try {
            list = body == null ? null : new JSONObject(body).optJSONArray("eddQaAnswerList");
        } catch (JSONException e) {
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
            String id = a.optString("eddAnswerId");
            boolean known = false;
            for (Question q : asked(merchant.id)) {
                known |= q.text == null ? id.startsWith(q.id) : id.equals(q.id);
            }
            if (!known) {
                throw new Http.Failure(450);
            }
            given.put(id, a.optString("eddAnswerStr"));
        }
        for (Question q : asked(merchant.id)) {
            if (q.text != null && given.getOrDefault(q.id, "").trim().isEmpty()) {
                throw new Http.Failure(450);
            }
        }
        answers.put(merchant.id, given);
        merchant.eddRequired = false;
        merchant.eddDeadlineDate = null;
        ctx.ok(new JSONObject());
    }
}
