// Stand-in for the old AdMob SDK's AdRequest (served by no registry here): a request that asks
// no network.
package com.google.ads;

public class AdRequest {

	public enum ErrorCode {
		INVALID_REQUEST, NO_FILL, NETWORK_ERROR, INTERNAL_ERROR
	}
}
