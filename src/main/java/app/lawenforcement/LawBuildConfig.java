/*
 * Compile-time build constants for the law enforcement app: a release build with debug off, plus
 * its package name, version code and version name.
 */
package app.lawenforcement;

public final class LawBuildConfig {
    
    public static final boolean DEBUG = false;
    
    public static final String PACKAGE_NAME = "com.ixronix.LawEnforcement";
    
    public static final String BUILD_TYPE = "release";
    
    public static final int VERSION_CODE = 23;
    
    public static final String VERSION_NAME = "1.3.0";
}
