package pos.controller.result;

import pos.controller.CommResult;

/**
 * Outcome of a command whose reply is a single status byte.
 */
public class BoolResult {
    public CommResult commResult;
}
