/*
 * Carries a list of NotifyMsgVo messages; the list is null until setNotifyMsgs is called.
 */
package com.brabeto.mpcore.pojo.merchant;

import java.util.List;

public class NotifyMsgResult {
	List<NotifyMsgVo> notifyMsgs;

	public List<NotifyMsgVo> getNotifyMsgs() {
		return notifyMsgs;
	}

	public void setNotifyMsgs(List<NotifyMsgVo> notifyMsgs) {
		this.notifyMsgs = notifyMsgs;
	}
}
