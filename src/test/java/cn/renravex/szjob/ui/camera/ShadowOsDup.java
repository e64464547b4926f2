/*
 * Robolectric shadow for android.system.Os, used through CameraTest's @Config; its dup returns the
 * descriptor it is given instead of opening a new one.
 */
package cn.renravex.szjob.ui.camera;

import android.system.Os;

import java.io.FileDescriptor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric has no native Os.dup (it answers null), which ExifInterface calls on a photo's file
 * descriptor from the media store; here the descriptor stands for its own duplicate.
 */
@Implements(Os.class)
public class ShadowOsDup {

    @Implementation
    protected static FileDescriptor dup(FileDescriptor fd) {
        // Because no new descriptor exists, closing the result also closes the caller's
        // descriptor.
        return fd;
    }
}
