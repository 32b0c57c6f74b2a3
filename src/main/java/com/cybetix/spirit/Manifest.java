/*
 * Holds the C2D_MESSAGE permission name as a string constant.
 */
package com.cybetix.spirit;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.cybetix.spirit.apps91.permission.C2D_MESSAGE";
    }
}
