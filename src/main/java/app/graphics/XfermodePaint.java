/*
 * A Paint subclass whose constructors can also install a Porter-Duff transfer mode, and which
 * silently discards any text locale list passed to it.
 */
package app.graphics;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.LocaleList;

import androidx.annotation.NonNull;

public class XfermodePaint extends Paint {
    public XfermodePaint() {
    }

    public XfermodePaint(int flags) {
        super(flags);
    }

    /**
     * Each mode constructor sets up flags through super first, then wraps the mode in a fresh
     * PorterDuffXfermode.
     */
    public XfermodePaint(PorterDuff.Mode mode) {
        super();
        setXfermode(new PorterDuffXfermode(mode));
    }

    public XfermodePaint(int flags, PorterDuff.Mode mode) {
        super(flags);
        setXfermode(new PorterDuffXfermode(mode));
    }

    /**
     * Ignores text locales.
     */
    @Override
    public void setTextLocales(@NonNull LocaleList locales) {
    }
}
