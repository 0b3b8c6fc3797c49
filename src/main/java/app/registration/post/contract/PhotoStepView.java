/*
 * Marker contract that adds no members to the presenter interface it extends.
 */
package app.registration.post.contract;

import app.picker.mvp.Presenter;

public interface PhotoStepView extends Presenter {
}
