/*
 * A final class that declares no members, so there is nothing to call.
 */
package cn.renravex.camera.util;

public final class CameraUtils {
}
