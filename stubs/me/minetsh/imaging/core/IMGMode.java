// Stand-in for the unserved Imaging library: what a drag on an IMGView does.
package me.minetsh.imaging.core;

/**
 * Lacks the library's DOODLE and CLIP modes.
 */
public enum IMGMode {
    NONE, MOSAIC
}
