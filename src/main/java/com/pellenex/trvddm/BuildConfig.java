package com.pellenex.trvddm;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.pellenex.trvddm";
  public static final String BUILD_TYPE = "debug";
  public static final int VERSION_CODE = 214;
  public static final String VERSION_NAME = "Production";
}
