/*
 * Checks the POS mapping factory: a record with all four fields becomes an equal ShopPos, while
 * one missing posId or shopName maps to null.
 */
package com.brabeto.oepay.mportal.cashier.pos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.brabeto.mpcore.pojo.authenticate.cashier.ShopPosVo;

import org.junit.Test;

/** The POS picker lists only entries the back-end gave in full; a partial entry is dropped, not thrown. */
public class ShopPosTest {

    /**
     * Fills a record through its setters; any argument may be null to model a field the back-end
     * left out.
     */
    private static ShopPosVo vo(Long shopId, String shopName, Long posId, String posName) {
        ShopPosVo vo = new ShopPosVo();
        vo.setShopId(shopId);
        vo.setShopName(shopName);
        vo.setPosId(posId);
        vo.setPosName(posName);
        return vo;
    }

    @Test
    public void fullEntryBecomesShopPos_partialEntryIsDropped() {
        ShopPos pos = ShopPos.FACTORY.fromVo(vo(1L, "Main shop", 7L, "Till 1"));
        // Compared with a newly built instance, so the check depends on ShopPos comparing by its
        // field values.
        assertEquals(new ShopPos(1L, "Main shop", 7L, "Till 1"), pos);
        assertNull(ShopPos.FACTORY.fromVo(vo(1L, "Main shop", null, "Till 1")));
        assertNull(ShopPos.FACTORY.fromVo(vo(1L, null, 7L, "Till 1")));
    }
}
