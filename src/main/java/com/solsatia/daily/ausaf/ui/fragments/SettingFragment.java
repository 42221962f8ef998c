/*
 * Lets the user pick news categories with twelve checkboxes and saves the choice. initializeViews
 * ticks the boxes saved earlier, then attaches a submit handler and the change listeners.
 * onCheckedChanged keeps selectedCategories in step with the boxes. Submit turns that array into
 * two comma-separated strings, one of category ids and one of positions, saves them together
 * through SharedPreferencesManager, and then tells HomeActivity the selection is done.
 * initializeViews reads back the positions, not the ids.
 */
package com.solsatia.daily.ausaf.ui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solsatia.daily.ausaf.R;
import com.solsatia.daily.ausaf.ui.activities.HomeActivity;
import com.solsatia.daily.ausaf.ui.interfaceTM.fragmentOnResume;
import com.solsatia.daily.ausaf.utils.SharedPreferencesManager;

public class SettingFragment extends Fragment implements CompoundButton.OnCheckedChangeListener, fragmentOnResume {
    private HomeActivity mCurrentActivity;

    @BindView(R.id.cbCategory1)
    CheckBox cbCategory1;
    @BindView(R.id.cbCategory2)
    CheckBox cbCategory2;
    @BindView(R.id.cbCategory3)
    CheckBox cbCategory3;
    @BindView(R.id.cbCategory4)
    CheckBox cbCategory4;
    @BindView(R.id.cbCategory5)
    CheckBox cbCategory5;
    @BindView(R.id.cbCategory6)
    CheckBox cbCategory6;
    @BindView(R.id.cbCategory7)
    CheckBox cbCategory7;
    @BindView(R.id.cbCategory8)
    CheckBox cbCategory8;
    @BindView(R.id.cbCategory9)
    CheckBox cbCategory9;
    @BindView(R.id.cbCategory10)
    CheckBox cbCategory10;
    @BindView(R.id.cbCategory11)
    CheckBox cbCategory11;
    @BindView(R.id.cbCategory12)
    CheckBox cbCategory12;
    @BindView(R.id.buttonSubmit)
    Button buttonSubmit;
    /** Releases the views bound above when the view is destroyed, for example on the back stack. */
    private Unbinder unbinder;


    private String SELECTED_CATEGORIES = "";
    private String SELECTED_CATEGORIES_IDS = "";

