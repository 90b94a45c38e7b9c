/*
 * Mutable description of one command: id, type, opcode and integer operands. The opcode is printed
 * through OpCode.operatorName rather than as a number.
 */
package app.apdu;

import com.brabeto.oos.cap.ocap.vm.operation.OpCode;

public class OcapCommand {

    private int type;

    private int id;

    private int opcode;

    /**
     * Starts empty so toString can loop without a null check. setOperand stores whatever varargs
     * array it receives.
     */
    private int[] operand = new int[0];

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOperand(int... operand) {
        this.operand = operand;
    }

    public int getOpcode() {
        return opcode;
    }

    public void setOpcode(int opcode) {
        this.opcode = opcode;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int[] getOperand() {
        return operand;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("[").append("id=").append(id).append(", ");
        sb.append("type=").append(type).append(", ");
        sb.append("opcode=").append(OpCode.operatorName(opcode)).append(", ");
        sb.append("operand={");
        // Every operand is followed by a space, so operands {1, 2} print as "operand={1 2 }".
        for (int i = 0; i < operand.length; i++) {
            sb.append(operand[i]).append(" ");
        }
        sb.append("}]");

        return sb.toString();
    }
}
