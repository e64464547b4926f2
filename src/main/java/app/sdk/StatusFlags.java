/*
 * Integer on and off flags, 1 and 0.
 */
package app.sdk;

public class StatusFlags {

    public static final int statusOn = 1;

    public static final int statusOff = 0;


}
