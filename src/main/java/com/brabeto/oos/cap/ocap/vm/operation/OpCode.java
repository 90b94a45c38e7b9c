/*
 * Pairs each operator name with its numeric code and turns a code back into a printable name.
 */
package com.brabeto.oos.cap.ocap.vm.operation;

public enum OpCode {
	
	OP_EXECUTE(1),
	OP_ASSIGN(2),
	OP_COPY(3),
	OP_APPEND(4),
	OP_SUBSTR(5),
	OP_SET_CONSTANT(6),
	OP_SET(7),
	OP_INC(8),
	OP_DEC(9),
	OP_JUMP(16),
	OP_EXIT(17),
	OP_JUMP_MATCH(18),
	OP_JUMP_NOT_MATCH(19),
	OP_JEQ(20),
	OP_JNE(21),
	OP_JS(22),
	OP_JG(23);
	
	private int value;
	
	private OpCode(int value) {
		
		this.value = value;
		
	}
	
	/**
	 * Scans all constants and returns the matching name for a known code. For example, 16 gives
	 * OP_JUMP, while 10, which no constant uses, gives "Unknown operator".
	 */
	public static String operatorName(int value) {
		String ret = "Unknown operator";
		for (OpCode op : OpCode.values()) {
			if (op.value == value) {
				ret = op.toString();
			}
		}
		return ret;
	}

	public int intValue() {
		return value;
	}

}
