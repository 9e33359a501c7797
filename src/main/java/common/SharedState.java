package common;

import app.model.VideoItem;

import java.util.ArrayList;

/**
 * State shared between screens: the videos handed to the player, and whether a full-screen ad is
 * up (the app-open ad then waits).
 */
public final class SharedState {
    public static ArrayList<VideoItem> pendingVideos = new ArrayList<>();
    public static boolean adsBlocked;
}
