/*
 * Shows one question in study mode inside the activity's ViewPager. It splits the option string
 * exactly as the exam page does and builds radio buttons or check boxes, but saves nothing.
 * Instead, a show-answer button reveals the stored correct answer from Que010. The next button
 * moves the pager on and hides that answer again.
 */
package com.belvalin.framework.core.drivexam;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.belvalin.framework.core.qdzsrs.model.ExamBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 学习模块题库
 *
 */
public class LearnFragment extends Fragment {
	private TextView typeLabel;
	private TextView questionTitle;
	private RadioGroup optionGroup;
	ExamBean exam;
	TextView answerText;
	private int currentIndex = 0;
	String[] checkedAnswers;
	private TextView nextButton, showAnswerButton;
	private int counter = 0;
	LinearLayout answerLayout;

	/**
	 * Returns a new fragment whose arguments hold exam under "exam"; onCreate reads it back.
	 */
	public LearnFragment newInstance(ExamBean exam, int i) {
		LearnFragment fragment = new LearnFragment();
		Bundle bundle = new Bundle();
		bundle.putSerializable("exam", exam);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		exam = (ExamBean) getArguments().getSerializable("exam");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.exam_items, null);
		typeLabel = (TextView) view.findViewById(R.id.learn_type_title);
		questionTitle = (TextView) view.findViewById(R.id.learn_question_topic);
		answerText = (TextView) view.findViewById(R.id.answer_text);
		optionGroup = (RadioGroup) view.findViewById(R.id.option_radiogroup);
		nextButton = (TextView) view.findViewById(R.id.learn_next_button);
		showAnswerButton = (TextView) view.findViewById(R.id.show_answer_button);
		answerLayout = (LinearLayout) view.findViewById(R.id.answer_layout);
		// Same type codes as in exam mode; other codes leave the label unset and build no options.
		if (exam.getQue002().equals("1")) {
			typeLabel.setText("单项选择");
		} else if (exam.getQue002().equals("2")) {
			typeLabel.setText("多项选择");
		} else if (exam.getQue002().equals("4")) {
			typeLabel.setText("判断");
		} else if (exam.getQue002().equals("3")) {
			typeLabel.setText("不定项选择");
		}
		// Unlike exam mode, the title shows only the question text, with no number prefix.
		questionTitle.setText(exam.getQue003());
		// A non-numeric Que002 makes the Integer constructor throw.
		buildOptions(new Integer(exam.getQue002().toString()).intValue());
		return view;
	}

	/**
	 * Splits Que004 the same way as in exam mode: each option starts at the first occurrence of its
	 * letter (A to G) after the previous option's start that is not followed by another Latin
	 * letter, and runs to the next one.
	 */
	private void buildOptions(int type) {
		char[] referenceText = { 'A', 'B', 'C', 'D', 'E', 'F', 'G' };
		List<Integer> ref = new ArrayList<Integer>();
		List<String> options = new ArrayList<String>();
		String option_text = exam.getQue004().trim();
		int from = 0;
		for (int j = 0; j < referenceText.length; j++) {

			// Shared with ExamFragment so both modes cut the options the same way, e.g. "A.yes
			// B.no" into "A.yes " and "B.no".
			int index = ExamFragment.findOptionStart(option_text, referenceText[j], from);
			if (index != -1) {
				ref.add(new Integer(index));
				from = index + 1;
			}
		}

		for (int m = 0; m < ref.size(); m++) {
			if ((m + 1) == ref.size()) {
				options.add(option_text.substring(ref.get(m).intValue(), option_text.length()));
			} else {
				options.add(option_text.substring(ref.get(m).intValue(), ref.get(m + 1).intValue()));
			}
		}

		String[] option_list = new String[options.size()];
		for (int p = 0; p < options.size(); p++) {
			option_list[p] = options.get(p);
			;
		}

		if (type == 1 || type == 4) {
			// Button ids are option indexes, as in exam mode.
			for (int x = 0; x < option_list.length; x++) {
				final RadioButton button = new RadioButton(getActivity());
				button.setText(option_list[x]);
				button.setTextColor(Color.parseColor("#999999"));
				button.setId(x);
				button.setTextSize(12);
				button.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
				button.setPadding(10, 20, 10, 20);
				optionGroup.addView(button, x);

				if (type == 1) {
					button.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
						}
					});
				} else if (type == 4) {
					button.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							if (button.getText().subSequence(0, 1).equals("A")) {

							} else if (button.getText().subSequence(0, 1).equals("B")) {

							}
						}
					});
				}

			}

		} else if (type == 2 || type == 3) {

			// One slot per option, indexed by checkbox id: the option's letter while checked,
			// "false" otherwise.
			checkedAnswers = new String[option_list.length];

			for (int k = 0; k < option_list.length; k++) {

				checkedAnswers[k] = "false";
				currentIndex = k;
				LinearLayout linear = new LinearLayout(getActivity());
				linear.setId(k + 10);
				final CheckBox checkbox = new CheckBox(getActivity());
				checkbox.setId(k);
				checkbox.setText(option_list[k]);
				checkbox.setTextSize(12);
				checkbox.setTextColor(Color.parseColor("#999999"));

				linear.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
				linear.setPadding(10, 20, 10, 20);
				linear.addView(checkbox);
				optionGroup.addView(linear, k);

				checkbox.setOnCheckedChangeListener(new OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

						if (isChecked) {
							// Only the first character of the label, the option letter, is stored.
							checkedAnswers[checkbox.getId()] = (String) buttonView.getText().subSequence(0, 1);
						} else {
							checkedAnswers[checkbox.getId()] = "false";
						}

					}
				});
			}

		}

		showAnswerButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				answerLayout.setVisibility(View.VISIBLE);
				// 判断题答案T/F显示为A/B
				String result = "";
				// Que010 is read each time the button is pressed. Only exact "T" and "F" are
				// mapped; multi-answer keys such as "AC" are shown unchanged.
				if (exam.getQue010().equals("T")) {
					result = "A";
				} else if (exam.getQue010().equals("F")) {
					result = "B";
				} else {
					result = exam.getQue010();
				}
				answerText.setText(result);
			}
		});
		// Moves the pager in the hosting activity, found by the id view_pager, which differs from
		// the exam pager's id.
		nextButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				ViewPager pager = (ViewPager) getActivity().findViewById(R.id.view_pager);
				pager.setCurrentItem(pager.getCurrentItem() + 1);
				// The answer is hidden after the move, so this page shows it collapsed if the user
				// comes back to it.
				answerLayout.setVisibility(View.GONE);
			}
		});
	}
}
