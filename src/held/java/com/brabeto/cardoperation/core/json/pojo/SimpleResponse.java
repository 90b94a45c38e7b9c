package com.brabeto.cardoperation.core.json.pojo;

import com.google.gson.j;

/**
 * Simple Response POJO.
 *
 */
public class SimpleResponse implements Response {

    /**
     * Parameter object.
     */
    protected j param;

    /**
     * Result object.
     */
    protected j result;

    /**
     * Script of this reply.
     */
    protected String script;

    /**
     * {@inheritDoc}
     */
    @Override
    public j getParam() {
        // All three fields start null and are returned as stored. Nothing in this class builds or
        // checks them.
        return param;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public j getResult() {
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getScript() {
        return script;
    }

    /**
     * Sets the param object.
     * @param param param
     */
    public void setParam(final j param) {
        this.param = param;
    }

    /**
     * Sets the result object.
     * @param result result
     */
    public void setResult(final j result) {
        this.result = result;
    }

    /**
     * Set the script.
     * @param script script
     */
    public void setScript(final String script) {
        // Stored as given, null included.
        this.script = script;
    }
}
