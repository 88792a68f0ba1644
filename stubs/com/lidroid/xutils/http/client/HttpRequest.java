// Stand-in for xUtils' HttpRequest: only its HttpMethod names are used.
package com.lidroid.xutils.http.client;

/** Holds the HTTP methods a request can be sent with. */
public class HttpRequest {

	/** HTTP method; its name is the method sent on the wire. */
	public enum HttpMethod {
		POST
	}
}
