/*
 * Captures the generic type List<HistoryDTO> for Gson parsing in PayBillHttp; the stored http
 * reference is never read.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import com.google.gson.reflect.TypeToken;
import com.belvalin.framework.core.qdzsrs.dao.HistoryDTO;

import java.util.List;

class PayBillRecordType extends TypeToken<List<HistoryDTO>> {
   final PayBillHttp http;

   PayBillRecordType(PayBillHttp payBillHttp) {
      super();
      http = payBillHttp;
   }
}
