/*
 * Adds nothing to the Baidu PoiInfo it extends; it only gives that type a name here.
 */
package com.belvalin.framework.core.qdzsrs.model;

import com.baidu.mapapi.search.core.PoiInfo;

public class AroundDTO extends PoiInfo{
}
