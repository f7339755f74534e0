/*
 * Holds one song's title, URL and playing flag as plain mutable fields, which every constructor
 * sets through the setters. Being Serializable lets instances be written with Java serialization.
 */
package com.weltanix.laguindiasedih;

import java.io.Serializable;

public class SongInfo implements Serializable{
    private String judul, url;
    private boolean isPlaying;

    public SongInfo(String url, String judul, boolean isPlaying){
        setUrl(url);
        setJudul(judul);
        setPlaying(isPlaying);
    }

    public SongInfo(){
        setUrl("");
        setJudul("");
        setPlaying(false);
    }

    /**
     * Copies the fields one by one. Strings are immutable, so the copy shares nothing changeable
     * with si. A null si throws NullPointerException.
     */
    public SongInfo(SongInfo si){
        setUrl(si.getUrl());
        setJudul(si.getJudul());
        setPlaying(si.isPlaying());
    }

    public String getJudul() {
        return judul;
    }

    public void setJudul(String s) {
        judul = s;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String s) {
        url = s;
    }
}
