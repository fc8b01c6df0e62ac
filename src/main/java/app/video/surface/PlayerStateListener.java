/*
 * A callback that reports a player's state along with its URL, a type code and a load flag.
 */
package app.video.surface;

import app.video.render.VideoPlayerBase;

public interface PlayerStateListener {
    
    void notifyPlayerState(VideoPlayerBase player, String url, int type, boolean load);
}
