// Stand-in for xUtils' RequestParams: the body parameters of a request, text values and files.
package com.lidroid.xutils.http;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

/** Body parameters in the order added; a file parameter makes HttpUtils send multipart/form-data. */
public class RequestParams {

	private final Map<String, String> bodyParams = new LinkedHashMap<String, String>();
	private final Map<String, File> fileParams = new LinkedHashMap<String, File>();

	public void addBodyParameter(String name, String value) {
		bodyParams.put(name, value);
	}

	public void addBodyParameter(String name, File file) {
		fileParams.put(name, file);
	}

	/** Text parameters, read by HttpUtils. */
	public Map<String, String> getBodyParams() {
		return bodyParams;
	}

	/** File parameters, read by HttpUtils. */
	public Map<String, File> getFileParams() {
		return fileParams;
	}
}
