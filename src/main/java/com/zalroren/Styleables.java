/*
 * Holds int arrays of attribute resource ids in the shape that Android's obtainStyledAttributes
 * takes, where an id's position in its array is the index its value has in the returned
 * TypedArray. Ids starting 0x0101 are in the platform's package range and those starting 0x7f are
 * in the app's.
 */
package com.zalroren;

public abstract class Styleables
{

    /**
     * final fixes only each reference: the arrays are shared by every reader, so their entries
     * must be treated as read-only.
     */
    public static final int emptyStyleableA[] = new int[0];
    public static final int styleableB[] = {
        0x10100b3
    };
    public static final int styleableC[] = {
        0x101013f
    };
    public static final int styleableD[] = {
        0x7f04004b, 0x7f040052, 0x7f04014b, 0x7f04029a, 0x7f040560, 0x7f0405f1
    };
    public static final int styleableE[] = {
        0x7f040235, 0x7f0402ee
    };
    public static final int emptyStyleableF[] = new int[0];
    public static final int styleableG[] = {
        0x1010119, 0x7f040504, 0x7f0405e0, 0x7f0405e1
    };
    public static final int styleableH[] = {
        0x1010142, 0x7f0405d8, 0x7f0405d9, 0x7f0405da
    };
    /**
     * Every non-empty array here lists its ids in ascending order, the order resource lookups
     * expect, so any new id must keep it.
     */
    public static final int styleableI[] = {
        0x1010034, 0x101016d, 0x101016e, 0x101016f, 
        0x1010170, 0x1010392, 0x1010393
    };
    public static final int emptyStyleableJ[] = new int[0];
    public static final int emptyStyleableK[] = new int[0];
    public static final int styleableL[] = {
        0x7f04002f
    };
    public static final int styleableM[] = {
        0x1010108, 0x7f040117, 0x7f040118, 0x7f040119
    };
    public static final int styleableN[] = {
        0x1010107, 0x7f0400d3, 0x7f0400dd, 0x7f0400de
    };
    public static final int emptyStyleableO[] = new int[0];
    public static final int emptyStyleableP[] = new int[0];
    public static final int styleableQ[] = {
        0x10102ac, 0x10102ad
    };
    public static final int styleableR[] = {
        0x101000e, 0x10100d0, 0x1010194, 0x10101de, 0x10101df, 0x10101e0
    };
    public static final int emptyStyleableS[] = new int[0];
    public static final int emptyStyleableT[] = new int[0];
    /**
     * An id can appear in several arrays: 0x1010176 is index 0 here and index 1 in styleableX.
     */
    public static final int styleableU[] = {
        0x1010176, 0x10102c9, 0x7f040437
    };
    public static final int styleableV[] = {
        0x7f040439, 0x7f040440
    };
    public static final int emptyStyleableW[] = new int[0];
    public static final int styleableX[] = {
        0x10100b2, 0x1010176, 0x101017b, 0x1010262, 0x7f04045f
    };
    public static final int emptyStyleableY[] = new int[0];
    public static final int emptyStyleableZ[] = new int[0];
    public static final int emptyStyleableAa[] = new int[0];
    public static final int styleableAb[] = {
        0x1010000, 0x10100da, 0x7f04043b, 0x7f04043e, 0x7f0405c4
    };
    public static final int styleableAc[] = {
        0x10100d4, 0x7f040054, 0x7f040055
    };
    /**
     * 0x10100d0 sits at index 0 here but at index 1 in styleableR, so an index is only valid with
     * the array it was read through.
     */
    public static final int styleableAd[] = {
        0x10100d0, 0x10100f2, 0x10100f3
    };

}
