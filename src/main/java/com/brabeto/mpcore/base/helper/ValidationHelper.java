package com.brabeto.mpcore.base.helper;

import java.util.regex.Pattern;

/**
 * The application helper for validation
 */
public class ValidationHelper {

	/** The email max length */
	private static final int EMAIL_MAX_LENGTH = 100;

	/** The display name max length */
	private static final int DISPLAY_NAME_MAX_LENGTH = 20;

	/** The password min length */
	private static final int PASSWORD_MIN_LENGTH = 8;

	/** The password max length */
	private static final int PASSWORD_MAX_LENGTH = 12;

	/** The cashier password min length */
	private static final int CASHIER_PASSWORD_MIN_LENGTH = 1;

	/** The cashier password max length */
	private static final int CASHIER_PASSWORD_MAX_LENGTH = 12;

	/** The phone number max length */
	private static final int PHONENUMBER_MAX_LENGTH = 8;

	/** The SMS max length */
	private static final int SMS_MAX_LENGTH = 6;

	/** The Long SMS max length */
	private static final int LONG_SMS_MAX_LENGTH = 8;

	/** The Email Regex */
	private static final String EMAIL_REGEX = "^[a-z0-9_+-.]+@([a-z0-9]([a-z0-9-]{0,61}[a-z0-9])?\\.)+([a-z0-9]([a-z0-9-]{0,61}[a-z0-9])?)$";

	/** The password regex */
	private static final String PASSWORD_REGEX = "^((?=.*[0-9])(?=.*[a-zA-Z]).{8,12})$";

	/** The cashier password regex */
	private static final String CASHIER_PASSWORD_REGEX = "^((?=.*[a-zA-Z0-9]).{1,12})$";

	/** The phone number regex */
	private static final String PHONENUMBER_REGEX = "^[456789]\\d{7}$";

	/** The contact number regex */
	private static final String CONTACT_NUMBER_REGEX = "^[0-9]{8}$";

	/** The SMS regex */
	private static final String SMS_REGEX = "[0-9]{6}";

	/** The Long SMS regex */
	private static final String LONG_SMS_REGEX = "[A-z0-9]{8}";

	/** The amount regex */
	private static final String AMOUNT_REGEX = "^(0\\.\\d{0,1}|(|[1-9]\\d*)(\\.?\\d{0,1})?)$";

	/** The HKID prefix regex */
	private static final String HKID_PREFIX_REGEX = "[A-Za-z]{1,2}";

	/** The HKID serial regex */
	private static final String HKID_SERIAL_REGEX = "(\\d){6}";

	/** The HKID check digit regex */
	private static final String HKID_CHECK_DIGIT_REGEX = "[Aa0-9]{1}";

	/** The HKID regex */
	private static final String HKID_REGEX = "[A-Z]{1,2}(\\d){6}[Aa0-9]{1}";

	/** The HKID regex bracket */
	private static final String HKID_REGEX_BRAKET = "[A-Z]{1,2}(\\d){6}\\([Aa0-9]{1}\\)";

	/** The NameEN regex */
	// Only start with uppercase alphabets
	// Characters include uppercase alphabets, lowercase alphabets, spaces and
	// underscores
	private static final String NAME_EN_REGEX = "^[A-Z][a-zA-Z _]*$";

	/** The NameZH regex */
	// The length of nameZH shall be within 30 characters and without special
	// characters
	private static final String NAME_ZH_REGEX = "^[^A-Za-z!@#\\$%\\^&\\*\\(\\)-_\\+=\\{\\}\\[\\]\\|\\:;'<>\\?,\\./~`]{1,30}$";

	/** The bank account number regex */
	private static final String BANK_ACCOUNT_NUMBER_REGEX = "[0-9]{6,9}";

	/** The bank branch code regex */
	private static final String BANK_BRANCH_CODE_REGEX = "[0-9]{3}";

	/**
	 * Eight digits only. getBRNumberRule pairs this with a specific length of 8.
	 */
	private static final String BRNumber_Regex = "^[0-9]{8}$";

