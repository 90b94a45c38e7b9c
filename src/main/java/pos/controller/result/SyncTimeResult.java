/*
 * Plain holder of the link outcome and the raw status integer the reader returned.
 */
package pos.controller.result;

import pos.controller.CommResult;

/**
 * Reply to syncTime: status 0 means the reader took the time.
 */
public class SyncTimeResult {
    public CommResult commResult;
    public int status;
}
