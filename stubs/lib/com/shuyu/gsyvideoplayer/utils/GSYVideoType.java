/* Stand-in for GSYVideoPlayer's GSYVideoType: the global picture scale type (no renderer here,
 * so the value is not kept). */
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {

    public static void setShowType(int type) {
    }
}
