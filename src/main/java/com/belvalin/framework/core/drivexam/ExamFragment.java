/*
 * Shows one exam question in a page of the activity's ViewPager and records the user's answer. The
 * question bean arrives through the fragment arguments, and onCreateView fills the header and the
 * numbered title. buildOptions splits the option string into letter-led options: radio buttons for
 * single choice and true/false, check boxes for the two multi-answer types. Answers go to
 * answerDb, keyed by the question number read back from the title and by the paper name.
 * Single-choice and true/false answers are saved on each click; multi-answer ones are saved when
 * the next button is pressed, which then moves the pager one page on.
 */
package com.belvalin.framework.core.drivexam;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.belvalin.framework.core.qdzsrs.model.ExamBean;
import com.belvalin.framework.core.utils.DBManager;
import com.belvalin.framework.core.utils.SQLiteUtils;

import java.util.ArrayList;
import java.util.List;

public  class ExamFragment extends Fragment implements OnClickListener{
    private View rootView;
    private TextView paperName;
    public TextView nextButton;
    TextView questionTitle;
    private TextView typeLabel;
    private TextView scoreText;
    private TextView hintText;
    ArrayList<String> options = new ArrayList<String>();
    RadioGroup optionGroup;
    ExamBean exam;
    private int lastIndex = 0;
    String lastAnswer;
    String[] checkedAnswers;
    private int counter=0;
    private DBManager dbManager;
    SQLiteUtils answerDb;

    /**
     * Builds a new fragment and puts exam in its arguments under the key "exam", which onCreate
     * reads back; the returned fragment, not this one, carries the question.
     */
    public ExamFragment newInstance(ExamBean exam, int i) {
        ExamFragment fragment = new ExamFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("exam", exam);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        exam = (ExamBean)getArguments().getSerializable("exam");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_exam_layout, null);
        optionGroup = (RadioGroup) rootView.findViewById(R.id.option_radiogroup);
        paperName = (TextView) rootView.findViewById(R.id.paperName_txt);
        questionTitle = (TextView) rootView.findViewById(R.id.question_topic);
        typeLabel = (TextView) rootView.findViewById(R.id.typeLabelTitle);
        scoreText=(TextView) rootView.findViewById(R.id.typeLabelScore);
        hintText=(TextView) rootView.findViewById(R.id.hint_text);
        nextButton=(TextView) rootView.findViewById(R.id.nextbutton);

        // Que002 is the type code: 1 single, 2 multiple, 4 true/false, 3 indefinite choice. Any
        // other numeric code leaves the label unset, and buildOptions then adds no option views.
        if (exam.getQue002().equals("1")) {
            typeLabel.setText("单项选择");
        } else if (exam.getQue002().equals("2")) {
            typeLabel.setText("多项选择");
        } else if (exam.getQue002().equals("4")) {
            typeLabel.setText("判断");
        } else if (exam.getQue002().equals("3")) {
            typeLabel.setText("不定项选择");
        }

        dbManager = new DBManager(getActivity(), "text.db", null, 1);
        // answerDb is kept in a field because the option and next-button listeners save answers
        // through it after this method returns.
        answerDb = SQLiteUtils.open(dbManager,false);
        final  ViewPager pager=(ViewPager) getActivity().findViewById(R.id.views_viewpager);

