package com.dortator.chef.kitchen.craze.fever;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dortator.chef.kitchen.craze.fever";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "3.77.0.5086";
  public static final int VERSION_CODE = 37705086;
}
