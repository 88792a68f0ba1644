/*
 * Empty interface with no methods, so implementing it adds no behaviour.
 */
package com.belvalin.framework.core.adapter;

public interface FragmentListener {
}
