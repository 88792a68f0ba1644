// Stand-in for the Baidu location SDK's BDLocationListener.
package com.baidu.location;

/** Receives the results of a LocationClient. */
public interface BDLocationListener {

	void onReceiveLocation(BDLocation location);
}
