/*
 * Lists RlsbYl_Phone records. Each row shows a masked name, a pass or fail status on a colored
 * background, a masked card number and a formatted time. Rows are recycled through a holder kept
 * in the view's tag.
 */
package com.belvalin.framework.core.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.belvalin.framework.core.qdzsrs.model.RlsbYl_Phone;
import com.belvalin.framework.core.qdzsrs.model.SpinnerBean;
import com.belvalin.framework.core.utils.CreateDB;

import java.text.SimpleDateFormat;
import java.util.List;

public class RlsbAdapter extends ArrayAdapter<RlsbYl_Phone> {

    private int layoutResId;
    private Context context;
    private List<SpinnerBean> spinnerItems = CreateDB.getEducationSpinnerOptions();// 教育程度选项集合
    /**
     * The pattern puts two spaces between the date and the time; this one formatter is shared by
     * every row of the adapter.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");

    public RlsbAdapter(Context context, int layoutResId, List<RlsbYl_Phone> objects) {
        super(context, layoutResId, objects);
        this.layoutResId = layoutResId;
        this.context = context;
    }

    @SuppressLint("ResourceAsColor")
	@Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final RlsbYl_Phone ylPhone = (RlsbYl_Phone) getItem(position);

        LayoutInflater inflater = LayoutInflater.from(context);

        View view;
        RlsbAdapter$ViewHolder viewHolder;
        if (convertView != null) {
            view = convertView;
            viewHolder = (RlsbAdapter$ViewHolder) view.getTag();
        } else {
            view = inflater.inflate(layoutResId, parent,false);
            viewHolder = new RlsbAdapter$ViewHolder(view);
            view.setTag(viewHolder);
        }

        // Replaces the first character of getAac003 with an asterisk and keeps the rest, so a
        // three-character value becomes "*" followed by its last two characters; the value needs
        // at least one character.
        viewHolder.ylte_name.setText("*" + ylPhone.getAac003().subSequence (1, ylPhone.getAac003().length()));//姓名
        // Only the exact string "成功" counts as passed and gets a blue background; any other value
        // shows the failing text on red.
        if(ylPhone.getAaa094().equals("成功")){
        	viewHolder.ylte_sta.setText("认证通过");
        	viewHolder.ylte_sta.setBackgroundColor(Color.BLUE);
        }else{
        	viewHolder.ylte_sta.setText("认证未通过");//状态
        	viewHolder.ylte_sta.setBackgroundColor(Color.RED);
        }
        // Keeps the first six and the last five characters of getAac147 with ten asterisks between
        // them, so an 18-character value becomes 6 + 10 + 5 = 21 characters; the value needs at
        // least six characters.
        String cardno=ylPhone.getAac147().substring(0, 6)+"**********"+ylPhone.getAac147().substring(ylPhone.getAac147().length()-5, ylPhone.getAac147().length());
		viewHolder.ylte_card.setText(cardno); //身份证号
		// getAae035 is formatted with the pattern above, giving the date and the time separated by
		// two spaces.
		String time=simpleDateFormat.format(ylPhone.getAae035());
		viewHolder.ylte_time.setText(time);//时间
		return view;
    }
}
