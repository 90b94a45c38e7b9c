/*
 * Plain holder for one firmware update packet's reply; getSummary flattens its fields into one
 * line of text.
 */
package pos.controller.result;

import pos.controller.CommResult;
import pos.controller.ResponseStatus;
import pos.controller.UpdateStage;

/**
 * Reply to one firmware update packet: the stage the reader is in, its status, and the SHA-1 it
 * computed over the packet, checked into verified.
 */
public class UpdateResult {
    public CommResult commResult;
    public UpdateStage stage;
    public ResponseStatus responseStatus;
    public byte[] digest;
    public boolean verified;

    public String getSummary() {
        // A null responseStatus prints as "null" instead of throwing; the digest bytes are left
        // out of the summary.
        return "commResult=" + commResult + ", stage=" + stage + ", status="
                + (responseStatus == null ? null : responseStatus.toDisplayName()) + ", verified=" + verified;
    }
}
