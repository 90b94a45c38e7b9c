package com.brabeto.cardoperation.core.json.pojo;

/**
 * Parameters of a reply.
 *
 */
public class Param {
    /**
     * Command object.
     */
    public Object cmd;
}
