/*
 * Declares an empty final class with no fields or methods.
 */
package pl.privozo.sympatia.videocalls.activity;

public final class VideoStreamPresenter {
}
