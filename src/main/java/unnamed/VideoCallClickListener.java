package unnamed;

import android.view.View;

import pl.privozo.sympatia.videocalls.activity.LockScreenVideoResponseActivity;

/**
 * Handles the answer and decline buttons of the lock-screen video call activity. Kinds 0 and 1
 * answer the call, kinds 2 and 3 decline it, and any other kind throws a NullPointerException.
 */
public final class VideoCallClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Cast to LockScreenVideoResponseActivity for every kind, so any other type fails with
     * ClassCastException on click.
     */
    public final Object target;

        @Override
        public final void onClick(View clickedView) {
           int kind = this.kind;
           Object target = this.target;
           if (kind != 0) {
              if (kind != 1) {
                 if (kind != 2) {
                    if (kind != 3) {
                       throw null;
                    }

                    // Kinds 2 and 3 run the same decline action, as kinds 0 and 1 run the same
                    // answer action.
                    LockScreenVideoResponseActivity._access$declineVideoCall((LockScreenVideoResponseActivity)target);
                 } else {
                    LockScreenVideoResponseActivity._access$declineVideoCall((LockScreenVideoResponseActivity)target);
                 }
              } else {
                 LockScreenVideoResponseActivity._access$answerVideoCall((LockScreenVideoResponseActivity)target);
              }
           } else {
              LockScreenVideoResponseActivity._access$answerVideoCall((LockScreenVideoResponseActivity)target);
           }

        }

    public VideoCallClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
