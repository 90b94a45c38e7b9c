/*
 * Typed getters and setters built over a store that holds only strings. Each setter turns its
 * value into a string and calls set, and each getter calls get and parses the string back. A null
 * value is written as set(key, null). A missing or unparseable string reads back as null, because
 * every parse sits inside a catch-all. This class adds only the conversions; the raw get and set
 * are not implemented here.
 */
package com.brabeto.mpcore.manager.impl.abstractimpl;

import com.brabeto.mpcore.base.KeyValueStore;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Date;
import java.util.Locale;

/**
 * Abstract because get and set are not implemented here; a concrete store only needs those two for
 * all ten typed methods to work.
 */
public abstract
class KeyValueStoreImpl
		implements
		KeyValueStore {

	/**
	 * getBigDecimal and setBigDecimal both use this pattern with US symbols, so the decimal point
	 * is always '.' whatever the device locale. It has no grouping and exactly one fraction digit,
	 * so setting 12.34 stores "12.3" and setting 5 stores "5.0".
	 */
	private static final String BIG_DECIMAL_PATTERN = "###0.0";

	/**
	 * setParseBigDecimal(true) makes parse return a BigDecimal rather than a Double. parse reads
	 * only a leading number, so "12.3x" gives 12.3, while "abc" throws and the result stays null.
	 */
	@Override
	public
	BigDecimal getBigDecimal(String key) {
		BigDecimal bigDecimal = null;
		String value = this.get(key);
		if (value != null) {
			try {
				DecimalFormat decimalFormat = new DecimalFormat(BIG_DECIMAL_PATTERN, new DecimalFormatSymbols(Locale.US));
				decimalFormat.setParseBigDecimal(true);
				bigDecimal = (BigDecimal)decimalFormat.parse(value);
			} catch (Exception e) {
				// unparseable values read as null
			}
		}
		return bigDecimal;
	}

	/**
	 * Boolean.valueOf never throws: "true" in any letter case gives TRUE and every other non-null
	 * string, such as "yes" or "1", gives FALSE. Only a missing key reads as null.
	 */
	@Override
	public
	Boolean getBoolean(String key) {
		Boolean booleanValue = null;
		String value = this.get(key);
		if (value != null) {
			try {
				booleanValue = Boolean.valueOf(value);
			} catch (Exception e) {
				// unparseable values read as null
			}
		}
		return booleanValue;
	}

	/**
	 * The stored string is epoch milliseconds as written by setDate, so "0" gives the epoch
	 * instant and a non-numeric string gives null.
	 */
	@Override
	public
	Date getDate(String key) {
		Date date = null;
		String value = this.get(key);
		if (value != null) {
			try {
				Long longValue = Long.valueOf(value);
				date = new Date(longValue.longValue());
			} catch (Exception e) {
				// unparseable values read as null
			}
		}
		return date;
	}

	/**
	 * A value outside the int range, such as "3000000000", fails Integer.valueOf and reads as
	 * null, although getLong would accept the same string.
	 */
	@Override
	public
	Integer getInteger(String key) {
		Integer intValue = null;
		String value = this.get(key);
		if (value != null) {
			try {
				intValue = Integer.valueOf(value);
			} catch (Exception e) {
				// unparseable values read as null
			}
		}
		return intValue;
	}

	/**
	 * Decimal strings such as "1.5" fail Long.valueOf and read as null.
	 */
	@Override
	public
	Long getLong(String key) {
		Long longValue = null;
		String value = this.get(key);
		if (value != null) {
			try {
				longValue = Long.valueOf(value);
			} catch (Exception e) {
				// unparseable values read as null
			}
		}
		return longValue;
	}

	/**
	 * Formatting rounds to one fraction digit using DecimalFormat's default half-even rounding, so
	 * any finer precision is lost on the round trip through getBigDecimal.
	 */
	@Override
	public
	void setBigDecimal(String key, BigDecimal value) {
		String stringValue = null;
		if (value != null) {
			DecimalFormat decimalFormat = new DecimalFormat(BIG_DECIMAL_PATTERN, new DecimalFormatSymbols(Locale.US));
			stringValue = decimalFormat.format(value);
		}
		this.set(key, stringValue);
	}

	@Override
	public
	void setBoolean(String key, Boolean value) {
		String stringValue = null;
		if (value != null) {
			stringValue = String.valueOf(value);
		}
		this.set(key, stringValue);
	}

	/**
	 * Stores getTime() as a decimal string, so getDate rebuilds the same instant and no time zone
	 * is involved.
	 */
	@Override
	public
	void setDate(String key, Date date) {
		String stringValue = null;
		if (date != null) {
			stringValue = String.valueOf(date.getTime());
		}
		this.set(key, stringValue);
	}

	@Override
	public
	void setInteger(String key, Integer value) {
		String stringValue = null;
		if (value != null) {
			stringValue = String.valueOf(value);
		}
		this.set(key, stringValue);
	}

	@Override
	public
	void setLong(String key, Long value) {
		String stringValue = null;
		if (value != null) {
			stringValue = String.valueOf(value);
		}
		this.set(key, stringValue);
	}

}
