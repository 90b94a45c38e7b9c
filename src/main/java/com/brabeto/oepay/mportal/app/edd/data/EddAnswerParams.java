/*
 * Base for EDD questionnaire sections: each subclass turns its fields into a
 * question-code-to-answer map through toAnswerMap, and toPojo wraps that map as the request pojo.
 * The protected helpers turn nullable field values into answer strings and return null for an
 * unset field.
 */
package com.brabeto.oepay.mportal.app.edd.data;

import com.brabeto.mpcore.pojo.edd.EddQaAnswer;
import com.brabeto.mpcore.pojo.edd.EddQaAnswerPojo;
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Params for EDD answers.
 */
public abstract class EddAnswerParams {

    /**
     * Creates a request pojo.
     */
    public final EddQaAnswerPojo toPojo(EddMode eddMode, DateTimeFormatHelper dateTimeParser){
        EddQaAnswerPojo pojo = new EddQaAnswerPojo();
        // Answers come from the subclass for the given mode, and the list follows the map's
        // iteration order, so an insertion-ordered map gives answers in the order they were put.
        Map<String, String> eddAnswerMap = this.toAnswerMap(eddMode, dateTimeParser);
        ArrayList<EddQaAnswer> destination = new ArrayList<>(eddAnswerMap.size());

        for (Map.Entry<String, String> it : eddAnswerMap.entrySet()) {
            EddQaAnswer result = new EddQaAnswer(it.getKey(), it.getValue());

            destination.add(result);
        }

        pojo.setEddQaAnswerList(destination);
        return pojo;
    }

    protected final String yesNo(Boolean bool){
        // Three-way result: true gives "Y", false gives "N", and null stays null rather than
        // taking a default.
        return Intrinsics.areEqual(bool, true) ? "Y" : (Intrinsics.areEqual(bool, false) ? "N" : null);
    }

    protected final String intToString(Integer integer){
        return integer != null ? String.valueOf(integer.intValue()) : null;
    }

    protected final String formatDate(org.threeten.bp.LocalDate date, DateTimeFormatHelper dateTimeParser){
        return date != null ? dateTimeParser.formatLocalDate(date) : null;
    }

    protected final String decimalToString(BigDecimal bigDecimal){
        return bigDecimal != null ? bigDecimal.toString() : null;
    }

    /**
     * Gets the answers in questionCode to answer map.
     */
    public abstract Map<String, String> toAnswerMap(EddMode eddMode, DateTimeFormatHelper dateTimeParser);
}
