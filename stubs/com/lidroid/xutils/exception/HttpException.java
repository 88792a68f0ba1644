// Stand-in for xUtils' HttpException: the failure a request reports (network error or non-2xx reply).
package com.lidroid.xutils.exception;

/** A request's failure: the message says what went wrong, the cause is the I/O error if any. */
public class HttpException extends Exception {

	public HttpException(String message, Throwable cause) {
		super(message, cause);
	}
}
