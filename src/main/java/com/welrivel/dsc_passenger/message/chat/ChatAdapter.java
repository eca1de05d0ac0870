/*
 * A two-type chat list adapter. Each ChatBean's type string picks a client row or a driver row.
 * Both holders bind the bean and show a time label made of a day-level relative date plus HH:mm.
 * Both share two adapter fields, lasttime and lastlayout. When a row's label text matches the last
 * row bound, the earlier row's label is hidden, so runs of messages with the same label show it
 * once. The result depends on bind order. refreshLastTime clears lasttime before a reload.
 */
package com.welrivel.dsc_passenger.message.chat;

import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.welrivel.common.ui.adapter.BaseRecyclerViewAdapter;
import com.welrivel.common.ui.adapter.BaseRecylerViewHolder;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.databinding.ItemChatClientBinding;
import com.welrivel.dsc_passenger.databinding.ItemChatDriverBinding;
import com.welrivel.dsc_passenger.message.chat.bean.ChatBean;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ChatAdapter extends BaseRecyclerViewAdapter<ChatBean> {

    public final static int TYPE_CLIENT = 0; // 客户
    public final static int TYPE_DRIVER = 1; // 司机

    // 时间的显示
    private String lasttime = "";
    /**
     * Time container of the last bound row. It is hidden when the next bound row has the same
     * label text.
     */
    private LinearLayout lastlayout;
    private ChatActivity activity;
    public ChatAdapter(ChatActivity activity){
        this.activity = activity;
    }

    /**刷新time*/
    public void refreshLastTime(){
        // Resets only the text, so the next bound row never matches and always keeps its label.
        lasttime = "";
    }

    @Override
    public int getItemViewType(int position) {
        // "0" maps to TYPE_CLIENT and "1" to TYPE_DRIVER. A non-numeric type string makes
        // Integer.parseInt throw NumberFormatException.
        return Integer.parseInt(getData().get(position).getType());
    }

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only 0 gives a client row. Every other view type, not just TYPE_DRIVER, gets a driver
        // row.
        if (viewType == TYPE_CLIENT) {
            return new ClientHolder(parent, R.layout.item_chat_client);
        } else {
            return new DriverHolder(parent, R.layout.item_chat_driver);
        }
    }

    class ClientHolder extends BaseRecylerViewHolder<ChatBean, ItemChatClientBinding> {

        public ClientHolder(ViewGroup parent, int layoutRes) {
            super(parent, layoutRes);
        }

        @Override
        protected void onBindViewHolder(int position, ChatBean bean) {
            mBinding.setBean(bean);
            // 时间显示的问题
            String time = getTime(bean.getCreateTime());
            // For example, with two messages both labelled "Yesterday 09:30", binding the second
            // hides the first row's label and shows its own. A label that differs leaves the
            // earlier row's label visible.
            if (StringUtils.equals(lasttime, time)){
                if (lastlayout != null){
                    lastlayout.setVisibility(View.GONE);
                }
            }
            // The current row's label is always shown first, since a recycled view may arrive with
            // it hidden.
            mBinding.llTime.setVisibility(View.VISIBLE);
            lastlayout = mBinding.llTime;
            mBinding.tvTime.setText(time);
            lasttime = time;
        }

    }

    class DriverHolder extends BaseRecylerViewHolder<ChatBean, ItemChatDriverBinding> {

        public DriverHolder(ViewGroup parent, int layoutRes) {
            super(parent, layoutRes);
        }

        @Override
        protected void onBindViewHolder(int position, ChatBean bean) {
            mBinding.setBean(bean);

            // 时间显示的问题
            String time = getTime(bean.getCreateTime());
            // Same rule as ClientHolder, sharing the adapter's fields, so a client row and a
            // driver row with equal labels also collapse to one.
            if (StringUtils.equals(lasttime, time)){
                if (lastlayout != null){
                    lastlayout.setVisibility(View.GONE);
                }
            }
            mBinding.llTime.setVisibility(View.VISIBLE);
            lastlayout = mBinding.llTime;
            mBinding.tvTime.setText(time);
            lasttime = time;
        }

    }

    private String getTime(long current) {
        // DAY_IN_MILLIS resolution with FORMAT_SHOW_DATE gives day-level text relative to now,
        // such as a day word or a date, never minutes.
        CharSequence sequence = DateUtils.getRelativeTimeSpanString(current, System.currentTimeMillis(), DateUtils.DAY_IN_MILLIS, DateUtils.FORMAT_SHOW_DATE);
        // A new formatter on each call, in the device's default locale.
        SimpleDateFormat HhmmFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        String timeOfday = TimeUtils.millis2String(current, HhmmFormat);
        // Joins the day text and the clock time with one space, for example "Yesterday 09:30".
        return sequence.toString() + " " + timeOfday;
    }

}
