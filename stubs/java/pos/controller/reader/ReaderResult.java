package pos.controller.reader;

/**
 * Stand-in for the reader SDK's status answer (the SDK is not in the tree): the battery level the
 * MF67 reader reports, in percent.
 */
public class ReaderResult {
    public int batteryLevel;
}
