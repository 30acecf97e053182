package com.PELDERA;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
