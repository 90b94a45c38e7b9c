/*
 * Immutable value built from an UpdateContactProfileVo by the nested Factory, which is reached
 * through Companion; the contact-profile success blocks call Companion.create and pass the result
 * to a waiting coroutine. Creation turns the raw verified number into a Boolean and converts a
 * wait in seconds into an absolute next-request time. It also rejects responses that lack a change
 * id or a status.
 */
package com.brabeto.oepay.mportal.merchant.profile.data;

import com.brabeto.mpcore.pojo.merchant.profile.UpdateContactProfileResultVo;
import com.brabeto.mpcore.pojo.merchant.profile.UpdateContactProfileStatus;
import com.brabeto.mpcore.pojo.merchant.profile.UpdateContactProfileVo;

import java.util.Objects;

import org.threeten.bp.OffsetDateTime;

public final class UpdateContactInfoStatus {
	/**
	 * The only Factory instance in this code, since Factory's constructor is private.
	 */
	public static final Factory Companion = new Factory();
	
	private final UpdateContactProfileStatus updateProfileStatus;
	
	/**
	 * Primitive because create refuses to build a status without a change id.
	 */
	private final long changeInfoId;
	
	/**
	 * Absolute time computed once from the wait seconds when create runs, and never refreshed
	 * afterwards.
	 */
	private final OffsetDateTime nextRequestAvailableTime;
	
	private final Integer nextRequestWaitSeconds;
	
	private final String deviceAuthCodePrefix;
	
	private final String emailAddress;
	
	private final Boolean verified;
	
	public final Boolean getVerified() {
		return this.verified;
	}
	
	public final String getEmailAddress() {
		return this.emailAddress;
	}
	
	public final String getDeviceAuthCodePrefix() {
		return this.deviceAuthCodePrefix;
	}
	
	public final OffsetDateTime getNextRequestAvailableTime() {
		return this.nextRequestAvailableTime;
	}
	
	public final UpdateContactProfileStatus getUpdateProfileStatus() {
		return this.updateProfileStatus;
	}
	
	/**
	 * Stores its arguments without checks, so every reference field may be null here; create is
	 * the place that enforces a non-null status.
	 */
	public UpdateContactInfoStatus(Boolean verified, String emailAddress, String deviceAuthCodePrefix, Integer nextRequestWaitSeconds, OffsetDateTime nextRequestAvailableTime, long changeInfoId, UpdateContactProfileStatus updateProfileStatus) {
		this.verified = verified;
		this.emailAddress = emailAddress;
		this.deviceAuthCodePrefix = deviceAuthCodePrefix;
		this.nextRequestWaitSeconds = nextRequestWaitSeconds;
		this.nextRequestAvailableTime = nextRequestAvailableTime;
		this.changeInfoId = changeInfoId;
		this.updateProfileStatus = updateProfileStatus;
	}
	
	public final long getChangeInfoId() {
		return this.changeInfoId;
	}
	
	/**
	 * Compares all seven fields, and a null matches only null. Because nextRequestAvailableTime
	 * comes from the clock, two statuses created from the same response at different moments are
	 * unequal.
	 */
	@Override
	public boolean equals(Object o) {
		if (this != o) {
			if (o instanceof UpdateContactInfoStatus) {
				UpdateContactInfoStatus other = (UpdateContactInfoStatus) o;
				if (Objects.equals(verified, other.verified) && Objects.equals(emailAddress, other.emailAddress)
						&& Objects.equals(deviceAuthCodePrefix, other.deviceAuthCodePrefix)
						&& Objects.equals(nextRequestWaitSeconds, other.nextRequestWaitSeconds)
						&& Objects.equals(nextRequestAvailableTime, other.nextRequestAvailableTime)
						&& changeInfoId == other.changeInfoId
						&& Objects.equals(updateProfileStatus, other.updateProfileStatus)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}
	
	/**
	 * Folds each field into a running hash multiplied by 31, counting null as 0. The long id is
	 * reduced by XOR of its high and low 32 bits, so an id of 5 contributes 5.
	 */
	@Override
	public int hashCode() {
		int hash = (verified != null ? verified.hashCode() : 0) * 31;
		hash = (hash + (emailAddress != null ? emailAddress.hashCode() : 0)) * 31;
		hash = (hash + (deviceAuthCodePrefix != null ? deviceAuthCodePrefix.hashCode() : 0)) * 31;
		hash = (hash + (nextRequestWaitSeconds != null ? nextRequestWaitSeconds.hashCode() : 0)) * 31;
		hash = (hash + (nextRequestAvailableTime != null ? nextRequestAvailableTime.hashCode() : 0)) * 31;
		return (hash + (int) (changeInfoId ^ changeInfoId >>> 32)) * 31 + (updateProfileStatus != null ? updateProfileStatus.hashCode() : 0);
	}
	
	@Override
	public String toString() {
		return "UpdateContactInfoStatus(verified=" + verified + ", emailAddress=" + emailAddress + ", deviceAuthCodePrefix=" + deviceAuthCodePrefix
				+ ", nextRequestWaitSeconds=" + nextRequestWaitSeconds + ", nextRequestAvailableTime=" + nextRequestAvailableTime + ", changeInfoId=" + changeInfoId
				+ ", updateProfileStatus=" + updateProfileStatus + ")";
	}
	
	public static final class Factory {
		private Factory() {}
		
		/**
		 * Reads the value object field by field and throws IllegalArgumentException before
		 * constructing anything if the change id or the status is missing.
		 */
		public final UpdateContactInfoStatus create(UpdateContactProfileVo vo) {
			Integer verified = vo.getVerified();
			// Only 1 maps to true and any other number maps to false. OffsetDateTime missing value stays null.
			Boolean isVerified = verified != null ? (verified.intValue() == 1) : null;
			String emailAddress = vo.getEmailAddress();
			String deviceAuthCodePrefix = vo.getDeviceAuthCodePrefix();
			Integer nextRequestWaitSec = vo.getNextRequestWaitSec();
			// A wait of 30 seconds gives the current time plus 30 seconds, while a null wait
			// leaves both the seconds and the time null.
			OffsetDateTime nextRequestAvailableTime = nextRequestWaitSec != null ? OffsetDateTime.now().plusSeconds(nextRequestWaitSec.intValue()) : null;
			UpdateContactProfileResultVo resultVo = vo.getUpdateContactProfileResultVo();
			// OffsetDateTime missing result object and a missing id both end in the same exception.
			Long changeInfoId = resultVo != null ? resultVo.getChangeInfoId() : null;
			if (changeInfoId == null) {
				throw new IllegalArgumentException("Required value was null.");
			}
			// The result object is fetched a second time here; if it were missing, the id check
			// above would already have thrown.
			UpdateContactProfileResultVo statusResultVo = vo.getUpdateContactProfileResultVo();
			UpdateContactProfileStatus status = statusResultVo != null ? statusResultVo.getUpdateContactProfileStatus() : null;
			if (status == null) {
				throw new IllegalArgumentException("Required value was null.");
			}
			return new UpdateContactInfoStatus(isVerified, emailAddress, deviceAuthCodePrefix, nextRequestWaitSec, nextRequestAvailableTime, changeInfoId.longValue(), status);
		}
		
	}
}
