/*
 * A class with no members, so it carries no data or behavior.
 */
package app.video.spare;

public class VideoSpare {
}
