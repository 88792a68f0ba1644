package com.belvalin.framework.core.qdzsrs.jygj;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;

/**
 * A row click toggles the row's checkbox and queues or unqueues its policy code. This happens only while nothing
 * is subscribed or the listed category is the subscribed one; otherwise the checkbox and subscribe
 * button are blocked and a dialog explains why.
 */
class JyGjSubFragment1$BaseHttp1$1
  implements AdapterView.OnItemClickListener
{
  final JyGjSubFragment1$BaseHttp1 request;

  JyGjSubFragment1$BaseHttp1$1(JyGjSubFragment1$BaseHttp1 request)
  {
    this.request = request;
  }

  private void toggleCode(CheckBox cb, int position)
  {
    String code = this.request.fragment.policyItems.get(position).get("data1").toString();
    boolean selected = !this.request.fragment.selectedCodes.contains(code);
    cb.setChecked(selected);
    if (selected)
    {
      this.request.fragment.selectedCodes.add(code);
    }
    else
    {
      this.request.fragment.selectedCodes.remove(code);
    }
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    CheckBox cb = (CheckBox) view.findViewById(R.id.checkBox1);
    if (this.request.fragment.subscribedCategory == null)
    {
      cb.setClickable(true);
      // Clicking a row again removes its code from the queue and unchecks it.
      toggleCode(cb, position);
    }
    else if (this.request.fragment.subscribedCategory.equals(this.request.fragment.firstCategory))
    {
      cb.setClickable(true);
      toggleCode(cb, position);
    }
    else
    {
      // 已订阅其他类别的政策，不允许再选
      cb.setClickable(false);
      // Loading any category again makes the button clickable, because setOnClickListener in
      // BaseHttp1 sets clickable to true.
      this.request.fragment.subscribeButton.setClickable(false);
      new AlertDialog.Builder(this.request.fragment.getActivity()).setTitle("提示：").setMessage("您已经订阅了" + this.request.fragment.subscribedCategory + "类政策，如果想订阅其他类政策，请先将已经订阅政策取消").setPositiveButton("确定", null).show();
    }
  }
}
