/*
 * Immutable pair of a year and a month: both fields are final and there are no setters.
 */
package com.brabeto.mpcore.pojo.merchant;

/**
 * One monthly statement, by year and month (1 to 12).
 */
public class StatementMonth {

    private final Integer year;
    private final Integer month;

    /**
     * Both values are stored exactly as given.
     */
    public StatementMonth(Integer year, Integer month) {
        this.year = year;
        this.month = month;
    }

    public Integer getYear() {
        return year;
    }

    public Integer getMonth() {
        return month;
    }

}
