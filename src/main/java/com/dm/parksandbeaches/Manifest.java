/*
 * Holds the app's custom permission names as string constants, each prefixed with the application
 * id.
 */
package com.dm.parksandbeaches;

public final class Manifest
{
    public static final class permission
    {
        public static final String C2D_MESSAGE = "com.dm.parksandbeaches.permission.C2D_MESSAGE";
        public static final String MAPS_RECEIVE = "com.dm.parksandbeaches.permission.MAPS_RECEIVE";
    }
}
