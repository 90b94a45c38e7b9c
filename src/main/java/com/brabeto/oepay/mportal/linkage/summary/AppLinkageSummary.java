/*
 * Wraps the list of AppLinkage entries that make up a linkage summary. Factory.create builds it
 * from a server summary by converting each LinkageVo through AppLinkage.FACTORY and dropping those
 * that yield null, while createFromList copies an existing list; both return null on an
 * IllegalStateException instead of throwing. equals, hashCode and toString delegate to the list.
 */
package com.brabeto.oepay.mportal.linkage.summary;

import com.brabeto.mpcore.pojo.merchant.LinkageSummaryVo;
import com.brabeto.mpcore.pojo.merchant.LinkageVo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

public final class AppLinkageSummary
{
    public static final Factory FACTORY = new Factory();
    /**
     * Can be null only when the public constructor is given null; both factory paths pass a
     * non-null list.
     */
    private final List<AppLinkage> appLinkages;

    public AppLinkageSummary(List<AppLinkage> appLinkages)
    {
        this.appLinkages = appLinkages;
    }

    public final List<AppLinkage> getAppLinkages()
    {
        return appLinkages;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this != o)
        {
            if (o instanceof AppLinkageSummary)
            {
                AppLinkageSummary other = (AppLinkageSummary) o;
                if (Objects.equals(appLinkages, other.appLinkages))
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
        return appLinkages != null ? appLinkages.hashCode() : 0;
    }

    @Override
    public String toString()
    {
        return "AppLinkageSummary(appLinkages=" + appLinkages + ")";
    }


    public static final class Factory
    {
        private Factory()
        {
        }

        /**
         * Linkages lacking an id or partner name are skipped.
         */
        public final AppLinkageSummary create(LinkageSummaryVo linkageSummaryVo)
        {
            try
            {
                Iterable<LinkageVo> linkageVoList = linkageSummaryVo.getLinkageVoList();
                ArrayList<AppLinkage> appLinkages = new ArrayList<>();
                // For example, three entries where one lacks a partner name give a summary of two,
                // in the original order.
                for (LinkageVo vo : linkageVoList)
                {
                    AppLinkage appLinkage = AppLinkage.FACTORY.create(vo);
                    if (appLinkage != null)
                    {
                        appLinkages.add(appLinkage);
                    }
                }
                return new AppLinkageSummary(appLinkages);
            }
            catch (IllegalStateException e)
            {
                // Only IllegalStateException is turned into null here.
                return null;
            }
        }


        public final AppLinkageSummary createFromList(List<AppLinkage> list)
        {
            try
            {
                // Copying through toList means later changes to the caller's list do not show in
                // the summary.
                List<AppLinkage> appLinkages = list != null ? CollectionsKt.toList(list) : null;
                // A null input is the only way to reach the throw, so createFromList(null) returns
                // null.
                if (appLinkages == null)
                {
                    throw new IllegalStateException("Required value was null.");
                }
                return new AppLinkageSummary(appLinkages);
            }
            catch (IllegalStateException e)
            {
                return null;
            }
        }
    }
}
