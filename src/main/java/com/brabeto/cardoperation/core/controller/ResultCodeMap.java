/*
 * Translates the R-prefixed status codes of card operations into CardOperationResult.ResultCode
 * values through one static lookup table. The table is filled once when the class is initialized
 * and is read with statusByCode.get(code); a code not listed, such as R4, yields null. Several
 * codes share one result, so the mapping cannot be reversed to a unique code.
 */
package com.brabeto.cardoperation.core.controller;

import com.brabeto.cardoperation.payment.result.CardOperationResult;

import java.util.HashMap;

/**
 * Holds no instance state; all access goes through the static field.
 */
public class ResultCodeMap {
	/**
	 * Public and mutable, so any caller can add or replace entries; the static block below runs
	 * before the first access to the field.
	 */
	public static final HashMap<String, CardOperationResult.ResultCode> statusByCode = new HashMap<String, CardOperationResult.ResultCode>();
	static {
		// R0 is the code the wait thread starts each run with and the one getResult() searches for
		// in the response text.
		statusByCode.put("R0", CardOperationResult.ResultCode.SUCCESS);
		// R1 is what CardOpController.setRetryState() sets on failure, so a failed run with no
		// server code reports BAD_TAP; R2 and R10 report the same.
		statusByCode.put("R1", CardOperationResult.ResultCode.BAD_TAP);
		statusByCode.put("R2", CardOperationResult.ResultCode.BAD_TAP);

		statusByCode.put("R3", CardOperationResult.ResultCode.NETWORK_ISSUE);
		// R5 and R7 both report CARD_BLOCKED.
		statusByCode.put("R5", CardOperationResult.ResultCode.CARD_BLOCKED);
		statusByCode.put("R7", CardOperationResult.ResultCode.CARD_BLOCKED);
		statusByCode.put("R9", CardOperationResult.ResultCode.CARD_INVALID);

		statusByCode.put("R10", CardOperationResult.ResultCode.BAD_TAP);

		/*
		 * AAVS error code
		 */

		statusByCode.put("R26", CardOperationResult.ResultCode.NO_AAVS_RECORD);
		statusByCode.put("R27", CardOperationResult.ResultCode.AAVS_NO_UPDATE_REQUIRED);
		statusByCode.put("R28", CardOperationResult.ResultCode.AAVS_UPDATE_FAILED);
		statusByCode.put("R29", CardOperationResult.ResultCode.AAVS_UNABLE_CREATE_TRANSACTION);
		statusByCode.put("R30", CardOperationResult.ResultCode.INPUT_INCORRECT);
		statusByCode.put("R33", CardOperationResult.ResultCode.NO_REWARDS_RECORD);
		statusByCode.put("R37", CardOperationResult.ResultCode.REWARDS_ALREADY_ACTIVATED);
		statusByCode.put("R43", CardOperationResult.ResultCode.DEDUCT_OVER_MAXIMUM_RV);
		statusByCode.put("R45", CardOperationResult.ResultCode.CARD_ID_NOT_MATCH);
		statusByCode.put("R46", CardOperationResult.ResultCode.TOO_MANY_FAIL_ATTEMPT);
		statusByCode.put("R47", CardOperationResult.ResultCode.INCOMPLETE);
		statusByCode.put("R49", CardOperationResult.ResultCode.UNCONFIRMABLE);

		statusByCode.put("R60", CardOperationResult.ResultCode.NOT_REGISTERED);
		statusByCode.put("R61", CardOperationResult.ResultCode.REGISTRATION_IN_PROGRESS);
		statusByCode.put("R62", CardOperationResult.ResultCode.NOT_REGISTERED);
		statusByCode.put("R63", CardOperationResult.ResultCode.REGISTRATION_REMOVED);
		statusByCode.put("R64", CardOperationResult.ResultCode.ENQUIRY_TOKEN_INVALID);

		// R66 and R92 also map to SUCCESS, so comparing a code with R0 alone finds only one of the
		// three success codes; looking it up here covers all of them.
		statusByCode.put("R66", CardOperationResult.ResultCode.SUCCESS);

		// Entries are not in numeric order, which a HashMap ignores; each key appears once, since
		// a repeated key would silently overwrite the earlier entry.
		statusByCode.put("R51", CardOperationResult.ResultCode.UNCONFIRMABLE);
		statusByCode.put("R52", CardOperationResult.ResultCode.TIMEOUT);
		statusByCode.put("R57", CardOperationResult.ResultCode.BRUTE_FORCE);
		statusByCode.put("R58", CardOperationResult.ResultCode.OVER_TRANSACTION_MONTHLY_LIMIT);
		statusByCode.put("R59", CardOperationResult.ResultCode.UNCONFIRMABLE);

		statusByCode.put("R68", CardOperationResult.ResultCode.BAYMAX_AFFECTED_AND_INACTIVE);

		statusByCode.put("R71", CardOperationResult.ResultCode.INPUT_INCORRECT);
		statusByCode.put("R90", CardOperationResult.ResultCode.UPDATE);
		statusByCode.put("R91", CardOperationResult.ResultCode.INVALID_PAYMENT_METHOD);
		statusByCode.put("R92", CardOperationResult.ResultCode.SUCCESS);
		statusByCode.put("R93", CardOperationResult.ResultCode.ALREADY_SUCCESS_BY_OEPAY);
		statusByCode.put("R96", CardOperationResult.ResultCode.ALREADY_SUCCESS_BLOCK_CARD);

		statusByCode.put("R101", CardOperationResult.ResultCode.PASS_SSP_BLOCK_ENCODE);
		statusByCode.put("R102", CardOperationResult.ResultCode.PASS_RECORD_NOT_FOUND);

		statusByCode.put("R103", CardOperationResult.ResultCode.CONCESSION_NOT_MATCH);
		statusByCode.put("R104", CardOperationResult.ResultCode.PASS_ALREADY_EXIST);
		statusByCode.put("R105", CardOperationResult.ResultCode.PASS_CONFLICT_EXCEPTION);

		statusByCode.put("R110", CardOperationResult.ResultCode.INPUT_INCORRECT);
		statusByCode.put("R111", CardOperationResult.ResultCode.INPUT_INCORRECT);

		// R112 to R118 and R120 share UPGRADE_AAVS_EXCEPTION, while R119 and R121 between them map
		// to CARD_INVALID.
		statusByCode.put("R112", CardOperationResult.ResultCode.UPGRADE_AAVS_EXCEPTION);
		statusByCode.put("R113", CardOperationResult.ResultCode.UPGRADE_AAVS_EXCEPTION);
		statusByCode.put("R114", CardOperationResult.ResultCode.UPGRADE_AAVS_EXCEPTION);
		statusByCode.put("R115", CardOperationResult.ResultCode.UPGRADE_AAVS_EXCEPTION);
		statusByCode.put("R116", CardOperationResult.ResultCode.UPGRADE_AAVS_EXCEPTION);
		statusByCode.put("R117", CardOperationResult.ResultCode.UPGRADE_AAVS_EXCEPTION);
		statusByCode.put("R118", CardOperationResult.ResultCode.UPGRADE_AAVS_EXCEPTION);
		statusByCode.put("R119", CardOperationResult.ResultCode.CARD_INVALID);
		statusByCode.put("R120", CardOperationResult.ResultCode.UPGRADE_AAVS_EXCEPTION);
		statusByCode.put("R121", CardOperationResult.ResultCode.CARD_INVALID);
		statusByCode.put("R123", CardOperationResult.ResultCode.UPGRADE_AAVS_NO_RECORD_FOUND_EXCEPTION);

		// R124 to R127 map to one result; R128 has no entry and returns null.
		statusByCode.put("R124", CardOperationResult.ResultCode.KMB_EXCEPTION);
		statusByCode.put("R125", CardOperationResult.ResultCode.KMB_EXCEPTION);
		statusByCode.put("R126", CardOperationResult.ResultCode.KMB_EXCEPTION);
		statusByCode.put("R127", CardOperationResult.ResultCode.KMB_EXCEPTION);
		statusByCode.put("R129", CardOperationResult.ResultCode.PASS_PRIVILEGE_FOUND_EXCEPTION);

		// Matching is by exact string, so "R01" would not match R1.
		statusByCode.put("R1000", CardOperationResult.ResultCode.WRITE_CARD_NETWORK_EXCEPTION);
	}
}
