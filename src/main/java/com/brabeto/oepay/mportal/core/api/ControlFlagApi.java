/*
 * Provides ControlFlagApiManagerImpl as a final class in this package, adding no members of its
 * own.
 */
package com.brabeto.oepay.mportal.core.api;

import com.brabeto.mpcore.manager.impl.ControlFlagApiManagerImpl;

public final class ControlFlagApi extends ControlFlagApiManagerImpl {
}
