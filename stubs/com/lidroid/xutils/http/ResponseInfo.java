// Stand-in for xUtils' ResponseInfo: the reply handed to RequestCallBack.onSuccess.
package com.lidroid.xutils.http;

/** A reply: its body (the text the server sent) and its HTTP status code. */
public class ResponseInfo<T> {

	public final T result;
	public final int statusCode;

	public ResponseInfo(T result, int statusCode) {
		this.result = result;
		this.statusCode = statusCode;
	}

	@Override
	public String toString() {
		return "ResponseInfo{statusCode=" + statusCode + ", result=" + result + "}";
	}
}