	/**
	 * Validate the HKID
	 * 
	 * @param prefix
	 *            the HKID prefix
	 * @param serial
	 *            the HKID serial
	 * @param check
	 *            the HKID check digit
	 * @return the boolean of HKID
	 */
	private static boolean doValidateHKID(final String prefix,
			final String serial, final String check) {
		long sum = 0;

		// Only the prefix is trimmed. Serial and check must arrive without surrounding spaces, or
		// the regex checks reject them.
		String s_prefix = prefix.trim();

		// All three parts are checked before any arithmetic, so the parseInt calls below only ever
		// see single digits.
		if (!Pattern.matches(HKID_PREFIX_REGEX, s_prefix)) {
			return false;
		}
		if (!Pattern.matches(HKID_SERIAL_REGEX, serial)) {
			return false;
		}
		if (!Pattern.matches(HKID_CHECK_DIGIT_REGEX, check)) {
			return false;
		}

		// Letters map to 10..35 ('A' is 65, minus 55). A one-letter prefix is padded with 36 in
		// front. Weights run 9 and 8 over the prefix, then 7 down to 2 over the serial digits.
		if (s_prefix.length() == 2) {
			sum += 9 * (s_prefix.charAt(0) - 55);
			sum += 8 * (s_prefix.charAt(1) - 55);
		} else if (s_prefix.length() == 1) {
			sum += 9 * 36;
			sum += 8 * (s_prefix.charAt(0) - 55);
		}

		// For "A123456": 9*36 + 8*10 = 404, and 1*7 + 2*6 + 3*5 + 4*4 + 5*3 + 6*2 = 77, giving
		// 481.
		for (int i = 0; i < 6; i++) {
			int digit = Integer.parseInt(serial.substring(i, i + 1));
			sum += digit * (7 - i);
		}

		// Leaves a value from 0 to 10. For 481, 481 % 11 = 8 and (11 - 8) % 11 = 3, so the check
		// digit is '3'.
		sum = (11 - sum % 11) % 11;

		char checkChar = (char) ('0' + sum);
		if (sum == 11) {
			checkChar = 'A';
		}

		checkChar = Character.toUpperCase(checkChar);
		char s_check = Character.toUpperCase(check.charAt(0));

		// A result of 10 would give ':' from the '0' offset, so it is accepted only as 'A'. The
		// check character is compared case-insensitively.
		if ((s_check == 'A' && sum == 10) || checkChar == s_check) {
			return true;
		}

		return false;
	}

	/**
	 * Get the amount applicaton rule
	 * 
	 * @return the amount string rule
	 */
	public static StringRule getAmountRule() {
		StringRule rule = getRequiredRule();
		// Accepts at most one decimal place and no leading zero on the whole part. "0", "12.5" and
		// ".5" match; "12.50" and "012" do not.
		rule.setRegexPattern(AMOUNT_REGEX);
		return rule;
	}

	/**
	 * get the BR number rule
	 * 
	 * @return the BR number
	 */
	public static StringRule getBRNumberRule() {
		StringRule rule = getRequiredRule();
		rule.setRegexPattern(BRNumber_Regex);
		rule.setSpecificLength(8);
		return rule;
	}

	/**
	 * Get the bank account number rule
	 * 
	 * @return the bank account number string rule
	 */
	public static StringRule getBankAccountNumberRule() {
		StringRule rule = getRequiredRule();
		rule.setRegexPattern(BANK_ACCOUNT_NUMBER_REGEX);
		rule.setMaxLength(9);
		// These bounds mirror the {6,9} digit range in the regex.
		rule.setMinLength(6);
		return rule;
	}

	/**
	 * Get the bank branch code rule
	 * 
	 * @return the bank branch code string rule
	 */
	public static StringRule getBankBranchCodeRule() {
		StringRule rule = getRequiredRule();
		rule.setRegexPattern(BANK_BRANCH_CODE_REGEX);
		rule.setSpecificLength(3);
		return rule;
	}

	/**
	 * Get the Cashier password rule
	 * 
	 * @return the cashier password string rule
	 */
	public static StringRule getCashierPasswordRule() {
		StringRule rule = getRequiredRule();
		rule.setRegexPattern(CASHIER_PASSWORD_REGEX);
		// The regex only needs one letter or digit somewhere within 1 to 12 characters.
		rule.setMinLength(CASHIER_PASSWORD_MIN_LENGTH);
		rule.setMaxLength(CASHIER_PASSWORD_MAX_LENGTH);
		return rule;
	}

	/**
	 * Get the contact number rule
	 * 
	 * @return the contact number string rule
	 */
	public static StringRule getContactNumberRule() {
		StringRule rule = getRequiredRule();
		rule.setRegexPattern(CONTACT_NUMBER_REGEX);
		rule.setSpecificLength(8);
		return rule;
	}

	/**
	 * Get the display name rule
	 * 
	 * @return the display name string rule
	 */
	public static StringRule getDisplayNameRule() {
		StringRule rule = getRequiredRule();
		rule.setMaxLength(DISPLAY_NAME_MAX_LENGTH);
		return rule;
	}

