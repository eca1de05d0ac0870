/*
 * Rebuilds one flat row list from the adapter's items each time refresh runs. Each name is turned
 * into lowercase ASCII pinyin with the platform's ICU transliterator, and the entries are sorted
 * by index letter, with "#" last, then by pinyin. A title string is inserted before the first
 * entry of each letter, and RowAdapter draws the rows through the IndexableAdapter's callbacks.
 * Touching the index bar maps the finger's height on the bar to one of the shown letters, puts
 * that letter in the overlay and scrolls its title row to the top. Lifting or cancelling the touch
 * hides the overlay.
 */
package me.yokeyword.indexablerv;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.icu.text.Transliterator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the indexablerv library (indexed RecyclerView): a list of the adapter's items
 * sorted by the pinyin of getFieldIndexBy(), grouped under their first letter ("#" for the rest),
 * with a bar of those letters on the right that scrolls to a group and shows it in an overlay.
 */
public class IndexableLayout extends FrameLayout {

    private static Transliterator sPinyin;

    private final RecyclerView mRecycler;
    private final LinearLayout mIndexBar;
    private final TextView mOverlay;
    private IndexableAdapter<?> mAdapter;
    /** shown rows: a String is a title, an Entry an item */
    private final List<Object> mRows = new ArrayList<>();
    private final List<String> mTitles = new ArrayList<>();

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecycler = new RecyclerView(context);
        mRecycler.setLayoutManager(new LinearLayoutManager(context));
        mRecycler.setAdapter(new RowAdapter());
        addView(mRecycler, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mIndexBar = new LinearLayout(context);
        mIndexBar.setOrientation(LinearLayout.VERTICAL);
        mIndexBar.setOnTouchListener(this::onIndexTouch);
        addView(mIndexBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));

        int size = (int) (64 * getResources().getDisplayMetrics().density);
        mOverlay = new TextView(context);
        mOverlay.setGravity(Gravity.CENTER);
        mOverlay.setTextColor(Color.WHITE);
        mOverlay.setTextSize(32);
        mOverlay.setVisibility(GONE);
        setOverlayStyle_MaterialDesign(Color.GRAY);
        addView(mOverlay, new LayoutParams(size, size, Gravity.CENTER));
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecycler.setLayoutManager(layoutManager);
    }

    /**
     * Colour of the round overlay that shows the letter being picked on the index bar.
     */
    public void setOverlayStyle_MaterialDesign(int color) {
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(color);
        mOverlay.setBackground(circle);
    }

    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        mAdapter = adapter;
        adapter.attach(this);
        refresh();
    }

    /** The index letter of a name: its pinyin's first letter, or "#". */
    static String indexOf(String pinyin) {
        char c = pinyin.isEmpty() ? '#' : Character.toUpperCase(pinyin.charAt(0));
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }

    private static synchronized String pinyinOf(String name) {
        if (name == null) return "";
        if (sPinyin == null) sPinyin = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        return sPinyin.transliterate(name).toLowerCase(Locale.ROOT);
    }

    void refresh() {
        mRows.clear();
        mTitles.clear();
        List<Entry> entries = new ArrayList<>();
        if (mAdapter != null) {
            List<? extends IndexableEntity> datas = mAdapter.getDatas();
            for (int i = 0; i < datas.size(); i++) {
                entries.add(new Entry(datas.get(i), i, pinyinOf(datas.get(i).getFieldIndexBy())));
            }
        }
        // letters A-Z first, "#" last; within a letter by pinyin
        Collections.sort(entries, (a, b) -> {
            int byTitle = a.title.equals(b.title) ? 0 : a.title.equals("#") ? 1 : b.title.equals("#") ? -1 : a.title.compareTo(b.title);
            return byTitle != 0 ? byTitle : a.pinyin.compareTo(b.pinyin);
        });
        int shown = 0;
        for (Entry entry : entries) {
            if (!mTitles.contains(entry.title)) {
                mTitles.add(entry.title);
                mRows.add(entry.title);
            }
            entry.current = shown++;
            mRows.add(entry);
        }
        mIndexBar.removeAllViews();
        for (String title : mTitles) {
            TextView letter = new TextView(getContext());
            letter.setText(title);
            letter.setGravity(Gravity.CENTER);
            letter.setPadding(16, 2, 16, 2);
            mIndexBar.addView(letter);
        }
        mRecycler.getAdapter().notifyDataSetChanged();
    }

    private boolean onIndexTouch(View bar, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL || mTitles.isEmpty()) {
            mOverlay.setVisibility(GONE);
            return true;
        }
        int index = (int) (event.getY() * mTitles.size() / Math.max(1, bar.getHeight()));
        String title = mTitles.get(Math.max(0, Math.min(mTitles.size() - 1, index)));
        mOverlay.setText(title);
        mOverlay.setVisibility(VISIBLE);
        int position = mRows.indexOf(title);
        if (mRecycler.getLayoutManager() instanceof LinearLayoutManager) {
            ((LinearLayoutManager) mRecycler.getLayoutManager()).scrollToPositionWithOffset(position, 0);
        } else {
            mRecycler.scrollToPosition(position);
        }
        return true;
    }

    private static class Entry {
        final IndexableEntity item;
        final int original;
        final String pinyin;
        final String title;
        int current;

        Entry(IndexableEntity item, int original, String pinyin) {
            this.item = item;
            this.original = original;
            this.pinyin = pinyin;
            this.title = indexOf(pinyin);
        }
    }

    private class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int TYPE_TITLE = 0;
        private static final int TYPE_CONTENT = 1;

        @Override
        public int getItemViewType(int position) {
            return mRows.get(position) instanceof String ? TYPE_TITLE : TYPE_CONTENT;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return viewType == TYPE_TITLE ? mAdapter.onCreateTitleViewHolder(parent) : mAdapter.onCreateContentViewHolder(parent);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            IndexableAdapter<IndexableEntity> adapter = (IndexableAdapter<IndexableEntity>) mAdapter;
            Object row = mRows.get(position);
            if (row instanceof String) {
                adapter.onBindTitleViewHolder(holder, (String) row);
                return;
            }
            Entry entry = (Entry) row;
            adapter.onBindContentViewHolder(holder, entry.item);
            holder.itemView.setOnClickListener(v -> {
                IndexableAdapter.OnItemContentClickListener<IndexableEntity> listener = adapter.getOnItemContentClickListener();
                if (listener != null) listener.onItemClick(v, entry.current, entry.original, entry.item);
            });
        }

        @Override
        public int getItemCount() {
            return mRows.size();
        }
    }
}
