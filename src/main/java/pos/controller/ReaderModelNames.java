package pos.controller;

/**
 * Names the reader model from the model byte of its info reply, e.g. 67 as "MF67".
 */
final class ReaderModelNames {

    private ReaderModelNames() {
    }

    static String modelName(byte model) {
        return String.format("MF%02d", model & 0xFF);
    }
}
