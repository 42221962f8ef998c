/*
 * Feeds a list of news items into a RecyclerView as rows that show a title, a date, an optional
 * heading and an image loaded with Picasso. The constructor builds a table of category names from
 * string resources, indexed by the item's numeric catid, and onBindViewHolder uses it to pick the
 * heading text. Every position reports NEWS_TYPE_NORMAL, so rows are inflated from the short item
 * layout and filled by the NEWS_TYPE_NORMAL case. Tapping such a row stores the item's id in the
 * shared Constant instance and asks the hosting HomeActivity to open the details screen.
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
import com.solsatia.daily.ausaf.widgets.Ausaf_Custome_Font;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class NewsDetailsShortListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    HomeScreenClick onClick;
    /**
     * The constructor replaces this with the caller's own list, not a copy, so later changes to
     * that list are what the count and binding read.
     */
    ArrayList<NewsResponseModel> list = new ArrayList<>();
    private HomeActivity mCurrentActivity;
    public static final int NEWS_TYPE_TOP = 0;
    public static final int NEWS_TYPE_NORMAL = 1;
    /**
     * Holds sixteen entries, positions 0 to 15, matching the catid range that onBindViewHolder
     * accepts.
     */
    String[] CATEGORY_ARRAY;

public NewsDetailsShortListAdapter(HomeActivity context, ArrayList<NewsResponseModel> list) {

    this.mCurrentActivity=context;
    this.list = list;

    // Variable numbers do not follow resource numbers: cat1 holds category2 and cat3 holds
    // category5. The array below places them by catid, so index 7 gets cat7, the category12 text,
    // index 12 repeats cat1, and indexes 0, 11 and 13 stay empty.
    String cat1= context.getString(R.string.text_news_category2);
    String cat3= context.getString(R.string.text_news_category5);
    String cat4= context.getString(R.string.text_news_category6);
    String cat5= context.getString(R.string.text_news_category7);
    String cat6= context.getString(R.string.text_news_category9);
    String cat7= context.getString(R.string.text_news_category12);
    String cat15= context.getString(R.string.text_news_category14);
    String cat2= context.getString(R.string.text_news_category3);
    String cat14= context.getString(R.string.text_news_category4);
    String cat8= context.getString(R.string.text_news_category8);
    String cat10= context.getString(R.string.text_news_category13);
    String cat9= context.getString(R.string.text_news_category11);

    // indexed by category id
    CATEGORY_ARRAY =new String[] {"",cat1,cat2,cat3,cat4,cat5,cat6,cat7,cat8,cat9,cat10,"",cat1,"",cat14,cat15};
    Log.e("NewsListAdapter","CATEGORY_ARRAY: "+CATEGORY_ARRAY.length);
}



    @Override
    public int getItemViewType( int position) {
            // Returns the normal type for every position, whatever the item holds.
            return NEWS_TYPE_NORMAL;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int ViewType) {

        RecyclerView.ViewHolder holder;
        View v;


        // ViewHolderTop pairs with the top layout and ViewHolder with the short layout. The
        // binding classes require each layout to carry all four view ids.
        if (ViewType == NEWS_TYPE_TOP) {
            v = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.news_list_adapter_item_top, viewGroup, false);
            holder=new ViewHolderTop(v);
        } else {
            v = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.news_details_list_adapter_item_short, viewGroup, false);
            holder=new ViewHolder(v);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // A catid that is no number from 0 to 15 counts as 0, which has no category text.
        String catid = list.get(position).getCatid();
        // For example, "7" maps to index 7. "20" passes the digit check but fails the length
        // check, and "abc" or null fail earlier; all of these give 0.
        int cat = catid != null && catid.matches("\\d{1,2}") && Integer.parseInt(catid) < CATEGORY_ARRAY.length ? Integer.parseInt(catid) : 0;
        switch (holder.getItemViewType()) {

            case NEWS_TYPE_TOP:
                final ViewHolderTop topNewsHolder = (ViewHolderTop) holder;

                topNewsHolder.newsTitle.setText(list.get(position).getName());
                topNewsHolder.dateTime.setText(list.get(position).getNewsdate());
                // Id 12 equals Constant.CAT_LATEST_NEWS and hides the heading.
                if(cat!=12){
                    topNewsHolder.newsHeading.setVisibility(View.VISIBLE);
                    topNewsHolder.newsHeading.setText(CATEGORY_ARRAY[cat]);
                }else{
                    topNewsHolder.newsHeading.setVisibility(View.GONE);
                }

                Log.e("NewsListAdapter" ,"Categories: "+cat);
                // Top rows append the item's image name to the medium-size image base URL.
                Picasso.with(mCurrentActivity).load(Constant.getInstance().imgBaseUrlMedium+list.get(position).getImage()).into(topNewsHolder.newsImg);

                break;

            case NEWS_TYPE_NORMAL:
                    final ViewHolder otherNewsHolder = (ViewHolder) holder;
                    otherNewsHolder.newsTitle.setText(list.get(position).getName());
                    otherNewsHolder.dateTime.setText(list.get(position).getNewsdate());

                // The heading is set visible or hidden on every bind because recycled holders keep
                // the visibility of the row they showed last. Position 0 gets a fixed resource
                // text and position 5 gets the category name of its own item.
                if(position==0){
                    otherNewsHolder.newsHeading.setVisibility(View.VISIBLE);
                    otherNewsHolder.newsHeading.setText(mCurrentActivity.getString(R.string.text_maqbol_tareen));
                }
                else if (position==5){
                    otherNewsHolder.newsHeading.setVisibility(View.VISIBLE);
                    otherNewsHolder.newsHeading.setText(CATEGORY_ARRAY[cat]);
                } else{
                    otherNewsHolder.newsHeading.setVisibility(View.GONE);
                }

                    // Normal rows use the thumbnail-medium base URL instead.
                    Picasso.with(mCurrentActivity).load(Constant.getInstance().imgBaseUrlThumbNailMedium+list.get(position).getImage()).into(otherNewsHolder.newsImg);
                break;

        }

    }





    @Override
    public int getItemCount() {
        return list.size();
    }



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
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
        }
    }
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.newsImg)
        ImageView newsImg;
        @BindView(R.id.newsTitle)
        TextView newsTitle;
        @BindView(R.id.dateTime)
        TextView dateTime;
        @BindView(R.id.newsHeading)
        Ausaf_Custome_Font newsHeading;
        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            itemView.setOnClickListener(this);
        }
        @Override
        public void onClick(View v) {
            // The id is stored before openNewsDetaisl runs, so whatever that method opens can read
            // the selected item from the shared Constant instance.
            Constant.getInstance().SELECTED_NEWS_ID =list.get(getPosition()).getId();
            mCurrentActivity.openNewsDetaisl();
        }
    }

}