	/**
	 * Get the email rule
	 * 
	 * @return the email string rule
	 */
	public static StringRule getEmailRule() {
		StringRule rule = getRequiredRule();
		rule.setRegexPattern(EMAIL_REGEX);
		rule.setMaxLength(EMAIL_MAX_LENGTH);
		return rule;
	}

	/**
	 * Get the Long SMS rule
	 * 
	 * @return the Long SMS string rule
	 */
	public static StringRule getLongSMSRule() {
		StringRule rule = getRequiredRule();
		rule.setRegexPattern(LONG_SMS_REGEX);
		rule.setSpecificLength(8);
		rule.setMaxLength(LONG_SMS_MAX_LENGTH);
		return rule;
	}

	/**
	 * Get the name(english) rule
	 * 
	 * @return the name(english) string rule
	 */
	public static StringRule getNameEnRule() {
		StringRule rule = getRequiredRule();
		rule.setRegexPattern(NAME_EN_REGEX);
		return rule;
	}

	/**
	 * Get the name(chinese) rule
	 * 
	 * @return the name(chinese) string rule
	 */
	public static StringRule getNameZhRule() {
		StringRule rule = getRequiredRule();
		rule.setRegexPattern(NAME_ZH_REGEX);
		// These bounds mirror the regex's {1,30} length.
		rule.setMinLength(1);
		rule.setMaxLength(30);
		return rule;
	}

	/**
	 * Get the login password rule
	 * 
	 * @return the login password string rule
	 */
	public static StringRule getPasswordRule() {
		StringRule rule = getRequiredRule();
		rule.setRegexPattern(PASSWORD_REGEX);
		// Length bounds mirror the regex's {8,12}. The regex also needs at least one digit and one
		// letter.
		rule.setMinLength(PASSWORD_MIN_LENGTH);
		rule.setMaxLength(PASSWORD_MAX_LENGTH);
		return rule;
	}

	/**
	 * Get the phone number rule
	 * 
	 * @return the phone number string rule
	 */
	public static StringRule getPhoneNumberRule() {
		StringRule rule = getRequiredRule();
		// Eight digits whose first digit is 4 to 9.
		rule.setRegexPattern(PHONENUMBER_REGEX);
		rule.setSpecificLength(PHONENUMBER_MAX_LENGTH);
		rule.setMaxLength(PHONENUMBER_MAX_LENGTH);
		return rule;
	}

	/**
	 * Get the required rule
	 * 
	 * @return the required string rule
	 */
	public static StringRule getRequiredRule() {
		// Each call builds a fresh rule, so the getters above can add constraints without altering
		// rules handed out earlier.
		StringRule rule = new StringRule();
		rule.setRequired(true);
		return rule;
	}

	/**
	 * Get the SMS rule
	 * 
	 * @return the SMS string rule
	 */
	public static StringRule getSMSRule() {
		StringRule rule = getRequiredRule();
		rule.setRegexPattern(SMS_REGEX);
		rule.setSpecificLength(6);
		rule.setMaxLength(SMS_MAX_LENGTH);
		return rule;
	}

	/**
	 * Validate the HKID
	 * 
	 * @param hkid
	 *            the HKID
	 * @return true if HKID valid
	 */
	public static boolean validateHKID(final String hkid) {
		// A null hkid makes Pattern.matches throw NullPointerException. The plain form has no
		// brackets, for example "A1234563".
		if (Pattern.matches(HKID_REGEX, hkid)) {
			// A digit at index 1 means a one-letter prefix. Otherwise the prefix is two letters
			// and every later index shifts by one.
			if (Character.isDigit(hkid.charAt(1))) {
				return doValidateHKID(hkid.substring(0, 1),
						hkid.substring(1, 7), hkid.substring(7, 8));
			}
			return doValidateHKID(hkid.substring(0, 2), hkid.substring(2, 8),
					hkid.substring(8, 9));
		} else if (Pattern.matches(HKID_REGEX_BRAKET, hkid)) {
			// In the bracketed form, '(' sits where the plain form keeps its check digit, so the
			// check digit is read one place later.
			if (Character.isDigit(hkid.charAt(1))) {
				return doValidateHKID(hkid.substring(0, 1),
						hkid.substring(1, 7), hkid.substring(8, 9));
			}
			return doValidateHKID(hkid.substring(0, 2), hkid.substring(2, 8),
					hkid.substring(9, 10));
		}
		return false;
	}

}
