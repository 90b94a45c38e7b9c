/*
 * Callback for the settings request that maps the VO through
 * AutoSettlementSettings.Companion.fromVo. It resumes the continuation with ApiResult.Success, or
 * with ApiResult.Failure when the mapping yields null.
 */
package com.brabeto.oepay.mportal.autosettle.remote;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.merchant.AutoSettleSettingVo;
import com.brabeto.oepay.mportal.exception.ApplicationFailure;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.coroutines.Continuation;

public final class SettingsCallback
  extends CodeBlock<AutoSettleSettingVo>
{
  final Continuation continuation;

  SettingsCallback(Continuation continuation) {
    this.continuation = continuation;
  }
  
  @Override
  public void run(AutoSettleSettingVo vo) {
    // A VO that breaks the one-field-per-schedule rule makes fromVo return null, which leads to
    // the failure branch below rather than an exception.
    AutoSettlementSettings settings = AutoSettlementSettings.Companion.fromVo(vo);
    Continuation target = this.continuation;
    ApiResult result;
    if (settings == null) {
      // settings could not be mapped: fail with the default error
      result = new ApiResult.Failure(new ApplicationFailure(null, 1, null));
    } else {
      result = new ApiResult.Success(settings);
    } 
    target.resumeWith(result);
  }
}
