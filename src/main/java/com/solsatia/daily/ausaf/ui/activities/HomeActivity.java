/*
 * Main screen that switches between a four-tab pager and a full-screen container holding one
 * fragment. On creation it forces right-to-left layout on API 17 and later, then wires a toolbar,
 * a navigation drawer backed by a RecyclerView, a banner ad and the pager. Drawer rows, navigation
 * menu items and the public open methods store a category id in the shared Constant singleton,
 * replace the container's fragment and hide the tabs. The toolbarBackEnable flag records whether
 * the container is showing, and the settings icon's click reads it either to return to the tabs or
 * to open settings. Each time a pager page is selected, its fragment is told to refresh.
 */
package com.solsatia.daily.ausaf.ui.activities;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.solsatia.daily.ausaf.MyApplication;
import com.solsatia.daily.ausaf.R;
import com.solsatia.daily.ausaf.models.DrawerItem;
import com.solsatia.daily.ausaf.ui.fragments.CategoryFragment;
import com.solsatia.daily.ausaf.ui.fragments.EPaperFragment;
import com.solsatia.daily.ausaf.ui.fragments.HomeFragment;
import com.solsatia.daily.ausaf.ui.fragments.MaqbolTareenFragment;
import com.solsatia.daily.ausaf.ui.fragments.MyNewsFragment;
import com.solsatia.daily.ausaf.ui.fragments.NewsDetailsFragment;
import com.solsatia.daily.ausaf.ui.fragments.SettingFragment;
import com.solsatia.daily.ausaf.ui.helpers.adapters.CustomeDrawerAdapter2;
import com.solsatia.daily.ausaf.ui.interfaceTM.DrawerItemClick;
import com.solsatia.daily.ausaf.ui.interfaceTM.fragmentOnResume;
import com.solsatia.daily.ausaf.utils.Constant;
import com.solsatia.daily.ausaf.utils.SharedPreferencesManager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

/**
 * Two click paths lead here: the navigation-view callback, which shows state through the options
 * menu's first item icon, and the drawer RecyclerView callback, which routes to SelectItem and
 * shows state through setting_icon.
 */
public class HomeActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, DrawerItemClick {

    DrawerLayout drawer;
    /**
     * Assigned in onCreate. SelectItem closes its drawers after swapping the fragment.
     */
    private DrawerLayout mDrawerLayout;
    private ActionBarDrawerToggle mDrawerToggle;
    private CharSequence mDrawerTitle;
    private CharSequence mTitle;
    /**
     * Holds the single full-screen fragment. Its visibility, together with the tab strip's,
     * decides which of the two modes is on screen.
     */
    private FrameLayout containerView;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Toolbar icon that serves as both the settings button and the back button. Its background
     * image is switched in step with toolbarBackEnable.
     */
    ImageView setting_icon;
    /**
     * True while containerView is shown. The settings icon click returns to the tabs when it is
     * true and opens settings when it is false. Every method that swaps the container sets it to
     * match.
     */
    private boolean toolbarBackEnable;
    /**
     * Set in onCreateOptionsMenu. onNavigationItemSelected dereferences it without a check, so it
     * must run after the options menu exists; AfterSelectionMyNewsCategories checks it for null
     * instead.
     */
    private Menu menu;
    /**
     * Same object as this. It is set at the start of onCreate and used as the drawer list's layout
     * manager context.
     */
    private HomeActivity mCurrentActivity;
    fragmentOnResume fragmentResume;
    /**
     * Written only by SelectItem: true for drawer position 1 and false for positions 2 to 13.
     */
    boolean  openHomepage = false;


    CustomeDrawerAdapter2 adapter;
    /**
     * Drawer rows built in onCreate. Index 0 is a header, and indexes 1 to 13 line up with the
     * cases in SelectItem.
     */
    ArrayList<DrawerItem> dataList;

