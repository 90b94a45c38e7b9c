/*
 * Bundles the data for one card payment token: transaction id and amount, shop and pos ids and
 * names, gateway id and reference, several addresses, a ticket, a token, a remaining-seconds count
 * and a payment status. Each field is a nullable reference type behind a plain getter and setter,
 * with no validation or defaults.
 */
package com.brabeto.mpcore.pojo.card;

import java.math.BigDecimal;

public class CardPaymentTokenVo
{
    private Integer gatewayId;
    private String gatewayRef;
    private String landingUrl;
    private String merchantName;
    private String octopusUri;
    private String oemRefNum;
    /**
     * Held as the enum; CardPaymentStatus.getCode(getPaymentStatus()) yields its string code, or
     * null when no status was set.
     */
    private CardPaymentStatus paymentStatus;
    private Long posId;
    private String posName;
    private String redirectURI;
    /**
     * Boxed Integer, so unboxing an unset value into an int throws NullPointerException; check for
     * null first, and the same holds for the Long ids and gatewayId.
     */
    private Integer remainingSeconds;
    private Long shopId;
    private String shopName;
    private String ticket;
    private String token;
    /**
     * BigDecimal keeps the amount exact; compare amounts with compareTo, since equals also checks
     * scale, so 10.0 and 10.00 are not equal.
     */
    private BigDecimal txnAmt;
    private Long txnId;

    public Integer getGatewayId()
    {
        return gatewayId;
    }

    public String getGatewayRef()
    {
        return gatewayRef;
    }

    public String getLandingUrl()
    {
        return landingUrl;
    }

    public String getMerchantName()
    {
        return merchantName;
    }

    public String getOctopusUri()
    {
        return octopusUri;
    }

    public String getOemRefNum()
    {
        return oemRefNum;
    }

    public CardPaymentStatus getPaymentStatus()
    {
        return paymentStatus;
    }

    public Long getPosId()
    {
        return posId;
    }

    public String getPosName()
    {
        return posName;
    }

    public String getRedirectURI()
    {
        return redirectURI;
    }

    public Integer getRemainingSeconds()
    {
        return remainingSeconds;
    }

    public Long getShopId()
    {
        return shopId;
    }

    public String getShopName()
    {
        return shopName;
    }

    public String getTicket()
    {
        return ticket;
    }

    public String getToken()
    {
        return token;
    }

    public BigDecimal getTxnAmt()
    {
        return txnAmt;
    }

    public Long getTxnId()
    {
        return txnId;
    }

    public void setGatewayId(Integer gatewayId)
    {
        this.gatewayId = gatewayId;
    }

    public void setGatewayRef(String gatewayRef)
    {
        this.gatewayRef = gatewayRef;
    }

    public void setLandingUrl(String landingUrl)
    {
        this.landingUrl = landingUrl;
    }

    public void setMerchantName(String merchantName)
    {
        this.merchantName = merchantName;
    }

    public void setOctopusUri(String octopusUri)
    {
        this.octopusUri = octopusUri;
    }

    public void setOemRefNum(String oemRefNum)
    {
        this.oemRefNum = oemRefNum;
    }

    /**
     * No check ties the status to the other fields; any constant, or null, is accepted.
     */
    public void setPaymentStatus(CardPaymentStatus paymentStatus)
    {
        this.paymentStatus = paymentStatus;
    }

    public void setPosId(Long posId)
    {
        this.posId = posId;
    }

    public void setPosName(String posName)
    {
        this.posName = posName;
    }

    public void setRedirectURI(String redirectURI)
    {
        this.redirectURI = redirectURI;
    }

    /**
     * Takes any value, including negative or null; no range check happens here.
     */
    public void setRemainingSeconds(Integer remainingSeconds)
    {
        this.remainingSeconds = remainingSeconds;
    }

    public void setShopId(Long shopId)
    {
        this.shopId = shopId;
    }

    public void setShopName(String shopName)
    {
        this.shopName = shopName;
    }

    public void setTicket(String ticket)
    {
        this.ticket = ticket;
    }

    public void setToken(String token)
    {
        this.token = token;
    }

    /**
     * Stores the reference as given; BigDecimal is immutable, so the caller cannot change the
     * amount afterwards.
     */
    public void setTxnAmt(BigDecimal txnAmt)
    {
        this.txnAmt = txnAmt;
    }

    public void setTxnId(Long txnId)
    {
        this.txnId = txnId;
    }
}
