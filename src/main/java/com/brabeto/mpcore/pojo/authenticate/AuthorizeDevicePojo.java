/*
 * Plain holder for a wait time, an int verified value and a session key with its remaining
 * seconds, each exposed through getters and setters that do no checks.
 */
package com.brabeto.mpcore.pojo.authenticate;

public
class AuthorizeDevicePojo {

	/**
	 * nextRequestWaitSec and verified are package-private primitives: other classes in the same
	 * package can read them directly, and they read 0 when never set.
	 */
	int			nextRequestWaitSec;
	int			verified;

	/**
	 * Private and boxed, so the session key and its remaining seconds stay null until set.
	 */
	private String	sessionKey;
	private Integer	sessionRemainingSeconds;

	public
	int getNextRequestWaitSec() {
		return nextRequestWaitSec;
	}

	/**
	 * The session accessors are final, so a subclass cannot override them, unlike the accessors
	 * for the two int fields.
	 */
	public final
	String getSessionKey() {
		return sessionKey;
	}

	public final
	Integer getSessionRemainingSeconds() {
		return sessionRemainingSeconds;
	}

	public
	int getVerified() {
		return verified;
	}

	public
	void setNextRequestWaitSec(int nextRequestWaitSec) {
		this.nextRequestWaitSec = nextRequestWaitSec;
	}

	public final
	void setSessionKey(String sessionKey) {
		this.sessionKey = sessionKey;
	}

	public final
	void setSessionRemainingSeconds(Integer sessionRemainingSeconds) {
		this.sessionRemainingSeconds = sessionRemainingSeconds;
	}

	public
	void setVerified(int verified) {
		this.verified = verified;
	}

}
