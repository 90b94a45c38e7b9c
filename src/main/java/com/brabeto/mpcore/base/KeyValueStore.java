/*
 * String-keyed storage contract with raw string get and set plus typed setters and getters for
 * BigDecimal, Boolean, Date, Integer and Long; implementations choose how values are stored and
 * converted.
 */
package com.brabeto.mpcore.base;

import java.math.BigDecimal;
import java.util.Date;

public interface KeyValueStore {

    void set(String key, String value);

    String get(String key);

    void setBigDecimal(String key, BigDecimal value);

    void setBoolean(String key, Boolean value);

    void setDate(String key, Date value);

    void setInteger(String key, Integer value);

    void setLong(String key, Long value);

    BigDecimal getBigDecimal(String key);

    Boolean getBoolean(String key);

    Date getDate(String key);

    Integer getInteger(String key);

    Long getLong(String key);

}
