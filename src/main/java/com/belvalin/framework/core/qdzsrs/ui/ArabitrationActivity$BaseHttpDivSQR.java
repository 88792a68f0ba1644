/*
 * Fills the arbitration form from the applicant's stored record. A page result with success "true"
 * is parsed into ArabitrationBean records kept on the activity. The first record's codes are saved
 * on the activity and turned into labels by scanning its educationLevels, jobGrades and committees
 * lists, and its other fields are copied into text views. Those lookup lists need to be filled
 * before this callback runs, because an empty list leaves the label untouched. A "false" result
 * shows a load-failure toast.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.qdzsrs.model.Aa10DTO;
import com.belvalin.framework.core.qdzsrs.model.ArabitrationBean;
import com.belvalin.framework.core.qdzsrs.model.PageResult;
import com.belvalin.framework.core.utils.ToastUtils;
import com.belvalin.framework.core.utils.VOUtils;

import java.util.List;

import org.apache.http.Header;

class ArabitrationActivity$BaseHttpDivSQR extends BaseJsonHttpRequest {
    final ArabitrationActivity activity;

    ArabitrationActivity$BaseHttpDivSQR(ArabitrationActivity activitiy,
            Context context, boolean loading) {
        super(context, loading);
        activity = activitiy;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String content,
            JsonObject errorResponse) {
        if (SysJson(content)) {
            PageResult pagerResult = VOUtils.getInstance().fromJson(content, PageResult.class);
            if ("true".equals(pagerResult.getSuccess())) {

                activity.beans =
                    VOUtils.getInstance().fromJson(VOUtils.getInstance().toJson(pagerResult.getResult().toArray()),
                            new TypeToken<List<ArabitrationBean>>() {
                            }.getType());
                
                // Only the first record is used, and only when the list holds at least one.
                ArabitrationBean bean = activity.beans.isEmpty() ? null : activity.beans.get(0);
                if(bean!=null){
                    // The raw aac028 code is kept alongside the label shown below.
                    activity.farmerWorkerFlag = bean.getAac028();
                    // aac028 "0" and "1" map to fixed labels, and any other value, none included,
                    // clears the text.
                    if("0".equals(bean.getAac028())){
                        activity.textViewnng.setText("非农民工");
                    } else if("1".equals(bean.getAac028())){
                    	activity.textViewnng.setText("农民工");
                    } else{
                        activity.textViewnng.setText("");
                    }
                    
                    // The code is stored even when no entry matches, and then textViewxl keeps its
                    // previous text. The loop stops at the first entry whose aaa102 equals the
                    // code and shows that entry's aaa103.
                    activity.educationCode = bean.getAac011();
                    for(int i=0; i<activity.educationLevels.size(); i++){
                        if(activity.educationLevels.get(i).getAaa102().equals(bean.getAac011())){
                            activity.textViewxl.setText(activity.educationLevels.get(i).getAaa103());
                            break;
                        }
                    }
                    
                    // Same lookup as above, over jobGrades into textViewjszz, with techCertCode
                    // kept whether or not a match is found.
                    activity.techCertCode = bean.getAac014();
                    for(int i=0; i<activity.jobGrades.size(); i++){
                        if(activity.jobGrades.get(i).getAaa102().equals(bean.getAac014())){
                            activity.textViewjszz.setText(activity.jobGrades.get(i).getAaa103());
                            break;
                        }
                    }
                    
                    // Appending "" turns aea101 into its string form, whatever its type, so it can
                    // be compared with the string codes in committees. A null gives the text
                    // "null".
                    activity.committeeId = bean.getAea101()+"";
                    for(int i=0; i<activity.committees.size(); i++){
                        if(activity.committees.get(i).getAaa102().equals(bean.getAea101()+"")){
                            activity.textViewsqzc.setText(activity.committees.get(i).getAaa103());
                            break;
                        }
                    } 
                    
                    activity.textViewdh.setText(bean.getAae005());
                    activity.textViewdz.setText(bean.getAae006());
                    activity.textqqsx.setText(bean.getAef040());
                    activity.texttdly.setText(bean.getAef041());
                    // These three values are appended to "" so non-string values show as text; a
                    // null displays as "null".
                    activity.textfbfs.setText(bean.getAef058()+"");
                    activity.textwjzs.setText(bean.getAef059()+"");
                    activity.textszjs.setText(bean.getAef060()+"");
                }

            } else if ("false".equals(pagerResult.getSuccess())) {
                ToastUtils.show(activity.getApplicationContext(), "数据加载失败");
            }

        }
    }

    /**
     * Failures are left entirely to the base class handler.
     */
    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable error, String content, JsonObject errorResponse) {
        super.onFailure(statusCode, headers, error, content, errorResponse);
    }
    
}
