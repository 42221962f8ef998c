/*
 * An enum singleton that owns at most one Dialog at a time, shared by a progress loader and two
 * message dialogs built on the same layout. Each message method dismisses whatever is showing,
 * builds a new Dialog on the given context, fills the buttons, logo, title and message, and then
 * shows it. dismissDialog closes the current dialog. Because mDialog is shared, a message dialog
 * replaces a loader, while showLoader leaves any showing dialog in place. The enum also shows
 * toasts and swaps backgrounds between two views.
 */
package com.solsatia.daily.ausaf.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.solsatia.daily.ausaf.R;
import com.solsatia.daily.ausaf.widgets.FontTextView;
import com.wang.avi.AVLoadingIndicatorView;

public enum  Dialogs {
    INSTANCE;

    private Dialog mDialog;

    private AVLoadingIndicatorView pdialog;


    /**
     * Method will be called for showing Toast
     *
     * @param message Message that have to be displayed in the toast.
     */
    public void showToast(Context context, String message) {

        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Method will be called for dismissing the dialog
     */
    public void dismissDialog() {
        try {
            // An IllegalArgumentException from dismiss is printed rather than thrown, so callers
            // can dismiss without guarding.
            if (mDialog != null && isShowing())
                mDialog.dismiss();
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Method will be used for showing the dialog to user
     */
    private void showDialog() {
        try {
            if (mDialog != null)
                mDialog.show();

        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Check wheather dialog is showing or not
     *
     * @return true/false value for Dialog
     */
    public boolean isShowing() {
        return (mDialog != null && mDialog.isShowing());
    }

    /**
     * showLoader() method will be started the loader.
     */
    public void showLoader(Context context) {
        try {
            // Builds a loader only when nothing is showing, so a message dialog on screen stays
            // and no second loader stacks up.
            if (mDialog == null || !mDialog.isShowing()) {
                mDialog = new Dialog(context, R.style.actionSheetTheme);
                mDialog.setContentView(R.layout.progress_dialog);

                // The loader is not cancelable, so back press or an outside touch does not close
                // it and callers must call dismissDialog.
                mDialog.setCancelable(false);
                showDialog();
            }
        } catch (Exception ignored) {

        }
    }


    public void showInvalidLoginDialog(Context context, View.OnClickListener positive, View.OnClickListener negative,
                                       String message, String title, int dialogLogo, String positiveBtnText, String negetiveBtnText) {
        // Closing the old dialog first keeps its window from staying on screen once mDialog points
        // to the new one.
        dismissDialog();
        mDialog = new Dialog(context, R.style.actionSheetTheme);
        mDialog.setContentView(R.layout.invalid_login_dialog);

        FontTextView fontTextView = (FontTextView) mDialog.findViewById(R.id.dialog_pos_btn);
        fontTextView.setOnClickListener(positive);
        fontTextView.setText(positiveBtnText);

        FontTextView fontTextViewNeg = (FontTextView) mDialog.findViewById(R.id.dialog_neg_btn);
        fontTextViewNeg.setOnClickListener(negative);
        fontTextViewNeg.setText(negetiveBtnText);
        // negetiveBtnText must be non-null. An empty string leaves the negative button at the
        // layout's default visibility, and any other text shows it.
        if(!negetiveBtnText.equals(""))
            fontTextViewNeg.setVisibility(View.VISIBLE);
        ((ImageView) mDialog.findViewById(R.id.dialog_logo)).setBackgroundResource(dialogLogo);
        ((FontTextView) mDialog.findViewById(R.id.titleTv)).setText(title);
        ((FontTextView) mDialog.findViewById(R.id.messageTv)).setText(message);
        showDialog();
    }


    public void showOneButtonMessageDialog(Context context, View.OnClickListener positive, View.OnClickListener negative,
                                           String message, String title, int dialogLogo) {
        dismissDialog();
        mDialog = new Dialog(context, R.style.actionSheetTheme);
        mDialog.setContentView(R.layout.invalid_login_dialog);

        FontTextView fontTextView = (FontTextView) mDialog.findViewById(R.id.dialog_pos_btn);
        fontTextView.setOnClickListener(positive);
        // The button text comes from the OK string resource, and the negative button keeps the
        // setup its layout defines.
        fontTextView.setText(R.string.text_ok_button);


        ((ImageView) mDialog.findViewById(R.id.dialog_logo)).setBackgroundResource(dialogLogo);
        ((FontTextView) mDialog.findViewById(R.id.titleTv)).setText(title);
        ((FontTextView) mDialog.findViewById(R.id.messageTv)).setText(message);
        showDialog();

    }


    int mainImgIndex;
    int tempVariable;
    int imgId1=0,imgId2=1,imgId3=2;
    int[] attachmentImgesGrid  = new int[4];
    /**
     * Puts attachment[mainId] on normal and attachment[id] on main, recording id in mainImgIndex
     * and mainId in imgId3. For example, mainId 0 and id 2 give normal the first resource and main
     * the third. Both indexes must lie inside attachment.
     */
    public void swapImages(int mainId, int id, int[] attachment, View main, View normal)
    {
        tempVariable=mainId;
        mainImgIndex=id;
        imgId3=tempVariable;
        normal.setBackgroundResource(attachment[imgId3]);
        main.setBackgroundResource(attachment[mainImgIndex]);
    }



}
