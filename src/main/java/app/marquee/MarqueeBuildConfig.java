/*
 * Compile-time build constants for the marquee view module: a release build with debug off and an
 * empty flavor, plus its package name and version.
 */
package app.marquee;

public final class MarqueeBuildConfig {
    
    public static final boolean DEBUG = false;
    
    public static final String PACKAGE_NAME = "com.sunfusheng.marqueeview";
    
    public static final String BUILD_TYPE = "release";
    
    public static final String FLAVOR = "";
    
    public static final int VERSION_CODE = 14;
    
    public static final String VERSION_NAME = "1.4.1";
}
