/*
 * Declares a single public static int constant and nothing else.
 */
package pl.privozo.sympatia.videocalls.activity;

public final class VideoStreamActivityKt {
    public static final int ALL_PERMISSIONS_REQUEST_CODE = 123;
}
