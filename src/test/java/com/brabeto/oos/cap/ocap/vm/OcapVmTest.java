/*
 * Runs small instruction programs on OcapVm with a card transform that answers only an empty
 * frame. The first test traces a four-step program into register 15. The second shows that run
 * returns the first failing result. It also shows that reset clears the program, since each case
 * would otherwise fail on the earlier instruction.
 */
package com.brabeto.oos.cap.ocap.vm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import app.apdu.OcapCommand;
import com.brabeto.oos.cap.ocap.vm.operation.OpCode;
import java.util.Arrays;
import org.junit.Test;

public class OcapVmTest {

    /**
     * The meaning of each operand position depends on the op code.
     */
    private static OcapCommand command(OpCode opCode, int... operand) {
        OcapCommand command = new OcapCommand();
        command.setOpcode(opCode.intValue());
        command.setOperand(operand);
        return command;
    }

    /** A program exchanges a frame with the card, cuts the answer and builds register 15. */
    @Test
    public void runsAnInstructionProgramThroughTheCard() {
        OcapVm vm = new OcapVm();
        byte[] cardAnswer = {0x07, 0x01, 0x02, 0x03, (byte) 0x90};
        // The transform answers only an empty frame, which is what register 0 holds in a fresh VM.
        vm.setTransform(data -> data.length == 0 ? cardAnswer : null);
        // Traced: EXECUTE puts cardAnswer in register 1, and SUBSTR takes three bytes from offset
        // 1 into register 2, giving {1,2,3}. COPY duplicates that into register 3, and APPEND
        // joins registers 3 and 2 into 15, giving {1,2,3,1,2,3}.
        vm.addInstruction(command(OpCode.OP_EXECUTE, 1, 0));
        vm.addInstruction(command(OpCode.OP_SUBSTR, 2, 1, 1, 3));
        vm.addInstruction(command(OpCode.OP_COPY, 3, 2));
        vm.addInstruction(command(OpCode.OP_APPEND, 15, 3, 2));

        assertEquals(OcapVmResult.OCAP_VM_OK, vm.run());
        assertArrayEquals(new byte[]{1, 2, 3, 1, 2, 3}, vm.getRegisters().getRegister(15));
    }

    @Test
    public void stopsAtTheFirstFailingInstruction() {
        OcapVm vm = new OcapVm();
        vm.addInstruction(command(OpCode.OP_SET, 1, 2));
        assertEquals(OcapVmResult.OCAP_VM_INV_OPCODE, vm.run());

        vm.reset();
        // Register 1 holds nothing here, so even one byte from offset 0 runs past its end.
        vm.addInstruction(command(OpCode.OP_SUBSTR, 2, 1, 0, 1));
        assertEquals("a substring past the register's end", OcapVmResult.OCAP_VM_INV_PARAM, vm.run());

        vm.reset();
        // Register 15 is valid in the first test; 16 is rejected.
        vm.addInstruction(command(OpCode.OP_COPY, 16, 0));
        assertEquals("a register out of range", OcapVmResult.OCAP_VM_INV_PARAM, vm.run());

        vm.reset();
        vm.addInstruction(command(OpCode.OP_EXECUTE, 1, 0));
        assertEquals("no card transform", OcapVmResult.OCAP_VM_EXE, vm.run());

        // No reset here, so the EXECUTE program runs again with a throwing transform. That also
        // gives OCAP_VM_EXE and leaves register 1 empty.
        vm.setTransform(data -> { throw new IllegalStateException("card removed"); });
        assertEquals(OcapVmResult.OCAP_VM_EXE, vm.run());
        assertEquals(0, vm.getRegisters().getRegister(1).length);
    }
}
