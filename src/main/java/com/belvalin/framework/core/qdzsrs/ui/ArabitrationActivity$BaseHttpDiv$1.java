/*
 * Captures the generic type List<Ef03VO> for Gson, which BaseHttpDiv needs to turn the raw result
 * array into typed records.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import com.google.gson.reflect.TypeToken;
import com.belvalin.framework.core.qdzsrs.model.Ef03VO;

import java.util.List;

class ArabitrationActivity$BaseHttpDiv$1 extends TypeToken<List<Ef03VO>>
{
  final ArabitrationActivity$BaseHttpDiv request;

  ArabitrationActivity$BaseHttpDiv$1(ArabitrationActivity$BaseHttpDiv request)
  {
    this.request = request;
  }
}
