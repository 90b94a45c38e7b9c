/*
 * Dagger factory kept as one static instance; each get() returns a new MotionTimeline, which holds
 * no state.
 */
package com.brabeto.oepay.mportal.core.motion;

public final class MotionTimelineProvider implements dagger.internal.Factory<MotionTimeline> {
   private static final MotionTimelineProvider instance = new MotionTimelineProvider();

   public static MotionTimelineProvider getInstance() {
      return instance;
   }

   @Override
   public MotionTimeline get() {
      return new MotionTimeline();
   }
}
