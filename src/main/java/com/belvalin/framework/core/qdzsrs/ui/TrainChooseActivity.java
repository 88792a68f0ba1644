package com.belvalin.framework.core.qdzsrs.ui;

/**
 * The training search results (the employment issue's job): TrainActivity starts it with the
 * conditions aab301, hba109, ahc415, ahb400 and hba102. Only the class is here, so that the
 * employment hub (JyGjZyActivity), which the job-hunting screens are reached through, compiles;
 * the screen itself is written by that issue.
 */
public class TrainChooseActivity extends BaseActivity {
}
