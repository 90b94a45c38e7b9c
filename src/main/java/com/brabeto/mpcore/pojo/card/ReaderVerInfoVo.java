/*
 * Describes a downloadable reader file: a download path, file name and size, plus description and
 * remark texts, each held in a Zh and an En variant. All fields are plain strings or a BigDecimal
 * with getters and setters and no validation. Nothing ties a Zh text to its En counterpart.
 */
package com.brabeto.mpcore.pojo.card;

import java.math.BigDecimal;

public class ReaderVerInfoVo {

    private String dlPath;

    /**
     * BigDecimal keeps the size exact with no float rounding. This class fixes no unit for it.
     */
    private BigDecimal fileSize;

    private String fileName;

    private String descZh;

    private String descEn;

    /**
     * Remarks come in two numbered slots, each with both language variants; the slots are
     * independent and any may be null.
     */
    private String remarkEn1;

    private String remarkZh1;

    private String remarkEn2;

    private String remarkZh2;

    public String getDescEn() {
        return descEn;
    }

    public String getDescZh() {
        return descZh;
    }

    public String getDlPath() {
        return dlPath;
    }

    public String getFileName() {
        return fileName;
    }

    public BigDecimal getFileSize() {
        return fileSize;
    }

    public String getRemarkEn1() {
        return remarkEn1;
    }

    public String getRemarkEn2() {
        return remarkEn2;
    }

    public String getRemarkZh1() {
        return remarkZh1;
    }

    public String getRemarkZh2() {
        return remarkZh2;
    }

    public void setDescEn(String descEn) {
        this.descEn = descEn;
    }

    public void setDescZh(String descZh) {
        this.descZh = descZh;
    }

    public void setDlPath(String dlPath) {
        this.dlPath = dlPath;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileSize(BigDecimal fileSize) {
        this.fileSize = fileSize;
    }

    public void setRemarkEn1(String remarkEn1) {
        this.remarkEn1 = remarkEn1;
    }

    public void setRemarkEn2(String remarkEn2) {
        this.remarkEn2 = remarkEn2;
    }

    public void setRemarkZh1(String remarkZh1) {
        this.remarkZh1 = remarkZh1;
    }

    public void setRemarkZh2(String remarkZh2) {
        this.remarkZh2 = remarkZh2;
    }

    @Override
    public String toString() {
        // String fields are quoted, so a null one prints as 'null'. fileSize is unquoted and uses
        // BigDecimal.toString, which may print exponent form, for example 1E+3 for a value built
        // with negative scale.
        return "ReaderVerInfoVo{" +
                "dlPath='" + dlPath + '\'' +
                ", fileSize=" + fileSize +
                ", fileName='" + fileName + '\'' +
                ", descZh='" + descZh + '\'' +
                ", descEn='" + descEn + '\'' +
                ", remarkEn1='" + remarkEn1 + '\'' +
                ", remarkZh1='" + remarkZh1 + '\'' +
                ", remarkEn2='" + remarkEn2 + '\'' +
                ", remarkZh2='" + remarkZh2 + '\'' +
                '}';
    }
}
