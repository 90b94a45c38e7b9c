/*
 * Immutable cashier POS entry that pairs a shop id and name with a POS id and name, compared by
 * value over all four fields. FACTORY converts a ShopPosVo into a ShopPos and returns null instead
 * of throwing when any of the four values is missing, so list code can drop incomplete entries.
 */
package com.brabeto.oepay.mportal.cashier.pos;

import com.brabeto.mpcore.pojo.authenticate.cashier.ShopPosVo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ShopPos {
    /**
     * Single shared factory; its only public constructor takes a DefaultConstructorMarker and just
     * delegates to the private one.
     */
    public static final ShopPos.ShopPosFactory FACTORY = new ShopPos.ShopPosFactory(null);

    private final long shopId;
    private final String shopName;
    private final long posId;
    private final String posName;

    public final long getPosId() {
        return this.posId;
    }

    public final String getPosName() {
        return this.posName;
    }

    public final String getShopName() {
        return this.shopName;
    }

    public ShopPos(long shopId, String shopName, long posId, String posName) {
        // Both names must be non-null; a null throws from these checks before any field is set.
        Intrinsics.checkNotNullParameter(shopName, "shopName");
        Intrinsics.checkNotNullParameter(posName, "posName");
        this.shopId = shopId;
        this.shopName = shopName;
        this.posId = posId;
        this.posName = posName;
    }

    @Override
    public boolean equals(Object other) {
        // Identity short-circuits to true; otherwise the other object must be a ShopPos with equal
        // ids and equal names.
        if (this != other) {
            if (other instanceof ShopPos) {
                ShopPos that = (ShopPos)other;
                if (this.shopId == that.shopId && Intrinsics.areEqual(this.shopName, that.shopName) && this.posId == that.posId && Intrinsics.areEqual(this.posName, that.posName)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        long value = this.shopId;
        // Folds the 64-bit id into an int by XOR-ing its high and low halves. For example, shopId
        // 1 gives 1, and 1L << 32 also gives 1, since 0x100000001 truncates to 1.
        int shopIdHash = (int)(value ^ value >>> 32);
        String shopName = this.shopName;
        int posNameHash = 0;
        int shopNameHash = shopName != null ? shopName.hashCode() : 0;
        value = this.posId;
        int posIdHash = (int)(value ^ value >>> 32);
        String posName = this.posName;
        if (posName != null) {
            posNameHash = posName.hashCode();
        }

        // Combines the four hashes with multiplier 31 in field order, so objects that are equal
        // under equals always get equal hashes.
        return ((shopIdHash * 31 + shopNameHash) * 31 + posIdHash) * 31 + posNameHash;
    }

    @Override
    public String toString() {
        return "ShopPos(shopId=" + this.shopId + ", shopName=" + this.shopName + ", posId=" + this.posId + ", posName=" + this.posName + ")";
    }

    public static final class ShopPosFactory {
        private ShopPosFactory() {
        }

        public final ShopPos fromVo(ShopPosVo vo) {
            Intrinsics.checkNotNullParameter(vo, "vo");
            ShopPos shopPos = null;

            // Each missing field throws IllegalStateException, and the catch turns that into a
            // null result. The checks run in field order and stop at the first missing value.
            try {
                Long shopId = vo.getShopId();
                if (shopId == null) {
                    throw new IllegalStateException("Required value was null.");
                }

                long shopIdValue = shopId;
                String shopName = vo.getShopName();
                if (shopName == null) {
                    throw new IllegalStateException("Required value was null.");
                }

                Long posId = vo.getPosId();
                if (posId == null) {
                    throw new IllegalStateException("Required value was null.");
                }

                long posIdValue = posId;
                String posName = vo.getPosName();
                if (posName == null) {
                    throw new IllegalStateException("Required value was null.");
                }

                shopPos = new ShopPos(shopIdValue, shopName, posIdValue, posName);
            } catch (IllegalStateException e) {
                // an entry with a missing value yields null
            }

            return shopPos;
        }

        public ShopPosFactory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
