/*
 * TypeToken subclass that captures the generic type List<PayResultDTO>, so the response's result
 * array can be read back as typed elements.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import com.google.gson.reflect.TypeToken;
import com.belvalin.framework.core.qdzsrs.model.PayResultDTO;

import java.util.List;

class PayPopActivity$BaseHttp$1 extends TypeToken<List<PayResultDTO>>
{
  final PayPopActivity$BaseHttp http;

  PayPopActivity$BaseHttp$1(PayPopActivity$BaseHttp http)
  {
    this.http = http;
  }
}
