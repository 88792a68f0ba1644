/*
 * Shows a chat list where INPUT messages use a left-hand layout and all others a right-hand one,
 * with two view types so each recycled row matches its message's side. For INPUT rows a new
 * TextView is built on every bind and added to the row's container. Links in that message's HTML
 * are swapped for spans that pass the URL to the LinkRequest. Other rows just set the HTML message
 * and date into their fixed TextViews.
 */
package com.belvalin.framework.core.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvalin.framework.core.R;
import com.belvalin.framework.core.qdzsrs.model.ChatMessage;
import com.belvalin.framework.core.widget.LinkRequest;

import java.util.List;

public class SmartChatRoomAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater inflater;
	private List<ChatMessage> messages;
    /**
     * Receives the URL of any link tapped in an INPUT message.
     */
    LinkRequest linkRequest;

	public SmartChatRoomAdapter(Context context,List<ChatMessage> messages,LinkRequest linkRequest) {
		this.context = context;
		this.linkRequest=linkRequest;
		inflater = LayoutInflater.from(context);
		this.messages = messages;
	}

	@Override
	public int getCount() {
		return messages.size();
	}

	@Override
	public Object getItem(int position) {
		return messages.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Must match the INPUT test in getView: a recycled view of type 1 is always a left row
        // with a container, and one of type 0 is a right row without one.
        return messages.get(position).getType() == ChatMessage.Type.INPUT ? 1 : 0;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        /*获取这一条的聊天内容*/
        ChatMessage chat = messages.get(position);
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
                if(chat.getType() == ChatMessage.Type.INPUT)
                {
                    //说明是机器人说的话，显示左侧机器人头像
                    convertView = inflater.inflate(R.layout.chatting_item_msg_text_left, parent, false);
                    viewHolder.dateText = (TextView) convertView.findViewById(R.id.chat_from_createDate);
                    viewHolder.container = (LinearLayout) convertView .findViewById(R.id.container);
                    viewHolder.messageText = (TextView) convertView.findViewById(R.id.chat_from_content);
                    // Text size is set once when the row is made, so reused rows keep it.
                    viewHolder.messageText.setTextSize(14);
                    convertView.setTag(viewHolder);//标记机器人的内容
                }
                else
                {
                    //说明是用户输入的问题，显示右侧用户的头像
                    convertView = inflater.inflate(R.layout.chatting_item_msg_text_right, null);
                    viewHolder.dateText = (TextView) convertView.findViewById(R.id.chat_send_createDate);
                    viewHolder.messageText = (TextView) convertView.findViewById(R.id.chat_send_content);
                    viewHolder.nameText=(TextView) convertView.findViewById(R.id.txt_name);
                    viewHolder.messageText.setTextSize(14);
                    // The name is written only here, when the row is first inflated.
                    viewHolder.nameText.setText(chat.getName());
                    convertView.setTag(viewHolder);
                }
        }
        else
        {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        //直接通过ViewHolder来设置对应的文本框的值，就完成了对界面的更新
        if(chat.getType() == ChatMessage.Type.INPUT)
        {
            viewHolder.dateText.setText(chat.getDateStr());
            // The new bubble is appended after the container's existing children; on reuse the
            // child at index 1, the bubble from the previous bind, is removed so bubbles do not
            // pile up.
            if(viewHolder.container.getChildCount()>0){
                int position1 =1;
                // 移去指定位置view
                viewHolder.container.removeViewAt(position1);
            }
            // A fresh TextView is made each bind, wrapping its content and centred in the
            // container.
            TextView textView = new TextView(context);
            textView.setMinHeight(50);
            textView.setFocusable(true);
            textView.setClickable(true);
            textView.setTextSize(16);
            LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            llp.gravity=Gravity.CENTER;
            textView.setLayoutParams(llp);
            // Html.fromHtml turns anchor tags into URLSpan ranges over the link text.
            textView.setText(Html.fromHtml(chat.getMsg()));
            textView.setBackgroundResource(R.drawable.talk_left);
            // This movement method is what delivers taps to clickable spans, and it also makes the
            // TextView hold its text as a Spannable, so the check below passes.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            CharSequence text = textView.getText();
            if (text instanceof Spannable) {
                int end = text.length();
                Spannable sp = (Spannable) textView.getText();
                URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);
                SpannableStringBuilder style = new SpannableStringBuilder(text);
                // clearSpans drops every span, including bold or colour from the HTML, so only the
                // rebuilt link spans remain.
                style.clearSpans();
                // 用自定义的点击处理替换原有链接
                for (URLSpan url : urls) {
                    MyURLSpan myURLSpan = new MyURLSpan(url.getURL());
                    // For example, "<a href='x'>here</a>" becomes "here" with a MyURLSpan over 0
                    // to 4 whose tap sends "x".
                    style.setSpan(myURLSpan, sp.getSpanStart(url), sp.getSpanEnd(url), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                }
                textView.setText(style);
            }
            viewHolder.container.addView(textView);
        }
        else
        {
            viewHolder.messageText.setText( Html.fromHtml(chat.getMsg()));
            viewHolder.dateText.setText(chat.getDateStr());
        }
        return convertView;
    }

    /**
     * Inner class, so onClick reaches the adapter's linkRequest.
     */
    class MyURLSpan extends ClickableSpan {
        private String url;
        MyURLSpan(String url) {
            this.url = url;
        }
        @Override
        public void onClick(View widget) {
            /*设置文字的单击事件*/
           linkRequest.sendMsg(url);
        }

    }
    class ViewHolder {
        public TextView dateText;
        public TextView nameText;
        public TextView messageText;
        /**
         * Set only for INPUT rows; right-hand rows leave it null.
         */
        LinearLayout container;
    }
}
