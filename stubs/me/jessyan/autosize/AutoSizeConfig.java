// Stand-in for the unserved AndroidAutoSize library: its settings singleton. The stand-in keeps the
// settings but does not rescale screen density, so views keep the device's own density.
package me.jessyan.autosize;

public class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    private boolean customFragment;

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Stored but unused here; AndroidAutoSize uses it to adapt fragments too.
     */
    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        this.customFragment = customFragment;
        return this;
    }
}
