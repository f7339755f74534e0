/*
 * Builds one song row by inflating the item layout into this frame and keeping its title and
 * play/pause views, which the adapter reads through the two bind accessors to fill in and wire up.
 */
package com.weltanix.laguindiasedih;

import android.content.Context;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

public class RecyclerViewNativeItem extends FrameLayout {

    TextView title;
    Button play_pause;

    public RecyclerViewNativeItem(Context context) {
        super(context);
        inflate(context, R.layout.item_layout, this);
        title = findViewById(R.id.title);
        play_pause = findViewById(R.id.play_pause);
    }



    public TextView bindTitle(){
        return title;
    }

    public Button bindPlayPause(){
        return play_pause;
    }

}
