/*
 * Applies transition animations when the activity is created and when it pauses, and lets
 * subclasses replace any of the four animation resources through public fields.
 */
package pl.privozo.sympatia.base;

import android.os.Bundle;

import pl.privozo.sympatia.R;

public abstract class AppAnimatedBaseActivity extends AppBaseActivity {

    /**
     * Zero means unset and falls back to the default resource; a value must be assigned before
     * this class's onCreate or onPause reads it, for example in a field initializer.
     */
    public int createOpenAnim;
    public int createCloseAnim;
    public int pauseOpenAnim;
    public int pauseCloseAnim;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int openAnim = createOpenAnim != 0 ? createOpenAnim : R.anim.sympatia_activity_open_translate;
        int closeAnim = createCloseAnim != 0 ? createCloseAnim : R.anim.sympatia_activity_close_scale;
        overridePendingTransition(openAnim, closeAnim);
    }

    @Override
    public void onPause() {
        super.onPause();
        int openAnim = pauseOpenAnim != 0 ? pauseOpenAnim : R.anim.sympatia_activity_open_scale;
        int closeAnim = pauseCloseAnim != 0 ? pauseCloseAnim : R.anim.sympatia_activity_close_translate;
        overridePendingTransition(openAnim, closeAnim);
    }
}
