/*
 * Firmware update phases; sendUpdatePacket writes toByte and parses frombyte, so BEGIN, UPDATEING
 * and END travel as 1, 2 and 3.
 */
package pos.controller;

public enum UpdateStage {
    BEGIN,
    UPDATEING,
    END;

    // Stages are numbered from 1 on the wire
    public static UpdateStage frombyte(byte value) {
        UpdateStage[] stages = values();
        // A byte of 0, 4 or any negative value gives an index outside the array and returns null.
        int index = value - 1;
        if (index < 0 || index >= stages.length) {
            return null;
        }
        return stages[index];
    }

    public byte toByte() {
        return (byte) (ordinal() + 1);
    }

    public String toDisplayName() {
        switch (this) {
            case END:
                return "Completed";
            case UPDATEING:
                return "Upgrading";
            case BEGIN:
                return "Ready to upgrade";
            default:
                return "";
        }
    }
}
