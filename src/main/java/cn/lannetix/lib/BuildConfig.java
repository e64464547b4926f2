package cn.lannetix.lib;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "cn.lannetix.lib";
  public static final String BUILD_TYPE = "release";
}
