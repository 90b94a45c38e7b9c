/*
 * Plain holder with public fields: commResult carries the transport outcome beside the parsed key
 * index and check bytes.
 */
package pos.controller.result;

import pos.controller.CommResult;

/**
 * Reply to loadKey: the key index byte, then the check value (the rest of the reply).
 */
public class KeyLoadResult {
    public CommResult commResult;
    public byte keyIndex;
    public byte[] keyCheck;
}
