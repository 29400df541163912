/*
 * Plain stand-in for the YouTube Android Player API (not served here; it plays through the YouTube
 * app, a host program). The player view reports a player at once and shows the id of the video it
 * is asked to load.
 */
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SUCCESS,
    SERVICE_MISSING,
    INTERNAL_ERROR;

    public boolean isUserRecoverableError() {
        return this == SERVICE_MISSING;
    }
}
