package com.almebex.xman;

public final class BuildConfig {
  public final static boolean DEBUG = false;
}
