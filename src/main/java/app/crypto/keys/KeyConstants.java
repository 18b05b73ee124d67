/*
 * Holds NONE, fixed at 0. Initializing this class also reads other classes' static fields, which
 * makes the JVM initialize those classes first.
 */
package app.crypto.keys;

import rg.t_2;

public final class KeyConstants
{
    public static final int NONE;

    static 
    {
        NONE = 0;
        t_2 firstId = ug.a_2.a;
        int secondId = vg.c_2.a;
        t_2 thirdId = ug.a_2.a;
        t_2 fourthId = ug.a_2.a;
    }
}
