package com.brabeto.cardoperation.core.json.pojo;

import com.brabeto.cardoperation.core.device.DeviceID;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Simple POJO implementation for {@link InitRequest}.
 *
 */
public class SimpleInitRequest implements InitRequest {

    /**
     * CardType.
     */
    CardType cardType;

    /**
     * DeviceIDs.
     */
    List<DeviceID> deviceIds;

    /**
     * Polling information.
     */
    Map<String, byte[]> pollInfo = new HashMap<String, byte[]>();

    /**
     * Client inputs.
     */
    Map<String, String> clientInputs = new HashMap<String, String>();

    /**
     * {@inheritDoc}
     */
    @Override
    public CardType getCardType() {
        return cardType;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Map<String, String> getClientInputs() {
        return clientInputs;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<DeviceID> getDeviceIds() {
        // deviceIds has no default, so this returns null until setDeviceIds is called.
        return deviceIds;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Map<String, byte[]> getPollInfo() {
        // Returns the stored map itself, not a copy, so changes a caller makes show up in this
        // request.
        return pollInfo;
    }

    /**
     * Sets the card type.
     * @param type new cardType
     */
    public void setCardType(final CardType type) {
        cardType = type;
    }

    /**
     * Sets client inputs.
     * @param inputs inputs
     */
    public void setClientInputs(final Map<String, String> inputs) {
        // Replaces the default empty map; passing null makes getClientInputs return null.
        clientInputs = inputs;
    }

    /**
     * Sets {@link DeviceID} for this request.
     * @param ids A list of {@link DeviceID} for the request.
     */
    public void setDeviceIds(final List<DeviceID> ids) {
        deviceIds = ids;
    }

    /**
     * Sets polling information for this request.
     * @param info Polling information
     */
    public void setPollInfo(final Map<String, byte[]> info) {
        // Replaces the default empty map; passing null makes getPollInfo return null.
        pollInfo = info;
    }

}
