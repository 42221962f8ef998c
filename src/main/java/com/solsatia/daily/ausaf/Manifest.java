/*
 * Exposes one custom permission name as a string constant, nested in a permission class.
 */
package com.solsatia.daily.ausaf;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.solsatia.daily.ausaf.permission.C2D_MESSAGE";
    }
}
