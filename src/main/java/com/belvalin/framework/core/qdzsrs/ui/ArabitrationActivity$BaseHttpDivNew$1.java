/*
 * Captures the generic type List<BC11Vo> so Gson can parse a JSON array into typed BC11Vo records.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import com.google.gson.reflect.TypeToken;
import com.belvalin.framework.core.qdzsrs.model.BC11Vo;

import java.util.List;

class ArabitrationActivity$BaseHttpDivNew$1 extends TypeToken<List<BC11Vo>>
{
  final ArabitrationActivity$BaseHttpDivNew request;

  ArabitrationActivity$BaseHttpDivNew$1(ArabitrationActivity$BaseHttpDivNew request)
  {
    this.request = request;
  }
}
