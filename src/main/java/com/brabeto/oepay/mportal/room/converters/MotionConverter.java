/*
 * Maps MotionType to a single stored character and back. Writing turns null into null, and reading
 * passes the code to MotionType.factory.fromCode.
 */
package com.brabeto.oepay.mportal.room.converters;

import com.brabeto.oepay.mportal.core.motion.MotionType;

public final class MotionConverter implements Converter<MotionType, Character> {
  public Character toDatabaseValue(MotionType motion) {
    return motion != null ? Character.valueOf(motion.getCode()) : null;
  }

  public MotionType fromDatabaseValue(Character motionCode) {
    return MotionType.factory.fromCode(motionCode);
  }
}
