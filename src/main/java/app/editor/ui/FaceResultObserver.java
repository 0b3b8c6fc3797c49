/*
 * Turns each face recognition result into an icon, a hint line and a raw description in the
 * editor's assistant area.
 */
package app.editor.ui;

import androidx.lifecycle.Observer;

import kotlin.Pair;

import app.gallery.ids.DrawableResources;
import app.gallery.ids.StringIds;

import pl.privozo.sympatia.recognition.RecognitionResult;

public final class FaceResultObserver<T> implements Observer {

    public FaceResultObserver(PhotoEditorFragment fr) {
        fragment = fr;
    }

    public final PhotoEditorFragment fragment;

    @Override
    public void onChanged(Object o) {
        RecognitionResult recognitionResult = (RecognitionResult) o;
        // icon and hint text shown for each recognition result
        Pair result;
        // The mapping follows the result's ordinal, so reordering the enum's constants changes
        // which icon and hint each result gets; ordinals 6 and up all fall to the default pair.
        switch (recognitionResult.ordinal()) {
            case 0:
                // Ordinal 0 gives zero for both ids, which below clears the hint instead of
                // looking up a string.
                result = new Pair<>(0, 0);
                break;
            case 1:
                result = new Pair<>(DrawableResources.ic_multiface, StringIds.asistent_more_faces);
                break;
            case 2:
                result = new Pair<>(DrawableResources.ic_nofacedetected, StringIds.asistent_no_face);
                break;
            case 3:
                result = new Pair<>(DrawableResources.ic_noeyes_nosmile, StringIds.asistent_smile_open_eyes);
                break;
            case 4:
                result = new Pair<>(DrawableResources.ic_justsmile, StringIds.asistent_open_eyes);
                break;
            case 5:
                result = new Pair<>(DrawableResources.ic_justeyesopen, StringIds.asistent_smile);
                break;
            default:
                result = new Pair<>(DrawableResources.ic_perfectsmile, StringIds.asistent_perfect);
                break;
        }
        int drawable = ((Number) result.getFirst()).intValue();
        fragment.binding.ivIcon.setImageResource(drawable);
        int text = ((Number) result.getSecond()).intValue();
        // Zero is not a string resource id, so it becomes empty text rather than being passed to
        // setText(int).
        if (text == 0) {
            fragment.binding.tvDescription.setText("");
        } else {
            fragment.binding.tvDescription.setText(text);
        }
        // Set for every result, including ordinal 0.
        fragment.binding.tvPad.setText(recognitionResult.getDescription());
    }

}
