package com.belvalin.framework.core.utils;

/**
 * Callback that hands a string result back to the caller, e.g. when a message dialog is confirmed.
 */
public interface VOData {

    void onResult(String value);
}
