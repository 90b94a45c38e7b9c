package com.brabeto.cardoperation.core.json.pojo;

import com.google.gson.j;

/**
 * A reply returned by an action call.
 *
 */
public interface Response {

    /**
     * Returns the result.
     * @return result
     */
    j getResult();

    /**
     * Returns the param.
     * @return param
     */
    j getParam();

    /**
     * Returns the script.
     * @return script
     */
    String getScript();

}
