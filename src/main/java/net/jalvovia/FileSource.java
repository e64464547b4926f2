/*
 * Supplies a File, and implementations must never return null.
 */
package net.jalvovia;

import androidx.annotation.NonNull;

import java.io.File;

public interface FileSource {

    @NonNull
    File getFile();
}