    /**
     * Position i in both arrays matches the i-th checkbox, and categoriesId gives the category id
     * sent for that box, e.g. position 2 maps to id 14.
     */
    int[] categoriesId = new int[]{1, 2, 14, 3, 4, 5, 8, 6, 9, 7, 10, 15};
    boolean[] selectedCategories = new boolean[]{false, false, false, false, false, false, false, false, false, false, false, false};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mCurrentActivity = (HomeActivity) getActivity();
        initializeViews();
    }

    @Override
    public void onRefreshFragment() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound views are null, so no view code here may run until onCreateView
        // binds again.
        unbinder.unbind();
    }

    public void onFinishFragment() {
        ((HomeActivity) getActivity()).AfterSelectionMyNewsCategories();
    }

    public void initializeViews() {
        final CheckBox[] CheckBoxes = new CheckBox[]{cbCategory1, cbCategory2, cbCategory3, cbCategory4, cbCategory5, cbCategory6, cbCategory7, cbCategory8, cbCategory9, cbCategory10, cbCategory11, cbCategory12};
        String SavedCategoriesSelectedIds=SharedPreferencesManager.getInstance().getMyNewsSavedCatIds();
        // "-1" and an empty string mean nothing was saved, so no box is ticked. Every saved value
        // must be a whole number from 0 to 11, or parsing or indexing throws.
        if (!SavedCategoriesSelectedIds.equals("-1") && !SavedCategoriesSelectedIds.equals("")){
                if (SavedCategoriesSelectedIds.contains(",")){
                    String[] SavedCategories_Ids = SavedCategoriesSelectedIds.split(",");

                    // e.g. "0,2" ticks the first and third boxes.
                    for (String catSelId:SavedCategories_Ids){
                        Log.e("SettingFragment","Saved CatId Selected:"+catSelId);
                        // The flag is set directly because the change listeners are attached only
                        // at the end of this method, so setChecked here does not reach
                        // onCheckedChanged.
                        selectedCategories[Integer.parseInt(catSelId)]=true;
                        CheckBoxes[Integer.parseInt(catSelId)].setChecked(true);
                    }
                }else {
                    // A single saved position has no comma, e.g. "5" ticks the sixth box.
                    CheckBoxes[Integer.parseInt(SavedCategoriesSelectedIds)].setChecked(true);
                    selectedCategories[Integer.parseInt(SavedCategoriesSelectedIds)]=true;
                }
        }

        buttonSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both strings are rebuilt from scratch on each press, so only the final state of
                // ticking and unticking counts.
                SELECTED_CATEGORIES = "";
                SELECTED_CATEGORIES_IDS = "";
                for (int i = 0; i < selectedCategories.length; i++) {
                    if (selectedCategories[i]) {
                        // The first match starts the string with no leading comma and later ones
                        // append. With the first and third boxes ticked this gives ids "1,14" and
                        // positions "0,2"; with none ticked, both strings stay empty.
                        if (SELECTED_CATEGORIES.isEmpty()) {
                            SELECTED_CATEGORIES=""+categoriesId[i];
                        } else {
                            SELECTED_CATEGORIES = SELECTED_CATEGORIES + "," + categoriesId[i];
                        }

                        if (SELECTED_CATEGORIES_IDS.isEmpty()) {
                            SELECTED_CATEGORIES_IDS=""+i;
                        } else {
                            SELECTED_CATEGORIES_IDS = SELECTED_CATEGORIES_IDS + "," + i;
                        }
                    }
                }

                // Saved before onFinishFragment hands control to HomeActivity.
                SharedPreferencesManager.getInstance().setMyNewsSavedCat(SELECTED_CATEGORIES,SELECTED_CATEGORIES_IDS);
                onFinishFragment();
            }
        });

        // Attached after the restore above, so only changes from here on update
        // selectedCategories.
        cbCategory1.setOnCheckedChangeListener(this);
        cbCategory2.setOnCheckedChangeListener(this);
        cbCategory3.setOnCheckedChangeListener(this);
        cbCategory4.setOnCheckedChangeListener(this);
        cbCategory5.setOnCheckedChangeListener(this);
        cbCategory6.setOnCheckedChangeListener(this);
        cbCategory7.setOnCheckedChangeListener(this);
        cbCategory8.setOnCheckedChangeListener(this);
        cbCategory9.setOnCheckedChangeListener(this);
        cbCategory10.setOnCheckedChangeListener(this);
        cbCategory11.setOnCheckedChangeListener(this);
        cbCategory12.setOnCheckedChangeListener(this);

    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Maps each checkbox id to its position in selectedCategories, in the same order as the
        // CheckBoxes array in initializeViews; any other button falls to default and changes
        // nothing.
        switch (compoundButton.getId()) {
            case R.id.cbCategory1:
                selectedCategories[0] = b;
                break;

            case R.id.cbCategory2:
                selectedCategories[1] = b;
                break;

            case R.id.cbCategory3:
                selectedCategories[2] = b;
                break;

            case R.id.cbCategory4:
                selectedCategories[3] = b;
                break;

            case R.id.cbCategory5:
                selectedCategories[4] = b;
                break;

            case R.id.cbCategory6:
                selectedCategories[5] = b;
                break;

            case R.id.cbCategory7:
                selectedCategories[6] = b;
                break;

            case R.id.cbCategory8:
                selectedCategories[7] = b;
                break;

            case R.id.cbCategory9:
                selectedCategories[8] = b;
                break;

            case R.id.cbCategory10:
                selectedCategories[9] = b;
                break;

            case R.id.cbCategory11:
                selectedCategories[10] = b;
                break;

            case R.id.cbCategory12:
                selectedCategories[11] = b;
                break;

            default:
                break;
        }

    }

}
