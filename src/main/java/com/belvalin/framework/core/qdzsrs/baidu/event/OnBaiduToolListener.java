/*
 * Lets a caller be told when a tool starts and when it stops, with no data passed.
 */
package com.belvalin.framework.core.qdzsrs.baidu.event;

public interface OnBaiduToolListener {
    void onToolStop();

    void onToolStart();
}
