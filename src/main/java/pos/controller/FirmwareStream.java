/*
 * Firmware source for updateFirmware: total length, chunked reads, and progress reporting.
 */
package pos.controller;

import java.io.IOException;

public interface FirmwareStream {
    int length() throws IOException;

    int read(byte[] buffer, int offset, int count) throws IOException;

    void setProgress(int total, int current);
}
