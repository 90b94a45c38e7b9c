package ga;

/**
 * Stand-in for the card SDK's executor input: a found card's tag technology and what was learnt
 * of it, from which an executor is made.
 */
public class ExecutorInput<T, R extends ExecutorResult> {

    private final T first;
    private final R second;

    public ExecutorInput(T first, R second) {
        this.first = first;
        this.second = second;
    }

    public T first() {
        return first;
    }

    public R second() {
        return second;
    }

    public boolean isTypeF() {
        return second != null && second.isTypeF();
    }
}
