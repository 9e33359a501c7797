package model;

/**
 * A song of the device's media store.
 */
public class MusicTrack {
    public String path, title, artist, album, duration;
    public Long albumId;
}
