package com.brabeto.cardoperation.core.json.pojo;

import com.brabeto.cardoperation.core.device.DeviceID;

import java.util.List;
import java.util.Map;

/**
 * Input for one card operation: the card type, the target devices, client inputs, and polling
 * bytes keyed by field name.
 */
public interface InitRequest {

    /**
     * Returns the CardType.
     * @return cardType
     */
    CardType getCardType();

    /**
     * Returns client inputs.
     * @return client inputs
     */
    Map<String, String> getClientInputs();

    /**
     * Returns a list of DeviceID instances.
     * @return A list of interested {@link DeviceID} instances.
     */
    List<DeviceID> getDeviceIds();

    /**
     * Returns a Map with polling information for the interested card.
     * @return a map with byte[] values.
     */
    Map<String, byte[]> getPollInfo();

}
