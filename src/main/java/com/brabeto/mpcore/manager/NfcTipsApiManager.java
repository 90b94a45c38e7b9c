/*
 * Declares two callback methods for NFC tips: one delivers the available versions, and the other
 * delivers the tips for a given language and version string.
 */
package com.brabeto.mpcore.manager;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.mpcore.pojo.nfctips.NfcTipsVersionsVo;
import com.brabeto.mpcore.pojo.nfctips.NfcTipsVo;

public interface NfcTipsApiManager {

    void getNfcTipsVersions(CodeBlock<NfcTipsVersionsVo> onSuccess, CodeBlock<ApplicationError> errorBlock);

    void getNfcTips(String language, String version, CodeBlock<NfcTipsVo> onSuccess, CodeBlock<ApplicationError> errorBlock);
}
