package app.video.render;

/**
 * The player type named by PlayerStateListener.notifyPlayerState; it carries no members.
 */
public class VideoPlayerBase {
}
