package com.mivivia.halloweensoundboard;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
    public static final class permission {
        /**
         * The permission name is the package name plus C2D_MESSAGE.
         */
        public static final String C2D_MESSAGE = "com.mivivia.halloweensoundboard.permission.C2D_MESSAGE";
    }
}