    /**
     * Builds the whole screen once. The order matters where noted below: the pager must have its
     * adapter before the tabs are linked, and the tabs must exist before their font is changed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout-direction API exists only from API 17, so older devices keep the default
        // direction.
        if(Build.VERSION.SDK_INT>=  Build.VERSION_CODES.JELLY_BEAN_MR1){
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        setContentView(R.layout.activity_home);
        mCurrentActivity = this;
        // The shared category id starts as "12" before any fragment is created. It keeps this
        // default until a drawer or menu choice replaces it.
        Constant.getInstance().SELECTED_NEWS_CAT_ID = "12";

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setting_icon = (ImageView) toolbar.findViewById(R.id.setting_icon);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        setting_icon.setBackgroundResource(R.drawable.setting_vector_img);
        // containerView is assigned a few lines below. That works because the listener only runs
        // after onCreate has returned.
        setting_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back mode: hide the container and show the tabs again. The committed settings
                // fragment is only hidden here, not removed or popped.
                if (toolbarBackEnable) {
                    tabLayout.setVisibility(View.VISIBLE);
                    containerView.setVisibility(View.GONE);
                    setting_icon.setBackgroundResource(R.drawable.setting_vector_img);
                    toolbarBackEnable = false;
                } else {
                    // Settings mode: replace the container's fragment with a new SettingFragment
                    // and add the transaction to the back stack, so the system Back key can also
                    // pop it.
                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    tabLayout.setVisibility(View.GONE);
                    Fragment fragment = new SettingFragment();
                    toolbarBackEnable = true;
                    setting_icon.setBackgroundResource(R.drawable.arrow_back2);
                    containerView.setVisibility(View.VISIBLE);
                    fragmentTransaction.replace(R.id.containerView, fragment);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                    // Resets the pager to page 0, the first tab.
                    viewPager.setCurrentItem(0);
                }
            }
        });
        containerView = (FrameLayout) findViewById(R.id.containerView);

        // Home-as-up with the menu image gives the toolbar its navigation icon. The drawer toggle
        // created below takes over that icon's clicks.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.menu_toolbar_vector_img);

        dataList = new ArrayList<>();

        mTitle = mDrawerTitle = getTitle();
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);


        RecyclerView mDrawerListRW = (RecyclerView) findViewById(R.id.rw_listview);

        // Tells the RecyclerView that adapter changes do not change its own size, so it can skip a
        // full relayout on updates.
        mDrawerListRW.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(mCurrentActivity);
        mDrawerListRW.setLayoutManager(llm);

        // set a custom shadow that overlays the main content when the drawer opens
        mDrawerLayout.setDrawerShadow(R.drawable.transparent, Gravity.START);
        // enable ActionBar app icon to behave as action to toggle nav drawer
        ActionBarDrawerToggle toogle = new ActionBarDrawerToggle(
                this, /* host Activity */
                mDrawerLayout, /* DrawerLayout object */
                toolbar, /* nav drawer icon to replace 'Up' caret */
                R.string.navigation_drawer_open, /* "open drawer" description */
                R.string.navigation_drawer_close /* "close drawer" description */
        );
        // Registering and syncing the toggle makes the toolbar icon match the drawer's current
        // open or closed state. The same toggle is registered again after the adapter is set,
        // which replaces this same single listener.
        mDrawerLayout.setDrawerListener(toogle);
        toogle.syncState();

        showAdmobBannerAd();

        // Row 0 is a header with the app logo. Rows 1 to 13 are categories whose positions
        // SelectItem maps to category ids, so reordering these rows requires changing that switch
        // to match.
        dataList.add(new DrawerItem(0, "Header", R.drawable.app_logo));
        dataList.add(new DrawerItem(1, getResources().getString(R.string.text_news_category1), R.drawable.menu_d_home_main));
        dataList.add(new DrawerItem(2, getResources().getString(R.string.text_news_category2), R.drawable.menu_d_pakistan));
        dataList.add(new DrawerItem(3, getResources().getString(R.string.text_news_category3), R.drawable.menu_d_kashmir));
        dataList.add(new DrawerItem(4, getResources().getString(R.string.text_news_category4), R.drawable.menu_d_giglit));
        dataList.add(new DrawerItem(5, getResources().getString(R.string.text_news_category5), R.drawable.menu_d_world));
        dataList.add(new DrawerItem(6, getResources().getString(R.string.text_news_category6), R.drawable.menu_d_sports));
        dataList.add(new DrawerItem(7, getResources().getString(R.string.text_news_category7), R.drawable.menu_d_showbiz));
        dataList.add(new DrawerItem(8, getResources().getString(R.string.text_news_category8), R.drawable.menu_d_european));
        dataList.add(new DrawerItem(9, getResources().getString(R.string.text_news_category9), R.drawable.ic_menu_d_business));
        dataList.add(new DrawerItem(10, getResources().getString(R.string.text_news_category11), R.drawable.menu_d_interesting));
        dataList.add(new DrawerItem(11, getResources().getString(R.string.text_news_category12), R.drawable.menu_d_health));
        dataList.add(new DrawerItem(12, getResources().getString(R.string.text_news_category13), R.drawable.ic_menu_d_columns));
        dataList.add(new DrawerItem(13, getResources().getString(R.string.text_news_category14), R.drawable.menu_d_ausaf_special));

        // The adapter is given this activity, which implements DrawerItemClick; onRecyleViewClick
        // forwards a position from that interface to SelectItem.
        adapter = new CustomeDrawerAdapter2(this, R.layout.custom_drawer_item, dataList);
        mDrawerListRW.setAdapter(adapter);
        mDrawerLayout.setDrawerListener(toogle);

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // setupViewPager must run before tabLayout.setupWithViewPager, which builds one tab per
        // page from the adapter's page titles.
        setupViewPager(viewPager);
        // Set the number of pages that should be retained to either side of the
        // current page in the view hierarchy in an idle state. Pages beyond this
        // limit will be recreated from the adapter when needed.
        viewPager.setOffscreenPageLimit(4);

        tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        // Runs last because it walks tab views that only exist after setupWithViewPager.
        changeTabsFont(tabLayout);
    }

    /**
     * Loads a default ad request into the AdView from the layout. It is called from onCreate.
     */
    public  void showAdmobBannerAd(){
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * Maps a drawer row position to a category id, stores the id in the Constant singleton and
     * shows a fresh fragment in the container. Position 0, the header, and any position above 13
     * match no case, leave fragment null and change nothing. Example: position 5 stores "3" and
     * shows a new CategoryFragment.
     */
    public void SelectItem(int possition) {
        Fragment fragment = null;
        switch (possition) {
            // Position 1 shows HomeFragment. It is the only case that leaves SELECTED_NEWS_CAT_ID
            // unchanged.
            case 1:
                tabLayout.setVisibility(View.GONE);
                openHomepage = true;
                fragment = new HomeFragment();
                break;
            // Positions do not map to ids in order: 2→"1", 3→"2", 4→"14", 5→"3", 6→"4", 7→"5",
            // 8→"8", 9→"6", 10→"9", 11→"7", 12→"10", 13→"15". onNavigationItemSelected repeats the
            // same table for menu2 to menu13.
            case 2:
                tabLayout.setVisibility(View.GONE);
                openHomepage = false;
                Constant.getInstance().SELECTED_NEWS_CAT_ID = "1";
                fragment = new CategoryFragment();
                break;
            case 3:
                tabLayout.setVisibility(View.GONE);
                openHomepage = false;
                Constant.getInstance().SELECTED_NEWS_CAT_ID = "2";

                fragment = new CategoryFragment();
                break;

            case 4:
                tabLayout.setVisibility(View.GONE);
                openHomepage = false;
                Constant.getInstance().SELECTED_NEWS_CAT_ID = "14";
                fragment = new CategoryFragment();
                break;

            case 5:

                tabLayout.setVisibility(View.GONE);
                openHomepage = false;
                Constant.getInstance().SELECTED_NEWS_CAT_ID = "3";
                fragment = new CategoryFragment();
                break;

            case 6:
                tabLayout.setVisibility(View.GONE);
                openHomepage = false;
                Constant.getInstance().SELECTED_NEWS_CAT_ID = "4";
                fragment = new CategoryFragment();
                break;

            case 7:
                tabLayout.setVisibility(View.GONE);
                openHomepage = false;
                Constant.getInstance().SELECTED_NEWS_CAT_ID = "5";
                fragment = new CategoryFragment();
                break;

            case 8:
                tabLayout.setVisibility(View.GONE);
                openHomepage = false;
                Constant.getInstance().SELECTED_NEWS_CAT_ID = "8";
                fragment = new CategoryFragment();
                break;

            case 9:
                tabLayout.setVisibility(View.GONE);
                openHomepage = false;
                Constant.getInstance().SELECTED_NEWS_CAT_ID = "6";
                fragment = new CategoryFragment();
                break;

            case 10:
                tabLayout.setVisibility(View.GONE);
                openHomepage = false;
                Constant.getInstance().SELECTED_NEWS_CAT_ID = "9";
                fragment = new CategoryFragment();
                break;
            case 11:
                tabLayout.setVisibility(View.GONE);
                openHomepage = false;
                Constant.getInstance().SELECTED_NEWS_CAT_ID = "7";
                fragment = new CategoryFragment();
                break;

            case 12:
                tabLayout.setVisibility(View.GONE);
                openHomepage = false;
                Constant.getInstance().SELECTED_NEWS_CAT_ID = "10";
                fragment = new CategoryFragment();
                break;
            case 13:
                tabLayout.setVisibility(View.GONE);
                openHomepage = false;
                Constant.getInstance().SELECTED_NEWS_CAT_ID = "15";
                fragment = new CategoryFragment();
                break;
        }


        // Only when a case matched: switch to container mode, swap the fragment, close the drawer
        // and ask Constant to show an interstitial ad.
        if (fragment != null) {
            toolbarBackEnable = true;
            setting_icon.setBackgroundResource(R.drawable.arrow_back2);
            containerView.setVisibility(View.VISIBLE);
            FragmentManager frgManager = getSupportFragmentManager();
            // The id is stored before the new fragment is created and committed, so the value is
            // already in place when it starts. This commit adds no back-stack entry, unlike the
            // settings path.
            frgManager.beginTransaction().replace(R.id.containerView, fragment).commit();
            mDrawerLayout.closeDrawers();

            Constant.getInstance().ShowAdmobInterstitalAds(this);
        }

    }

    /**
     * Assumes the TabLayout's first child is a ViewGroup holding one ViewGroup per tab. Each
     * AppCompatTextView found there gets the bundled font, a large size and no all-caps. If that
     * child structure differs, the casts throw ClassCastException.
     */
    protected void changeTabsFont(TabLayout tabLayout){
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);

        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildsCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildsCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);

                if (tabViewChild instanceof AppCompatTextView) {
                    Typeface type = Typeface.createFromAsset(MyApplication.getContext().getAssets(), "fonts/nafeesnastaleeqv.ttf");
                    TextView viewChild = (TextView) tabViewChild;
                    Typeface.defaultFromStyle(Typeface.BOLD);
                    // The size is 100 in scaled pixels, so it also scales with the user's
                    // font-size setting.
                    final float DEFAULT_TEXT_SIZE = 100;
                    viewChild.setTextSize(DEFAULT_TEXT_SIZE);
                    viewChild.setTextSize(TypedValue.COMPLEX_UNIT_SP, DEFAULT_TEXT_SIZE);
                    viewChild.setTypeface(type);
                    viewChild.setAllCaps(false);

                }
            }
        }
    }

    /**
     * Pager adapter backed by two parallel lists. addFragment appends to both, so index i of each
     * list describes the same page, and getItem, getCount and getPageTitle read by that index.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter asks for an item only when no fragment for that position is
            // attached yet. The same stored instance is returned each time.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        /**
         * Does not call notifyDataSetChanged, so pages must be added before the adapter is set on
         * the pager, as setupViewPager does.
         */
        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    /**
     * Builds four pages in tab order: 0 CategoryFragment, 1 MaqbolTareenFragment, 2
     * MyNewsFragment, 3 EPaperFragment. Other methods rely on these indexes through
     * setCurrentItem(0) and setCurrentItem(2).
     */
    private void setupViewPager(ViewPager viewPager) {
        // Assigns the viewPagerAdapter field that onPageSelected reads later.
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        viewPagerAdapter.addFragment(new CategoryFragment(), getResources().getString(R.string.text_most_important));
        viewPagerAdapter.addFragment(new MaqbolTareenFragment(), getResources().getString(R.string.text_maqbol_tareen));
        viewPagerAdapter.addFragment(new MyNewsFragment(), getResources().getString(R.string.text_my_news));
        viewPagerAdapter.addFragment(new EPaperFragment(), getResources().getString(R.string.text_e_newspaper));
        viewPager.setAdapter(viewPagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {
                // Runs for swipes, tab taps and setCurrentItem calls that change the page.
                // instantiateItem returns the fragment already attached for that position. The
                // cast requires every page fragment to implement fragmentOnResume, or selection
                // throws ClassCastException.
                fragmentOnResume fragment =(fragmentOnResume) viewPagerAdapter.instantiateItem(viewPager, position);
                if (fragment != null) {
                    fragment.onRefreshFragment();
                }

            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }


    /**
     * Set by this activity's setupViewPager.
     */
    ViewPagerAdapter viewPagerAdapter;
    /**
     * The position is passed to SelectItem unchanged, so it must follow the drawer row numbering,
     * where 0 is the header.
     */
    @Override
    public void onRecyleViewClick(int position) {
        SelectItem(position);
    }


    /**
     * Forwards an AdapterView row position straight to SelectItem, so it uses the same
     * position-to-category mapping.
     */
    private class DrawerItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            SelectItem(position);
        }
    }

    /**
     * menu1 returns to the tabs on page 0. menu2 to menu13 store the same category ids as
     * SelectItem positions 2 to 13 and show a new CategoryFragment. Unlike SelectItem, it changes
     * the options menu's first item icon instead of setting_icon, leaves openHomepage alone and
     * shows no ad. Every branch closes the drawer and returns true, which marks the item as
     * selected.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        Fragment fragment = null;

        int id = item.getItemId();
        if (id == R.id.menu1) {
            tabLayout.setVisibility(View.VISIBLE);
            containerView.setVisibility(View.GONE);
            viewPager.setCurrentItem(0);
            // Needs menu to be set by onCreateOptionsMenu; a null menu throws NullPointerException
            // here.
            menu.getItem(0).setIcon(getResources().getDrawable(R.drawable.setting_vector_img));
            toolbarBackEnable = false;
        } else if (id == R.id.menu2) {
            tabLayout.setVisibility(View.GONE);
            Constant.getInstance().SELECTED_NEWS_CAT_ID = "1";
            fragment = new CategoryFragment();
        } else if (id == R.id.menu3) {
            tabLayout.setVisibility(View.GONE);
            Constant.getInstance().SELECTED_NEWS_CAT_ID = "2";
            fragment = new CategoryFragment();
        } else if (id == R.id.menu4) {
            tabLayout.setVisibility(View.GONE);
            Constant.getInstance().SELECTED_NEWS_CAT_ID = "14";
            fragment = new CategoryFragment();
        } else if (id == R.id.menu5) {
            tabLayout.setVisibility(View.GONE);
            Constant.getInstance().SELECTED_NEWS_CAT_ID = "3";
            fragment = new CategoryFragment();
        } else if (id == R.id.menu6) {
            tabLayout.setVisibility(View.GONE);
            Constant.getInstance().SELECTED_NEWS_CAT_ID = "4";
            fragment = new CategoryFragment();
        } else if (id == R.id.menu7) {
            tabLayout.setVisibility(View.GONE);
            Constant.getInstance().SELECTED_NEWS_CAT_ID = "5";
            fragment = new CategoryFragment();
        } else if (id == R.id.menu8) {
            tabLayout.setVisibility(View.GONE);
            Constant.getInstance().SELECTED_NEWS_CAT_ID = "8";
            fragment = new CategoryFragment();
        } else if (id == R.id.menu9) {
            tabLayout.setVisibility(View.GONE);
            Constant.getInstance().SELECTED_NEWS_CAT_ID = "6";
            fragment = new CategoryFragment();
        } else if (id == R.id.menu10) {
            tabLayout.setVisibility(View.GONE);
            Constant.getInstance().SELECTED_NEWS_CAT_ID = "9";
            fragment = new CategoryFragment();
        } else if (id == R.id.menu11) {
            tabLayout.setVisibility(View.GONE);
            Constant.getInstance().SELECTED_NEWS_CAT_ID = "7";
            fragment = new CategoryFragment();
        } else if (id == R.id.menu12) {
            tabLayout.setVisibility(View.GONE);
            Constant.getInstance().SELECTED_NEWS_CAT_ID = "10";
            fragment = new CategoryFragment();
        } else if (id == R.id.menu13) {
            tabLayout.setVisibility(View.GONE);
            Constant.getInstance().SELECTED_NEWS_CAT_ID = "15";
            fragment = new CategoryFragment();
        }


        // Mirrors SelectItem's mode switch: flag on, container visible, fragment replaced without
        // a back-stack entry.
        if (fragment != null) {
            toolbarBackEnable = true;
            menu.getItem(0).setIcon(getResources().getDrawable(R.drawable.back_arrow3));
            containerView.setVisibility(View.VISIBLE);
            FragmentManager fragmentManager = getSupportFragmentManager();
            fragmentManager.beginTransaction().replace(R.id.containerView, fragment).commit();
        }

        // Looks the drawer up again by id instead of using mDrawerLayout. Both refer to
        // R.id.drawer_layout.
        DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawerLayout.closeDrawer(Gravity.START);
        return true;
    }


    /**
     * Stores the menu before inflating, so later menu.getItem(0) calls reach the first item of
     * R.menu.toolbar_menu. Returning true lets the menu be shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.menu = menu;
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }


    /**
     * Handles no item itself and passes every item to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The null check covers the case where the preferences singleton has not been created yet.
        if (SharedPreferencesManager.getInstance() != null) {
            SharedPreferencesManager.getInstance().getCurrentFragmentId();
        }
    }

    /**
     * Returns from the container to the tabs on page 2, the MyNewsFragment page. It resets both
     * the options-menu icon and setting_icon to the settings image. It does nothing until all four
     * views and the options menu exist, so calls made before onCreateOptionsMenu have no effect.
     */
    public void AfterSelectionMyNewsCategories() {
        if(tabLayout != null && containerView != null && menu!= null && viewPager!=null) {
            tabLayout.setVisibility(View.VISIBLE);
            containerView.setVisibility(View.GONE);
            viewPager.setCurrentItem(2);
            menu.getItem(0).setIcon(getResources().getDrawable(R.drawable.setting_vector_img));

            setting_icon.setBackgroundResource(R.drawable.setting_vector_img);
            toolbarBackEnable = false;
        }
    }


    /**
     * Unlike the method above, this has no null checks and leaves the menu item's icon as it is.
     */
    public void AfterSelectionMyNewsCategories2() {
        // Uses the views without checks, so it must be called only after onCreate has run.
        tabLayout.setVisibility(View.VISIBLE);
        toolbarBackEnable = false;
        setting_icon.setBackgroundResource(R.drawable.setting_vector_img);
        containerView.setVisibility(View.GONE);
        // If the pager was on another page, moving to page 2 fires onPageSelected, which refreshes
        // MyNewsFragment. If page 2 is already current, no refresh happens.
        viewPager.setCurrentItem(2);

    }


    /**
     * Shows a new NewsDetailsFragment in container mode. The commit adds no back-stack entry, so
     * the way out is the settings icon's back mode, which hides the container.
     */
    public void openNewsDetaisl() {
        tabLayout.setVisibility(View.GONE);

        Fragment fragment = new NewsDetailsFragment();
        toolbarBackEnable = true;
        setting_icon.setBackgroundResource(R.drawable.arrow_back2);
        containerView.setVisibility(View.VISIBLE);
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.beginTransaction().replace(R.id.containerView, fragment).commit();

    }

    /**
     * Opens settings like the icon click does, but adds no back-stack entry. Like the click, it
     * puts the pager on the first tab.
     */
    public void openCategorySettingScreen() {
        tabLayout.setVisibility(View.GONE);
        viewPager.setCurrentItem(0);

        Fragment fragment = new SettingFragment();
        toolbarBackEnable = true;
        setting_icon.setBackgroundResource(R.drawable.arrow_back2);
        containerView.setVisibility(View.VISIBLE);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // With no back-stack entry here, the system Back key cannot pop this fragment. The
        // settings icon, now showing the back arrow, returns to the tabs.
        fragmentManager.beginTransaction().replace(R.id.containerView, fragment).commit();

    }

}
