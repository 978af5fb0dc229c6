package com.teldalia.gasconsumer;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
