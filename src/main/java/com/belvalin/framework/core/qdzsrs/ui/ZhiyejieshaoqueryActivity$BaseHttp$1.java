/*
 * Gson type token that describes a List of Hba1DTO so the JSON results array can be parsed into
 * typed records.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import com.google.gson.reflect.TypeToken;
import com.belvalin.framework.core.qdzsrs.model.Hba1DTO;

import java.util.List;

class ZhiyejieshaoqueryActivity$BaseHttp$1 extends TypeToken<List<Hba1DTO>>
{
  ZhiyejieshaoqueryActivity$BaseHttp$1(ZhiyejieshaoqueryActivity$BaseHttp http)
  {
  }
}
