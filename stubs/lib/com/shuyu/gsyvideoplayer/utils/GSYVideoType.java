/* Stand-in for GSYVideoPlayer's GSYVideoType: the global picture scale type (no renderer here,
 * so the value is only kept). */
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {

    private static int TYPE = 0;

    public static void setShowType(int type) {
        TYPE = type;
    }

    public static int getShowType() {
        return TYPE;
    }
}
