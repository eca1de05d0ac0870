/*
 * Supplies the row views for a letter-indexed list. Title rows show the index letter on a grey
 * band, and content rows show each entity's indexed field in dark text. Both row kinds are plain
 * TextViews built by one helper, so binding only casts itemView and sets its text.
 */
package com.welrivel.common.ui.widget.indexable;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableEntity;

/**
 * @description : 索引列表适配器：字母标题行，内容行显示名称
 */
public class MyIndexableAdapter<T extends IndexableEntity> extends IndexableAdapter<T> {

    private final Context mContext;

    public MyIndexableAdapter(Context context) {
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        TextView title = newRow(14);
        title.setBackgroundColor(Color.parseColor("#F0F0F0"));
        title.setTextColor(Color.parseColor("#999999"));
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is needed; the
        // holder keeps no fields, and binding reads itemView directly.
        return new RecyclerView.ViewHolder(title) {
        };
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        TextView content = newRow(16);
        content.setTextColor(Color.parseColor("#333333"));
        return new RecyclerView.ViewHolder(content) {
        };
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        ((TextView) holder.itemView).setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity) {
        ((TextView) holder.itemView).setText(entity.getFieldIndexBy());
    }

    private TextView newRow(int textSizeSp) {
        TextView row = new TextView(mContext);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // 12dp is converted to pixels for the current screen, e.g. 36px at density 3; vertical
        // padding is half of that, 18px.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, mContext.getResources().getDisplayMetrics());
        row.setPadding(padding, padding / 2, padding, padding / 2);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        return row;
    }
}
