/*
 * Selects the check that follows getBaseInfo: MODEL asks ifCanCreateModel, RECOG asks
 * ifCanIdentify.
 */
package com.belvalin.framework.core.facerecognize;

enum LoginMode {
	MODEL, RECOG;
}
