/*
 * Declares the write, read and clear operations on stored AppLinkage records that
 * AppLinkageDaoImpl carries out through Room.
 */
package com.brabeto.oepay.mportal.linkage.dao;

import com.brabeto.oepay.mportal.linkage.summary.AppLinkage;

import java.util.List;

public interface AppLinkageDao {
    void insertAll(List<AppLinkage> linkages);

    void update(AppLinkage linkage);

    void delete(AppLinkage linkage);

    List<AppLinkage> getAll();

    void deleteAll();
}
