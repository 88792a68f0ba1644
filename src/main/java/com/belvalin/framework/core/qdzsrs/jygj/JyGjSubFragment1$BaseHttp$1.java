/*
 * Switches the shown policy list when one of three category radio buttons is checked. Each button
 * maps to a fixed index, whose category code and name are passed to loadPolicies.
 */
package com.belvalin.framework.core.qdzsrs.jygj;

import android.widget.RadioGroup;

import java.util.List;

class JyGjSubFragment1$BaseHttp$1
  implements RadioGroup.OnCheckedChangeListener
{
  final JyGjSubFragment1$BaseHttp request;
  private final List<String> policyList;

  JyGjSubFragment1$BaseHttp$1(JyGjSubFragment1$BaseHttp request, List<String> policyList)
  {
    this.request = request;
    this.policyList = policyList;
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId)
  {
    // Indices 0 to 2 need at least three categories; with fewer, get throws. The code is read from
    // the fragment's current categoryItems at click time, but the name comes from the list
    // captured when this listener was built.
    switch (checkedId)
    {
    case R.id.radiofind:
      this.request.fragment.loadPolicies(this.request.fragment.categoryItems.get(0).get("data1"), this.policyList.get(0));
      break;
    case R.id.radioqiye:
      this.request.fragment.loadPolicies(this.request.fragment.categoryItems.get(1).get("data1"), this.policyList.get(1));
      break;
    case R.id.radiogeti:
      this.request.fragment.loadPolicies(this.request.fragment.categoryItems.get(2).get("data1"), this.policyList.get(2));
      break;
    default:
      break;
    }
  }
}
