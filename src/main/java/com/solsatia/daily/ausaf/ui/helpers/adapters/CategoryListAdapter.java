/*
 * Feeds a RecyclerView with news items. Position 0 shows a large top item with a category heading,
 * position 5 shows a native ad, and every other position shows a compact item. getItemViewType
 * picks the type, onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder
 * fills it from the list entry at the same position. Tapping a news row stores that entry's id in
 * Constant and asks the HomeActivity to open the details.
 */
package com.solsatia.daily.ausaf.ui.helpers.adapters;

import android.support.v7.widget.RecyclerView;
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
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class CategoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int NEWS_TYPE_TOP = 0;
    public static final int NEWS_TYPE_NORMAL = 1;
    /**
     * The ad type is 3, not 2. Only equality with these constants is tested, so the values just
     * need to differ.
     */
    public static final int NEWS_TYPE_AD = 3;
    /**
     * Replaced by the caller's list in the constructor, so the adapter shows and indexes into that
     * same list object. Row positions and list indexes are the same.
     */
    ArrayList<NewsResponseModel> list = new ArrayList<>();
    String[] CATEGORY_ARRAY;
    HomeScreenClick onClick;
    private HomeActivity mCurrentActivity;

    public CategoryListAdapter(HomeActivity mCurrentActivity, ArrayList<NewsResponseModel> list, String[] category) {
        this.mCurrentActivity = mCurrentActivity;
        this.list = list;
        // These names go into CATEGORY_ARRAY out of resource order. For example, catid 3 maps to
        // text_news_category5 and catid 14 to text_news_category4. Ids 0 and 11 to 13 map to empty
        // strings, and so do ids that are no number from 0 to 15.
        String cat2 = mCurrentActivity.getString(R.string.text_news_category2);
        String cat5 = mCurrentActivity.getString(R.string.text_news_category5);
        String cat6 = mCurrentActivity.getString(R.string.text_news_category6);
        String cat7 = mCurrentActivity.getString(R.string.text_news_category7);
        String cat9 = mCurrentActivity.getString(R.string.text_news_category9);
        String cat12 = mCurrentActivity.getString(R.string.text_news_category12);
        String cat14 = mCurrentActivity.getString(R.string.text_news_category14);
        String cat3 = mCurrentActivity.getString(R.string.text_news_category3);
        String cat4 = mCurrentActivity.getString(R.string.text_news_category4);
        String cat8 = mCurrentActivity.getString(R.string.text_news_category8);
        String cat13 = mCurrentActivity.getString(R.string.text_news_category13);
        String cat11 = mCurrentActivity.getString(R.string.text_news_category11);
        // Indexed by the news category id
        this.CATEGORY_ARRAY = new String[]{"", cat2, cat3, cat5, cat6, cat7, cat9, cat12, cat8, cat11, cat13, "", "", "", cat4, cat14};
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the top item and position 5 the ad row, so with fewer than six items there
        // is no ad row. Rows are counted by list.size(), so the ad takes one of the list's
        // positions.
        if (position == 0)
            return NEWS_TYPE_TOP;
        else if (position == 5)
            return NEWS_TYPE_AD;
        else
            return NEWS_TYPE_NORMAL;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Each view type gets its own layout and holder class. onBindViewHolder casts by the same
        // type, so the two must stay in step.
        if (viewType == NEWS_TYPE_TOP) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_list_adapter_item_top, parent, false);
            holder = new ViewHolderTop(v);
        } else if (viewType == NEWS_TYPE_AD) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.maqbol_t_news_list_ad_item, parent, false);
            holder = new ViewHolderAd(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.maqbol_t_news_list_adp_item, parent, false);
            holder = new ViewHolder(v);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Switches on the holder's own type, which RecyclerView set from getItemViewType for this
        // position, so the casts below match the holder built in onCreateViewHolder.
        switch (holder.getItemViewType()) {
            case NEWS_TYPE_TOP: {
                ViewHolderTop topNewsHolder = (ViewHolderTop) holder;
                topNewsHolder.newsTitle.setText(list.get(position).getName());
                topNewsHolder.dateTime.setText(list.get(position).getNewsdate());
                // Catid 12 hides the heading, and any other value shows the name from
                // CATEGORY_ARRAY. A catid that is no number from 0 to 15 counts as 0, which has no
                // name.
                String catid = list.get(position).getCatid();
                // Examples: "7" gives 7 and the cat12 string, and "07" also gives 7. "16" fails
                // the length check, and "-1" or "123" fail the pattern, so all three give 0. The
                // pattern check runs first, so parseInt never sees text that is not digits.
                int cat = catid != null && catid.matches("\\d{1,2}") && Integer.parseInt(catid) < CATEGORY_ARRAY.length ? Integer.parseInt(catid) : 0;
                if (cat != 12) {
                    topNewsHolder.newsHeading.setVisibility(View.VISIBLE);
                    // With a null or empty catid the heading is made visible, but its text is left
                    // as it was.
                    if (list.get(position).getCatid() != null && !list.get(position).getCatid().equals("")) {
                        topNewsHolder.newsHeading.setText(CATEGORY_ARRAY[cat]);
                    }
                } else
                    topNewsHolder.newsHeading.setVisibility(View.GONE);
                // The top row loads the medium image, whose URL is the base from Constant with the
                // item's image name appended.
                Picasso.with(mCurrentActivity).load(Constant.getInstance().imgBaseUrlMedium + list.get(position).getImage()).into(topNewsHolder.newsImg);
                break;
            }
            case NEWS_TYPE_NORMAL: {
                ViewHolder otherNewsHolder = (ViewHolder) holder;
                otherNewsHolder.newsTitle.setText(list.get(position).getName());
                otherNewsHolder.dateTime.setText(list.get(position).getNewsdate());
                // Normal rows use the thumbnail base URL instead.
                Picasso.with(mCurrentActivity).load(Constant.getInstance().imgBaseUrlThumbNailMedium + list.get(position).getImage()).into(otherNewsHolder.newsImg);
                break;
            }
            case NEWS_TYPE_AD: {
                ViewHolderAd adHolder = (ViewHolderAd) holder;
                // A new ad request is built and loaded each time this row is bound.
                AdRequest request = new AdRequest.Builder().build();
                adHolder.nativeAdView.loadAd(request);
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Inner and not static, so its click handler can read the adapter's list and activity.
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
            // Fills the @BindView fields through CategoryListAdapter$ViewHolderTop_ViewBinding.
            ButterKnife.bind(this, v);
            // The whole item view is the click target.
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The id is stored before openNewsDetaisl() is called, so it is in place when that
            // call runs. getPosition() is the row position, which equals the list index.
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

    public class ViewHolderAd extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.nativeAdView)
        NativeExpressAdView nativeAdView;

        public ViewHolderAd(View v) {
            super(v);
            // Fills nativeAdView through CategoryListAdapter$ViewHolderAd_ViewBinding.
            ButterKnife.bind(this, v);
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

        }
    }
}
