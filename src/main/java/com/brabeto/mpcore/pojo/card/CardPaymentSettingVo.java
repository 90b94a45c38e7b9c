/*
 * Holds five boxed Boolean flags about card payment and reader options, each with a plain getter
 * and setter that store and return values unchanged.
 */
package com.brabeto.mpcore.pojo.card;

public class CardPaymentSettingVo
{
    /**
     * All flags start null until set, so a getter may return null; use Boolean.TRUE.equals(...)
     * rather than unboxing to avoid a NullPointerException.
     */
    private Boolean enableBluetoothReader;
    private Boolean enableCardPayment;
    private Boolean enableMFReader;
    private Boolean enableNFC;
    private Boolean isAllowCardPayment;

    public Boolean getEnableBluetoothReader()
    {
        return enableBluetoothReader;
    }

    public Boolean getEnableCardPayment()
    {
        return enableCardPayment;
    }

    public Boolean getEnableMFReader()
    {
        return enableMFReader;
    }

    public Boolean getEnableNFC()
    {
        return enableNFC;
    }

    /**
     * Keeps the is prefix inside the accessor names, so bean tools see the property as
     * isAllowCardPayment.
     */
    public Boolean getIsAllowCardPayment()
    {
        return isAllowCardPayment;
    }

    public void setEnableBluetoothReader(Boolean enableBluetoothReader)
    {
        this.enableBluetoothReader = enableBluetoothReader;
    }

    public void setEnableCardPayment(Boolean enableCardPayment)
    {
        this.enableCardPayment = enableCardPayment;
    }

    public void setEnableMFReader(Boolean enableMFReader)
    {
        this.enableMFReader = enableMFReader;
    }

    public void setEnableNFC(Boolean enableNFC)
    {
        this.enableNFC = enableNFC;
    }

    public void setIsAllowCardPayment(Boolean isAllowCardPayment)
    {
        this.isAllowCardPayment = isAllowCardPayment;
    }
}
