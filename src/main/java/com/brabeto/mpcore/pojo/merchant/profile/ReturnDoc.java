/*
 * Mutable holder for four text values and a page number, each read and written only through its
 * final getter and setter pair. Nothing is checked or defaulted, so every field stays null until
 * it is set.
 */
package com.brabeto.mpcore.pojo.merchant.profile;

public class ReturnDoc {

    /**
     * These fields have package access, so code in this package can read and write them directly
     * without going through the setters.
     */
    String descEn;

    String descZh;

    String docVerType;

    String image;

    Integer page;

    public final String getDescEn() {
        return descEn;
    }

    public final String getDescZh() {
        return descZh;
    }

    public final String getDocVerType() {
        return docVerType;
    }

    public final String getImage() {
        return image;
    }

    public final Integer getPage() {
        return page;
    }

    public final void setDescEn(String p) {
        descEn = p;
    }

    public final void setDescZh(String p) {
        descZh = p;
    }

    public final void setDocVerType(String p) {
        docVerType = p;
    }

    public final void setImage(String p) {
        image = p;
    }

    public final void setPage(Integer p) {
        page = p;
    }
}
