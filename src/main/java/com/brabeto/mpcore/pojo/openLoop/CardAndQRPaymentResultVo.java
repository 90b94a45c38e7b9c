/*
 * Mutable holder that pairs a card payment token result with a QR code result, together with id
 * lists, logo URLs, wording in Chinese and English, an overall token and a delay and interval for
 * enquiring the result. Every field starts null and is only filled through its setter. Getters
 * return the stored references as they are, and setters store them without any checks or copies.
 * toString prints every field for logging.
 */
package com.brabeto.mpcore.pojo.openLoop;

import com.brabeto.mpcore.pojo.card.CardPaymentTokenVo;
import com.brabeto.mpcore.pojo.merchant.QrCodeVo;

import java.util.List;

public class CardAndQRPaymentResultVo {
    private CardPaymentTokenVo cardResult;
    private QrCodeVo qrResult;
    /**
     * Ids as Long objects, so the list can contain null entries and is compared by equals rather
     * than ==.
     */
    private List<Long> openLoopIdSupportList;
    private List<Long> openLoopIdInCodeList;
    private List<String> logoUrlList;
    private String wordingChinese;
    private String wordingEnglish;
    private Long overallToken;
    /**
     * Stored as given, with no range check; the code here fixes no unit, and either value may be
     * null.
     */
    private Long enquireResultDelay;
    private Long enquireResultInterval;

    public CardPaymentTokenVo getCardResult() {
        return cardResult;
    }

    public Long getEnquireResultDelay() {
        return enquireResultDelay;
    }

    public Long getEnquireResultInterval() {
        return enquireResultInterval;
    }

    public List<String> getLogoUrlList() {
        return logoUrlList;
    }

    public List<Long> getOpenLoopIdInCodeList() {
        return openLoopIdInCodeList;
    }

    public List<Long> getOpenLoopIdSupportList() {
        return openLoopIdSupportList;
    }

    public Long getOverallToken() {
        return overallToken;
    }

    public QrCodeVo getQrResult() {
        return qrResult;
    }

    public String getWordingChinese() {
        return wordingChinese;
    }

    public String getWordingEnglish() {
        return wordingEnglish;
    }

    public void setCardResult(CardPaymentTokenVo cardResult) {
        this.cardResult = cardResult;
    }

    public void setEnquireResultDelay(Long enquireResultDelay) {
        this.enquireResultDelay = enquireResultDelay;
    }

    public void setEnquireResultInterval(Long enquireResultInterval) {
        this.enquireResultInterval = enquireResultInterval;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show through getLogoUrlList,
     * and the reverse.
     */
    public void setLogoUrlList(List<String> logoUrlList) {
        this.logoUrlList = logoUrlList;
    }

    public void setOpenLoopIdInCodeList(List<Long> openLoopIdInCodeList) {
        this.openLoopIdInCodeList = openLoopIdInCodeList;
    }

    public void setOpenLoopIdSupportList(List<Long> openLoopIdSupportList) {
        this.openLoopIdSupportList = openLoopIdSupportList;
    }

    public void setOverallToken(Long overallToken) {
        this.overallToken = overallToken;
    }

    public void setQrResult(QrCodeVo qrResult) {
        this.qrResult = qrResult;
    }

    public void setWordingChinese(String wordingChinese) {
        this.wordingChinese = wordingChinese;
    }

    public void setWordingEnglish(String wordingEnglish) {
        this.wordingEnglish = wordingEnglish;
    }

    @Override
    public String toString() {
        // Only the two wording strings are quoted; a null field prints as null, and lists print
        // through their own toString.
        return "CardAndQRPaymentResultVo{" +
                "cardResult=" + cardResult +
                ", qrResult=" + qrResult +
                ", openLoopIdSupportList=" + openLoopIdSupportList +
                ", openLoopIdInCodeList=" + openLoopIdInCodeList +
                ", logoUrlList=" + logoUrlList +
                ", wordingChinese='" + wordingChinese + '\'' +
                ", wordingEnglish='" + wordingEnglish + '\'' +
                ", overallToken=" + overallToken +
                ", enquireResultDelay=" + enquireResultDelay +
                ", enquireResultInterval=" + enquireResultInterval +
                '}';
    }
}
