package cn.renravex.szjob;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "cn.renravex.szjob";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "base";
  public static final int VERSION_CODE = 41;
  public static final String VERSION_NAME = "1.7.2";
}
