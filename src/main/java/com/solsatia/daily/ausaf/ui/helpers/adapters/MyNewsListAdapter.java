/*
 * Shows news items in a RecyclerView where every tenth row, counting from the first, uses the
 * larger top layout with a category heading, and all other rows use the compact layout.
 * onCreateViewHolder picks the layout by view type. onBindViewHolder fills the title, the date and
 * a Picasso image, and for top rows it looks up the item's catid in a 16-entry label table built
 * once in the constructor. A tap stores the item's id in the Constant singleton and then calls
 * openNewsDetaisl on HomeActivity. The caller's list is read directly, not copied.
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

public class MyNewsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids; only NEWS_TYPE_TOP rows show a category heading.
     */
    public static final int NEWS_TYPE_TOP = 0;
    public static final int NEWS_TYPE_NORMAL = 1;
    HomeScreenClick onClick;
    String cat1,cat2,cat3,cat4,cat5,cat6,cat7,cat8,cat14,cat15,cat10,cat11;
    private HomeActivity mCurrentActivity;
    ArrayList<NewsResponseModel> list=new ArrayList<>();
    String[] CATEGORY_ARRAY;

    /**
     * Builds the label table from string resources, so index i holds the heading for catid i.
     */
    public MyNewsListAdapter(HomeActivity context, ArrayList<NewsResponseModel> list, String[] category_array)
    {
        mCurrentActivity=context;
        this.list=list;

        // The local names do not follow the resource numbers: cat2 is category3, cat14 is
        // category4 and cat9 is category11, so go by the array order, not the names, when changing
        // labels.
        String cat1 = context.getString(R.string.text_news_category2);
        String cat3 = context.getString(R.string.text_news_category5);
        String cat4 = context.getString(R.string.text_news_category6);
        String cat5 = context.getString(R.string.text_news_category7);
        String cat6 = context.getString(R.string.text_news_category9);
        String cat7 = context.getString(R.string.text_news_category12);
        String cat15 = context.getString(R.string.text_news_category14);
        String cat2 = context.getString(R.string.text_news_category3);
        String cat14 =context.getString(R.string.text_news_category4);
        String cat8 = context.getString(R.string.text_news_category8);
        String cat10 = context.getString(R.string.text_news_category13);
        String cat9 = context.getString(R.string.text_news_category11);

        // Category labels indexed by category id
        CATEGORY_ARRAY=new String[]{
                "",
                cat1,
                cat2,
                cat3,
                cat4,
                cat5,
                cat6,
                cat7,
                cat8,
                cat9,
                cat10,
                "",
                "",
                "",
                cat14,
                cat15
        };

        // Logs the table size, which is 16 with the entries above.
        Log.e("NewsListAdapter","CATEGORY_ARRAY: "+CATEGORY_ARRAY.length);
    }

    @Override
    public int getItemViewType(int position) {

        // Positions 0, 10, 20 and so on get the top layout; positions such as 7 or 15 get the
        // normal one.
        if (position%10==0)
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

        // The cast follows the holder's own view type, which matches the class onCreateViewHolder
        // built for that type.
        switch (holder.getItemViewType()) {
            case NEWS_TYPE_NORMAL:
                ViewHolder otherNewsHolder = (ViewHolder) holder;
                otherNewsHolder.newsTitle.setText(list.get(position).getName());
                otherNewsHolder.dateTime.setText(list.get(position).getNewsdate());

                // The URL is imgBaseUrlMedium followed directly by the image value, with no
                // separator added.
                Picasso.with(mCurrentActivity).load(Constant.getInstance().imgBaseUrlMedium + list.get(position).getImage()).into(otherNewsHolder.newsImg);

                break;
            case NEWS_TYPE_TOP:
                ViewHolderTop topNewsHolder = (ViewHolderTop) holder;
                topNewsHolder.newsTitle.setText(list.get(position).getName());
                topNewsHolder.dateTime.setText(list.get(position).getNewsdate());

                // A catid that is no number from 0 to 15 counts as 0, which has no label. A null
                // or empty catid clears the heading, so a recycled top row keeps no earlier label.
                String catid = list.get(position).getCatid();
                // parseInt runs only after the digit test, so it cannot throw. For example, "7"
                // gives index 7, the category12 label; "15" gives category14; "12" gives an empty
                // label; "20" passes the digit test but is not below 16, so it becomes 0.
                int cat = catid != null && catid.matches("\\d{1,2}") && Integer.parseInt(catid) < CATEGORY_ARRAY.length ? Integer.parseInt(catid) : 0;
                if (list.get(position).getCatid()!=null && !list.get(position).getCatid().equals(""))
                    topNewsHolder.newsHeading.setText(CATEGORY_ARRAY[cat]);
                else
                    topNewsHolder.newsHeading.setText("");

                // The top row loads its image from the same medium base URL as the normal rows.
                Picasso.with(mCurrentActivity).load(Constant.getInstance().imgBaseUrlMedium + list.get(position).getImage()).into(topNewsHolder.newsImg);

                break;
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holder for rows whose position is a multiple of 10; ButterKnife.bind fills its four fields
     * through the matching _ViewBinding class.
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
     * Holder for all other rows; like ViewHolderTop but without the heading view.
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
            // Same as the top row's click: store the tapped item's id in the singleton, then call
            // into HomeActivity.
            Constant.getInstance().SELECTED_NEWS_ID=list.get(getPosition()).getId();
            mCurrentActivity.openNewsDetaisl();
        }


    }

}
