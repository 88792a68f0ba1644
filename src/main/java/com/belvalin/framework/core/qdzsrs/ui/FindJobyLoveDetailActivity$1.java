/*
 * Click listener for the apply button: it starts FindJobTwoWaysActivity and hands it the job that
 * the detail screen is showing.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.belvalin.framework.core.qdzsrs.model.JobsDTO;

class FindJobyLoveDetailActivity$1
  implements View.OnClickListener
{
  final FindJobyLoveDetailActivity activity;
  private final JobsDTO jobDto;

  FindJobyLoveDetailActivity$1(FindJobyLoveDetailActivity activity, JobsDTO jobDto)
  {
    this.activity = activity;
    this.jobDto = jobDto;
  }

  public void onClick(View view)
  {
    Intent intent = new Intent(this.activity, FindJobTwoWaysActivity.class);
    Bundle bundle = new Bundle();
    // The job travels as a Serializable under the same "dto" key that the detail screen reads, so
    // JobsDTO must stay serializable for this hand-off to work.
    bundle.putSerializable("dto", this.jobDto);
    intent.putExtras(bundle);
    this.activity.startActivity(intent);
  }
}
