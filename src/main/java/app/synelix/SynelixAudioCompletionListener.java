/*
 * Resets the owning SynelixAudioFragment's play button to the R.drawable.palay image whenever the
 * MediaPlayer it is set on finishes playing.
 */
package app.synelix;

import android.media.MediaPlayer;

import com.lansavia.calmqibla.R;

public class SynelixAudioCompletionListener implements MediaPlayer.OnCompletionListener{
    public final SynelixAudioFragment fragment;

    public SynelixAudioCompletionListener(SynelixAudioFragment synelixAudioFragment) {
        super();
        this.fragment = synelixAudioFragment;
    }
    @Override
    public void onCompletion(MediaPlayer mp) {
        fragment.playButton.setImageResource(R.drawable.palay);

    }
}
