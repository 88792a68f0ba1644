package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Context;

import com.google.gson.JsonObject;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.qdzsrs.model.Ef03VO;
import com.belvalin.framework.core.qdzsrs.model.PageResult;
import com.belvalin.framework.core.utils.ToastUtils;
import com.belvalin.framework.core.utils.VOUtils;

import java.util.List;

import org.apache.http.Header;

/**
 * Request callback that fills the activity's person fields from the first record of a paged
 * result.
 */
class ArabitrationActivity$BaseHttpDiv extends BaseJsonHttpRequest
{
  final ArabitrationActivity activity;

  ArabitrationActivity$BaseHttpDiv(ArabitrationActivity paramArabitrationActivity, Context paramContext, boolean paramBoolean)
  {
    super(paramContext, paramBoolean);
    this.activity = paramArabitrationActivity;
  }

  @Override
  public void onSuccess(int paramInt, Header[] paramArrayOfHeader, String paramString, JsonObject paramJsonObject)
  {
    // The body is handled only when SysJson returns true.
    if (SysJson(paramString))
    {
      PageResult localPageResult = (PageResult)VOUtils.getInstance().fromJson(paramString, PageResult.class);
      // Success is compared as a string. Any value other than "true" or "false" gives no update
      // and no message.
      if ("true".equals(localPageResult.getSuccess()))
      {
        // The result is serialized and parsed again with the type token so its elements become
        // Ef03VO instances.
        this.activity.ef03List = ((List)VOUtils.getInstance().fromJson(VOUtils.getInstance().toJson(localPageResult.getResult().toArray()), new ArabitrationActivity$BaseHttpDiv$1(this).getType()));
        // Takes the first record only when the list holds at least one.
        Ef03VO localEf03VO = this.activity.ef03List.isEmpty() ? null : (Ef03VO)this.activity.ef03List.get(0);
        if (localEf03VO != null)
        {
          this.activity.textViewname.setText(localEf03VO.getAac003());
          this.activity.textViewcard.setText(localEf03VO.getAac147());
          this.activity.textViewsex.setText(localEf03VO.getAac004());
          this.activity.textViewdh.setText(String.valueOf(localEf03VO.getAae005()));
          this.activity.textViewdz.setText(String.valueOf(localEf03VO.getAae006()));
          this.activity.textViewmz.setText(localEf03VO.getAac005());
        }
      }
      else if ("false".equals(localPageResult.getSuccess()))
      {
        ToastUtils.show(this.activity.getApplicationContext(), "数据加载失败");
      }
    }
  }

  @Override
  public void onFailure(int paramInt, Header[] paramArrayOfHeader, Throwable paramThrowable, String paramString, JsonObject paramJsonObject)
  {
    super.onFailure(paramInt, paramArrayOfHeader, paramThrowable, paramString, paramJsonObject);
  }
}
