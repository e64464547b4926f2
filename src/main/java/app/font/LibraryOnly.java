package app.font;

import androidx.annotation.RestrictTo;

/**
 * Marker type restricted to use within this library.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface LibraryOnly {
}
