/*
 * Int constants for skins: NONE is 0 and ZABARA is 1.
 */
package kr.velriza.lib.app.utils;

public class Skins {
    public static final int   NONE      = 0;
    public static final int ZABARA      = 1;
}
