package pos.audio;

/**
 * Reads the audio jack's state: 0 with no audio session, 1 when a reader is plugged in, 2 when
 * unplugged.
 */
public final class AudioStatusReader {

    private AudioStatusReader() {
    }

    public static int read() {
        if (AudioSession.jack == null) {
            return 0;
        }
        return AudioSession.jack.pluggedIn ? 1 : 2;
    }
}
