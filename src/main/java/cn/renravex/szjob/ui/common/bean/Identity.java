/*
 * Integer codes for the PERSON (1) and COMPANY (2) identities.
 */
package cn.renravex.szjob.ui.common.bean;

public class Identity {
    public static final int PERSON = 1;
    public static final int COMPANY = 2;
}
