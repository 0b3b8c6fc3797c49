/*
 * Builds a VideoView in code as the whole screen, attaches the platform MediaController and starts
 * playing the URI parsed from videoUrl as soon as the activity is created.
 */
package pl.privozo.sympatia.main.video;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plays the video at videoUrl full screen, with the platform's playback controls.
 */
public class VideoActivity extends AppCompatActivity {
    public String videoUrl;
    public boolean isVimeo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoView videoView = new VideoView(this);
        setContentView(videoView);
        videoView.setMediaController(new MediaController(this));
        // videoUrl must be set before onCreate runs, because it is parsed here.
        videoView.setVideoURI(Uri.parse(videoUrl));
        videoView.start();
    }
}
