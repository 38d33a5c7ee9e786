/*
 * Holds the data-binding constant _all, whose value is zero.
 */
package com.fenvanex;

public class BR {
    public static final int _all = 0x00000000;
}
