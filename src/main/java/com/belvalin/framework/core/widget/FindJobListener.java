package com.belvalin.framework.core.widget;

/**
 * Told the entry a picker list's user tapped.
 */
public interface FindJobListener {

    void setData(String str);
}
