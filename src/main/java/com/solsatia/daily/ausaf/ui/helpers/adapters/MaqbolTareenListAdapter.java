/*
 * Shows news items in a RecyclerView where only the first row uses the larger top layout and all
 * later rows use the compact one. onCreateViewHolder picks the layout from getItemViewType, and
 * onBindViewHolder fills the title, the date and an image that Picasso loads from a base URL plus
 * the item's image path. A tap on any row stores that item's id in the Constant singleton and then
 * calls openNewsDetaisl on HomeActivity.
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

public class MaqbolTareenListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids returned by getItemViewType and switched on when creating and binding rows.
     */
    public static final int NEWS_TYPE_TOP = 0;
    public static final int NEWS_TYPE_NORMAL = 1;
    HomeScreenClick onClick;
    private HomeActivity mCurrentActivity;
    ArrayList<NewsResponseModel> list=new ArrayList<>();

    String[] CATEGORY_ARRAY;

    /**
     * The label table built below has 16 entries: index 1 is category2, 12 the most-important
     * label and 15 category14, with empty strings for ids that have no label.
     */
    public MaqbolTareenListAdapter(HomeActivity context, ArrayList<NewsResponseModel> list, String[] category_array)
    {
        mCurrentActivity=context;
        // Holds the caller's list object, not a copy, so getItemCount and each bind see later
        // changes made through that reference.
        this.list=list;

        // Category labels indexed by category id
        CATEGORY_ARRAY=new String[]{"",
                context.getString(R.string.text_news_category2),"",
                context.getString(R.string.text_news_category5),
                context.getString(R.string.text_news_category6),
                context.getString(R.string.text_news_category7),
                context.getString(R.string.text_news_category9),
                context.getString(R.string.text_news_category12),"","","","",context.getString(R.string.text_most_important),"","",
                context.getString(R.string.text_news_category14)};

        for (String s:category_array)
        {
            Log.e("NewsListAdapter","CATEGORY_ARRAY: "+s);
        }


    }

    @Override
    public int getItemViewType(int position) {

        // For a list of 5 items, position 0 is the top row and positions 1 to 4 are normal rows.
        if (position==0)
            return NEWS_TYPE_TOP;
        else
            return NEWS_TYPE_NORMAL;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View v;
        switch (viewType) {
            case NEWS_TYPE_TOP:
                // attachToRoot is false because RecyclerView attaches the row itself; parent is
                // still passed so the layout params resolve against it.
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_list_adapter_item_top, parent, false);
                holder = new ViewHolderTop(v);

                break;
            // Any view type other than NEWS_TYPE_TOP gets the normal layout.
            default:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.maqbol_t_news_list_adp_item, parent, false);
                holder = new ViewHolder(v);

        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        switch (holder.getItemViewType()) {
            case NEWS_TYPE_NORMAL:
                // An exception here, such as a position past the end of list, is logged and not
                // rethrown, so the row keeps what its recycled views last showed.
                try {
                    ViewHolder otherNewsHolder = (ViewHolder) holder;
                    otherNewsHolder.newsTitle.setText(list.get(position).getName());
                    otherNewsHolder.dateTime.setText(list.get(position).getNewsdate());

                    // The URL is imgBaseUrlMedium followed directly by the image value, with no
                    // separator added.
                    Picasso.with(mCurrentActivity).load(Constant.getInstance().imgBaseUrlMedium + list.get(position).getImage()).into(otherNewsHolder.newsImg);

                }
                catch (Exception e)
                {
                    Log.e("MaqbolTareenListAdap","Error is:"+e);
                }
                break;
            case NEWS_TYPE_TOP:

                try {
                    ViewHolderTop topNewsHolder = (ViewHolderTop) holder;
                    topNewsHolder.newsTitle.setText(list.get(position).getName());
                    topNewsHolder.dateTime.setText(list.get(position).getNewsdate());
                    // The top layout has a heading view, but this adapter hides it on every bind.
                    topNewsHolder.newsHeading.setVisibility(View.GONE);
                    Picasso.with(mCurrentActivity).load(Constant.getInstance().imgBaseUrlMedium + list.get(position).getImage())
                            .into(topNewsHolder.newsImg);
                }
                catch (Exception e)
                {
                    Log.e("MaqbolTareenListAdap","Error is:"+e);
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holder for the first row; ButterKnife.bind fills its fields through the matching
     * _ViewBinding class.
     */
    public class ViewHolderTop extends RecyclerView.ViewHolder  implements View.OnClickListener{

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
            // getPosition picks the tapped item from list, and its id is stored before
            // openNewsDetaisl is called.
            Constant.getInstance().SELECTED_NEWS_ID=list.get(getPosition()).getId();
            mCurrentActivity.openNewsDetaisl();
        }

    }

    /**
     * Holder for every row after the first; like ViewHolderTop but without the heading view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder  implements View.OnClickListener{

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
            Constant.getInstance().SELECTED_NEWS_ID=list.get(getPosition()).getId();
            mCurrentActivity.openNewsDetaisl();
        }


    }

}
