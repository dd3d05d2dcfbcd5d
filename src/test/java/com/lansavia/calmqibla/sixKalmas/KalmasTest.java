/*
 * Drives the kalmas list and the single-kalma screen under Robolectric. The tests cover opening a
 * row, swapping the audio and translation fragments with the two tabs, and back and next keeping
 * the index within 0..5. They also check the play button's image and when a MediaPlayer is
 * released. Every media source reports a 1000 ms clip, so idling the main looper for two seconds
 * plays a clip to its end.
 */
package com.lansavia.calmqibla.sixKalmas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansavia.calmqibla.Quran.Screens;
import com.lansavia.calmqibla.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import app.synelix.SynelixAudioFragment;
import app.synelix.SynelixTranslationFragment;

@RunWith(RobolectricTestRunner.class)
public class KalmasTest {

    private static final int[] AUDIO = {R.raw.synelix_1, R.raw.synelix_2, R.raw.synelix_3,
            R.raw.synelix_4, R.raw.synelix_5, R.raw.synelix_6};

    @Before
    public void audio() {
        // MediaInfo(1000, 0) gives each data source a 1000 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /**
     * Each click is followed by Screens.idle, and callers assert only after tap returns.
     */
    private static void tap(Single_synelix_activity a, int id) {
        a.findViewById(id).performClick();
        Screens.idle();
    }

    /**
     * Reads the resource id the play button's drawable came from: R.drawable.ipaause while
     * playing, R.drawable.palay otherwise.
     */
    private static int image(SynelixAudioFragment audio) {
        return shadowOf(audio.playButton.getDrawable()).getCreatedFromResId();
    }

    /**
     * The cast expects a plain colour background. The selected tab shows #17007D and the other
     * shows #1f00a9.
     */
    private static int colour(View tab) {
        return ((ColorDrawable) tab.getBackground()).getColor();
    }

    /** Title, tab label and translation in the activity, and the audio fragment, all on kalma i. */
    private static void assertShows(Single_synelix_activity a, int i) {
        assertEquals(a.getResources().getStringArray(R.array.synelix_name)[i], a.title.getText().toString());
        assertEquals(a.getResources().getStringArray(R.array.synelix_real_name)[i], a.tabOneLabel.getText().toString());
        assertEquals("Kalma translation " + (i + 1) + " (placeholder)", a.translation.getText().toString());
        SynelixAudioFragment audio = a.nameFragment;
        // Only one fragment is attached at a time, so the check follows whichever tab is shown.
        // The expected strings use i + 1 because kalmas are numbered from one.
        if (audio.isAdded()) {
            assertEquals("Kalma Arabic text " + (i + 1) + " (placeholder)", audio.arabicTextView.getText().toString());
            assertEquals("Kalma Urdu translation " + (i + 1) + " (placeholder)", audio.wordsEnglishView.getText().toString());
            assertEquals("Kalma English translation " + (i + 1) + " (placeholder)", audio.englishTranslationView.getText().toString());
            assertEquals(DataSource.toDataSource("android.resource://" + a.getPackageName() + "/" + AUDIO[i]), shadowOf(audio.mediaPlayer).getDataSource());
        } else {
            SynelixTranslationFragment translation = a.translationFragment;
            assertEquals("Kalma English translation " + (i + 1) + " (placeholder)", translation.englishTextView.getText().toString());
            assertEquals("Kalma Urdu translation " + (i + 1) + " (placeholder)", translation.urduTextView.getText().toString());
        }
    }

    /**
     * Starts the kalma screen directly at the given index, without going through the list.
     */
    private static Single_synelix_activity open(int index) {
        return Screens.start(Single_synelix_activity.class, new Intent().putExtra("index", index));
    }

    /** Launcher -> kalmas list -> a row opens that kalma; play, then the translation tab and back. */
    @Test
    public void kalmaListOpensKalmaPlaysAndSwapsTabs() {
        KalmasActivity list = Screens.openFromLauncher(4, KalmasActivity.class);
        RecyclerView rows = list.synelixList;
        String[] titles = list.getResources().getStringArray(R.array.synelix_title);
        // getChildCount counts only attached rows, so this needs a row laid out for every title.
        assertEquals(titles.length, rows.getChildCount());
        assertEquals(titles[1], ((TextView) rows.getChildAt(1)).getText().toString());

        // Clicking row 1 starts the kalma screen, and startNext picks up that started activity so
        // it shows kalma 1.
        rows.getChildAt(1).performClick();
        Single_synelix_activity a = Screens.startNext(list, Single_synelix_activity.class);
        assertShows(a, 1);
        a.nameFragment.playButton.performClick();
        assertTrue(a.nameFragment.mediaPlayer.isPlaying());
        assertEquals(R.drawable.ipaause, image(a.nameFragment));

        // Tab two detaches the audio fragment and attaches the translation fragment, and the two
        // tab colours swap.
        tap(a, R.id.layout_tab2);
        assertFalse(a.nameFragment.isAdded());
        assertTrue(a.translationFragment.isAdded());
        assertShows(a, 1);
        assertEquals(Color.parseColor("#17007D"), colour(a.tabTwoLayout));
        assertEquals(Color.parseColor("#1f00a9"), colour(a.tabOneLayout));

        tap(a, R.id.layout_tab1);
        assertTrue(a.nameFragment.isAdded());
        assertEquals(Color.parseColor("#17007D"), colour(a.tabOneLayout));
        assertEquals(Color.parseColor("#1f00a9"), colour(a.tabTwoLayout));
        // Returning to tab one shows the play image again, not the pause image set before the
        // switch.
        assertEquals(R.drawable.palay, image(a.nameFragment));
    }

    @Test
    public void backAndNextClampAndSwitchBothFragments() {
        Single_synelix_activity a = open(0);
        // Back at index 0 stays at 0.
        tap(a, R.id.img_btn_back);
        assertShows(a, 0);
        tap(a, R.id.img_btn_next);
        assertShows(a, 1);

        tap(a, R.id.layout_tab2);
        // Six nexts from index 1 would reach 7, but the index stops at 5. These run while tab two
        // is shown.
        for (int i = 0; i < 6; i++) {
            tap(a, R.id.img_btn_next);
        }
        assertShows(a, 5);
        tap(a, R.id.img_btn_back);
        assertShows(a, 4);
        // The audio fragment shows kalma 4 on return, so index changes made while tab two was
        // shown also reach it.
        tap(a, R.id.layout_tab1);
        assertShows(a, 4);
    }

    @Test
    public void playPauseSwapsImageAndEndOrSwitchResetsIt() {
        ActivityController<Single_synelix_activity> screen = Robolectric.buildActivity(
                Single_synelix_activity.class, new Intent().putExtra("index", 2)).setup();
        Screens.idle();
        SynelixAudioFragment audio = screen.get().nameFragment;
        audio.playButton.performClick();
        // The second click pauses the player, so it stops playing and shows the play image.
        audio.playButton.performClick();
        assertFalse(audio.mediaPlayer.isPlaying());
        assertEquals(R.drawable.palay, image(audio));
        MediaPlayer paused = audio.mediaPlayer;
        // A full pause, stop, start, resume cycle moves the paused player to END, that is,
        // released.
        screen.pause().stop().start().resume();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(paused).getState());

        audio.playButton.performClick();
        assertEquals(R.drawable.ipaause, image(audio));
        // Two seconds passes the 1000 ms clip, so playback completes and the image goes back to
        // play.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(audio.mediaPlayer.isPlaying());
        assertEquals(R.drawable.palay, image(audio));
        MediaPlayer finished = audio.mediaPlayer;
        // Back moves to kalma 1 and releases the finished player.
        tap(screen.get(), R.id.img_btn_back);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(finished).getState());

        audio.playButton.performClick();
        // Next is tapped on the fragment's own activity while the clip is playing. Switching stops
        // playback and resets the image, and the new kalma then plays through to completion.
        tap((Single_synelix_activity) audio.requireActivity(), R.id.img_btn_next);
        assertFalse(audio.mediaPlayer.isPlaying());
        assertEquals(R.drawable.palay, image(audio));
        audio.playButton.performClick();
        assertEquals(R.drawable.ipaause, image(audio));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(R.drawable.palay, image(audio));
    }
}
