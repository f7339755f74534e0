/*
 * Drives MainActivity under Robolectric by clicking each row's play/pause view. It then checks the
 * shadowed MediaPlayer state together with the SongInfo flags and the ConstantApp position. Each
 * tap idles the main looper so that posted work finishes before the asserts run.
 */
package com.weltanix.laguindiasedih;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowMediaPlayer.State.*;
import static org.robolectric.shadows.util.DataSource.toDataSource;

import android.media.MediaPlayer;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    MainActivity activity;
    String[] url;

    @Before
    public void setUp() {
        // The singleton outlives each activity within the test process, so every test must start
        // from -1.
        ConstantApp.getInstance().isPlaying = -1;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        url = activity.getResources().getStringArray(R.array.url);
        for (String u : url) {
            // ShadowMediaPlayer needs a MediaInfo for each data source: 1000 ms duration and zero
            // preparation delay, so prepare() completes at once.
            ShadowMediaPlayer.addMediaInfo(toDataSource(u), new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    RecyclerViewNativeItem row(int i) {
        // onCreate passes the RecyclerView straight to setContentView, so it is the content
        // frame's only child.
        RecyclerView rv = (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // Returns null for rows not laid out, so only rows bound during setUp's idle can be
        // fetched.
        return (RecyclerViewNativeItem) rv.findViewHolderForAdapterPosition(i).itemView;
    }

    void tap(int i) {
        row(i).bindPlayPause().performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    void assertPlaying(int row) {
        for (int i = 0; i < url.length; i++) {
            // Exactly one SongInfo may be flagged, the one at row; row -1 expects none flagged.
            assertEquals(i == row, activity.adapter.getList().get(i).isPlaying());
        }
        assertEquals(row, ConstantApp.getInstance().isPlaying);
    }

    @Test
    public void start() {
        String[] judul = activity.getResources().getStringArray(R.array.judul);
        // The other tests index rows 0 to 2, so they rely on exactly three titles.
        assertEquals(3, judul.length);
        for (int i = 0; i < judul.length; i++) {
            assertEquals(judul[i], row(i).bindTitle().getText().toString());
            assertTrue(row(i).bindPlayPause().isShown());
        }
    }

    @Test
    public void play() {
        tap(1);
        assertEquals(STARTED, shadowOf(activity.player).getState());
        assertEquals(toDataSource(url[1]), shadowOf(activity.player).getDataSource());
        assertPlaying(1);
    }

    @Test
    public void switchAndStop() {
        tap(0);
        MediaPlayer first = activity.player;
        tap(2);
        // END is the shadow state after release(), so starting row 2 must have freed the first
        // player.
        assertEquals(END, shadowOf(first).getState());
        assertEquals(toDataSource(url[2]), shadowOf(activity.player).getDataSource());
        assertPlaying(2);
        MediaPlayer second = activity.player;
        // A second tap on the playing row is expected to stop it and clear both flags.
        tap(2);
        assertEquals(END, shadowOf(second).getState());
        assertPlaying(-1);
    }

    @Test
    public void failingUrlPlaysNothing() {
        // Makes setDataSource throw for that source, which drives playClick into its catch branch.
        ShadowMediaPlayer.addException(toDataSource(url[1]), new IOException());
        tap(1);
        assertNull(activity.player);
        assertPlaying(-1);
    }
}
