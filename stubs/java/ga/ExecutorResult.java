package ga;

/**
 * Stand-in for the card SDK's detection result: what was learnt of a card when it was found.
 */
public interface ExecutorResult {

    /** True for a FeliCa (Type F) card, false for an ISO-DEP (Type A) one. */
    boolean isTypeF();
}
