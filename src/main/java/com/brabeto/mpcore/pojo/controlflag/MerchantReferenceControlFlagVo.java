/*
 * Holds one boxed flag that starts as false; the setter stores any value, null included.
 */
package com.brabeto.mpcore.pojo.controlflag;

public class MerchantReferenceControlFlagVo
{
    private Boolean isMertRefEnabled = Boolean.valueOf(false);

    public Boolean getMertRefEnabled()
    {
        return isMertRefEnabled;
    }

    public void setMertRefEnabled(Boolean isMertRefEnabled) {
        this.isMertRefEnabled = isMertRefEnabled;
    }
}
