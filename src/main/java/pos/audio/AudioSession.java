package pos.audio;

/**
 * The audio-jack session: jack stays null until an audio reader is set up.
 */
public final class AudioSession {

    public static Jack jack;

    private AudioSession() {
    }

    public static final class Jack {
        public boolean pluggedIn;
    }
}
