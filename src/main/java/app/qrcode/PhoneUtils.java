/*
 * A static mobile number check that works on the text pattern alone.
 */
package app.qrcode;

/**
 * Mobile number check.
 */
public class PhoneUtils {

    /**
     * True for an 11-digit mainland mobile number: 1, then 3-9, then nine digits.
     */
    public static boolean isMobile(String mobile) {
        // matches() must cover the whole string, so a second digit of 2, a twelfth digit or a
        // leading + fails; null gives false.
        return mobile != null && mobile.matches("1[3-9]\\d{9}");
    }
}
