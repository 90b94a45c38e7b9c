package ga;

import java.io.IOException;

/**
 * Stand-in for the card SDK's executor: the open link to one found card.
 */
public interface Executor {

    void connect() throws IOException;

    byte[] transceive(byte[] command) throws IOException;

    void close() throws IOException;
}
