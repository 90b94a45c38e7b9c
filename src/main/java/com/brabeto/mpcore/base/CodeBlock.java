/*
 * Callback base class: subclasses supply run, which receives one value of type T.
 */
package com.brabeto.mpcore.base;

public abstract class CodeBlock<T> {
	
	public abstract void run(T t);

}
