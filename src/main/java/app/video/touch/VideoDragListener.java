/*
 * A touch listener that drags a video player inside a FrameLayout by changing its left and top
 * margins. On down it records the finger's offset from the player's corner. On move it places the
 * player so that offset is kept, clamped between 0 and maxLeft or maxTop. On up it consumes the
 * event only if the finger moved at least 5 pixels on either axis.
 */
package app.video.touch;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class VideoDragListener implements View.OnTouchListener {
    
    private int offsetX;
    private int offsetY;
    private int maxLeft;
    private int maxTop;
    private int downX;
    private int downY;
    
    private GSYBaseVideoPlayer player;
    
    public VideoDragListener(GSYBaseVideoPlayer player, int maxLeft, int maxTop) {
        this.maxLeft = maxLeft;
        this.maxTop = maxTop;
        this.player = player;
    }
    
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();
        
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                downX = rawX;
                downY = rawY;
                // The player's layout params must be FrameLayout.LayoutParams; any other kind
                // throws ClassCastException here and on move.
                FrameLayout.LayoutParams downParam = (FrameLayout.LayoutParams) player.getLayoutParams();
                // The grip offset keeps the touched point under the finger; for example, a finger
                // at x 300 with leftMargin 100 gives an offset of 200.
                offsetX = rawX - downParam.leftMargin;
                offsetY = rawY - downParam.topMargin;
                break;
            
            case MotionEvent.ACTION_MOVE:
                FrameLayout.LayoutParams moveParam = (FrameLayout.LayoutParams) player.getLayoutParams();
                moveParam.leftMargin = rawX - offsetX;
                moveParam.topMargin = rawY - offsetY;
                
                // The upper bound is applied before the lower bound, so a negative maxLeft or
                // maxTop ends at 0. For example, with maxLeft 500, a finger at 900 and an offset
                // of 200 gives 700, which is clamped to 500.
                if (moveParam.leftMargin >= maxLeft) {
                    moveParam.leftMargin = maxLeft;
                }
                
                if (moveParam.topMargin >= maxTop) {
                    moveParam.topMargin = maxTop;
                }
                
                if (moveParam.leftMargin <= 0) {
                    moveParam.leftMargin = 0;
                }
                
                if (moveParam.topMargin <= 0) {
                    moveParam.topMargin = 0;
                }
                
                player.setLayoutParams(moveParam);
                break;
            
            case MotionEvent.ACTION_UP:
                // consume the event when the view was actually dragged
                return Math.abs(downY - rawY) >= 5 || Math.abs(downX - rawX) >= 5;
        }
        
        // Down and move return false, so the player's own touch handling still runs. An up that
        // moved less than 5 pixels also returns false, so it reaches the player as a normal tap.
        return false;
    }
}
