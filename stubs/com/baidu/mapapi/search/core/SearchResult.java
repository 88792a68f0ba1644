// Stand-in for the Baidu map SDK's SearchResult: the base of search replies, carrying the error code.
package com.baidu.mapapi.search.core;

/** Base class of a search reply. */
public class SearchResult {

	/** Outcome of a search. */
	public enum ERRORNO {
		NO_ERROR, RESULT_NOT_FOUND
	}

	public ERRORNO error;
}
