/*
 * Selects which server check follows getBaseInfo: model creation or identification.
 */
package com.belvalin.framework.core.facerecognize;

enum ResultActivity$Status {
  MODEL, RECOG
}
