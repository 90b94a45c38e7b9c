package io.fotoapparat.result;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.Unit;

/**
 * Stand-in for the camera library's photo result: one shot as JPEG bytes.
 */
public final class PhotoResult {

    private final byte[] jpeg;

    public PhotoResult(byte[] jpeg) {
        this.jpeg = jpeg;
    }

    /** Writes the JPEG to the file. */
    public PendingResult<Unit> saveToFile(File file) {
        return new PendingResult<>(() -> {
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(jpeg);
            }
            return Unit.INSTANCE;
        });
    }
}
