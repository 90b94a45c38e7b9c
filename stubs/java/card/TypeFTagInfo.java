package card;

import ga.ExecutorResult;

/**
 * Stand-in for the card SDK's FeliCa tag info: IDm, PMm and system code of a found card.
 */
public class TypeFTagInfo implements ExecutorResult {

    private final byte[] idm;
    private final byte[] pmm;
    private final byte[] systemCode;

    public TypeFTagInfo(byte[] idm, byte[] pmm, byte[] systemCode) {
        this.idm = idm;
        this.pmm = pmm;
        this.systemCode = systemCode;
    }

    public byte[] getIdm() {
        return idm;
    }

    public byte[] getPmm() {
        return pmm;
    }

    public byte[] getSystemCode() {
        return systemCode;
    }

    @Override
    public boolean isTypeF() {
        return true;
    }
}
