/*
 * TypeToken subclass whose getType returns the full List<CardProgressDTO> type, so that BaseHttp
 * can have Gson build a list with that element type.
 */
package com.belvalin.framework.core.qdzsrs.jygj;

import com.google.gson.reflect.TypeToken;
import com.belvalin.framework.core.qdzsrs.model.CardProgressDTO;

import java.util.List;

class JyGjProgressActivity$BaseHttp$1 extends TypeToken<List<CardProgressDTO>>
{
  final JyGjProgressActivity$BaseHttp http;

  JyGjProgressActivity$BaseHttp$1(JyGjProgressActivity$BaseHttp http)
  {
    this.http = http;
  }
}
