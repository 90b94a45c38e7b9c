package card;

/**
 * Stand-in for the card SDK's polling modes: which card technologies reader mode looks for.
 */
public enum PollMode {
    A,
    AF,
    F,
    BF
}
