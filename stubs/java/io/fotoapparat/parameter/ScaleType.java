package io.fotoapparat.parameter;

/**
 * Stand-in for the camera library's preview scale type.
 */
public enum ScaleType {
    /** The preview fills the view, cut at its edges. */
    CenterCrop
}
