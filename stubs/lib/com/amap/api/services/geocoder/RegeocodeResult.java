/* Stand-in for AMap search's RegeocodeResult: the result type of a reverse lookup, which the app
 * never asks for (it only appears in the listener it implements). */
package com.amap.api.services.geocoder;

public class RegeocodeResult {
}
