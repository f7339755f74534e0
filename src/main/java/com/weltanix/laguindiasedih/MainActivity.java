/*
 * Builds a one-screen song list from two parallel string resource arrays and plays one stream at a
 * time through a single MediaPlayer field. The adapter receives this activity as its
 * ActionListener, so playClick and stopClick are its callbacks. playClick always runs stopClick
 * first, so any earlier player is stopped and released before a new one is made. The shared
 * ConstantApp.isPlaying holds the playing position, or -1 after a stop or a failed load.
 */
package com.weltanix.laguindiasedih;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.io.IOException;
import java.util.ArrayList;

public class MainActivity extends Activity implements RecyclerViewNative_Adapter.ActionListener {
    RecyclerViewNative_Adapter adapter;
    MediaPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] judul = getResources().getStringArray(R.array.judul);
        String[] url = getResources().getStringArray(R.array.url);
        ArrayList<SongInfo> list = new ArrayList<>();
        // Bounded by judul's length, so url needs at least as many entries or url[i] throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < judul.length; i++){
            list.add(new SongInfo(url[i], judul[i], false));
        }
        adapter = new RecyclerViewNative_Adapter(list, this, this);
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        setContentView(recyclerView);
    }

    @Override
    public void playClick(View v, int position) {
        stopClick(v, position);
        player = new MediaPlayer();
        try {
            player.setDataSource(adapter.getList().get(position).getUrl());
            player.prepare();
        } catch (IOException e) {
            // The failed player is released here, and isPlaying is still -1 from the earlier
            // stopClick.
            player.release();
            player = null;
            return;
        }
        player.start();
        // Set only after start() has run, so a failed load never marks a position as playing.
        ConstantApp.getInstance().isPlaying = position;
    }

    @Override
    public void stopClick(View v, int position) {
        // Cleared before the null check, so the flag resets even when no player exists.
        ConstantApp.getInstance().isPlaying = -1;
        if (player != null){
            player.stop();
            player.release();
            player = null;
        }
    }
}
