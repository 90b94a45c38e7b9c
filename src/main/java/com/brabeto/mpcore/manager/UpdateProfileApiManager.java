/*
 * Declares callback-based contact-profile operations: email status and email requests, activation
 * codes, contact-info updates and phone authorization. Every method returns void and reports its
 * outcome through two CodeBlock callbacks, an UpdateContactProfileVo for success and an
 * ApplicationError for failure.
 */
package com.brabeto.mpcore.manager;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.mpcore.pojo.merchant.profile.UpdateContactProfileVo;

/**
 * Most operations take the user's id. updateContactInfoRequest takes the new email address and
 * phone instead, and resumeUpdateContactInfoRequest takes nothing but the two callbacks.
 */
public interface UpdateProfileApiManager {

	//enquire email status
	void enquireEmailStatus(Long userId, CodeBlock<UpdateContactProfileVo> successCallback, 
			CodeBlock<ApplicationError> errorCallback);

	//request email
	void requestEmail(Long userId, CodeBlock<UpdateContactProfileVo> successCallback, 
			CodeBlock<ApplicationError> errorCallback);

	//discard update contact info request
	void discardUpdateContactInfoRequest(Long userId, CodeBlock<UpdateContactProfileVo> successCallback, 
			CodeBlock<ApplicationError> errorCallback);
	
	//request additional activation code
	void requestAdditionalActivationCode (Long userId, CodeBlock<UpdateContactProfileVo> successCallback, 
			CodeBlock<ApplicationError> errorCallback);

	//update contact info request
	void updateContactInfoRequest(String emailAddress, String phone, CodeBlock<UpdateContactProfileVo> successCallback, 
			CodeBlock<ApplicationError> errorCallback);
	
	//resume update contact info request
	void resumeUpdateContactInfoRequest (CodeBlock<UpdateContactProfileVo> successCallback, 
			CodeBlock<ApplicationError> errorCallback);
	
	//authorize phone
	void authorizePhone(Long userId, String authorizationCode, CodeBlock<UpdateContactProfileVo> successCallback, 
			CodeBlock<ApplicationError> errorCallback);
	
	//authorize phone by password
	void authorizePhoneByPassword(Long userId, String password, CodeBlock<UpdateContactProfileVo> successCallback, 
			CodeBlock<ApplicationError> errorCallback);
}
