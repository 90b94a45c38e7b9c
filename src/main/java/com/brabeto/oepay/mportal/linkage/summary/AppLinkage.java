/*
 * Represents one partner linkage with its id, partner name, a status code and a mutable enabled
 * flag; Factory.create maps a server value object into it and rejects entries that have no id or
 * no partner name.
 */
package com.brabeto.oepay.mportal.linkage.summary;

import com.brabeto.mpcore.pojo.merchant.LinkageVo;

public final class AppLinkage
{
    public static final Factory FACTORY = new Factory();
    private long linkageId;
    private String partnerName;
    /**
     * Factory.create always sets this to 0; only the constructor can give another value.
     */
    private int statusCode;
    /**
     * The only field with a setter, so it can change after construction; create starts it false.
     */
    private boolean enabled;

    public AppLinkage(long linkageId, String partnerName, int statusCode, boolean enabled)
    {
        this.linkageId = linkageId;
        this.partnerName = partnerName;
        this.statusCode = statusCode;
        this.enabled = enabled;
    }

    public final String getPartnerName()
    {
        return partnerName;
    }

    public final long getLinkageId()
    {
        return linkageId;
    }

    public final int getStatusCode()
    {
        return statusCode;
    }

    public final boolean getEnabled()
    {
        return enabled;
    }

    public final void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
    }


    public static final class Factory
    {
        private Factory()
        {
        }

        public final AppLinkage create(LinkageVo linkageVo)
        {
            if (linkageVo.getLinkageId() == null)
                return null;

            if (linkageVo.getPartnerName() == null)
                return null;

            // The id was checked non-null above before it is unboxed here.
            long linkageId = linkageVo.getLinkageId();
            String partnerName = linkageVo.getPartnerName();
            return new AppLinkage(linkageId, partnerName, 0, false);
        }
    }
}
