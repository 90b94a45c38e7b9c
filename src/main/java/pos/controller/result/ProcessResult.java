/*
 * Plain holder with public fields: the link outcome, a success flag derived from the status byte,
 * and the remaining payload.
 */
package pos.controller.result;

import pos.controller.CommResult;

/**
 * Reply to processData: a zero status byte means success; data is the rest of the reply.
 */
public class ProcessResult {
    public CommResult commResult;
    public boolean success;
    public byte[] data;
}
