// Stand-in for xUtils' RequestCallBack: what HttpUtils.send calls on the main thread when a request ends.
package com.lidroid.xutils.http.callback;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;

/** Receives the outcome of one request, on the main thread. */
public abstract class RequestCallBack<T> {

	/** The server answered with a 2xx status. */
	public abstract void onSuccess(ResponseInfo<T> responseInfo);

	/** The request failed or the server answered with another status; msg describes it. */
	public abstract void onFailure(HttpException error, String msg);
}
