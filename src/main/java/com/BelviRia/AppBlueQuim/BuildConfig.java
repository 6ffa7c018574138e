package com.BelviRia.AppBlueQuim;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
