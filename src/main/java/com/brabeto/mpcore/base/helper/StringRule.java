/*
 * Holds configurable constraints for one text value and reports each constraint the value breaks.
 * Callers set limits and flags through the setters, then call validate for the full set of checks
 * or validateForUi for presence and length checks only. isValid and isValidForUi test for an empty
 * error list. Every check runs on the trimmed string and adds its own Error, so one value can
 * produce several.
 */
package com.brabeto.mpcore.base.helper;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class StringRule {
	/**
	 * For each length limit, zero (the default) leaves its check off and any positive value turns
	 * it on.
	 */
	private int maxByteLength;
	private int maxLength;
	private int minLength;
	private int specificLength;
	
	private boolean isAllowEmoji;
	private boolean isAlpha;
	private boolean isAlphanumeric;
	private boolean isExtendedAscii;
	private boolean isNumeric;
	private boolean isRequired;
	
	private String regexPattern;

    /**
     * The errors in a result come in the order the checks run, not the order of this enum.
     */
    public enum Error {
        REQUIRED,
        NOT_EXTENDED_ASCII,
        NOT_ALPHANUMERIC,
        NOT_ALPHA,
        NOT_NUMERIC,
        LESS_THAN_LENGTH,
        GREATER_THAN_LENGTH,
        NOT_SPECIFIC_LENGTH,
        GREATER_THAN_BYTE_LENGTH,
		NOT_MATCH_REGEX
    }

	
	public int getMaxByteLength() {
		return maxByteLength;
	}

	public int getMaxLength() {
		return maxLength;
	}

	public int getMinLength() {
		return minLength;
	}

	public String getRegexPattern() {
		return regexPattern;
	}

	public int getSpecificLength() {
		return specificLength;
	}

	public boolean isAllowEmoji() {
		return isAllowEmoji;
	}

	public boolean isAlpha() {
		return isAlpha;
	}

	public boolean isAlphanumeric() {
		return isAlphanumeric;
	}

	public boolean isExtendedAscii() {
		return isExtendedAscii;
	}

	public boolean isNumeric() {
		return isNumeric;
	}

	public boolean isRequired() {
		return isRequired;
	}

	public boolean isValid(String s){
		return validate(s).size() == 0;
	}

	public boolean isValidForUi(String s){
		return validateForUi(s).size() == 0;
	}

	public void setAllowEmoji(boolean isAllowEmoji) {
		this.isAllowEmoji = isAllowEmoji;
	}

	public void setAlpha(boolean isAlpha) {
		this.isAlpha = isAlpha;
	}

	public void setAlphanumeric(boolean isAlphanumeric) {
		this.isAlphanumeric = isAlphanumeric;
	}

	public void setExtendedAscii(boolean isExtendedAscii) {
		this.isExtendedAscii = isExtendedAscii;
	}

	public void setMaxByteLength(int maxByteLength) {
		this.maxByteLength = maxByteLength;
	}

	public void setMaxLength(int maxLength) {
		this.maxLength = maxLength;
	}

	public void setMinLength(int minLength) {
		this.minLength = minLength;
	}

	public void setNumeric(boolean isNumeric) {
		this.isNumeric = isNumeric;
	}

	public void setRegexPattern(String regexPattern) {
		this.regexPattern = regexPattern;
	}

	public void setRequired(boolean isRequired) {
		this.isRequired = isRequired;
	}

	public void setSpecificLength(int specificLength) {
		this.specificLength = specificLength;
	}
	
	public List<Error> validate(String s){
		List<Error> errors = new ArrayList<Error>();
		// Trimming first means surrounding spaces count toward neither the length nor the pattern
		// checks; " ab " has length 2.
		String xx = s.trim();
		// The checks don't stop at the first failure, so an empty string with isRequired and
		// minLength 3 reports both REQUIRED and LESS_THAN_LENGTH.
		if (isRequired && (xx == null || xx.length() <= 0)){
			errors.add(Error.REQUIRED);
		}
        if (minLength > 0 && xx.length() < minLength){
        	errors.add(Error.LESS_THAN_LENGTH);
        }
        if (maxLength > 0 && xx.length() > maxLength){
        	errors.add(Error.GREATER_THAN_LENGTH);
        }
        if (specificLength > 0 && xx.length() != specificLength){
        	errors.add(Error.NOT_SPECIFIC_LENGTH);
        }
        if (maxByteLength > 0 && StringHelper.byteLength(xx) > maxByteLength){
            errors.add(Error.GREATER_THAN_BYTE_LENGTH);
        }
        // Accepts only characters from space (0x20) through 0xFF, so tabs, newlines and anything
        // above 0xFF fail. Each character pattern uses *, so an empty string passes all of them.
        if (isExtendedAscii && !Pattern.compile("^[\\x20-\\xFF]*$", Pattern.CASE_INSENSITIVE).matcher(xx).matches()){
        	errors.add(Error.NOT_EXTENDED_ASCII);
        }
        if (isAlphanumeric && !Pattern.compile("^[a-zA-Z0-9]*$", Pattern.CASE_INSENSITIVE).matcher(xx).matches()){
        	errors.add(Error.NOT_ALPHANUMERIC);
        }
        if (isNumeric && !Pattern.compile("^[0-9]*$", Pattern.CASE_INSENSITIVE).matcher(xx).matches()){
        	errors.add(Error.NOT_NUMERIC);
        }
        if (isAlpha && !Pattern.compile("^[a-zA-Z]*$", Pattern.CASE_INSENSITIVE).matcher(xx).matches()){
        	errors.add(Error.NOT_ALPHA);
        }
		// The regex must match the whole trimmed string, ignoring case. An empty value is tested
		// only when isRequired, so with pattern \d+ an optional empty field gets no
		// NOT_MATCH_REGEX.
		if (regexPattern != null && regexPattern.length() > 0) {
			if (isRequired || (!isRequired && xx != null && xx.length() > 0)) {
				if (!Pattern.compile(regexPattern, Pattern.CASE_INSENSITIVE).matcher(xx).matches()) {
					errors.add(Error.NOT_MATCH_REGEX);
				}
			}
		}
		return errors;
	}

	/**
	 * Runs the same presence, length and byte-length checks as validate, without the
	 * character-class and regex checks.
	 */
	public List<Error> validateForUi(String s){
		List<Error> errors = new ArrayList<Error>();
		String xx = s.trim();
		if (isRequired && (xx == null || xx.length() <= 0)){
			errors.add(Error.REQUIRED);
		}
        if (minLength > 0 && xx.length() < minLength){
        	errors.add(Error.LESS_THAN_LENGTH);
        }
        if (maxLength > 0 && xx.length() > maxLength){
        	errors.add(Error.GREATER_THAN_LENGTH);
        }
        if (specificLength > 0 && xx.length() != specificLength){
        	errors.add(Error.NOT_SPECIFIC_LENGTH);
        }
        if (maxByteLength > 0 && StringHelper.byteLength(xx) > maxByteLength){
            errors.add(Error.GREATER_THAN_BYTE_LENGTH);
        }
		return errors;
	}
}
