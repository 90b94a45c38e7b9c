/*
 * Immutable pair of non-null image and video URIs; equals, hashCode and toString all use both
 * fields.
 */
package com.brabeto.oepay.mportal.instruction;

import kotlin.jvm.internal.Intrinsics;

public final class InstructionVideo {
    private final String imageUri;
    private final String videoUri;

    public InstructionVideo(String imageUri, String videoUri) {
        // Both checks run before any assignment, so a null argument leaves no half-built object.
        Intrinsics.checkNotNullParameter(imageUri, "imageUri");
        Intrinsics.checkNotNullParameter(videoUri, "videoUri");
        this.imageUri = imageUri;
        this.videoUri = videoUri;
    }

    public final String getImageUri() {
        return this.imageUri;
    }

    public final String getVideoUri() {
        return this.videoUri;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof InstructionVideo) {
                InstructionVideo otherVideo = (InstructionVideo)other;
                // Both URIs must match, so the same video with a different thumbnail is not equal.
                if (Intrinsics.areEqual(this.imageUri, otherVideo.imageUri) && Intrinsics.areEqual(this.videoUri, otherVideo.videoUri)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String value = this.imageUri;
        // Combines as imageHash * 31 + videoHash: with hashes 2 and 5 the result is 2 * 31 + 5 =
        // 67, and int overflow just wraps.
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.videoUri;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "InstructionVideo(imageUri=" + this.imageUri + ", videoUri=" + this.videoUri + ")";
    }
}
