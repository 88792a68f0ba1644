/*
 * TypeToken subclass that captures List<Aa05>, so the response's result array can be read back as
 * Aa05 elements.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import com.google.gson.reflect.TypeToken;
import com.belvalin.framework.core.qdzsrs.model.Aa05;

import java.util.List;

class PayYanglaoPopActivity$BaseHttp$1 extends TypeToken<List<Aa05>>
{
  final PayYanglaoPopActivity$BaseHttp http;

  PayYanglaoPopActivity$BaseHttp$1(PayYanglaoPopActivity$BaseHttp http)
  {
    this.http = http;
  }
}
