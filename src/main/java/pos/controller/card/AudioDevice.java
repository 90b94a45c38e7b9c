package pos.controller.card;

/**
 * A reader on the phone's audio jack (ConnectType.AUDIO).
 */
public class AudioDevice {
}
