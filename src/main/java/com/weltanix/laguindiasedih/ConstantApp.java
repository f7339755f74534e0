package com.weltanix.laguindiasedih;

public class ConstantApp {
    private static final ConstantApp instance = new ConstantApp();

    /** Adapter position of the song now playing, -1 when none plays. */
    public int isPlaying = -1;

    public static ConstantApp getInstance() {
        return instance;
    }
}
