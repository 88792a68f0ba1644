/*
 * Stand-in for the extension module's AppInfo: the web pay client's key reply, {success, key}.
 */
package com.example.qdzsrs_extension;

public class AppInfo {
    private String success;
    private String key;

    public String getSuccess() {
        return success;
    }

    public String getKey() {
        return key;
    }
}