        scoreText.setText(exam.getQue009()+"分");
        paperName.setText(exam.getPap001());
        // The title text is "number、question". The listeners split it on "、" and take the first
        // part as the question number saved with the answer, so this format must stay.
        questionTitle.setText(exam.getQue008()+"、"+exam.getQue003());
        questionTitle.setOnClickListener(this);
        // Que002 must be a decimal integer here, or the Integer constructor throws
        // NumberFormatException.
        buildOptions(new Integer(exam.getQue002().toString()).intValue());
        return rootView;
    }


    /**
     * Que004 holds every option in one string. Each option starts at one of the letters A to G,
     * found in order after the previous option's letter.
     */
    private void buildOptions(final int type) {
        char[] referenceText={'A','B','C','D','E','F','G'};
        List<Integer> ref=new ArrayList<Integer>();
        List<String> options=new ArrayList<String>();
        String option_text=exam.getQue004().trim();
        int from=0;
        for(int j=0;j<referenceText.length;j++){

            // Each letter counts at its first occurrence after the previous option's letter that
            // is not followed by another Latin letter, so positions keep increasing. Example:
            // "A.yes B.no" gives positions 0 and 6.
            int pos=findOptionStart(option_text, referenceText[j], from);
            // Letters with no match are skipped, so options need not use every letter from A to G,
            // and from only moves past starts that were found.
            if(pos!=-1){
                ref.add(new Integer(pos));
                from=pos+1;
            }
        }

        // Each option runs from its start to the next start, and the last one runs to the end of
        // the text. With "A.yes B.no", the starts 0 and 6 give "A.yes " and "B.no". Any text
        // before the first found letter is dropped.
        for(int m=0;m<ref.size();m++){
            if((m+1)==ref.size()){
                options.add(option_text.substring(ref.get(m).intValue(),option_text.length()));
            }else{
                options.add(option_text.substring(ref.get(m).intValue(), ref.get(m+1).intValue()));
            }
        }

        String[] option_list=new String[options.size()];
        for(int p=0;p<options.size();p++){
            option_list[p]=options.get(p);;
        }

        if(type==1||type==4){

            hintText.setVisibility(View.VISIBLE);


            for(int x=0;x<option_list.length;x++){
                final RadioButton button=new RadioButton(getActivity());
                button.setText(option_list[x]);
                button.setTextColor(Color.parseColor("#999999"));
                // The radio button id is its option index, so the group's checked id equals the
                // position in option_list.
                button.setId(x);
                button.setTextSize(12);
                button.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
                button.setPadding(10, 20, 10, 20);
                optionGroup.addView(button, x);

                if(type == 1){

                    button.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String  index=questionTitle.getText().toString().split("、")[0];
                            // Only the option's first character, its letter, is saved, e.g. "B"
                            // for "B.no". Each click calls saveAnswer again with the newly chosen
                            // letter.
                            answerDb.saveAnswer(button.getText().subSequence(0, 1).toString(), index.toString(), exam.getPap001());

                        }
                    });
                }else if(type == 4){
                    button.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 判断题：A记为T，B记为F
                            String tag="";
                            // A letter other than A or B leaves tag empty, and the empty string is
                            // what gets saved.
                            if(button.getText().subSequence(0, 1).equals("A")){
                                tag="T";
                            }else if(button.getText().subSequence(0, 1).equals("B")){
                                tag="F";
                            }
                            lastAnswer=tag;
                            String  index = questionTitle.getText().toString().split("、")[0];
                            answerDb.saveAnswer(tag,index.toString(), exam.getPap001());
                        }
                    });
                }

            }

            Button next_button = new Button(getActivity());
            next_button.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
            next_button.setText("下一题");
            next_button.setGravity(Gravity.CENTER);
            next_button.setTextColor(Color.parseColor("#008000"));
            next_button.setBackgroundColor(getResources().getColor(R.color.background));

            // For these two types the answer is already saved on each click, so the next button
            // only advances the pager.
            nextButton.setOnClickListener(new OnClickListener(){

                @Override
                public void onClick(View v) {

                    // The pager belongs to the hosting activity and is looked up there by its id
                    // on every click.
                    ViewPager pager = (ViewPager) getActivity().findViewById(R.id.views_viewpager);
                    pager.setCurrentItem(pager.getCurrentItem() + 1);

                }

            });

        }else if(type == 2||type == 3){

            hintText.setVisibility(View.VISIBLE);

            // checkedAnswers has one slot per option, indexed by checkbox id. A slot holds the
            // option letter while checked and the text "false" otherwise.
            checkedAnswers=new String[option_list.length];

            for(int k=0;k<option_list.length;k++){

                checkedAnswers[k]="false";
                lastIndex=k;
                LinearLayout  linear=new LinearLayout(getActivity());
                linear.setId(k+10);
                final CheckBox checkbox=new CheckBox(getActivity());
                checkbox.setId(k);
                checkbox.setText(option_list[k]);
                checkbox.setTextSize(12);
                checkbox.setTextColor(Color.parseColor("#999999"));

                linear.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
                linear.setPadding(10, 20, 10, 20);
                linear.addView(checkbox);
                optionGroup.addView(linear,k);

                checkbox.setOnCheckedChangeListener(
                        new OnCheckedChangeListener(){
                            @Override
                            public void onCheckedChanged(
                                    CompoundButton buttonView, boolean isChecked) {
                                if (isChecked) {
                                    checkedAnswers[checkbox.getId()] = (String) buttonView
                                            .getText().subSequence(0, 1);
                                } else {
                                    checkedAnswers[checkbox.getId()] = "false";
                                }


                            }
                        });
            }


            Button next_button = new Button(getActivity());
            next_button.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
            next_button.setText("下一题");
            next_button.setGravity(Gravity.CENTER);
            next_button.setTextColor(Color.parseColor("#008000"));
            next_button.setBackgroundColor(getResources().getColor(R.color.background));


            nextButton.setOnClickListener(new OnClickListener(){

                @Override
                public void onClick(View v) {

                    String answer = "";
                    // Checked letters are joined in option order, not click order: with A and C
                    // checked the saved answer is "AC", and with none checked it is the empty
                    // string.
                    for (int k = 0; k < checkedAnswers.length; k++) {
                        if (checkedAnswers[k].equals("false")) {
                            answer = answer + "";
                        } else {
                            answer = answer + checkedAnswers[k];
                        }

                    }

                    String  index = questionTitle.getText().toString().split("、")[0];

                    // For these types the answer is saved only by this button, and before the
                    // pager moves, so leaving the page without pressing it saves nothing.
                    answerDb.saveAnswer(answer.trim(), index.toString(), exam.getPap001());

                    ViewPager pager = (ViewPager) getActivity().findViewById(R.id.views_viewpager);
                    pager.setCurrentItem(pager.getCurrentItem() + 1);

                }

            });

        }
    }

    /**
     * Returns the first index at or after from where letter stands and the next character is not
     * an ASCII Latin letter, or -1 if there is none; the end of the text counts as a non-letter.
     * For "A.Cat" and 'C' from 1, index 2 is skipped because 'a' follows, so -1 is returned. It is
     * static and package-visible so LearnFragment splits options the same way.
     */
    static int findOptionStart(String text, char letter, int from) {
        for (int i = text.indexOf(letter, from); i != -1; i = text.indexOf(letter, i + 1)) {
            char next = i + 1 < text.length() ? text.charAt(i + 1) : ' ';
            if (!((next >= 'A' && next <= 'Z') || (next >= 'a' && next <= 'z'))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Registered on the question title. The switch has no cases, so a click changes nothing.
     */
    @Override
    public void onClick(View v) {

        switch(v.getId()){


        }

    }
}
