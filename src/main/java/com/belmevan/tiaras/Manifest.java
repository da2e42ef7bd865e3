package com.belmevan.tiaras;

/**
 * Stores names used in the manifest.
 */
public final class Manifest {

    public static final class permission {
        /**
         * Full permission name, prefixed with the app package name.
         */
        public static final String C2D_MESSAGE = "com.belmevan.tiaras.permission.C2D_MESSAGE";
    }
}
