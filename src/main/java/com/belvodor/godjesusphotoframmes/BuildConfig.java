package com.belvodor.godjesusphotoframmes;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
