package card;

import ga.ExecutorResult;

/**
 * Stand-in for the card SDK's ISO-DEP tag info: the answer to the SELECT sent when it was found.
 */
public class TypeATagInfo implements ExecutorResult {

    private final byte[] selectResponse;

    public TypeATagInfo(byte[] selectResponse) {
        this.selectResponse = selectResponse;
    }

    public byte[] getSelectResponse() {
        return selectResponse;
    }

    @Override
    public boolean isTypeF() {
        return false;
    }
}
