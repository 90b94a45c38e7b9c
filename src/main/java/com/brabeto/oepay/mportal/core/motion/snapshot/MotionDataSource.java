/*
 * Marker interface with no members, implemented by MotionLocalDataSource.
 */
package com.brabeto.oepay.mportal.core.motion.snapshot;

public interface MotionDataSource  {
}
