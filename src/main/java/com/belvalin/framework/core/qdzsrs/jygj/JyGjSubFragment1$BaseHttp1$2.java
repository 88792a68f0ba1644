/*
 * Subscribe button handler. It re-queries the subscription state, then posts one subscribe request
 * per queued code. It shows a thank-you toast without waiting for any reply.
 */
package com.belvalin.framework.core.qdzsrs.jygj;

import android.view.View;

import com.belvalin.framework.core.utils.ToastUtils;

class JyGjSubFragment1$BaseHttp1$2
  implements View.OnClickListener
{
  final JyGjSubFragment1$BaseHttp1 request;

  JyGjSubFragment1$BaseHttp1$2(JyGjSubFragment1$BaseHttp1 request)
  {
    this.request = request;
  }

  @Override
  public void onClick(View view)
  {
    this.request.fragment.loadSubscriptionState();
    for (String code : this.request.fragment.selectedCodes)
    {
      this.request.fragment.subscribePolicy(code);
    }
    ToastUtils.show(this.request.fragment.getActivity().getApplicationContext(), "感谢您的订阅");
  }
}
