/* Stand-in for AMap's Polyline: a line placed on the map (it is drawn nowhere). */
package com.amap.api.maps.model;

/**
 * Empty here, while AMap's Polyline has remove() and setters for its points.
 */
public class Polyline {
}
