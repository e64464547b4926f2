/*
 * Turns change animations of a RecyclerView's item animator on or off.
 */
package app.glide;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

public class RecyclerViewUtils {

    public static void setAnimationsEnabled(RecyclerView rv, boolean enable) {
        if (rv == null)
            return;
        // An animator that does not extend SimpleItemAnimator, or a null animator, is left as it
        // is.
        if (rv.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) rv.getItemAnimator()).setSupportsChangeAnimations(enable);
        }
    }

}
