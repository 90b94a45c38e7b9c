/*
 * Describes a linkage request from a partner: partner id and name, the redirect Uri, a reject Uri
 * derived from it and a RequestStatus. Factory.create builds it from the server value object by
 * matching the result string to a status name and returns null if none matches; the other fields
 * are copied or parsed without checks and may be null. The class is a value type that compares,
 * hashes and prints all five fields.
 */
package com.brabeto.oepay.mportal.linkage.accept;

import android.net.Uri;

import com.brabeto.mpcore.pojo.merchant.LinkageRequestInfoVo;

import java.util.Objects;

public final class LinkageRequestInfo
{
    /**
     * Single shared factory; Factory has a private constructor.
     */
    public static final Factory FACTORY = new Factory();
    private final Long partnerId;
    private final String partnerName;
    private final Uri baseRedirectUri;
    /**
     * Same address as baseRedirectUri with status=LINKAGE_REJECT added to its query.
     */
    private final Uri rejectedUri;
    private final RequestStatus result;

    public LinkageRequestInfo(Long partnerId, String partnerName, Uri baseRedirectUri, Uri rejectedUri, RequestStatus result)
    {
        this.partnerId = partnerId;
        this.partnerName = partnerName;
        this.baseRedirectUri = baseRedirectUri;
        this.rejectedUri = rejectedUri;
        this.result = result;
    }

    public final Uri getBaseRedirectUri()
    {
        return baseRedirectUri;
    }

    public final Long getPartnerId()
    {
        return partnerId;
    }

    public final String getPartnerName()
    {
        return partnerName;
    }

    public final Uri getRejectedUri()
    {
        return rejectedUri;
    }

    public final RequestStatus getResult()
    {
        return result;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this != o)
        {
            if (o instanceof LinkageRequestInfo)
            {
                LinkageRequestInfo other = (LinkageRequestInfo) o;
                if (Objects.equals(partnerId, other.partnerId) && Objects.equals(partnerName, other.partnerName)
                        && Objects.equals(baseRedirectUri, other.baseRedirectUri)
                        && Objects.equals(rejectedUri, other.rejectedUri) && Objects.equals(result, other.result))
                {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        // Each null field contributes 0; the running total is multiplied by 31 before the next
        // field is added, so field order affects the hash.
        int hash = (partnerId != null ? partnerId.hashCode() : 0) * 31;
        hash = (hash + (partnerName != null ? partnerName.hashCode() : 0)) * 31;
        hash = (hash + (baseRedirectUri != null ? baseRedirectUri.hashCode() : 0)) * 31;
        hash = (hash + (rejectedUri != null ? rejectedUri.hashCode() : 0)) * 31;
        return hash + (result != null ? result.hashCode() : 0);
    }

    @Override
    public String toString()
    {
        return "LinkageRequestInfo(partnerId=" + partnerId + ", partnerName=" + partnerName + ", baseRedirectUri="
                + baseRedirectUri + ", rejectedUri=" + rejectedUri + ", result=" + result + ")";
    }

    public enum RequestStatus
    {
        REQUEST_TIMEOUT,
        REQUEST_ALREADY_SUCCESS,
        LINKAGE_EXISTS,
        REQUEST_PENDING,
    }


    public static final class Factory
    {
        private Factory()
        {
        }

        /**
         * Returns null when the result name matches no {@link RequestStatus}.
         * The rejected URI is the redirect URI with the reject status appended.
         */
        public final LinkageRequestInfo create(LinkageRequestInfoVo vo)
        {
            try
            {
                String result = vo.getResult();
                RequestStatus status = null;
                for (RequestStatus value : RequestStatus.values())
                {
                    // Exact, case sensitive match against the enum names; a null result string
                    // matches none and leaves status null.
                    if (value.name().equals(result))
                    {
                        status = value;
                        break;
                    }
                }
                String redirectUri = vo.getRedirectUri();
                Uri baseRedirectUri = redirectUri != null ? Uri.parse(redirectUri) : null;
                // The redirect string is read a second time and parsed separately, so the base and
                // reject Uris are distinct objects.
                String rejectRedirectUri = vo.getRedirectUri();
                // appendQueryParameter encodes the pair and keeps any existing query; for example
                // cb?x=1 becomes cb?x=1&status=LINKAGE_REJECT.
                Uri rejectedUri = rejectRedirectUri != null
                        ? Uri.parse(rejectRedirectUri).buildUpon().appendQueryParameter("status", "LINKAGE_REJECT").build()
                        : null;
                // Partner id and name are passed through as they are, nulls included.
                Long partnerId = vo.getPartnerId();
                String partnerName = vo.getPartnerName();
                // Tested after all fields are read, so the unknown-status throw below lands in the
                // catch and yields null rather than propagating.
                if (status == null)
                {
                    throw new IllegalStateException("Required value was null.");
                }
                return new LinkageRequestInfo(partnerId, partnerName, baseRedirectUri, rejectedUri, status);
            }
            catch (IllegalStateException e)
            {
                return null;
            }
        }
    }
}
