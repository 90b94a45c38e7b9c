/*
 * Models the outcome of accepting a linkage request as an Outcome plus an optional redirect Uri.
 * Factory.create builds it from the server value object by matching the result string against the
 * Outcome names and parsing the redirect string, and returns null when no name matches. equals,
 * hashCode and toString compare and print the two fields by value.
 */
package com.brabeto.oepay.mportal.linkage.accept;

import android.net.Uri;

import com.brabeto.mpcore.pojo.merchant.AcceptLinkageResultVo;

import java.util.Objects;

public final class AcceptLinkageResult
{
    /**
     * Shared factory instance; Factory's constructor is private, so this is the only way to reach
     * create.
     */
    public static final Factory FACTORY = new Factory();
    private final Outcome result;
    private final Uri redirectUri;

    public AcceptLinkageResult(Outcome result, Uri redirectUri)
    {
        this.result = result;
        this.redirectUri = redirectUri;
    }

    public final Uri getRedirectUri()
    {
        return redirectUri;
    }

    public final Outcome getResult()
    {
        return result;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this != o)
        {
            if (o instanceof AcceptLinkageResult)
            {
                AcceptLinkageResult other = (AcceptLinkageResult) o;
                if (Objects.equals(result, other.result) && Objects.equals(redirectUri, other.redirectUri))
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
        // Null fields hash as 0; with a null redirect, for example, the hash is the outcome's hash
        // times 31.
        int hash = (result != null ? result.hashCode() : 0) * 31;
        return hash + (redirectUri != null ? redirectUri.hashCode() : 0);
    }

    @Override
    public String toString()
    {
        return "AcceptLinkageResult(result=" + result + ", redirectUri=" + redirectUri + ")";
    }

    public enum Outcome
    {
        REQUEST_TIMEOUT,
        REQUEST_ALREADY_SUCCESS,
        LINKAGE_EXISTS,
        LINKAGE_ACCEPT
    }


    public static final class Factory
    {
        private Factory()
        {
        }

        /**
         * Returns null when the result name matches no {@link Outcome}.
         */
        public final AcceptLinkageResult create(AcceptLinkageResultVo vo)
        {
            try
            {
                String result = vo.getResult();
                Outcome outcome = null;
                for (Outcome value : Outcome.values())
                {
                    // Matching is exact and case sensitive, so "linkage_accept" finds nothing; a
                    // null result also matches no name.
                    if (value.name().equals(result))
                    {
                        outcome = value;
                        break;
                    }
                }
                String redirectUri = vo.getRedirectUri();
                Uri uri = redirectUri != null ? Uri.parse(redirectUri) : null;
                // Checked only after the redirect is parsed, so an unknown result is thrown here
                // and turned into null by the catch below.
                if (outcome == null)
                {
                    throw new IllegalStateException("Required value was null.");
                }
                return new AcceptLinkageResult(outcome, uri);
            }
            catch (IllegalStateException e)
            {
                return null;
            }
        }
    }
}
