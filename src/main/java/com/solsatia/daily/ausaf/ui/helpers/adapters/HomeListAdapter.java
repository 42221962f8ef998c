/*
 * Feeds a RecyclerView with news items. Every tenth position, starting at 0, uses a large layout
 * with a category heading, and the rest use a compact layout. getItemViewType picks the type,
 * onCreateViewHolder inflates the layout and holder, and onBindViewHolder fills it from the list
 * entry at the same position. Tapping a row stores that entry's id in Constant and asks the
 * HomeActivity to open the details.
 */
package com.solsatia.daily.ausaf.ui.helpers.adapters;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsatia.daily.ausaf.R;
import com.solsatia.daily.ausaf.models.NewsResponseModel;
import com.solsatia.daily.ausaf.ui.activities.HomeActivity;
import com.solsatia.daily.ausaf.ui.interfaceTM.HomeScreenClick;
import com.solsatia.daily.ausaf.utils.Constant;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class HomeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int NEWS_TYPE_TOP = 0;
    public static final int NEWS_TYPE_NORMAL = 1;
    /**
     * Replaced by the caller's list in the constructor, so row positions are list indexes.
     */
    ArrayList<NewsResponseModel> list = new ArrayList<>();
    String[] CATEGORY_ARRAY;
    HomeScreenClick onClick;
    private HomeActivity mCurrentActivity;

    public HomeListAdapter(HomeActivity mCurrentActivity, ArrayList<NewsResponseModel> list, String[] category) {
        this.mCurrentActivity = mCurrentActivity;
        this.list = list;
        // Sixteen entries indexed by category id. Id 12 shows text_most_important, ids 1, 3 to 7
        // and 15 show category names, and the rest are empty. This mapping differs from the one in
        // CategoryListAdapter.
        this.CATEGORY_ARRAY = new String[]{"", mCurrentActivity.getString(R.string.text_news_category2), "",
                mCurrentActivity.getString(R.string.text_news_category5), mCurrentActivity.getString(R.string.text_news_category6),
                mCurrentActivity.getString(R.string.text_news_category7), mCurrentActivity.getString(R.string.text_news_category9),
                mCurrentActivity.getString(R.string.text_news_category12), "","", "", "",
                mCurrentActivity.getString(R.string.text_most_important), "", "",mCurrentActivity.getString(R.string.text_news_category14)};
        // Logs the array length, 16, at error level each time an adapter is built.
        Log.e("NewsListAdapter", "CATEGORY_ARRAY: " + CATEGORY_ARRAY.length);
    }

    @Override
    public int getItemViewType(int position) {
        // Example: positions 0, 10 and 20 are top rows, while 23 gives a remainder of 3 and is a
        // normal row.
        if (position%10 == 0)
            return NEWS_TYPE_TOP;
        else
            return NEWS_TYPE_NORMAL;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == NEWS_TYPE_TOP) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_list_adapter_item_top, parent, false);
            holder = new ViewHolderTop(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_list_adapter_item, parent, false);
            holder = new ViewHolder(v);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's type came from getItemViewType, so each cast matches the holder built in
        // onCreateViewHolder.
        switch (holder.getItemViewType()) {
            case NEWS_TYPE_TOP:
                ViewHolderTop topNewsHolder = (ViewHolderTop) holder;
                topNewsHolder.newsTitle.setText(list.get(position).getName());
                topNewsHolder.dateTime.setText(list.get(position).getNewsdate());
                // A catid that is no number from 0 to 15 counts as 0, which has no heading.
                String catid = list.get(position).getCatid();
                // Example: "12" gives 12 and the text_most_important heading, and "02" gives 2 and
                // an empty heading. "16" or "abc" give 0.
                int cat = catid != null && catid.matches("\\d{1,2}") && Integer.parseInt(catid) < CATEGORY_ARRAY.length ? Integer.parseInt(catid) : 0;
                // Unlike CategoryListAdapter, the heading is set on every bind and never hidden.
                topNewsHolder.newsHeading.setText(CATEGORY_ARRAY[cat]);
                Log.e("NewsListAdapter","Categories: "+ cat);
                Picasso.with(mCurrentActivity).load(Constant.getInstance().imgBaseUrlMedium + list.get(position).getImage()).into(topNewsHolder.newsImg);
                break;
            case NEWS_TYPE_NORMAL:
                ViewHolder otherNewsHolder = (ViewHolder) holder;
                otherNewsHolder.newsTitle.setText(list.get(position).getName());
                otherNewsHolder.dateTime.setText(list.get(position).getNewsdate());
                // Normal rows load from the same medium base URL as top rows.
                Picasso.with(mCurrentActivity).load(Constant.getInstance().imgBaseUrlMedium + list.get(position).getImage()).into(otherNewsHolder.newsImg);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Inner and not static, so onClick can reach the adapter's list and activity.
     */
    public class ViewHolderTop extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.newsImg)
        ImageView newsImg;
        @BindView(R.id.newsTitle)
        TextView newsTitle;
        @BindView(R.id.dateTime)
        TextView dateTime;
        @BindView(R.id.newsHeading)
        TextView newsHeading;

        public ViewHolderTop(View v) {
            super(v);
            ButterKnife.bind(this, v);
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The id is stored before openNewsDetaisl() runs. getPosition() gives the row
            // position, which is also the list index.
            Constant.getInstance().SELECTED_NEWS_ID = list.get(getPosition()).getId();
            mCurrentActivity.openNewsDetaisl();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.newsImg)
        ImageView newsImg;
        @BindView(R.id.newsTitle)
        TextView newsTitle;
        @BindView(R.id.dateTime)
        TextView dateTime;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            Constant.getInstance().SELECTED_NEWS_ID = list.get(getPosition()).getId();
            mCurrentActivity.openNewsDetaisl();
        }
    }

}
