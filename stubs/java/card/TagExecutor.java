package card;

import ga.Executor;

/**
 * Stand-in for the card SDK's tag executor, the base of the Type A and Type F executors.
 */
public interface TagExecutor extends Executor {
}
