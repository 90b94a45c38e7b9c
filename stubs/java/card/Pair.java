package card;

import ga.ExecutorInput;
import ga.ExecutorResult;

/**
 * Stand-in for the card SDK's pair of a found card's tag technology and its tag info; it is the
 * input an executor is made from.
 */
public class Pair<T, R extends ExecutorResult> extends ExecutorInput<T, R> {

    public Pair(T first, R second) {
        super(first, second);
    }
}
