/*
 * Abstract Task base with no members; subclasses provide the task behaviour.
 */
package com.brabeto.mpcore.manager.impl.abstractimpl;

import com.brabeto.mpcore.base.Task;

public abstract class TaskImpl
		implements
		Task {
}
