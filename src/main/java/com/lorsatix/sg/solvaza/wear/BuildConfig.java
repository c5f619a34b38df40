package com.lorsatix.sg.solvaza.wear;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.lorsatix.sg.dbsmbanking";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "dbs";
    public static final int VERSION_CODE = 265200;
    public static final String VERSION_NAME = "26.5.2";
}
