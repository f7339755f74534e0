/*
 * Shows a list of songs as rows, each a RecyclerViewNativeItem wrapped in a ViewWrapper holder,
 * and keeps each song's playing flag in step with taps. Binding sets a row's flag from
 * ConstantApp's isPlaying index. A tap on play/pause calls the listener's playClick or stopClick,
 * then rewrites the flags of every song and redraws every row. The constructor keeps the caller's
 * list rather than a copy, so flag changes are visible to the caller and through getList.
 */
package com.weltanix.laguindiasedih;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.clockbyte.admobadapter.ViewWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RecyclerViewNative_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<SongInfo> list = Collections.emptyList();
    Context        context;
    ActionListener onActionListener;
    private        ArrayList<RecyclerView.ViewHolder> listHolder = new ArrayList<>();

        public RecyclerViewNative_Adapter(List<SongInfo> list, Context context, ActionListener onActionListener) {
            this.list = list;
            this.context = context;
            this.onActionListener = onActionListener;
    }

    @Override
    public ViewWrapper<RecyclerViewNativeItem> onCreateViewHolder(ViewGroup parent, int viewType) {
        // onBindViewHolder casts holder.itemView back to RecyclerViewNativeItem, so every holder
        // must be built here with that view.
        return new ViewWrapper<>( new RecyclerViewNativeItem(context));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        RecyclerViewNativeItem rvni = (RecyclerViewNativeItem) holder.itemView;
        rvni.bindTitle().setText(list.get(position).getJudul());

        // The flag follows ConstantApp alone. For example, with isPlaying at 2, binding row 2
        // marks it playing and binding any other row clears its flag.
        if(ConstantApp.getInstance().isPlaying!=position){
            //clearing all is playing flag except on playing item
            list.get(position).setPlaying(false);
        } else {
            list.get(position).setPlaying(true);
        }

        rvni.bindPlayPause()
            .setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(list.get(position).isPlaying()){
                        //this is media player stopping close clicked
                        onActionListener.stopClick(view, position);
                        // Stopping clears the flag of every song, not only the tapped one, and
                        // redraws each row.
                        for (int i = 0; i < list.size(); i++){
                            list.get(i).setPlaying(false);
                            notifyItemChanged(i);
                        }
                    } else {
                        //this is media player starting play clicked
                        onActionListener.playClick(view, position);
                        for (int i = 0; i < list.size(); i++){
                            // Songs are matched by object identity. Tapping play on row 1 of three
                            // songs leaves the flags false, true, false, and all three rows are
                            // redrawn.
                            if(list.get(i)!=list.get(position)){
                                list.get(i).setPlaying(false);
                            } else {
                                list.get(i).setPlaying(true);
                            }
                            notifyItemChanged(i);
                        }
                    }
                }
            });
    }



    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
    }

    public ArrayList<SongInfo> getList(){
        return (ArrayList<SongInfo>) list;
    }

    public interface ActionListener{
        void playClick(View v, int position);
        void stopClick(View v, int position);
    }

}
