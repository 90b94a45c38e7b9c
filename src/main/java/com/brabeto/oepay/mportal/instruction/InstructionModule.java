/*
 * Every call to provideInstructionContent returns a new InstructionContent.
 */
package com.brabeto.oepay.mportal.instruction;

/**
 * Creates the instruction content.
 */
public final class InstructionModule {
    public InstructionContent provideInstructionContent() {
        return new InstructionContent();
    }
}
