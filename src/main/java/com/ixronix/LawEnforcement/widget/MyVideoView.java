/*
 * A subclass of the GSY standard player that adds only the two constructors; the AttributeSet
 * constructor is the one that lets layouts inflate it.
 */
package com.ixronix.LawEnforcement.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The app's player view (R.id.sgvp in the video screens): the standard GSY player, inflatable from
 * XML.
 */
public class MyVideoView extends StandardGSYVideoPlayer {

    public MyVideoView(Context context) {
        super(context);
    }

    public MyVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
