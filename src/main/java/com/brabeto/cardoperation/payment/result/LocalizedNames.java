/*
 * Empty marker interface shared by LocalizedName and LocalizedText.
 */
package com.brabeto.cardoperation.payment.result;

public interface LocalizedNames {
    
}
