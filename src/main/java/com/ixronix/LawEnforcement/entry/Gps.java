/*
 * Mutable holder for one latitude and longitude pair with no range checks.
 */
package com.ixronix.LawEnforcement.entry;

/**
 * gps坐标对象，提供两个double字段表示纬度和经度，建议用户使用setter和
 * getter进行赋值和获取，保证方法一直性
 * 
 */
public class Gps {

	private double mLatitude;
	private double mLongitude;

	public Gps() {

	}

	/**
	 * getter
	 * 
	 * @return 纬度
	 */
	public double getLatitude() {
		return mLatitude;
	}

	/**
	 * 
	 * @return 经度
	 */
	public double getLongitude() {
		return mLongitude;
	}

	/**
	 * 构造 - 初始化GPS坐标
	 * 
	 * @param longitude 经度
	 * @param latitude 纬度
	 */
	public Gps(double longitude, double latitude) {
		// The constructor takes longitude first and latitude second, the reverse of the field
		// order.
		setLatitude(latitude);
		setLongitude(longitude);
	}

	public void setLatitude(double latitude) {

		this.mLatitude = latitude;

	}

	public void setLongitude(double longitude) {

		this.mLongitude = longitude;

	}

	@Override
	public String toString() {
		// Prints longitude then latitude, so new Gps(120.5, 30.2) gives 120.5,30.2.
		return mLongitude + "," + mLatitude;
	}
}
