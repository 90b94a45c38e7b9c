/*
 * Gives the registration steps inherited from RegistrationApiManagerImpl Kotlin-friendly
 * signatures. Each public method takes an onSuccess and an onError function and wraps each one in
 * a new adapter object. It then forwards its remaining arguments, in the same order, to the
 * matching inherited method. The class keeps no state of its own and enforces no order between the
 * steps, so any sequencing is left to the inherited methods and the callers.
 */
package com.brabeto.oepay.mportal.core.api;

import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.mpcore.manager.impl.RegistrationApiManagerImpl;
import com.brabeto.mpcore.pojo.authenticate.AuthorizeDevicePojo;
import com.brabeto.mpcore.pojo.authenticate.EnquireEmailStatusPojo;
import com.brabeto.mpcore.pojo.authenticate.RegByPhoneNEmailPojo;
import com.brabeto.mpcore.pojo.authenticate.RegMerchantProfilePojo;
import com.brabeto.mpcore.pojo.authenticate.RegQAInfoPojo;
import com.brabeto.mpcore.pojo.authenticate.RegResendActivationCodePojo;
import com.brabeto.mpcore.pojo.authenticate.RegSendMerchantRegInfoPojo;
import com.brabeto.mpcore.pojo.authenticate.RegShareholderInfoPojo;
import com.brabeto.mpcore.util.constantsmap.Language;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RegistrationApi extends RegistrationApiManagerImpl {
   /**
    * The country code, number, email, password and language go unchanged to sendRegPhoneEmail, and
    * onSuccess expects a RegByPhoneNEmailPojo.
    */
   public final void registerByPhoneAndEmail(int countryCode, String mobileNumber, String email, String password, Language language, Function1<? super RegByPhoneNEmailPojo, Unit> onSuccess, Function1<? super ApplicationError, Unit> onError) {
      this.sendRegPhoneEmail(countryCode, mobileNumber, email, password, language, new RegByPhoneNEmailCallback(onSuccess), new ArgErrorListener(onError));
   }

   public final void resendActivationCode(Language language, Function1<? super RegResendActivationCodePojo, Unit> onSuccess, Function1<? super ApplicationError, Unit> onError) {
      this.requestActivationCode(language, new RegResendActivationCodeCallback(onSuccess), new ArgApplicationErrorBlock(onError));
   }

   /**
    * The staff code goes to verifyInternalChannelCode. The success value is a plain String passed
    * through StringCallback, and ApplicationErrorCallbackJ passes errors to onError; both skip a
    * null function.
    */
   public final void verifyStaffCode(String staffCode, Function1<? super String, Unit> onSuccess, Function1<? super ApplicationError, Unit> onError) {
      this.verifyInternalChannelCode(staffCode, new StringCallback(onSuccess), new ApplicationErrorCallbackJ(onError));
   }

   public final void activateDevice(Language language, String authCode, Function1<? super AuthorizeDevicePojo, Unit> onSuccess, Function1<? super ApplicationError, Unit> onError) {
      this.sendActivationCode(language, authCode, new AuthorizeDeviceCallback(onSuccess), new ArgErrorResultCallback(onError));
   }

   /**
    * onSuccess is typed on Void, whose only value is null, so it can signal completion but carry
    * no data.
    */
   public final void updateShareholderInfo(RegShareholderInfoPojo shareholderInfoPojo, Function1<? super Void, Unit> onSuccess, Function1<? super ApplicationError, Unit> onError) {
      this.editShareholderInfo(shareholderInfoPojo, new VoidResultCallback(onSuccess), new ArgErrorHandler(onError));
   }

   /**
    * This is the only method here that takes no input besides the two callbacks.
    */
   public final void checkEmailStatus(Function1<? super EnquireEmailStatusPojo, Unit> onSuccess, Function1<? super ApplicationError, Unit> onError) {
      this.enquireEmailStatus(new EnquireEmailStatusCallback(onSuccess), new ArgErrorBlock(onError));
   }

   public final void checkRegStatus(Language language, Function1<? super RegSendMerchantRegInfoPojo, Unit> onSuccess, Function1<? super ApplicationError, Unit> onError) {
      this.enquireRegStatus(language, new RegSendMerchantRegInfoCallback(onSuccess), new ArgErrorResultBlock(onError));
   }

   /**
    * VoidCallbackE and ApplicationErrorCallbackF hand results to onSuccess and onError, and each
    * skips its function when it is null.
    */
   public final void saveQaInfo(RegQAInfoPojo regQAInfoPojo, Function1<? super Void, Unit> onSuccess, Function1<? super ApplicationError, Unit> onError) {
      this.setQAInfo(regQAInfoPojo, new VoidCallbackE(onSuccess), new ApplicationErrorCallbackF(onError));
   }

   /**
    * profileImage is forwarded as the given String, and no encoding or size check is done here.
    */
   public final void uploadAvatar(String profileImage, Function1<? super Void, Unit> onSuccess, Function1<? super ApplicationError, Unit> onError) {
      this.uploadProfileImage(profileImage, new VoidCallbackG(onSuccess), new ApplicationErrorCallbackH(onError));
   }

   /**
    * VoidCallbackC delivers completion and ApplicationErrorCallbackD delivers failures. Both do
    * nothing when given a null function.
    */
   public final void saveMerchantProfile(RegMerchantProfilePojo merchantProfile, Function1<? super Void, Unit> onSuccess, Function1<? super ApplicationError, Unit> onError) {
      this.setMerchantProfile(merchantProfile, new VoidCallbackC(onSuccess), new ApplicationErrorCallbackD(onError));
   }

   /**
    * stockCode and marketType are passed through as given, and no range check on marketType
    * happens here.
    */
   public final void saveListedCompanyInfo(String stockCode, int marketType, Function1<? super Void, Unit> onSuccess, Function1<? super ApplicationError, Unit> onError) {
      this.setListedCompanyInfo(stockCode, marketType, new VoidCallbackA(onSuccess), new ApplicationErrorCallbackB(onError));
   }

   /**
    * Unlike updateShareholderInfo, success here returns a RegShareholderInfoPojo instead of Void.
    */
   public final void addShareholderEntry(RegShareholderInfoPojo regShareholderInfoPojo, Function1<? super RegShareholderInfoPojo, Unit> onSuccess, Function1<? super ApplicationError, Unit> onError) {
      this.addShareholderInfo(regShareholderInfoPojo, new ShareholderInfoCallback(onSuccess), new ShareholderInfoErrorCallback(onError));
   }

   /**
    * shareholderId is a long that is forwarded unchanged to deleteShareholderInfo.
    */
   public final void removeShareholder(long shareholderId, Function1<? super Void, Unit> onSuccess, Function1<? super ApplicationError, Unit> onError) {
      this.deleteShareholderInfo(shareholderId, new VoidCallback(onSuccess), new ArgErrorCallback(onError));
   }

   /**
    * The bank id, account number and holder name keep the same order as in setBankAccountInfo.
    */
   public final void saveBankAccountInfo(int bankId, String bankAccountNumber, String bankAccountHolderName, Function1<? super Void, Unit> onSuccess, Function1<? super ApplicationError, Unit> onError) {
      this.setBankAccountInfo(bankId, bankAccountNumber, bankAccountHolderName, new VoidEventCallback(onSuccess), new ArgErrorNotifier(onError));
   }
}
